/*
 * Shows a non-cancelable bottom sheet for editing first name, last name and email, prefilled from
 * the optional profile, and sends the edited values to AccountViewModel on save. Dagger fills the
 * injected fields in onAttach. onViewCreated then checks that the host listener was set, tells the
 * host to block its clicks, fills the fields and wires the watchers that turn the save button on
 * or off by email validity. It also observes the view model: a non-null updateMessage or a
 * ShowError command shows a toast, closes the sheet and lets the host take clicks again. The host
 * must call setOnBottomSheetClickListener before the sheet's view is created.
 */
package com.valvilor.android.global.education.ui.account

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatTextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.valvilor.android.global.education.R
import com.valvilor.android.global.education.entites.user.UserModel
import com.valvilor.android.global.education.entites.user.UserProfile
import com.valvilor.android.global.education.ui.main.MainActivity
import com.valvilor.android.global.education.ui.reader.Command
import com.valvilor.android.global.education.utils.DimenUtils
import com.valvilor.android.global.education.utils.isEmailValid
import com.valvilor.android.global.education.utils.isNetworkAvailable
import com.valvilor.android.global.education.utils.toShortName

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import net.yslibrary.android.keyboardvisibilityevent.util.UIUtil

/**
 * userProfile may be null. In that case every field is filled with null, which leaves it empty.
 * The default lets the fragment manager recreate a shown sheet after rotation or a restart.
 */
class ProfileEditBottomSheetFragment(private val userProfile: UserProfile? = null) : BottomSheetDialogFragment() {

    /**
     * Receives false once, when the sheet's view is set up, and true on each of the three ways the
     * sheet closes: the close button, a successful update or an error.
     */
    interface OnProfileSheetClickListener {
        fun onProfileEditCLick(allowClick: Boolean)
    }

    /**
     * Used only to set the scroll view's minimum height, and filled in onAttach before
     * onViewCreated reads it.
     */
    @Inject
    lateinit var dimenUtils: DimenUtils

    /**
     * Must be injected before viewModel is first read, which happens when onViewCreated registers
     * the observers.
     */
    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    /**
     * Must be set through setOnBottomSheetClickListener before the view is created, because
     * onViewCreated calls it straight away; a recreated sheet never gets it and closes at once.
     */
    private lateinit var mOnBottomSheetClickListener: OnProfileSheetClickListener

