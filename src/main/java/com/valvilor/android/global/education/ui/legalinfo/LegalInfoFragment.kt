/*
 * Shows a legal document in a bottom sheet. The page is either the URL passed under
 * KEY_PRIVACY_URL or, when no URL is given, a page bundled in the app's assets. When the dialog is
 * shown, the sheet is forced to its expanded state. In onViewCreated the content's minimum height
 * is set from the device height and the page load starts. For a URL, a progress overlay covers the
 * content until MyWebViewClient reports that the page has finished. The close icon dismisses the
 * sheet.
 */
package com.valvilor.android.global.education.ui.legalinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.valvilor.android.global.education.R
import com.valvilor.android.global.education.utils.DimenUtils
import com.valvilor.android.global.education.utils.makeGone
import com.valvilor.android.global.education.utils.makeVisible

class LegalInfoFragment : BottomSheetDialogFragment() {

    companion object {
        /**
         * Callers put the page URL in the fragment arguments under this key. If the key is
         * missing, or there are no arguments at all, the asset page is loaded instead.
         */
        const val KEY_PRIVACY_URL = "key_privacy_url"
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
            // If the dialog has no design_bottom_sheet container, the safe call skips this step
            // and the sheet keeps its default state.
            bottomSheet?.let { BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED }
        }
        // onViewCreated looks up several ids in this layout and assigns each to a non-null type,
        // so every one of those ids must exist in it.
        return inflater.inflate(R.layout.layout_legal_info_sheet, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val legalUrl = arguments?.getString(KEY_PRIVACY_URL)
        val lnInfo: LinearLayout = requireView().findViewById(R.id.ll_legal_info)
        val dimen = DimenUtils()
        // The minimum height is the device height less 100. For example, a device height of 2000
        // gives 1900, so a short page still fills most of the sheet.
        lnInfo.minimumHeight = dimen.getDeviceHeight(requireContext()).minus(100)

        if (legalUrl != null) {
            val progress: FrameLayout = requireView().findViewById(R.id.fl_progress)
            // For a remote URL the spinner is shown and the content hidden until MyWebViewClient
            // swaps them back. The asset branch never hides the content.
            progress.makeVisible()
            val webLayout: NestedScrollView = requireView().findViewById(R.id.nv_webview)
            webLayout.makeGone()
            val webView: WebView = requireView().findViewById(R.id.webView)
            webView.loadUrl(legalUrl)
            // MyWebViewClient is the only thing that undoes the hidden state set above, so it is
            // needed only in this branch.
            webView.webViewClient = MyWebViewClient()
        } else {
            val webView: WebView = requireView().findViewById(R.id.webView)
            // No client is attached here, so the content stays visible the whole time and the
            // progress overlay is never shown.
            webView.loadUrl("file:///android_asset/PageWerkzEULA.html")
        }

        val btnClose: ImageView = requireView().findViewById(R.id.iv_back)
        btnClose.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Declared inner so it can reach the enclosing fragment's view.
     */
    inner class MyWebViewClient : WebViewClient() {

        /**
         * This can run more than once per load, such as on redirects. Repeating the toggle is
         * harmless, and a page that finishes after the sheet's view is gone changes nothing.
         */
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)

            val root = this@LegalInfoFragment.view ?: return
            val progress: FrameLayout = root.findViewById(R.id.fl_progress)
            progress.makeGone()
            val webLayout: NestedScrollView = root.findViewById(R.id.nv_webview)
            webLayout.makeVisible()
        }
    }
}
