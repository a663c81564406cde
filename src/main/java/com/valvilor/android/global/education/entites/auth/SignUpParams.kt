/*
 * Carries the registration fields, where mail and classCode default to null so callers can omit
 * them.
 */
package com.valvilor.android.global.education.entites.auth

data class SignUpParams(val userName:String, val password:String,
                        val mail:String? = null, val firstName:String,
                        val lastName:String, val userType:Int, val classCode:String? = null)
