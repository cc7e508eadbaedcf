package com.application.freadom.fragments.individualactivitiesandthemes

import android.os.Handler
import android.text.Editable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.adapters.individualactivitiesandthemes.RearrangeOptionsAdapter
import com.application.freadom.controller.database.entity.home.OptionDetail
import com.application.freadom.controller.database.entity.home.QuestionDetail
import com.application.freadom.customviews.CustomTextView
import com.application.freadom.databinding.FragmentCurrentQuestionBinding
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.utils.ImageUtils
import com.application.freadom.utils.ScreenUtils
import com.application.freadom.viewmodels.QuizViewModel
import com.application.freadom.viewmodels.freads.NewsFreadViewModel
import com.application.freadom.viewmodels.home.HomeViewModel
import com.application.freadom.viewmodels.story.StoryViewModel
import com.makeramen.roundedimageview.RoundedImageView

class CurrentQuestionFragment : BaseFragment(), CurrentQuestionHandler {

    private lateinit var newsFreadViewModel: NewsFreadViewModel
    private lateinit var quizViewModel: QuizViewModel
    private lateinit var homeViewModel: HomeViewModel
    private lateinit var storyViewModel: StoryViewModel
    private lateinit var binding: FragmentCurrentQuestionBinding
    private lateinit var currentQuestion: QuestionDetail
    private var currentQuestionNumber: Int = 0
    private var totalQuestions: Int = 0

    private var handler: Handler? = null
    private lateinit var optionsAdapter: RearrangeOptionsAdapter
    private val imageButtonOptions = arrayOfNulls<RoundedImageView>(4)
    private var showGreenTick = false

    private var initialList: MutableList<OptionDetail> = ArrayList()

