/*
 * Plays a bundled splash video and, when it ends, either sends a logged-in user on to the hosting
 * activity's next screen or reveals a four-page walkthrough with onboarding buttons. onViewCreated
 * stores the arguments, builds the pager and tab indicator, binds this fragment as the layout's
 * click handler, and prepares the video. onResume starts playback, and the video's completion
 * listener calls moveToNextFlow. That method first checks Google Play Services, then either
 * forwards the stored arguments or runs a MotionLayout transition whose completion starts
 * auto-scrolling. Each button click logs one event name through three analytics helpers before
 * opening the login/sign-up activity with a Bundle.
 */
package com.application.freadom.fragments.splashandonboard

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.MediaController

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.lifecycle.lifecycleScope

import com.application.freadom.R
import com.application.freadom.activities.BaseActivity
import com.application.freadom.activities.SplashActivity
import com.application.freadom.adapters.walkthrough.WalkThroughAdapter
import com.application.freadom.databinding.FragmentSplashNewBinding
import com.application.freadom.extensions.startHapticAnimation
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.listeners.AlertDialogResponseListener
import com.application.freadom.modals.WalkThroughData
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Implements SplashHandler so the data-binding layout can route button clicks here once
 * binding.handler is assigned in initComponents.
 */
class SplashFragment : BaseFragment(), SplashHandler {

    /**
     * Request code handed to the Play Services error dialog in isPlayServiceAvailable.
     */
    private val PLAY_SERVICES_RESOLUTION_REQUEST: Int = 9000
    /**
     * Assigned in onCreateView; onPause and onDestroy check isInitialized before touching it.
     */
    private lateinit var binding: FragmentSplashNewBinding
    /**
     * Backing list for the walkthrough pager, cleared and refilled by setupSlideShow.
     */
    private val walkthroughList = arrayListOf<WalkThroughData>()
    /**
     * Index of the next page auto-scroll will show; it is reset to 0 when it reaches NUM_PAGES.
     */
    private var currentPosition = 0
    /**
     * Set to walkthroughList.size when auto-scrolling starts, so it is 4 with the current list.
     */
    private var NUM_PAGES = 0
    /**
     * The fragment's arguments, forwarded unchanged to SplashActivity.startNewIntent for logged-in
     * users.
     */
    var data: Bundle? = null

