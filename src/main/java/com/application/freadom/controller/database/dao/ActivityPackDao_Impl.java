/*
 * Carries out ActivityPackDao against a RoomDatabase. Each write runs in its own transaction. The
 * delete statements are taken from a shared pool and handed back afterwards, and inserts bind
 * every pack field, turning the tag and activities lists into text through ListTypeConverter. Each
 * read binds a RoomSQLiteQuery and wraps it in an RxRoom Flowable that re-runs it when the table
 * changes, turning rows back into packs through __entityFromCursor.
 */
package com.application.freadom.controller.database.dao;

import androidx.room.EntityInsertionAdapter;
import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.application.freadom.controller.database.converter.ListTypeConverter;
import com.application.freadom.controller.database.entity.home.ActivityPack;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class ActivityPackDao_Impl implements ActivityPackDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ActivityPack> __insertionAdapterOfActivityPack;

  private final SharedSQLiteStatement __preparedStmtOfDeleteActivityPacks;

  private final SharedSQLiteStatement __preparedStmtOfDeleteActivityPacksOfType;

  public ActivityPackDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfActivityPack = new EntityInsertionAdapter<ActivityPack>(__db) {
      @Override
      public String createQuery() {
        // The column order here must match bind indexes 1 to 11 below; changing one without the
        // other stores values in the wrong columns.
        return "INSERT OR REPLACE INTO `ActivityPack` (`id`,`name`,`description`,`backgroundImage`,`status`,`contentType`,`unlockPoint`,`totalFreados`,`tag`,`activities`,`level`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActivityPack value) {
        // id is bound with bindString rather than bindText, so it gets no null-to-NULL mapping.
        stmt.bindString(1, value.getId());
        bindText(stmt, 2, value.getName());
        bindText(stmt, 3, value.getDescription());
        bindText(stmt, 4, value.getBackgroundImage());
        bindText(stmt, 5, value.getStatus());
        bindText(stmt, 6, value.getContentType());
        // unlockPoint and totalFreados are bound as longs, and __entityFromCursor reads them back
        // with getInt.
        stmt.bindLong(7, value.getUnlockPoint());
        stmt.bindLong(8, value.getTotalFreados());
        // The lists are stored as text, and __entityFromCursor turns that text back through
        // fromString and toActivityList, so the converter pairs must agree.
        bindText(stmt, 9, ListTypeConverter.fromArrayList(value.getTag()));
        bindText(stmt, 10, ListTypeConverter.fromActivityList(value.getActivities()));
        bindText(stmt, 11, value.getLevel());
      }
    };
    // A SharedSQLiteStatement keeps one compiled statement that acquire and release lend out, so
    // the delete is not recompiled on every call.
    this.__preparedStmtOfDeleteActivityPacks = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ActivityPack";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteActivityPacksOfType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ActivityPack WHERE contentType = ?";
        return _query;
      }
    };
  }

  @Override
  public void deleteActivityPacks() {
    // Room checks here that no suspending transaction is open before this blocking call runs.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteActivityPacks.acquire();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back to the pool even when the delete throws. Without
    // setTransactionSuccessful the delete would be rolled back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteActivityPacks.release(_stmt);
    }
  }

  @Override
  public void deleteActivityPacks(final String contentType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteActivityPacksOfType.acquire();
    // A null contentType binds NULL, and since NULL = NULL is not true in SQL, no row is deleted.
    bindText(_stmt, 1, contentType);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteActivityPacksOfType.release(_stmt);
    }
  }

  @Override
  public void savePacks(final List<ActivityPack> packs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction, so if any pack fails, none of the list is
      // kept.
      __insertionAdapterOfActivityPack.insert(packs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void savePack(final ActivityPack pack) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfActivityPack.insert(pack);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<ActivityPack> getActivityPack(final String id) {
    // The query is bound once here and reused by every re-run of the Flowable. It is released only
    // in the callable's finalize, when the callable is garbage-collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ActivityPack WHERE id = ?", 1);
    _statement.bindString(1, id);
    // The table-name array tells RxRoom which table's changes trigger a re-query.
    return RxRoom.createFlowable(__db, false, new String[]{"ActivityPack"}, new Callable<ActivityPack>() {
      @Override
      public ActivityPack call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Only the first matching row is read; with no row for the id the callable returns null.
          if (!_cursor.moveToFirst()) return null;
          return __entityFromCursor(_cursor);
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
  public Flowable<List<ActivityPack>> getActivityPacks(final String status) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ActivityPack WHERE status = ?", 1);
    _statement.bindString(1, status);
    // Both status reads share packs(), so rows map the same way whether or not a level is given.
    return packs(_statement);
  }

  @Override
  public Flowable<List<ActivityPack>> getActivityPacks(final String status, final String level) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ActivityPack WHERE status = ? AND level = ?", 2);
    _statement.bindString(1, status);
    _statement.bindString(2, level);
    return packs(_statement);
  }

  /**
   * Takes over the bound statement: it is released only when the callable below is finalized, not
   * when the Flowable ends.
   */
  private Flowable<List<ActivityPack>> packs(final RoomSQLiteQuery _statement) {
    return RxRoom.createFlowable(__db, false, new String[]{"ActivityPack"}, new Callable<List<ActivityPack>>() {
      @Override
      public List<ActivityPack> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is sized to the row count; a status with no rows gives an empty list, not
          // null.
          final List<ActivityPack> _result = new ArrayList<>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityFromCursor(_cursor));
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

  /**
   * Columns are found by name, so their order in the table does not matter, but a missing column
   * throws.
   */
  private static ActivityPack __entityFromCursor(Cursor _cursor) {
    final ActivityPack _item = new ActivityPack();
    _item.setId(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "id")));
    _item.setName(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "name")));
    _item.setDescription(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "description")));
    _item.setBackgroundImage(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundImage")));
    _item.setStatus(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "status")));
    _item.setContentType(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "contentType")));
    _item.setUnlockPoint(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "unlockPoint")));
    _item.setTotalFreados(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "totalFreados")));
    _item.setTag(ListTypeConverter.fromString(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "tag"))));
    _item.setActivities(ListTypeConverter.toActivityList(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "activities"))));
    _item.setLevel(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "level")));
    return _item;
  }

  /**
   * Maps a Java null to SQL NULL; every nullable text column is bound through here.
   */
  private static void bindText(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  /**
   * The list is empty because ListTypeConverter is called directly above rather than being
   * registered.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
