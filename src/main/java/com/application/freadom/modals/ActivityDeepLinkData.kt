/*
 * Mutable holder filled one field at a time; the strings start null.
 */
package com.application.freadom.modals

/**
 * What a shared activity, activity pack or reading challenge link carries: its type (201 activity,
 * 202 pack, 203 reading challenge), id, name, description and image.
 */
class ActivityDeepLinkData {
    /**
     * Starts at 0, which matches none of the listed types until it is assigned.
     */
    var activityType: Int = 0
    var activityId: String? = null
    var activityName: String? = null
    var activityDescription: String? = null
    var activityImage: String? = null
}
