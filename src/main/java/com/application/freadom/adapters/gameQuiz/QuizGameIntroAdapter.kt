/*
 * Shows quiz games as clickable banner cards, and the ListAdapter works out row changes through
 * MyDiffUtil whenever a new list is submitted. Each card takes its image and title from its
 * QuizGameListData. A tap sends only the row position to onQuizClicked, so the caller must look
 * the item up in the current list itself.
 */
package com.application.freadom.adapters.gameQuiz

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.databinding.AdapterQuizGameIntroBinding
import com.application.freadom.modals.response.quizgame.QuizGameListData
import com.application.freadom.utils.ImageUtils

class QuizGameIntroAdapter(private val onQuizClicked: (Int) -> Unit) :
    ListAdapter<QuizGameListData, QuizGameIntroAdapter.ViewHolder>(MyDiffUtil()) {

    inner class ViewHolder(private val binding: AdapterQuizGameIntroBinding, private val context: Context) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // The listener is set once per holder, not on every bind. adapterPosition is read at
            // tap time, so it matches the row shown now, and it can be RecyclerView.NO_POSITION
            // (-1) if the holder is no longer bound.
            binding.cardView.setOnClickListener {
                onQuizClicked(adapterPosition)
            }
        }

        fun bindViews(quizGameListData: QuizGameListData) {
            ImageUtils.loadImageWithoutAnimationWithoutPlaceHolder(
                context,
                quizGameListData.image,
                binding.ivQuizBanner,
            )
            binding.tvQuizTitle.text = quizGameListData.name
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AdapterQuizGameIntroBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding, parent.context)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val quizGameListData = getItem(position)
        holder.bindViews(quizGameListData)
    }
}
