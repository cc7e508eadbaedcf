/*
 * A diffing list adapter uses this to match rows across updates by id. A matched row whose other
 * fields change is not rebound, because only name and image are compared.
 */
package com.application.freadom.adapters.gameQuiz

import androidx.recyclerview.widget.DiffUtil
import com.application.freadom.modals.response.quizgame.QuizGameListData

/**
 * Quiz rows are the same item when their ids match, and unchanged when their shown fields match.
 */
class MyDiffUtil : DiffUtil.ItemCallback<QuizGameListData>() {
    override fun areItemsTheSame(oldItem: QuizGameListData, newItem: QuizGameListData) =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: QuizGameListData, newItem: QuizGameListData) =
        oldItem.name == newItem.name && oldItem.image == newItem.image
}