    companion object {
        /**
         * Attaches the bundle as arguments; extractArguments copies them into data once the view
         * exists.
         */
        fun newInstance(bundle: Bundle?): SplashFragment {
            val fragment = SplashFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSplashNewBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Order matters: data must be set before the video can finish, and the pager must exist before
     * moveToNextFlow reveals it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        extractArguments()
        initComponents()
        launchVideo()
    }

    override fun onResume() {
        super.onResume()
        AppLog.i("Testing Splash : ", "Inside On Resume fragment")
        // The video is made visible again only 1200 ms after playback resumes, so the start of
        // playback stays hidden.
        if (!binding.videoView.isPlaying) binding.videoView.start()
        Handler(Looper.getMainLooper()).postDelayed({
            binding.videoView.alpha = 1f
        }, 1200)
    }

    override fun onPause() {
        super.onPause()
        if (this::binding.isInitialized) {
            if (binding.videoView.isPlaying) binding.videoView.pause()
            // Only logged-out users have the video hidden on pause; for logged-in users it stays
            // visible.
            if (!Prefs.getPrefsBoolean("isUserLoggedIn"))
                binding.videoView.alpha = 0f
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (this::binding.isInitialized)
            binding.videoView.apply {
                alpha = 0f
            }
    }

    private fun extractArguments() {
        data = arguments
    }

    private fun initComponents() {
        setupSlideShow()
        binding.handler = this
    }

    /**
     * Builds four pages numbered 1 to 4, and the TabLayoutMediator below has an empty tab
     * configurer, so the tabs only mirror the page count.
     */
    private fun setupSlideShow() {
        walkthroughList.clear()
        walkthroughList.add(WalkThroughData(1))
        walkthroughList.add(WalkThroughData(2))
        walkthroughList.add(WalkThroughData(3))
        walkthroughList.add(WalkThroughData(4))

        //setting adapter
        binding.viewPager.apply {
            adapter = WalkThroughAdapter(walkthroughList)
        }

        //Setting up tab layout
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager
        ) { tab: TabLayout.Tab, position: Int ->
        }.attach()
    }

    /**
     * Sends arg1 = true and an arg_code that differs from the one in onContinueButtonClick, so the
     * login/sign-up flow can tell the two entry points apart.
     */
    override fun onSchoolCodeButtonClick() {
        requireContext().startHapticAnimation()
        cleverTapEventRegister("onboarding_getstarted_schoolcode")
        facebookEventRegister("onboarding_getstarted_schoolcode")
        firebaseEventRegister("onboarding_getstarted_schoolcode")
        val bundle = Bundle().apply {
            putBoolean("arg1", true)
            putInt(
                "arg_code",
                1402
            )
        }
        (requireActivity() as BaseActivity).moveToLoginSignUpActivity(bundle, false)
    }

    /**
     * Required by SplashHandler; no action is taken here.
     */
    override fun onLoginButtonClick() {
    }

    override fun onContinueButtonClick() {
        requireContext().startHapticAnimation()
        cleverTapEventRegister("onboarding_getstarted")
        facebookEventRegister("onboarding_getstarted")
        firebaseEventRegister("onboarding_getstarted")
        // Unlike the school-code path, this bundle carries no arg1 entry.
        val bundle = Bundle().apply {
            putInt("arg_code", 3004)
        }
        (requireActivity() as BaseActivity).moveToLoginSignUpActivity(bundle, false)
    }

    /**
     * Runs in lifecycleScope, so the loop stops when the fragment's lifecycle ends. It makes at
     * most 1000 page changes 3 s apart. With 4 pages it shows pages 0, 1, 2 and 3; when
     * currentPosition reaches 4 it is reset, so the next change shows page 0 again.
     */
    private fun startAutoScrolling() {
        lifecycleScope.launch {
            NUM_PAGES = walkthroughList.size
            repeat(1000) {
                if (currentPosition == NUM_PAGES) {
                    currentPosition = 0
                }
                // The post-increment shows the current index first and then advances it. The first
                // iteration shows page 0 at once.
                binding.viewPager.setCurrentItem(currentPosition++, true)
                delay(3000L)
            }
        }
    }

    /**
     * Loads the raw splash_video resource through an android.resource URI and calls moveToNextFlow
     * when playback completes. Any exception is printed and swallowed, so the fragment stays on
     * the splash screen without the completion callback.
     */
    private fun launchVideo() {
        try {
            val mediaController = MediaController(requireContext())
            mediaController.setMediaPlayer(binding.videoView)
            val pathUri =
                Uri.parse("android.resource://" + requireContext().packageName + "/" + R.raw.splash_video)
            binding.videoView.apply {
                setVideoURI(pathUri)
                setOnCompletionListener {
                    moveToNextFlow()
                }
                requestFocus()
                seekTo(0)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * If Play Services is unavailable, nothing moves forward; isPlayServiceAvailable shows a
     * dialog instead. Logged-in users are handed off only while the fragment is added. Logged-out
     * users see the MotionLayout run to its end state.
     */
    private fun moveToNextFlow() {
        if (isPlayServiceAvailable())
            if (Prefs.getPrefsBoolean("isUserLoggedIn")) {
                // Normal Login
                if (isAdded) {
                    (activity as BaseActivity).pushUserProfileToCleverTap(true)
                    (activity as SplashActivity).startNewIntent(data)
                }
            } else {
                // Reveal the walkthrough and start auto scrolling once the transition completes
                binding.constraintLayout.transitionToEnd()
                // The listener is attached right after transitionToEnd is called, and only the
                // completion callback does any work.
                binding.constraintLayout.setTransitionListener(object : MotionLayout.TransitionListener {
                    override fun onTransitionStarted(
                        motionLayout: MotionLayout?,
                        startId: Int,
                        endId: Int
                    ) {

                    }

                    override fun onTransitionChange(
                        motionLayout: MotionLayout?,
                        startId: Int,
                        endId: Int,
                        progress: Float
                    ) {

                    }

                    override fun onTransitionCompleted(
                        motionLayout: MotionLayout?,
                        currentId: Int
                    ) {
                        // Auto-scrolling begins only after the walkthrough has been fully
                        // revealed.
                        startAutoScrolling()
                    }

                    override fun onTransitionTrigger(
                        motionLayout: MotionLayout?,
                        triggerId: Int,
                        positive: Boolean,
                        progress: Float
                    ) {

                    }
                })
            }
    }

    /**
     * Returns false only when the availability check gives a result other than SUCCESS. In that
     * case it shows either Google's resolution dialog or an alert whose OK button finishes the
     * activity. A thrown exception is printed and the method returns true.
     */
    private fun isPlayServiceAvailable(): Boolean {
        try {
            AppLog.i("TAG", "checkin play services")
            val googleApiAvailability = GoogleApiAvailability.getInstance()
            val resultCode = googleApiAvailability
                .isGooglePlayServicesAvailable(requireActivity())

            if (resultCode != ConnectionResult.SUCCESS) {
                AppLog.i("TAG", "connection result success")
                // Dialogs are shown only while the fragment is attached, but the method returns
                // false either way.
                if (isAdded)
                    if (googleApiAvailability.isUserResolvableError(resultCode)) {
                        googleApiAvailability.getErrorDialog(
                            requireActivity(),
                            resultCode, PLAY_SERVICES_RESOLUTION_REQUEST
                        )?.show()
                    } else {
                        Utils.showAlertDialog(
                            requireActivity(),
                            "Google Play Services support is required to use this application",
                            null, object : AlertDialogResponseListener {
                                override fun onYesButtonClicked() {
                                    finishActivity()
                                }

                                override fun onNoButtonClicked() {

                                }
                            }, "Ok"
                        )
                    }
                return false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return true
    }

    /**
     * Each analytics event carries only the device id, here in a String map; the Facebook and
     * Firebase helpers below put the same value into a Bundle.
     */
    private fun cleverTapEventRegister(object_name: String) {
        val map = HashMap<String, String>()
        val deviceId: String = Utils.getDeviceId(requireActivity())
        map["device_id"] = deviceId
        sendCleverTapEvent(object_name, map)
    }

    private fun facebookEventRegister(object_name: String) {
        val bundle = Bundle()
        bundle.putString("device_id", Utils.getDeviceId(requireActivity()))
        sendFacebookEvent(object_name, bundle)
    }

    private fun firebaseEventRegister(object_name: String) {
        val bundle = Bundle()
        bundle.putString("device_id", Utils.getDeviceId(requireActivity()))
        sendFirebaseEvent(object_name, bundle)
    }
}
