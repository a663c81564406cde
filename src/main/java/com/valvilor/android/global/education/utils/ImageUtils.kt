/*
 * Gives a color filter that draws any image in grey by setting its saturation to zero.
 */
package com.valvilor.android.global.education.utils

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter

class ImageUtils {
    fun getGreyScaleFilter() = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) })
}
