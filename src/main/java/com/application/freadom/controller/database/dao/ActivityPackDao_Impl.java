package com.application.freadom.controller.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.application.freadom.controller.database.converter.ListTypeConverter;
import com.application.freadom.controller.database.entity.home.ActivityPack;

import java.util.Collections;
import java.util.List;

public final class ActivityPackDao_Impl implements ActivityPackDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ActivityPack> __insertionAdapterOfActivityPack;

  private final SharedSQLiteStatement __preparedStmtOfDeleteActivityPacks;

  public ActivityPackDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfActivityPack = new EntityInsertionAdapter<ActivityPack>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ActivityPack` (`id`,`name`,`description`,`backgroundImage`,`status`,`contentType`,`unlockPoint`,`totalFreados`,`tag`,`activities`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActivityPack value) {
        stmt.bindString(1, value.getId());
        bindText(stmt, 2, value.getName());
        bindText(stmt, 3, value.getDescription());
        bindText(stmt, 4, value.getBackgroundImage());
        bindText(stmt, 5, value.getStatus());
        bindText(stmt, 6, value.getContentType());
        stmt.bindLong(7, value.getUnlockPoint());
        stmt.bindLong(8, value.getTotalFreados());
        bindText(stmt, 9, ListTypeConverter.fromArrayList(value.getTag()));
        bindText(stmt, 10, ListTypeConverter.fromActivityList(value.getActivities()));
      }
    };
    this.__preparedStmtOfDeleteActivityPacks = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ActivityPack";
        return _query;
      }
    };
  }

  @Override
  public void deleteActivityPacks() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteActivityPacks.acquire();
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
  public void savePacks(final List<ActivityPack> packs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfActivityPack.insert(packs);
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
