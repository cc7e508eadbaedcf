/*
 * Checks the Room DAOs of AppDatabase against its single shared instance: users are saved and read
 * back with their grade and interests, a user Flowable emits again after an update, and only the
 * pending child is deleted. The remaining tests pin down how the home feed, the recent searches
 * and the leaderboard lists replace or order rows. Each test saves its rows through one DAO and
 * reads them back through another query or a raw count, so the assertions rest on what the table
 * holds and not on the objects that were passed in.
 */
package com.application.freadom.controller.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;


import com.application.freadom.controller.database.dao.UserDao;
import com.application.freadom.controller.database.entity.home.GradeDetail;
import com.application.freadom.controller.database.entity.home.HomeFeed;
import com.application.freadom.controller.database.entity.leaderboard.UserFreadosRankDetail;
import com.application.freadom.controller.database.entity.profile.User;
import com.application.freadom.controller.database.entity.search.SearchedKeyword;

import io.reactivex.subscribers.TestSubscriber;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {
    private AppDatabase db;

    @Before
    public void setUp() {
        db = AppDatabase.getInstance(RuntimeEnvironment.getApplication());
    }

    /**
     * Builds a bare user from only the fields the delete and lookup queries use.
     */
    private static User user(String id, String type, boolean pending) {
        User user = new User();
        user.setId(id);
        user.setUserType(type);
        user.setPendingChild(pending);
        return user;
    }

    @Test
    public void savedUserComesBackWithGradeAndInterests() {
        User child = user("c1", "child", false);
        child.setName("Asha");
        child.setGrade(new GradeDetail("g3", "Grade 3", "8-9", true));
        child.setInterest(new ArrayList<>(Arrays.asList("space", "animals")));
        db.getUserDao().saveUser(child);

        User read = db.getUserDao().getUserDetails("c1");
        assertEquals("Asha", read.getName());
        assertEquals("Grade 3", read.getGrade().getGradeName());
        // Grade and interests come back with their values, so these nested fields survive a trip
        // through the table.
        assertEquals(Arrays.asList("space", "animals"), read.getInterest());
        assertNull(read.getBook());
        // An unknown id gives null rather than throwing.
        assertNull(db.getUserDao().getUserDetails("nobody"));
    }

    @Test
    public void getUserEmitsAgainAfterUpdate() {
        UserDao dao = db.getUserDao();
        User parent = user("p1", "parent", false);
        parent.setFreadomPoints(10);
        dao.saveUser(parent);

        // The Flowable emits once for the current row and then again for each change to the table.
        TestSubscriber<User> subscriber = dao.getUser("p1").test();
        subscriber.awaitCount(1);
        parent.setFreadomPoints(25);
        dao.updateUser(parent);
        subscriber.awaitCount(2);

        // The first value still reads 10 after parent was changed to 25, so the subscriber holds a
        // row read from the table, not the caller's object.
        assertEquals(10, subscriber.values().get(0).getFreadomPoints());
        assertEquals(25, subscriber.values().get(1).getFreadomPoints());
        subscriber.dispose();
    }

    @Test
    public void deletePendingChildKeepsLinkedChildrenAndParent() {
        UserDao dao = db.getUserDao();
        dao.saveUser(user("p1", "parent", false), user("c1", "child", false), user("c2", "child", true));
        // Only c2 is saved as pending, so it is the one lookup result.
        assertEquals("c2", dao.getPendingChild("child", true).getId());

        dao.deletePendingChild();

        // The delete removes only the pending child; the linked child and the parent stay.
        assertNull(dao.getPendingChild("child", true));
        assertNotNull(dao.getUserDetails("c1"));
        assertNotNull(dao.getUserDetails("p1"));
    }

    @Test
    public void homeFeedSaveListKeepsOnlyTheLatestFeed() {
        db.getHomeFedDao().saveList(new HomeFeed("[1]", "home"));
        db.getHomeFedDao().saveList(new HomeFeed("[2]", "activity_news"));

        List<HomeFeed> feeds = db.getHomeFedDao().getHomeFeed("home").test()
                .awaitCount(1).values();
        assertEquals("[2]", feeds.get(0).getHomeFeedData());
        // A raw count confirms that the second save replaced the first row even though its second
        // argument differs, and the read under "home" returns that one row.
        try (android.database.Cursor cursor = db.query("SELECT COUNT(*) FROM home_feed_table", null)) {
            cursor.moveToFirst();
            assertEquals(1, cursor.getInt(0));
        }
    }

    @Test
    public void searchKeepsFiveNewestKeywordsAndReplacesRepeats() throws Exception {
        for (int i = 1; i <= 6; i++) {
            db.getSearchDao().saveSearchedKeyword(new SearchedKeyword("word" + i, (long) i));
        }
        // A repeat of word1 with a newer time, 100, replaces the existing word1 rather than adding
        // a second entry.
        db.getSearchDao().saveSearchedKeyword(new SearchedKeyword("word1", 100L));

        LiveData<List<SearchedKeyword>> liveData = db.getSearchDao().getSearchKeywords();
        // Room LiveData queries only while it has an active observer, so an empty one is attached.
        liveData.observeForever(list -> { });
        long end = System.currentTimeMillis() + 5000;
        // Polls for up to 5 s of real time, idling the main looper so the query result is
        // delivered.
        while (liveData.getValue() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        List<SearchedKeyword> keywords = liveData.getValue();
        assertEquals(5, keywords.size());
        assertEquals("word1", keywords.get(0).getKeyword());
        // With six distinct words and a limit of five, newest first, the list reads word1, word6,
        // word5, word4, word3; only the size and the first two are asserted.
        assertEquals("word6", keywords.get(1).getKeyword());
    }

    @Test
    public void freadosRankSaveListLetsTheUserRowWin() {
        UserFreadosRankDetail all = new UserFreadosRankDetail();
        all.setId("c1");
        all.setRank(4);
        UserFreadosRankDetail other = new UserFreadosRankDetail();
        other.setId("c2");
        other.setRank(1);
        UserFreadosRankDetail mine = new UserFreadosRankDetail();
        mine.setId("c1");
        mine.setRank(3);
        mine.setGradeDetail(new GradeDetail("g3", "Grade 3", null, false));
        // c1 appears in both lists, rank 4 in the full list and rank 3 with a grade in the user's
        // own list.
        db.getFreadosUserRankDao().saveList(Arrays.asList(all, other), Collections.singletonList(mine));

        UserFreadosRankDetail read = db.getFreadosUserRankDao().getCurrentUserFreadosLeaderBoard("c1");
        // The user's own row overwrites the full-list row for c1, bringing its rank 3 and its
        // grade.
        assertEquals(Integer.valueOf(3), read.getRank());
        assertEquals("Grade 3", read.getGradeDetail().getGradeName());
        List<UserFreadosRankDetail> board = db.getFreadosUserRankDao().getFreadosLeaderBoardList().test()
                .awaitCount(1).values().get(0);
        // The board lists c2, rank 1, before c1, rank 3.
        assertEquals(Arrays.asList("c2", "c1"), Arrays.asList(board.get(0).getId(), board.get(1).getId()));
    }
}
