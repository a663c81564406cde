/*
 * Hosts the message detail in a pane. goMessageDetail builds a MessageDetailDialogFragment with
 * the archive flag and the message as JSON, and puts it in fl_message_detail_content in place of
 * any earlier one. For an unread message, it then sets read and reports the row position and the
 * message to the listener.
 */
package com.valvilor.android.global.education.ui.message.messagedetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.valvilor.android.global.education.R
import com.valvilor.android.global.education.data.repository.broadcast.WebSocketDataSource
import com.valvilor.android.global.education.entites.message.Message
import com.valvilor.android.global.education.utils.DateTimeUtils
import com.valvilor.android.global.education.utils.DimenUtils
import com.valvilor.android.global.education.utils.FileUtils
import dagger.android.support.DaggerFragment
import javax.inject.Inject

/**
 * The tablet's detail pane: each message chosen in the list opens here in a
 * MessageDetailDialogFragment held as a plain child fragment.
 */
class MessageDetailFragment : DaggerFragment() {

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory
    @Inject
    lateinit var dateTimeUtils: DateTimeUtils
    @Inject
    lateinit var fileUtils: FileUtils
    @Inject
    lateinit var dimenUtils: DimenUtils
    @Inject
    lateinit var webSocketDataSource: WebSocketDataSource

    /**
     * With no listener set, read is still changed but nobody is told.
     */
    private var listener: OnMessageDataChangeListener? = null

    interface OnMessageDataChangeListener {
        fun onMessageChange(position: Int, message: Message)
    }

    fun setOnMessageDataChangeListener(listener: OnMessageDataChangeListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_message_detail_pane, container, false)
    }

    /**
     * Opening an unread message marks its row read in the list.
     */
    fun goMessageDetail(message: Message, isArchive: Boolean, position: Int) {
        val detail = MessageDetailDialogFragment()
        detail.arguments = Bundle().apply {
            putBoolean("key_is_archive", isArchive)
            // The JSON is taken before read is changed below, so the detail receives the message
            // as it was.
            putString("key_message_data", Gson().toJson(message))
        }
        // replace removes the previous detail; commit runs later, asynchronously, so the child is
        // created afterwards, and this fragment must be attached for childFragmentManager to work.
        childFragmentManager.beginTransaction()
            .replace(R.id.fl_message_detail_content, detail)
            .commit()
        // Changes the caller's Message in place and passes that same object on; an already-read
        // message sends no callback.
        if (!message.read) {
            message.read = true
            listener?.onMessageChange(position, message)
        }
    }
}
