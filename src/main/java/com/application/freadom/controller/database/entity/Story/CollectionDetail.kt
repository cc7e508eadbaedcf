/*
 * Describes one story collection read from JSON by Gson, with a local selection flag.
 */
package com.application.freadom.controller.database.entity.Story

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, giving a no-argument constructor Gson can use, so absent keys keep
 * them.
 */
data class CollectionDetail(
    @SerializedName("id")
    var collectionId: String = "",
    @SerializedName("name")
    var collectionName: String = "",
    @SerializedName("image")
    var collectionImage: String = "",
    @SerializedName("thumbnail")
    var collectionThumbnail: String? = null,
    @SerializedName("collection_images")
    var storyImages: List<String>? = null,
    var isSelected: Boolean = false,
    @SerializedName("count")
    var storyCount: Int = 0

)
