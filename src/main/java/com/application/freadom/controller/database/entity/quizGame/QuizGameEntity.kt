/*
 * Caches the quiz game list as JSON text.
 */
package com.application.freadom.controller.database.entity.quizGame

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The cached quiz game list, kept as the server's list in JSON text.
 */
@Entity(tableName = "quiz_game_table")
data class QuizGameEntity(
    var quizGameListData: String
) {
    /**
     * An id of 0 counts as unset, so each insert gets a new id and adds a new row.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
}
