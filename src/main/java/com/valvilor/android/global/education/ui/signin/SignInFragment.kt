/*
 * Presents a bottom-sheet sign-in form that takes a username and password or a Google account and
 * hands them to SignInViewModel. The fragment only forwards input and reflects state: text
 * watchers validate each field and report validity to the view model, and LiveData observers in
 * return enable or disable the buttons, show the credential-mismatch message and open MainActivity
 * on success. The Google path needs prepareGoogleSignIn to build the client first;
 * makeGoogleSignIn then launches its intent, onActivityResult receives the outcome, and
 * handleSignInResult passes the ID token to vm.validateToken.
 */
package com.valvilor.android.global.education.ui.signin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.RotateAnimation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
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
import com.google.android.material.snackbar.Snackbar
import com.valvilor.android.global.education.R
import com.valvilor.android.global.education.ui.auth.AuthActivity
import com.valvilor.android.global.education.ui.main.MainActivity
import com.valvilor.android.global.education.utils.DimenUtils
import com.valvilor.android.global.education.utils.disable
import com.valvilor.android.global.education.utils.enable
import com.valvilor.android.global.education.utils.makeGone
import com.valvilor.android.global.education.utils.makeVisible
import com.valvilor.android.global.education.utils.isNetworkAvailable
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_sign_in.*
import kotlinx.android.synthetic.main.fragment_sign_in.view.*
import timber.log.Timber

/**
 * Implements HasAndroidInjector so that Dagger can inject child fragments through
 * dispatchingAndroidInjector.
 */
class SignInFragment : BottomSheetDialogFragment(), HasAndroidInjector {

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var dimenUtils: DimenUtils

    /**
     * Created in onViewCreated, so observers and listeners that touch it must not run before that
     * point.
     */
    private lateinit var vm: SignInViewModel

    /**
     * False means the password is masked; each click on btn_show_password flips it before
     * toggleShowHidePassword reads it.
     */
    private var showPasswordToggle = false

    private lateinit var mGoogleSignInClient: GoogleSignInClient

    /**
     * onActivityResult uses this to tell the Google sign-in result apart from other results, which
     * go only to super.
     */
    private val REQUEST_CODE_GOOGLE_SIGN_IN = 100

    companion object {
        /**
         * Callers can pass this as the tag when showing the sheet.
         */
        const val tag = "tag_sign_in_fragment"
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so vmFactory and dimenUtils are set before any
        // lifecycle callback uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Open the bottom sheet fully expanded
        dialog?.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            // The listener runs each time the dialog is shown and forces the sheet's behaviour to
            // fully expanded instead of the default peek height; if the sheet view is not found,
            // nothing changes.
            val bottomSheet =
                bottomSheetDialog.findViewById<FrameLayout>(com.valvilor.android.global.education.R.id.design_bottom_sheet)
            bottomSheet?.let { BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED }
        }
        // ADJUST_RESIZE shrinks the window when the keyboard opens, so the form fields stay
        // reachable above it.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return inflater.inflate(R.layout.fragment_sign_in, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vm = ViewModelProvider(this, vmFactory).get(SignInViewModel::class.java)
        // The returned animation is not needed here; the call only starts the animation on
        // iv_child.
        getChildTranslateAnimation()
        // Sets the root height to 100 less than getDeviceHeight's value, e.g. 2000 gives 1900, so
        // the expanded sheet fills nearly the whole screen.
        cl_sign_in_bottom_sheet_root.minimumHeight = dimenUtils.getDeviceHeight(requireContext()) - 100
        prepareGoogleSignIn()

        // Both buttons are disabled while loading, so a request cannot be sent twice. Because
        // enableLoginButton also drives btn_sign_in, whichever of the two emits last decides that
        // button's state.
        vm.loading.observe(viewLifecycleOwner, Observer {
            Timber.d("loading is $it")
            if (it) {
                view.btn_google_sign_in.disable()
                view.btn_sign_in.disable()
            }
            else {
                view.btn_sign_in.enable()
                view.btn_google_sign_in.enable()
            }
        })

        // Null is skipped, and a false result does nothing here; only true leaves the auth flow.
        vm.signInResult.observe(viewLifecycleOwner, Observer {
            if (it == null) return@Observer
            if (it) {
                //Go to home
                goToMain()
            }

        })

        vm.enableLoginButton.observe(viewLifecycleOwner, Observer {
            if (it) {
                view.btn_sign_in.enable()
            } else {
                view.btn_sign_in.disable()
            }
        })

        // A null value is ignored. Any non-null value is passed on, so false also clears the
        // mismatch state.
        vm.authMissMatch.observe(viewLifecycleOwner, Observer {
            if (it == null) return@Observer
            bindAuthMissMatch(it, view)
        })

        view.btn_google_sign_in.setOnClickListener {
            makeGoogleSignIn()
        }


