/*
 * Reports whether the active network is connected, both as a plain function and as a Context
 * extension.
 */
package com.valvilor.android.global.education.utils

import android.content.Context
import android.net.ConnectivityManager

@Suppress("DEPRECATION")
fun isNetworkAvailable(context: Context): Boolean {
    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // No active network gives false.
    return manager.activeNetworkInfo?.isConnected == true
}

/**
 * The JVM name keeps this apart from the plain function, since both would compile to the same
 * static signature.
 */
@JvmName("isNetworkAvailableExtension")
fun Context.isNetworkAvailable(): Boolean = isNetworkAvailable(this)
