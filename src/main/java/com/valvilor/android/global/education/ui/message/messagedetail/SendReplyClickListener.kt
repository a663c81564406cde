/*
 * When a network is available, sends the typed reply through the view model, shows it in the list,
 * scrolls to the end, and clears the input and any attached image. When offline, it only shows a
 * toast. In both cases the send button ends up disabled.
 */
package com.valvilor.android.global.education.ui.message.messagedetail

import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView
import com.valvilor.android.global.education.R
import com.valvilor.android.global.education.utils.disable
import com.valvilor.android.global.education.utils.isNetworkAvailable

internal class SendReplyClickListener(
    val fragment: MessageDetailDialogFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.message = fragment.view!!.findViewById<EditText>(R.id.et_message).text.toString()
        val isOnline = isNetworkAvailable(fragment.requireContext())
        if (isOnline) {
            // An empty imageUrl means no image, and it is sent as null.
            if(fragment.imageUrl == "")
            fragment.viewModel.putReply(
                    fragment.messageId, fragment.message, null
            )
            else fragment.viewModel.putReply(
                    fragment.messageId, fragment.message,
                    fragment.imageUrl
            )

            // This runs before imageUrl is reset below, so the row shown here still has the image.
            fragment.updateRecycler(fragment.message, fragment.imageUrl)
            fragment.view!!.findViewById<NestedScrollView>(R.id.message_scroll_layout).post(ScrollToEndRunnable(this))
            fragment.view!!.findViewById<EditText>(R.id.et_message).setText("")
            fragment.imageUrl = ""
            fragment.photoClearAndPreviewHide()
            fragment.enableImageChooser(true,"#475466")
        } else {
            Toast.makeText(
                fragment.requireContext(),
                fragment.requireContext().resources?.getString(R.string.str_no_internet),
                Toast.LENGTH_LONG
            ).show()
        }
        // This is outside the if, so it runs both online and offline.
        fragment.view!!.findViewById<AppCompatTextView>(R.id.tv_send).disable()
    }
}