    /**
     * Created on first access and scoped to this fragment's ViewModelStore, so both observers and
     * the save click share one instance.
     */
    private val viewModel: AccountViewModel by lazy {
        ViewModelProvider(this, vmFactory).get(AccountViewModel::class.java)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs before onCreateView and onViewCreated, so dimenUtils and vmFactory are ready when
        // the view is built.
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Each time the dialog is shown, the coordinator gets a touch listener that returns false,
        // so it never consumes a touch and events go on to the views' normal handling; the safe
        // call skips this when there is no dialog.
        dialog?.setOnShowListener { shownDialog ->
            val bottomSheetDialog = shownDialog as BottomSheetDialog
            bottomSheetDialog.findViewById<CoordinatorLayout>(R.id.coordinator_layout)?.setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                    return false
                }
            })
        }
        // Makes the dialog window resize when the soft keyboard opens, instead of keeping its size
        // under the keyboard.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return inflater.inflate(R.layout.layout_profile_edit_sheet, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // dismiss returns Unit, so this both closes the sheet and stops setup; a recreated sheet
        // without a listener wires nothing.
        if (!::mOnBottomSheetClickListener.isInitialized) return dismiss()
        // Back presses and touches outside no longer close the sheet, so only the paths that also
        // call the listener with true can close it.
        isCancelable = false
        // Tells the host to block its own clicks while the sheet is open. The close button, a
        // successful update and an error send true again.
        mOnBottomSheetClickListener.onProfileEditCLick(false)
        requireView().findViewById<NestedScrollView>(R.id.nv_profile_edit)
            .apply {
                // Keeps the content close to full screen height: if getDeviceHeight returns 2000,
                // the minimum height is 1900 in the same units.
                minimumHeight = dimenUtils.getDeviceHeight(requireContext()) - 100
            }


        // A non-null value means the update succeeded; observing with viewLifecycleOwner stops
        // delivery once the sheet's view is destroyed.
        viewModel.updateMessage.observe(viewLifecycleOwner, Observer {
            it?.let {

                if (activity != null && context != null) {
                    showSuccessToast()
                    UIUtil.hideKeyboard(requireActivity())
                    // The cast requires the host activity to be MainActivity.
                    val myMainActivity = activity as MainActivity
                    myMainActivity.goAccountTab()
                }
                // Dismissing and releasing the host happen even when the fragment is detached, so
                // the host is never left blocked.
                dismiss()
                mOnBottomSheetClickListener.onProfileEditCLick(true)
            }
        })

        // Only ShowError commands are handled here; every other Command value is ignored.
        viewModel.command.observe(viewLifecycleOwner, Observer { command ->
            (command as? Command.ShowError)?.let {
                if (activity != null && context != null) {
                    showErrorToast()
                    UIUtil.hideKeyboard(requireActivity())
                }
                dismiss()
                mOnBottomSheetClickListener.onProfileEditCLick(true)
            }
        })
        requireView().findViewById<AppCompatTextView>(R.id.tv_short_name).apply {
            // A null profile or display name leaves the text null, so the view shows nothing.
            text = userProfile?.displayname?.toShortName()
        }
        requireView().findViewById<AppCompatTextView>(R.id.tv_user_name).apply {
            text = userProfile?.username
        }
        requireView().findViewById<TextInputEditText>(R.id.et_first_name_field).apply {
            setText(userProfile?.firstName)
        }
        requireView().findViewById<TextInputEditText>(R.id.et_last_name_field).apply {
            setText(userProfile?.lastName)
        }
        // The hint is cleared so it does not sit over prefilled text: an email of "" keeps the
        // hint, while a null profile or any real email clears it.
        if(userProfile?.email != "") {
            requireView().findViewById<TextInputLayout>(R.id.et_email).apply {
                hint = ""
            }
        }

        requireView().findViewById<TextInputEditText>(R.id.et_email_field).apply {
            setText(userProfile?.email)
        }
        // The only manual way to close, because isCancelable is false.
        requireView().findViewById<View>(R.id.iv_profile_close).setOnClickListener {
            dismiss()
            mOnBottomSheetClickListener.onProfileEditCLick(true)
        }
        // On gaining focus, clears the hint and opens the keyboard. On losing focus with an empty
        // field, clears the error and puts back the string hint.
        requireView().findViewById<TextInputEditText>(R.id.et_email_field).setOnFocusChangeListener(object :
            View.OnFocusChangeListener {
            override fun onFocusChange(p0: View?, hasFocus: Boolean) {
                if (hasFocus) {
                    requireView().findViewById<TextInputLayout>(R.id.et_email).apply {
                        hint = ""
                    }
                    if(context != null)
                    UIUtil.showKeyboard(requireContext(),requireView().findViewById<TextInputEditText>(R.id.et_email_field))


                } else {
                    val emailField =  requireView().findViewById<TextInputEditText>(R.id.et_email_field).text
                    // Skips the reset when the field's text is null.
                    emailField?.let {
                        if(it.length == 0) {
                            requireView().findViewById<TextInputLayout>(R.id.et_email).apply {
                                error = ""
                            }
                            requireView().findViewById<TextInputLayout>(R.id.et_email).apply {
                                hint = this@ProfileEditBottomSheetFragment.context?.resources?.getString(R.string.str_hint_email)
                            }
                        }
                    }

                }
            }
        })
        // Added after setText, so prefilling the fields does not run validation; save keeps its
        // layout state until the user edits something.
        requireView().findViewById<TextInputEditText>(R.id.et_email_field).addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(editable: Editable) {
                // afterTextChanged runs after onTextChanged for the same edit, so an empty email
                // ends with save enabled whatever the validity check did.
                if(editable.toString().isEmpty()) {
                    requireView().findViewById<MaterialButton>(R.id.btn_save).apply {
                       isEnabled = true
                    }
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, p1: Int, p2: Int, p3: Int) {

                // Each keystroke is checked: invalid text shows the error and disables save, and
                // valid text enables save and clears both the error and its icon.
                if(!isEmailValid(charSequence)) {
                    requireView().findViewById<TextInputLayout>(R.id.et_email).apply {
                        error = "Invalid email"
                    }
                    requireView().findViewById<MaterialButton>(R.id.btn_save).apply {
                        isEnabled = false
                    }

                } else {

                    requireView().findViewById<MaterialButton>(R.id.btn_save).apply {
                        isEnabled = true
                    }
                    requireView().findViewById<TextInputLayout>(R.id.et_email).apply {
                        error = ""
                    }
                    requireView().findViewById<TextInputLayout>(R.id.et_email).apply {
                        errorIconDrawable = null
                    }

                }
            }

        })



        // Save stays untouched while the email is invalid and not empty
        requireView().findViewById<TextInputEditText>(R.id.et_first_name_field).addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(editable: Editable) {
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // Any name edit re-enables save unless the email is non-empty and invalid; the !!
            // asserts that the email field's text is non-null.
            override fun onTextChanged(charSequence: CharSequence, p1: Int, p2: Int, p3: Int) {
                val emailField =  requireView().findViewById<TextInputEditText>(R.id.et_email_field).text;
                if(!isEmailValid(emailField!!) && requireView().findViewById<TextInputEditText>(R.id.et_email_field).text.toString() != "") {

                 }else {
                    requireView().findViewById<MaterialButton>(R.id.btn_save).apply {
                        isEnabled = true
                    }
                }

            }

        })

        // Same rule as the first-name watcher, so edits to either name field follow one condition.
        requireView().findViewById<TextInputEditText>(R.id.et_last_name_field).addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(editable: Editable) {
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, p1: Int, p2: Int, p3: Int) {
                val emailField =  requireView().findViewById<TextInputEditText>(R.id.et_email_field).text;
                if(!isEmailValid(emailField!!) && requireView().findViewById<TextInputEditText>(R.id.et_email_field).text.toString() != "") {

                }else {
                    requireView().findViewById<MaterialButton>(R.id.btn_save).apply {
                        isEnabled = true
                    }
                }

            }

        })

        // Gaining focus on a name field applies the same email check, turning save back on unless
        // the email is non-empty and invalid.
        requireView().findViewById<TextInputEditText>(R.id.et_first_name_field).setOnFocusChangeListener(object : View.OnFocusChangeListener{
            override fun onFocusChange(p0: View?, hasFocus: Boolean) {
                if(hasFocus) {
                    val emailField =  requireView().findViewById<TextInputEditText>(R.id.et_email_field).text;
                    if(!isEmailValid(emailField!!) && requireView().findViewById<TextInputEditText>(R.id.et_email_field).text.toString() != "") {

                    }else {
                        requireView().findViewById<MaterialButton>(R.id.btn_save).apply {
                            isEnabled = true
                        }
                    }
                }

            }
        })

        // Mirrors the first-name focus listener for the last name.
        requireView().findViewById<TextInputEditText>(R.id.et_last_name_field).setOnFocusChangeListener(object : View.OnFocusChangeListener{
            override fun onFocusChange(p0: View?, hasFocus: Boolean) {
                if(hasFocus) {
                    val emailField =  requireView().findViewById<TextInputEditText>(R.id.et_email_field).text;
                    if(!isEmailValid(emailField!!) && requireView().findViewById<TextInputEditText>(R.id.et_email_field).text.toString() != "") {

                    }else {
                        requireView().findViewById<MaterialButton>(R.id.btn_save).apply {
                            isEnabled = true
                        }
                    }
                }

            }
        })

        requireView().findViewById<MaterialButton>(R.id.btn_save).apply {
            setOnClickListener{
                // When the fragment is detached or the network is unavailable, the click does
                // nothing and shows nothing; a result only comes back through the two observers.
                if(this@ProfileEditBottomSheetFragment.context != null && isNetworkAvailable(requireContext())) {
                    val firstname =  requireView().findViewById<TextInputEditText>(R.id.et_first_name_field).text.toString()
                    val lastname =  requireView().findViewById<TextInputEditText>(R.id.et_last_name_field).text.toString()
                    val email =  requireView().findViewById<TextInputEditText>(R.id.et_email_field).text.toString()
                    // The fourth UserModel argument is always passed as an empty string from this
                    // sheet.
                    val userModel = UserModel(firstname, lastname, email, "")
                    viewModel.updateUserProfile(userModel)
                }

            }
        }

    }

    /**
     * Must be called before the sheet's view is created; otherwise onViewCreated dismisses the
     * sheet at once.
     */
    fun setOnBottomSheetClickListener(onBottomSheetClickListener: OnProfileSheetClickListener) {
        this.mOnBottomSheetClickListener = onBottomSheetClickListener
    }

    /**
     * Builds a short toast with a custom success layout, using the sheet view's
     * success_toast_layout as the inflation root; it needs the view and context, so callers check
     * for them first.
     */
    private fun showSuccessToast() {
        val inflater = layoutInflater
        val layout = inflater.inflate(R.layout.success_toast,
            requireView().findViewById<RelativeLayout>(R.id.success_toast_layout)
        )
        val text = layout.findViewById<TextView>(R.id.toast_text)
        text.setText(R.string.str_profile_update_success)
        with(Toast(requireContext()))  {
            duration = Toast.LENGTH_SHORT
            setView(layout)
            show()
        }

    }

    /**
     * Same as showSuccessToast but with the error layout and the failure string, shown when the
     * view model reports ShowError.
     */
    private fun showErrorToast() {
        val inflater = layoutInflater
        val layout = inflater.inflate(R.layout.error_toast,
            requireView().findViewById<RelativeLayout>(R.id.error_toast_layout)
        )
        val text = layout.findViewById<TextView>(R.id.toast_text)
        text.setText(R.string.str_profile_update_fail)
        with(Toast(requireContext()))  {
            duration = Toast.LENGTH_SHORT
            setView(layout)
            show()
        }

    }
}
