/*
 * Shows a bottom sheet where the user types or scans a class code and then moves on to sign-up.
 * Dagger fills vmFactory and dimenUtils in onAttach, onCreateView sets up the dialog window and
 * inflates the layout, and onViewCreated wires the code field, close icon, QR link and join
 * button. A scan result comes back through onActivityResult and is written into the code field.
 * That runs the same text watcher as typing, so it also enables the join button. Join opens
 * SignUpFragment with the code in its arguments.
 */
package com.valvilor.android.global.education.ui.signup

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.valvilor.android.global.education.R
import com.valvilor.android.global.education.ui.qrscan.QRScanActivity
import com.valvilor.android.global.education.utils.DimenUtils
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import net.yslibrary.android.keyboardvisibilityevent.util.UIUtil
import timber.log.Timber

class ClaimCodeBottomSheetFragment : BottomSheetDialogFragment() {
    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory
    @Inject
    lateinit var dimenUtils: DimenUtils

    /**
     * Request code for the QR scan launch; onActivityResult acts only on results that carry it.
     */
    private val QR_REQUEST_CODE = 200

    companion object {
        const val tag_claim_code_sheet = "tag_claim_code_sheet"
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs here, before onViewCreated, because onViewCreated reads dimenUtils.
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Open the sheet fully expanded once it is shown
        dialog?.setOnShowListener { shownDialog ->
            val bottomSheet = (shownDialog as BottomSheetDialog).findViewById<FrameLayout>(com.valvilor.android.global.education.R.id.design_bottom_sheet)
            // If no frame with that id is found, the sheet keeps its default state.
            bottomSheet?.let { BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED }
        }
        // Resize mode makes the window shrink when the keyboard opens, instead of letting the
        // keyboard draw over the field.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return inflater.inflate(R.layout.layout_claim_code_sheet, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<NestedScrollView>(R.id.nv_claim_code).minimumHeight = dimenUtils.getDeviceHeight(requireContext()) - 100
        requireView().findViewById<TextInputLayout>(R.id.et_code).isHintEnabled = false
        // The focus listener is attached after this call, so this first focus does not clear the
        // hint or open the keyboard.
        requireView().findViewById<TextInputEditText>(R.id.et_code_field).requestFocus()
        // Gaining focus clears the hint and opens the keyboard while a context is attached. Losing
        // focus with an empty field clears any error and restores the hint text.
        requireView().findViewById<TextInputEditText>(R.id.et_code_field).onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                requireView().findViewById<TextInputLayout>(R.id.et_code).hint = ""
                if (context != null) {
                    UIUtil.showKeyboard(requireContext(), requireView().findViewById<TextInputEditText>(R.id.et_code_field))
                }
            } else {
                if (requireView().findViewById<TextInputEditText>(R.id.et_code_field).text?.length == 0) {
                    requireView().findViewById<TextInputLayout>(R.id.et_code).error = ""
                    requireView().findViewById<TextInputLayout>(R.id.et_code).hint = context?.resources?.getString(R.string.str_code_hint)
                }
            }
        }
        requireView().findViewById<TextInputEditText>(R.id.et_code_field).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Empty text gives tv_code the H4 style, and any text switches it to LightBodyL.
                if ((s?.toString() ?: "").isEmpty()) {
                    TextViewCompat.setTextAppearance(requireView().findViewById<AppCompatTextView>(R.id.tv_code), R.style.TextAppearance_AppTheme_H4)

                } else {
                    TextViewCompat.setTextAppearance(requireView().findViewById<AppCompatTextView>(R.id.tv_code), R.style.TextAppearance_AppTheme_LightBodyL)

                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    // Join is enabled only while the field holds at least one character; a null
                    // sequence leaves the button as it was.
                    requireView().findViewById<MaterialButton>(R.id.btn_join).isEnabled = it.isNotEmpty()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

        })
        requireView().findViewById<AppCompatImageView>(R.id.iv_pwd_close).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<AppCompatTextView>(R.id.tv_scan_qr).setOnClickListener {
            val intent = Intent(activity, QRScanActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra("key_keyboard_hide", true)
            // The result returns to onActivityResult under QR_REQUEST_CODE.
            startActivityForResult(intent, QR_REQUEST_CODE)
        }
        requireView().findViewById<MaterialButton>(R.id.btn_join).setOnClickListener {
            // Guards against empty text. The code is read again inside, and context?.let skips
            // everything once the fragment is detached.
            if (requireView().findViewById<TextInputEditText>(R.id.et_code_field).text.toString() != "") {
                context?.let {
                    val code = requireView().findViewById<TextInputEditText>(R.id.et_code_field).text.toString()
                    val signup = SignUpFragment()
                    val bundle = Bundle()
                    // Sign-in type 3 and the code go in as arguments. The new sheet is shown on
                    // the activity's fragment manager, and this sheet stays open.
                    bundle.putInt(SignUpFragment.KEY_SIGN_IN_TYPE, 3)
                    bundle.putString(SignUpFragment.KEY_CLASS_CODE, code)
                    signup.arguments = bundle
                    signup.show(requireActivity().supportFragmentManager, SignUpFragment.tag)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == QR_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // Only an OK result with extras is used. The key_qr_code string replaces the field
            // text, which fires the text watcher.
            if (data?.extras != null) {
                Timber.d("amm: qr code result ${data.getStringExtra("key_qr_code")}")
                requireView().findViewById<TextInputEditText>(R.id.et_code_field).setText(data.getStringExtra("key_qr_code"))
            }
        }
    }
}
