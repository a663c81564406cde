/*
 * The chip builds its two text views in code and restyles its background and both text colors from
 * one checked flag in showState. Taps can only check it, so unchecking comes only from a call to
 * setChecked(false).
 */
package com.valvilor.android.global.education.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.valvilor.android.global.education.R

/**
 * A large status filter chip: a count above its label (android:text), checked from android:checked.
 * A tap checks an unchecked chip; setChecked reports every change to the listener.
 */
class BroadcastLargeStatusChip(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val countView = TextView(context)
    private val labelView = TextView(context)
    /**
     * Read from android:checked at creation; afterwards only setChecked changes it.
     */
    private var checked = false
    private var onCheckChangeListener: ((Boolean) -> Unit)? = null

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        countView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f)
        countView.text = "0"
        addView(countView)
        addView(labelView)
        // Indexes follow this array: 0 is checked, 1 is text.
        val values = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.checked, android.R.attr.text))
        checked = values.getBoolean(0, false)
        labelView.text = values.getText(1)
        // A TypedArray must be recycled once read.
        values.recycle()
        // The initial state is drawn without calling the listener, which is not set yet.
        showState()
        setOnClickListener { if (!checked) setChecked(true) }
    }

    fun setOnCheckChangeListener(listener: (Boolean) -> Unit) {
        onCheckChangeListener = listener
    }

    fun setChecked(checked: Boolean) {
        // The same value returns early, so the listener hears only real changes.
        if (this.checked == checked) return
        this.checked = checked
        showState()
        onCheckChangeListener?.invoke(checked)
    }

    /**
     * Shows the number as is, with no grouping or limit.
     */
    fun setCount(count: Int) {
        countView.text = count.toString()
    }

    private fun showState() {
        setBackgroundResource(if (checked) R.drawable.detail_bg_chip_checked else R.drawable.detail_bg_chip)
        val color = ContextCompat.getColor(context, if (checked) R.color.detail_chip_text_checked else R.color.detail_chip_text)
        countView.setTextColor(color)
        labelView.setTextColor(color)
    }
}
