package com.application.freadom.modals.request

import com.google.gson.annotations.SerializedName

/**
 * An experience shared about a story, activity or reading challenge: the uploaded media and words.
 */
data class ShareExperienceRequest(
    @SerializedName("content_id") val contentId: String?,
    @SerializedName("media") val media: String?,
    @SerializedName("media_type") val mediaType: String,
    @SerializedName("description") val description: String
)
