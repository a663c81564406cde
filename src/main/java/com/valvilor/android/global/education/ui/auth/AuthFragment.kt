/*
 * Builds the opening authentication screen and switches it between two states. The welcome state
 * shows sign-in, sign-up and the policy text. The sign-up choice state shows student and teacher
 * buttons, the already-have link and a back button. onViewCreated styles the two clickable texts
 * first and then wires the buttons. toggleSignUpTeacherStudentLayout can also be called by the
 * hosting activity. Every action opens another fragment with show() on the activity's fragment
 * manager rather than replacing this one.
 */
package com.valvilor.android.global.education.ui.auth

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.transition.TransitionManager
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.valvilor.android.global.education.R
import com.valvilor.android.global.education.ui.legalinfo.LegalInfoFragment
import com.valvilor.android.global.education.ui.signin.SignInFragment
import com.valvilor.android.global.education.ui.signup.ClaimCodeBottomSheetFragment
import com.valvilor.android.global.education.ui.signup.SignUpFragment
import com.valvilor.android.global.education.utils.makeGone
import com.valvilor.android.global.education.utils.makeVisible

class AuthFragment : Fragment(R.layout.fragment_auth) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both helpers use requireView(), which only works once the view exists. That is why they
        // run from onViewCreated and not earlier.
        changeLoginColor()
        changePrivacyPolicyColor()

        view.findViewById<MaterialButton>(R.id.btn_sign_in).setOnClickListener {
            prepareSignInSheet()
        }

        view.findViewById<MaterialButton>(R.id.btn_sign_up).setOnClickListener {
            // Sign-up opens no sheet. It only switches this fragment to the sign-up choice state.
            toggleSignUpTeacherStudentLayout(true)
        }

        view.findViewById<MaterialButton>(R.id.btn_teacher_sign_up).setOnClickListener {
            prepareTeacherSheet()
        }

        // The student character icon is shown for every build except "novusdemia"
        if (!"hrl".equals("novusdemia", true)) {
            // Sets the drawable in the end (right) slot at its intrinsic size and clears the other
            // three compound drawables.
            view.findViewById<MaterialButton>(R.id.btn_student_sign_up)
                .setCompoundDrawablesWithIntrinsicBounds(
                    null, null, ContextCompat.getDrawable(requireContext(), R.drawable.student_character), null
                )
        }

        view.findViewById<MaterialButton>(R.id.btn_student_sign_up).setOnClickListener {
            // Opens the claim-code sheet under its tag, through the activity's fragment manager
            // rather than childFragmentManager.
            ClaimCodeBottomSheetFragment().show(requireActivity().supportFragmentManager, ClaimCodeBottomSheetFragment.tag_claim_code_sheet)
        }

        view.findViewById<FloatingActionButton>(R.id.fab_back).setOnClickListener {
            // Back returns to the welcome state.
            toggleSignUpTeacherStudentLayout(false)
        }
    }

    private fun prepareTeacherSheet() {
        val signUp = SignUpFragment()
        val bundle = Bundle()
        // The argument must be set before show() so SignUpFragment can read it when it is created.
        bundle.putInt(SignUpFragment.KEY_SIGN_IN_TYPE, 4)
        signUp.arguments = bundle
        // The dialog is shown with a null tag, so it cannot be looked up again by tag.
        signUp.show(requireActivity().supportFragmentManager,null)
    }

    private fun changeLoginColor() {

        val already = requireContext().resources.getString(R.string.already_have_account)

        // The span covers offset 25 to the end. A resource string shorter than 25 characters makes
        // setSpan throw IndexOutOfBoundsException.
        val spanText = SpannableString(already)

        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Tapping the link opens the same sign-in sheet as the sign-in button.
                prepareSignInSheet()
            }

            override fun updateDrawState(ds: TextPaint) {
                // Calling super first keeps the default link styling. The color is then replaced
                // and the underline removed.
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(requireContext(), R.color.blue_b_100)
                ds.isUnderlineText = false
            }
        }

        // The link part of the string resource starts at a fixed offset
        spanText.setSpan(clickableSpan, 25, spanText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        requireView().findViewById<TextView>(R.id.tv_already_have).text = spanText
        // Without LinkMovementMethod the TextView does not pass taps to ClickableSpan, so onClick
        // would never fire.
        requireView().findViewById<TextView>(R.id.tv_already_have).movementMethod = LinkMovementMethod.getInstance()
        // The pressed-link highlight uses the same color as the link text.
        requireView().findViewById<TextView>(R.id.tv_already_have).highlightColor = ContextCompat.getColor(requireContext(), R.color.blue_b_100)
    }

    private fun changePrivacyPolicyColor() {

        val byContinuing = requireContext().resources.getString(R.string.by_continuing)

        // Two spans are applied: 31–48 for terms and 53 to the end for privacy. Text before 31 and
        // between 48 and 53 stays plain. The string must have at least 53 characters.
        val spanText = SpannableString(byContinuing)

        val clickableSpanTermsOfService = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Terms opens LegalInfoFragment with no arguments.
                val legalInfo = LegalInfoFragment()
                legalInfo.show(requireActivity().supportFragmentManager, null)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(requireContext(), R.color.blue_b_100)
                ds.isUnderlineText = false
            }
        }

        val clickableSpanPrivacyPolicy = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val legalInfo = LegalInfoFragment()
                // Privacy passes a URL under KEY_PRIVACY_URL. This is the only thing that
                // separates it from the terms link.
                val bundle = Bundle().apply {
                    putString(LegalInfoFragment.KEY_PRIVACY_URL, "https://legal.example/privacypolicy/PrivacyPolicy.html")
                }
                legalInfo.arguments = bundle
                legalInfo.show(requireActivity().supportFragmentManager, null)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(requireContext(), R.color.blue_b_100)
                ds.isUnderlineText = false
            }
        }

        // Fixed offsets of the terms of service and privacy policy links in the string resource
        spanText.setSpan(
            clickableSpanTermsOfService,
            31,
            48,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spanText.setSpan(clickableSpanPrivacyPolicy, 53, spanText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        requireView().findViewById<TextView>(R.id.tv_policy).text = spanText
        requireView().findViewById<TextView>(R.id.tv_policy).movementMethod = LinkMovementMethod.getInstance()
        requireView().findViewById<TextView>(R.id.tv_policy).highlightColor = ContextCompat.getColor(requireContext(), R.color.blue_b_100)
    }

    fun toggleSignUpTeacherStudentLayout(show: Boolean) {
        // The delayed transition must begin before the visibility changes below. It records the
        // start state so those changes animate inside the root ConstraintLayout.
        TransitionManager.beginDelayedTransition(requireView().findViewById<ConstraintLayout>(R.id.cl_auth_root_layout))
        // true shows the sign-up choices: the student and teacher buttons, the already-have link and
        // the back button. It hides sign-in, sign-up and the policy text. false restores the opening
        // layout. The title switches between the two strings.
        if (show) {
            requireView().findViewById<MaterialButton>(R.id.btn_student_sign_up).makeVisible()
            requireView().findViewById<MaterialButton>(R.id.btn_teacher_sign_up).makeVisible()
            requireView().findViewById<TextView>(R.id.tv_already_have).makeVisible()
            requireView().findViewById<FloatingActionButton>(R.id.fab_back).makeVisible()
            // The title shows the sign-up string here and the welcome string in the other branch.
            requireView().findViewById<AppCompatTextView>(R.id.tv_app_welcome)
                .apply { text = resources.getString(R.string.app_sign_up) }
            requireView().findViewById<MaterialButton>(R.id.btn_sign_in).makeGone()
            requireView().findViewById<MaterialButton>(R.id.btn_sign_up).makeGone()
            requireView().findViewById<TextView>(R.id.tv_policy).makeGone()
        } else {
            requireView().findViewById<MaterialButton>(R.id.btn_sign_in).makeVisible()
            requireView().findViewById<MaterialButton>(R.id.btn_sign_up).makeVisible()
            requireView().findViewById<TextView>(R.id.tv_policy).makeVisible()
            // The welcome branch hides the back button and the three choice views, undoing every
            // change the other branch made.
            requireView().findViewById<FloatingActionButton>(R.id.fab_back).makeGone()
            requireView().findViewById<AppCompatTextView>(R.id.tv_app_welcome)
                .apply { text = resources.getString(R.string.app_welcome_name) }
            requireView().findViewById<MaterialButton>(R.id.btn_student_sign_up).makeGone()
            requireView().findViewById<MaterialButton>(R.id.btn_teacher_sign_up).makeGone()
            requireView().findViewById<TextView>(R.id.tv_already_have).makeGone()
        }
    }

    /**
     * Shared by the sign-in button and the already-have link. It opens SignInFragment with no
     * arguments and a null tag.
     */
    private fun prepareSignInSheet() {
        val signIn = SignInFragment()
        signIn.show(requireActivity().supportFragmentManager, null)
    }

    companion object {
        /**
         * AuthActivity uses this tag to find an existing instance after recreation.
         */
        const val tag = "tag_auth_fragment"
    }

}
