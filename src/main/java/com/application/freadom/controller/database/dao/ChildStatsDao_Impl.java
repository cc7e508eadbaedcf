/*
 * Stores a child-stats record in child_profile_stats_table and reads back its first row. Writes
 * run in transactions that commit only if the statement completes, and saveStats wraps its whole
 * body in one outer transaction. getChildStats observes the table through RxRoom, while
 * getChildStat reads once on the calling thread. Both use __readChildProfileStatsDetails, so the
 * INSERT column list, the names read there and the entity fields must change together.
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

import com.application.freadom.controller.database.converter.ListTypeConverter;
import com.application.freadom.modals.response.ChildProfileStatsDetails;

import io.reactivex.Flowable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the selected child's profile stats: one row, replaced as a whole.
 */
public final class ChildStatsDao_Impl implements ChildStatsDao {
  private final RoomDatabase __db;

  /**
   * Compiled INSERT OR REPLACE used by saveChildStats; on a key conflict the old row is removed
   * and the new one inserted.
   */
  private final EntityInsertionAdapter<ChildProfileStatsDetails> __insertionAdapterOfChildProfileStatsDetails;

  private final SharedSQLiteStatement __preparedStmtOfDeleteChildStats;

  public ChildStatsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChildProfileStatsDetails = new EntityInsertionAdapter<ChildProfileStatsDetails>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `child_profile_stats_table` (`id`,`storyRead`,`activityDone`,`freadDone`,`freadomPoint`,`streak`,`maxStreak`,`offlineTimeSpent`,`accurateAnswer`,`totalQuestionAttempted`,`childRank`,`childFreadosRank`,`skillList`,`bookRead`,`freadomPointTopThreeLeaderBoard`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChildProfileStatsDetails value) {
        // Numeric stats are bound with bindLong; accurateAnswer is the only plain text column and
        // is bound as NULL when absent.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getStoryRead());
        stmt.bindLong(3, value.getActivityDone());
        stmt.bindLong(4, value.getFreadDone());
        stmt.bindLong(5, value.getFreadomPoint());
        stmt.bindLong(6, value.getStreak());
        stmt.bindLong(7, value.getMaxStreak());
        stmt.bindLong(8, value.getOfflineTimeSpent());
        if (value.getAccurateAnswer() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAccurateAnswer());
        }
        stmt.bindLong(10, value.getTotalQuestionAttempted());
        stmt.bindLong(11, value.getChildRank());
        stmt.bindLong(12, value.getChildFreadosRank());
        // skillList and the top-three leaderboard are serialized to text by ListTypeConverter. A
        // null from the converter is stored as SQL NULL, and reads decode these columns through
        // toSkillList and toRankList.
        final String _tmp = ListTypeConverter.fromSkillList(value.getSkillList());
        if (_tmp == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp);
        }
        stmt.bindLong(14, value.getBookRead());
        final String _tmpRanks = ListTypeConverter.fromRankList(value.getFreadomPointTopThreeLeaderBoard());
        if (_tmpRanks == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmpRanks);
        }
      }
    };
    this.__preparedStmtOfDeleteChildStats = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from child_profile_stats_table";
        return _query;
      }
    };
  }

  @Override
  public void saveChildStats(final ChildProfileStatsDetails childProfileStatsDetails) {
    // Inserts within its own transaction and deletes nothing beforehand, so rows with other keys
    // remain.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChildProfileStatsDetails.insert(childProfileStatsDetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the interface's default saveStats body (delete, then insert) in one transaction.
   */
  @Override
  public void saveStats(final ChildProfileStatsDetails childStats) {
    // The outer transaction makes the default body's steps commit together. If that body throws,
    // setTransactionSuccessful is skipped and all of its writes roll back.
    __db.beginTransaction();
    try {
      ChildStatsDao.DefaultImpls.saveStats(ChildStatsDao_Impl.this, childStats);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteChildStats() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after it ends, so the statement is
    // returned even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteChildStats.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteChildStats.release(_stmt);
    }
  }

  @Override
  public Flowable<ChildProfileStatsDetails> getChildStats() {
    // LIMIT 1 returns at most one row; with several rows, which one comes back is unspecified
    // because there is no ORDER BY.
    final String _sql = "Select * from child_profile_stats_table LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-runs whenever child_profile_stats_table is written. An empty table yields null, which
    // RxRoom emits as nothing, so after deleteChildStats nothing new arrives until the next save.
    return RxRoom.createFlowable(__db, false, new String[]{"child_profile_stats_table"}, new Callable<ChildProfileStatsDetails>() {
      @Override
      public ChildProfileStatsDetails call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __readChildProfileStatsDetails(_cursor);
        } finally {
          _cursor.close();
        }
      }

      // The bound query stays with the Flowable and returns to the pool only when this Callable is
      // finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public ChildProfileStatsDetails getChildStat() {
    final String _sql = "Select * from child_profile_stats_table LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return __readChildProfileStatsDetails(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private static ChildProfileStatsDetails __readChildProfileStatsDetails(final Cursor _cursor) {
    // All column indices are resolved before the cursor moves, so a missing column throws even
    // when the table is empty.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfStoryRead = CursorUtil.getColumnIndexOrThrow(_cursor, "storyRead");
    final int _cursorIndexOfActivityDone = CursorUtil.getColumnIndexOrThrow(_cursor, "activityDone");
    final int _cursorIndexOfFreadDone = CursorUtil.getColumnIndexOrThrow(_cursor, "freadDone");
    final int _cursorIndexOfFreadomPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "freadomPoint");
    final int _cursorIndexOfStreak = CursorUtil.getColumnIndexOrThrow(_cursor, "streak");
    final int _cursorIndexOfMaxStreak = CursorUtil.getColumnIndexOrThrow(_cursor, "maxStreak");
    final int _cursorIndexOfOfflineTimeSpent = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineTimeSpent");
    final int _cursorIndexOfAccurateAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "accurateAnswer");
    final int _cursorIndexOfTotalQuestionAttempted = CursorUtil.getColumnIndexOrThrow(_cursor, "totalQuestionAttempted");
    final int _cursorIndexOfChildRank = CursorUtil.getColumnIndexOrThrow(_cursor, "childRank");
    final int _cursorIndexOfChildFreadosRank = CursorUtil.getColumnIndexOrThrow(_cursor, "childFreadosRank");
    final int _cursorIndexOfSkillList = CursorUtil.getColumnIndexOrThrow(_cursor, "skillList");
    final int _cursorIndexOfBookRead = CursorUtil.getColumnIndexOrThrow(_cursor, "bookRead");
    final int _cursorIndexOfFreadomPointTopThreeLeaderBoard = CursorUtil.getColumnIndexOrThrow(_cursor, "freadomPointTopThreeLeaderBoard");
    // Only the first row is read, which matches the LIMIT 1 in both callers.
    if (!_cursor.moveToFirst()) {
      return null;
    }
    final ChildProfileStatsDetails _item = new ChildProfileStatsDetails();
    _item.setId(_cursor.getInt(_cursorIndexOfId));
    _item.setStoryRead(_cursor.getInt(_cursorIndexOfStoryRead));
    _item.setActivityDone(_cursor.getInt(_cursorIndexOfActivityDone));
    _item.setFreadDone(_cursor.getInt(_cursorIndexOfFreadDone));
    _item.setFreadomPoint(_cursor.getInt(_cursorIndexOfFreadomPoint));
    _item.setStreak(_cursor.getInt(_cursorIndexOfStreak));
    _item.setMaxStreak(_cursor.getInt(_cursorIndexOfMaxStreak));
    _item.setOfflineTimeSpent(_cursor.getInt(_cursorIndexOfOfflineTimeSpent));
    // Nullable text columns are checked with isNull first so that NULL becomes null; the integer
    // stats are read without such a check.
    _item.setAccurateAnswer(_cursor.isNull(_cursorIndexOfAccurateAnswer) ? null : _cursor.getString(_cursorIndexOfAccurateAnswer));
    _item.setTotalQuestionAttempted(_cursor.getInt(_cursorIndexOfTotalQuestionAttempted));
    _item.setChildRank(_cursor.getInt(_cursorIndexOfChildRank));
    _item.setChildFreadosRank(_cursor.getInt(_cursorIndexOfChildFreadosRank));
    _item.setSkillList(ListTypeConverter.toSkillList(_cursor.isNull(_cursorIndexOfSkillList) ? null : _cursor.getString(_cursorIndexOfSkillList)));
    _item.setBookRead(_cursor.getInt(_cursorIndexOfBookRead));
    _item.setFreadomPointTopThreeLeaderBoard(ListTypeConverter.toRankList(_cursor.isNull(_cursorIndexOfFreadomPointTopThreeLeaderBoard) ? null : _cursor.getString(_cursorIndexOfFreadomPointTopThreeLeaderBoard)));
    return _item;
  }

  /**
   * Empty because converters are called statically.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