        view.btn_sign_in.setOnClickListener {
            //do login
            val userName = tiet_first_name.text!!.toString()
            val password = tiet_password.text!!.toString()
            // When offline, no request is made and only the no-internet notice is shown. When
            // online, the current system notification setting is saved alongside the sign-in.
            if (isNetworkAvailable(requireContext())) {
                vm.doSignIn(userName, password)
                vm.setPrefNotificationOnOff(NotificationManagerCompat.from(requireContext()).areNotificationsEnabled())
                tv_no_internet.makeGone()
            } else {
                tv_no_internet.makeVisible()
            }

        }

        view.tiet_password.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Any edit to the password first clears the mismatch state, which also clears the
                // username error until that field is edited again.
                bindAuthMissMatch(false, view)
                val passwordText = s.toString()
                // An empty password removes the green tick icon and resets the title style; any
                // text shows the tick, whether or not it is valid.
                if (passwordText.isEmpty()) {
                    til_password.setEndIconDrawable(0)
                    TextViewCompat.setTextAppearance(tv_password_title, R.style.TextAppearance_AppTheme_H4)
                } else {
                    til_password.setEndIconDrawable(R.drawable.ic_tikc_green_medium)
                    TextViewCompat.setTextAppearance(
                        tv_password_title,
                        R.style.TextAppearance_AppTheme_LightBodyL
                    )
                }
                // containsMatchIn succeeds if any 8 consecutive letters or digits appear anywhere
                // in the text. So "abcd1234!" is valid, but "abc 12345" fails because the space
                // breaks the run.
                val validPassword = passwordRegex.containsMatchIn(passwordText)
                vm.setPasswordValid(validPassword)
                if (!validPassword) {
                    view.til_password.error = getString(R.string.password_not_valid)
                } else {
                    view.til_password.error = null
                }

            }
        })

        view.tiet_first_name.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                // An empty or null Editable causes no validation call, so the view model keeps its
                // last validity value for the username.
                p0?.let {
                    val textChecker = p0.toString()
                    if (textChecker.isEmpty()) {
                        til_first_name.setEndIconDrawable(0)
                        TextViewCompat.setTextAppearance(
                            tv_username_title,
                            R.style.TextAppearance_AppTheme_H4
                        )
                    } else {
                        til_first_name.setEndIconDrawable(R.drawable.ic_tikc_green_medium)
                        TextViewCompat.setTextAppearance(
                            tv_username_title,
                            R.style.TextAppearance_AppTheme_LightBodyL
                        )
                    }
                    // This also uses containsMatchIn, so any two adjacent Latin letters are
                    // enough: "x9ab" passes, while "a1" and "9" fail.
                    val check = normalTextRegex.containsMatchIn(textChecker)
                    vm.setUserNameValid(check)
                    if (!check) {
                        view.til_first_name.error = getString(R.string.username_not_valid)
                    } else {
                        view.til_first_name.error = null
                    }


                }
            }

        })

        view.btn_show_password.setOnClickListener {
            showPasswordToggle = !showPasswordToggle
            toggleShowHidePassword(view)
        }

        view.ib_close.setOnClickListener {
            dismiss()
        }

        view.tv_forget_pwd.setOnClickListener {
            // Shown with the activity's fragment manager and no tag, so it is not a child of this
            // sheet.
            val fragment = ForgetPwdBottomSheetFragment()
            fragment.show(requireActivity().supportFragmentManager, null)
        }

        changeSignUpColor()


    }
    

    /**
     * Declared after onViewCreated but initialised with the instance, so both are ready before any
     * text watcher fires.
     */
    private val normalTextRegex = "[a-zA-Z]{2,}".toRegex()
    private val passwordRegex = "[a-zA-Z0-9]{8,}".toRegex()

    /**
     * Turns the sign-up prompt into a clickable link. Clicking switches AuthActivity to its
     * sign-up layout and closes this sheet.
     */
    private fun changeSignUpColor() {
        val dontHaveAccountSignUp = requireContext().resources.getString(R.string.dont_have_account_sign_up)
        val stringBuilder = SpannableString(dontHaveAccountSignUp)

        stringBuilder.setSpan(object : ClickableSpan() {
            override fun onClick(textView: View) {
                (requireActivity() as? AuthActivity)?.toggleSignUpTeacherStudentLayout(true)
                dismiss()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Colours the link text and removes the default underline that ClickableSpan would
                // draw.
                ds.color = ContextCompat.getColor(requireContext(), R.color.blue_b_100)
                ds.isUnderlineText = false
            }

        }, 23, stringBuilder.length, SPAN_EXCLUSIVE_EXCLUSIVE)
        tv_sign_up.text = stringBuilder
        // LinkMovementMethod is needed for the ClickableSpan to receive taps; highlightColor sets
        // the colour shown while the link is pressed.
        tv_sign_up.movementMethod = LinkMovementMethod.getInstance()
        tv_sign_up.highlightColor = ContextCompat.getColor(requireContext(), R.color.blue_b_100)
    }

    /**
     * True marks both input layouts as errored and shows the shared mismatch text; false clears
     * both errors and hides that text.
     */
    private fun bindAuthMissMatch(authMissMatch: Boolean, view: View) {
        if (authMissMatch) {

            view.til_password.error = ""
            view.til_first_name.error = ""
            view.tv_auth_miss_match.makeVisible()
        } else {
            view.til_password.error = null
            view.til_first_name.error = null
            view.tv_auth_miss_match.makeGone()
        }
    }

    private fun goToMain() {
        startActivity(Intent(requireActivity(), MainActivity::class.java))
        // The host activity finishes after starting MainActivity, so Back does not return to the
        // auth screens.
        requireActivity().finishAfterTransition()
    }

    override fun androidInjector(): AndroidInjector<Any> {
        return dispatchingAndroidInjector
    }

    private fun toggleShowHidePassword(view: View) {
        if (showPasswordToggle) {
            // A null transformation shows the password as plain text, and
            // PasswordTransformationMethod masks it again.
            view.tiet_password.transformationMethod = null
            view.btn_show_password.text = getString(R.string.hide)
        } else {
            view.btn_show_password.text = getText(R.string.show)
            view.tiet_password.transformationMethod = PasswordTransformationMethod()


        }
    }

    /**
     * With no previously signed-in Google account it only shows a toast. Otherwise it tries
     * silentSignIn and sends the completed task through the same handleSignInResult path as the
     * interactive flow.
     */
    private fun checkExistingSignInUser() {
        val account = GoogleSignIn.getLastSignedInAccount(requireActivity())
        if (account == null) {
            Toast.makeText(requireContext(), "This is new user", Toast.LENGTH_LONG).show()
            //new user
        } else {
            Toast.makeText(
                requireContext(),
                "the user has already signed in to your app with Google",
                Toast.LENGTH_LONG
            ).show()
            //the user has already signed in to your app with Google
            mGoogleSignInClient.silentSignIn().addOnCompleteListener { task ->
                handleSignInResult(task)
            }
        }


    }

    /**
     * Builds the client stored in mGoogleSignInClient. Because that field is lateinit, this must
     * run before makeGoogleSignIn or checkExistingSignInUser. requestIdToken makes the returned
     * account carry the idToken that handleSignInResult forwards.
     */
    private fun prepareGoogleSignIn() {
        // Configure sign-in to request the user's ID, email address, and basic
        // profile. ID and basic profile are included in DEFAULT_SIGN_IN.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestIdToken("HrlKey")
            .build()

        // Build a GoogleSignInClient with the options specified by gso.
        mGoogleSignInClient = GoogleSignIn.getClient(requireActivity(), gso)


    }

    private fun makeGoogleSignIn() {
        val signInIntent = mGoogleSignInClient.signInIntent
        // Launched from the fragment, so the result comes back to this fragment's onActivityResult
        // with request code 100.
        startActivityForResult(signInIntent, REQUEST_CODE_GOOGLE_SIGN_IN)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_CODE_GOOGLE_SIGN_IN) {
            // The Task returned from this call is always completed, no need to attach
            // a listener.
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleSignInResult(task)
        }
    }

    private fun getChildTranslateAnimation(): TranslateAnimation {
        // AnimationSet(true) shares one interpolator between its parts. iv_child slides in from
        // 250 px to the right over 500 ms after a 300 ms delay, and rotates from 30° to 0° about
        // its centre starting at 320 ms. fillAfter keeps the final position once each animation
        // ends.
        val animationSet = AnimationSet(true)
        val animation = TranslateAnimation(250f, 0f, 0f, 0f)
        animation.duration = 500
        animation.startOffset = 300
        animation.fillAfter = true

        val rotateAnimation =
            RotateAnimation(30f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        rotateAnimation.duration = 500
        rotateAnimation.startOffset = 320
        rotateAnimation.fillAfter = true

        animationSet.addAnimation(animation)
        animationSet.addAnimation(rotateAnimation)
        iv_child.startAnimation(animationSet)
        return animation
    }

    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            // getResult throws ApiException when sign-in failed, so the token is forwarded to the
            // view model only for a successful account.
            val account = completedTask.getResult(ApiException::class.java)
            val sendToServer = account!!.idToken!!
            vm.validateToken(sendToServer)
        } catch (e: ApiException) {
            // The ApiException status code indicates the detailed failure reason.
            // Please refer to the GoogleSignInStatusCodes class reference for more information.
            Timber.w("signInResult:failed code=%s", e.statusCode)
            Timber.w("signInResult:failed code=%s", e.localizedMessage)
            // The Snackbar is anchored to the sheet's root layout, so it appears inside the dialog
            // instead of the activity behind it.
            Snackbar.make(cl_sign_in_bottom_sheet_root, R.string.google_auth_error, Snackbar.LENGTH_SHORT).show()
        }

    }

    /**
     * Returns the display height in pixels. If the context is not an AppCompatActivity, the
     * metrics stay unfilled and the result is 0.
     */
    private fun getWindowHeight(): Int {
        // Calculate window height
        val displayMetrics = DisplayMetrics()
        (context as? AppCompatActivity)?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }

}
