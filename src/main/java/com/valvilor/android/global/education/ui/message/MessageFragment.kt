/*
 * Hosts the message screen and arranges its panes by device type. On tablets the list goes into
 * this fragment's child manager and a detail pane into the activity's manager, while on phones a
 * single list is placed. On tablets, a local broadcast receiver is created in onViewCreated and
 * registered from onResume to onPause. It watches for push notifications and clears them when the
 * pushed message is the one last opened. Pausing on a tablet also stops real-time messaging
 * through the view model and hides the keyboard, and goArchiveMessageList switches both
 * activity-level panes to the archive view.
 */
package com.valvilor.android.global.education.ui.message

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.valvilor.android.global.education.R
import com.valvilor.android.global.education.services.MainFirebaseMessageService
import com.valvilor.android.global.education.ui.message.messagedetail.MessageDetailFragment
import com.valvilor.android.global.education.utils.NotificationUtils

import dagger.android.support.DaggerFragment

import javax.inject.Inject

import net.yslibrary.android.keyboardvisibilityevent.util.UIUtil

class MessageFragment : DaggerFragment() {

    /**
     * Created in onViewCreated, which runs before onResume, so it is already set when onResume
     * registers it.
     */
    private lateinit var mRegistrationBroadcastReceiver: BroadcastReceiver

    /*viewmodel factory for Dependency Injection*/
    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory
    /*lazy initilize viewmodel*/
    private val viewModel: MessageViewModel by lazy {
        /*init viewmodel*/
        ViewModelProvider(
            this,
            vmFactory
        ).get(MessageViewModel::class.java)
    }

    companion object {
        /**
         * Sets no arguments, so a fragment made this way has no KEY_MESSAGE_ID to pass on to its
         * list.
         */
        fun getInstance() = MessageFragment()
        const val KEY_MESSAGE_ID = "key_message_id"
        const val tagMessageFrag = "tag_message_frag"
    }

    /**
     * Id from the latest tablet push broadcast; empty when the intent carries no id.
     */
    private var notiMessageId: String = ""


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_message, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        /*defined local broadcaster*/
        mRegistrationBroadcastReceiver = object : BroadcastReceiver() {
            // Runs only while registered; the action and tablet checks repeat the intent filter
            // and the registration condition.
            override fun onReceive(context: Context, intent: Intent) {
                /*check whether action is push notification*/
                if (intent.action == MainFirebaseMessageService.ACTION_PUSH_NOTIFICATION) {
                    /*check whether device is Tablet*/
                    if(resources.getBoolean(R.bool.isTablet)){
                        notiMessageId = intent.getStringExtra("message_message_id") ?: ""
                        /*check if last open message is equal too new coming messageId then clear the noti*/
                        if(notiMessageId == viewModel.getLastOpenMessageId())
                            this@MessageFragment.clearNotification()
                    }
                }
            }
        }

        if(requireActivity()
                .resources
                .getBoolean(R.bool.isTablet)){

            // Null when there are no arguments or no id; it is passed on to the list unchanged.
            val id = arguments?.getString(KEY_MESSAGE_ID)

            childFragmentManager.beginTransaction()
                .replace(R.id.fl_message_list,
                    MessageListFragment().apply {
                        val bundle = Bundle()
                        bundle.putString(KEY_MESSAGE_ID,id)
                        arguments = bundle
                    }, tagMessageFrag
                ).commit()

            // The detail pane is placed through the activity's manager, so its container is looked
            // up in the activity's views rather than this fragment's.
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(R.id.fl_message_detail, MessageDetailFragment(), "tag_message_detail")
                .commit()


        }
        else {
            // A list kept by the child manager when the view is recreated is replaced, not stacked.
            childFragmentManager.beginTransaction()
                .remove(childFragmentManager.findFragmentByTag(tagMessageFrag) ?: MessageListFragment())
                .add(R.id.fl_message_list, MessageListFragment(), tagMessageFrag)
                .commit()
        }

    }

    /**clear any notifications**/
    private fun clearNotification(){
        NotificationUtils(requireContext()).clearNotifications(requireContext())
    }

   /**
    * Hides the keyboard, then resets the detail pane to a fresh MessageDetailFragment and swaps the
    * list pane for the archive list, so the archive's first message opens in the new pane.
    */
   fun goArchiveMessageList(activity: FragmentActivity) {
        UIUtil.hideKeyboard(activity)
       // Uses only the passed activity and none of this fragment's state, and commits two separate
       // transactions: the detail pane first, then the list pane.
       activity.supportFragmentManager.beginTransaction()
           .replace(R.id.fl_message_detail, MessageDetailFragment(),"tag_message_detail").commit()
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.fl_message_list, ArchiveMessageFragment(), ArchiveMessageFragment.tag_archive)
            .commit()
    }


    override fun onResume() {
        super.onResume()
        // Registration is limited to tablets, the same check as onPause uses, so each unregister
        // is paired with a register.
        if(resources.getBoolean(R.bool.isTablet)) {
            LocalBroadcastManager.getInstance(requireContext())
                .registerReceiver(mRegistrationBroadcastReceiver, IntentFilter(MainFirebaseMessageService.ACTION_PUSH_NOTIFICATION))
        }
    }

    override fun onPause() {
        super.onPause()
        if(resources.getBoolean(R.bool.isTablet)) {
            LocalBroadcastManager.getInstance(requireContext())
                .unregisterReceiver(mRegistrationBroadcastReceiver)
            // Real-time messaging is disposed only on tablets; on phones this onPause does not
            // call it.
            viewModel.disposeRealTimeMessaging()
            UIUtil.hideKeyboard(requireActivity())
        }
    }

}
