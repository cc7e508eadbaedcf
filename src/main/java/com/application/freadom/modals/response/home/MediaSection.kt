package com.application.freadom.modals.response.home

import com.google.gson.annotations.SerializedName

/**
 * One media file of a story or activity section: its address and thumbnail.
 */
class MediaSection {
    @SerializedName("media_url")
    var mediaUrl: String = ""

    @SerializedName("thumbnail_url")
    var thumbnailUrl: String? = null
}
