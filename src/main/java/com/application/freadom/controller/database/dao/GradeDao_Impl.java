/*
 * Reads and writes GradeDetail rows through Room. Saving runs the list through one INSERT OR
 * REPLACE adapter inside a transaction, and deleting reuses a SharedSQLiteStatement that Room
 * compiles once. The three reads, a Flowable that re-runs on every table change, a blocking list
 * and a blocking lookup by id, all turn the cursor into objects with __readGradeDetails, and each
 * closes its own cursor, so that helper never owns it.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.application.freadom.controller.database.entity.home.GradeDetail;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the grades the app offers: a saved list replaces grades by id.
 */
public final class GradeDao_Impl implements GradeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<GradeDetail> __insertionAdapterOfGradeDetail;

  /**
   * Compiled once and kept by Room; each use must acquire it and release it afterwards so the next
   * call can take it again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteGradeDetail;

  public GradeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGradeDetail = new EntityInsertionAdapter<GradeDetail>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `GradeDetail` (`gradeId`,`gradeName`,`ageGroup`,`isGradeSelected`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GradeDetail value) {
        // Every text column of a grade may be null and is then stored as NULL.
        if (value.getGradeId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGradeId());
        }
        if (value.getGradeName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGradeName());
        }
        if (value.getAgeGroup() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAgeGroup());
        }
        // isGradeSelected is stored as 1 or 0 and read back as true for any non-zero value.
        final int _tmp = value.isGradeSelected() ? 1 : 0;
        stmt.bindLong(4, _tmp);
      }
    };
    this.__preparedStmtOfDeleteGradeDetail = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM GradeDetail";
        return _query;
      }
    };
  }

  @Override
  public void saveGradeList(final List<GradeDetail> gradeList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All grades in the list are written in one transaction; a failing row leaves the table as
      // it was.
      __insertionAdapterOfGradeDetail.insert(gradeList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteGradeDetail() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction begins and released only after it ends, in the finally
    // block, so an exception still returns it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGradeDetail.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteGradeDetail.release(_stmt);
    }
  }

  @Override
  public Flowable<List<GradeDetail>> getGradesList() {
    final String _sql = "SELECT * FROM GradeDetail";
    // Held for as long as the Flowable lives, since every emission re-runs it, and freed in
    // finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{"GradeDetail"}, new Callable<List<GradeDetail>>() {
      @Override
      public List<GradeDetail> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __readGradeDetails(_cursor);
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

  @Override
  public List<GradeDetail> getGrades() {
    final String _sql = "SELECT * FROM GradeDetail";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Blocking read on the calling thread; Room's check rejects a call made from inside a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return __readGradeDetails(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public GradeDetail getGrade(final String gradeId) {
    final String _sql = "SELECT * FROM GradeDetail WHERE gradeId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL; gradeId = NULL is never true in SQL, so the method then returns null.
    if (gradeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gradeId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<GradeDetail> _list = __readGradeDetails(_cursor);
      // If several rows shared the id, only the first would be returned.
      return _list.isEmpty() ? null : _list.get(0);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up each column by name once, then builds one GradeDetail per row in cursor order; an
   * empty cursor gives an empty list, which getGrade maps to null.
   */
  private static List<GradeDetail> __readGradeDetails(final Cursor _cursor) {
    final int _cursorIndexOfGradeId = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeId");
    final int _cursorIndexOfGradeName = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeName");
    final int _cursorIndexOfAgeGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "ageGroup");
    final int _cursorIndexOfIsGradeSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isGradeSelected");
    final List<GradeDetail> _result = new ArrayList<GradeDetail>(_cursor.getCount());
    while(_cursor.moveToNext()) {
      final String _tmpGradeId = _cursor.isNull(_cursorIndexOfGradeId) ? null : _cursor.getString(_cursorIndexOfGradeId);
      final String _tmpGradeName = _cursor.isNull(_cursorIndexOfGradeName) ? null : _cursor.getString(_cursorIndexOfGradeName);
      final String _tmpAgeGroup = _cursor.isNull(_cursorIndexOfAgeGroup) ? null : _cursor.getString(_cursorIndexOfAgeGroup);
      final boolean _tmpIsGradeSelected = _cursor.getInt(_cursorIndexOfIsGradeSelected) != 0;
      _result.add(new GradeDetail(_tmpGradeId,_tmpGradeName,_tmpAgeGroup,_tmpIsGradeSelected));
    }
    return _result;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
