package com.valvilor.android.global.education.ui.message

import android.view.View
import android.view.WindowInsets

/**
 * Keeps a view's own bottom padding and adds the bottom window inset to it.
 */
class BottomPaddingInsetListener(private val basePadding: Int) : View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, basePadding + insets.systemWindowInsetBottom)
        return insets
    }
}
