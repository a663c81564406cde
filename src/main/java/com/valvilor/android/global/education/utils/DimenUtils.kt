/*
 * Gives the screen's current height and width in pixels from the context's display metrics.
 */
package com.valvilor.android.global.education.utils

import android.content.Context

class DimenUtils {
    fun getDeviceHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    fun getDeviceWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
}
