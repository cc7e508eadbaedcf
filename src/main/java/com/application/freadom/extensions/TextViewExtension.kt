/*
 * Restyles part of a TextView's current text. Each helper copies the text, with any spans it
 * already has, into a new SpannableString, adds one span and sets it back, so font and colour
 * changes stack.
 */
package com.application.freadom.extensions

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import com.application.freadom.utils.CustomTypefaceSpan

/**
 * Draws characters start until end of the text in the font at fontPath (an asset path such as
 * R.string.font_bold), the rest keeps the view's font.
 */
fun TextView.changeFontFamily(start: Int, end: Int, fontPath: String) {
    val spannable = SpannableString(text)
    val typeface = Typeface.createFromAsset(context.assets, fontPath)
    // The range must lie within the text with start not after end, or setSpan throws. Text added
    // later at either edge does not take the font.
    spannable.setSpan(CustomTypefaceSpan("", typeface), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    text = spannable
}

/**
 * Colours characters start until end of the text.
 */
fun TextView.makeTextColorChange(color: Int, start: Int, end: Int) {
    val spannable = SpannableString(text)
    // For "Hello World" with start 6 and end 11, only "World" takes the colour.
    spannable.setSpan(ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    text = spannable
}

@JvmName("makeTextColorChangeOf")
fun makeTextColorChange(textView: TextView, color: Int, start: Int, end: Int) =
    textView.makeTextColorChange(color, start, end)

/**
 * The sign-up welcome line: characters start until end in the font at fontPath.
 */
fun registrationSpannableString(textView: TextView, start: Int, end: Int, fontPath: String) =
    textView.changeFontFamily(start, end, fontPath)
