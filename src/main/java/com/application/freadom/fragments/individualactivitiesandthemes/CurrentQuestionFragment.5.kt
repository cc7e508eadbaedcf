package com.application.freadom.fragments.individualactivitiesandthemes

import android.media.MediaPlayer
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import com.application.freadom.R
import com.application.freadom.controller.database.entity.home.OptionDetail
import com.application.freadom.controller.database.entity.home.QuestionDetail
import com.application.freadom.databinding.FragmentCurrentQuestionBinding
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.listeners.AdapterResponseListener
import com.application.freadom.modals.request.RearrangeOrderedAnswered
import com.application.freadom.modals.request.SubmitMcqAnswer
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.QuizViewModel
import com.application.freadom.viewmodels.story.StoryViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CurrentQuestionFragment : BaseFragment(), CurrentQuestionHandler {

	private lateinit var binding: FragmentCurrentQuestionBinding
	private lateinit var listener: AdapterResponseListener
	private lateinit var quizViewModel: QuizViewModel
	private lateinit var storyViewModel: StoryViewModel
	private lateinit var currentQuestion: QuestionDetail
	private var shareExperienceType: String? = null
	private var handler: Handler? = null
	private var mediaPlayer: MediaPlayer? = null
	private var selectedOption = -1

	private val audioPlayerIcons = arrayOfNulls<ImageView>(4)
	private val audioProgressOptions = arrayOfNulls<ProgressBar>(4)
	private var audioPlayingOption = -1 // option index, 5 for question audio, -1 if no audio playing
	private lateinit var TYPE: String
	private var storyId: String? = null
	private var checkIfUserRearrangesOrNot = false
	private val afterRearrangedList: MutableList<OptionDetail> = ArrayList()

	companion object {
		// Runs when playback ends: the UI is reset to the play state, the player is released and
		// pending progress callbacks are dropped, leaving audioPlayingOption unchanged.
		private fun MediaPlayer.onMediaPlayerCompletion(self: CurrentQuestionFragment) {
			stop()
			self.onAudioCompletion()
			self.disposeMediaPlayer()
			self.handler?.removeCallbacksAndMessages(null)
		}
	}

	private fun onAudioCompletion() {
		binding.sbPlayer.progress = 0
		binding.ivPlayMedia.setImageDrawable(
			ContextCompat.getDrawable(
				requireContext(), R.drawable.ic_play_collapsed
			)
		)
		binding.incAudioOptions.pbAudioOption1.progress = 0
		binding.incAudioOptions.pbAudioOption2.progress = 0
		binding.incAudioOptions.pbAudioOption3.progress = 0
		binding.incAudioOptions.pbAudioOption4.progress = 0

		binding.incAudioOptions.ivPlayPauseAudioOption1.setImageDrawable(
			ContextCompat.getDrawable(
				requireContext(), R.drawable.ic_play_collapsed
			)
		)
		binding.incAudioOptions.ivPlayPauseAudioOption2.setImageDrawable(
			ContextCompat.getDrawable(
				requireContext(), R.drawable.ic_play_collapsed
			)
		)
		binding.incAudioOptions.ivPlayPauseAudioOption3.setImageDrawable(
			ContextCompat.getDrawable(
				requireContext(), R.drawable.ic_play_collapsed
			)
		)
		binding.incAudioOptions.ivPlayPauseAudioOption4.setImageDrawable(
			ContextCompat.getDrawable(
				requireContext(), R.drawable.ic_play_collapsed
			)
		)
	}

	/**
	 * Stops, resets and releases the player, then nulls the field so playPauseMedia prepares a new
	 * one. stop() on a player in the wrong state throws IllegalStateException, a RuntimeException,
	 * so it is caught and the field is still cleared.
	 */
	private fun disposeMediaPlayer() {
		try {
			mediaPlayer?.run {
				stop()
				reset()
				release()
				handler?.removeCallbacksAndMessages(null)
			}
		} catch (exception: RuntimeException) {
			exception.printStackTrace()
		}
		mediaPlayer = null
	}

	private fun playPauseMedia(isQuestion: Boolean, optionSelected: Int) {
		// Switching to a different source first resets the old one's progress and icon, then
		// releases its player, so a fresh player is prepared below for the new source instead of
		// resuming the old clip.
		if (audioPlayingOption != -1 && optionSelected != audioPlayingOption) {
			// Index 5 marks the question audio, which is drawn by sbPlayer and ivPlayMedia rather
			// than the four-slot option arrays; indexing those arrays with 5 would throw.
			if (audioPlayingOption != 5) {
				audioProgressOptions[audioPlayingOption]?.progress = 0
				audioPlayerIcons[audioPlayingOption]?.setImageDrawable(
					ContextCompat.getDrawable(
						requireContext(), R.drawable.ic_play_collapsed
					)
				)
			} else {
				binding.sbPlayer.progress = 0
				binding.ivPlayMedia.setImageDrawable(
					ContextCompat.getDrawable(
						requireContext(), R.drawable.ic_play_collapsed
					)
				)
			}
			disposeMediaPlayer()
		}
		// A player survives between taps on the same source, so a second tap pauses it and a third
		// resumes from the same position.
		if (mediaPlayer == null) prepareMediaPlayer(isQuestion, optionSelected)
		mediaPlayer?.run {
			// Set before toggling so the next tap can tell whether it targets the same source.
			audioPlayingOption = optionSelected
			if (isPlaying) {
				pause()
				if (isQuestion) {
					binding.ivPlayMedia.setImageDrawable(
						ContextCompat.getDrawable(
							requireContext(), R.drawable.ic_play_collapsed
						)
					)
				} else {
					audioPlayerIcons[optionSelected]?.setImageDrawable(
						ContextCompat.getDrawable(
							requireContext(), R.drawable.ic_play_collapsed
						)
					)
				}
			} else {
				start()
				if (isQuestion) {
					binding.ivPlayMedia.setImageDrawable(
						ContextCompat.getDrawable(
							requireContext(), R.drawable.ic_pause_collapsed
						)
					)
				} else {
					audioPlayerIcons[optionSelected]?.setImageDrawable(
						ContextCompat.getDrawable(
							requireContext(), R.drawable.ic_pause_collapsed
						)
					)
				}
			}
		}
	}

	private fun submitCurrentQuestion() {
		when (TYPE) {
			"story_mcq" -> {
				when (currentQuestion.subCategory) {
					"normal" -> submitStoryQuestion()
					"reorder" -> {
						// A reorder question is only submitted once; a non-null orderAnswered
						// means an answer is already stored.
						if (currentQuestion.orderAnswered == null) rearrangeSubmitStoryQuestion()
					}
				}
			}
			"activity_mcq" -> {
				// Reading-challenge activities take their own submit calls; every other
				// activity_mcq uses the activity calls.
				if (Utils.isNotEmpty(shareExperienceType) && shareExperienceType == "exp_reading")
					when (currentQuestion.subCategory) {
						"normal" -> submitReadingChallengeQuestion()
						"reorder" -> {
							if (currentQuestion.orderAnswered == null) rearrangeSubmitReadingChallengeQuestion()
						}
					}
				else
					when (currentQuestion.subCategory) {
						"normal" -> submitActivityQuestion()
						"reorder" -> {
							if (currentQuestion.orderAnswered == null) rearrangeSubmitActivityQuestion()
						}
					}
			}
			"flash_mcq" -> {
				when (currentQuestion.subCategory) {
					"normal" -> submitFlashQuizQuestion()
					"reorder" -> {
						if (currentQuestion.orderAnswered == null) rearrangeSubmitFlashQuestion()
					}
				}
			}
		}
		// Runs right after the type-specific call above, so for the rearrange type these flags do
		// not wait for the network result.
		when (currentQuestion.optionType) {
			"quiz_option_type_subjective" -> {
				Utils.showKeyboard(requireActivity(), false)
				listener.onAdapterResponded("question_progress_update")
				quizViewModel.currentQuestionAnswered = true
			}
			"quiz_option_type_rearrange" -> {
				quizViewModel.currentQuestionAnswered = true
				listener.onAdapterResponded("question_progress_update")
				binding.ivRearrangeCorrectWrong.apply {
					visibility = View.VISIBLE
					handler.postDelayed({
						visibility = View.GONE
					}, 2000L)
				}
			}
			else -> {
				// selectedOption stays -1 until an option is picked, so "-1" can be stored;
				// toString() never returns null, so the check below is always true.
				currentQuestion.submittedAnsId = selectedOption.toString()
				quizViewModel.currentQuestionAnswered = currentQuestion.submittedAnsId != null
			}
		}
	}

	private fun rearrangeSubmitStoryQuestion() {
		val answer = SubmitMcqAnswer()
		val orderAnsweredListUser = java.util.ArrayList<RearrangeOrderedAnswered>()
		val orderAnsweredList = java.util.ArrayList<RearrangeOrderedAnswered>()
		answer.setStoryId(storyId)
		answer.setQuestionId(currentQuestion.questionId)
		// If the user never moved anything, the options are sent in their shown order, so a
		// reorder answer is always complete.
		if (checkIfUserRearrangesOrNot) {
			// Positions are 1-based: the first option in the list is sent with order 1, the third
			// with order 3.
			for (i in 0 until afterRearrangedList.size) orderAnsweredListUser.add(
				RearrangeOrderedAnswered(
					afterRearrangedList[i].id, i + 1
				)
			)
			answer.setRearrangeOrderAnsweredList(orderAnsweredListUser)
		} else {
			for (i in 0 until currentQuestion.optionList.size) orderAnsweredList.add(
				RearrangeOrderedAnswered(
					currentQuestion.optionList[i].id, i + 1
				)
			)
			answer.setRearrangeOrderAnsweredList(orderAnsweredList)

		}
		// The loader shows on subscribe and is hidden on both success and error; the subscription
		// is kept in compositeDisposable.
		compositeDisposable.add(storyViewModel.requestSubmitStoryQuestion(answer)
			.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
			.doOnSubscribe {
				Utils.showDefaultLoader(
					requireContext(), getString(R.string.loading)
				)
			}.subscribe({ (_, message, status) ->
				Utils.hideDefaultLoader()
				// A status of "0" means the server refused the answer: only its message is shown
				// and the question stays unanswered.
				if ("0" == status) {
					Utils.showToast(requireContext(), message)
				} else {
					Utils.showToast(requireContext(), message)
					listener.onAdapterResponded("question_progress_update")
					quizViewModel.currentQuestionAnswered = true
					binding.ivRearrangeCorrectWrong.visibility = View.VISIBLE
					// The correct/wrong marker shows for 2000 ms, then hides.
					binding.ivRearrangeCorrectWrong.handler.postDelayed({
						binding.ivRearrangeCorrectWrong.visibility = View.GONE
					}, 2000L)
				}
			}, {
				Utils.hideDefaultLoader()
				Utils.showToast(
					requireContext(), it.localizedMessage.orEmpty()
				)
				it.printStackTrace()
			})
		)
	}
}
