/*
 * Request body carrying just a user name.
 */
package com.valvilor.android.global.education.entites.user

data class UserBody(val username: String)
