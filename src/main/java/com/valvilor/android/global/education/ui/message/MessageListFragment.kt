/*
 * Shows the message list, either as a phone list where a tap opens a bottom-sheet detail dialog or
 * as a tablet list that drives a detail pane found under the tag "tag_message_detail". Each update
 * from the view model's message LiveData gets an archive placeholder appended. On tablets it also
 * chooses a selected position, passes it to the adapter, scrolls to it and opens that entry in the
 * detail pane. Refreshes run on view creation for tablets, on resume for phones, and when the
 * detail dialog re-enables clicks, and each one also asks MainActivity for its badge count. Edits
 * made in the detail view come back through onMessageChange.
 */
package com.valvilor.android.global.education.ui.message

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.valvilor.android.global.education.R
import com.valvilor.android.global.education.entites.message.Message
import com.valvilor.android.global.education.ui.main.MainActivity
import com.valvilor.android.global.education.ui.message.messagedetail.MessageDetailDialogFragment
import com.valvilor.android.global.education.ui.message.messagedetail.MessageDetailFragment
import com.valvilor.android.global.education.utils.DateTimeUtils
import com.valvilor.android.global.education.utils.isNetworkAvailable
import com.valvilor.android.global.education.utils.makeGone
import com.valvilor.android.global.education.utils.makeVisible
import com.valvilor.android.global.education.utils.toShortName
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_message_list.*
import kotlinx.android.synthetic.main.fragment_message_list.view.*
import net.yslibrary.android.keyboardvisibilityevent.util.UIUtil

