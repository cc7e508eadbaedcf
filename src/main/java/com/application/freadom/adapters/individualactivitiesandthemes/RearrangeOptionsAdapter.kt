/*
 * Lists rearrange-quiz options and colours each option button by whether it is marked correct,
 * wrong or not yet judged. Callers hand a new list to updateData, which copies it into optionsList
 * and redraws every row. onBindViewHolder then reads optionsList by position, and getItemCount
 * uses the same list, so the two stay in step.
 */
package com.application.freadom.adapters.individualactivitiesandthemes

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.controller.database.entity.home.OptionDetail
import com.application.freadom.customviews.CustomButton
import com.application.freadom.databinding.LayoutQuizRearrangeOptionsBinding

class RearrangeOptionsAdapter() :
    RecyclerView.Adapter<RearrangeOptionsAdapter.RearrangeViewHolder>() {
    /**
     * This list is public and mutable, and direct edits to it are not shown until the adapter is
     * notified.
     */
    var optionsList = mutableListOf<OptionDetail>()
    private lateinit var binding: LayoutQuizRearrangeOptionsBinding
    var afterRearrangedList = mutableListOf<String>()


    inner class RearrangeViewHolder(private val binding: LayoutQuizRearrangeOptionsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var btnoption1: CustomButton = binding.btnOption1
        fun bind(optionModel: OptionDetail) {
            binding.option = optionModel
            // This forces the option binding to apply now rather than on the next frame, so a
            // recycled row shows this option before its background is replaced below.
            binding.executePendingBindings()

            // correct acts as three-way: true picks the correct background, false picks the wrong
            // one, and any other value, such as null, picks the unselected one.
            val drawable = when (optionModel.correct) {
                true -> R.drawable.background_quiz_option_correct_rearrange
                else -> when (optionModel.correct) {
                    false -> R.drawable.background_quiz_option_wrong_rearrange
                    else -> R.drawable.background_quiz_option_unselected
                }
            }
            binding.btnOption1.setBackgroundResource(drawable)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RearrangeViewHolder {
        val binding = LayoutQuizRearrangeOptionsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        this.binding = binding
        return RearrangeViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return optionsList.size
    }

    override fun onBindViewHolder(holder: RearrangeViewHolder, position: Int) {
        val optionModel = optionsList[position]
        holder.bind(optionModel)
    }

    fun updateData(data: List<OptionDetail>) {
        optionsList.clear()
        optionsList.addAll(data)
        notifyDataSetChanged()
    }
}
