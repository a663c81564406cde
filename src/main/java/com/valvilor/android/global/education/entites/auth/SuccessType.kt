/*
 * Names the two paths a sign-up can succeed through: Normal and Google.
 */
package com.valvilor.android.global.education.entites.auth

enum class SuccessType {
    Normal, Google
}
