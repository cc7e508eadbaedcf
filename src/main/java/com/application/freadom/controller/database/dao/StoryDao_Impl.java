/*
 * Persists StoryDetail objects through Room, storing each story both as filter columns and as a
 * full JSON copy in storyData. Writes go through four adapters built in the constructor (replace,
 * ignore, delete by id, update by id), each wrapped by write in its own transaction, while ad hoc
 * deletes go through execute. Reads build a pooled RoomSQLiteQuery with statement and turn every
 * row back into a StoryDetail by parsing storyData in read; list runs it once on the calling
 * thread, and flowable re-runs it whenever the StoryDetail table changes.
 */
package com.application.freadom.controller.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.application.freadom.controller.database.entity.Story.StoryDetail;
import com.application.freadom.utils.JsonUtils;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the child's stories. The lists a story belongs to (top, recommended with its order,
 * liked, its status) and its child are columns the queries filter on; the story itself is kept as
 * JSON text, as the home feed keeps its sections.
 */
public final class StoryDao_Impl implements StoryDao {
  /**
   * Shared column list and placeholders for both insert adapters; its order must match the indexes
   * used in bindStory.
   */
  private static final String COLUMNS = "(`storyId`,`userId`,`isTopStory`,`isRecommended`,`recommendedOrder`,`isLiked`,`status`,`storyData`) VALUES (?,?,?,?,?,?,?,?)";
  /**
   * The status value that marks a story as ongoing in the status filters.
   */
  private static final String ON_GOING = "on_going";

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<StoryDetail> __insertionAdapterOfStoryDetail;

  /**
   * Same columns with INSERT OR IGNORE: a story whose key is already stored is left untouched
   * instead of replaced.
   */
  private final EntityInsertionAdapter<StoryDetail> __insertionAdapterOfStoryDetail_1;

  private final EntityDeletionOrUpdateAdapter<StoryDetail> __deletionAdapterOfStoryDetail;

  private final EntityDeletionOrUpdateAdapter<StoryDetail> __updateAdapterOfStoryDetail;

