/*
 * Hosts the app's main screen: a bottom navigation bar whose selected item swaps a fragment into
 * one container, plus the entry point for push notification deep links. onCreate sets the item
 * listener first, so every later change to `selectedItemId` opens that tab's fragment. It then
 * routes any push payload to a broadcast or message detail, sends users without a stored token to
 * login, and removes tabs by user type and the broadcast flag. Badge counts flow from view model
 * LiveData into the navigation bar. A local broadcast receiver refreshes those counts only between
 * onResume and onPause.
 */
package com.valvilor.android.global.education.ui.main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.firebase.iid.FirebaseInstanceId
import com.valvilor.android.global.education.R
import com.valvilor.android.global.education.services.MainFirebaseMessageService
import com.valvilor.android.global.education.ui.account.AccountFragment
import com.valvilor.android.global.education.ui.auth.AuthActivity
import com.valvilor.android.global.education.ui.broadcast.BroadcastFragment
import com.valvilor.android.global.education.ui.broadcastdetail.BroadcastDetailActivity
import com.valvilor.android.global.education.ui.broadcastdetail.BroadcastDetailFragment
import com.valvilor.android.global.education.ui.home.HomeFragment
import com.valvilor.android.global.education.ui.message.MessageFragment
import com.valvilor.android.global.education.ui.message.messagedetail.MessageDetailDialogFragment
import com.valvilor.android.global.education.ui.reader.ReaderFragment
import com.valvilor.android.global.education.utils.isNetworkAvailable
import dagger.android.support.DaggerAppCompatActivity
import kotlinx.android.synthetic.main.activity_main.*
import timber.log.Timber
import javax.inject.Inject

class MainActivity : DaggerAppCompatActivity(), MessageDetailDialogFragment.OnMessageDetailSheetClickListener {
    /**
     * Lazy so that vmFactory is read on first use, which happens after super.onCreate, where the
     * Dagger base activity performs injection.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, vmFactory).get(MainViewModel::class.java)
    }

    /**
     * Created in onCreate and registered only between onResume and onPause, so push-driven badge
     * refreshes happen only while this activity is in the foreground.
     */
    private lateinit var mRegistrationBroadcastReceiver: BroadcastReceiver

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    /**
     * Intent extra keys that other screens use to open this activity on a tab or detail;
     * KEY_STUDENT_ID is also passed on to BroadcastDetailActivity.
     */
    companion object {
        const val KEY_OPEN_READER = "key_open_reader"
        const val KEY_MESSAGE_ID = "key_message_Id"
        const val KEY_BROADCAST_ID = "key_broadcast_id"
        const val KEY_NOTI_TYPE = "key_noti_type"
        const val KEY_STUDENT_ID = "key_student_id"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be set before super.onCreate so that it applies when the window and
        // layout are created.
        setTheme(R.style.AppTheme_MainTheme)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // Runs before any `selectedItemId` assignment below, because those assignments open
        // fragments only through the listener installed here.
        prepareBottomNavigation(savedInstanceState)
        // A recreated activity (after rotation) skips the push deep link, which its first run
        // already opened.
        if (intent != null && savedInstanceState == null) {
            if (intent.extras != null) {
                // Extract data included in the Intent
                val payload = intent.extras!!
                // The raw push payload opens a detail only when all four keys are present; a
                // missing key skips deep linking entirely.
                if (payload.getString("idBroadcast") != null
                        && payload.getString("messageId") != null
                        && payload.getString("userId") != null
                        && payload.getString("notiType") != null) {
                    val messageId = payload.getString("messageId")
                    val broadcastId = payload.getString("idBroadcast")
                    val userId = payload.getString("userId")
                    // Types "1" and "4" open the broadcast detail, passing userId as the student
                    // id, and type "3" opens the message detail; any other type, or a broadcast
                    // flag other than "true", opens nothing.
                    when (viewModel.userTypePreferences) {
                        "1" -> {
                            if (viewModel.isShowBroadcastNavPreferences == "true") {
                                goBroadcastDetail(broadcastId!!, userId!!)
                            }
                        }
                        "3" -> {
                            if (viewModel.isShowBroadcastNavPreferences == "true") {
                                goMessageDetail(messageId!!)
                            }
                        }
                        "4" -> {
                            if (viewModel.isShowBroadcastNavPreferences == "true") {
                                goBroadcastDetail(broadcastId!!, userId!!)
                            }
                        }
                    }
                }

            }
        }


        // With no stored auth token, goLogin starts AuthActivity and finishes this one. With a
        // token, Firebase registration runs only when the broadcast flag is "true".
        if (viewModel.tokenPreferences == null) {
            goLogin()
        } else {
            if (viewModel.isShowBroadcastNavPreferences == "true") {
                prepareFBInstanceId()
            }

        }
        // Tab pruning by user type. Types "1" and "4" never show Messages and keep Broadcast only
        // when the flag is not "false". Type "3" never shows Broadcast and keeps Messages only
        // when the flag is not "false". Other types keep every tab. The flag is a string
        // preference, so only the exact text "false" removes a tab.
        when (viewModel.userTypePreferences) {
            "1" -> {
                if (viewModel.isShowBroadcastNavPreferences == "false") {
                    bnv_main.menu.removeItem(R.id.bnv_broadcast)
                }
                bnv_main.menu.removeItem(R.id.bnv_messages)
            }
            "3" -> {
                if (viewModel.isShowBroadcastNavPreferences == "false") {
                    bnv_main.menu.removeItem(R.id.bnv_messages)
                }
                bnv_main.menu.removeItem(R.id.bnv_broadcast)
            }
            "4" -> {
                if (viewModel.isShowBroadcastNavPreferences == "false") {
                    bnv_main.menu.removeItem(R.id.bnv_broadcast)
                }
                bnv_main.menu.removeItem(R.id.bnv_messages)
            }
        }

        // Runs after the default tab was chosen in prepareBottomNavigation, so this extra
        // overrides it with the Reader tab.
        if (intent?.getBooleanExtra(KEY_OPEN_READER, false) == true) {
            bnv_main.selectedItemId = R.id.bnv_reader
        }


        // Both counts draw the same badge through showNotificationBadgeCount, so whichever
        // LiveData emits last decides the number shown.
        viewModel.broadcastCount.observe(this, Observer { count ->
            showNotificationBadgeCount(count)
        })
        viewModel.messageCount.observe(this, Observer { count ->
            showNotificationBadgeCount(count)
        })

        viewModel.command.observe(this, Observer { })

        // Refetches counts when the Firebase message service posts ACTION_PUSH_NOTIFICATION, but
        // only while the device is online.
        mRegistrationBroadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(
                    context: Context,
                    intent: Intent
            ) {
                if (intent.action == MainFirebaseMessageService.ACTION_PUSH_NOTIFICATION) {
                    if (isNetworkAvailable(this@MainActivity)) {
                        getBadgeCount()
                    }
                }

            }
        }

