/*
 * Stores and reads story collections in the CollectionDetail table through Room. The constructor
 * builds one insertion adapter that maps a CollectionDetail onto the seven columns, and
 * saveCollectionList pushes a whole list through it inside one transaction. getCollectionsList
 * returns a Flowable that runs its SELECT again each time Room reports a change to the table,
 * rebuilding every row into a CollectionDetail. deleteCollectionList empties the table in its own
 * transaction.
 */
package com.application.freadom.controller.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.application.freadom.controller.database.converter.ListTypeConverter;
import com.application.freadom.controller.database.entity.Story.CollectionDetail;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for story collections; the collection images are kept as JSON text.
 */
public final class CollectionDao_Impl implements CollectionDao {
  private final RoomDatabase __db;

  /**
   * Built once and reused for every save; its statement is INSERT OR REPLACE, so a row colliding
   * with a stored key is overwritten rather than failing.
   */
  private final EntityInsertionAdapter<CollectionDetail> __insertionAdapterOfCollectionDetail;

  public CollectionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCollectionDetail = new EntityInsertionAdapter<CollectionDetail>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `CollectionDetail` (`collectionId`,`collectionName`,`collectionImage`,`collectionThumbnail`,`storyImages`,`isSelected`,`storyCount`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CollectionDetail value) {
        // The id, name and image are bound without a null check, so they must be non-null; only
        // the thumbnail and the story images may be stored as NULL.
        stmt.bindString(1, value.getCollectionId());
        stmt.bindString(2, value.getCollectionName());
        stmt.bindString(3, value.getCollectionImage());
        if (value.getCollectionThumbnail() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCollectionThumbnail());
        }
        // The story image list is turned into one string by ListTypeConverter; if that yields null
        // the column is left NULL.
        final String _tmp = ListTypeConverter.fromArrayList(value.getStoryImages());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        // SQLite has no boolean type, so isSelected is stored as 1 or 0 and read back as true for
        // any non-zero value.
        final int _tmp_1 = value.isSelected() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        stmt.bindLong(7, value.getStoryCount());
      }
    };
  }

  @Override
  public void saveCollectionList(final List<CollectionDetail> collectionList) {
    // Room's guard that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole list: if any row fails, endTransaction runs without
    // setTransactionSuccessful and none of the list is kept.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCollectionDetail.insert(collectionList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<List<CollectionDetail>> getCollectionsList() {
    final String _sql = "SELECT * FROM CollectionDetail";
    // The statement takes no arguments and is held for the life of the Flowable, because every
    // re-query reuses it; finalize releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name given here is what Room watches to trigger a new emission.
    return RxRoom.createFlowable(__db, false, new String[]{"CollectionDetail"}, new Callable<List<CollectionDetail>>() {
      @Override
      public List<CollectionDetail> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionId");
          final int _cursorIndexOfCollectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionName");
          final int _cursorIndexOfCollectionImage = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionImage");
          final int _cursorIndexOfCollectionThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionThumbnail");
          final int _cursorIndexOfStoryImages = CursorUtil.getColumnIndexOrThrow(_cursor, "storyImages");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final int _cursorIndexOfStoryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "storyCount");
          // Column indexes are looked up by name once, and the list is sized to the row count so
          // it never has to grow.
          final List<CollectionDetail> _result = new ArrayList<CollectionDetail>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpCollectionThumbnail = _cursor.isNull(_cursorIndexOfCollectionThumbnail) ? null : _cursor.getString(_cursorIndexOfCollectionThumbnail);
            final String _tmp = _cursor.isNull(_cursorIndexOfStoryImages) ? null : _cursor.getString(_cursorIndexOfStoryImages);
            _result.add(new CollectionDetail(_cursor.getString(_cursorIndexOfCollectionId),
                _cursor.getString(_cursorIndexOfCollectionName), _cursor.getString(_cursorIndexOfCollectionImage),
                _tmpCollectionThumbnail, ListTypeConverter.fromString(_tmp),
                _cursor.getInt(_cursorIndexOfIsSelected) != 0, _cursor.getInt(_cursorIndexOfStoryCount)));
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

  @Override
  public void deleteCollectionList() {
    __db.assertNotSuspendingTransaction();
    // Compiled fresh on each call rather than kept as a shared statement; with no WHERE clause
    // every row is removed.
    final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM CollectionDetail");
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
