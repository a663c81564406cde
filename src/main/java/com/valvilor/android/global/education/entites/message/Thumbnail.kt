/*
 * Holds one optional thumbnail string, named resolution3.
 */
package com.valvilor.android.global.education.entites.message

data class Thumbnail(val resolution3: String?)
