/*
 * Runs a paged quiz for one of three sources: an activity, a story or a flash read, chosen by the
 * request code in the launch arguments. The arguments are unpacked first and copied into an
 * activity-scoped QuizViewModel. The matching view model then fetches the questions on an IO
 * thread, and they are shown on the main thread in a ViewPager. Question pages report back through
 * onAdapterResponded with string events that advance the pager and the progress bar. After the
 * last page the screen either goes back, when the quiz was already taken, or opens a completion
 * screen, and flash quizzes fetch streak status before doing so.
 */
package com.application.freadom.fragments.individualactivitiesandthemes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.application.freadom.R
import com.application.freadom.adapters.individualactivitiesandthemes.QuestionsPagerAdapter
import com.application.freadom.controller.database.entity.home.QuestionDetail
import com.application.freadom.databinding.FragmentNewQuizBinding
import com.application.freadom.extensions.animateProgressBar
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.listeners.AdapterResponseListener
import com.application.freadom.modals.DummyOptionModel
import com.application.freadom.modals.DummyQuestionModel
import com.application.freadom.modals.response.newsFreadFlow.StreakStatusDetail
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Utils
import com.application.freadom.utils.helper.CustomSpeedScroller
import com.application.freadom.viewmodels.QuizViewModel
import com.application.freadom.viewmodels.freads.NewsFreadViewModel
import com.application.freadom.viewmodels.home.HomeViewModel
import com.application.freadom.viewmodels.onboarding.UserViewModel
import com.application.freadom.viewmodels.story.StoryViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Field

/**
 * Acts both as the binding handler, whose cancel goes back, and as the listener the pager adapter
 * calls with progress events.
 */
class NewQuizFragment : BaseFragment(), NewQuizHandler, AdapterResponseListener {

    companion object {
        /**
         * The arguments should carry requested_from as 1004, 6003 or 9005, or leave it out, which
         * falls back to 1004. With any other code TYPE is never set, and its first read in
         * initializeQuizViewmodelData throws.
         */
        fun newInstance(args: Bundle): NewQuizFragment {
            val fragment = NewQuizFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var binding: FragmentNewQuizBinding
    /**
     * Index of the page on screen. It is -1 until a question list arrives, then reset to 0 and
     * raised by one on each next_question_update, so it equals questionList.size once the quiz
     * ends.
     */
    private var currentQuestion = -1
    private var questionList: List<QuestionDetail> = mutableListOf()
    private var questionListAdapter: QuestionsPagerAdapter? = null
    /**
     * Read from the arg4 argument. When true, finishing the last question only goes back, with no
     * completion screen and no streak request.
     */
    private var isQuizAlreadyTaken: Boolean = false

    // QUIZ DATA VALUES
    private var reqFrom = 1004

    /**
     * Set in extractData to activity_mcq, story_mcq or flash_mcq. It selects both the loader in
     * observeQuestionList and the exit route after the last question.
     */
    private lateinit var TYPE: String
    private var activityId: String? = null
    private var shareExperienceType: String? = null
    private var storyId: String? = null
    private var storyType: String? = null
    private var freadId: String? = null
    private var freadSource: String? = null
    private var freadName: String? = null
    private var freadDate: String? = null
    private lateinit var sectionId: String

    // VIEW MODELS
    private lateinit var homeViewModel: HomeViewModel
    /**
     * newsFreadViewModel and quizViewModel are scoped to the activity, so every fragment of that
     * activity gets the same instances and the quiz settings pushed in
     * initializeQuizViewmodelData. homeViewModel and storyViewModel are scoped to this fragment.
     */
    private lateinit var newsFreadViewModel: NewsFreadViewModel
    private lateinit var quizViewModel: QuizViewModel
    private lateinit var storyViewModel: StoryViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNewQuizBinding.inflate(inflater, container, false)
        return binding.root
    }

        /**
         * extractData must run before initComponents, because the view model setup and the choice
         * of loader read TYPE and the ids it fills in.
         */
        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            extractData()
            initComponents()
        }

    override fun onCancel() {
        navigateBack()
    }

