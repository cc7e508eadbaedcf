package com.application.freadom.controller.database.entity.home

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The cached home (or news-activity) feed: the server's feed list as JSON text, keyed by the feed
 * it came from.
 */
@Entity(tableName = "home_feed_table")
data class HomeFeed(
    var homeFeedData: String,
    @PrimaryKey
    var feedType: String
)
