/*
 * Reports whether sign-up succeeded and which path, normal or Google, it took.
 */
package com.valvilor.android.global.education.entites.auth

data class SignUpReturnType(val success: Boolean, val successFrom: SuccessType)
