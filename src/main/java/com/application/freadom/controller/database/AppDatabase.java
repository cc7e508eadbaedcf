/*
 * Declares the twelve entity classes, the converters and the DAOs over them, and builds one shared
 * database lazily with double-checked locking. Callers go through getInstance and then a DAO
 * getter. Room's generated subclass supplies the schema and the DAO objects. Lists and nested
 * objects inside the entities pass through ListTypeConverter as JSON text.
 */
package com.application.freadom.controller.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.application.freadom.controller.database.converter.ListTypeConverter;
import com.application.freadom.controller.database.dao.ActivityDao;
import com.application.freadom.controller.database.dao.ActivityPackDao;
import com.application.freadom.controller.database.dao.ChildStatsDao;
import com.application.freadom.controller.database.dao.CollectionDao;
import com.application.freadom.controller.database.dao.FilesDao;
import com.application.freadom.controller.database.dao.GradeDao;
import com.application.freadom.controller.database.dao.HomeFeedDao;
import com.application.freadom.controller.database.dao.QuizGameDao;
import com.application.freadom.controller.database.dao.SearchDao;
import com.application.freadom.controller.database.dao.StoryDao;
import com.application.freadom.controller.database.dao.UserDao;
import com.application.freadom.controller.database.dao.UserFreadosRankDao;
import com.application.freadom.controller.database.dao.UserRankDao;
import com.application.freadom.controller.database.entity.CachedFiles;
import com.application.freadom.controller.database.entity.Story.CollectionDetail;
import com.application.freadom.controller.database.entity.home.ActivityDetail;
import com.application.freadom.controller.database.entity.home.ActivityPack;
import com.application.freadom.controller.database.entity.home.GradeDetail;
import com.application.freadom.controller.database.entity.home.HomeFeed;
import com.application.freadom.controller.database.entity.leaderboard.UserFreadosRankDetail;
import com.application.freadom.controller.database.entity.profile.User;
import com.application.freadom.controller.database.entity.quizGame.QuizGameEntity;
import com.application.freadom.controller.database.entity.search.SearchedKeyword;
import com.application.freadom.controller.database.entity.user.UserRankDetail;
import com.application.freadom.modals.response.ChildProfileStatsDetails;

/**
 * The app's Room database, one per process. Reads may run on the main thread, as the screens
 * call them there.
 */
@Database(entities = {User.class, GradeDetail.class, CachedFiles.class, CollectionDetail.class, HomeFeed.class,
        QuizGameEntity.class, SearchedKeyword.class, UserFreadosRankDetail.class, UserRankDetail.class,
        ActivityDetail.class, ActivityPack.class, ChildProfileStatsDetails.class},
        version = 1, exportSchema = false)
@TypeConverters(ListTypeConverter.class)
public abstract class AppDatabase extends RoomDatabase {
    // The file name on disk. Changing it makes the app open a new, empty database, and nothing
    // here deletes the old file.
    private static final String DATABASE_NAME = "freadom-db";

    // volatile so that a thread seeing a non-null value also sees a fully built database, which
    // the unlocked first check relies on.
    private static volatile AppDatabase instance;

    // The outer check skips locking once the database exists. The inner check stops two threads
    // that both saw null from building two databases. The application context is passed so the
    // instance holds no Activity.
    public static AppDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    // Main-thread queries are allowed, so a slow query blocks the UI. With
                    // destructive fallback, raising the version in @Database without a migration
                    // drops and recreates every table, losing all cached rows, the stored User
                    // among them. exportSchema = false means no schema file is written to check
                    // such changes against.
                    instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, DATABASE_NAME)
                            .allowMainThreadQueries()
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return instance;
    }

    // Room's generated subclass implements each getter and returns one DAO per database, made on
    // the first call; callers must use the getters' names as spelled, such as getHomeFedDao.
    public abstract UserDao getUserDao();

    public abstract GradeDao getGradeDao();

    public abstract ActivityDao getActivityDao();

    public abstract ActivityPackDao getActivityPackDao();

    public abstract FilesDao getFilesDao();

    public abstract CollectionDao getCollectionDao();

    public abstract HomeFeedDao getHomeFedDao();

    public abstract QuizGameDao getQuizGameDao();

    public abstract SearchDao getSearchDao();

    public abstract UserRankDao getUserRankDao();

    public abstract UserFreadosRankDao getFreadosUserRankDao();

    public abstract ChildStatsDao getChildStatsDao();

    public abstract StoryDao getStoryDao();
}
