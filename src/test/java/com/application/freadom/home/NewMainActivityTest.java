/*
 * Switches the selected child on the home screen and checks the result in three places. The view
 * model's child detail changes, the selected child preference is updated, and the server's home
 * content for the parent follows the new child. The new child's id is handed over through the
 * newSelectedChildId preference before updateSelectedChild is called.
 */
package com.application.freadom.home;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.ViewModelProvider;

import com.application.freadom.activities.NewMainActivity;
import com.application.freadom.controller.database.entity.profile.User;
import com.application.freadom.server.ApiServer;
import com.application.freadom.utils.Prefs;
import com.application.freadom.viewmodels.home.MainViewModel;
import com.google.gson.JsonArray;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewMainActivityTest {
    private ApiServer server;
    private Family family;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.startForApp();
        family = new Family(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void switchingChildAsksTheServerAndTellsTheTabs() throws Exception {
        NewMainActivity activity = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        // A ViewModelProvider on the activity returns the activity-scoped instance, the same one
        // the activity posts to.
        MainViewModel mainViewModel = new ViewModelProvider(activity).get(MainViewModel.class);
        // The test waits for Asha to load first, so the later change to Kiran comes from the
        // switch and not from the first load.
        Family.await(() -> isChild(mainViewModel.getChildDetailUpdatedLiveData().getValue(), family.asha));

        // updateSelectedChild takes the new id from this preference, so it has to be set before
        // the call.
        Prefs.setPrefs("newSelectedChildId", family.kiran.getId());
        activity.updateSelectedChild();

        Family.await(() -> isChild(mainViewModel.getChildDetailUpdatedLiveData().getValue(), family.kiran));
        assertEquals(family.kiran.getId(), Prefs.getPrefsString("selectedChildId"));
        // The switched flag that the tabs observe is set to true.
        assertEquals(Boolean.TRUE, mainViewModel.getChildSwitchedLiveData().getValue());
        // the server now serves the grade-1 child's feed to the parent
        JsonArray stories = family.call("GET", "home/v1/home-content/", null, family.parent.getAuthToken())
                .getAsJsonArray().get(1).getAsJsonObject().getAsJsonArray("feed_data");
        assertEquals("The Brave Ant", stories.get(0).getAsJsonObject().get("name").getAsString());
    }

    /**
     * Null-safe, because the LiveData holds no value until the child details arrive.
     */
    private static boolean isChild(User user, User child) {
        return user != null && child.getId().equals(user.getId());
    }
}
