/*
 * Room access for the quiz game table, kept to one stored entity by clearing the table before each
 * save.
 */
package com.application.freadom.controller.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.application.freadom.controller.database.entity.quizGame.QuizGameEntity
import io.reactivex.Flowable

@Dao
interface QuizGameDao {
    /**
     * Every row is selected, but the Flowable carries one entity, the first row read.
     */
    @Query("Select * from quiz_game_table")
    fun getQuizGameDataList(): Flowable<QuizGameEntity>
    @Query("Delete from quiz_game_table")
    fun deleteQuizGameData()
    @Delete
    fun deleteQuizGameData(vararg quizGameEntity: QuizGameEntity)
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveQuizGameData(quizGameEntity: QuizGameEntity)
    /**
     * One transaction, so if the insert throws the table keeps its old rows.
     */
    @Transaction
    fun saveList(quizGameEntity: QuizGameEntity) {
        deleteQuizGameData()
        saveQuizGameData(quizGameEntity)
    }
}
