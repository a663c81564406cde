/*
 * Writes each non-null student count into tv_student_count under the root view it holds. Null
 * values are skipped and the previous text stays.
 */
package com.valvilor.android.global.education.ui.broadcastdetail

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.valvilor.android.global.education.R

internal class StudentCountObserver(private val rootView: View) : Observer<String?> {
    override fun onChanged(count: String?) {

        if (count == null) return

        rootView.findViewById<TextView>(R.id.tv_student_count).text = count

    }
}
