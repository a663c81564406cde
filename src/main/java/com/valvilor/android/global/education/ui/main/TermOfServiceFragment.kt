/*
 * Shows the bundled terms page in a bottom sheet that cannot be cancelled. The container holding
 * the accept and decline buttons is made visible only after the WebView finishes loading. Accept
 * marks the terms as read through MainViewModel and dismisses the sheet. Decline logs out, clears
 * the read flag and sends the host activity to login. MainViewModel comes from a Dagger-injected
 * factory, so injection in onAttach must come before the first use of viewModel.
 */
package com.valvilor.android.global.education.ui.main

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.valvilor.android.global.education.R
import com.valvilor.android.global.education.utils.DimenUtils
import com.valvilor.android.global.education.utils.makeVisible
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class TermOfServiceFragment : BottomSheetDialogFragment() {

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    /**
     * Lazy, so the factory is first read inside a click handler, well after injection. Because the
     * provider owner is this fragment, the instance is scoped to the sheet, not to the activity.
     */
    private val viewModel: MainViewModel by lazy {
        ViewModelProvider(this, vmFactory).get(MainViewModel::class.java)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fills vmFactory. Reading viewModel before this call would throw, since the lateinit
        // property is not yet set.
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Show the sheet fully expanded
        dialog?.setOnShowListener { dialogInterface ->
            val bottomSheet = (dialogInterface as BottomSheetDialog)
                    .findViewById<FrameLayout>(com.valvilor.android.global.education.R.id.design_bottom_sheet)
            bottomSheet?.let { BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED }
        }

        return inflater.inflate(R.layout.layout_term_service_sheet, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and taps outside the sheet no longer dismiss it, so the two buttons are the
        // only way out.
        isCancelable = false

        val legalUrl = "file:///android_asset/PageWerkzEULA.html"
        val lnInfo: ConstraintLayout = requireView().findViewById(R.id.ll_term_service)
        val dimen = DimenUtils()
        // Uses the same sizing as LegalInfoFragment: the device height less 100.
        lnInfo.minimumHeight = dimen.getDeviceHeight(requireContext()).minus(100)

        val webView: WebView = requireView().findViewById(R.id.webView)
        webView.loadUrl(legalUrl)
        webView.webViewClient = MyWebViewClient()

        val btnAccept: MaterialButton = requireView().findViewById(R.id.btn_accept)
        btnAccept.setOnClickListener {
            // Writes the flag only if it is not already true.
            if (!viewModel.isTOSread) {
                viewModel.setTOSread(true)
            }

            dismiss()
        }

        val btnDecline: MaterialButton = requireView().findViewById(R.id.btn_decline)
        btnDecline.setOnClickListener {
            // Order matters: log out first, then clear the read flag so the terms show again next
            // time, then navigate. The cast requires a MainActivity host and throws otherwise.
            viewModel.makeLogout()
            if (viewModel.isTOSread) {
                viewModel.setTOSread(false)
            }

            (requireActivity() as MainActivity).goLogin()
        }
    }

    inner class MyWebViewClient : WebViewClient() {

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)

            // This can run more than once per load. Showing an already visible layout changes
            // nothing.
            val buttonLayout: RelativeLayout = requireView().findViewById(R.id.btn_layout)
            buttonLayout.makeVisible()
        }
    }
}
