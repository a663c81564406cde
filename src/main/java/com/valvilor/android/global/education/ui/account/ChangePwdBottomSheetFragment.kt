/*
 * A bottom sheet where the user types a new password twice and sends it through
 * AccountViewModel.updateUserProfile. The host must call setOnBottomSheetClickListener before the
 * view is created, or the sheet dismisses itself at once. Text watchers copy both fields into
 * pwdNewStr and pwdConfirmStr and switch the Save button on or off as the user types. Save
 * compares the two copies and either marks both fields with a mismatch error or, when a network is
 * available, posts the password. The view model's updateMessage and command LiveData close the
 * flow: either one shows a toast, dismisses the sheet and reports true to the host.
 */
package com.valvilor.android.global.education.ui.account

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.valvilor.android.global.education.R
import com.valvilor.android.global.education.entites.user.ResponseMessage
import com.valvilor.android.global.education.entites.user.UserModel
import com.valvilor.android.global.education.ui.reader.Command
import com.valvilor.android.global.education.utils.DimenUtils
import com.valvilor.android.global.education.utils.disable
import com.valvilor.android.global.education.utils.isNetworkAvailable

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import net.yslibrary.android.keyboardvisibilityevent.util.UIUtil

class ChangePwdBottomSheetFragment : BottomSheetDialogFragment() {

    @Inject lateinit var dimenUtils: DimenUtils
    /**
     * True while both password fields show plain text. The tv_new_show label flips it, and it
     * starts false so both fields begin masked.
     */
    private var isShow = false
    /**
     * Reading this before it is set throws UninitializedPropertyAccessException. A sheet that the
     * fragment manager recreates after rotation or a restart never gets it and closes at once.
     */
    private lateinit var mOnBottomSheetClickListener: OnPasswordSheetClickListener

    @Inject lateinit var vmFactory: ViewModelProvider.Factory
    /**
     * Built on first access in onViewCreated and scoped to this fragment, so a new sheet gets a
     * new AccountViewModel.
     */
    private val viewModel: AccountViewModel by lazy {
        ViewModelProvider(this, vmFactory)[AccountViewModel::class.java]
    }

