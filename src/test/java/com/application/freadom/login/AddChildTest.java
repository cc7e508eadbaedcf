/*
 * Tests the add-child screen of LoginSignUpActivity opened with arg_code 3003, once signed in and
 * once signed out. The signed-in test creates a parent through LoginFlowTest.registerParent and
 * stores its token and id in Prefs. It then fills the name, picks the second grade from a sheet,
 * submits, and checks over HTTP that the server holds exactly that child and the local database
 * has its row. The signed-out test only follows the login link. Both use LoginFlowTest's await and
 * screen helpers to poll the main looper and read the current fragment.
 */
package com.application.freadom.login;

import static com.application.freadom.login.LoginFlowTest.await;
import static com.application.freadom.login.LoginFlowTest.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.application.freadom.R;
import com.application.freadom.activities.LoginSignUpActivity;
import com.application.freadom.controller.database.AppDatabase;
import com.application.freadom.controller.database.entity.profile.User;
import com.application.freadom.fragments.parentloginsignup.AddNewChildFragment;
import com.application.freadom.fragments.splashandonboard.LoginFragment;
import com.application.freadom.server.ApiServer;
import com.application.freadom.utils.Prefs;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import okhttp3.OkHttpClient;
import okhttp3.Request;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AddChildTest {
    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = ApiServer.startForApp();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** A signed-in parent adds a child from home (ChildSwitchFragment / NewMainActivity open 3003). */
    @Test
    public void signedInParentAddsAChildOnTheServer() throws Exception {
        // Prefs is initialised before registerParent and the writes below, which together mark
        // this parent as signed in.
        Prefs.init(RuntimeEnvironment.getApplication());
        User parent = LoginFlowTest.registerParent(server, "9876500003");
        Prefs.setPrefs("auth_token", parent.getAuthToken());
        Prefs.setPrefs("userId", parent.getId());
        Prefs.setPrefs("isUserLoggedIn", true);

        LoginSignUpActivity activity = LoginFlowTest.openLogin(new Intent().putExtra("arg_code", 3003));
        await(() -> screen(activity) instanceof AddNewChildFragment && screen(activity).getView() != null);
        // Grades must be in the database before the picker is opened, or the second grade chosen
        // below would not exist.
        await(() -> !AppDatabase.getInstance(activity).getGradeDao().getGrades().isEmpty());
        View form = screen(activity).requireView();
        ((TextView) form.findViewById(R.id.et_child_name)).setText("Meera");
        form.findViewById(R.id.tv_child_grade).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The grade sheet is found by tag "3006" in the form's child fragment manager; the cast
        // fails the test if another fragment holds that tag.
        DialogFragment sheet = (DialogFragment) screen(activity).getChildFragmentManager().findFragmentByTag("3006");
        ViewGroup grades = sheet.requireDialog().findViewById(R.id.fl_child_attribute_container);
        // Index 1 is expected to be Grade 2, so at least two grade views must exist before the
        // click.
        await(() -> grades.getChildCount() > 1);
        grades.getChildAt(1).findViewById(R.id.btn_selected_attribute).performClick();
        sheet.requireDialog().findViewById(R.id.btn_done).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Grade 2", ((TextView) form.findViewById(R.id.tv_child_grade)).getText().toString());

        form.findViewById(R.id.btn_child_details_submit).performClick();
        // The activity finishing is taken as the sign that the submit request completed.
        await(activity::isFinishing);
        // The server is asked directly for this parent's children, using its token; exactly one
        // named Meera shows the form created her.
        String body = new OkHttpClient().newCall(new Request.Builder().url(System.getProperty("freadom.baseUrl") + "user/v1/child/")
                .header("Authorization", parent.getAuthToken()).build()).execute().body().string();
        JsonArray children = JsonParser.parseString(body).getAsJsonObject().getAsJsonArray("result");
        assertEquals(1, children.size());
        assertEquals("Meera", children.get(0).getAsJsonObject().get("name").getAsString());
        String id = children.get(0).getAsJsonObject().get("id").getAsString();
        // The id the server gave the child must also have a row in the local database.
        assertTrue(AppDatabase.getInstance(activity).getUserDao().getUserDetails(id) != null);
    }

    /** Signed out, the add-child form's "Already registered? Log in" opens the login screen, which it hands no data. */
    @Test
    public void signedOutAddChildLinksToLogin() throws Exception {
        LoginSignUpActivity activity = LoginFlowTest.openLogin(new Intent().putExtra("arg_code", 3003));
        await(() -> screen(activity) instanceof AddNewChildFragment && screen(activity).getView() != null);
        screen(activity).requireView().findViewById(R.id.ll_signin_button_container).performClick();
        // Only the switch to a LoginFragment with a view is checked.
        await(() -> screen(activity) instanceof LoginFragment && screen(activity).getView() != null);
    }
}
