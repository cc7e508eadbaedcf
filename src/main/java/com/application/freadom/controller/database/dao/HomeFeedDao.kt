/*
 * Room access for the home feed table: an observable read of one row, two ways to delete, and a
 * save that clears the table first.
 */
package com.application.freadom.controller.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.application.freadom.controller.database.entity.home.HomeFeed
import io.reactivex.Flowable

@Dao
interface HomeFeedDao {
    @Query("Select * from home_feed_table WHERE :data IS NOT NULL LIMIT 1")
    fun getHomeFeed(data: String): Flowable<HomeFeed>

    @Query("Delete from home_feed_table")
    fun deleteHomeFeed()

    /**
     * Matches rows by primary key; the no-argument overload clears every row.
     */
    @Delete
    fun deleteHomeFeed(vararg homeFeeds: HomeFeed)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveHomeFeed(homeFeed: HomeFeed)

    /**
     * Delete and insert commit together in one transaction.
     */
    @Transaction
    fun saveList(homeFeed: HomeFeed) {
        deleteHomeFeed()
        saveHomeFeed(homeFeed)
    }
}