    /**
     * The response is cast to String, so any other type throws. Example with three questions:
     * currentQuestion goes 0, 1, 2 as the pager moves, and the third next_question_update makes it
     * 3, which is not below 3, so the quiz ends.
     */
    override fun onAdapterResponded(response: Any?) {
        when (response as String) {
            "next_question_update" -> {
                currentQuestion += 1
                if (currentQuestion < questionList.size) {
                    binding.vpQuestions.setCurrentItem(currentQuestion, true)
                } else {
                    // The bundle starts with the quiz result as JSON under arg4, when
                    // QuizViewModel has one. Each completion route adds its own keys to it.
                    val bundle = Bundle()
                    val mcqResponse = quizViewModel.getMCQResponse()
                    if (mcqResponse != null) {
                        bundle.putString("arg4", JsonUtils.jsonify(mcqResponse))
                    }
                    if (!isQuizAlreadyTaken) {
                        when (TYPE) {
                            "activity_mcq" -> {
                                moveToActivityCompletedScreen(bundle)
                            }
                            "story_mcq" -> {
                                moveToStoryCompletedScreen(bundle)
                            }
                            "flash_mcq" -> {
                                requestChildStreakStatus()
                            }
                        }
                    } else {
                        navigateBack()
                    }
                }
            }
            "question_progress_update" -> {
                // The bar shows a percentage of the question count. With currentQuestion 1 of 4
                // questions, (2 / 4) * 100 gives 50.
                animateProgressBar(binding.pbQuiz, getCurrentProgress(currentQuestion + 1))
            }
            "subjective_question_answered" -> {
                // After moving the bar, a subjective answer re-enters this method as
                // next_question_update, so the pager advances the same way as for other answers.
                animateProgressBar(binding.pbQuiz, currentQuestion + 1)
                onAdapterResponded("next_question_update")
            }
        }
    }

    /**
     * Only the keys for the matched request code are read. A story's arg2 is stored only when
     * present, so a null never overwrites storyType, and section_id falls back to an empty string.
     */
    private fun extractData() {
        arguments?.let {
            reqFrom = it.getInt("requested_from", 1004)
            isQuizAlreadyTaken = it.getBoolean("arg4", false)
            when (reqFrom) {
                1004 -> {
                    TYPE = "activity_mcq"
                    activityId = it.getString("arg1")
                    shareExperienceType = it.getString("arg3")
                    sectionId = it.getString("section_id", "")
                }
                6003 -> {
                    TYPE = "story_mcq"
                    storyId = it.getString("arg1")
                    it.getString("arg2")?.let { type ->
                        storyType = type
                    }
                    sectionId = it.getString("section_id", "")
                }
                9005 -> {
                    TYPE = "flash_mcq"
                    freadId = it.getString("arg1")
                    freadName = it.getString("arg2")
                    freadDate = it.getString("arg3")
                    sectionId = it.getString("section_id", "")
                    freadSource = it.getString("arg7")
                }
            }
        }
    }

    /**
     * Integer percent of questions reached, computed as a float and then truncated. For example, 1
     * of 3 gives 33.33, which becomes 33.
     */
    private fun getCurrentProgress(progressQuestion : Int): Int{
        return ((progressQuestion.toFloat()/questionList.size) * 100).toInt()
    }

    /**
     * Wires the binding handler and the view models, then pushes the extracted values into
     * QuizViewModel before any question list is requested.
     */
    private fun initComponents() {
        binding.setHandler(this)
        homeViewModel = ViewModelProvider(this).get(HomeViewModel::class.java)
        storyViewModel = ViewModelProvider(this).get(StoryViewModel::class.java)
        newsFreadViewModel = ViewModelProvider(requireActivity()).get(NewsFreadViewModel::class.java)
        quizViewModel = ViewModelProvider(requireActivity()).get(QuizViewModel::class.java)
        initializeQuizViewmodelData()
        observeQuestionList()
    }

    private fun initializeQuizViewmodelData() {
        quizViewModel.setReqFrom(reqFrom)
        quizViewModel.setQuizType(TYPE)
        quizViewModel.setActivityId(activityId)
        quizViewModel.setStoryId(storyId)
        // storyType is passed on only when present, while a missing shareExperienceType is passed
        // as an empty string.
        storyType?.let {
            quizViewModel.setStoryType(it)
        }
        quizViewModel.setFreadId(freadId)
        quizViewModel.setFreadName(freadName)
        quizViewModel.setFreadDate(freadDate)
        quizViewModel.setShareExperienceType(shareExperienceType.orEmpty())
    }

    private fun observeQuestionList() {
        when (TYPE) {
            "activity_mcq" -> {
                // Activities whose share experience type is exp_reading load reading questions.
                // Every other activity loads the activity question list.
                if(Utils.isNotEmpty(shareExperienceType) && shareExperienceType == "exp_reading"){
                    observeReadingQuestionsList()
                }else{
                    observeActivityQuestionsList()
                }

            }
            "story_mcq" -> {
                observeStoryQuestionList()
            }
            "flash_mcq" -> {
                observeFlashQuizQuestionList()
            }
        }
    }

    /**
     * Keeps a mutable copy as questionList. The end-of-quiz index check and the progress
     * percentage are both measured against it.
     */
    private fun showQuestionList(questions: List<QuestionDetail>) {
        questionList = questions.toMutableList()
        /* Load main questions list*/
        setQuestionsAdapter(questionList)
    }

