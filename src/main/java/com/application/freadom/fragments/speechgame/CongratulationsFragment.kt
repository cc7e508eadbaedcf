/*
 * Ends a word game. onViewCreated reads the mode from "arg1" and shows the next-difficulty button
 * only below the last level. It then starts two independent requests, the session's average score
 * and whether a live class can be booked, whose results land in the binding on the main thread.
 * Both subscriptions go into compositeDisposable. The buttons finish the activity, open the trial
 * class activity, or clear the stored session id and open screen 1904 with a mode: the same one,
 * or the next in the list.
 */
package com.application.freadom.fragments.speechgame

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.application.freadom.R
import com.application.freadom.activities.BaseActivity
import com.application.freadom.databinding.FragmentCongratulationsBinding
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.utils.Prefs
import com.application.freadom.viewmodels.speechgame.GameViewModel
import com.application.freadom.viewmodels.trialClass.TrialClassViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * End of a word game: shows the session's average accuracy and offers to play again, to go on to
 * the next difficulty, or to book a live class when the child may.
 */
class CongratulationsFragment : BaseFragment(), CongratulationHandler {

    private lateinit var binding: FragmentCongratulationsBinding
    private lateinit var gameViewModel: GameViewModel
    private lateinit var trialClassViewModel: TrialClassViewModel
    /**
     * The mode from "arg1", or an empty string when it is missing; a mode not in difficulties
     * counts as no level, which hides the next-difficulty button.
     */
    private lateinit var gameMode: String

    companion object {
        /**
         * Order matters: the next difficulty is the entry after the current one, so "easy" leads
         * to "medium" and "medium" to "hard".
         */
        private val difficulties = listOf("easy", "medium", "hard")

        fun newInstance(args: Bundle?): CongratulationsFragment {
            val fragment = CongratulationsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCongratulationsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.handler = this
        gameMode = arguments?.getString("arg1") ?: ""
        gameViewModel = ViewModelProvider(this).get(GameViewModel::class.java)
        trialClassViewModel = ViewModelProvider(this).get(TrialClassViewModel::class.java)
        // The hardest level has no next difficulty.
        binding.btnNextDifficulty.visibility =
            if (difficulties.indexOf(gameMode) in 0 until difficulties.size - 1) View.VISIBLE else View.GONE
        // The two requests don't depend on each other and may finish in either order.
        requestAverageScore()
        requestLiveClassesEligibilityAPI()
    }

    private fun requestAverageScore() {
        compositeDisposable.add(
            gameViewModel.requestWordGameAverageScore(Prefs.getPrefsString("game_session_id"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The average is formatted into the overall_accuracy_count string; a failed
                    // request goes to the shared handleError instead.
                    binding.tvOverallAccuracyCount.text =
                        getString(R.string.overall_accuracy_count, it.average_score)
                }, {
                    handleError(it)
                })
        )
    }

    private fun requestLiveClassesEligibilityAPI() {
        compositeDisposable.add(trialClassViewModel.requestLiveClassesEligibilityAPI()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Bookable only when no class is already upcoming and the subscription status is
                // "trial" or "subscribed", compared ignoring case; any other status hides the
                // option.
                binding.isLiveClassAvailable = !it.is_upcoming_class &&
                        (it.classes_subscription_status.equals("trial", true) ||
                                it.classes_subscription_status.equals("subscribed", true))
            }, {
                // A failed eligibility check is only logged, so isLiveClassAvailable stays as the
                // binding last had it.
                it.printStackTrace()
            }))
    }

    override fun onCloseButtonCallBack() {
        finishActivity()
    }

    override fun onPlayAgainCallBack() {
        startNewGame(gameMode)
    }

    override fun onNextDifficultyCallBack() {
        // Reachable only while the button is visible, so the index here is 0 or 1: a "medium" game
        // (index 1) starts "hard" (index 2).
        startNewGame(difficulties[difficulties.indexOf(gameMode) + 1])
    }

    override fun onBookTrialClassCallBack() {
        val args = Bundle()
        // 1504 is handed on under "arg_code" together with the true flag to
        // moveToTrialClassActivity.
        args.putInt("arg_code", 1504)
        (requireActivity() as BaseActivity).moveToTrialClassActivity(args, true)
    }

    /**
     * A new game is a new session, so its average starts afresh.
     */
    private fun startNewGame(mode: String) {
        Prefs.setPrefs("game_session_id", "")
        val bundle = Bundle()
        bundle.putString("arg1", mode)
        // The new screen receives the mode under "arg1", the same key onViewCreated reads here.
        openFragment(1904, bundle)
    }
}
