/*
 * Test helpers shared by the stories tests. signIn registers a child with the ApiServer and leaves
 * the app signed in as that child: auth token, selected child id and logged-in flag in Prefs, plus
 * a User row in the local database. open launches StoriesActivity with the given extras through
 * its full lifecycle, then drains the main looper. await polls a condition while advancing the
 * looper clock. Every test calls signIn in its setUp, before any open.
 */
package com.application.freadom.stories;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.application.freadom.activities.StoriesActivity;
import com.application.freadom.controller.database.AppDatabase;
import com.application.freadom.controller.database.entity.home.GradeDetail;
import com.application.freadom.controller.database.entity.profile.User;
import com.application.freadom.server.ApiServer;
import com.application.freadom.utils.Constants;
import com.application.freadom.utils.Prefs;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;
import java.time.Duration;

/** A signed-in child on the stand-in server and the stories host opened as the app opens it. */
final class StoryHost {
    private StoryHost() {
    }

    /** Signs a new child of the grade in, as login leaves the app: token, selected child, saved user. */
    static User signIn(ApiServer server, String gradeId) {
        Context context = RuntimeEnvironment.getApplication();
        // Prefs is initialised with the application context before any setPrefs call, the same
        // order PrefsTest uses.
        Prefs.init(context);
        // the person using the phone allows the viewer to keep story files
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Constants.RuntimePermissions.EXTERNAL_STORAGE_PERMISSIONS);
        // newChild returns the account as an array: index 0 is the child id and index 1 the auth
        // token, which is how the setPrefs calls and setId below use it.
        String[] account = server.newChild("Asha", gradeId);
        Prefs.setPrefs("auth_token", account[1]);
        Prefs.setPrefs("selectedChildId", account[0]);
        Prefs.setPrefs("isUserLoggedIn", true);
        User child = new User();
        child.setId(account[0]);
        child.setName("Asha");
        child.setUserType("child");
        child.setFliveTrialBooked(false);
        child.setShowFeedback(false);
        // as the server's child has it; the story-completed screen reads it on each story it shows
        child.setCommitmentTaken(false);
        // The saved user's grade id is the one passed to newChild, so the local user and the
        // server's child belong to the same grade.
        child.setGrade(new GradeDetail(gradeId, "Grade", "6-7", true));
        AppDatabase.getInstance(context).getUserDao().saveUser(child);
        return child;
    }

    static StoriesActivity open(Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoriesActivity.class).putExtras(extras);
        // setup() drives create, start, resume and visible. idle() then runs whatever was posted
        // to the main looper during startup, so a caller can read views that posted work fills.
        StoriesActivity activity = Robolectric.buildActivity(StoriesActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        // Tries up to 2000 rounds, giving about 20 s of real sleep and 40 s of looper time before
        // giving up. The real sleep lets work on other threads finish, and idleFor then runs the
        // callbacks they posted plus any delayed main-thread tasks.
        for (int i = 0; i < 2000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // Checks once more after the loop, so a condition first met in the last round still
        // passes. Otherwise the test fails with "did not happen".
        assertTrue("did not happen", done.getAsBoolean());
    }
}
