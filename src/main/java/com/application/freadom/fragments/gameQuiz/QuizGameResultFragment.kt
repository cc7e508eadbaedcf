/*
 * Shows the end-of-quiz result screen and reports the outcome to the server. onViewCreated reads
 * the quiz arguments and fills the progress bar, then asks the view model whether this quiz was
 * already completed. If it was, the score views give way to a notice panel; otherwise the result
 * is posted and the totals are filled in. Both calls run on the io scheduler, show a loader, and
 * are held in compositeDisposable.
 */
package com.application.freadom.fragments.gameQuiz

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.application.freadom.R
import com.application.freadom.databinding.FragmentQuizGameResultBinding
import com.application.freadom.extensions.getUser
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.modals.request.QuizGameResultRequest
import com.application.freadom.modals.request.QuizResponse
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.quizgame.QuizGameViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Implements QuizGameResultHandler so the layout's close button, bound through binding.handler,
 * calls back here.
 */
class QuizGameResultFragment : BaseFragment(), QuizGameResultHandler {

    private lateinit var binding: FragmentQuizGameResultBinding
    private lateinit var quizGameViewModel: QuizGameViewModel
    private lateinit var quizId: String
    /**
     * This is the raw score from the arguments; every value shown, posted or logged is this number
     * times ten.
     */
    private var rewardPoint = 0
    private var quizCount = 0

    private lateinit var title: String
    private lateinit var question: String

    companion object {
        private val TAG = QuizGameResultFragment::class.simpleName

        /**
         * The bundle must hold keys arg1 through arg5, which extractData reads; requireArguments
         * throws if it is null.
         */
        fun newInstance(bundle: Bundle?): QuizGameResultFragment {
            val fragment = QuizGameResultFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentQuizGameResultBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This must run before initComponents, which at once sends a request that reads quizId.
        extractData()
        initComponents()
    }

    private fun initComponents() {
        binding.handler = this
        quizGameViewModel = ViewModelProvider(this).get(QuizGameViewModel::class.java)

        requestQuizGameCompleted()
    }

    private fun extractData() {
        // A missing string argument becomes the text "null" through toString instead of throwing.
        quizId = requireArguments().getString("arg1").toString()
        rewardPoint = requireArguments().getInt("arg2")

        quizCount = requireArguments().getInt("arg3")

        title = requireArguments().getString("arg4").toString()
        question = requireArguments().getString("arg5").toString()

        // Share of the maximum reward points for this quiz, in percent
        val rightPercentage = (rewardPoint.toDouble() / (quizCount * 6).toDouble()) * 100
        // This is the remainder to 100 of the rounded share. For rewardPoint 7 and quizCount 3,
        // 7/18*100 is about 38.9, which rounds to 39 and leaves 61.
        val leftPercentage = (Math.round(rightPercentage).toInt() - 100) * -1

        // The bar and the left label show the rounded share, and the right label shows its
        // complement.
        binding.pbProgressBar.progress = Math.round(rightPercentage).toInt()
        binding.tvLeftProgress.text = "${Math.round(rightPercentage)}%"
        binding.tvRightProgress.text = "${leftPercentage}%"
    }

    private fun requestQuizGameCompleted() {
        // With no logged-in user, the child id is sent as the text "null".
        val completedRequest =
            quizGameViewModel.requestQuizCompletedData(quizId, getUser(requireContext())?.id.toString())

        compositeDisposable.add(
            completedRequest.subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    Utils.showLoader(requireContext(), getString(R.string.loading))
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Utils.hideLoader()

                    // On a repeat play no result is posted, and every score and reward view is
                    // hidden.
                    if (it.quiz_completed_once){
                        binding.clUhOH.visibility = View.VISIBLE
                        binding.viewPerformance.visibility = View.GONE
                        binding.tvRewards.visibility = View.GONE
                        binding.tvCorrectAns.visibility = View.GONE
                        binding.tvCorrectAnsVal.visibility = View.GONE
                        binding.viewReward.visibility = View.GONE
                        binding.tvTotal.visibility = View.GONE
                        binding.tvTotalVal.visibility = View.GONE
                    }else{
                        // The result is posted only after the completion check succeeds, so the
                        // two requests never overlap.
                        requestQuizGameResult()
                    }

                }, {
                    Utils.hideLoader()
                    it.printStackTrace()
                    handleError(it)
                })
        )
    }

    private fun requestQuizGameResult() {
        val quizResultRequest = QuizGameResultRequest()
        quizResultRequest.child = getUser(requireContext())?.id.toString()
        quizResultRequest.quiz = quizId
        val response = QuizResponse()
        response.device_type = "android"
        quizResultRequest.quiz_response = response
        quizResultRequest.status = 1
        // A raw score of 5 is posted as 50.
        quizResultRequest.reward_points = rewardPoint * 10
        val resultRequest = quizGameViewModel.requestQuizResultData(quizResultRequest)

        compositeDisposable.add(
            resultRequest.subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    Utils.showLoader(requireContext(), getString(R.string.loading))
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Utils.hideLoader()

                    // Filled from the local score rather than the response; if the post fails,
                    // these views are left unchanged.
                    val totalPoints = (rewardPoint * 10).toString()
                    binding.tvCorrectAnsVal.text = totalPoints
                    binding.tvTotalVal.text = totalPoints

                }, {
                    Utils.hideLoader()
                    it.printStackTrace()
                    handleError(it)
                })
        )
    }

    /**
     * Sends the exit event, then closes the whole host activity, not only this fragment.
     */
    override fun onCloseButtonCallBack() {
        registerEventForQuizExitButtonCleverTap()
        finishActivity()
    }

    private fun registerEventForQuizExitButtonCleverTap() {
        val eventProperties: HashMap<String, Any> = HashMap()
        // Reuses the stored view_flow_id, first saving a random UUID when none or an empty one is
        // stored.
        val prefs = Prefs.getPrefsString("view_flow_id")
        if (prefs == null || prefs.isEmpty()) {
            Prefs.setPrefs("view_flow_id", Utils.getRandomUUID())
        }
        val viewFlowId = Prefs.getPrefsString("view_flow_id")

        eventProperties["view_id"] = viewFlowId
        eventProperties["source_page_id"] = "quiz_nav_bar_play"
        eventProperties["title"] = title
        eventProperties["question"] = question
        // This is the same ten-times figure as the posted reward.
        eventProperties["freados_earned"] = rewardPoint * 10

        sendCleverTapEvent("quiz_exit_button", eventProperties)
    }
}
