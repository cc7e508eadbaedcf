package com.application.freadom.modals.request

import com.google.gson.annotations.SerializedName

/**
 * The place (1-based) the child put one option of a rearrange question in.
 */
data class RearrangeOrderedAnswered(
    @SerializedName("option") val optionId: String?,
    @SerializedName("order") val order: Int
)
