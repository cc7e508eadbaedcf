/*
 * Keeps the streak leaderboard rows in user_streak_rank_table through one RoomDatabase. Writes run
 * inside transactions, and both readers map rows with the same cursor routine. getLeaderBoardList
 * returns a Flowable that Room runs again whenever that table is reported as changed, so writes
 * made here reach its subscribers. saveList wraps the interface's default body in one outer
 * transaction, so all of that body's writes commit or roll back together. A GradeDetail is split
 * over four columns on write and rebuilt on read unless all four are null.
 */
package com.application.freadom.controller.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.application.freadom.controller.database.entity.home.GradeDetail;
import com.application.freadom.controller.database.entity.user.UserRankDetail;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the streak leaderboard. The embedded GradeDetail is flattened into the gradeId,
 * gradeName, ageGroup and isGradeSelected columns.
 */
public final class UserRankDao_Impl implements UserRankDao {
  private final RoomDatabase __db;

  /**
   * Reused for every bulk insert. When a primary key already exists, the existing row is replaced
   * and the insert does not fail.
   */
  private final EntityInsertionAdapter<UserRankDetail> __insertionAdapterOfUserRankDetail;

  private final SharedSQLiteStatement __preparedStmtOfDeleteLeaderBoardList;

  public UserRankDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserRankDetail = new EntityInsertionAdapter<UserRankDetail>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes bind indexes 1 to 11 in bind(), so a new column needs a
        // matching index there.
        return "INSERT OR REPLACE INTO `user_streak_rank_table` (`user_id`,`image`,`name`,`streak`,`freadomPoint`,`rank`,`wowClassName`,`gradeId`,`gradeName`,`ageGroup`,`isGradeSelected`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserRankDetail value) {
        __bindString(stmt, 1, value.getId());
        __bindString(stmt, 2, value.getImage());
        __bindString(stmt, 3, value.getName());
        __bindInteger(stmt, 4, value.getStreak());
        __bindInteger(stmt, 5, value.getFreadomPoint());
        __bindInteger(stmt, 6, value.getRank());
        __bindString(stmt, 7, value.getWowClassName());
        // A missing GradeDetail writes NULL to all four grade columns, which the reader takes as
        // no GradeDetail. A present one always writes 0 or 1 to isGradeSelected, so it is rebuilt
        // on read even when its three strings are null.
        final GradeDetail _tmpGradeDetail = value.getGradeDetail();
        if (_tmpGradeDetail != null) {
          __bindString(stmt, 8, _tmpGradeDetail.getGradeId());
          __bindString(stmt, 9, _tmpGradeDetail.getGradeName());
          __bindString(stmt, 10, _tmpGradeDetail.getAgeGroup());
          stmt.bindLong(11, _tmpGradeDetail.isGradeSelected() ? 1 : 0);
        } else {
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
        }
      }
    };
    this.__preparedStmtOfDeleteLeaderBoardList = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every leaderboard row is removed.
        final String _query = "Delete from user_streak_rank_table";
        return _query;
      }
    };
  }

  /**
   * Sends a null String to bindNull, so bindString is only ever given a value.
   */
  private static void __bindString(SupportSQLiteProgram stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  /**
   * A null Integer becomes SQL NULL. Any other value is widened to long, e.g. a streak of 7 binds
   * as 7.
   */
  private static void __bindInteger(SupportSQLiteProgram stmt, int index, Integer value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindLong(index, value);
    }
  }

  @Override
  public void saveLeaderBoardList(final List<? extends UserRankDetail> userRankDetailList) {
    __db.assertNotSuspendingTransaction();
    // All rows go in under one transaction. If any insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back the rows already written. An empty list commits with
    // no change.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserRankDetail.insert(userRankDetailList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the interface's default saveList body (delete, then both lists) in one transaction.
   */
  @Override
  public void saveList(final List<? extends UserRankDetail> allRankList,
      final List<? extends UserRankDetail> userRankList) {
    // Transactions begun by DAO calls inside the default body nest in this one, so none of their
    // writes is committed until this outer transaction ends successfully.
    __db.beginTransaction();
    try {
      UserRankDao.DefaultImpls.saveList(UserRankDao_Impl.this, allRankList, userRankList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteLeaderBoardList() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after it ends, so the shared
    // statement is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLeaderBoardList.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteLeaderBoardList.release(_stmt);
    }
  }

  @Override
  public Flowable<List<UserRankDetail>> getLeaderBoardList() {
    final String _sql = "SELECT * FROM user_streak_rank_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the Callable runs outside a transaction. The table name array is what Room
    // watches to trigger a new emission.
    return RxRoom.createFlowable(__db, false, new String[]{"user_streak_rank_table"}, new Callable<List<UserRankDetail>>() {
      @Override
      public List<UserRankDetail> call() throws Exception {
        // Opens a new cursor for each emission and closes it in finally, even if mapping a row
        // throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __readUserRankDetails(_cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only when the Callable is collected, because every emission reuses this
        // statement.
        _statement.release();
      }
    });
  }

  @Override
  public UserRankDetail getCurrentUserStreakLeaderBoard(final String userId) {
    final String _sql = "SELECT * FROM user_streak_rank_table where user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null userId binds NULL, and user_id = NULL is never true in SQL, so the method then
    // returns null.
    __bindString(_statement, 1, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<UserRankDetail> _list = __readUserRankDetails(_cursor);
      // Every matching row is read, but only the first is returned. No match gives null.
      return _list.isEmpty() ? null : _list.get(0);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up all eleven column indexes once before the loop and fails if any is absent from the
   * cursor, then copies each row into a new UserRankDetail.
   */
  private static List<UserRankDetail> __readUserRankDetails(final Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
    final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfStreak = CursorUtil.getColumnIndexOrThrow(_cursor, "streak");
    final int _cursorIndexOfFreadomPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "freadomPoint");
    final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
    final int _cursorIndexOfWowClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "wowClassName");
    final int _cursorIndexOfGradeId = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeId");
    final int _cursorIndexOfGradeName = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeName");
    final int _cursorIndexOfAgeGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "ageGroup");
    final int _cursorIndexOfIsGradeSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isGradeSelected");
    final List<UserRankDetail> _result = new ArrayList<UserRankDetail>(_cursor.getCount());
    while(_cursor.moveToNext()) {
      final UserRankDetail _item = new UserRankDetail();
      _item.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId));
      _item.setImage(_cursor.isNull(_cursorIndexOfImage) ? null : _cursor.getString(_cursorIndexOfImage));
      _item.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
      // isNull is checked first so that a NULL streak, point or rank stays null and does not
      // become a number.
      _item.setStreak(_cursor.isNull(_cursorIndexOfStreak) ? null : _cursor.getInt(_cursorIndexOfStreak));
      _item.setFreadomPoint(_cursor.isNull(_cursorIndexOfFreadomPoint) ? null : _cursor.getInt(_cursorIndexOfFreadomPoint));
      _item.setRank(_cursor.isNull(_cursorIndexOfRank) ? null : _cursor.getInt(_cursorIndexOfRank));
      _item.setWowClassName(_cursor.isNull(_cursorIndexOfWowClassName) ? null : _cursor.getString(_cursorIndexOfWowClassName));
      // Rebuilds the GradeDetail when any grade column holds a value. For example, gradeId g1 with
      // the other strings NULL and isGradeSelected 0 gives GradeDetail(g1, null, null, false).
      if (! (_cursor.isNull(_cursorIndexOfGradeId) && _cursor.isNull(_cursorIndexOfGradeName) && _cursor.isNull(_cursorIndexOfAgeGroup) && _cursor.isNull(_cursorIndexOfIsGradeSelected))) {
        _item.setGradeDetail(new GradeDetail(
            _cursor.isNull(_cursorIndexOfGradeId) ? null : _cursor.getString(_cursorIndexOfGradeId),
            _cursor.isNull(_cursorIndexOfGradeName) ? null : _cursor.getString(_cursorIndexOfGradeName),
            _cursor.isNull(_cursorIndexOfAgeGroup) ? null : _cursor.getString(_cursorIndexOfAgeGroup),
            _cursor.getInt(_cursorIndexOfIsGradeSelected) != 0));
      }
      _result.add(_item);
    }
    return _result;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
