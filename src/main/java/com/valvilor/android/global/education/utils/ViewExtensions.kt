/*
 * View helpers for visibility, enabling, inflating and dimensions, shared across screens.
 */
package com.valvilor.android.global.education.utils

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valvilor.android.global.education.R

fun View.makeVisible() {
    visibility = View.VISIBLE
}

fun View.makeGone() {
    visibility = View.GONE
}

fun View.enable() {
    isEnabled = true
}

fun View.disable() {
    isEnabled = false
}

fun ViewGroup.inflater(): LayoutInflater = LayoutInflater.from(context)

/**
 * Reads R.bool.isTablet, so the answer comes from the resource folders matching the current
 * configuration.
 */
fun Context.isTablet(): Boolean = resources.getBoolean(R.bool.isTablet)

/**
 * Example: 10 dp at density 1.5 gives 15 px; fractions are cut off, so 11 dp gives 16.
 */
fun convertDpToPixel(dp: Int, context: Context): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics).toInt()
