/*
 * Runs a two-step password reset in a bottom sheet: the entered name goes to checkUserValid, and
 * once validUserData has a value the e-mail line and the send button appear. Sending passes that
 * same user data to sendResetCode, and the reply message is toasted before the sheet closes.
 * Errors arriving as ShowError commands are shown under the name field. The sheet is expanded
 * fully when shown and uses its own SignInViewModel, kept in this fragment's store.
 */
package com.valvilor.android.global.education.ui.signin

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.valvilor.android.global.education.R
import com.valvilor.android.global.education.entites.user.UserBody
import com.valvilor.android.global.education.ui.reader.Command
import com.valvilor.android.global.education.utils.DimenUtils
import com.valvilor.android.global.education.utils.makeVisible
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.android.synthetic.main.layout_forget_pwd_sheet.view.*

/**
 * Checks a user name, then has the server send a password reset code to that account's e-mail.
 */
class ForgetPwdBottomSheetFragment : BottomSheetDialogFragment() {

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    @Inject
    lateinit var dimenUtils: DimenUtils

    private lateinit var vm: SignInViewModel

    override fun onAttach(context: Context) {
        // Injects before super.onAttach, so the fields are set before any later lifecycle step
        // reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The listener expands the sheet once shown, so the layout opens fully instead of at the
        // collapsed height. The cast assumes the dialog is a BottomSheetDialog, which is what
        // BottomSheetDialogFragment creates.
        dialog?.setOnShowListener { dialogInterface ->
            val bottomSheet = (dialogInterface as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)
            bottomSheet?.let { BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED }
        }
        return inflater.inflate(R.layout.layout_forget_pwd_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keyed to this fragment, so its state is separate from the SignInViewModel of any other
        // fragment.
        vm = ViewModelProvider(this, vmFactory).get(SignInViewModel::class.java)
        // Minimum height is the device height minus 100, as in the view-all sheet.
        view.nv_forget_pwd.minimumHeight = dimenUtils.getDeviceHeight(requireContext()) - 100

        vm.validUserData.observe(viewLifecycleOwner, Observer {
            // Null means no user has been validated yet, and the views stay as they are.
            if (it == null) return@Observer
            view.tv_forget_mail.text = getString(R.string.reset_code_to, it.email)
            view.tv_forget_mail.makeVisible()
            view.btn_send_code.makeVisible()
        })
        vm.sendCodeResponseMessage.observe(viewLifecycleOwner, Observer {
            if (it == null) return@Observer
            Toast.makeText(requireContext(), it.message, Toast.LENGTH_LONG).show()
            // The sheet closes on any non-null message, whatever its content.
            dismiss()
        })
        vm.command.observe(viewLifecycleOwner, Observer {
            // Other command types are ignored here.
            if (it is Command.ShowError) {
                view.til_forget_username.error = it.message
            }
        })

        view.btn_check_user.setOnClickListener {
            // Clears the previous error before a new check, so an old message does not stay up
            // while the check runs.
            view.til_forget_username.error = null
            vm.checkUserValid(UserBody(view.tiet_forget_username.text.toString()))
        }
        view.btn_send_code.setOnClickListener {
            // With no validated user, value is null and the click does nothing.
            vm.validUserData.value?.let { vm.sendResetCode(it) }
        }
        view.iv_forget_close.setOnClickListener {
            dismiss()
        }
    }
}
