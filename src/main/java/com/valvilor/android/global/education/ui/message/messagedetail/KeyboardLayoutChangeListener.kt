/*
 * Watches a view's layout and acts only when its bottom edge moves up. It then posts
 * ScrollAndRequestFocusRunnable, which scrolls the fragment to its end and focuses the input.
 */
package com.valvilor.android.global.education.ui.message.messagedetail

import android.view.View
import androidx.core.widget.NestedScrollView
import com.valvilor.android.global.education.R

internal class KeyboardLayoutChangeListener(
    val fragment: MessageDetailDialogFragment
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // The layout shrank (keyboard shown): keep the input in sight
        if (bottom < oldBottom) {
            // Posting waits until the current layout pass is done, so the scroll uses the new
            // height. A change of bottom from 1800 to 1100 triggers it, but 1100 to 1800 does not.
            fragment.view!!.findViewById<NestedScrollView>(R.id.message_scroll_layout).post(ScrollAndRequestFocusRunnable(this))
        }
    }
}
