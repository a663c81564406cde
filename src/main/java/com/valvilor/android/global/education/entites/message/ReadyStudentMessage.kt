package com.valvilor.android.global.education.entites.message

/**
 * A reply as the list shows it; loading is true while a reply sent from this device is on its way.
 */
data class ReadyStudentMessage(val message: StudentMessage, var loading: Boolean = false)
