/*
 * Has no fields, so parsing into it keeps no values from the answer.
 */
package com.application.freadom.modals.response.quizgame;

public class QuizResultData {
}