    // Binds the question and shows the views matching its question and option categories
    private fun initComponents() {
        // The no-argument Handler binds to the looper of the calling thread. This method runs on
        // the main thread, so posted work runs there too.
        handler = Handler()
        binding.question = currentQuestion
        // QuizViewModel and NewsFreadViewModel are scoped to the activity and shared with the
        // parent screen. HomeViewModel and StoryViewModel are scoped to this fragment and are
        // created afresh for each question fragment.
        quizViewModel = ViewModelProvider(requireActivity())[QuizViewModel::class.java]

        homeViewModel = ViewModelProvider(this)[HomeViewModel::class.java]
        storyViewModel = ViewModelProvider(this)[StoryViewModel::class.java]
        newsFreadViewModel = ViewModelProvider(requireActivity())[NewsFreadViewModel::class.java]
        quizViewModel = ViewModelProvider(requireActivity())[QuizViewModel::class.java]

        // Copies the option references before any rearranging, so the order received with the
        // question stays available even after the adapter reorders options.
        initialList.addAll(currentQuestion.optionList)
        getQuizDataFromParentFragment()
        aligningGreenTickIconReorder()

        // Only "normal" and "reorder" are handled. Any other subCategory skips every
        // category-specific view, and only the shared binding, numbering and listeners below are
        // set up.
        if (currentQuestion.subCategory == "normal") {
            if (currentQuestion.questionCategory == "image" &&
                currentQuestion.optionCategory == "text"
            ) {
                handlingImageQuestionsWithTextOptions()
            } else if (currentQuestion.questionCategory == "text" &&
                currentQuestion.optionCategory == "text" && currentQuestion.optionCategory != "audio"
            ) {
                handlingTextQuestionsWithTextOptions()
            } else if (currentQuestion.questionCategory == "audio" &&
                currentQuestion.optionCategory == "text"
            ) {

                // Audio questions with text options show the recording player next to the question
                // text.
                requireView().findViewById<CustomTextView>(R.id.tvQuestionText).visibility = View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.llRecordingPlay).visibility = View.VISIBLE
                requireView().findViewById<View>(R.id.incTextOptions).visibility = View.VISIBLE

            } else if (currentQuestion.questionCategory == "audio" &&
                currentQuestion.optionCategory == "audio"
            ) {
                requireView().findViewById<CustomTextView>(R.id.tvQuestionText).visibility = View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.llRecordingPlay).visibility = View.VISIBLE
                requireView().findViewById<View>(R.id.incAudioOptions).visibility = View.VISIBLE
                handlingAudioOptionsVisibility()

            } else if (currentQuestion.questionCategory == "text" &&
                currentQuestion.optionCategory == "audio"
            ) {

                requireView().findViewById<CustomTextView>(R.id.tvQuestionText).visibility = View.VISIBLE
                // Audio options replace the text options block, so the text options are hidden
                // explicitly.
                requireView().findViewById<View>(R.id.incTextOptions).visibility = View.GONE
                requireView().findViewById<View>(R.id.incAudioOptions).visibility = View.VISIBLE

                handlingAudioOptionsVisibility()
            } else if (currentQuestion.questionCategory == "image" &&
                currentQuestion.optionCategory == "image"
            ) {

                requireView().findViewById<View>(R.id.incImageOptions).visibility = View.VISIBLE
                requireView().findViewById<CustomTextView>(R.id.tvQuestionText).visibility = View.VISIBLE
                context?.let {
                    // media[0] throws if the question has no media, so image questions must carry
                    // at least one media entry.
                    ImageUtils.loadImageWithoutAnimation(
                        it,
                        currentQuestion.media[0],
                        R.drawable.img_activity_default_placeholder,
                        requireView().findViewById<RoundedImageView>(R.id.ivQuestionImage)
                    )
                }
                requireView().findViewById<RoundedImageView>(R.id.ivQuestionImage).visibility =
                    View.VISIBLE
                // Image options replace the text options block for an image question.
                requireView().findViewById<View>(R.id.incTextOptions).visibility = View.GONE
                handlingImageOptionsVisibility()

            } else if (currentQuestion.questionCategory == "image" &&
                currentQuestion.optionCategory == "audio"
            ) {

                requireView().findViewById<RoundedImageView>(R.id.ivQuestionImage).visibility =
                    View.VISIBLE
                requireView().findViewById<CustomTextView>(R.id.tvQuestionText).visibility = View.VISIBLE
                context?.let {
                    ImageUtils.loadImageWithoutAnimation(
                        it,
                        currentQuestion.media[0],
                        R.drawable.img_activity_default_placeholder,
                        requireView().findViewById<RoundedImageView>(R.id.ivQuestionImage)
                    )
                }
                requireView().findViewById<View>(R.id.incAudioOptions).visibility = View.VISIBLE
                handlingAudioOptionsVisibility()

            } else if (currentQuestion.questionCategory == "audio" &&
                currentQuestion.optionCategory == "image"
            ) {

                requireView().findViewById<LinearLayout>(R.id.llRecordingPlay).visibility =
                    View.VISIBLE
                requireView().findViewById<CustomTextView>(R.id.tvQuestionText).visibility = View.VISIBLE
                requireView().findViewById<View>(R.id.incImageOptions).visibility = View.VISIBLE
                handlingImageOptionsVisibility()
            }
            // This is a separate if rather than another branch of the chain above. Text with image
            // options matches none of those branches, so only this block runs for that pair.
            if (currentQuestion.questionCategory == "text" &&
                currentQuestion.optionCategory == "image"
            ) {

                // Text options are hidden so that only the image option grid shows for a text
                // question.
                requireView().findViewById<View>(R.id.incTextOptions).visibility = View.GONE
                requireView().findViewById<View>(R.id.incImageOptions).visibility = View.VISIBLE
                requireView().findViewById<CustomTextView>(R.id.tvQuestionText).visibility = View.VISIBLE
                handlingImageOptionsVisibility()
            }

        } else if (currentQuestion.subCategory == "reorder") {

            // A non-null orderAnswered means this reorder question was already answered. The
            // stored order is shown with its results instead of the fresh optionList.
            if (currentQuestion.orderAnswered != null) {
                // Show the question by its category
                when (currentQuestion.questionCategory) {
                    "image" -> {
                        requireView().findViewById<RoundedImageView>(R.id.ivQuestionImage).visibility =
                            View.VISIBLE
                        context?.let {
                            ImageUtils.loadImageWithoutAnimation(
                                it,
                                currentQuestion.media[0],
                                R.drawable.img_activity_default_placeholder,
                                requireView().findViewById<RoundedImageView>(R.id.ivQuestionImage)
                            )
                        }
                    }

                    "text" -> {
                        requireView().findViewById<CustomTextView>(R.id.tvQuestionText).visibility =
                            View.VISIBLE
                    }

                    "audio" -> {
                        requireView().findViewById<LinearLayout>(R.id.llRecordingPlay).visibility =
                            View.VISIBLE
                    }

                    else -> {
                        // Do nothing
                    }
                }

                // Show the rearrange options RecyclerView
                requireView().findViewById<RecyclerView>(R.id.rvRearrangeOptions).visibility =
                    View.VISIBLE

                // Map correctness for each option
                for (i in currentQuestion.orderAnswered.indices) {
                    // Each option is correct only when its placed position equals its expected
                    // one. For example, order 2 with selectedOrder 2 gives true, and order 2 with
                    // selectedOrder 3 gives false.
                    currentQuestion.orderAnswered[i].correct =
                        currentQuestion.orderAnswered[i].order == currentQuestion.orderAnswered[i].selectedOrder
                }

                // Update the green tick visibility based on option correctness
                showGreenTick = currentQuestion.orderAnswered.all { it.correct }
                // The tick view is made visible in both outcomes. Only the drawable differs: the
                // green tick when every option is correct, otherwise the red cross.
                if (showGreenTick) {
                    requireView().findViewById<ImageView>(R.id.iv_Rearrange_correct_wrong).visibility =
                        View.VISIBLE
                    requireView().findViewById<ImageView>(R.id.iv_Rearrange_correct_wrong)
                        .setImageResource(R.drawable.ic_green_tick)
                } else if (showGreenTick.not()) {
                    requireView().findViewById<ImageView>(R.id.iv_Rearrange_correct_wrong).visibility =
                        View.VISIBLE
                    requireView().findViewById<ImageView>(R.id.iv_Rearrange_correct_wrong)
                        .setImageResource(
                            R.drawable.ic_red_cross_80
                        )
                }

                // Initialize the options adapter
                optionsAdapter = RearrangeOptionsAdapter()
                binding.rvRearrangeOptions.adapter = optionsAdapter
                // On the review path the submit button is relabelled Next, because the answer is
                // already recorded.
                binding.btnSubmit.text = getString(R.string.label_button_next)

                // Update data in the adapter
                optionsAdapter.updateData(currentQuestion.orderAnswered)

                // Set up option rearranging after data binding
                setupOptionRearranging()

                // Enable the submit button
                toggleSubmitButton(true)
            }
            else {
                requireView().findViewById<RecyclerView>(R.id.rvRearrangeOptions).visibility =
                    View.VISIBLE
                when (currentQuestion.questionCategory) {
                    "image" -> {
                        requireView().findViewById<RoundedImageView>(R.id.ivQuestionImage).visibility =
                            View.VISIBLE
                        context?.let {
                            ImageUtils.loadImageWithoutAnimation(
                                it,
                                currentQuestion.media[0],
                                R.drawable.img_activity_default_placeholder,
                                requireView().findViewById<RoundedImageView>(R.id.ivQuestionImage)
                            )
                        }
                    }

                    "text" -> {
                        requireView().findViewById<CustomTextView>(R.id.tvQuestionText).visibility =
                            View.VISIBLE
                    }

                    "audio" -> {
                        requireView().findViewById<LinearLayout>(R.id.llRecordingPlay).visibility =
                            View.VISIBLE
                    }

                    else -> {
                        // Do nothing
                    }
                }

                optionsAdapter = RearrangeOptionsAdapter()
                binding.rvRearrangeOptions.adapter = optionsAdapter
                // On the unanswered path the adapter starts from optionList in the order it was
                // received.
                optionsAdapter.updateData(currentQuestion.optionList)

                setupOptionRearranging()
                toggleSubmitButton(true)
            }
        }
        binding.question = currentQuestion
        // Setting the handler lets click bindings in the layout call back into this fragment
        // through CurrentQuestionHandler.
        binding.handler = this

        binding.tvQuestionNumber.text =
            getString(R.string.label_question_no, currentQuestionNumber, totalQuestions)

        binding.tvQuestionText.apply {
            // The font size is derived from the length of the question text, so longer questions
            // can get a different size than short ones.
            textSize = ScreenUtils.getTextFont(currentQuestion.questionText.length)
        }
        initOptions()

        // Enable the button only when text is not empty
        binding.etSubjectiveOption.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Enable or disable the submit button based on text length
                toggleSubmitButton(!s.isNullOrEmpty())
            }
        })

        // Slots in imageButtonOptions that hold no view are skipped by the safe call, so only
        // existing image options get a long-press listener.
        for (i in imageButtonOptions.indices) {
            // A long press shows the first correctOption only when that option's isCorrect string
            // equals "true", ignoring case. Otherwise it shows an empty toast. A missing option,
            // or a missing correctOption list, also gives an empty string.
            imageButtonOptions[i]?.setOnLongClickListener {
                // Show a toast with the saved value when the image is long-pressed
                toast(
                    if (currentQuestion.options?.get(i)
                            ?.isCorrect?.equals("true", ignoreCase = true) == true
                    )
                        currentQuestion.options?.get(i)?.correctOption?.get(0) ?: ""
                    else
                        ""
                )
                // Returning true consumes the long press, so no normal click fires after it.
                true // Return true if the long click is handled
            }
        }

        // The answered state is published from submittedAnsId before the already-answered check
        // and the options UI update run, so both see the current value.
        quizViewModel.setCurrentQuestionAnswered(currentQuestion.submittedAnsId != null)
        checkIfAlreadyAnswered()
        updateOptionsUi()
    }

}
