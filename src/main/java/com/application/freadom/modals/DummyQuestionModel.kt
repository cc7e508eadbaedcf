/*
 * Immutable sample data: only questionId and each optionId are required, other fields default to
 * null and options to an empty list, so partial questions can be built.
 */
package com.application.freadom.modals

/**
 * A sample quiz question (see NewQuizFragment.getDummyQuestions).
 */
data class DummyQuestionModel(
    val questionId: String,
    val questionDescriptionType: String? = null,
    val optionType: String? = null,
    val topicId: String? = null,
    val questionDescription: String? = null,
    val correctOptionId: String? = null,
    val options: List<DummyOptionModel> = emptyList()
)

data class DummyOptionModel(
    val optionId: String,
    val optionDescription: String? = null
)
