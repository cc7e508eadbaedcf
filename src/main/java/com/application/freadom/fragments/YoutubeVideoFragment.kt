/*
 * Reads a media URL from the arguments and turns it into a video id. Once the player is ready it
 * loads that id into the yt_player view; an empty id shows a toast instead. Player callbacks
 * record when the session started and the last playback second. reportSession sends them to the
 * parent fragment, either when the video ends or on destroy. The full-screen callbacks switch the
 * activity between sensor and portrait orientation.
 */
package com.application.freadom.fragments

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.application.freadom.R
import com.application.freadom.fragments.stories.FileDisplayFragment
import com.application.freadom.modals.response.storyReadimgTimeTrack.TrackCurrentSession
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Utils
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.loadOrCueVideo
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

/**
 * Plays one YouTube video from the "media_url" argument and reports the watch session to the
 * parent FileDisplayFragment when the video ends or on destroy.
 */
class YoutubeVideoFragment : BaseFragment(), YouTubePlayerFullScreenListener {

    /**
     * Stays empty when the URL yields no id, and initComponents then skips player setup.
     */
    private var videoId = ""

    /**
     * Wall-clock time in milliseconds of the latest UNSTARTED state.
     */
    private var sessionStartTime = 0L

    /**
     * Set on UNSTARTED and cleared by reportSession, so each start leads to at most one report.
     */
    private var hasVideoStarted = false

    /**
     * The last playback position, in seconds, that the player reported. It becomes the session
     * duration in place of the wall-clock span.
     */
    private var currentSecond: Float = 0f

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_youtube_video, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        extractData()
        initComponents()
    }

    private fun extractData() {
        val bundle = requireArguments()
        val mediaUrl = bundle.getString("media_url")
        // A missing argument becomes an empty URL rather than null.
        videoId = Utils.getYoutubeVideoIdFromUrl(mediaUrl ?: "")
    }

    private fun initComponents() {
        if (videoId.isNotEmpty()) {
            initVideoPlayerView()
        } else {
            Utils.showToast(requireContext(), "Can't play the video.")
        }
    }

    /**
     * Only true has an effect; false does nothing and does not leave full screen.
     */
    fun setVideoOrientation(isFullScreen: Boolean) {
        if (isFullScreen) {
            val ytPlayer = requireView().findViewById<YouTubePlayerView>(R.id.yt_player)
            ytPlayer.enterFullScreen()
        }
    }

    private fun initVideoPlayerView() {
        // The view is registered as a lifecycle observer, so the player follows the fragment's
        // lifecycle.
        lifecycle.addObserver(requireView().findViewById<YouTubePlayerView>(R.id.yt_player))
        val ytPlayer = requireView().findViewById<YouTubePlayerView>(R.id.yt_player)
        // This fragment's own full-screen callbacks change the activity orientation.
        ytPlayer.addFullScreenListener(this)
        ytPlayer.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                // Because the lifecycle is passed, the video is only cued, not played, when the
                // fragment is not resumed. Playback starts at 0 s.
                youTubePlayer.loadOrCueVideo(lifecycle, videoId, 0F)
            }

            override fun onStateChange(
                youTubePlayer: YouTubePlayer,
                state: PlayerConstants.PlayerState,
            ) {
                super.onStateChange(youTubePlayer, state)
                when (state) {
                    // UNSTARTED counts as the session start. A later UNSTARTED resets the start
                    // time and re-arms reporting.
                    PlayerConstants.PlayerState.UNSTARTED -> {
                        hasVideoStarted = true
                        sessionStartTime = System.currentTimeMillis()
                    }
                    PlayerConstants.PlayerState.ENDED -> {
                        // Reporting here sends the session as soon as the video ends; hasVideoStarted
                        // is reset, so the later onDestroy does not send it again.
                        reportSession()
                    }
                    else -> {}
                }
            }

            override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
                super.onCurrentSecond(youTubePlayer, second)
                currentSecond = second
            }
        })
    }

    override fun onYouTubePlayerEnterFullScreen() {
        // Sensor orientation lets the device rotate freely while the player is full screen.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
    }

    override fun onYouTubePlayerExitFullScreen() {
        // Leaving full screen locks the activity back to portrait.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun onDestroy() {
        // Covers sessions that never reached ENDED, such as leaving mid-video. If ENDED already
        // reported, the cleared flag makes this call do nothing.
        reportSession()
        super.onDestroy()
    }

    private fun reportSession() {
        if (hasVideoStarted) {
            hasVideoStarted = false
            val session = TrackCurrentSession()
            session.sessionStartTimeInMillis = sessionStartTime
            session.sessionEndTimeInMillis = System.currentTimeMillis()
            // Uses the last reported playback second, e.g. 12.5 s gives 12.
            session.sessionDurationInSecs = currentSecond.toLong()
            (parentFragment as FileDisplayFragment).setData(
                JsonUtils.jsonify(
                    session
                )
            )
        }
    }

    companion object {
        /**
         * args should carry "media_url". Without it, the video id is taken from an empty URL.
         */
        fun newInstance(args: Bundle): YoutubeVideoFragment {
            val fragment = YoutubeVideoFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