  public StoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStoryDetail = new EntityInsertionAdapter<StoryDetail>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `StoryDetail` " + COLUMNS;
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StoryDetail value) {
        bindStory(stmt, value);
      }
    };
    this.__insertionAdapterOfStoryDetail_1 = new EntityInsertionAdapter<StoryDetail>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `StoryDetail` " + COLUMNS;
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StoryDetail value) {
        bindStory(stmt, value);
      }
    };
    this.__deletionAdapterOfStoryDetail = new EntityDeletionOrUpdateAdapter<StoryDetail>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `StoryDetail` WHERE `storyId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StoryDetail value) {
        stmt.bindString(1, value.getStoryId());
      }
    };
    this.__updateAdapterOfStoryDetail = new EntityDeletionOrUpdateAdapter<StoryDetail>(__db) {
      @Override
      public String createQuery() {
        // Parameters 1 to 8 carry the new row from bindStory and 9 the key; OR ABORT makes a
        // constraint clash throw.
        return "UPDATE OR ABORT `StoryDetail` SET `storyId` = ?,`userId` = ?,`isTopStory` = ?,`isRecommended` = ?,`recommendedOrder` = ?,`isLiked` = ?,`status` = ?,`storyData` = ? WHERE `storyId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StoryDetail value) {
        bindStory(stmt, value);
        stmt.bindString(9, value.getStoryId());
      }
    };
  }

  /**
   * Binds the eight columns in COLUMNS order; storyId must be non-null, userId and status may be
   * NULL, flags are stored as 1 or 0, and column 8 is the whole object as JSON from JsonUtils.
   */
  private static void bindStory(SupportSQLiteStatement stmt, StoryDetail value) {
    stmt.bindString(1, value.getStoryId());
    bindNullable(stmt, 2, value.getUserId());
    stmt.bindLong(3, value.isTopStory() ? 1 : 0);
    stmt.bindLong(4, value.isRecommended() ? 1 : 0);
    stmt.bindLong(5, value.getRecommendedOrder());
    stmt.bindLong(6, value.isLiked() ? 1 : 0);
    bindNullable(stmt, 7, value.getStatus());
    // Reads use only this JSON, so the filter columns and the JSON copy agree only because both
    // are bound from the same object here.
    stmt.bindString(8, JsonUtils.INSTANCE.jsonify(value));
  }

  private static void bindNullable(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  /**
   * Runs work inside one transaction: if it throws, setTransactionSuccessful is skipped and
   * endTransaction rolls everything back.
   */
  private void write(Runnable work) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      work.run();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  private void execute(String sql, Object... args) {
    write(() -> {
      // A new statement is compiled on every call.
      SupportSQLiteStatement stmt = __db.compileStatement(sql);
      for (int i = 0; i < args.length; i++) {
        bindArg(stmt, i + 1, args[i]);
      }
      stmt.executeUpdateDelete();
    });
  }

  /**
   * Booleans become 1 or 0 to match how flags are stored; any other non-null value is bound as its
   * String.valueOf text, and null binds NULL.
   */
  private static void bindArg(SupportSQLiteStatement stmt, int index, Object arg) {
    if (arg == null) {
      stmt.bindNull(index);
    } else if (arg instanceof Boolean) {
      stmt.bindLong(index, (Boolean) arg ? 1 : 0);
    } else {
      stmt.bindString(index, String.valueOf(arg));
    }
  }

  /**
   * Acquires a pooled query with one slot per argument and binds them the same way as bindArg; the
   * caller must release it.
   */
  private RoomSQLiteQuery statement(String sql, Object... args) {
    RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, args.length);
    for (int i = 0; i < args.length; i++) {
      if (args[i] == null) {
        statement.bindNull(i + 1);
      } else if (args[i] instanceof Boolean) {
        statement.bindLong(i + 1, (Boolean) args[i] ? 1 : 0);
      } else {
        statement.bindString(i + 1, String.valueOf(args[i]));
      }
    }
    return statement;
  }

  private List<StoryDetail> read(RoomSQLiteQuery statement) {
    final Cursor _cursor = DBUtil.query(__db, statement, false, null);
    try {
      // Only storyData is read; every StoryDetail is rebuilt from its JSON, so the other columns
      // serve only for filtering and ordering.
      final int _cursorIndexOfStoryData = _cursor.getColumnIndexOrThrow("storyData");
      final List<StoryDetail> _result = new ArrayList<StoryDetail>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(JsonUtils.INSTANCE.objectify(_cursor.getString(_cursorIndexOfStoryData), StoryDetail.class));
      }
      return _result;
    } finally {
      // The cursor is closed here, but the statement is released by the caller, because flowable
      // reuses it across runs.
      _cursor.close();
    }
  }

  private List<StoryDetail> list(String sql, Object... args) {
    __db.assertNotSuspendingTransaction();
    final RoomSQLiteQuery _statement = statement(sql, args);
    try {
      return read(_statement);
    } finally {
      _statement.release();
    }
  }

  private Flowable<List<StoryDetail>> flowable(String sql, Object... args) {
    // Bound once up front; the Callable keeps the statement for every re-run and releases it in
    // finalize.
    final RoomSQLiteQuery _statement = statement(sql, args);
    return RxRoom.createFlowable(__db, false, new String[]{"StoryDetail"}, new Callable<List<StoryDetail>>() {
      @Override
      public List<StoryDetail> call() {
        return read(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void saveStory(final StoryDetail story) {
    write(() -> __insertionAdapterOfStoryDetail.insert(story));
  }

  @Override
  public void saveUniqueStory(final StoryDetail story) {
    // Uses the OR IGNORE adapter, so a story already stored keeps its old row.
    write(() -> __insertionAdapterOfStoryDetail_1.insert(story));
  }

  @Override
  public void updateStory(final StoryDetail story) {
    write(() -> __updateAdapterOfStoryDetail.handle(story));
  }

  @Override
  public void updateUniqueStory(final StoryDetail uniqueStory) {
    write(() -> __updateAdapterOfStoryDetail.handle(uniqueStory));
  }

  @Override
  public void deleteStory(final StoryDetail... story) {
    write(() -> __deletionAdapterOfStoryDetail.handleMultiple(story));
  }

  @Override
  public void deleteBookByID(final String cgc) {
    execute("DELETE FROM StoryDetail WHERE storyId = ?", cgc);
  }

  @Override
  public void deleteStory(final List<StoryDetail> story) {
    write(() -> __deletionAdapterOfStoryDetail.handleMultiple(story));
  }

  @Override
  public Flowable<List<StoryDetail>> getAllStories(final String userId) {
    return flowable("SELECT * FROM StoryDetail WHERE userId = ?", userId);
  }

  @Override
  public List<StoryDetail> getAllStoriesList() {
    return list("SELECT * FROM StoryDetail");
  }

  @Override
  public Flowable<List<StoryDetail>> getAllStories() {
    return flowable("SELECT * FROM StoryDetail");
  }

  @Override
  public Flowable<List<StoryDetail>> getAllOnGoingStories(final String userId) {
    return flowable("SELECT * FROM StoryDetail WHERE userId = ? AND status = ?", userId, ON_GOING);
  }

  @Override
  public Flowable<List<StoryDetail>> getAllOnGoingStoriesWithLimit(final String userId) {
    return flowable("SELECT * FROM StoryDetail WHERE userId = ? AND status = ? LIMIT 5", userId, ON_GOING);
  }

  @Override
  public Flowable<StoryDetail> getStoryById(final String storyId) {
    return flowable("SELECT * FROM StoryDetail WHERE storyId = ?", storyId)
        .filter(stories -> !stories.isEmpty())
        .map(stories -> stories.get(0));
  }

  @Override
  public Flowable<List<StoryDetail>> getAllTopStories(final Boolean isTopStory) {
    // A null Boolean binds NULL, and isTopStory = NULL never matches, giving an empty list.
    return flowable("SELECT * FROM StoryDetail WHERE isTopStory = ?", isTopStory);
  }

  @Override
  public Flowable<List<StoryDetail>> getAllTopStoriesWithLimit(final Boolean isTop) {
    return flowable("SELECT * FROM StoryDetail WHERE isTopStory = ? LIMIT 5", isTop);
  }

  @Override
  public List<StoryDetail> getTopStories(final Boolean isTop) {
    return list("SELECT * FROM StoryDetail WHERE isTopStory = ?", isTop);
  }

  @Override
  public Flowable<List<StoryDetail>> getLikedStories(final Boolean isLiked) {
    return flowable("SELECT * FROM StoryDetail WHERE isLiked = ?", isLiked);
  }

  @Override
  public Flowable<List<StoryDetail>> getLikedStoriesWithLimit(final Boolean isLiked) {
    return flowable("SELECT * FROM StoryDetail WHERE isLiked = ? LIMIT 5", isLiked);
  }

  @Override
  public Flowable<List<StoryDetail>> getRecommendedStories(final boolean isRecommended) {
    // Rows come back in ascending recommendedOrder, so the saved order is kept.
    return flowable("SELECT * FROM StoryDetail WHERE isRecommended = ? ORDER BY recommendedOrder", isRecommended);
  }

  @Override
  public Flowable<List<StoryDetail>> getRecommendedStoriesWithLimit(final boolean isRecommended) {
    return flowable("SELECT * FROM StoryDetail WHERE isRecommended = ? ORDER BY recommendedOrder LIMIT 5", isRecommended);
  }

  @Override
  public List<StoryDetail> getRecommendedStoryList(final boolean isRecommended) {
    return list("SELECT * FROM StoryDetail WHERE isRecommended = ? ORDER BY recommendedOrder", isRecommended);
  }

  @Override
  public int getRecommendedHighestOrder(final boolean isRecommended) {
    __db.assertNotSuspendingTransaction();
    final RoomSQLiteQuery _statement = statement("SELECT MAX(recommendedOrder) FROM StoryDetail WHERE isRecommended = ?", isRecommended);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The single result column holds the highest recommendedOrder among matching stories; 0 is
      // the fallback when no row is returned.
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteRecommendedStories(final boolean isTOP, final boolean isLiked, final boolean isOngoing, final String userId) {
    // (status = ?) is 1 when the status equals ON_GOING and 0 otherwise, and is compared with
    // isOngoing bound as 1 or 0; for example, isOngoing false removes stories whose status is
    // anything but on_going and keeps the ongoing ones. A NULL status makes the comparison NULL,
    // so such rows are never deleted here.
    execute("DELETE FROM StoryDetail WHERE isTopStory = ? AND isLiked = ? AND (status = ?) = ? AND userId = ?",
        isTOP, isLiked, ON_GOING, isOngoing, userId);
  }

  @Override
  public void deleteAllStories() {
    execute("DELETE FROM StoryDetail");
  }

  @Override
  public void deleteAllStories(final String userId) {
    execute("DELETE FROM StoryDetail WHERE userId = ?", userId);
  }

  @Override
  public void updateStoryList(final List<StoryDetail> storyDetail) {
    // Every story in the list is updated by id in one transaction; stories not stored change
    // nothing.
    write(() -> __updateAdapterOfStoryDetail.handleMultiple(storyDetail));
  }

  @Override
  public StoryDetail getStoryDetail(final String storyId) {
    List<StoryDetail> stories = list("SELECT * FROM StoryDetail WHERE storyId = ?", storyId);
    // Blocking counterpart of getStoryById: the first match, or null when none.
    return stories.isEmpty() ? null : stories.get(0);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Arrays.asList();
  }
}
