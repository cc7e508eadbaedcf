/*
 * Stores searched keywords and reads back the most recent few. Saving binds a SearchedKeyword to
 * an insert-or-replace statement, and clearing runs one shared DELETE; each write runs in its own
 * transaction. Reading returns LiveData that reruns a newest-first query, capped at five rows,
 * whenever the searchedkeyword table is invalidated. The read and write paths share the
 * RoomDatabase given to the constructor, so writes made here refresh observers of
 * getSearchKeywords.
 */
package com.application.freadom.controller.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.application.freadom.controller.database.entity.search.SearchedKeyword;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class SearchDao_Impl implements SearchDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SearchedKeyword> __insertionAdapterOfSearchedKeyword;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSearchedKeywords;

  public SearchDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchedKeyword = new EntityInsertionAdapter<SearchedKeyword>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that clashes on a key replace the old row instead of raising a
        // constraint error.
        return "INSERT OR REPLACE INTO `SearchedKeyword` (`keyword`,`timestamp`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchedKeyword value) {
        // Parameter 1 is keyword and 2 is timestamp, matching the column list; nulls are bound
        // explicitly because the typed bind calls need a value.
        if (value.getKeyword() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKeyword());
        }
        if (value.getTimestamp() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getTimestamp());
        }
      }
    };
    this.__preparedStmtOfDeleteAllSearchedKeywords = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM searchedkeyword";
        return _query;
      }
    };
  }

  @Override
  public void saveSearchedKeyword(final SearchedKeyword searchedKeyword) {
    // Each save is its own transaction, and setTransactionSuccessful must run before
    // endTransaction or the insert is rolled back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSearchedKeyword.insert(searchedKeyword);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllSearchedKeywords() {
    __db.assertNotSuspendingTransaction();
    // The compiled DELETE is shared, and releasing it in finally returns it even if the delete
    // throws, so later calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSearchedKeywords.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllSearchedKeywords.release(_stmt);
    }
  }

  @Override
  public LiveData<List<SearchedKeyword>> getSearchKeywords() {
    // Rows come newest first, at most five: with timestamps 1 to 7 saved, the list holds 7, 6, 5,
    // 4, 3. SQLite places NULL timestamps after all others under DESC.
    final String _sql = "SELECT * FROM searchedkeyword ORDER BY timestamp DESC LIMIT 5";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag means the query runs outside a transaction, and the named table is what the
    // invalidation tracker watches to rerun call().
    return __db.getInvalidationTracker().createLiveData(new String[]{"searchedkeyword"}, false, new Callable<List<SearchedKeyword>>() {
      @Override
      public List<SearchedKeyword> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up once before the loop, and each SQL NULL stays a Java null
          // in the built SearchedKeyword.
          final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final List<SearchedKeyword> _result = new ArrayList<SearchedKeyword>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SearchedKeyword _item;
            final String _tmpKeyword;
            if (_cursor.isNull(_cursorIndexOfKeyword)) {
              _tmpKeyword = null;
            } else {
              _tmpKeyword = _cursor.getString(_cursorIndexOfKeyword);
            }
            final Long _tmpTimestamp;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpTimestamp = null;
            } else {
              _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            }
            _item = new SearchedKeyword(_tmpKeyword,_tmpTimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when the callable is collected, because every rerun of
      // call() reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * The list is empty because both columns map straight to String and Long.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
