package com.application.freadom.modals.response

import com.google.gson.annotations.SerializedName

/**
 * The server's reply to a submitted answer; status "0" means the answer was refused.
 */
data class MCQResponseWrapper(
    @SerializedName("result") val result: MCQResponse?,
    @SerializedName("message") val message: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("success") val isSuccess: Boolean
)
