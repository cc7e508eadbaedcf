/*
 * Gson model for the reply to a multiple-choice answer, giving points earned, the running total, a
 * message, whether the answer was valid and an optional recommended story.
 */
package com.application.freadom.modals.response

import com.application.freadom.controller.database.entity.Story.StoryDetail
import com.google.gson.annotations.SerializedName

class MCQResponse {
    /**
     * These fields are nullable despite the 0 default, so an explicit JSON null replaces the
     * default.
     */
    @SerializedName("freadom_point_earned")
    var freadomPointEarned: Int? = 0

    @SerializedName("total_freadom_points")
    var totalFreadomPoints: Int? = 0

    /**
     * Gson reads this field by the key "message", so the property name can change freely but the
     * key cannot.
     */
    @SerializedName("message")
    var suggestedMessage: String? = null

    @SerializedName("is_valid_answer")
    var isValidAnswer: Boolean? = false

    @SerializedName("recommended_story")
    var recommendedStory: StoryDetail? = null
}
