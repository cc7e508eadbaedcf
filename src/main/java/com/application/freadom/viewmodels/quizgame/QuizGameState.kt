/*
 * Immutable snapshot of quiz list loading, cached entries and error, defaulting to loading with no
 * data.
 */
package com.application.freadom.viewmodels.quizgame

import com.application.freadom.modals.response.quizgame.QuizGameListData

data class QuizGameState(
    val isLoading: Boolean = true,
    val quizGameListData: List<QuizGameListData>? = null,
    val isError: Boolean = false,
)