        showTermsOfServices()

    }

    /**
     * The first-login flag is cleared whether or not the dialog is shown, so the terms check runs
     * at most once per time the flag is set. The dialog appears when the terms are unread or
     * isShowTOS is false.
     */
    private fun showTermsOfServices() {
        Timber.d("ShowingTOS ${viewModel.isTOSread} ${viewModel.isShowTOS}")
        if (viewModel.isFirstTImeLogin) {
            if (!viewModel.isTOSread || !viewModel.isShowTOS) {
                TermOfServiceFragment().show(supportFragmentManager, null)
            }
            viewModel.isFirstTImeLogin = false
        }
    }

    /**
     * Selecting the Broadcast tab first opens its fragment through the listener. On tablets, a
     * BroadcastFragment carrying the ids replaces it. If a fragment is already registered under
     * the broadcast tag, openFragment reuses that one, and these arguments are not applied. Phones
     * start BroadcastDetailActivity instead.
     */
    private fun goBroadcastDetail(broadcastId: String, studentId: String) {
        bnv_main.selectedItemId = R.id.bnv_broadcast
        val isTablet = resources.getBoolean(R.bool.isTablet)
        if (isTablet) {
            val broadcastFragment = BroadcastFragment.getInstance()
            val bundle = Bundle()
            bundle.putString(BroadcastFragment.key_broadcast_id, broadcastId)
            bundle.putString(BroadcastFragment.key_student_id, studentId)
            broadcastFragment.arguments = bundle
            openFragment(broadcastFragment, BroadcastFragment.TAG_BROADCAST_FRAGMENT)
        } else {
            val intent = Intent(this, BroadcastDetailActivity::class.java)

            intent.putExtra(BroadcastDetailFragment.KEY_BROADCAST_ID, broadcastId)
            intent.putExtra(KEY_STUDENT_ID, studentId)
            startActivity(intent)
        }
    }

    /**
     * On tablets, the message list fragment receives the id and replaces the container directly,
     * without a tag. Phones show the detail as a dialog fragment whose clicks come back through
     * onMessageDetailCLick.
     */
    private fun goMessageDetail(messageId: String) {
        bnv_main.selectedItemId = R.id.bnv_messages
        val isTablet = resources.getBoolean(R.bool.isTablet)
        if (isTablet) {
            val fragment =
                    MessageFragment()
            val bundle = Bundle()
            bundle.putString(MessageFragment.KEY_MESSAGE_ID, messageId)
            fragment.arguments = bundle
            supportFragmentManager.beginTransaction()
                    .replace(R.id.frag_container_main, fragment).commit()

        } else {
            val fragment =
                    MessageDetailDialogFragment()
            val bundle = Bundle()
            // The dialog is opened for a live (non-archived) message identified only by id, with
            // no preloaded message data.
            bundle.putBoolean("key_is_archive", false)
            bundle.putString("key_message_data", null)
            bundle.putString(KEY_MESSAGE_ID, messageId)
            fragment.arguments = bundle
            fragment.setOnBottomSheetClickListener(this)
            fragment.show(supportFragmentManager, "tag_message_detail")

        }
    }

    /**
     * Fetches the current instance token asynchronously. The result is handled only on success and
     * only if the device is online when the callback runs.
     */
    private fun prepareFBInstanceId() {
        val iid = FirebaseInstanceId.getInstance()
        iid.instanceId
                .addOnCompleteListener { task ->
                    if (task.isSuccessful && isNetworkAvailable(this@MainActivity)) {
                        // The new token is saved and registered only when it differs from the
                        // stored one. A failed request leaves the stored token as it is.
                        val token = task.result!!.token
                        Timber.d("amm: firebase token $token")
                        // preference change
                        if (viewModel.firebaseTokenPreferences != token) {
                            viewModel.saveFirebaseInstance(token)
                            prepareFirebaseToken()
                        } else {
                            Timber.d("amm: firebase token same")
                        }

                    }

                }
    }

    /**
     * Sends the stored token, not a fresh one, to the backend, and does so only when online and a
     * token has been saved.
     */
    private fun prepareFirebaseToken() {
        Timber.d("amm: firebase preference token " + viewModel.firebaseTokenPreferences)
        if (isNetworkAvailable(this) && null != viewModel.firebaseTokenPreferences) {
            viewModel.registerFirebaseToken(viewModel.firebaseTokenPreferences!!)

        }
    }

    /**
     * Redraws the badge on a single navigation item: the child at index 1 when the home tab is
     * hidden, otherwise the child at index 2. The badge occupies child index 2 of the item view,
     * so that view is removed before a new one is added. Counts of zero or below leave no badge.
     * For example, 7 shows "7" on noti_bg, and 150 shows "150" on the wider noti_2words_bg.
     */
    private fun showNotificationBadgeCount(notificationCount: Int) {
        val bottomNavigationMenuView = bnv_main.getChildAt(0) as BottomNavigationMenuView
        val v = if (!viewModel.isShowHomeNavPreferences)
            bottomNavigationMenuView.getChildAt(1)
        else
            bottomNavigationMenuView.getChildAt(2)
        val itemView = v as BottomNavigationItemView

        val notificationBadge =
                LayoutInflater.from(this).inflate(
                        R.layout.notification_badge,
                        bottomNavigationMenuView,
                        false)
        val tvNotiCount =
                notificationBadge.findViewById<TextView>(R.id.tv_noti_badge)
        itemView.removeView(itemView.getChildAt(2))
        when {
            notificationCount in 1..99 -> {
                tvNotiCount.text = notificationCount.toString()
                tvNotiCount.background =
                        ContextCompat.getDrawable(this, R.drawable.noti_bg)
                itemView.addView(notificationBadge)
            }
            notificationCount >= 100 -> {
                tvNotiCount.text = notificationCount.toString()
                tvNotiCount.background =
                        ContextCompat.getDrawable(this, R.drawable.noti_2words_bg)
                itemView.addView(notificationBadge)
            }
        }
    }

    /**
     * Public so that other screens can trigger a refresh. Types "1" and "4" fetch the broadcast
     * count and type "3" fetches the message count, each only when online and when the broadcast
     * flag is "true". The result arrives through the LiveData observers set in onCreate.
     */
    fun getBadgeCount() {
        if (isNetworkAvailable(this))
            when (viewModel.userTypePreferences) {
                "1" -> {
                    if (viewModel.isShowBroadcastNavPreferences == "true") {
                        viewModel.getBroadcastNotificationCount()
                    }
                }
                "3" -> {
                    if (viewModel.isShowBroadcastNavPreferences == "true") {
                        viewModel.getMessageNotificationCount()
                    }
                }
                "4" -> {
                    if (viewModel.isShowBroadcastNavPreferences == "true") {
                        viewModel.getBroadcastNotificationCount()
                    }
                }
            }

    }

    /**
     * Registration pairs with unregisterReceiver in onPause, so the receiver is never left
     * registered after this activity stops being visible.
     */
    override fun onResume() {
        super.onResume()
        // Register mRegistrationBroadcastReceiver
        LocalBroadcastManager.getInstance(this).registerReceiver(
                mRegistrationBroadcastReceiver,
                IntentFilter(MainFirebaseMessageService.ACTION_PUSH_NOTIFICATION))

    }

    override fun onPause() {
        super.onPause()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(
                mRegistrationBroadcastReceiver)
    }

    /**
     * Every tab selection is reported as handled by returning true, so the bar always highlights
     * the chosen item.
     */
    private fun prepareBottomNavigation(savedInstanceState: Bundle?) {
        bnv_main.setOnNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.bnv_account -> {
                    openFragment(
                            AccountFragment.getInstance(),
                            "tag_account_frag")
                }
                R.id.bnv_broadcast -> {
                    openFragment(
                            BroadcastFragment.getInstance(),
                            BroadcastFragment.TAG_BROADCAST_FRAGMENT)
                }

                R.id.bnv_home -> {
                    openFragment(
                            HomeFragment.getInstance(),
                            "tag_home_frag")
                }
                R.id.bnv_messages -> {
                    openFragment(MessageFragment.getInstance(), "tag_message_frag")
                }
                R.id.bnv_reader -> {
                    openFragment(ReaderFragment.getInstance(), "tag_reader_frag")
                }
            }
            return@setOnNavigationItemSelectedListener true
        }

        // These are this activity's own KEY_* extras, separate from the raw push payload keys read
        // in onCreate. Both paths can open a detail on a first run.
        val messageId =
                intent?.getStringExtra(
                        KEY_MESSAGE_ID)

        val broadcastId = intent?.getStringExtra(KEY_BROADCAST_ID)
        val studentId = intent?.getStringExtra(KEY_STUDENT_ID)
        // All three extras must be present, on a first run, for a user type and flag that open a
        // detail below; otherwise the default tab is selected.
        if (savedInstanceState == null && broadcastId != null && messageId != null && studentId != null
                && viewModel.isShowBroadcastNavPreferences == "true" && viewModel.userTypePreferences in listOf("1", "3", "4")) {
            // Hides the home tab here because this branch skips the default-selection branch
            // below, which would otherwise remove it.
            if (!viewModel.isShowHomeNavPreferences) bnv_main.menu.removeItem(R.id.bnv_home)
            when (viewModel.userTypePreferences) {
                "1" -> {
                    if (viewModel.isShowBroadcastNavPreferences == "true") {
                        goBroadcastDetail(broadcastId, studentId)
                    }
                }
                "3" -> {
                    if (viewModel.isShowBroadcastNavPreferences == "true") {
                        goMessageDetail(messageId)
                    }
                }
                "4" -> {
                    if (viewModel.isShowBroadcastNavPreferences == "true") {
                        goBroadcastDetail(broadcastId, studentId)
                    }
                }
            }


        } else {
            // Default tab: Home when the home preference is on; otherwise the home item is removed
            // and Reader is selected.
            if (viewModel.isShowHomeNavPreferences) {
                bnv_main.selectedItemId = R.id.bnv_home
            } else {
                bnv_main.menu.removeItem(R.id.bnv_home)
                bnv_main.selectedItemId = R.id.bnv_reader
            }
        }
    }

    /**
     * A fragment already registered under fragTag is used in place of targetFragment. The
     * transaction replaces the container without adding to the back stack, so Back does not step
     * through earlier tabs.
     */
    private fun openFragment(
        targetFragment: Fragment,
        fragTag: String
    ) {
        val fragment = supportFragmentManager.findFragmentByTag(fragTag)
                ?: targetFragment
        supportFragmentManager.beginTransaction().replace(R.id.frag_container_main, fragment)
                .commit()
    }

    fun goAccountTab() {
        bnv_main.selectedItemId = R.id.bnv_account
    }

    fun goMessageTab() {
        bnv_main.selectedItemId = R.id.bnv_messages
    }

    /**
     * CLEAR_TOP plus finish removes this screen so that Back from login cannot return to it.
     */
    fun goLogin() {
        val intent = Intent(this, AuthActivity::class.java)
        intent.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        finish()
    }

    /**
     * Called by the message detail dialog shown on phones; it switches to the Messages tab only
     * when the dialog allows it.
     */
    override fun onMessageDetailCLick(allowClick: Boolean) {
        if (allowClick) {
            bnv_main.selectedItemId = R.id.bnv_messages
        }
    }
}
