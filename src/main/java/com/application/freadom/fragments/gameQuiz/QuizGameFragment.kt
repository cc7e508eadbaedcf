/*
 * Runs a drag-and-drop sorting quiz. It loads the questions for the quiz id passed in the
 * arguments, shows each question's words on up to six draggable stones, and lets the player drop
 * each stone into a left or right bucket. Dropped words go into two bucket lists, and a shared
 * undoFlag stack lets onUndoClick reverse drops in order; callRequestQuizData resets all of that
 * state for each question. onNextClick hands the dropped and expected words to an answer sheet
 * dialog and advances quizCounter, and result callbacks add up answer counts until the last
 * question opens a result screen.
 */
package com.application.freadom.fragments.gameQuiz

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.application.freadom.R
import com.application.freadom.databinding.FragmentQuizGameBinding
import com.application.freadom.dialog.HintDialogHandler
import com.application.freadom.dialog.HintQuizGameDialog
import com.application.freadom.dialog.QuizAnswerSheetDialog
import com.application.freadom.dialog.QuizAnswerSheetDialogHandler
import com.application.freadom.dialog.QuizResultHandler
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.modals.response.quizgame.QuizGameData
import com.application.freadom.modals.response.quizgame.QuizGameListData
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.quizgame.QuizGameViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Acts as the touch listener for all six stones and receives hint, answer sheet and result
 * callbacks through the handler interfaces; binding.handler = this routes the layout's bound click
 * handlers here.
 */
class QuizGameFragment : BaseFragment(), View.OnTouchListener, QuizGameHandler,HintDialogHandler,QuizAnswerSheetDialogHandler,QuizResultHandler {
    private lateinit var binding: FragmentQuizGameBinding
    /**
     * Number of stones dropped into the left bucket for the current question; kept equal to
     * bucketList1.size by onTouch and onUndoClick, and reset to zero for each question.
     */
    private  var  leftcount: Int = 0
    /**
     * Number of stones dropped into the right bucket; kept equal to bucketList2.size in the same
     * way.
     */
    private  var rightcount: Int = 0
    /**
     * Sum of the arg1 counts from every onQuizResultHandler callback across all questions; it is
     * never reset inside this fragment.
     */
    var totalAnsCnt: Int = 0
    /**
     * Index into listQuizData of the question on screen. onNextClick advances it and caps it at
     * quizCount, where it means every question has been submitted.
     */
    private var quizCounter: Int = 0
    /**
     * Number of questions, set from listQuizData.size each time callRequestQuizData runs; zero
     * until data arrives.
     */
    private var quizCount: Int  = 0
    /**
     * Last touch action handled. On ACTION_UP it tells a tap (DOWN then UP) from a drag (at least
     * one MOVE).
     */
    private var lastAction: Int = 0
    private lateinit var quizGameViewModel: QuizGameViewModel
    /**
     * Offset from the finger's raw screen position to the stone's position, fixed at ACTION_DOWN
     * so the stone keeps its grab point while moving.
     */
    private var dX = 0f
    private var dY = 0f
    /**
     * Stone position when the touch began; restored when a drag ends without a drop.
     */
    private var startX = 0f
    private var startY = 0f
    /**
     * Quiz id used for the data request and passed on to the result screen; assigned only from
     * quizGameListData.id.
     */
    private lateinit var quizUrl: String
    private lateinit var quizGameListData: QuizGameListData