    /**
     * The adapter is built only on the first call. Later calls reset currentQuestion to 0 but keep
     * the existing adapter and its questions in the pager.
     */
    private fun setQuestionsAdapter(questions: List<QuestionDetail>) {
        currentQuestion = 0
        if (questionListAdapter == null) {
            questionListAdapter = QuestionsPagerAdapter(questions, childFragmentManager, this)
            binding.vpQuestions.adapter = questionListAdapter
            // The maximum is 100 so the bar can take the percentages from getCurrentProgress.
            binding.pbQuiz.max = 100
            setCustomScrollSpeed()
            if (currentQuestion != -1) {
                binding.vpQuestions.currentItem = currentQuestion
            }
        }
    }

    /**
     * Uses reflection to replace ViewPager's private mScroller field with a CustomSpeedScroller
     * that has a linear interpolator, so programmatic page changes run on that scroller. Any
     * failure is caught and printed, and the default scroller stays in place.
     */
    private fun setCustomScrollSpeed() {
        try {
            val viewpager = ViewPager::class.java
            val scroller: Field = viewpager.getDeclaredField("mScroller")
            scroller.setAccessible(true)
            scroller.set(
                binding.vpQuestions, CustomSpeedScroller(
                    binding.vpQuestions.context,
                    LinearInterpolator()
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun requestChildStreakStatus() {
        // The isAdded check keeps requireContext from throwing while the fragment is detached. The
        // subscription is added to the inherited compositeDisposable, like those of the question
        // loaders.
        if (isAdded) {
            Utils.showLoader(requireContext(), getString(R.string.loading))
            // This UserViewModel is scoped to the fragment and fetched only here, when a flash
            // quiz ends.
            val viewModel = ViewModelProvider(this)[UserViewModel::class.java]
            compositeDisposable.add(
                viewModel.getStreakStatus("False").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                    { data ->
                        Utils.hideLoader()
                        // Both callbacks hide the loader first. On success the streak detail
                        // decides the next screen; on error only a toast appears and the quiz
                        // screen stays.
                        updateChildStreakUI(data)
                    },
                    { error ->
                        Utils.hideLoader()
                        Utils.showToast(requireContext(), error.message)
                    }
                )
            )
        }
    }

    /**
     * Adds the story id, quiz type and section id to the bundle, plus the recommended story's id
     * under arg3 when the MCQ result has one, then opens fragment code 1014.
     */
    private fun moveToStoryCompletedScreen(data: Bundle) {
        data.putString("arg1", storyId)
        data.putString("arg2", TYPE)
        val mcqResponse = quizViewModel.getMCQResponse()
        mcqResponse?.let {
            it.recommendedStory?.let { data3 ->
                data.putString("arg3", data3.getStoryId())
            }
        }
        data.putString("section_id", sectionId)
        openFragment(1014, data)
    }


    /**
     * Adds the activity id, quiz type and share experience type, which may be null, to a bundle
     * that may already hold the JSON result, then opens fragment code 1006.
     */
    private fun moveToActivityCompletedScreen(data: Bundle) {
        data.putString("arg1", activityId)
        data.putString("arg2", TYPE)
        data.putString("arg3", shareExperienceType)
        openFragment(1006, data)
    }

    /**
     * When the streak detail is null, nothing opens and the user stays on the quiz. Otherwise the
     * streak type and time, QuizViewModel's all-answers-correct flag and the fread's date, id and
     * source go to fragment code 9003, with requested_from set to 1005.
     */
    private fun updateChildStreakUI(streakStatusDetail: StreakStatusDetail?) {
        val bundle = Bundle()
        streakStatusDetail?.let {
            bundle.putString("arg1", streakStatusDetail.getType())
            bundle.putBoolean("arg2", quizViewModel.getAllAnswerCorrect())
            bundle.putBoolean("arg3", true)
            bundle.putString("arg4", streakStatusDetail.getUpdatedTime())
            bundle.putString("arg5", freadDate)
            bundle.putString("arg6", freadId)
            bundle.putString("arg7", freadSource)
            bundle.putInt("requested_from", 1005)
            openFragment(9003, bundle)
        }
    }

    /**
     * All four loaders follow one pattern: show a loader, fetch on the IO scheduler, deliver on
     * the main thread, hide the loader and show the list. On error they show an empty list
     * instead, so the pager is still set up. This one fetches by freadId from the activity-scoped
     * NewsFreadViewModel.
     */
    private fun observeFlashQuizQuestionList() {
        if (isAdded) {
            Utils.showLoader(requireContext(), getString(R.string.loading))
            compositeDisposable.add(
                newsFreadViewModel.getFlashQuizQuestionList(freadId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                    { data ->
                        Utils.hideLoader()
                        showQuestionList(data)
                    },
                    { error ->
                        Utils.hideLoader()
                        showQuestionList(emptyList())
                    }
                )
            )
        }
    }

    /**
     * Fetches questions by storyId from the fragment-scoped StoryViewModel.
     */
    private fun observeStoryQuestionList() {
        if (isAdded) {
            Utils.showLoader(requireContext(), getString(R.string.loading))
            compositeDisposable.add(
                storyViewModel.getStoryQuestionList(storyId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                    { data ->
                        Utils.hideLoader()
                        showQuestionList(data)
                    },
                    { error ->
                        Utils.hideLoader()
                        showQuestionList(emptyList())
                    }
                )
            )
        }
    }

    /**
     * Fetches the activity's questions by activityId from the fragment-scoped HomeViewModel.
     */
    private fun observeActivityQuestionsList() {
        if (isAdded) {
            Utils.showLoader(requireContext(), getString(R.string.loading))
            compositeDisposable.add(
                homeViewModel.getActivityQuestionList(activityId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                    { data ->
                        Utils.hideLoader()
                        showQuestionList(data)
                    },
                    { error ->
                        Utils.hideLoader()
                        showQuestionList(emptyList())
                    }
                )
            )
        }
    }

    /**
     * Fetches reading questions by activityId, also from HomeViewModel, and is used only for the
     * exp_reading share experience type.
     */
    private fun observeReadingQuestionsList() {
        if (isAdded) {
            Utils.showLoader(requireContext(), getString(R.string.loading))
            compositeDisposable.add(
                homeViewModel.getReadingQuestionList(activityId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                    { data ->
                        Utils.hideLoader()
                        showQuestionList(data)
                    },
                    { error ->
                        Utils.hideLoader()
                        showQuestionList(emptyList())
                    }
                )
            )
        }
    }

    private fun getDummyQuestions(): List<DummyQuestionModel> {
        val questions = mutableListOf<DummyQuestionModel>()

        val defaultOptions = listOf(
            DummyOptionModel("1", optionDescription = "Option 1"),
            DummyOptionModel("2", optionDescription = "Option 2"),
            DummyOptionModel("3", optionDescription = "Option 3"),
            DummyOptionModel("4", optionDescription = "Option 4")
        )

        val sampleDescription = "Lorem Ipsum is simply dummy text of the printing and typesetting industry."

        // ✅ TEXT QUESTION + rearrange options
        questions.add(
            DummyQuestionModel(
                "questionId1",
                questionDescriptionType = "quiz_question_type_text",
                optionType = "quiz_option_type_rearrange",
                topicId = "4321",
                questionDescription = sampleDescription,
                correctOptionId = "2",
                options = defaultOptions
            )
        )

        // ✅ TEXT QUESTION + correct option is Option 1
        questions.add(
            DummyQuestionModel(
                "questionId1",
                questionDescriptionType = "quiz_question_type_text",
                optionType = "quiz_option_type_rearrange",
                topicId = "4321",
                questionDescription = "$sampleDescription Lorem Ipsum has been the industry's standard dummy text ever since the 1500s, when an ",
                correctOptionId = "1",
                options = defaultOptions
            )
        )

        // ✅ TEXT QUESTION + correct option is Option 2 and is AUDIO type
        questions.add(
            DummyQuestionModel(
                "questionId1",
                questionDescriptionType = "quiz_question_type_text",
                optionType = "quiz_option_type_audio",
                questionDescription = sampleDescription,
                correctOptionId = "2",
                options = defaultOptions
            )
        )

        // ✅ IMAGE QUESTION + correct option is Option 2
        questions.add(
            DummyQuestionModel(
                "questionId1",
                questionDescriptionType = "quiz_question_type_image",
                optionType = "quiz_option_type_text",
                questionDescription = sampleDescription,
                correctOptionId = "2",
                options = defaultOptions
            )
        )

        // ✅ AUDIO QUESTION + correct option is Option 2 and is Subjective
        questions.add(
            DummyQuestionModel(
                "questionId1",
                questionDescriptionType = "quiz_question_type_audio",
                optionType = "quiz_option_type_subjective",
                questionDescription = sampleDescription,
                correctOptionId = "2",
                options = defaultOptions
            )
        )

        // ✅ AUDIO QUESTION + correct option is Option 2 and is Image
        questions.add(
            DummyQuestionModel(
                "questionId1",
                questionDescriptionType = "quiz_question_type_audio",
                optionType = "quiz_option_type_image",
                questionDescription = sampleDescription,
                correctOptionId = "2",
                options = defaultOptions
            )
        )

        return questions
    }

}
