package com.application.freadom.modals.response.videoask

/**
 * One VideoAsk of the home feed: its title, teacher, thumbnail and the page (media) it opens.
 */
data class VideoAsk(
    val id: String? = null,
    val name: String? = null,
    val teacher_name: String? = null,
    val thumbnail: String? = null,
    val media: String? = null
)
