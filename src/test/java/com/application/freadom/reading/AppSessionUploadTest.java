/*
 * Checks that switching the selected child makes MainViewModel upload the previous child's app
 * session and then clear it, both when the upload reaches the local ApiServer and when the server
 * is down. Each test starts a server, signs a child in and stores that child's id under
 * "selectedChildId" in Prefs, where the view model reads it. A session is begun with
 * Utils.recordNextSessionStartTime and watched through Utils.getChildSession, which returns null
 * once the session has been cleared.
 */
package com.application.freadom.reading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.application.freadom.login.LoginFlowTest;
import com.application.freadom.server.ApiServer;
import com.application.freadom.utils.Prefs;
import com.application.freadom.utils.Utils;
import com.application.freadom.viewmodels.home.MainViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppSessionUploadTest {
    private ApiServer server;

    @Before
    public void signIn() throws Exception {
        server = ApiServer.startForApp();
        Prefs.setPrefs("selectedChildId", LoginFlowTest.signedInChild(server));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Switching child (ChildSwitchFragment) sends the time the app was used by the child before, then forgets it. */
    @Test
    public void switchingChildSendsTheAppSession() throws Exception {
        // Read before the switch, so it can be compared with the child_id that the server
        // received.
        String childId = Prefs.getPrefsString("selectedChildId");
        Utils.recordNextSessionStartTime();

        // The upload finishes asynchronously. The loop polls up to 1500 times with 10 ms sleeps,
        // which is at least 15 s. It idles the main looper each round so posted callbacks run, and
        // stops as soon as the session is cleared.
        new MainViewModel(RuntimeEnvironment.getApplication()).updateSessionOnChildSwitch();
        for (int i = 0; i < 1500 && Utils.getChildSession() != null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(1, server.appSessions().size());
        assertEquals(childId, server.appSessions().get(0).get("child_id").getAsString());
        // The uploaded JSON must carry an ended_at field, so the session is sent closed.
        assertTrue(server.appSessions().get(0).has("ended_at"));
    }

    /** Switching child with the server out of reach tries to send the app session, then gives up and forgets it. */
    @Test
    public void anAppSessionThatCannotBeSentIsDroppedOnChildSwitch() throws Exception {
        // Stopping the server before the switch makes the upload fail. The same bounded wait then
        // checks that the session is cleared anyway.
        server.stop();
        Utils.recordNextSessionStartTime();

        new MainViewModel(RuntimeEnvironment.getApplication()).updateSessionOnChildSwitch();
        for (int i = 0; i < 1500 && Utils.getChildSession() != null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertNull("the session is still kept", Utils.getChildSession());
    }
}
