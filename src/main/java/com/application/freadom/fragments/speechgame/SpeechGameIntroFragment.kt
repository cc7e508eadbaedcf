/*
 * Plays a welcome sound when the speech game intro view is created and enables the audio-check
 * button only after the sound's callback runs. That callback stores the MediaPlayer it receives,
 * so a later view on the same fragment instance skips the sound and enables the button at once.
 * Tapping audio check sends a start_speech_game event and opens screen 1902. Close navigates back,
 * and pausing stops playback.
 */
package com.application.freadom.fragments.speechgame

import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.application.freadom.R
import com.application.freadom.databinding.FragmentSpeechGameIntroBinding
import com.application.freadom.extensions.getUser
import com.application.freadom.extensions.playSoundAnimation
import com.application.freadom.extensions.stopMediaPlayer
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.utils.Prefs

class SpeechGameIntroFragment : BaseFragment(), SpeechGameIntroHandler {

    private lateinit var binding: FragmentSpeechGameIntroBinding
    private var mediaPlayer: MediaPlayer? = null

    companion object {
        fun newInstance(args: Bundle?): SpeechGameIntroFragment {
            val fragment = SpeechGameIntroFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSpeechGameIntroBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Halts the welcome sound whenever the fragment pauses, which includes leaving this screen
        // through either button.
        stopMediaPlayer()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initComponents()
    }

    override fun onAudioCheckButtonCallBack() {
        registerCleverTapStartSpeechGameEvent()
        openFragment(
            1902, null
        )
    }

    override fun onCloseButtonCallBack() {
        navigateBack()
    }

    private fun initComponents() {
        binding.handler = this

        // mediaPlayer stays null until the sound callback has run, so a non-null value means the
        // sound already finished on an earlier view of this fragment. In that case the sound is
        // not replayed.
        if (mediaPlayer == null) {
            playSoundAnimation(
                requireContext(),
                R.raw.welcome_message
            ) { mediaPlayer -> onMusicCompletion(mediaPlayer) }
        } else {
            enableButtons()
        }
    }

    private fun onMusicCompletion(mediaPlayer: MediaPlayer?) {
        // Keeping the player in the field is what later view creations check to decide whether to
        // replay the sound.
        this.mediaPlayer = mediaPlayer
        enableButtons()
    }

    private fun enableButtons() {
        binding.btnAudioCheck.isEnabled = true
        binding.btnAudioCheck.alpha = 1.0f
    }

    private fun registerCleverTapStartSpeechGameEvent() {
        val viewID = Prefs.getPrefsString("view_flow_id")
        val prop = HashMap<String, String>()
        // Falls back to an empty string when no user is stored or its level is null, so the map
        // only ever holds non-null values.
        prop["child_level"] = getUser(requireContext())?.level ?: ""
        prop["view_id"] = viewID
        sendCleverTapEvent("start_speech_game", prop)
    }
}
