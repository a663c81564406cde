/*
 * Shows the pb_loading spinner inside the given view while the observed flag is true, and hides it
 * otherwise.
 */
package com.valvilor.android.global.education.ui.message

import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import com.valvilor.android.global.education.R
import com.valvilor.android.global.education.utils.makeGone
import com.valvilor.android.global.education.utils.makeVisible

class MessageLoadingObserver(private val view: View) : Observer<Boolean> {
    override fun onChanged(loading: Boolean?) {
        // A null value takes the else branch, the same as false, so the spinner is hidden.
        if (loading == true) view.findViewById<ProgressBar>(R.id.pb_loading).makeVisible()
        else view.findViewById<ProgressBar>(R.id.pb_loading).makeGone()
    }
}
