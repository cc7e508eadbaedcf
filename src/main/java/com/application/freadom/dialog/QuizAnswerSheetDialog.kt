/*
 * Scores a sorting quiz in a bottom sheet that the user cannot cancel. Fragment arguments hold
 * JSON string lists: the player's answers for two groups, the expected members of each group, and
 * six options, plus two group labels. onCreateDialog inflates the binding and runs initData before
 * initComponents, because checkRightAnswers reads the lists that initData fills. Each of the six
 * rows shows an option, the label of the group the player put it in, and a tick if the placement
 * is right. Only the close button reports the count of correct matches to resultHandler; all three
 * buttons forward to handler and dismiss the sheet.
 */
package com.application.freadom.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.application.freadom.R
import com.application.freadom.databinding.QuizAnswerSheetDialogBinding
import com.application.freadom.fragments.AbstractBottomSheetDialogFragment
import com.application.freadom.utils.JsonUtils
import com.google.gson.reflect.TypeToken
import java.util.Locale

/**
 * Shows six options, the group label each was placed under, and a tick where the placement is
 * right. Handlers come in through the constructor, so they are not restored if the system
 * recreates the fragment: the recreated sheet's buttons then only close it.
 */
class QuizAnswerSheetDialog
    (val handler: QuizAnswerSheetDialogHandler? = null, val resultHandler: QuizResultHandler? = null)
    : AbstractBottomSheetDialogFragment()
   , QuizAnswerSheetDialogHandler, QuizResultHandler {
    // Left empty, so a call on this sheet itself does nothing; scores go out only through the
    // resultHandler passed to the constructor.
    override fun onQuizResultHandler(bundle: Bundle) {

    }

    companion object {
        @JvmStatic
        fun newInstance(args: Bundle?,
                        handler: QuizAnswerSheetDialogHandler,
                        resultHandler: QuizResultHandler): QuizAnswerSheetDialog {

            // The handlers travel through the constructor, while args becomes the arguments bundle
            // that initData reads under the keys arg1 to arg7.
            return QuizAnswerSheetDialog(handler, resultHandler).also {
                it.arguments = args
            }
        }
    }

    private lateinit var binding: QuizAnswerSheetDialogBinding
    // Rises by one for every trimmed, case-insensitive pair of equal strings between a group's
    // answers and its expected list, so duplicates count more than once. For example, answers
    // ["Cat"] against expected ["cat","Cat"] add 2.
    private var rightAnsCnt = 0
    private var bucketList1: List<String> = emptyList()
    private var bucketList2: List<String> = emptyList()
    private var bucketAns1: List<String> = emptyList()
    private var bucketAns2: List<String> = emptyList()
    private var optionList: List<String> = emptyList()
    // The text shown beside each option that appears in bucketAns1; label2 does the same for
    // bucketAns2.
    private var label1: String = ""
    private var label2: String = ""

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        binding = QuizAnswerSheetDialogBinding.inflate(LayoutInflater.from(dialog.context))
        // Lets data-binding expressions in the layout follow this fragment's lifecycle.
        binding.lifecycleOwner = this@QuizAnswerSheetDialog
        dialog.setContentView(binding.root)
        // Back presses and outside taps no longer close the sheet, so it closes only through the
        // three button callbacks, which call dismiss().
        isCancelable = false
        // initData must come first, since initComponents fills the views from the lists it loads.
        initData()
        initComponents()
        return dialog
    }

    override fun initComponents() {

        // Routes the layout's button clicks to the three overrides at the bottom, which forward
        // them to the constructor handlers.
        binding.handler = this@QuizAnswerSheetDialog

        binding.cvSupport.apply {
            background = ContextCompat.getDrawable(requireContext(), R.drawable.shape_quiz_dialog)
        }
        // The views are written and the score is counted once, as the dialog is created.
        checkRightAnswers()

    }

    private fun checkRightAnswers() {

        // If optionList has fewer than six entries, an index read below throws before any view is
        // written, and the catch leaves the rows unfilled.
        try {
            /* Option List */
            val opt1 = optionList[0]
            val opt2 = optionList[1]
            val opt3 = optionList[2]
            val opt4 = optionList[3]
            val opt5 = optionList[4]
            val opt6 = optionList[5]

            /* Set Global Options */
            binding.tvWord1.text = opt1
            binding.tvWord2.text = opt2
            binding.tvWord3.text = opt3
            binding.tvWord4.text = opt4
            binding.tvWord5.text = opt5
            binding.tvWord6.text = opt6

            /* Set Local Options on Match*/

            bucketAns1.forEach {
                // Matching here is trimmed but case-sensitive. An answer that equals no option
                // sets no label, and when two options share the same text, only the first matching
                // branch runs.
                when (it.trim()) {
                    opt1.trim() -> {
                        binding.tvAns1.text = label1
                    }
                    opt2.trim() -> {
                        binding.tvAns2.text = label1
                    }
                    opt3.trim() -> {
                        binding.tvAns3.text = label1
                    }
                    opt4.trim() -> {
                        binding.tvAns4.text = label1
                    }
                    opt5.trim() -> {
                        binding.tvAns5.text = label1
                    }
                    opt6.trim() -> {
                        binding.tvAns6.text = label1
                    }
                }
            }

            // This runs after group 1, so an option listed in both answer lists ends up showing
            // label2.
            bucketAns2.forEach {
                when (it.trim()) {
                    opt1.trim() -> {
                        binding.tvAns1.text = label2
                    }
                    opt2.trim() -> {
                        binding.tvAns2.text = label2
                    }
                    opt3.trim() -> {
                        binding.tvAns3.text = label2
                    }
                    opt4.trim() -> {
                        binding.tvAns4.text = label2
                    }
                    opt5.trim() -> {
                        binding.tvAns5.text = label2
                    }
                    opt6.trim() -> {
                        binding.tvAns6.text = label2
                    }
                }
            }

            /* Check Equality */

            bucketAns1.forEach { ans1 ->
                bucketList1.forEach { list1 ->
                    if (ans1.lowercase(Locale.ROOT).trim() == list1.lowercase(Locale.ROOT).trim()) {
                        // The count ignores case, but the tick below still needs an exact trimmed
                        // match to an option. An answer "cat" that matches an expected "Cat"
                        // scores a point, yet no tick appears for an option written "Cat".
                        ++rightAnsCnt
                        when (ans1.trim()) {
                            opt1.trim() -> {
                                binding.ivGuess1.setImageResource(R.drawable.ic_right)
                            }
                            opt2.trim() -> {
                                binding.ivGuess2.setImageResource(R.drawable.ic_right)
                            }
                            opt3.trim() -> {
                                binding.ivGuess3.setImageResource(R.drawable.ic_right)
                            }
                            opt4.trim() -> {
                                binding.ivGuess4.setImageResource(R.drawable.ic_right)
                            }
                            opt5.trim() -> {
                                binding.ivGuess5.setImageResource(R.drawable.ic_right)
                            }
                            opt6.trim() -> {
                                binding.ivGuess6.setImageResource(R.drawable.ic_right)
                            }

                        }
                    }
                }
            }

            // Repeats the group 1 scoring for the group 2 answers against bucketList2, adding to
            // the same counter.
            bucketAns2.forEach { ans1 ->
                bucketList2.forEach { list1 ->
                    if (ans1.lowercase(Locale.ROOT).trim() == list1.lowercase(Locale.ROOT).trim()) {
                        ++rightAnsCnt
                        when (ans1.trim()) {
                            opt1.trim() -> {
                                binding.ivGuess1.setImageResource(R.drawable.ic_right)
                            }
                            opt2.trim() -> {
                                binding.ivGuess2.setImageResource(R.drawable.ic_right)
                            }
                            opt3.trim() -> {
                                binding.ivGuess3.setImageResource(R.drawable.ic_right)
                            }
                            opt4.trim() -> {
                                binding.ivGuess4.setImageResource(R.drawable.ic_right)
                            }
                            opt5.trim() -> {
                                binding.ivGuess5.setImageResource(R.drawable.ic_right)
                            }
                            opt6.trim() -> {
                                binding.ivGuess6.setImageResource(R.drawable.ic_right)
                            }

                        }
                    }
                }
            }

        } catch (exception: Exception) {
            // The exception is only printed, so the sheet stays open with whatever was set and the
            // score counted so far.
            exception.printStackTrace()
        }
    }

    // requireArguments() throws if no bundle was set. Keys arg1 and arg2 hold the answers, arg3
    // and arg4 the expected lists, and arg7 the options. Each result is cast unchecked to
    // List<String>.
    private fun initData() {
        /* Answers, buckets and options */
        bucketAns1 = JsonUtils.arrayObjectify(requireArguments().getString("arg1"),
            object: TypeToken<List<String>>(){}.type) as List<String>

        bucketAns2 = JsonUtils.arrayObjectify(requireArguments().getString("arg2"),
            object: TypeToken<List<String>>(){}.type) as List<String>

        bucketList1 = JsonUtils.arrayObjectify(requireArguments().getString("arg3"),
            object: TypeToken<List<String>>(){}.type) as List<String>

        bucketList2 = JsonUtils.arrayObjectify(requireArguments().getString("arg4"),
            object: TypeToken<List<String>>(){}.type) as List<String>

        optionList = JsonUtils.arrayObjectify(requireArguments().getString("arg7"),
            object: TypeToken<List<String>>(){}.type) as List<String>

        /* For Labeling Group 1 & 2 */
        label1 = requireArguments().getString("arg5").toString()
        label2 = requireArguments().getString("arg6").toString()
    }

    // The handler is notified before the score goes out in a new Bundle under "arg1", and the
    // sheet is dismissed last.
    override fun onNextCloseButtonCallBack() {
        handler?.onNextCloseButtonCallBack()

        resultHandler?.onQuizResultHandler(Bundle().also {
            it.putInt("arg1", rightAnsCnt)
        })
        dismiss()
    }

    // No score is reported on this path; only the handler is notified before dismissing.
    override fun onNextBookTrialButtonCallBack() {

        handler?.onNextBookTrialButtonCallBack()
        dismiss()
    }

    // Like the book-trial path, this forwards to handler and dismisses without reporting
    // rightAnsCnt.
    override fun onNextDismissButtonCallBack() {
        handler?.onNextDismissButtonCallBack()
        dismiss()
    }

}
