package com.valvilor.android.global.education.entites.qr

/**
 * The class code a scanned QR code stands for.
 */
data class QrResponse(val code: String)
