package com.application.freadom.controller.database.entity.search

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A keyword the user searched for and when; saving the same keyword again replaces its row.
 */
@Entity
data class SearchedKeyword(
    @PrimaryKey
    var keyword: String,
    var timestamp: Long?
)
