/*
 * Creates, opens and empties the SQLite file behind AppDatabase, and hands out its DAOs.
 * createOpenHelper gives Room the CREATE and DROP statements for version 1. RoomOpenHelper runs
 * createAllTables when the file is first made, dropAllTables and then createAllTables on a
 * destructive upgrade, and onOpen on every open, where the invalidation tracker is tied to the
 * open connection. The tracker's table list lets observed queries learn of writes to those tables.
 * Each DAO field starts null and is filled once by its getter under the database's lock.
 */
package com.application.freadom.controller.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.application.freadom.controller.database.dao.UserDao;
import com.application.freadom.controller.database.dao.UserDao_Impl;
import com.application.freadom.controller.database.dao.GradeDao;
import com.application.freadom.controller.database.dao.GradeDao_Impl;
import com.application.freadom.controller.database.dao.ActivityDao;
import com.application.freadom.controller.database.dao.ActivityDao_Impl;
import com.application.freadom.controller.database.dao.ActivityPackDao;
import com.application.freadom.controller.database.dao.ActivityPackDao_Impl;
import com.application.freadom.controller.database.dao.FilesDao;
import com.application.freadom.controller.database.dao.FilesDao_Impl;
import com.application.freadom.controller.database.dao.ChildStatsDao;
import com.application.freadom.controller.database.dao.ChildStatsDao_Impl;
import com.application.freadom.controller.database.dao.CollectionDao;
import com.application.freadom.controller.database.dao.CollectionDao_Impl;
import com.application.freadom.controller.database.dao.HomeFeedDao;
import com.application.freadom.controller.database.dao.HomeFeedDao_Impl;
import com.application.freadom.controller.database.dao.QuizGameDao;
import com.application.freadom.controller.database.dao.QuizGameDao_Impl;
import com.application.freadom.controller.database.dao.SearchDao;
import com.application.freadom.controller.database.dao.SearchDao_Impl;
import com.application.freadom.controller.database.dao.StoryDao;
import com.application.freadom.controller.database.dao.StoryDao_Impl;
import com.application.freadom.controller.database.dao.UserRankDao;
import com.application.freadom.controller.database.dao.UserRankDao_Impl;
import com.application.freadom.controller.database.dao.UserFreadosRankDao;
import com.application.freadom.controller.database.dao.UserFreadosRankDao_Impl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Room's implementation of AppDatabase: the schema, the invalidation tracker over its tables and
 * one DAO instance per kind, made on first use.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * A cached DAO, volatile so that the unlocked null check in its getter sees a fully made object;
   * every DAO field below follows the same rule.
   */
  private volatile UserDao _userDao;

  private volatile GradeDao _gradeDao;

  private volatile ActivityDao _activityDao;

  private volatile ActivityPackDao _activityPackDao;

  private volatile FilesDao _filesDao;

  private volatile CollectionDao _collectionDao;

  private volatile HomeFeedDao _homeFeedDao;

  private volatile QuizGameDao _quizGameDao;

  private volatile SearchDao _searchDao;

  private volatile UserRankDao _userRankDao;

  private volatile ChildStatsDao _childStatsDao;

  private volatile StoryDao _storyDao;

  private volatile UserFreadosRankDao _userFreadosRankDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) must agree with version = 1 in @Database. Room stores the identity string passed
    // below in the file and compares it on each open; if it differs while the version stays 1,
    // opening fails instead of migrating.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The User table, keyed by its text id. NOT NULL columns refuse a null value with a
        // constraint error. subscription, accountDetails and sessionDataDetailList are TEXT
        // columns that ListTypeConverter fills with JSON.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `User` (`id` TEXT NOT NULL, `authToken` TEXT, `streak` INTEGER NOT NULL, `name` TEXT, `image` TEXT, `email` TEXT, `contactNo` TEXT, `isStaff` INTEGER NOT NULL, `isActive` INTEGER NOT NULL, `isVerified` INTEGER NOT NULL, `userType` TEXT, `age` TEXT, `school` TEXT, `level` TEXT, `gradeLevel` TEXT, `interest` TEXT, `inviteCode` TEXT, `isDeleted` INTEGER NOT NULL, `parentId` TEXT, `createdAt` TEXT, `modifiedAt` TEXT, `activeDevice` TEXT, `deletedAt` TEXT, `freadomPoints` INTEGER NOT NULL, `levelTestStatus` TEXT, `isCommitmentTaken` INTEGER, `subscription` TEXT, `completedActivitesCount` TEXT, `isPendingChild` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL, `isRecommendationSet` INTEGER NOT NULL, `isContentAccessible` INTEGER NOT NULL, `book_status` TEXT, `isTrialExpired` INTEGER, `subscriptionStatus` TEXT, `daysLeft` TEXT, `childCount` INTEGER, `countryCode` INTEGER NOT NULL, `wowClassName` TEXT, `showFeedback` INTEGER, `accountDetails` TEXT, `hasAddedInterest` INTEGER, `requestLocationPermission` INTEGER, `isLocationEnabled` INTEGER, `showBasicFeed` INTEGER, `accountExists` INTEGER, `signupToken` TEXT, `schoolCode` TEXT, `schoolTag` TEXT, `fliveTrialBooked` INTEGER, `isEligibleForTest` INTEGER, `isLinkViaClub1brCt` INTEGER, `isSchoolClassLinked` INTEGER, `gradeId` TEXT, `gradeName` TEXT, `ageGroup` TEXT, `isGradeSelected` INTEGER, `bookId` TEXT, `bookName` TEXT, `totalPages` TEXT, `bookImage` TEXT, `isbn` TEXT, `bookStatus` TEXT, `bookDescription` TEXT, `bookCreatedAt` TEXT, `bookAuthor` TEXT, `sessionDataDetailList` TEXT, `childId` TEXT, `totalTime` TEXT, PRIMARY KEY(`id`))");
        // Keyed by gradeId, so each grade has one row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GradeDetail` (`gradeId` TEXT NOT NULL, `gradeName` TEXT, `ageGroup` TEXT, `isGradeSelected` INTEGER NOT NULL, PRIMARY KEY(`gradeId`))");
        // fileName is the key, so a file is recorded at most once.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CachedFiles` (`fileName` TEXT NOT NULL, `createdAt` TEXT, PRIMARY KEY(`fileName`))");
        // collectionName and collectionImage are NOT NULL, so every insert must set them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CollectionDetail` (`collectionId` TEXT NOT NULL, `collectionName` TEXT NOT NULL, `collectionImage` TEXT NOT NULL, `collectionThumbnail` TEXT, `storyImages` TEXT, `isSelected` INTEGER NOT NULL, `storyCount` INTEGER NOT NULL, PRIMARY KEY(`collectionId`))");
        // feedType is the key, so the table holds at most one homeFeedData text per feed type.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `home_feed_table` (`homeFeedData` TEXT NOT NULL, `feedType` TEXT NOT NULL, PRIMARY KEY(`feedType`))");
        // AUTOINCREMENT makes SQLite never reuse an id, even after the highest row is deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `quiz_game_table` (`quizGameListData` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // keyword is the key, so each search term appears once; timestamp may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SearchedKeyword` (`keyword` TEXT NOT NULL, `timestamp` INTEGER, PRIMARY KEY(`keyword`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserFreadosRankDetail` (`id` TEXT NOT NULL, `school` TEXT, `image` TEXT, `name` TEXT, `freadomPoint` INTEGER, `rank` INTEGER, `lastDayOfNewsFreadAttempt` TEXT, `wowClassName` TEXT, `gradeId` TEXT, `gradeName` TEXT, `ageGroup` TEXT, `isGradeSelected` INTEGER, PRIMARY KEY(`id`))");
        // The key column here is user_id, not id as in the other rank table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_streak_rank_table` (`user_id` TEXT NOT NULL, `image` TEXT, `name` TEXT, `streak` INTEGER, `freadomPoint` INTEGER, `rank` INTEGER, `wowClassName` TEXT, `gradeId` TEXT, `gradeName` TEXT, `ageGroup` TEXT, `isGradeSelected` INTEGER, PRIMARY KEY(`user_id`))");
        // skillTags and sectionDataSet are TEXT because ListTypeConverter writes those lists as
        // JSON.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ActivityDetail` (`id` TEXT NOT NULL, `activityPackId` TEXT, `name` TEXT, `description` TEXT, `image` TEXT, `backgroundImage` TEXT, `status` TEXT, `freadomPoint` INTEGER NOT NULL, `isLiked` INTEGER NOT NULL, `skillTags` TEXT, `tag` TEXT, `sectionDataSet` TEXT, PRIMARY KEY(`id`))");
        // activities is a TEXT column, matching the JSON that ListTypeConverter writes for a
        // List<ActivityDetail>.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ActivityPack` (`id` TEXT NOT NULL, `name` TEXT, `description` TEXT, `backgroundImage` TEXT, `status` TEXT, `contentType` TEXT, `level` TEXT, `unlockPoint` INTEGER NOT NULL, `totalFreados` INTEGER NOT NULL, `tag` TEXT, `activities` TEXT, PRIMARY KEY(`id`))");
        // storyData is NOT NULL, so every stored story row must carry its data text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `StoryDetail` (`storyId` TEXT NOT NULL, `userId` TEXT, `isTopStory` INTEGER NOT NULL, `isRecommended` INTEGER NOT NULL, `recommendedOrder` INTEGER NOT NULL, `isLiked` INTEGER NOT NULL, `status` TEXT, `storyData` TEXT NOT NULL, PRIMARY KEY(`storyId`))");
        // Keyed by an integer id, so each id holds one set of counts.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `child_profile_stats_table` (`id` INTEGER NOT NULL, `storyRead` INTEGER NOT NULL, `activityDone` INTEGER NOT NULL, `freadDone` INTEGER NOT NULL, `bookRead` INTEGER NOT NULL, `freadomPoint` INTEGER NOT NULL, `streak` INTEGER NOT NULL, `maxStreak` INTEGER NOT NULL, `offlineTimeSpent` INTEGER NOT NULL, `accurateAnswer` TEXT, `totalQuestionAttempted` INTEGER NOT NULL, `childRank` INTEGER NOT NULL, `childFreadosRank` INTEGER NOT NULL, `skillList` TEXT, `freadomPointTopThreeLeaderBoard` TEXT, PRIMARY KEY(`id`))");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs on a destructive upgrade before createAllTables. IF EXISTS keeps it from failing on
        // a table that was never created.
        _db.execSQL("DROP TABLE IF EXISTS `User`");
        _db.execSQL("DROP TABLE IF EXISTS `GradeDetail`");
        _db.execSQL("DROP TABLE IF EXISTS `CachedFiles`");
        _db.execSQL("DROP TABLE IF EXISTS `CollectionDetail`");
        _db.execSQL("DROP TABLE IF EXISTS `home_feed_table`");
        _db.execSQL("DROP TABLE IF EXISTS `quiz_game_table`");
        _db.execSQL("DROP TABLE IF EXISTS `SearchedKeyword`");
        _db.execSQL("DROP TABLE IF EXISTS `UserFreadosRankDetail`");
        _db.execSQL("DROP TABLE IF EXISTS `user_streak_rank_table`");
        _db.execSQL("DROP TABLE IF EXISTS `ActivityDetail`");
        _db.execSQL("DROP TABLE IF EXISTS `ActivityPack`");
        _db.execSQL("DROP TABLE IF EXISTS `StoryDetail`");
        _db.execSQL("DROP TABLE IF EXISTS `child_profile_stats_table`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Forwards to callbacks registered on the builder. getInstance registers none, so for that
        // instance nothing runs here.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set before the tracker starts, because the tracker sets up its change
        // bookkeeping on this connection.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Runs before a migration or destructive drop to remove Room's FTS sync triggers; this
        // schema declares no FTS tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }
    }, "freadom-db-schema-1");
    // The name comes from the builder, so it is the DATABASE_NAME from AppDatabase.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty because there are no FTS tables, so no table shadows another.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Tables whose writes notify observed queries. The names must match the CREATE statements
    // exactly, and adding an observer on a name not listed here throws.
    return new InvalidationTracker(this, _shadowTablesMap, new HashMap<>(0), "User","GradeDetail","CachedFiles","CollectionDetail","home_feed_table","quiz_game_table","SearchedKeyword","UserFreadosRankDetail","user_streak_rank_table","ActivityDetail","ActivityPack","child_profile_stats_table","StoryDetail");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless main-thread queries are allowed, which the builder in
    // AppDatabase does allow.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes run in one transaction, so either every table is emptied or, if one statement
      // throws, none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `User`");
      _db.execSQL("DELETE FROM `GradeDetail`");
      _db.execSQL("DELETE FROM `CachedFiles`");
      _db.execSQL("DELETE FROM `CollectionDetail`");
      _db.execSQL("DELETE FROM `home_feed_table`");
      _db.execSQL("DELETE FROM `quiz_game_table`");
      _db.execSQL("DELETE FROM `SearchedKeyword`");
      _db.execSQL("DELETE FROM `UserFreadosRankDetail`");
      _db.execSQL("DELETE FROM `user_streak_rank_table`");
      _db.execSQL("DELETE FROM `ActivityDetail`");
      _db.execSQL("DELETE FROM `StoryDetail`");
      _db.execSQL("DELETE FROM `ActivityPack`");
      _db.execSQL("DELETE FROM `child_profile_stats_table`");
      // Marks success only after the last delete; endTransaction in the finally block then
      // commits, or rolls back if this line was never reached.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even after a failed delete. A FULL checkpoint copies the write-ahead log into the
      // main file, and VACUUM then rebuilds the file without the freed pages. VACUUM cannot run
      // inside a transaction, so it is skipped while an outer transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Room checks this map against converters given to the builder as provided instances; each DAO
    // implementation lists its own.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GradeDao.class, GradeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ActivityDao.class, ActivityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ActivityPackDao.class, ActivityPackDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FilesDao.class, FilesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CollectionDao.class, CollectionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HomeFeedDao.class, HomeFeedDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(QuizGameDao.class, QuizGameDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SearchDao.class, SearchDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StoryDao.class, StoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserRankDao.class, UserRankDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserFreadosRankDao.class, UserFreadosRankDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChildStatsDao.class, ChildStatsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * Double-checked lazy creation. After the first call the unlocked read returns at once. The
   * check inside synchronized(this) stops two threads from each making a UserDao_Impl. Every
   * getter below follows this pattern.
   */
  @Override
  public UserDao getUserDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public GradeDao getGradeDao() {
    if (_gradeDao != null) {
      return _gradeDao;
    } else {
      synchronized(this) {
        if(_gradeDao == null) {
          _gradeDao = new GradeDao_Impl(this);
        }
        return _gradeDao;
      }
    }
  }

  @Override
  public ActivityDao getActivityDao() {
    if (_activityDao != null) {
      return _activityDao;
    } else {
      synchronized(this) {
        if(_activityDao == null) {
          _activityDao = new ActivityDao_Impl(this);
        }
        return _activityDao;
      }
    }
  }

  @Override
  public ActivityPackDao getActivityPackDao() {
    if (_activityPackDao != null) {
      return _activityPackDao;
    } else {
      synchronized(this) {
        if(_activityPackDao == null) {
          _activityPackDao = new ActivityPackDao_Impl(this);
        }
        return _activityPackDao;
      }
    }
  }

  @Override
  public FilesDao getFilesDao() {
    if (_filesDao != null) {
      return _filesDao;
    } else {
      synchronized(this) {
        if(_filesDao == null) {
          _filesDao = new FilesDao_Impl(this);
        }
        return _filesDao;
      }
    }
  }

  @Override
  public CollectionDao getCollectionDao() {
    if (_collectionDao != null) {
      return _collectionDao;
    } else {
      synchronized(this) {
        if(_collectionDao == null) {
          _collectionDao = new CollectionDao_Impl(this);
        }
        return _collectionDao;
      }
    }
  }

  /**
   * The getter keeps the spelling getHomeFedDao from AppDatabase, while the field is named
   * _homeFeedDao.
   */
  @Override
  public HomeFeedDao getHomeFedDao() {
    if (_homeFeedDao != null) {
      return _homeFeedDao;
    } else {
      synchronized(this) {
        if(_homeFeedDao == null) {
          _homeFeedDao = new HomeFeedDao_Impl(this);
        }
        return _homeFeedDao;
      }
    }
  }

  @Override
  public QuizGameDao getQuizGameDao() {
    if (_quizGameDao != null) {
      return _quizGameDao;
    } else {
      synchronized(this) {
        if(_quizGameDao == null) {
          _quizGameDao = new QuizGameDao_Impl(this);
        }
        return _quizGameDao;
      }
    }
  }

  @Override
  public SearchDao getSearchDao() {
    if (_searchDao != null) {
      return _searchDao;
    } else {
      synchronized(this) {
        if(_searchDao == null) {
          _searchDao = new SearchDao_Impl(this);
        }
        return _searchDao;
      }
    }
  }

  @Override
  public UserRankDao getUserRankDao() {
    if (_userRankDao != null) {
      return _userRankDao;
    } else {
      synchronized(this) {
        if(_userRankDao == null) {
          _userRankDao = new UserRankDao_Impl(this);
        }
        return _userRankDao;
      }
    }
  }

  /**
   * getFreadosUserRankDao fills _userFreadosRankDao, whose name orders the words differently.
   */
  @Override
  public UserFreadosRankDao getFreadosUserRankDao() {
    if (_userFreadosRankDao != null) {
      return _userFreadosRankDao;
    } else {
      synchronized(this) {
        if(_userFreadosRankDao == null) {
          _userFreadosRankDao = new UserFreadosRankDao_Impl(this);
        }
        return _userFreadosRankDao;
      }
    }
  }

  @Override
  public ChildStatsDao getChildStatsDao() {
    if (_childStatsDao != null) {
      return _childStatsDao;
    } else {
      synchronized(this) {
        if(_childStatsDao == null) {
          _childStatsDao = new ChildStatsDao_Impl(this);
        }
        return _childStatsDao;
      }
    }
  }

  @Override
  public StoryDao getStoryDao() {
    if (_storyDao != null) {
      return _storyDao;
    } else {
      synchronized(this) {
        if(_storyDao == null) {
          _storyDao = new StoryDao_Impl(this);
        }
        return _storyDao;
      }
    }
  }
}
