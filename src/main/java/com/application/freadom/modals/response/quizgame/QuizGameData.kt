/*
 * Describes one quiz question with its Option set and string metadata such as skill, difficulty,
 * hint and link.
 */
package com.application.freadom.modals.response.quizgame

data class QuizGameData(
    val id: String = "",
    val quiz: String = "",
    val question: String = "",
    val options: Option,
    val interaction_type: String = "",
    val skill: String = "",
    val concept: String = "",
    val difficulty_level: String = "",
    val flive_product: String = "",
    val homework_for: String = "",
    val link_for_quiz: String = "",
    val hint: String = "",
    val question_number: String = ""
)
