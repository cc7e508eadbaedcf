/*
 * Room access for the streak rank table: an observed full list, a lookup by user id, and a save
 * that clears and refills the table.
 */
package com.application.freadom.controller.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.application.freadom.controller.database.entity.user.UserRankDetail
import io.reactivex.Flowable

@Dao
interface UserRankDao {
    @Query("SELECT * FROM user_streak_rank_table")
    fun getLeaderBoardList(): Flowable<List<UserRankDetail>>

    /**
     * Null when no row carries this user id.
     */
    @Query("SELECT * FROM user_streak_rank_table where user_id = :userId")
    fun getCurrentUserStreakLeaderBoard(userId: String?): UserRankDetail?

    @Query("Delete from user_streak_rank_table")
    fun deleteLeaderBoardList()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveLeaderBoardList(userRankDetailList: List<UserRankDetail>?)

    /**
     * Both lists are inserted after the delete in one transaction; rows from userRankList
     * overwrite same-key rows from allRankList.
     */
    @Transaction
    fun saveList(allRankList: List<UserRankDetail>, userRankList: List<UserRankDetail>) {
        deleteLeaderBoardList()
        saveLeaderBoardList(allRankList)
        saveLeaderBoardList(userRankList)
    }
}
