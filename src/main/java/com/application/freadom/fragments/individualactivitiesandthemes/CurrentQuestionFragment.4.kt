package com.application.freadom.fragments.individualactivitiesandthemes

import android.media.MediaPlayer
import android.net.Uri
import android.os.Handler
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.adapters.individualactivitiesandthemes.RearrangeOptionsAdapter
import com.application.freadom.controller.database.entity.home.OptionDetail
import com.application.freadom.controller.database.entity.home.QuestionDetail
import com.application.freadom.customviews.CustomButton
import com.application.freadom.databinding.FragmentCurrentQuestionBinding
import com.application.freadom.extensions.startHapticAnimation
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.utils.AppLog
import com.makeramen.roundedimageview.RoundedImageView
import java.util.Locale

class CurrentQuestionFragment : BaseFragment(), CurrentQuestionHandler {

    private lateinit var binding: FragmentCurrentQuestionBinding
    private lateinit var currentQuestion: QuestionDetail
    private var handler: Handler? = null
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Every option array holds at most four entries, matching the four option slots in each
     * layout.
     */
    private val buttonOptions: Array<Button?> = arrayOfNulls(4)
    private val imageButtonOptions: Array<RoundedImageView?> = arrayOfNulls(4)
    private val imageCorrectOrWrongIconsOptions: Array<RoundedImageView?> = arrayOfNulls(4)
    private val audioPlayerIcons: Array<ImageView?> = arrayOfNulls(4)
    private val audioOptionsButtons: Array<RelativeLayout?> = arrayOfNulls(4)
    private val audioProgressOptions: Array<ProgressBar?> = arrayOfNulls(4)
    private val audioTextOptions: Array<TextView?> = arrayOfNulls(4)
    private val audioCorrectOrWrongIconsOptions: Array<ImageView?> = arrayOfNulls(4)
    private val audioOptionsProgress: Array<RelativeLayout?> = arrayOfNulls(4)

    private lateinit var optionsAdapter: RearrangeOptionsAdapter
    /**
     * Becomes true after the first completed drag and stays true.
     */
    private var checkIfUserRearrangesOrNot = false
    var correctOrderedList: MutableList<OptionDetail> = ArrayList()


