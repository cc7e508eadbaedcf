/*
 * Hosts the speech game's screens in one fragment container and, when the activity stops, reports
 * how long it was visible. onCreate reads the launch extras into the request code and, on a fresh
 * start only, shows the first fragment through onFragmentSelected. onFragmentSelected replaces the
 * container and pushes a back-stack entry named after the request code. navigateBack reads those
 * names to close the activity from two entry points, and asks for confirmation while the game
 * fragment is showing. onStart and onStop record the times that every event builder turns into
 * whole seconds.
 */
package com.application.freadom.activities

import android.media.MediaPlayer
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.application.freadom.R
import com.application.freadom.extensions.getUser
import com.application.freadom.extensions.playSoundAnimationOnLoop
import com.application.freadom.extensions.stopMediaPlayer
import com.application.freadom.fragments.speechgame.AudioCheckFragment
import com.application.freadom.fragments.speechgame.ChooseGameDifficultyFragment
import com.application.freadom.fragments.speechgame.CongratulationsFragment
import com.application.freadom.fragments.speechgame.SpeechGameFragment
import com.application.freadom.fragments.speechgame.SpeechGameIntroFragment
import com.application.freadom.listeners.AlertDialogResponseListener
import com.application.freadom.modals.response.quizgame.QuizGameListData
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import io.branch.referral.util.BranchEvent

class SpeechGameActivity : BaseFragmentActivity() {

    /**
     * Set in onStart and onStop; each event builder subtracts them and divides by 1000 with
     * integer division, so 65,400 ms of visibility is reported as 65 seconds.
     */
    private  var startTimeInMillis: Long = 0
    private  var endTimeInMillis: Long = 0

