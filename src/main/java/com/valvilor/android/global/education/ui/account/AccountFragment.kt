/*
 * Connects AccountViewModel to the account screen. LiveData observers fill the text views and show
 * errors; click listeners start view-model work or open a bottom sheet, and the sheets report back
 * through the two listener callbacks, which set allowClick. The last profile seen is cached in
 * userProfile so the edit sheet opens with it. The profile request starts only when the network is
 * available.
 */
package com.valvilor.android.global.education.ui.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.valvilor.android.global.education.R
import com.valvilor.android.global.education.entites.user.UserProfile
import com.valvilor.android.global.education.ui.main.MainActivity
import com.valvilor.android.global.education.ui.reader.Command
import com.valvilor.android.global.education.utils.isNetworkAvailable
import com.valvilor.android.global.education.utils.toShortName
import dagger.android.support.DaggerFragment
import javax.inject.Inject

/**
 * The account tab: the profile from the server, the push notification switch, the profile and
 * password sheets, and logout.
 */
class AccountFragment : DaggerFragment(),
    ProfileEditBottomSheetFragment.OnProfileSheetClickListener,
    ChangePwdBottomSheetFragment.OnPasswordSheetClickListener {

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    /**
     * Lazy, so the view model is first built after injection has set vmFactory; reading it any
     * earlier would hit an uninitialized lateinit.
     */
    private val viewModel: AccountViewModel by lazy {
        ViewModelProvider(this, vmFactory)[AccountViewModel::class.java]
    }

    /**
     * The last value the profile observer received, possibly null; it is passed to the edit sheet
     * as it is.
     */
    private var userProfile: UserProfile? = null

    // False while a sheet is open, so a second one cannot be opened over it.
    private var allowClick = true

    companion object {
        fun getInstance(): Fragment = AccountFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_account, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tvShortName = view.findViewById<TextView>(R.id.tv_short_name)
        // Shows the short form of the stored display name right away, before any fetch returns; a
        // null name leaves the view blank.
        tvShortName.text = viewModel.getDisplayName()?.toShortName()

        viewModel.userProfile.observe(viewLifecycleOwner, Observer { profile ->
            userProfile = profile
            // The cache above takes null too, but only a non-null profile updates the stored name
            // and the views.
            profile ?: return@Observer
            viewModel.setDisplayName(profile.displayname)
            tvShortName.text = profile.displayname.toShortName()
            view.findViewById<TextView>(R.id.tv_display_name).text = profile.displayname
            view.findViewById<TextView>(R.id.tv_user_name).text = profile.username
            view.findViewById<TextView>(R.id.tv_email).text = profile.email
        })
        viewModel.command.observe(viewLifecycleOwner, Observer { command ->
            if (command is Command.ShowError) {
                Toast.makeText(requireContext(), command.message, Toast.LENGTH_SHORT).show()
            }
        })

        val swNotification = view.findViewById<SwitchCompat>(R.id.sw_notification)
        // `== true` turns a null preference into an unchecked switch.
        swNotification.isChecked = viewModel.getPrefNotificationOnOff() == true
        // The listener is attached after isChecked is set, so restoring the saved state fires no
        // register or unregister call.
        swNotification.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) viewModel.registerFirebase() else viewModel.unregisterFirebase()
        }
        // The choice is kept once the server has taken it.
        viewModel.registerFirebaseId.observe(viewLifecycleOwner, Observer {
            // The emitted value is ignored; the switch's current state is what gets saved.
            viewModel.setPrefNotificationOnOff(swNotification.isChecked)
        })

        view.findViewById<View>(R.id.tv_edit_profile).setOnClickListener {
            if (allowClick) {
                // Receives the cached profile, which is still null if none has loaded yet.
                val sheet = ProfileEditBottomSheetFragment(userProfile)
                sheet.setOnBottomSheetClickListener(this)
                sheet.show(parentFragmentManager, "tag_profile_edit")
            }
        }
        view.findViewById<View>(R.id.tv_change_password).setOnClickListener {
            if (allowClick) {
                val sheet = ChangePwdBottomSheetFragment()
                sheet.setOnBottomSheetClickListener(this)
                sheet.show(parentFragmentManager, "tag_change_password")
            }
        }
        view.findViewById<View>(R.id.btn_logout).setOnClickListener {
            // Logout is requested and the screen switches to login at once, without waiting for
            // any result; the host activity must be a MainActivity or the cast throws.
            viewModel.makeLogout()
            (requireActivity() as MainActivity).goLogin()
        }

        // Offline, nothing is requested here, so the views show only the stored short name and
        // whatever the view model already holds.
        if (isNetworkAvailable(requireContext())) {
            viewModel.fetchUserProfile()
        }
    }

    override fun onProfileEditCLick(allowClick: Boolean) {
        // Both sheet callbacks write the same flag, so either open sheet also blocks opening the
        // other.
        this.allowClick = allowClick
    }

    override fun onPasswordChangeCLick(allowClick: Boolean) {
        this.allowClick = allowClick
    }
}
