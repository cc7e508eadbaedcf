/*
 * Short display forms of a grade and a story type, with renamed plain-function twins for Java.
 */
package com.application.freadom.extensions

import android.view.View
import android.widget.TextView
import com.application.freadom.utils.Constants

/**
 * The short grade label of the leaderboards: "Grade 3" -> "G3", the pre-school grades as JKG, SKG,
 * NUR; a school's class name (from its WOW code) stays as it is.
 */
fun String.getGrade(): String = when {
    this == Constants.GradeCodes.JUNIOR_KG -> "JKG"
    this == Constants.GradeCodes.SENIOR_KG -> "SKG"
    this == Constants.GradeCodes.NURSERY -> "NUR"
    // For example, "Grade 10" gives "G10" and "Grade 4 " gives "G4". The match is case-sensitive
    // and needs the space.
    startsWith("Grade ") -> "G" + removePrefix("Grade ").trim()
    else -> this
}

/**
 * Without the new JVM name, this and the extension above would both compile to a static
 * getGrade(String) and clash.
 */
@JvmName("getGradeOf")
fun getGrade(gradeName: String): String = gradeName.getGrade()

/**
 * Shows the story's type (read, listen, watch) as the tag text, e.g. "Listen".
 */
fun String.getStoryTypeView(textView: TextView) {
    textView.text = replaceFirstChar { it.uppercase() }
    textView.visibility = View.VISIBLE
}

@JvmName("getStoryTypeViewOf")
fun getStoryTypeView(storyType: String, textView: TextView) = storyType.getStoryTypeView(textView)
