/*
 * Immutable user profile record that AccountViewModel publishes through its userProfile LiveData.
 */
package com.valvilor.android.global.education.entites.user

data class UserProfile (
        val username : String,

        val firstName : String,

        val lastName : String,

        val email : String,

        val displayname : String


)
