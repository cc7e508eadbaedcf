/*
 * Checks, under Robolectric against a local ApiServer, that editing the signed-in parent's name on
 * the login activity saves it and closes the screen. Before each test a fresh server is started,
 * and a parent is registered on it and saved locally. The test only opens the login activity after
 * that, and the server is stopped after every test.
 */
package com.application.freadom.login;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.application.freadom.R;
import com.application.freadom.activities.LoginSignUpActivity;
import com.application.freadom.controller.database.AppDatabase;
import com.application.freadom.controller.database.entity.profile.User;
import com.application.freadom.server.ApiServer;
import com.application.freadom.utils.Prefs;
import com.application.freadom.viewmodels.onboarding.UserViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ParentEditTest {
    private ApiServer server;

    @Before
    public void signIn() throws Exception {
        server = ApiServer.startForApp();
        User parent = LoginFlowTest.registerParent(server, LoginFlowTest.PHONE);
        // The parent is stored through the view model before any activity is built, so the edit
        // screen finds a saved user, and the prefilled-name check below depends on that.
        new UserViewModel(RuntimeEnvironment.getApplication()).saveUser(parent, true);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Parent profile -> edit (3002, edit_action): the new name is saved on the server and the screen closes. */
    @Test
    public void editingTheParentsNameSavesItAndCloses() throws Exception {
        LoginSignUpActivity activity = LoginFlowTest.openLogin(new Intent()
                .putExtra("arg_code", 3002).putExtra("edit_action", "action_edit"));
        TextView name = activity.findViewById(R.id.et_parent_name);
        assertEquals("Ravi", name.getText().toString());

        name.setText("Ravi Kumar");
        activity.findViewById(R.id.btn_parent_submit).performClick();
        // The activity finishing marks the end of the save, so the database is read only after
        // this wait.
        LoginFlowTest.await(activity::isFinishing);

        // The lookup relies on the sign-in step having put the parent's id into preferences.
        String parentId = Prefs.getPrefsString("userId");
        assertEquals("Ravi Kumar", AppDatabase.getInstance(activity).getUserDao().getUserDetails(parentId).getName());
    }
}
