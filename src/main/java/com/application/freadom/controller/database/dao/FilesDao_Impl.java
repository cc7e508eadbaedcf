/*
 * Keeps a table of cached file names, each with an optional creation time, through Room. Three
 * adapters built in the constructor hold the insert, delete and update statements, and each write
 * method runs one adapter inside its own transaction. Both reads share __query, which maps every
 * row into a CachedFiles and releases the pooled statement when done, so reads return plain lists
 * on the calling thread.
 */
package com.application.freadom.controller.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.application.freadom.controller.database.entity.CachedFiles;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for the files kept on the device, keyed by file name. Every call blocks the calling
 * thread.
 */
public final class FilesDao_Impl implements FilesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CachedFiles> __insertionAdapterOfCachedFiles;

  private final EntityDeletionOrUpdateAdapter<CachedFiles> __deletionAdapterOfCachedFiles;

  private final EntityDeletionOrUpdateAdapter<CachedFiles> __updateAdapterOfCachedFiles;

  public FilesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCachedFiles = new EntityInsertionAdapter<CachedFiles>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means saving a file name that is already stored overwrites its createdAt
        // instead of failing.
        return "INSERT OR REPLACE INTO `CachedFiles` (`fileName`,`createdAt`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CachedFiles value) {
        __bindCachedFiles(stmt, value);
      }
    };
    this.__deletionAdapterOfCachedFiles = new EntityDeletionOrUpdateAdapter<CachedFiles>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `CachedFiles` WHERE `fileName` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CachedFiles value) {
        // Deletion matches on the file name alone, so only the name of the passed object matters.
        stmt.bindString(1, value.getFileName());
      }
    };
    this.__updateAdapterOfCachedFiles = new EntityDeletionOrUpdateAdapter<CachedFiles>(__db) {
      @Override
      public String createQuery() {
        // Parameters 1 and 2 get the new values and 3 the key; both come from the same object, so
        // the row keyed by that file name has its createdAt rewritten. With no such row nothing
        // changes, and OR ABORT makes a constraint breach throw, after which the surrounding
        // transaction is rolled back.
        return "UPDATE OR ABORT `CachedFiles` SET `fileName` = ?,`createdAt` = ? WHERE `fileName` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CachedFiles value) {
        __bindCachedFiles(stmt, value);
        stmt.bindString(3, value.getFileName());
      }
    };
  }

  /**
   * Shared by the insert and update adapters so both write the columns in the same order; the file
   * name must be non-null, while createdAt may be stored as NULL.
   */
  private static void __bindCachedFiles(SupportSQLiteStatement stmt, CachedFiles value) {
    stmt.bindString(1, value.getFileName());
    if (value.getCreatedAt() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getCreatedAt());
    }
  }

  @Override
  public void saveFile(final CachedFiles cachedFiles) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCachedFiles.insert(cachedFiles);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveFilesList(final List<CachedFiles> cachedFilesList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction, so a failure part-way keeps none of it.
      __insertionAdapterOfCachedFiles.insert(cachedFilesList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateFileDetail(final CachedFiles cachedFiles) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCachedFiles.handle(cachedFiles);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFile(final CachedFiles cachedFiles) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCachedFiles.handle(cachedFiles);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<CachedFiles> getAllFiles() {
    final String _sql = "SELECT * FROM CachedFiles";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __query(_statement);
  }

  @Override
  public CachedFiles getFile(final String fileName) {
    final String _sql = "SELECT * FROM CachedFiles WHERE fileName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null name binds NULL, and since fileName = NULL is never true in SQL, the result is then
    // always null.
    if (fileName == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, fileName);
    }
    final List<CachedFiles> _list = __query(_statement);
    // Only the first match is returned; null when no row has the name.
    return _list.isEmpty() ? null : _list.get(0);
  }

  private List<CachedFiles> __query(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final List<CachedFiles> _result = new ArrayList<CachedFiles>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CachedFiles _item = new CachedFiles();
        _item.setFileName(_cursor.getString(_cursorIndexOfFileName));
        // A NULL column is read back as a null createdAt, matching how a CachedFiles saved without
        // one was written.
        _item.setCreatedAt(_cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getString(_cursorIndexOfCreatedAt));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released here because each caller acquires a fresh statement for this one query.
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