    /**
     * Only read by the back-button event, which checks isInitialized first because nothing in this
     * class assigns it.
     */
    lateinit var quizGameListData: QuizGameListData
    /**
     * Keeps the launching intent's extras, and only when the intent carries any.
     */
    private var data: Bundle? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_fragment_container)
        extractArguments()
        // Skipped on recreation because the fragment manager restores the existing back stack;
        // adding the first fragment again would stack a second copy on top.
        if (savedInstanceState == null) initComponents()
    }

    override fun onStart() {
        super.onStart()
        // Reset every time the activity returns to view, so a reported session covers only the
        // latest visible stretch.
        startTimeInMillis = System.currentTimeMillis()

    }

    override fun onStop() {
        super.onStop()
        stopMediaPlayer()
        endTimeInMillis =System.currentTimeMillis()

        // The fragment on screen at stop time picks the event. Any of the five speech game screens
        // sends quit_speech_game to CleverTap, Firebase, Facebook and Branch. Any other fragment,
        // or none, sends only the back-button event.
        val fragment=fragmentManager.findFragmentById(R.id.fragment_container)
      if(fragment !is  SpeechGameFragment && fragment !is  AudioCheckFragment &&
         fragment !is ChooseGameDifficultyFragment && fragment !is SpeechGameIntroFragment
          && fragment !is CongratulationsFragment ) {
          registerCleverTapEventForBackButtonQuiz()
      } else{
          registerCleverTapSpeechGameDifficultyEvent()
          registerFirebaseFacebookSpeechGameDifficultyEvent()
          registerBranchSpeechGameDifficultyEvent()

      }

    }

    /**
     * getFragment maps the request code to a fragment. An animation is set only when the back
     * stack already has entries, so the first screen appears without a transition. Codes 1001 and
     * 1011 fade; every other code slides in from the right and slides back out to the right when
     * popped.
     */
    override fun onFragmentSelected(reqCode: Int, data: Bundle?) {
        fragmentTransaction = fragmentManager.beginTransaction()
        val fragment: Fragment? = getFragment(reqCode, data)
        if (fragmentManager.backStackEntryCount > 0) {
            if (reqCode == 1001 || reqCode == 1011) {
                fragmentTransaction.setCustomAnimations(
                    R.anim.fade_in,
                    R.anim.fade_out,
                    R.anim.fade_in,
                    R.anim.fade_out
                )
            } else {
                fragmentTransaction.setCustomAnimations(
                    R.anim.in_from_right,
                    R.anim.out_to_left,
                    R.anim.in_from_left,
                    R.anim.out_to_right
                )
            }
        }
        if (fragment != null) {
            fragment.arguments = data
            fragmentTransaction.replace(R.id.fragment_container, fragment)
            // The request code, as a string, becomes the entry name that navigateBack compares
            // against "2702" and "2901".
            fragmentTransaction.addToBackStack(reqCode.toString())
            // Allows the switch even after the activity state has been saved; the change is then
            // lost if the activity is restored from that state.
            fragmentTransaction.commitAllowingStateLoss()
        }
    }

    override fun navigateBack() {
        if (fragmentManager != null) {
            val fragment = fragmentManager.findFragmentById(R.id.fragment_container)
            // Back during the game opens a dialog whose Yes finishes the whole activity rather
            // than popping one screen.
            if (fragment is SpeechGameFragment) {
                showExitDialog()
                return
            } else if (fragment != null && fragmentManager.backStackEntryCount > 0) {
                // Only the top entry is checked. If the current screen was opened with request
                // code 2702 or 2901, back sends the back-button event and closes the activity
                // instead of popping.
                val fragmentBackStackEntry: FragmentManager.BackStackEntry =
                        fragmentManager.getBackStackEntryAt(fragmentManager.backStackEntryCount - 1)
                if ((fragmentBackStackEntry.name == "2702" ||
                        fragmentBackStackEntry.name == "2901")
                ) {

                    registerCleverTapEventForBackButtonQuiz()

                    finish()
                    return
                }
            }
        }
        // Every other case goes to the base behaviour, including an empty back stack and a null
        // fragment.
        super.navigateBack()
    }

    override fun clearBackStackTill(reqCode: Int, data: Bundle?) {
        super.clearBackStackTill(reqCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val fragment: Fragment? = fragmentManager.findFragmentById(R.id.fragment_container)
        // Only the audio check and game fragments receive a forwarded copy of the result; any
        // other fragment on screen gets nothing.
        if(fragment is AudioCheckFragment  || fragment is SpeechGameFragment)
            fragment?.onRequestPermissionsResult(requestCode,permissions,grantResults)
    }
    private fun extractArguments() {
        val intent = intent
        if (intent != null) {
            val extras = intent.extras
            if (extras != null) {
                data = extras
            }
            // Defaults to 1901 when the intent has no "arg_code" extra; this code decides the
            // first fragment shown.
            fragReqCode = intent.getIntExtra("arg_code", 1901)

        }
    }

    private fun initComponents() {

            // The raw extras become the first fragment's arguments, so that fragment sees every
            // launch extra; they may be null.
            onFragmentSelected(fragReqCode, intent.extras)

    }

    private fun showExitDialog() {
        // The No handler is empty, so choosing No leaves the game running.
        Utils.showAlertDialog(
            this,
            getString(R.string.leave_incomplete_game_message),
            ContextCompat.getDrawable(this, R.mipmap.ic_app_launcher_rounded),
            false, object : AlertDialogResponseListener {
                override fun onYesButtonClicked() {
                 finish()
                }

                override fun onNoButtonClicked() {

                }
            }, "Yes", "No"
        )
    }
    /**
     * Public so fragments can start the looping background track; onMusicComplete is passed as the
     * completion callback and stops that player.
     */
    fun playQuizGameMusic() {
        playSoundAnimationOnLoop(
            this,
            R.raw.quizgamebgmusic,
            ::onMusicComplete
        )
    }

    fun onMusicComplete(mediaPlayer: MediaPlayer) {
        mediaPlayer.stop()
    }


    private fun registerCleverTapSpeechGameDifficultyEvent() {
        val sessionTime = endTimeInMillis - startTimeInMillis

        val viewFlowId = Prefs.getPrefsString("view_flow_id")
        val eventMap: HashMap<String, Any?> = HashMap()
        // Falls back to an empty string when there is no stored user or the user has no level.
        val childLevel: String = getUser(this)?.level ?: ""

        eventMap["child_level"] = childLevel
        eventMap["view_id"] = viewFlowId
        // The key "session time" contains a space and is spelled the same in all three quit event
        // builders.
        eventMap["session time"] = sessionTime / 1000

        sendCleverTapEvent("quit_speech_game", eventMap)
    }




    /**
     * Carries the same fields as the CleverTap version, packed into one Bundle that is sent to
     * both Firebase and Facebook; the seconds are stored as a long.
     */
    private fun registerFirebaseFacebookSpeechGameDifficultyEvent() {
        val sessionTime = endTimeInMillis - startTimeInMillis

        val viewFlowId = Prefs.getPrefsString("view_flow_id")
        val eventMap = Bundle()
        val childLevel: String = getUser(this)?.level ?: ""

        eventMap.putString("child_level", childLevel)
        eventMap.putString("view_id", viewFlowId)
        eventMap.putLong("session time", sessionTime / 1000)

        sendFirebaseEvent("quit_speech_game", eventMap)
        sendFacebookEvent("quit_speech_game", eventMap)
    }

    private fun registerBranchSpeechGameDifficultyEvent() {

        val sessionTime = endTimeInMillis - startTimeInMillis

        val viewFlowId = Prefs.getPrefsString("view_flow_id")
        val event = BranchEvent("quit_speech_game")
        val childLevel: String = getUser(this)?.level ?: ""

        event.addCustomDataProperty("child_level", childLevel)
        event.addCustomDataProperty("view_id", viewFlowId)
        // The seconds are converted to text before they are added as a Branch custom property.
        event.addCustomDataProperty("session time", (sessionTime / 1000).toString())

        event.logEvent(this)

    }

    /**
     * Called from onStop when no speech game screen is showing, and from navigateBack.
     * source_page_id is a fixed value, and title is added only once quizGameListData has been set.
     */
    private fun registerCleverTapEventForBackButtonQuiz() {
        val sessionTime = endTimeInMillis - startTimeInMillis

        val viewFlowId = Prefs.getPrefsString("view_flow_id")
        val eventMap: HashMap<String, Any?> = HashMap()

        eventMap["view_id"] = viewFlowId
        eventMap["session time"] = sessionTime / 1000
        eventMap["source_page_id"] = "quiz_nav_bar_play"
        if (this::quizGameListData.isInitialized) {
            eventMap["title"] = quizGameListData.name
        }

        sendCleverTapEvent("quiz_back_button_popup", eventMap)

    }



}
