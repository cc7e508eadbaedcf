/*
 * Room access for a table read as holding one child stats row, via a stream or a direct lookup,
 * and rewritten by clear-then-insert.
 */
package com.application.freadom.controller.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.application.freadom.modals.response.ChildProfileStatsDetails
import io.reactivex.Flowable

@Dao
interface ChildStatsDao {
    /**
     * Room's Flowable emits nothing while the table is empty, and emits again after writes.
     */
    @Query("Select * from child_profile_stats_table LIMIT 1")
    fun getChildStats(): Flowable<ChildProfileStatsDetails>

    @Query("Select * from child_profile_stats_table LIMIT 1")
    fun getChildStat(): ChildProfileStatsDetails?

    @Query("Delete from child_profile_stats_table")
    fun deleteChildStats()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveChildStats(childProfileStatsDetails : ChildProfileStatsDetails)

    /**
     * One transaction, so a failed insert rolls back the delete.
     */
    @Transaction
   fun saveStats(childStats: ChildProfileStatsDetails){
        deleteChildStats()
        saveChildStats(childStats)
   }
}
