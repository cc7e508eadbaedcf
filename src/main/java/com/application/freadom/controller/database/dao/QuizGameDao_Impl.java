/*
 * Caches the quiz game list as one JSON string per row through Room. Writes go through an
 * insertion adapter, a delete-by-id adapter and a shared delete-all statement, each in its own
 * transaction. saveList runs the interface's default body in one transaction so clearing and
 * saving commit together. getQuizGameDataList returns a Flowable that re-reads the first row each
 * time the table changes.
 */
package com.application.freadom.controller.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.application.freadom.controller.database.entity.quizGame.QuizGameEntity;

import io.reactivex.Flowable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the cached quiz game list, kept as JSON text in one row.
 */
public final class QuizGameDao_Impl implements QuizGameDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<QuizGameEntity> __insertionAdapterOfQuizGameEntity;

  private final EntityDeletionOrUpdateAdapter<QuizGameEntity> __deletionAdapterOfQuizGameEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteQuizGameData;

  public QuizGameDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQuizGameEntity = new EntityInsertionAdapter<QuizGameEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so an entity whose id is still 0 is inserted with a
        // NULL id rather than replacing a row keyed 0.
        return "INSERT OR REPLACE INTO `quiz_game_table` (`quizGameListData`,`id`) VALUES (?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuizGameEntity value) {
        // The JSON text is bound without a null check, so it must be non-null.
        stmt.bindString(1, value.getQuizGameListData());
        stmt.bindLong(2, value.getId());
      }
    };
    this.__deletionAdapterOfQuizGameEntity = new EntityDeletionOrUpdateAdapter<QuizGameEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `quiz_game_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuizGameEntity value) {
        // Deletion matches on id only; the list data of the passed entity is ignored.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteQuizGameData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from quiz_game_table";
        return _query;
      }
    };
  }

  @Override
  public void saveQuizGameData(final QuizGameEntity quizGameEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfQuizGameEntity.insert(quizGameEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteQuizGameData(final QuizGameEntity... quizGameEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every passed entity is removed in one transaction; passing none deletes nothing.
      __deletionAdapterOfQuizGameEntity.handleMultiple(quizGameEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the interface's default saveList body (delete all, then save) in one transaction.
   */
  @Override
  public void saveList(final QuizGameEntity quizGameEntity) {
    // Transactions nest, so the clear and save in the default body join this one, and a failing
    // save also undoes the clear.
    __db.beginTransaction();
    try {
      // DefaultImpls carries the Kotlin interface's default body; passing this routes its inner
      // calls to this class's own delete and save.
      QuizGameDao.DefaultImpls.saveList(QuizGameDao_Impl.this, quizGameEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteQuizGameData() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction and given back in finally, even if the
    // delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteQuizGameData.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteQuizGameData.release(_stmt);
    }
  }

  @Override
  public Flowable<QuizGameEntity> getQuizGameDataList() {
    final String _sql = "Select * from quiz_game_table";
    // Held for the Flowable's whole life and released in finalize, since each table change re-runs
    // it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{"quiz_game_table"}, new Callable<QuizGameEntity>() {
      @Override
      public QuizGameEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfQuizGameListData = CursorUtil.getColumnIndexOrThrow(_cursor, "quizGameListData");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final QuizGameEntity _result;
          // Only the first row becomes an entity; an empty table yields null.
          if(_cursor.moveToFirst()) {
            _result = new QuizGameEntity(_cursor.getString(_cursorIndexOfQuizGameListData));
            // The id is not a constructor argument, so it is set after building the entity from
            // the JSON column.
            _result.setId(_cursor.getInt(_cursorIndexOfId));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
