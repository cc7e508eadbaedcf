/*
 * Loads a single URL from the launching intent into a WebView, with JavaScript enabled and
 * navigation kept inside the WebView.
 */
package com.application.freadom.activities

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import com.application.freadom.R

/**
 * Shows the web page named by the "webview_url" extra.
 */
class WebViewActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)
        findViewById<WebView>(R.id.webView).apply {
            settings.javaScriptEnabled = true
            webViewClient = WebViewClient()
            // With no "webview_url" extra, the return leaves onCreate and the WebView stays blank.
            loadUrl(intent.getStringExtra("webview_url") ?: return)
        }
    }
}
