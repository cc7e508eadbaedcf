/*
 * Tests the edit-child screen hosted in LoginSignUpActivity, which receives the child as JSON in
 * arg1. Saving must update both the local database and the server, and then close the screen.
 */
package com.application.freadom.profile;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import com.application.freadom.R;
import com.application.freadom.activities.LoginSignUpActivity;
import com.application.freadom.controller.database.AppDatabase;
import com.application.freadom.server.ApiServer;
import com.application.freadom.utils.JsonUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Edit child (3011), opened from the profile's info tab with the child as JSON in arg1. */
@RunWith(RobolectricTestRunner.class)
public class EditChildInfoTest {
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
    public void savesTheNewNameAndAgeAndCloses() throws Exception {
        // The child is passed as JSON of the User that Account stored, so the form opens prefilled
        // with the child's current name.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginSignUpActivity.class)
                .putExtra("arg1", JsonUtils.jsonify(account.child)).putExtra("arg_code", 3011);
        LoginSignUpActivity activity = Robolectric.buildActivity(LoginSignUpActivity.class, intent).setup().get();
        EditText name = activity.findViewById(R.id.etChildName);
        assertEquals("Asha", name.getText().toString());
        name.setText("Asha Rao");
        ((EditText) activity.findViewById(R.id.etChildAge)).setText("8");

        activity.findViewById(R.id.btnSave).performClick();

        // Finishing is the signal that the save completed. The database and the server are checked
        // only after it.
        Account.await(activity::isFinishing);
        assertEquals("Asha Rao", AppDatabase.getInstance(RuntimeEnvironment.getApplication()).getUserDao()
                .getUserDetails(account.child.getId()).getName());
        // The age is read from the server with a direct GET, independently of the app, to show the
        // change reached it.
        assertEquals("8", account.call("GET", "user/v1/child/" + account.child.getId() + "/", null, account.parent.getAuthToken())
                .getAsJsonObject().get("age").getAsString());
    }
}