    /**
     * Questions returned by the request; listQuizData[quizCounter] is the one on screen.
     */
    private var listQuizData: ArrayList<QuizGameData> = arrayListOf()
    /**
     * Words dropped into the left and right buckets, in drop order; the last entry is what undo
     * removes.
     */
    private var bucketList1: ArrayList<String> = arrayListOf()
    private var bucketList2: ArrayList<String> = arrayListOf()
    /**
     * Expected words for each bucket, split from the question's bucket values.
     */
    private var bucketAns1: ArrayList<String> = arrayListOf()
    private var bucketAns2: ArrayList<String> = arrayListOf()
    /**
     * Words placed on the stones for the current question, in stone order.
     */
    private var optionList: ArrayList<String> = arrayListOf()
    /**
     * Stack of "bucket1"/"bucket2" tags, one per drop. It tells undo which bucket list received
     * the most recent drop, even when drops alternate between buckets.
     */
    private var undoFlag: ArrayList<String> = arrayListOf()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentQuizGameBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments are parsed first because requestQuizGame, reached from initComponents, reads
        // quizGameListData to build quizUrl.
        extractArguments()
        initComponents()
    }

    private fun initComponents() {
        binding.handler = this
        quizGameViewModel = ViewModelProvider(this).get(QuizGameViewModel::class.java)
        seekBarProgressHandling()
        handlingTouchListener()
        requestQuizGame()
    }

    private fun handlingTouchListener() {
        binding.flStoneFirst.setOnTouchListener(this)
        binding.flStoneSecond.setOnTouchListener(this)
        binding.flStoneThird.setOnTouchListener(this)
        binding.flStoneFourth.setOnTouchListener(this)
        binding.flStoneFifth.setOnTouchListener(this)
        binding.flStoneSixth.setOnTouchListener(this)

    }

    private fun requestQuizGame() {
        // quizUrl is assigned only when the arguments carried quiz data.
        if(::quizGameListData.isInitialized){
            quizGameListData.id.also { quizUrl = it }
        }
        // The request runs on the io scheduler and shows the loader at subscribe time. Results
        // come back on the main thread so settingData can touch views, and both success and error
        // hide the loader. The subscription is added to compositeDisposable from BaseFragment.
        compositeDisposable.add(
            quizGameViewModel.requestQuizGameData(quizUrl)?.subscribeOn(Schedulers.io())
                ?.doOnSubscribe {
                    Utils.showLoader(
                        requireContext(),
                        getString(R.string.loading)
                    )
                }?.observeOn(AndroidSchedulers.mainThread())?.subscribe({
                    Utils.hideLoader()
                    settingData(it)
                }, {
                    Utils.hideLoader()
                    it.printStackTrace()
                })!!
        )

    }
    private fun extractArguments() {
        // arg1 holds the quiz list entry as JSON; when it is absent, quizGameListData stays
        // uninitialized.
        requireArguments().getString("arg1").also {
            if (it != null) {
                quizGameListData = JsonUtils.objectify(it, QuizGameListData::class.java) as QuizGameListData
            }
        }
    }

    private fun settingData(data: List<QuizGameData>) {
        // Replaces the question list and shows the question at quizCounter, which is zero on first
        // load.
        listQuizData = data as ArrayList<QuizGameData>
        callRequestQuizData()
    }

    /**
     * DOWN records the start point, and MOVE drags the stone and drops it into a bucket once the
     * finger passes the horizontal guideline. UP either reports a tap or snaps an undropped stone
     * back. DOWN, POINTER_DOWN, UP and MOVE return true and are consumed; any other action returns
     * false.
     */
    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        when (motionEvent.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                startY = view.y
                startX = view.x

                // Storing view position minus raw position means view.x = rawX + dX on each MOVE
                // keeps the same point of the stone under the finger. Example: a stone at x 100
                // touched at raw 130 gives dX -30, and a move to raw 200 places it at 170.
                dX = view.x - motionEvent.rawX
                dY = view.y - motionEvent.rawY
                lastAction = MotionEvent.ACTION_DOWN
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
                motionEvent.pointerCount
            }
            MotionEvent.ACTION_UP -> {
                // No MOVE arrived since DOWN, so the gesture is treated as a tap.
                if (lastAction == MotionEvent.ACTION_DOWN)
                    Toast.makeText(
                        requireContext(),
                        "Clicked!",
                        Toast.LENGTH_SHORT
                    ).show()
                else {
                    // A drag that did not drop the stone returns it to where it started.
                    view.x = startX
                    view.y = startY
                }
            }
            MotionEvent.ACTION_MOVE -> {
                view.y = motionEvent.rawY + dY
                view.x = motionEvent.rawX + dX
                // A stone dragged below the horizontal guideline drops into the left or right bucket
                if (motionEvent.rawY > binding.guidelineHorizontal.y) {
                    // The finger's raw x against the vertical guideline picks the bucket: right of
                    // it is bucket 2, otherwise bucket 1.
                    if (motionEvent.rawX > binding.guidelineVertical.x) {
                        // A dropped stone is GONE, so further MOVE events of the same gesture do
                        // not count it a second time.
                        if (view.visibility != View.GONE) {
                            rightcount++
                            val option = when (view.id) {
                                R.id.flStoneFirst -> {
                                    binding.tvFirstWord.text.toString()
                                }
                                R.id.flStoneSecond -> {
                                    binding.tvSecondWord.text.toString()
                                } R.id.flStoneThird -> {
                                    binding.tvThirdWord.text.toString()
                                }R.id.flStoneFourth -> {
                                    binding.tvFourthWord.text.toString()
                                }
                                R.id.flStoneFifth -> {
                                    binding.tvFifthWord.text.toString()
                                }
                                R.id.flStoneSixth -> {
                                    binding.tvSixthWord.text.toString()
                                }
                                else -> {""}
                            }
                            registerEventForQuizDragCleverTap(option)
                            bucketList2.add(option)
                            // The tag is pushed right after the word, so undoFlag and bucketList2
                            // stay in step for onUndoClick.
                            undoFlag.add("bucket2")
                        }
                    }
                    else {
                        if (view.visibility != View.GONE) {
                            leftcount++
                            val option = when (view.id) {
                                R.id.flStoneFirst -> {
                                    binding.tvFirstWord.text.toString()
                                }
                                R.id.flStoneSecond -> {
                                    binding.tvSecondWord.text.toString()
                                } R.id.flStoneThird -> {
                                    binding.tvThirdWord.text.toString()
                                }R.id.flStoneFourth -> {
                                    binding.tvFourthWord.text.toString()
                                }
                                R.id.flStoneFifth -> {
                                    binding.tvFifthWord.text.toString()
                                }
                                R.id.flStoneSixth -> {
                                    binding.tvSixthWord.text.toString()
                                }
                                else -> {""}
                            }
                            registerEventForQuizDragCleverTap(option)
                            bucketList1.add(option)
                            // Same push order as the right bucket, keeping undoFlag and
                            // bucketList1 in step.
                            undoFlag.add("bucket1")
                        }
                    }
                    // Both counters are refreshed and the stone hidden on every move past the
                    // guideline, even if the stone was already dropped.
                    binding.tvFirstCount.setText(leftcount.toString())
                    binding.tvSecondCount.setText(rightcount.toString())
                    view.visibility = View.GONE
                }
                // Marks the gesture as a drag, so the coming UP restores the position instead of
                // reporting a tap.
                lastAction = MotionEvent.ACTION_MOVE
                AppLog.e(TAG, "Y Axis : ${motionEvent.rawY + dY} X Axis : ${motionEvent.rawX + dX}")
            }
            else -> {
                return false
            }
        }

        return true
    }

    /**
     * Adds the bundle's arg1 count to totalAnsCnt. The result fragment opens only after
     * onNextClick has moved quizCounter up to quizCount, that is, after the last question was
     * submitted. It receives the quiz id, the total, the number of questions, the quiz name and
     * the question text still on screen. Example: three questions reporting 2, 1 and 3 give arg2 6
     * and arg3 3 on the third callback.
     */
    override fun onQuizResultHandler(bundle: Bundle) {
        val ansCnt : Int = bundle.getInt("arg1")
        totalAnsCnt = totalAnsCnt + ansCnt
            if(quizCounter == quizCount){
                val bundle : Bundle = Bundle()
                bundle?.putString("arg1", quizUrl)
                bundle?.putInt("arg2", totalAnsCnt)
                bundle?.putInt("arg3", quizCount)
                bundle?.putString("arg4", quizGameListData.name)
                bundle.putString("arg5", binding.tvQuestionText.text.trim().toString())
                openFragment(2901, bundle)
            }
    }

    override fun onHintClick() {
        // Shows the hint dialog with no arguments and this fragment as its handler.
        HintQuizGameDialog.newInstance(null, this).show(parentFragmentManager, TAG)
    }

    override fun onCloseHintButtonCallBack() {
    }

    /**
     * Packs the expected words (arg1, arg2), the dropped words (arg3, arg4), the bucket labels and
     * the stone words as JSON strings for the answer sheet. Nothing is shown or advanced unless at
     * least one stone was dropped. The strings are built before callRequestQuizData clears the
     * lists, so they hold this question's values.
     */
    override fun onNextClick() {
        registerEventForQuizNextButtonCleverTap()
        val bundle: Bundle = Bundle()
        bundle.putString("arg1", JsonUtils.jsonify(bucketAns1))
        bundle.putString("arg2", JsonUtils.jsonify(bucketAns2))
        bundle.putString("arg3", JsonUtils.jsonify(bucketList1))
        bundle.putString("arg4", JsonUtils.jsonify(bucketList2))
        bundle.putString("arg5", binding.txtFirstBucket.text.toString())
        bundle.putString("arg6", binding.txtSecondBucket.text.toString())
        bundle.putString("arg7",JsonUtils.jsonify(optionList))
        val dialogAnswer = QuizAnswerSheetDialog.newInstance(bundle, this,this)
        if (bucketList1.size > 0 || bucketList2.size > 0) {
            dialogAnswer.show(parentFragmentManager, TAG)
            // quizCounter stops at quizCount. At that value callRequestQuizData skips its body,
            // and the last question stays on screen while the result flow finishes.
            if (quizCounter < quizCount) quizCounter++
            callRequestQuizData()
        }
    }

    override fun onNextCloseButtonCallBack() {
    }

    override fun onNextDismissButtonCallBack() {
    }

    override fun onBookTrialButtonCallBack() {
    }

    override fun onNextBookTrialButtonCallBack() {
    }

    override fun onCloseButtonCallBack() {
        // Logs the close event before finishing the host activity.
        registerEventForQuizCloseButtonPopUpCleverTap()
        finishActivity()
    }

    override fun onDismissButtonCallBack() {
    }

    /**
     * Reverses the most recent drop. The last tag in undoFlag picks the bucket, and that bucket's
     * last word makes its stone visible again. The word, the count and the tag are then removed.
     * Nothing happens when undoFlag is empty, and any exception is caught and printed.
     */
    override fun onUndoClick() {
        try {
            if (undoFlag.size == 0) {
            } else {
                var tag = undoFlag[undoFlag.size - 1]
                // The undo control is disabled while the drop is reversed and enabled again after
                // the tag is popped.
                binding.ivPrevious.isEnabled = false
                if (tag == "bucket1") {
                    if (bucketList1.size > 0) {
                        val lastDroppedWord = bucketList1[bucketList1.size - 1]
                        // Show again the stone whose word was last dropped into the bucket
                        when {
                                // Words are compared lower-cased and trimmed. The first stone in
                                // order whose word matches is shown, so with two stones holding
                                // the same word the earlier one comes back.
                                lastDroppedWord.lowercase().trim() == binding.tvFirstWord.text.toString().lowercase().trim() -> {
                                binding.flStoneFirst.visibility = View.VISIBLE
                            }
                                lastDroppedWord.lowercase().trim() == binding.tvSecondWord.text.toString().lowercase().trim() -> {
                                binding.flStoneSecond.visibility = View.VISIBLE
                            }
                                lastDroppedWord.lowercase().trim() == binding.tvThirdWord.text.toString().lowercase().trim() -> {
                                binding.flStoneThird.visibility = View.VISIBLE
                            }
                                lastDroppedWord.lowercase().trim() == binding.tvFourthWord.text.toString().lowercase().trim() -> {
                                binding.flStoneFourth.visibility = View.VISIBLE
                            }
                                lastDroppedWord.lowercase().trim() == binding.tvFifthWord.text.toString().lowercase().trim() -> {
                                binding.flStoneFifth.visibility = View.VISIBLE
                            }
                                lastDroppedWord.lowercase().trim() == binding.tvSixthWord.text.toString().lowercase().trim() -> {
                                binding.flStoneSixth.visibility = View.VISIBLE
                            }
                        }
                        // Removing from the tail keeps bucketList1, leftcount and undoFlag in the
                        // order onTouch pushed them.
                        bucketList1.removeAt(bucketList1.size - 1)
                        leftcount--
                        binding.tvFirstCount.setText(leftcount.toString())
                        undoFlag.removeAt(undoFlag.size - 1)
                        binding.ivPrevious.isEnabled = true
                        registerEventForQuizUndoButtonCleverTap(lastDroppedWord)
                    }
                } else if (tag == "bucket2") {
                    if (bucketList2.size > 0) {
                        val lastDroppedWord = bucketList2[bucketList2.size - 1]
                        // Same matching as for bucket 1, against the last word of bucketList2.
                        when {
                                lastDroppedWord.lowercase().trim() == binding.tvFirstWord.text.toString().lowercase().trim() -> {
                                binding.flStoneFirst.visibility = View.VISIBLE
                            }
                                lastDroppedWord.lowercase().trim() == binding.tvSecondWord.text.toString().lowercase().trim() -> {
                                binding.flStoneSecond.visibility = View.VISIBLE
                            }
                                lastDroppedWord.lowercase().trim() == binding.tvThirdWord.text.toString().lowercase().trim() -> {
                                binding.flStoneThird.visibility = View.VISIBLE
                            }
                                lastDroppedWord.lowercase().trim() == binding.tvFourthWord.text.toString().lowercase().trim() -> {
                                binding.flStoneFourth.visibility = View.VISIBLE
                            }
                                lastDroppedWord.lowercase().trim() == binding.tvFifthWord.text.toString().lowercase().trim() -> {
                                binding.flStoneFifth.visibility = View.VISIBLE
                            }
                                lastDroppedWord.lowercase().trim() == binding.tvSixthWord.text.toString().lowercase().trim() -> {
                                binding.flStoneSixth.visibility = View.VISIBLE
                            }
                        }
                        // Tail removal keeps bucketList2, rightcount and undoFlag aligned.
                        bucketList2.removeAt(bucketList2.size - 1)
                        rightcount--
                        binding.tvSecondCount.setText(rightcount.toString())
                        undoFlag.removeAt(undoFlag.size - 1)
                        binding.ivPrevious.isEnabled = true
                        registerEventForQuizUndoButtonCleverTap(lastDroppedWord)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the question at quizCounter. It does nothing once quizCounter reaches quizCount, and
     * any exception is caught and printed.
     */
    private fun callRequestQuizData() {
        try {
            quizCount = listQuizData.size
            if(quizCounter <= quizCount-1) {
                binding.sbAccuracyBar.max = quizCount
                // quizCount is at least 1 in this branch, so quizCount / quizCount is 1 and
                // progress rises by one per question shown. With 4 questions the bar reads 1, 2,
                // 3, 4 against a max of 4.
                var quizPrgCount = quizCount / quizCount
                quizPrgCount += binding.sbAccuracyBar.progress
                binding.sbAccuracyBar.progress = quizPrgCount

                // All six stones, both counters, both bucket lists and undoFlag are reset before
                // the next question is shown, so undo history never spans two questions.
                binding.flStoneFirst.visibility = View.VISIBLE
                binding.flStoneSecond.visibility = View.VISIBLE
                binding.flStoneThird.visibility = View.VISIBLE
                binding.flStoneFourth.visibility = View.VISIBLE
                binding.flStoneFifth.visibility = View.VISIBLE
                binding.flStoneSixth.visibility = View.VISIBLE
                binding.tvFirstCount.setText("0")
                binding.tvSecondCount.setText("0")
                leftcount = 0
                rightcount = 0
                bucketList1.clear()
                bucketList2.clear()
                undoFlag.clear()
                bucketAns1.clear()
                bucketAns2.clear()

                // The branch guard above already keeps quizCounter inside the list for this read.
                val ansData = listQuizData[quizCounter]
                if (!listQuizData.isNullOrEmpty() && ansData != null ) {
                    val option = ansData.options.options
                    // With an empty option string, the previous labels, question and words stay in
                    // place, and all six stones are visible after the reset.
                    if (option.length > 0) {
                        // A trailing comma makes a single value split into a list as well
                        optionList = (if (!option.contains(",")) option + "," else option).split(",") as ArrayList<String>

                        binding.txtFirstBucket.text = ansData.options.bucket1.label
                        binding.txtSecondBucket.text = ansData.options.bucket2.label

                        val option1: String =ansData.options.bucket1.values
                        val option2: String =ansData.options.bucket2.values

                        // Bucket values are split like the options: "cat,dog" gives two entries,
                        // while "cat" becomes "cat," and gives "cat" plus an empty entry.
                        val option1List = if(option1.contains(",")) option1 else option1 + ","
                       bucketAns1 = option1List.split(",") as ArrayList<String>
                        val option2List = if(option2.contains(",")) option2 else option2 + ","
                        bucketAns2 = option2List.split(",") as ArrayList<String>

                        binding.tvQuestionText.text = ansData.question
                        if (optionList.isNotEmpty() && optionList.size > 0) {
                            // The added comma ensures split returns at least two entries, so the
                            // first two stones are always filled. Options "sun,moon,star" fill
                            // three stones and hide stones four to six.
                            binding.tvFirstWord.text = optionList[0]
                            binding.tvSecondWord.text = optionList[1]
                            // Stones beyond the number of entries are hidden for this question.
                            if(optionList.size > 2) binding.tvThirdWord.text = optionList[2] else binding.flStoneThird.visibility = View.GONE
                            if(optionList.size > 3) binding.tvFourthWord.text = optionList[3] else binding.flStoneFourth.visibility = View.GONE
                            if(optionList.size > 4) binding.tvFifthWord.text = optionList[4] else binding.flStoneFifth.visibility = View.GONE
                            if(optionList.size > 5) binding.tvSixthWord.text = optionList[5] else binding.flStoneSixth.visibility = View.GONE
                        }

                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The label follows the progress value and moves horizontally with the thumb's left bound plus
     * a fixed offset. The bar is disabled, so only callRequestQuizData changes progress.
     */
    private fun seekBarProgressHandling() {
        binding.sbAccuracyBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                binding.tvProgress.text = progress.toString()
                val x: Int = (seekBar.getThumb().bounds.left) + 350
                binding.tvProgress.setX(x.toFloat())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        binding.sbAccuracyBar.isEnabled=false
    }

    /**
     * Logs a drag with the shared view flow id, the quiz name, the dropped word and, when
     * quizCounter is within the list, the current question.
     */
    private fun registerEventForQuizDragCleverTap(option:String){
        var hashMap : java.util.HashMap<String,Any> = java.util.HashMap()
        // A random id is stored the first time any event helper finds no view_flow_id, and every
        // later event reuses it.
        if(Prefs.getPrefsString("view_flow_id").isNullOrEmpty()){
            Prefs.setPrefs("view_flow_id", Utils.getRandomUUID())
        }
        hashMap["view_id"] = Prefs.getPrefsString("view_flow_id")
        hashMap["source_page_id"] = "quiz_nav_bar_play"
        hashMap["title"] = quizGameListData.name
        // The question is read at quizCounter; after the last question quizCounter equals the list
        // size and the read is skipped.
        if(!listQuizData.isNullOrEmpty() && quizCounter < listQuizData.size && listQuizData[quizCounter] != null){
            hashMap["question"] = listQuizData[quizCounter].question
        }
        hashMap["option"] = option
        sendCleverTapEvent("quiz_drag_action",hashMap)
    }

    /**
     * Sends the same fields as the drag event, with the restored word, as quiz_undo_button.
     */
    private fun registerEventForQuizUndoButtonCleverTap(option:String){
        var hashMap : java.util.HashMap<String,Any> = java.util.HashMap()
        if(Prefs.getPrefsString("view_flow_id").isNullOrEmpty()){
            Prefs.setPrefs("view_flow_id", Utils.getRandomUUID())
        }
        hashMap["view_id"] = Prefs.getPrefsString("view_flow_id")
        hashMap["source_page_id"] = "quiz_nav_bar_play"
        hashMap["title"] = quizGameListData.name
        if(!listQuizData.isNullOrEmpty() && quizCounter < listQuizData.size && listQuizData[quizCounter] != null){
            hashMap["question"] = listQuizData[quizCounter].question
        }
        hashMap["option"] = option
        sendCleverTapEvent("quiz_undo_button",hashMap)
    }

    /**
     * Called before onNextClick advances quizCounter, so the question field is the one being
     * submitted.
     */
    private fun registerEventForQuizNextButtonCleverTap(){
        var hashMap : java.util.HashMap<String,Any> = java.util.HashMap()
        if(Prefs.getPrefsString("view_flow_id").isNullOrEmpty()){
            Prefs.setPrefs("view_flow_id", Utils.getRandomUUID())
        }
        hashMap["view_id"] = Prefs.getPrefsString("view_flow_id")
        hashMap["source_page_id"] = "quiz_nav_bar_play"
        hashMap["title"] = quizGameListData.name
        if(!listQuizData.isNullOrEmpty() && quizCounter < listQuizData.size && listQuizData[quizCounter] != null){
            hashMap["question"] = listQuizData[quizCounter].question
        }
        sendCleverTapEvent("quiz_next_button",hashMap)
    }
    /**
     * Carries no question or option, only the view flow id, the source page and the quiz name.
     */
    private fun registerEventForQuizCloseButtonPopUpCleverTap(){
        var hashMap : java.util.HashMap<String,Any> = java.util.HashMap()
        if(Prefs.getPrefsString("view_flow_id").isNullOrEmpty()){
            Prefs.setPrefs("view_flow_id", Utils.getRandomUUID())
        }
        hashMap["view_id"] = Prefs.getPrefsString("view_flow_id")
        hashMap["source_page_id"] = "quiz_nav_bar_play"
        hashMap["title"] = quizGameListData.name
        sendCleverTapEvent("quiz_close_button_popup",hashMap)
    }

    companion object {
        private val TAG: String = QuizGameFragment::class.java.simpleName
        /**
         * The arguments should carry the quiz entry JSON under arg1, which extractArguments reads.
         */
        fun newInstance(args: Bundle?): QuizGameFragment {
            val fragment = QuizGameFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