    /**
     * Fills the view arrays for only the one option type the question uses; the arrays for the
     * other types stay null, so code for those types must null-check.
     */
    private fun initOptions() {
        currentQuestion.optionCategory?.let { optionCategory ->
            when (optionCategory) {
                "text" -> {
                    buttonOptions[0] = binding.incTextOptions.btnOption1
                    buttonOptions[1] =
                        binding.incTextOptions.btnOption2
                    buttonOptions[2] =
                        binding.incTextOptions.btnOption3
                    buttonOptions[3] =
                        binding.incTextOptions.btnOption4

                    // Loops over the option count, not the array size; buttons past the last
                    // option keep their old drawable and more than four options would overrun the
                    // array.
                    for (i in 0 until currentQuestion.optionList.size) {
                        buttonOptions[i]?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            null, null, ContextCompat.getDrawable(
                                requireContext(), R.drawable.background_purple_circle,
                            ), null,
                        )
                    }
                }

                "audio" -> {
                    audioOptionsButtons[0] =
                        binding.incAudioOptions.rlAudioOption1
                    audioOptionsButtons[1] =
                        binding.incAudioOptions.rlAudioOption2
                    audioOptionsButtons[2] =
                        binding.incAudioOptions.rlAudioOption3
                    audioOptionsButtons[3] =
                        binding.incAudioOptions.rlAudioOption4
                    audioPlayerIcons[0] =
                        binding.incAudioOptions.ivPlayPauseAudioOption1
                    audioPlayerIcons[1] =
                        binding.incAudioOptions.ivPlayPauseAudioOption2
                    audioPlayerIcons[2] =
                        binding.incAudioOptions.ivPlayPauseAudioOption3
                    audioPlayerIcons[3] =
                        binding.incAudioOptions.ivPlayPauseAudioOption4
                    audioProgressOptions[0] =
                        binding.incAudioOptions.pbAudioOption1
                    audioProgressOptions[1] =
                        binding.incAudioOptions.pbAudioOption2
                    audioProgressOptions[2] =
                        binding.incAudioOptions.pbAudioOption3
                    audioProgressOptions[3] =
                        binding.incAudioOptions.pbAudioOption4
                    audioTextOptions[0] =
                        binding.incAudioOptions.tvAudioOption1
                    audioTextOptions[1] =
                        binding.incAudioOptions.tvAudioOption2
                    audioTextOptions[2] =
                        binding.incAudioOptions.tvAudioOption3
                    audioTextOptions[3] =
                        binding.incAudioOptions.tvAudioOption4
                    audioCorrectOrWrongIconsOptions[0] =
                        binding.incAudioOptions.ivAudioCorrectOrWrongOption1
                    audioCorrectOrWrongIconsOptions[1] =
                        binding.incAudioOptions.ivAudioCorrectOrWrongOption2
                    audioCorrectOrWrongIconsOptions[2] =
                        binding.incAudioOptions.ivAudioCorrectOrWrongOption3
                    audioCorrectOrWrongIconsOptions[3] =
                        binding.incAudioOptions.ivAudioCorrectOrWrongOption4
                    audioOptionsProgress[0] =
                        binding.incAudioOptions.rlPlayPauseOption1
                    audioOptionsProgress[1] =
                        binding.incAudioOptions.rlPlayPauseOption2
                    audioOptionsProgress[2] =
                        binding.incAudioOptions.rlPlayPauseOption3
                    audioOptionsProgress[3] =
                        binding.incAudioOptions.rlPlayPauseOption4
                }

                "image" -> {

                    imageButtonOptions[0] =
                        binding.incImageOptions.ivImageOption1
                    imageButtonOptions[1] =
                        binding.incImageOptions.ivImageOption2
                    imageButtonOptions[2] =
                        binding.incImageOptions.ivImageOption3
                    imageButtonOptions[3] =
                        binding.incImageOptions.ivImageOption4
                    imageCorrectOrWrongIconsOptions[0] =
                        binding.incImageOptions.ivImageOptionCorrectWrong1
                    imageCorrectOrWrongIconsOptions[1] =
                        binding.incImageOptions.ivImageOptionCorrectWrong2
                    imageCorrectOrWrongIconsOptions[2] =
                        binding.incImageOptions.ivImageOptionCorrectWrong3
                    imageCorrectOrWrongIconsOptions[3] =
                        binding.incImageOptions.ivImageOptionCorrectWrong4
                }

                else -> {}
            }
        }
    }

    private fun setupOptionRearranging() {
        val callback = object : ItemTouchHelper.Callback() {

            override fun getMovementFlags(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ): Int {
                // Dragging is allowed only until the question has an answered order; afterwards
                // items are fixed.
                val dragFlags =
                    if (currentQuestion.orderAnswered == null || currentQuestion.orderAnswered == null) {
                        ItemTouchHelper.UP or ItemTouchHelper.DOWN
                    } else {
                        0
                    }
                return makeMovementFlags(dragFlags, 0)
            }

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                // Refuses moves between different view types so items only swap among their own
                // kind.
                if (viewHolder.itemViewType != target.itemViewType) {
                    return false
                }

                // Notify the adapter of the move
                val fromPosition = viewHolder.layoutPosition
                val toPosition = target.layoutPosition

                // Moves the item in the backing list before notifying, so the data and the shown
                // order stay in step.
                if (optionsAdapter.optionsList.size > toPosition) {
                    val item = optionsAdapter.optionsList.removeAt(fromPosition)
                    optionsAdapter.optionsList.add(toPosition, item)
                    recyclerView.adapter?.notifyItemMoved(fromPosition, toPosition)
                    return true
                }
                return false
            }

            override fun isLongPressDragEnabled(): Boolean {
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // No swiping behavior needed
            }

            override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
                super.onSelectedChanged(viewHolder, actionState)
                // Dims the lifted item to half opacity during a drag; clearView restores full
                // opacity.
                if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                    viewHolder?.itemView?.alpha = 0.5f
                    requireContext().startHapticAnimation()
                }
            }

            // Called when a drag ends or the item settles; marks the question as rearranged and
            // rebuilds the shown order from the bound views.
            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                super.clearView(recyclerView, viewHolder)
                viewHolder.itemView.alpha = 1.0f
                checkIfUserRearrangesOrNot = true
                requireContext().startHapticAnimation()

                afterRearrangedList.clear()

                // Reads id and text back from each visible holder;
                // findViewHolderForAdapterPosition returns null for a position with no laid-out
                // holder, and the !! then throws.
                for (i in 0 until currentQuestion.optionList.size) {
                    val optionDetail = OptionDetail()
                    optionDetail.id =
                        recyclerView.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<TextView>(
                            R.id.idholder
                        ).text.toString()
                    optionDetail.optionText =
                        recyclerView.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<CustomButton>(
                            R.id.btnOption1
                        ).text.toString()
                    // Index i equals the current size after the clear, so this appends in adapter
                    // order.
                    afterRearrangedList.add(i, optionDetail)
                }

                for (j in 0 until afterRearrangedList.size) {
                    AppLog.d("New Rearranged list", afterRearrangedList[j].optionText)
                }

                getCorrectOrder()
            }

            // Assigns the question's own list, not a copy, so sorting also reorders
            // currentQuestion.optionList in place.
            fun getCorrectOrder() {
                correctOrderedList = currentQuestion.optionList

                if (correctOrderedList.size > 1) {
                    // Correct order is alphabetical by optionText; a null text sorts before any
                    // other value.
                    correctOrderedList.sortBy { it.optionText }
                }
            }
        }


        val touchHelper = ItemTouchHelper(callback)
        touchHelper.attachToRecyclerView(binding.rvRearrangeOptions)
    }

    /**
     * question selects whether the main seek bar and play icon or the option's own progress bar
     * and icon are driven; optionNo indexes the four option arrays, so with question false it must
     * be 0 to 3.
     */
    private fun prepareMediaPlayer(question: Boolean, optionNo: Int) {
        val optionSize = currentQuestion.optionList.size
        // Options 0 to 3 take the first media entry of that option and 5 takes the question's own
        // media; any other number leaves uri null. Each branch throws if media is null or empty or
        // if the option index is beyond optionList.
        val uri: Uri? = when (optionNo) {
            0 -> {
                Uri.parse(currentQuestion.optionList[0].media!![0] as String?)
            }

            1 -> {
                Uri.parse(currentQuestion.optionList[1].media!![0] as String?)
            }

            2 -> {
                Uri.parse(currentQuestion.optionList[2].media!![0] as String?)
            }

            3 -> {
                Uri.parse(currentQuestion.optionList[3].media!![0] as String?)
            }

            5 -> {
                Uri.parse(currentQuestion.media!![0] as String?)
            }

            else -> null
        }

        // create returns null when the uri is null or cannot be prepared, so every later use
        // checks mediaPlayer first.
        mediaPlayer = MediaPlayer.create(context, uri)
        if (this.mediaPlayer != null) {
            if (question) {
                binding.sbPlayer.max = mediaPlayer!!.duration
            } else {
                // Progress is later set in milliseconds, so max must also be the duration in
                // milliseconds.
                audioProgressOptions[optionNo]?.max = mediaPlayer!!.duration
            }

            // Only restores the play icon when playback ends; the player is not released here.
            mediaPlayer!!.setOnCompletionListener {
                if (question) {
                    binding.ivPlayPause.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(), R.drawable.ic_play
                        )
                    )
                } else {
                    audioPlayerIcons[optionNo]!!.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(), R.drawable.ic_play_white
                        )
                    )
                }
            }
        }

        // Runs the first tick immediately on the UI thread; every later tick is reposted through
        // handler every 50 ms, so while handler is null only this one tick happens and the bar
        // never advances.
        requireActivity().runOnUiThread(object : Runnable {
            override fun run() {
                if (mediaPlayer != null) {
                    // Whole seconds of playback; e.g. 125400 ms gives 125 s, shown as 02:05 by the
                    // minutes and seconds below.
                    val mCurrentPosition = mediaPlayer!!.currentPosition / 1000
                    val minutes = mCurrentPosition / 60
                    val seconds = mCurrentPosition % 60
                    if (question) {
                        // The bar max was set to the duration in milliseconds, so progress uses
                        // the raw millisecond position, not the seconds above.
                        binding.sbPlayer.progress = mediaPlayer!!.currentPosition
                        binding.tvPlayerTimer.text =
                            String.format(
                                Locale.US,
                                "%02d:%02d",
                                minutes.toInt(),
                                seconds.toInt()
                            )
                            .toString()
                    } else {
                        audioProgressOptions[optionNo]?.progress =
                            mediaPlayer!!.currentPosition
                    }
                }
                // Reposts itself even when mediaPlayer is null, so the loop keeps running until
                // handler's callbacks are removed.
                handler?.postDelayed(this, 50)
            }
        })

        binding.sbPlayer.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar?,
                progress: Int,
                fromUser: Boolean,
            ) {
                // Only user drags seek; programmatic progress updates from the ticker also fire
                // this callback and must not seek back into the player.
                if (fromUser && this@CurrentQuestionFragment.mediaPlayer != null) {
                    mediaPlayer?.seekTo(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
    }
}
