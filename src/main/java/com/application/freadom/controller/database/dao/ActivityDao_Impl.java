package com.application.freadom.controller.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.application.freadom.controller.database.converter.ListTypeConverter;
import com.application.freadom.controller.database.entity.home.ActivityDetail;

import java.util.Collections;
import java.util.List;

public final class ActivityDao_Impl implements ActivityDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ActivityDetail> __insertionAdapterOfActivityDetail;

  private final SharedSQLiteStatement __preparedStmtOfDeleteActivities;

  public ActivityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfActivityDetail = new EntityInsertionAdapter<ActivityDetail>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ActivityDetail` (`id`,`activityPackId`,`name`,`description`,`image`,`backgroundImage`,`status`,`freadomPoint`,`isLiked`,`skillTags`,`tag`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActivityDetail value) {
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
