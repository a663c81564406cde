package com.valvilor.android.global.education.entites.user

/**
 * The account a reset code is sent for: its user name and the e-mail address that receives it.
 */
data class ForgetPwdResponse(val username: String, val email: String)
