/*
 * Shows a bottom-sheet sign-up form for teachers (type 4) or students (type 3) and sends the
 * entered details, or a Google ID token, to SignUpTeacherViewModel. onCreateView reads the sign-up
 * type and class code from the arguments, and onViewCreated builds the view model, prepares Google
 * sign-in and wires all observers and listeners. Each field's TextWatcher restyles its title,
 * checks the text and reports a validity flag to vm, and vm answers through enableLogInButton to
 * enable or disable the sign-up button. vm.goTo then sends the user to the sign-in sheet after a
 * normal sign-up, or to MainActivity after a Google sign-up.
 */
package com.valvilor.android.global.education.ui.signup

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.valvilor.android.global.education.R
import com.valvilor.android.global.education.entites.auth.SignUpParams
import com.valvilor.android.global.education.entites.auth.SuccessType
import com.valvilor.android.global.education.ui.main.MainActivity
import com.valvilor.android.global.education.ui.signin.SignInFragment
import com.valvilor.android.global.education.utils.DimenUtils
import com.valvilor.android.global.education.utils.makeGone
import com.valvilor.android.global.education.utils.makeVisible
import com.valvilor.android.global.education.utils.toBase64

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection

import java.util.regex.Pattern

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_student_sign_up.view.*

import timber.log.Timber

class SignUpFragment : BottomSheetDialogFragment(), HasAndroidInjector {

    /**
     * Injected in onAttach; used in onViewCreated to build vm, so injection must finish before the
     * view is created.
     */
    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    /**
     * Supplies the device height that sets the scroll view's minimum height.
     */
    @Inject
    lateinit var dimenUtils: DimenUtils

    /**
     * Optional class code from the arguments, passed unchanged to both normal and Google sign-up;
     * null when the caller gave none.
     */
    private var classCode: String? = null
    /**
     * Created in onViewCreated before any listener or watcher can fire, since they all call into
     * it.
     */
    lateinit var vm: SignUpTeacherViewModel

    /**
     * Set only in onCreateView for student sign-up (type 3), which runs before onViewCreated reads
     * it; makes an empty email count as valid.
     */
    private var makeEmailOptional: Boolean = false

    /**
     * Flipped by the show-password button before toggleShowHidePassword applies it: true shows
     * plain text, false masks the password.
     */
    private var showPasswordToggle: Boolean = false

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>
    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector

    /**
     * Ties the Google sign-in activity result in onActivityResult back to the launch in
     * makeGoogleSignIn.
     */
    private val REQUEST_CODE_GOOGLE_SIGN_IN = 100
    /**
     * Built by prepareGoogleSignIn in onViewCreated; makeGoogleSignIn must not run before then.
     */
    private lateinit var mGoogleSignInClient: GoogleSignInClient

    private val emailRegex =
        Pattern.compile("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}\\.([a-zA-Z0-9][a-zA-Z0-9\\-]{1,25}){1,}")
    /**
     * Used with containsMatchIn, so one ASCII letter anywhere is enough: "1a" passes, "123" and ""
     * fail.
     */
    private val normalTextRegex = "[a-zA-Z]+".toRegex()
    private val passwordRegex = "[a-zA-Z0-9]{8,}".toRegex()

    val gson = Gson()
    /**
     * Dagger injection runs before super.onAttach so the injected fields are set before any later
     * lifecycle call uses them.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /**
     * Holds -1 until onCreateView reads the real type from the arguments.
     */
    private var signUpType = -1