class MessageListFragment : DaggerFragment(),
    MessageDetailDialogFragment.OnMessageDetailSheetClickListener,
    MessageDetailFragment.OnMessageDataChangeListener {

    companion object {
        const val tagMessageFrag = "tag_message_frag"
        const val KEY_MESSAGE_ID = "key_message_id"

        fun getInstance(): MessageFragment {
            return MessageFragment()
        }
    }



    /**
     * Phone-only gate, set by onMessageDetailCLick; while it is false, tapping a list item opens
     * no dialog.
     */
    private var isDetailClickAllow = true
    private lateinit var messageAdapter: MessageAdapter
    @Inject
    lateinit var dateTimeUtils: DateTimeUtils
    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory
    /**
     * Built on first access, which must come after injection, because vmFactory is lateinit and
     * reading it earlier throws.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, vmFactory).get(MessageViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_message_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.cl_message_root_layout.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        // Captured once so the inset is not added again on each apply: a base of 8 plus an inset
        // of 24 gives 32 every time, not 56 after a second pass.
        val previousPadding = view.fl_action_bar.paddingTop
        // Keep the action bar content below the status bar
        view.fl_action_bar.setOnApplyWindowInsetsListener { v, insets ->
            v.setPadding(v.paddingLeft, previousPadding + insets.systemWindowInsetTop, v.paddingRight, v.paddingBottom)
            insets
        }


        // The adapter must exist before the message observer below can fire, since the observer
        // writes to it.
        prepareMessageRecycler()
        val messageId = arguments?.getString(KEY_MESSAGE_ID)
        // Only tablets load here; phones load in onResume, so each kind of device loads once when
        // it first shows.
        if(requireContext().isNetworkAvailable() && resources.getBoolean(R.bool.isTablet)){
            viewModel.getMessage()
            (requireActivity() as MainActivity).getBadgeCount()
        }
        tv_message_short_name.text = viewModel.getDisplayName().toShortName()
        viewModel.message.observe(viewLifecycleOwner, Observer { messages ->
            if (messages == null) return@Observer
            // Trailing placeholder item that opens the archive
            val archivePlaceholder = Message("archive","archive","archive","archive","archive",null,emptyList(),emptyList(),"archive",false,false,"archive",false,0,emptyList())
            // The placeholder is always the last item, so the list holds messages.size + 1 entries
            // and is never empty.
            val messagesWithArchive = messages + archivePlaceholder

            if (resources.getBoolean(R.bool.isTablet)) {
                // Needs a MessageDetailFragment registered under this tag; the plain cast throws
                // if none is found.
                val detailFragment = requireActivity().supportFragmentManager.findFragmentByTag(
                    "tag_message_detail"
                )  as MessageDetailFragment
                detailFragment.setOnMessageDataChangeListener(this)

                if (messageId != null) {
                    // The loop keeps the last index whose id matches and stays at 0 when nothing
                    // matches; an id found at index 3 selects position 3.
                    var messagePosition = 0
                    for ((i, message) in messagesWithArchive.withIndex()) {
                        if (message.messageId == messageId) {
                            messagePosition = i
                        }
                    }
                    messageAdapter.setAdapterPosition(messagePosition)
                    messageAdapter.setData(messagesWithArchive, false)
                    (rv_message.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
                        messagePosition, 0
                    )
                    detailFragment.goMessageDetail(messagesWithArchive[messagePosition], false, messagePosition)

                } else {
                    // Same search as above, but with the id that the view model reports as last
                    // opened.
                    var messagePosition = 0
                    for ((i, message) in messagesWithArchive.withIndex()) {
                        if (message.messageId == viewModel.getLastOpenMessageId())
                            messagePosition = i
                    }
                    messageAdapter.setAdapterPosition(messagePosition)
                    messageAdapter.setData(messagesWithArchive, false)
                    (rv_message.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
                        messagePosition, 0
                    )

                    // With no real messages, position 0 is the archive placeholder, so no detail
                    // is opened.
                    if (messages.isNotEmpty()) {
                        detailFragment.goMessageDetail(messagesWithArchive[messagePosition], false, messagePosition)
                    }

                }

            } else {
                // Phones neither preselect nor scroll; they only replace the data.
                messageAdapter.setData(messagesWithArchive, false)
            }
            // Hides the spinner whenever data arrives, whatever the last loading state was.
            pb_loading.makeGone()
        })

        viewModel.messageLoading.observe(viewLifecycleOwner, Observer {
            // While loading, the list is hidden behind the spinner; when loading ends, the two
            // swap back.
            if (it) {
                pb_loading.makeVisible()
                rv_message.makeGone()
            } else {
                pb_loading.makeGone()
                rv_message.makeVisible()
            }
        })
    }

    private fun prepareMessageRecycler() {
        messageAdapter = MessageAdapter(dateTimeUtils)

        // Tablets show the tapped message in the detail pane and hide the keyboard. Phones open a
        // dialog whose arguments hold the message as Gson JSON and an archive flag of false, with
        // this fragment as its listener.
        messageAdapter.setOnMessageClickListener { message, position ->
            if (resources.getBoolean(R.bool.isTablet)) {
                val detailFragment = requireActivity().supportFragmentManager.findFragmentByTag(
                    "tag_message_detail"
                ) as MessageDetailFragment
                detailFragment.setOnMessageDataChangeListener(this)
                UIUtil.hideKeyboard(requireActivity())
                detailFragment.goMessageDetail(message, false, position)
            } else {
                if (isDetailClickAllow) {
                    MessageDetailDialogFragment().apply {
                        val bundle = Bundle()
                        bundle.putBoolean("key_is_archive", false)
                        bundle.putString("key_message_data", Gson().toJson(message))
                        arguments = bundle
                        setOnBottomSheetClickListener(this@MessageListFragment)
                        show(this@MessageListFragment.requireActivity().supportFragmentManager, "tag_message_detail")
                    }
                }
            }
        }

        // Tapping the archive placeholder opens the archive, through
        // MessageFragment.goArchiveMessageList on tablets and as a dialog on phones.
        messageAdapter.setOnArchiveClickListener {
            if (resources.getBoolean(R.bool.isTablet)) {
                val archiveMessageFragment = MessageFragment()
                archiveMessageFragment.goArchiveMessageList(requireActivity())
            } else {
                val archiveMessageDialog = ArchivedMessageDialogFragment()
                archiveMessageDialog.show(requireActivity().supportFragmentManager, null)
            }
        }

        rv_message.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        rv_message.adapter = messageAdapter

    }

    override fun onResume() {
        super.onResume()
        // Phones refresh on every resume, so the list and badge update after returning from
        // another screen.
        if (requireContext().isNetworkAvailable() && !resources.getBoolean(R.bool.isTablet)) {
            viewModel.getMessage()
            (requireActivity() as MainActivity).getBadgeCount()
        }
    }

    /**
     * Called by the detail dialog; reloads only when clicks are allowed again and the network is
     * available.
     */
    override fun onMessageDetailCLick(allowClick: Boolean) {
        isDetailClickAllow = allowClick
        if (requireContext().isNetworkAvailable() && allowClick) {
            viewModel.getMessage()
            (requireActivity() as MainActivity).getBadgeCount()

        }
    }

    /**
     * Writes the changed message into the adapter at the position the detail view reports, after
     * asking for a fresh badge count.
     */
    override fun onMessageChange(position: Int, message: Message) {
        (requireActivity() as MainActivity).getBadgeCount()
        messageAdapter.changeMessageData(position, message)
    }
}
