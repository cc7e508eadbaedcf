/*
 * Shows the details of one quiz game and lets the user start it or toggle its music. The game
 * arrives as a JSON string in the arguments under ARG1. extractArguments parses it into
 * quizGameListData, which must happen before initComponents, because the banner, texts and
 * analytics events all read that lateinit field. The data is also handed to the host, which must
 * be a SpeechGameActivity or the casts throw. Background music state lives in the
 * "quiz_game_background_music_mute" preference, and each change updates that preference, the
 * binding flag and the activity's player together.
 */
package com.application.freadom.fragments.gameQuiz

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.application.freadom.activities.SpeechGameActivity
import com.application.freadom.databinding.FragmentQuizGameDetailBinding
import com.application.freadom.extensions.stopMediaPlayer
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.modals.response.quizgame.QuizGameListData
import com.application.freadom.utils.ImageUtils
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils

class QuizGameDetailFragment : BaseFragment(), QuizGameDetailHandler {

    private lateinit var binding: FragmentQuizGameDetailBinding
    /**
     * Assigned only in extractArguments, so reading it before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var quizGameListData: QuizGameListData


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentQuizGameDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must precede initComponents, which reads quizGameListData through setGameQuizData.
        extractArguments()
        initComponents()
    }

    override fun onBackPressed() {
        navigateBack()
    }

    override fun onPlayButtonCallBack() {
        registerEventForPlayQuizCleverTap()
        // The next screen gets the same game re-serialised under ARG1, so it can parse it the same
        // way extractArguments does.
        Bundle().apply {
            putString(
                ARG1,
                JsonUtils.jsonify(
                    quizGameListData
                )
            )
            openFragment(2702, this)
        }
    }

    override fun onGameMusicCallBack() {
        // Only flips the binding flag, with no preference or player call, so this state is lost
        // when the view is recreated.
        binding.isGameMusicMute = if (binding.isGameMusicMute) {
            false
        } else {
            true
        }
    }

    override fun onGameBackgroundMusicCallBack() {
        registerEventForBGMusicButtonClickCleverTap()
        // The preference, not the binding, decides the current state; the default of false means
        // music counts as playing until the user mutes it.
        val isGameMusicMute = Prefs.getPrefsBooleanDefault("quiz_game_background_music_mute", false)
        // When muted, it unmutes by persisting false and restarting the activity's music;
        // otherwise it persists true and stops the player.
        if (isGameMusicMute) {
            binding.isGameBackgroundMusicMute = false
            Prefs.setPrefs("quiz_game_background_music_mute", false)
            (requireActivity() as SpeechGameActivity).playQuizGameMusic()
        } else {
            Prefs.setPrefs("quiz_game_background_music_mute", true)
            binding.isGameBackgroundMusicMute = true
            stopMediaPlayer()
        }
    }

    private fun extractArguments() {
        // The cast throws if objectify does not return a QuizGameListData, for example when no
        // string was stored under ARG1.
        quizGameListData = JsonUtils.objectify(
            requireArguments().getString(
                ARG1
            ), QuizGameListData::class.java
        ) as QuizGameListData
    }

    private fun initComponents() {
        binding.handler = this
        setGameQuizData()
        val isGameMusicMute = Prefs.getPrefsBooleanDefault("quiz_game_background_music_mute", false)
        // Reads the same preference as the toggle, so music restarts on every view creation unless
        // the user muted it earlier.
        if (!isGameMusicMute) {
            (requireActivity() as SpeechGameActivity).playQuizGameMusic()
            binding.isGameBackgroundMusicMute = false
        } else {
            binding.isGameBackgroundMusicMute = true
        }
    }

    private fun setGameQuizData() {
        //pass the quiz data to the host activity
        (requireActivity() as SpeechGameActivity).quizGameListData = quizGameListData
        ImageUtils.loadImageWithoutAnimationWithoutPlaceHolder(
            requireContext(),
            quizGameListData.image,
            binding.ivQuizBanner
        )
        binding.tvQuizTitle.text = quizGameListData.name
        binding.tvQuizDesc.text = quizGameListData.description
    }

    companion object {
        private const val ARG1 = "arg1"

        /**
         * Callers must put the game JSON under the literal "arg1", because ARG1 is private to this
         * class.
         */
        fun newInstance(args: Bundle): QuizGameDetailFragment {
            val quizGameDetailFragment = QuizGameDetailFragment()
            quizGameDetailFragment.arguments = args
            return quizGameDetailFragment

        }
    }


    private fun registerEventForPlayQuizCleverTap() {
        val hashMap = HashMap<String, Any>()
        val viewID = Prefs.getPrefsString("view_flow_id")
        // A flow id is created only when none is stored yet, then read back, so both event methods
        // reuse any id already saved by earlier screens.
        if (viewID.isNullOrEmpty())
            Prefs.setPrefs("view_flow_id", Utils.getRandomUUID())
        hashMap["view_id"] = Prefs.getPrefsString("view_flow_id")
        hashMap["source_page_id"] = "quiz_nav_bar_play"
        hashMap["title"] = quizGameListData.name

        sendCleverTapEvent("quiz_play_button", hashMap)
    }

    private fun registerEventForBGMusicButtonClickCleverTap() {
        val hashMap = HashMap<String, Any>()
        val viewID = Prefs.getPrefsString("view_flow_id")
        if (viewID.isNullOrEmpty())
            Prefs.setPrefs("view_flow_id", Utils.getRandomUUID())
        hashMap["view_id"] = Prefs.getPrefsString("view_flow_id")
        hashMap["source_page_id"] = "quiz_nav_bar_play"
        hashMap["title"] = quizGameListData.name

        // Sends the same payload as the play event, under a different event name.
        sendCleverTapEvent("quiz_bg_music", hashMap)
    }
}