    /**
     * Forces the sheet fully open each time it is shown and makes the window resize for the
     * keyboard so the form fields stay reachable.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        bottomSheetDialog.apply {
            setOnShowListener {
                val d = it as BottomSheetDialog
                // The !! throws if the dialog has no Material bottom-sheet container with this id.
                val bottomSheet =
                    d.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!

                val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
                // Without this the sheet would open at its default state rather than fully
                // expanded.
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        bottomSheetDialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        return bottomSheetDialog
    }

    /**
     * Reads the arguments before inflating so makeEmailOptional is set by the time onViewCreated
     * runs.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // The exception fires only when there is no arguments bundle at all; a bundle without the
        // key gives getInt's default of 0, which matches neither UI branch below.
        signUpType = arguments?.getInt(KEY_SIGN_IN_TYPE) ?: throw Exception(
            "KEY_SIGN_IN_TYPE should not " +
                "null"
        )
        classCode = arguments?.getString(KEY_CLASS_CODE)
        Timber.d("class code is $classCode")
        // student sign-up: the email is optional
        if (signUpType == 3) {
            makeEmailOptional = true
        }
        return inflater.inflate(R.layout.fragment_student_sign_up, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("on view create start")
        requireView().nv_sign_up.apply {
            // Keeps the form at least the device height minus 100 tall; e.g. 2000 gives 1900, in
            // whatever unit DimenUtils returns.
            minimumHeight = dimenUtils.getDeviceHeight(requireContext()) - 100

        }
        vm = ViewModelProvider(this, vmFactory).get(SignUpTeacherViewModel::class.java)
        prepareGoogleSignIn()
        if (makeEmailOptional) {
            // The email watcher only fires after the field is edited, so an optional email has to
            // be marked valid up front or the button could stay disabled for an untouched empty
            // field.
            vm.setEmailValidInitially()
        }
        // Types other than 3 and 4 get neither the student nor the teacher title and close icon.
        when (signUpType) {
            4 -> {
                prepareTeacherUi()
            }
            3 -> {
                prepareStudentUi()

            }
        }
        changeSignUpColor()
        vm.error.observe(viewLifecycleOwner, Observer {
            Timber.d("enter here $it")
        })
        // Normal sign-up leads to the sign-in sheet, Google sign-up straight into MainActivity;
        // null and any other SuccessType are ignored.
        vm.goTo.observe(viewLifecycleOwner, object : Observer<SuccessType?> {
            override fun onChanged(t: SuccessType?) {
                if (t == null) {
                    return
                }
                when (t) {
                    SuccessType.Normal -> {
                        goToLogin()
                    }
                    SuccessType.Google -> {
                        goToMain()

                    }
                    else -> {}
                }
            }
        })

        // vm combines the validity flags the watchers report; the button state follows only this
        // observer.
        vm.enableLogInButton.observe(viewLifecycleOwner, Observer {
            view.btn_sign_up.isEnabled = it
        })
        vm.loading.observe(viewLifecycleOwner, Observer {
            if (it == true) {
                view.pb_loading.makeVisible()
            } else {
                view.pb_loading.makeGone()
            }
        })

        view.btn_show_password.setOnClickListener {
            showPasswordToggle = !showPasswordToggle
            toggleShowHidePassword(view)
        }
        // The password is Base64-encoded before it reaches vm, and userType carries signUpType.
        view.btn_sign_up.setOnClickListener {
            // The !! calls throw if an EditText returns null text, while a null email is passed on
            // as null.
            vm.doNormalSignUP(
                SignUpParams(
                    userName = view.tiet_username.text!!.toString(),
                    firstName = view.tiet_first_name.text!!.toString(),
                    lastName = view.tiet_last_name.text!!.toString(),
                    password = view.tiet_password.text!!.toString().toBase64(),
                    mail = view.tiet_mail.text?.toString(),
                    userType = signUpType,
                    classCode = classCode
                )
            )
        }

        // Every field watcher follows the same pattern: title style H4 when the field is empty,
        // LightBodyL otherwise, then a validity check reported to vm and shown as the field's
        // error.
        view.tiet_first_name.apply {
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) {
                    p0?.let {
                        if (p0.toString().isEmpty()) {
                            TextViewCompat.setTextAppearance(
                                requireView().tv_first_name_title,
                                R.style.TextAppearance_AppTheme_H4
                            )
                        } else {
                            TextViewCompat.setTextAppearance(
                                requireView().tv_first_name_title,
                                R.style.TextAppearance_AppTheme_LightBodyL)
                        }
                        // "Anna" is valid, "42" is not, because normalTextRegex only needs one
                        // letter somewhere in the text.
                        val validFirstName = normalTextRegex.containsMatchIn(p0.toString())
                        vm.setFirstNameValid(validFirstName)
                        if (!validFirstName) {
                            view.til_first_name.error = getString(R.string.first_name_not_valid)
                        } else {
                            view.til_first_name.error = null
                        }
                    }
                }

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }
            })
        }
        view.tiet_last_name.apply {
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) {
                    p0?.let {
                        if (p0.toString().isEmpty()) {
                            TextViewCompat.setTextAppearance(
                                requireView().tv_last_name_title,
                                R.style.TextAppearance_AppTheme_H4
                            )
                        } else {
                            TextViewCompat.setTextAppearance(
                                requireView().tv_last_name_title,
                                R.style.TextAppearance_AppTheme_LightBodyL)
                        }
                        // Same letter-only check as the first name, reported through
                        // setLastNameValid.
                        val validLastName = normalTextRegex.containsMatchIn(p0.toString())
                        vm.setLastNameValid(validLastName)

                        if (!validLastName) {
                            view.til_last_name.error = getString(R.string.last_name_not_valid)
                        } else {
                            view.til_last_name.error = null
                        }

                    }
                }

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }
            })
        }
        view.tiet_username.apply {
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) {
                    p0?.let {
                        if (p0.toString().isEmpty()) {
                            TextViewCompat.setTextAppearance(
                                requireView().tv_username_title,
                                R.style.TextAppearance_AppTheme_H4
                            )
                        } else {
                            TextViewCompat.setTextAppearance(
                                requireView().tv_username_title,
                                R.style.TextAppearance_AppTheme_LightBodyL)
                        }
                        // Same check as the names; digits and other characters are allowed as long
                        // as one ASCII letter is present.
                        val validUserName = normalTextRegex.containsMatchIn(p0.toString())
                        vm.setUserNameValid(validUserName)
                        if (!validUserName) {
                            view.til_username.error = getString(R.string.username_not_valid)
                        } else {
                            view.til_username.error = null
                        }
                    }
                }

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }
            })
        }

        view.tiet_mail.apply {
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) {
                    p0?.let {
                        if (p0.toString().isEmpty()) {
                            TextViewCompat.setTextAppearance(
                                requireView().tv_mail_title,
                                R.style.TextAppearance_AppTheme_H4
                            )
                        } else {
                            TextViewCompat.setTextAppearance(
                                requireView().tv_mail_title,
                                R.style.TextAppearance_AppTheme_LightBodyL)
                        }
                        Timber.d("text change email is $p0")

                        // Only when the email is optional and empty is it valid without the regex;
                        // any non-empty text is always checked, even for students.
                        if (makeEmailOptional && p0.isEmpty()) {
                            // an empty email is valid when it is optional

                            vm.setEmailValid(true)
                            view.til_mail.error = null

                        } else {
                            val validMail = emailRegex.matcher(p0.toString()).matches()
                            vm.setEmailValid(validMail)
                            if (!validMail) {
                                view.til_mail.error = getString(R.string.mail_not_valid)
                            } else {
                                view.til_mail.error = null
                            }
                        }

                    }
                }

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }
            })
        }
        view.tiet_password.apply {
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) {
                    p0?.let {
                        if (p0.toString().isEmpty()) {
                            TextViewCompat.setTextAppearance(
                                requireView().tv_password_title,
                                R.style.TextAppearance_AppTheme_H4
                            )
                        } else {
                            TextViewCompat.setTextAppearance(
                                requireView().tv_password_title,
                                R.style.TextAppearance_AppTheme_LightBodyL)
                        }
                        // At least eight characters of any kind: "abcdefgh" passes, "abcdefg"
                        // fails; passwordRegex is not consulted here.
                        val validPass = p0.toString().length>7
                        vm.setPasswordValid(validPass)
                        if (!validPass) {
                            view.til_password.error = getString(R.string.password_not_valid)
                        } else {
                            view.til_password.error = null
                        }
                    }
                }

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }
            })
        }
        // Starts the Google flow; the outcome comes back through onActivityResult and
        // handleSignInResult.
        view.btn_google_sign_in.setOnClickListener { makeGoogleSignIn() }

        view.ib_close.setOnClickListener {
            dismiss()
        }
    }

    private fun bindAuthMissMatch(missMatch: Boolean, view: View) {
        if (missMatch) {
            view.til_password.apply {
                error = ""
            }
            view.til_first_name.apply {
                error = ""
            }
            view.tv_auth_miss_match.apply {
                makeVisible()
            }
        } else {

            view.til_password.apply {
                error =null
            }
            view.til_first_name.apply {
                error = null
            }
            view.tv_auth_miss_match.apply {
                makeGone()
            }

        }
    }

    /**
     * Student layout: shows the "email optional" label, swaps the close icon for an arrow and sets
     * the student title.
     */
    private fun prepareStudentUi() {
        requireView().tv_email_optional.apply {
            makeVisible()
        }
        requireView().ib_close.apply {
            setImageResource(R.drawable.ic_arrow)
        }
        requireView().tv_teacher_title.text = getString(R.string.student_signup)
    }

