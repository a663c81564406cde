package com.valvilor.android.global.education.utils

import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/** Glide's entry point under the name the app uses (Glide's annotation processor is not run). */
object GlideApp {
    @JvmStatic
    fun with(view: View): RequestManager = Glide.with(view)
}
