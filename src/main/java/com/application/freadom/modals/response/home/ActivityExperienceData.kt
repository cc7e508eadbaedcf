/*
 * Both properties are nullable with null defaults, so an entry lacking child_name or child_image
 * still decodes without failing.
 */
package com.application.freadom.modals.response.home

import com.google.gson.annotations.SerializedName

/**
 * One child's shared experience of a story or activity: the child's name and picture.
 */
class ActivityExperienceData {
    @SerializedName("child_name")
    var childName: String? = null

    @SerializedName("child_image")
    var childImage: String? = null
}