    /**
     * Teacher layout: close icon and teacher title; the optional-email label keeps its layout
     * state.
     */
    private fun prepareTeacherUi() {
        requireView().ib_close.setImageResource(R.drawable.ic_close_auth)
        requireView().tv_teacher_title.text = getString(R.string.teacher_signup)
    }

    /**
     * Turns the tail of the "sign in" prompt into a link that opens the sign-in sheet and closes
     * this one.
     */
    private fun changeSignUpColor() {
        val text = requireContext().resources.getString(R.string.dont_have_account_sign_in)
        val spanText = SpannableString(text)

        // the clickable sign-in part starts at index 23
        spanText.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                prepareSignInSheet()
                dismiss()

            }

            // Colors the link blue_b_100 and removes the default underline.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(requireContext(), R.color.blue_b_100)
                ds.isUnderlineText = false
            }
        }, 23, spanText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        requireView().tv_dont_have_acc.apply {
            setText(spanText)
        }
        // Without LinkMovementMethod the ClickableSpan would draw but never receive taps.
        requireView().tv_dont_have_acc.movementMethod = LinkMovementMethod.getInstance()
        // The pressed highlight uses the same color as the link text.
        requireView().tv_dont_have_acc.highlightColor =
            ContextCompat.getColor(requireContext(), R.color.blue_b_100)

    }

    /**
     * Shown with a null tag, unlike goToLogin, which uses SignInFragment.tag.
     */
    private fun prepareSignInSheet() {
        SignInFragment().show(requireActivity().supportFragmentManager, null)
    }

    /**
     * Launches Google's account picker through this fragment so the result returns to this
     * fragment's onActivityResult.
     */
    private fun makeGoogleSignIn() {
        val signInIntent = mGoogleSignInClient.signInIntent
        startActivityForResult(signInIntent, REQUEST_CODE_GOOGLE_SIGN_IN)

    }


    /**
     * The button label names the next action: "hide" while the text is visible, "show" while it is
     * masked.
     */
    private fun toggleShowHidePassword(view: View) {
        if (showPasswordToggle) {
            view.tiet_password.apply {
                // A null transformation method displays the password as plain text.
                transformationMethod = null
            }
            view.btn_show_password.apply {
                text = getString(R.string.hide)
            }
        } else {
            view.btn_show_password.apply {
                text = getText(R.string.show)
            }
            view.tiet_password.apply {
                transformationMethod = PasswordTransformationMethod()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for other request codes are left to the super call only.
        if (requestCode == REQUEST_CODE_GOOGLE_SIGN_IN) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleSignInResult(task)
        }


    }

    /**
     * getResult throws ApiException when the Google sign-in failed or was cancelled; that case is
     * only logged and the form stays open.
     */
    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            val account = completedTask.getResult(ApiException::class.java)
            // The ID token is present because prepareGoogleSignIn requested it; the !! calls are
            // outside the ApiException catch.
            val idToken = account!!.getIdToken()
            // The same sign-up type and class code as the normal flow go with the token, so vm can
            // register the right kind of user.
            vm.doGoogleSignUp(
                token = idToken!!,
                userType = signUpType,
                classCode = classCode
            )
        } catch (e: ApiException) {
            // The ApiException status code indicates the detailed failure reason.
            Timber.w("signInResult:failed code=%s", e.statusCode)
            Timber.w("signInResult:failed code=%s", e.localizedMessage)

        }

    }

    /**
     * Builds a client that asks for the email and an ID token; the ID token is what
     * handleSignInResult sends to vm.
     */
    private fun prepareGoogleSignIn() {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestIdToken("HrlKey")

            .build()
        mGoogleSignInClient = GoogleSignIn.getClient(requireActivity(), gso)
    }

    private fun goToMain() {
        // Finishing the hosting activity after launching MainActivity keeps the back button from
        // returning to the sign-up screen.
        startActivity(Intent(requireActivity(), MainActivity::class.java))
        requireActivity().finishAfterTransition()
    }

    private fun goToLogin() {
        // The sign-in sheet is shown first, then this sheet is dismissed, so the user moves
        // directly to signing in with the new account.
        SignInFragment().show(requireActivity().supportFragmentManager, SignInFragment.tag)
        dismiss()
    }

    companion object {
        /**
         * Callers put the sign-up type (3 student, 4 teacher) under KEY_SIGN_IN_TYPE and an
         * optional class code under KEY_CLASS_CODE in the arguments.
         */
        const val tag = "tag_sign_up_teacher_fragment"
        const val KEY_SIGN_IN_TYPE = "key_sign_in_type"
        const val KEY_CLASS_CODE = "key_class_code"
    }
}
