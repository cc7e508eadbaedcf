/*
 * Loads one page into the WebView with JavaScript on. The page callbacks switch a progress flag on
 * at each start and off at each finish, so the bar also shows during navigations inside the page.
 * Back leaves the screen through navigateBack rather than stepping back through the WebView's
 * history.
 */
package com.application.freadom.fragments.trialclass

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import com.application.freadom.R
import com.application.freadom.databinding.FragmentFliveTabBinding
import com.application.freadom.fragments.BaseFragment

/**
 * The fLive classes page in a WebView (screen 1508): the "webview_url" passed in, else the classes
 * page; the progress bar shows while a page loads.
 */
class FliveTabFragment : BaseFragment(), OnBackPressedCallBack {

    private lateinit var binding: FragmentFliveTabBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFliveTabBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.handler = this
        binding.isHeaderVisible = true
        binding.wbFlive.settings.javaScriptEnabled = true
        // Setting a WebViewClient keeps tapped links loading inside this WebView instead of
        // handing them to a browser.
        binding.wbFlive.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                binding.isProgressVisible = true
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                binding.isProgressVisible = false
            }
        }
        // A missing or null "webview_url" falls back to the flive_classes_url string resource.
        binding.wbFlive.loadUrl(arguments?.getString("webview_url") ?: getString(R.string.flive_classes_url))
    }

    override fun onBackPressed() {
        navigateBack()
    }

    companion object {
        fun newInstance(args: Bundle?): FliveTabFragment {
            val fragment = FliveTabFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
