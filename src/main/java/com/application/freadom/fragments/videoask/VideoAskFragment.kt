/*
 * Shows one VideoAsk, passed as JSON in the arguments, inside a WebView that can use the camera
 * and microphone. onViewCreated parses the argument into url, sets up the WebView, wires the close
 * button, then runs checkPermissions. The page loads at once when the app already holds audio,
 * camera and storage permissions; otherwise it loads from onRequestPermissionsResult after the
 * system prompt with request code 13. A start event is sent just before each load and an exit
 * event on close, and both carry a view_flow_id kept in Prefs.
 */
package com.application.freadom.fragments.videoask

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.application.freadom.R
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.modals.response.videoask.VideoAsk
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import java.util.HashMap

class VideoAskFragment : BaseFragment() {
    private lateinit var url: VideoAsk

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        inflater.inflate(R.layout.activity_video_ask, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before checkPermissions below, because loading the page reads url.media.
        extractData()

        // Each setting looks up the same WebView by id; a WebView keeps JavaScript off unless it
        // is enabled here.
        requireView().findViewById<WebView>(R.id.web_view).settings.javaScriptEnabled = true
        // Setting any WebViewClient, even an empty one, keeps link navigation inside this WebView
        // instead of handing it to an outside browser.
        requireView().findViewById<WebView>(R.id.web_view).webViewClient = object : WebViewClient() {}
        requireView().findViewById<WebView>(R.id.web_view).webChromeClient =
            object : WebChromeClient() {
                override fun onPermissionRequest(request: PermissionRequest) {
                    // Grants every resource the page asks for, such as camera or microphone
                    // capture; the WebView can use them only if the app itself holds the matching
                    // Android permissions checked below.
                    request.grant(request.resources)
                }
            }
        requireView().findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            // log the exit and close this screen
            registerEventForExitVideoAskCleverTap()
            navigateBack()
        }

        checkPermissions()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            // 13 is the request code passed by checkPermissions, so this branch handles the answer
            // to that prompt.
            13 -> {
                registerEventForStartVideoAskCleverTap()
                // url is set by extractData during onViewCreated; this guard only skips the load
                // if that never happened.
                if (::url.isInitialized)
                    requireView().findViewById<WebView>(R.id.web_view).loadUrl("${url.media}?embed_type=native_app")
            }
        }
    }

    private fun extractData() {
        val videoAskTypeForm =
            JsonUtils.objectify(requireArguments().getString("arg1"), VideoAsk::class.java) as VideoAsk
        AppLog.d(TAG, "VideoAsk typeform : $videoAskTypeForm")
        this.url = videoAskTypeForm
    }

    private fun checkPermissions() {
        // All three permissions must already be granted to load straight away; if any one is
        // missing, all three are requested together.
        if (
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        ) {
            registerEventForStartVideoAskCleverTap()
            if (::url.isInitialized)
                requireView().findViewById<WebView>(R.id.web_view).loadUrl("${url.media}?embed_type=native_app")
        } else {
            // ask for the missing permissions
            requestPermissions(
                arrayOf(
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                ), 13
            )
        }
    }


    private fun registerEventForStartVideoAskCleverTap(){
        val map = HashMap<String,Any>()

        // Reuses the stored view_flow_id, or makes a new random UUID when it is null or empty,
        // then stores it so the exit event and later starts report the same id.
        var viewFlowId = Prefs.getPrefsString("view_flow_id")
        viewFlowId = if(viewFlowId.isNullOrEmpty())
            Utils.getRandomUUID()
        else
            Prefs.getPrefsString("view_flow_id")
        Prefs.setPrefs("view_flow_id",viewFlowId!!)
        map["view_id"] = viewFlowId
        map["source_page_id"] = "video_ask"
        if (::url.isInitialized) {
            // A null name is sent as an empty title.
            map["video_ask_title"] = url.name ?: ""
        }
        sendCleverTapEvent("start_video_ask", map)
    }

    private fun registerEventForExitVideoAskCleverTap(){
        val map = HashMap<String,Any>()

        // Reads the id stored by the start event and does not create one.
        val viewFlowId: String = Prefs.getPrefsString("view_flow_id")
        map["view_id"] = viewFlowId
        map["source_page_id"] = "video_ask"
        if (::url.isInitialized) {
            map["video_ask_title"] = url.name ?: ""
        }
        sendCleverTapEvent("exit_video_ask", map)
    }

    companion object {
        private const val TAG = "WebViewActivity"
        /**
         * The arguments must carry the VideoAsk JSON under arg1, since extractData calls
         * requireArguments, which throws when there are none.
         */
        fun newInstance(args: Bundle?): VideoAskFragment {
            val fragment = VideoAskFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
