/*
 * Tests NotificationActivity's settings list. Switching off the first notification and pressing
 * Done must set only that preference to blocked on the server. Afterwards the list must still hold
 * all three rows with no loader left showing.
 */
package com.application.freadom.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.application.freadom.R;
import com.application.freadom.activities.NotificationActivity;
import com.application.freadom.server.ApiServer;
import com.google.gson.JsonArray;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class NotificationSettingsTest {
    private ApiServer server;
    private Account account;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.startForApp();
        account = new Account(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void turningANotificationOffIsSavedOnTheServer() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NotificationActivity.class).putExtra("arg_code", 4002);
        NotificationActivity activity = Robolectric.buildActivity(NotificationActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvNotificationSetting);
        // The three preference rows arrive asynchronously from the server.
        Account.await(() -> list.getChildCount() == 3);
        // An explicit measure and layout give the rows real positions so the switch inside the
        // first one can be clicked.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);

        list.getChildAt(0).findViewById(R.id.switchSetting).performClick();
        activity.findViewById(R.id.btn_done).performClick();

        // The save reaches the server asynchronously, so the test polls it. A failed or unexpected
        // reply counts as not yet saved.
        Account.await(() -> {
            try {
                JsonArray settings = account.call("GET", "notification/v1/notification-preference/", null,
                        account.parent.getAuthToken()).getAsJsonArray();
                return settings.get(0).getAsJsonObject().get("is_blocked").getAsBoolean();
            } catch (Exception e) {
                return false;
            }
        });
        // The second preference must still be unblocked, so only the toggled row changed.
        assertTrue(!account.call("GET", "notification/v1/notification-preference/", null, account.parent.getAuthToken())
                .getAsJsonArray().get(1).getAsJsonObject().get("is_blocked").getAsBoolean());
        assertEquals(3, list.getAdapter().getItemCount());
        // no loader is left over the switches once Done is answered
        Account.await(() -> {
            Dialog loader = ShadowDialog.getLatestDialog();
            return loader == null || !loader.isShowing();
        });
    }
}
