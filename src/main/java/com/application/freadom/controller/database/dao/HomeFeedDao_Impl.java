/*
 * Caches the home feed as rows of feed JSON and feed type through Room. Single saves go through an
 * INSERT OR REPLACE adapter, and deletes either match given feeds by type or clear the table with
 * a shared statement. saveList wraps the interface's default body in a transaction so its delete
 * and save commit together. getHomeFeed returns a Flowable that re-reads the first row whenever
 * the table changes.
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

import com.application.freadom.controller.database.entity.home.HomeFeed;

import io.reactivex.Flowable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the cached home feed. The feed JSON is kept as text, one row per feed type.
 */
public final class HomeFeedDao_Impl implements HomeFeedDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<HomeFeed> __insertionAdapterOfHomeFeed;

  private final EntityDeletionOrUpdateAdapter<HomeFeed> __deletionAdapterOfHomeFeed;

  private final SharedSQLiteStatement __preparedStmtOfDeleteHomeFeed;

  public HomeFeedDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHomeFeed = new EntityInsertionAdapter<HomeFeed>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `home_feed_table` (`homeFeedData`,`feedType`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HomeFeed value) {
        // Both values are bound without a null check, so a HomeFeed must carry non-null data and
        // type.
        stmt.bindString(1, value.getHomeFeedData());
        stmt.bindString(2, value.getFeedType());
      }
    };
    this.__deletionAdapterOfHomeFeed = new EntityDeletionOrUpdateAdapter<HomeFeed>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on feedType alone; the data part of the passed HomeFeed is ignored.
        return "DELETE FROM `home_feed_table` WHERE `feedType` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HomeFeed value) {
        stmt.bindString(1, value.getFeedType());
      }
    };
    this.__preparedStmtOfDeleteHomeFeed = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from home_feed_table";
        return _query;
      }
    };
  }

  @Override
  public void saveHomeFeed(final HomeFeed homeFeed) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHomeFeed.insert(homeFeed);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteHomeFeed(final HomeFeed... homeFeeds) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All passed feeds are deleted in one transaction; an empty array deletes nothing.
      __deletionAdapterOfHomeFeed.handleMultiple(homeFeeds);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the interface's default saveList body (delete all, then save) in one transaction.
   */
  @Override
  public void saveList(final HomeFeed homeFeed) {
    // Android transactions nest: the delete and save inside the default body join this one, so if
    // the save throws the delete is rolled back as well.
    __db.beginTransaction();
    try {
      // DefaultImpls holds the Kotlin interface's default method body; this instance is passed so
      // its inner calls reach the delete and save implemented above.
      HomeFeedDao.DefaultImpls.saveList(HomeFeedDao_Impl.this, homeFeed);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteHomeFeed() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released after it in finally, so the compiled statement
    // goes back to Room even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHomeFeed.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteHomeFeed.release(_stmt);
    }
  }

  /**
   * The query binds no argument, so data does not narrow it; saveList keeps a single row.
   */
  @Override
  public Flowable<HomeFeed> getHomeFeed(final String data) {
    final String _sql = "Select * from home_feed_table LIMIT1";
    // No arguments are bound; the statement lives as long as the Flowable and is freed in
    // finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{"home_feed_table"}, new Callable<HomeFeed>() {
      @Override
      public HomeFeed call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfHomeFeedData = CursorUtil.getColumnIndexOrThrow(_cursor, "homeFeedData");
          final int _cursorIndexOfFeedType = CursorUtil.getColumnIndexOrThrow(_cursor, "feedType");
          final HomeFeed _result;
          // Only the first row is read; an empty table gives null.
          if(_cursor.moveToFirst()) {
            _result = new HomeFeed(_cursor.getString(_cursorIndexOfHomeFeedData), _cursor.getString(_cursorIndexOfFeedType));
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
