/*
 * Room access for the freados rank table behind a leaderboard: the full list is observed as a
 * stream, one user's row is looked up by id, and saves rebuild the table from two lists at once.
 */
package com.application.freadom.controller.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.application.freadom.controller.database.entity.leaderboard.UserFreadosRankDetail
import io.reactivex.Flowable

@Dao
interface UserFreadosRankDao {
    @Query("SELECT * FROM freados_user_rank_table")
    fun getFreadosLeaderBoardList(): Flowable<List<UserFreadosRankDetail>>

    /**
     * Null when no row has this id.
     */
    @Query("SELECT * FROM freados_user_rank_table where user_id = :userId")
    fun getCurrentUserFreadosLeaderBoard(userId: String?): UserFreadosRankDetail?

    @Query("Delete from freados_user_rank_table")
    fun deleteFreadosLeaderBoardList()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveFreadosLeaderBoardList(userRankDetailList: List<UserFreadosRankDetail>?)

    /**
     * The user list is written second, so where its rows share a primary key with the full list,
     * REPLACE keeps the user list's version.
     */
    @Transaction
    fun saveList(allRankList: List<UserFreadosRankDetail>, userRankList: List<UserFreadosRankDetail>) {
        deleteFreadosLeaderBoardList()
        saveFreadosLeaderBoardList(allRankList)
        saveFreadosLeaderBoardList(userRankList)
    }
}
