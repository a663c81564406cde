/*
 * Loads the home page into a WebView. onViewCreated asks the view model for the URL, with
 * JavaScript enabled, once the layout from onCreateView exists. The view model is built lazily on
 * first use, which comes after injection has set vmFactory.
 */
package com.valvilor.android.global.education.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.ViewModelProvider
import com.valvilor.android.global.education.R
import dagger.android.support.DaggerFragment
import javax.inject.Inject

/** The home tab: the home page stored at sign-in, in a web view. */
class HomeFragment : DaggerFragment() {

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory
    /**
     * Lazy, so vmFactory is read only after injection. Reading the lateinit field before then
     * would throw.
     */
    private val viewModel: HomeViewModel by lazy {
        ViewModelProvider(this, vmFactory).get(HomeViewModel::class.java)
    }

    companion object {
        fun getInstance() = HomeFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_home, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<WebView>(R.id.wv_home).apply {
            settings.javaScriptEnabled = true
            // A plain WebViewClient keeps link navigation inside this web view instead of handing
            // it to another app.
            webViewClient = WebViewClient()
            loadUrl(viewModel.getHomeUrl())
        }
    }
}
