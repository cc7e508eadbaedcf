/*
 * contentType and media have non-null defaults for sections missing those keys; name reads the
 * JSON title, and isSectionExpanded is local view state that starts false for each decoded
 * section.
 */
package com.application.freadom.modals.response.home

import com.google.gson.annotations.SerializedName

/**
 * One section of a story or activity: its kind (html, pdf, epub, image, audio, video, youtube),
 * its text and its media files.
 */
class SectionDataSet {
    @SerializedName("content_type")
    var contentType: String = ""

    @SerializedName("title")
    var name: String? = null

    var description: String? = null

    var media: MutableList<MediaSection> = ArrayList()

    // Whether the list shows this section opened; kept here so it survives row recycling.
    var isSectionExpanded: Boolean = false
}
