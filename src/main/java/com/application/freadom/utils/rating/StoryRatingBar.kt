package com.application.freadom.utils.rating

import android.content.Context
import android.util.AttributeSet

/**
 * The face rating of a finished story; the same three faces as RatingBar.
 */
class StoryRatingBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RatingBar(context, attrs, defStyleAttr)
