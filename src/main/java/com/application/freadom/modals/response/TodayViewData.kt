package com.application.freadom.modals.response

import com.google.gson.annotations.SerializedName

/**
 * One card of the home feed's "today" row: content is a story (contentType 1), an activity (2) or
 * a news fread (7), as the server sends it.
 */
data class TodayViewData(
    @SerializedName("content_type")
    val contentType: Int,
    val content: Any?
)
