/*
 * Loads the page once in onCreate; later navigation stays inside the same WebView.
 */
package com.valvilor.android.global.education.ui.webview

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.valvilor.android.global.education.R

/** Shows the page given as "key_web_url" (a book's reader page). */
class WebViewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)
        findViewById<WebView>(R.id.wv_web).apply {
            // Without this the page's JavaScript does not run.
            settings.javaScriptEnabled = true
            // A plain WebViewClient keeps followed links inside this view rather than handing them
            // to a browser.
            webViewClient = WebViewClient()
            loadUrl(intent.getStringExtra("key_web_url").orEmpty())
        }
    }
}
