/*
 * Profile fields to save: first name, last name, email and password.
 */
package com.valvilor.android.global.education.entites.user

data class UserModel(val firstName: String, val lastName: String, val email: String, val password: String)