    /**
     * Kept in step by the text watchers. Save compares these copies, not the fields, though the
     * password it sends is read from the confirm field.
     */
    private var pwdNewStr: String = ""
    private var pwdConfirmStr: String = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fills dimenUtils and vmFactory, which onViewCreated and the lazy viewModel read later.
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Runs when the dialog appears. It expands the sheet fully so the form is not cut off at
        // the peek height.
        dialog?.setOnShowListener { dialogInterface ->
            (dialogInterface as BottomSheetDialog)
                .findViewById<FrameLayout>(R.id.design_bottom_sheet)?.run {
                val bottomSheetBehavior = BottomSheetBehavior.from(this)
                bottomSheetBehavior.isHideable = true
                bottomSheetBehavior.peekHeight = resources.getDimensionPixelSize(R.dimen.bottom_sheet_peek_height)
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        // Resizing the window for the keyboard lets the NestedScrollView scroll the focused field
        // into view.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return inflater.inflate(R.layout.layout_change_password_sheet, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returning here skips every observer and listener below, so a sheet without a listener
        // never talks to the host.
        if (!::mOnBottomSheetClickListener.isInitialized) return dismiss()
        // Back presses and outside taps no longer close the sheet. The close button is the way
        // out, and it also reports true to the host.
        isCancelable = false
        // false asks the host to block its own clicks while the sheet is open. true is sent on
        // close, on a successful update and on an error.
        mOnBottomSheetClickListener.onPasswordChangeCLick(false)

        val nsvChangePwd = requireView().findViewById<NestedScrollView>(R.id.nv_change_password)
        // The scroll view's minimum height is the device height less 100, so a device height of
        // 2000 gives 1900.
        nsvChangePwd.minimumHeight = dimenUtils.getDeviceHeight(requireContext()) - 100

        // Any non-null message counts as success and null is ignored. The toast and keyboard step
        // need an attached activity, but dismiss and the host callback run either way.
        viewModel.updateMessage.observe(viewLifecycleOwner, object: Observer<ResponseMessage> {
            override fun onChanged(message: ResponseMessage?) {
                message?.run {
                    if(activity != null && context != null) {
                        showSuccessToast()
                        UIUtil.hideKeyboard(requireActivity())
                    }
                    dismiss()
                    mOnBottomSheetClickListener.onPasswordChangeCLick(true)
                } ?: return
            }
        })

        // Only Command.ShowError is handled here. Other commands leave the sheet open.
        viewModel.command.observe(viewLifecycleOwner, object: Observer<Command> {
            override fun onChanged(command: Command?) {
                if (command is Command.ShowError) {
                    if(activity != null && context != null) {
                        showErrorToast()
                        UIUtil.hideKeyboard(requireActivity())
                    }
                    dismiss()
                    mOnBottomSheetClickListener.onPasswordChangeCLick(true)
                }
            }
        })

        val closeBtn = requireView().findViewById<AppCompatImageView>(R.id.iv_pwd_close)
        closeBtn.setOnClickListener(object: View.OnClickListener{
            override fun onClick(p0: View?) {
                dismiss()
                mOnBottomSheetClickListener.onPasswordChangeCLick(true)
            }
        })

        val nPwdShow = requireView().findViewById<AppCompatTextView>(R.id.tv_new_show)
        nPwdShow.setOnClickListener(object: View.OnClickListener{
            override fun onClick(p0: View?) {
                // Both fields switch together, with the label showing the action the next tap will
                // take: masked fields show str_show and plain fields show str_hide.
                if (isShow) {
                    requireView().findViewById<TextInputEditText>(R.id.et_new_pwd_field).transformationMethod = PasswordTransformationMethod.getInstance()
                    requireView().findViewById<TextInputEditText>(R.id.et_confirm_pwd_field).transformationMethod = PasswordTransformationMethod.getInstance()
                    isShow = false
                    requireView().findViewById<AppCompatTextView>(R.id.tv_new_show).text = requireContext().resources.getText(R.string.str_show)
                } else {
                    requireView().findViewById<TextInputEditText>(R.id.et_new_pwd_field).transformationMethod = HideReturnsTransformationMethod.getInstance()
                    requireView().findViewById<TextInputEditText>(R.id.et_confirm_pwd_field).transformationMethod = HideReturnsTransformationMethod.getInstance()
                    isShow = true
                    requireView().findViewById<AppCompatTextView>(R.id.tv_new_show).text = requireContext().resources.getText(R.string.str_hide)
                }
            }
        })

        // The floating hint is off, yet the focus listeners below still clear and restore the
        // layout's hint text.
        requireView().findViewById<TextInputLayout>(R.id.et_new_pwd).isHintEnabled = false;
        // Focus is requested before the focus listener is set, so the listener does not run for
        // this first focus and does not open the keyboard.
        requireView().findViewById<TextInputEditText>(R.id.et_new_pwd_field).requestFocus()

        requireView().findViewById<TextInputEditText>(R.id.et_new_pwd_field).onFocusChangeListener = object: View.OnFocusChangeListener{
            override fun onFocusChange(view: View?, hasFocus: Boolean) {
                // Gaining focus clears the hint and opens the keyboard. Leaving an empty field
                // clears its error and brings back the hint. Leaving a non-empty field changes
                // nothing.
                if(hasFocus) {
                    requireView().findViewById<TextInputLayout>(R.id.et_new_pwd).hint = ""
                    if (context != null) {
                        UIUtil.showKeyboard(requireContext(), requireView().findViewById<TextInputEditText>(R.id.et_new_pwd_field))
                    }
                } else if(requireView().findViewById<TextInputEditText>(R.id.et_new_pwd_field).text?.length == 0) {
                    requireView().findViewById<TextInputLayout>(R.id.et_new_pwd).error = ""
                    requireView().findViewById<TextInputLayout>(R.id.et_new_pwd).hint = context?.resources?.getString(R.string.str_new_pwd_hint)
                }
            }
        }

        requireView().findViewById<TextInputEditText>(R.id.et_confirm_pwd_field).onFocusChangeListener = object: View.OnFocusChangeListener{
            override fun onFocusChange(view: View?, hasFocus: Boolean) {
                if(hasFocus) {
                    requireView().findViewById<TextInputLayout>(R.id.et_confirm_pwd).hint = ""
                    if (context != null) {
                        UIUtil.showKeyboard(requireContext(), requireView().findViewById<TextInputEditText>(R.id.et_confirm_pwd_field))
                    }
                } else if(requireView().findViewById<TextInputEditText>(R.id.et_confirm_pwd_field).text?.length == 0) {
                    requireView().findViewById<TextInputLayout>(R.id.et_confirm_pwd).error = ""
                    requireView().findViewById<TextInputLayout>(R.id.et_confirm_pwd).hint = context?.resources?.getString(R.string.str_confirm_pwd_hint)
                }
            }
        }

        // Its enabled state is driven entirely by the two text watchers below.
        val btnSave = requireView().findViewById<MaterialButton>(R.id.btn_save)
        btnSave.setOnClickListener(object: View.OnClickListener{
            override fun onClick(p0: View?) {
                if(activity != null) {
                    UIUtil.hideKeyboard(requireActivity())
                }
                // On a mismatch, both layouts get the same message. The confirm watcher clears
                // only its own error on the next keystroke, so the new-password error stays until
                // that field is edited.
                if (pwdConfirmStr != pwdNewStr) {
                    if (context != null) {
                        requireView().findViewById<TextInputLayout>(R.id.et_new_pwd).error = requireContext().resources.getString(R.string.str_password_not_match)
                        requireView().findViewById<TextInputLayout>(R.id.et_confirm_pwd).error = requireContext().resources.getString(R.string.str_password_not_match)
                    }
                } else {
                    // With no network nothing happens and the user sees no message.
                    if (context != null && requireContext().isNetworkAvailable()) {
                        val newPassword = requireView().findViewById<TextInputEditText>(R.id.et_confirm_pwd_field).text.toString()
                        // The first three UserModel arguments are passed empty and the new
                        // password goes fourth.
                        val userModel = UserModel("", "", "", newPassword)
                        viewModel.updateUserProfile(userModel)
                    }
                }
            }
        })

        requireView().findViewById<TextInputEditText>(R.id.et_new_pwd_field)
            .addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    s?.let {
                        this@ChangePwdBottomSheetFragment.pwdNewStr = s.toString()
                        // A single space puts the layout in its error state with no visible text,
                        // while an empty string clears it. For example, seven characters turn Save
                        // off, and an eighth turns it back on if the confirm field already has
                        // text.
                        if (it.length < 8 && context != null) {
                            requireView().findViewById<TextInputLayout>(R.id.et_new_pwd).error = " "
                            btnSave.disable()
                        } else {
                            requireView().findViewById<TextInputLayout>(R.id.et_new_pwd).error = ""
                            requireView().findViewById<TextInputLayout>(R.id.et_new_pwd).errorIconDrawable = null
                            // An empty confirm copy keeps Save off, even when the new password is
                            // long enough.
                            btnSave.isEnabled = it.isNotEmpty() && this@ChangePwdBottomSheetFragment.pwdConfirmStr != ""
                        }
                    } ?: return
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                // This stores the same value that afterTextChanged stores again right after.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    s?.let {
                        this@ChangePwdBottomSheetFragment.pwdNewStr = it.toString()
                    } ?: return
                }
            })

        requireView().findViewById<TextInputEditText>(R.id.et_confirm_pwd_field).addTextChangedListener(object : TextWatcher {
            // Left empty: all confirm-field handling happens in onTextChanged.
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    this@ChangePwdBottomSheetFragment.pwdConfirmStr = it.toString()
                    // This checks length only, not equality. A mismatch is caught when Save is
                    // pressed.
                    btnSave.isEnabled = it.isNotEmpty() && this@ChangePwdBottomSheetFragment.pwdNewStr.length >= 8
                    // Each keystroke clears the confirm error left by a failed Save.
                    requireView().findViewById<TextInputLayout>(R.id.et_confirm_pwd).error = ""
                    requireView().findViewById<TextInputLayout>(R.id.et_confirm_pwd).errorIconDrawable = null
                } ?: return
            }
        })
    }

    /**
     * Builds a toast from the custom success_toast layout showing str_password_success. It runs
     * only when the observer has found the fragment attached.
     */
    private fun showSuccessToast() {
        val inflater = layoutInflater
        val layout: View = inflater.inflate(
            R.layout.success_toast,
            requireView().findViewById<ViewGroup>(R.id.success_toast_layout)
        )

        val text = layout.findViewById<TextView>(R.id.toast_text)
        text.setText(R.string.str_password_success)

        val toast = Toast(requireContext())
        toast.duration = Toast.LENGTH_SHORT
        toast.view = layout
        toast.show()
    }

    /**
     * Builds a toast the same way from error_toast, but with str_password_fail as the text.
     */
    private fun showErrorToast() {
        val inflater = layoutInflater
        val layout: View = inflater.inflate(
            R.layout.error_toast,
            requireView().findViewById<ViewGroup>(R.id.error_toast_layout)
        )

        val text = layout.findViewById<TextView>(R.id.toast_text)
        text.setText(R.string.str_password_fail)

        // The red background is set in code on the inflated error layout.
        layout.findViewById<RelativeLayout>(R.id.error_toast_layout).setBackgroundColor(resources.getColor(R.color.red_r_100))

        val toast = Toast(requireContext())
        toast.duration = Toast.LENGTH_SHORT
        toast.view = layout
        toast.show()
    }

    /**
     * Must be called before the sheet is shown. A recreated sheet never receives the listener, so
     * it closes itself.
     */
    fun setOnBottomSheetClickListener(onBottomSheetClickListener: OnPasswordSheetClickListener) {
        mOnBottomSheetClickListener = onBottomSheetClickListener
    }

    /**
     * The host receives false when the sheet opens and true after it closes by any path: close
     * button, success or error.
     */
    interface OnPasswordSheetClickListener {
        fun onPasswordChangeCLick(allowClick: Boolean)
    }
}
