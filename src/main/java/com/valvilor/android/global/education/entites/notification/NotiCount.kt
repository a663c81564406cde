/*
 * Wraps a count of unread notifications.
 */
package com.valvilor.android.global.education.entites.notification

data class NotiCount(val unreadCount: Int)
