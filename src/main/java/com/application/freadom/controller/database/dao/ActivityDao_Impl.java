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

import com.application.freadom.controller.database.converter.ListTypeConverter;
import com.application.freadom.controller.database.entity.home.ActivityDetail;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class ActivityDao_Impl implements ActivityDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ActivityDetail> __insertionAdapterOfActivityDetail;

  private final SharedSQLiteStatement __preparedStmtOfDeleteActivities;

  private final EntityDeletionOrUpdateAdapter<ActivityDetail> __updateAdapterOfActivityDetail;

  private final SharedSQLiteStatement __preparedStmtOfUpdateActivityLike;

  public ActivityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfActivityDetail = new EntityInsertionAdapter<ActivityDetail>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ActivityDetail` (`id`,`activityPackId`,`name`,`description`,`image`,`backgroundImage`,`status`,`freadomPoint`,`isLiked`,`skillTags`,`tag`,`sectionDataSet`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActivityDetail value) {
        __bind(stmt, value);
      }
    };
    this.__updateAdapterOfActivityDetail = new EntityDeletionOrUpdateAdapter<ActivityDetail>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `ActivityDetail` SET `id` = ?,`activityPackId` = ?,`name` = ?,`description` = ?,`image` = ?,`backgroundImage` = ?,`status` = ?,`freadomPoint` = ?,`isLiked` = ?,`skillTags` = ?,`tag` = ?,`sectionDataSet` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActivityDetail value) {
        __bind(stmt, value);
        stmt.bindString(13, value.getId());
      }
    };
    this.__preparedStmtOfUpdateActivityLike = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE ActivityDetail SET isLiked = ? WHERE id = ?";
      }
    };
    this.__preparedStmtOfDeleteActivities = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ActivityDetail";
        return _query;
      }
    };
  }

  @Override
  public void deleteActivities() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteActivities.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteActivities.release(_stmt);
    }
  }

  @Override
  public void saveActivity(final ActivityDetail activityDetail) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfActivityDetail.insert(activityDetail);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveActivities(final List<ActivityDetail> activities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfActivityDetail.insert(activities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<List<ActivityDetail>> getActivities() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ActivityDetail", 0);
    return RxRoom.createFlowable(__db, false, new String[]{"ActivityDetail"}, new Callable<List<ActivityDetail>>() {
      @Override
      public List<ActivityDetail> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<ActivityDetail> _result = new ArrayList<>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ActivityDetail _item = __entityFromCursor(_cursor);
            _result.add(_item);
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
  public Flowable<ActivityDetail> getActivity(final String id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ActivityDetail WHERE id = ?", 1);
    _statement.bindString(1, id);
    return RxRoom.createFlowable(__db, false, new String[]{"ActivityDetail"}, new Callable<ActivityDetail>() {
      @Override
      public ActivityDetail call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return _cursor.moveToFirst() ? __entityFromCursor(_cursor) : null;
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
  public void updateActivity(final ActivityDetail activityDetail) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfActivityDetail.handle(activityDetail);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateActivityLike(final String id, final boolean isLiked) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateActivityLike.acquire();
    _stmt.bindLong(1, isLiked ? 1 : 0);
    _stmt.bindString(2, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateActivityLike.release(_stmt);
    }
  }

  private static void __bind(SupportSQLiteStatement stmt, ActivityDetail value) {
    stmt.bindString(1, value.getId());
    bindText(stmt, 2, value.getActivityPackId());
    bindText(stmt, 3, value.getName());
    bindText(stmt, 4, value.getDescription());
    bindText(stmt, 5, value.getImage());
    bindText(stmt, 6, value.getBackgroundImage());
    bindText(stmt, 7, value.getStatus());
    stmt.bindLong(8, value.getFreadomPoint());
    stmt.bindLong(9, value.isLiked() ? 1 : 0);
    bindText(stmt, 10, ListTypeConverter.fromArrayList(value.getSkillTags()));
    bindText(stmt, 11, ListTypeConverter.fromArrayList(value.getTag()));
    bindText(stmt, 12, ListTypeConverter.fromSectionList(value.getSectionDataSet()));
  }

  private static ActivityDetail __entityFromCursor(Cursor _cursor) {
    final ActivityDetail _item = new ActivityDetail();
    _item.setId(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "id")));
    _item.setActivityPackId(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "activityPackId")));
    _item.setName(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "name")));
    _item.setDescription(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "description")));
    _item.setImage(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "image")));
    _item.setBackgroundImage(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundImage")));
    _item.setStatus(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "status")));
    _item.setFreadomPoint(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "freadomPoint")));
    _item.setLiked(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "isLiked")) != 0);
    _item.setSkillTags(ListTypeConverter.fromString(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "skillTags"))));
    _item.setTag(ListTypeConverter.fromString(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "tag"))));
    _item.setSectionDataSet(ListTypeConverter.toSectionList(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "sectionDataSet"))));
    return _item;
  }

  private static void bindText(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
