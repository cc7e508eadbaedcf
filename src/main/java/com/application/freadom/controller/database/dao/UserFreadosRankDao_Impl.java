/*
 * Caches a freados leaderboard of UserFreadosRankDetail rows in one table and reads it back. The
 * insertion adapter flattens each row, including its optional GradeDetail, into twelve columns
 * with insert-or-replace. The readers rebuild the same objects and turn four all-NULL grade
 * columns back into a null GradeDetail. Each write runs in a transaction: a list insert, a shared
 * DELETE of the whole table, and saveList, which wraps the interface's default saveList so
 * whatever it writes commits or rolls back as one. Reads come as a Flowable ordered by rank that
 * re-emits on table changes, or as a single lookup by id.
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

import com.application.freadom.controller.database.entity.home.GradeDetail;
import com.application.freadom.controller.database.entity.leaderboard.UserFreadosRankDetail;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class UserFreadosRankDao_Impl implements UserFreadosRankDao {
  private final RoomDatabase __db;

  /**
   * Binds a UserFreadosRankDetail into the twelve-column insert; it is created once per DAO and
   * reused by every save.
   */
  private final EntityInsertionAdapter<UserFreadosRankDetail> __insertionAdapterOfUserFreadosRankDetail;

  /**
   * A compiled DELETE for the whole table, acquired and released around each clear.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteFreadosLeaderBoardList;

  public UserFreadosRankDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserFreadosRankDetail = new EntityInsertionAdapter<UserFreadosRankDetail>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE turns a key clash into replacing the old row, so saving a leaderboard over
        // earlier entries does not fail. The columns gradeId through isGradeSelected hold the
        // flattened GradeDetail.
        return "INSERT OR REPLACE INTO `UserFreadosRankDetail` (`id`,`school`,`image`,`name`,`freadomPoint`,`rank`,`lastDayOfNewsFreadAttempt`,`wowClassName`,`gradeId`,`gradeName`,`ageGroup`,`isGradeSelected`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserFreadosRankDetail value) {
        // Positions 1 to 8 follow the column list, and each absent field is bound as SQL NULL
        // because the typed bind calls need a value.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getSchool() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSchool());
        }
        if (value.getImage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImage());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getFreadomPoint() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getFreadomPoint());
        }
        if (value.getRank() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getRank());
        }
        if (value.getLastDayOfNewsFreadAttempt() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLastDayOfNewsFreadAttempt());
        }
        if (value.getWowClassName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getWowClassName());
        }
        // GradeDetail is read once into a local so that all four grade columns come from the same
        // object.
        final GradeDetail _tmpGradeDetail = value.getGradeDetail();
        if (_tmpGradeDetail != null) {
          if (_tmpGradeDetail.getGradeId() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpGradeDetail.getGradeId());
          }
          if (_tmpGradeDetail.getGradeName() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpGradeDetail.getGradeName());
          }
          if (_tmpGradeDetail.getAgeGroup() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpGradeDetail.getAgeGroup());
          }
          final int _tmp;
          // isGradeSelected is a primitive boolean stored as 1 or 0, so a present GradeDetail
          // always writes a number into column 12.
          _tmp = _tmpGradeDetail.isGradeSelected() ? 1 : 0;
          stmt.bindLong(12, _tmp);
        } else {
          // A missing GradeDetail writes NULL into all four grade columns, which is the exact
          // pattern both readers test to return a null GradeDetail again.
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
        }
      }
    };
    this.__preparedStmtOfDeleteFreadosLeaderBoardList = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The lowercase name refers to the same table as `UserFreadosRankDetail`, because SQLite
        // table names ignore case.
        final String _query = "DELETE FROM userFreadosRankDetail";
        return _query;
      }
    };
  }

  @Override
  public void saveFreadosLeaderBoardList(final List<? extends UserFreadosRankDetail> userRankDetailList) {
    // The whole list is inserted inside one transaction, so a failure partway leaves none of its
    // rows written. An empty list inserts nothing.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserFreadosRankDetail.insert(userRankDetailList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveList(final List<? extends UserFreadosRankDetail> freadosLeaderBoardList,
      final List<? extends UserFreadosRankDetail> selectedClassLeaderBoardList) {
    // Opening the transaction here puts the default saveList body, which receives this DAO, inside
    // it. If that body calls this DAO's write methods, their beginTransaction calls nest inside
    // this one, and a failed inner step rolls back the outer transaction too.
    __db.beginTransaction();
    try {
      UserFreadosRankDao.DefaultImpls.saveList(UserFreadosRankDao_Impl.this, freadosLeaderBoardList, selectedClassLeaderBoardList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFreadosLeaderBoardList() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before beginTransaction and released in finally, so it is returned
    // even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFreadosLeaderBoardList.acquire();
    __db.beginTransaction();
    try {
      // This removes every row regardless of id. Observers of getFreadosLeaderBoardList are
      // notified once the transaction ends.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFreadosLeaderBoardList.release(_stmt);
    }
  }

  @Override
  public Flowable<List<UserFreadosRankDetail>> getFreadosLeaderBoardList() {
    // NULL ranks sort first under ASC: rows ranked 3, NULL and 1 come back as NULL, 1, 3.
    final String _sql = "SELECT * FROM userFreadosRankDetail ORDER BY rank ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Flowable reruns call() whenever the userFreadosRankDetail table is invalidated, and
    // false means the query runs outside a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"userFreadosRankDetail"}, new Callable<List<UserFreadosRankDetail>>() {
      @Override
      public List<UserFreadosRankDetail> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are resolved once per run, and getColumnIndexOrThrow fails fast if the table
          // lacks a column the mapper expects.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSchool = CursorUtil.getColumnIndexOrThrow(_cursor, "school");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfFreadomPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "freadomPoint");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          final int _cursorIndexOfLastDayOfNewsFreadAttempt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastDayOfNewsFreadAttempt");
          final int _cursorIndexOfWowClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "wowClassName");
          final int _cursorIndexOfGradeId = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeId");
          final int _cursorIndexOfGradeName = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeName");
          final int _cursorIndexOfAgeGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "ageGroup");
          final int _cursorIndexOfIsGradeSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isGradeSelected");
          // getCount presizes the list, and an empty table yields an empty list rather than null.
          final List<UserFreadosRankDetail> _result = new ArrayList<UserFreadosRankDetail>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UserFreadosRankDetail _item;
            final GradeDetail _tmpGradeDetail;
            // A GradeDetail is built when any of its four columns is non-NULL; only the all-NULL
            // pattern written for a missing GradeDetail maps back to null. For example, gradeId g1
            // with gradeName and ageGroup NULL still yields a GradeDetail whose name and age group
            // are null.
            if (! (_cursor.isNull(_cursorIndexOfGradeId) && _cursor.isNull(_cursorIndexOfGradeName) && _cursor.isNull(_cursorIndexOfAgeGroup) && _cursor.isNull(_cursorIndexOfIsGradeSelected))) {
              final String _tmpGradeId;
              if (_cursor.isNull(_cursorIndexOfGradeId)) {
                _tmpGradeId = null;
              } else {
                _tmpGradeId = _cursor.getString(_cursorIndexOfGradeId);
              }
              final String _tmpGradeName;
              if (_cursor.isNull(_cursorIndexOfGradeName)) {
                _tmpGradeName = null;
              } else {
                _tmpGradeName = _cursor.getString(_cursorIndexOfGradeName);
              }
              final String _tmpAgeGroup;
              if (_cursor.isNull(_cursorIndexOfAgeGroup)) {
                _tmpAgeGroup = null;
              } else {
                _tmpAgeGroup = _cursor.getString(_cursorIndexOfAgeGroup);
              }
              final boolean _tmpIsGradeSelected;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsGradeSelected);
              // Any nonzero stored value reads as true, which matches the 1 or 0 written by bind.
              _tmpIsGradeSelected = _tmp != 0;
              _tmpGradeDetail = new GradeDetail(_tmpGradeId,_tmpGradeName,_tmpAgeGroup,_tmpIsGradeSelected);
            } else {
              _tmpGradeDetail = null;
            }
            // The row object is filled through setters, and each NULL column is kept as null
            // rather than given a default.
            _item = new UserFreadosRankDetail();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item.setId(null);
            } else {
              _item.setId(_cursor.getString(_cursorIndexOfId));
            }
            if (_cursor.isNull(_cursorIndexOfSchool)) {
              _item.setSchool(null);
            } else {
              _item.setSchool(_cursor.getString(_cursorIndexOfSchool));
            }
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _item.setImage(null);
            } else {
              _item.setImage(_cursor.getString(_cursorIndexOfImage));
            }
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item.setName(null);
            } else {
              _item.setName(_cursor.getString(_cursorIndexOfName));
            }
            if (_cursor.isNull(_cursorIndexOfFreadomPoint)) {
              _item.setFreadomPoint(null);
            } else {
              _item.setFreadomPoint(_cursor.getInt(_cursorIndexOfFreadomPoint));
            }
            if (_cursor.isNull(_cursorIndexOfRank)) {
              _item.setRank(null);
            } else {
              _item.setRank(_cursor.getInt(_cursorIndexOfRank));
            }
            if (_cursor.isNull(_cursorIndexOfLastDayOfNewsFreadAttempt)) {
              _item.setLastDayOfNewsFreadAttempt(null);
            } else {
              _item.setLastDayOfNewsFreadAttempt(_cursor.getString(_cursorIndexOfLastDayOfNewsFreadAttempt));
            }
            if (_cursor.isNull(_cursorIndexOfWowClassName)) {
              _item.setWowClassName(null);
            } else {
              _item.setWowClassName(_cursor.getString(_cursorIndexOfWowClassName));
            }
            // The GradeDetail, or null, is attached after the scalar fields are set.
            _item.setGradeDetail(_tmpGradeDetail);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query object is released only when the callable itself is collected, because every
      // re-emission reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public UserFreadosRankDetail getCurrentUserFreadosLeaderBoard(final String id) {
    // Binding a null id compares id to NULL, which is never true in SQL, so the method then finds
    // no row and returns null.
    final String _sql = "SELECT * FROM userFreadosRankDetail WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // This read blocks the calling thread and runs without a transaction of its own.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSchool = CursorUtil.getColumnIndexOrThrow(_cursor, "school");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFreadomPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "freadomPoint");
      final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
      final int _cursorIndexOfLastDayOfNewsFreadAttempt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastDayOfNewsFreadAttempt");
      final int _cursorIndexOfWowClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "wowClassName");
      final int _cursorIndexOfGradeId = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeId");
      final int _cursorIndexOfGradeName = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeName");
      final int _cursorIndexOfAgeGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "ageGroup");
      final int _cursorIndexOfIsGradeSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isGradeSelected");
      final UserFreadosRankDetail _result;
      // Only the first matching row is mapped, and with no match the result is null.
      if(_cursor.moveToFirst()) {
        final GradeDetail _tmpGradeDetail;
        // This follows the same grade rule as the Flowable reader: all four grade columns NULL
        // gives a null GradeDetail.
        if (! (_cursor.isNull(_cursorIndexOfGradeId) && _cursor.isNull(_cursorIndexOfGradeName) && _cursor.isNull(_cursorIndexOfAgeGroup) && _cursor.isNull(_cursorIndexOfIsGradeSelected))) {
          final String _tmpGradeId;
          if (_cursor.isNull(_cursorIndexOfGradeId)) {
            _tmpGradeId = null;
          } else {
            _tmpGradeId = _cursor.getString(_cursorIndexOfGradeId);
          }
          final String _tmpGradeName;
          if (_cursor.isNull(_cursorIndexOfGradeName)) {
            _tmpGradeName = null;
          } else {
            _tmpGradeName = _cursor.getString(_cursorIndexOfGradeName);
          }
          final String _tmpAgeGroup;
          if (_cursor.isNull(_cursorIndexOfAgeGroup)) {
            _tmpAgeGroup = null;
          } else {
            _tmpAgeGroup = _cursor.getString(_cursorIndexOfAgeGroup);
          }
          final boolean _tmpIsGradeSelected;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsGradeSelected);
          _tmpIsGradeSelected = _tmp != 0;
          _tmpGradeDetail = new GradeDetail(_tmpGradeId,_tmpGradeName,_tmpAgeGroup,_tmpIsGradeSelected);
        } else {
          _tmpGradeDetail = null;
        }
        _result = new UserFreadosRankDetail();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _result.setId(null);
        } else {
          _result.setId(_cursor.getString(_cursorIndexOfId));
        }
        if (_cursor.isNull(_cursorIndexOfSchool)) {
          _result.setSchool(null);
        } else {
          _result.setSchool(_cursor.getString(_cursorIndexOfSchool));
        }
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _result.setImage(null);
        } else {
          _result.setImage(_cursor.getString(_cursorIndexOfImage));
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _result.setName(null);
        } else {
          _result.setName(_cursor.getString(_cursorIndexOfName));
        }
        if (_cursor.isNull(_cursorIndexOfFreadomPoint)) {
          _result.setFreadomPoint(null);
        } else {
          _result.setFreadomPoint(_cursor.getInt(_cursorIndexOfFreadomPoint));
        }
        if (_cursor.isNull(_cursorIndexOfRank)) {
          _result.setRank(null);
        } else {
          _result.setRank(_cursor.getInt(_cursorIndexOfRank));
        }
        if (_cursor.isNull(_cursorIndexOfLastDayOfNewsFreadAttempt)) {
          _result.setLastDayOfNewsFreadAttempt(null);
        } else {
          _result.setLastDayOfNewsFreadAttempt(_cursor.getString(_cursorIndexOfLastDayOfNewsFreadAttempt));
        }
        if (_cursor.isNull(_cursorIndexOfWowClassName)) {
          _result.setWowClassName(null);
        } else {
          _result.setWowClassName(_cursor.getString(_cursorIndexOfWowClassName));
        }
        _result.setGradeDetail(_tmpGradeDetail);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the Flowable path, the query is used once here, so it is released as soon as the
      // cursor closes.
      _statement.release();
    }
  }

  /**
   * The list is empty because every column maps to a String, an Integer or a 0/1 int without a
   * custom converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
