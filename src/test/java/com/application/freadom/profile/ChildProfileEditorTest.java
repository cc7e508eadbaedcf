/*
 * Tests ChildProfileActivity opened on one child with the extras the parent profile's child list
 * uses. One test edits the name and age and checks the saved copy in the database. The other uses
 * a child that exists only on the device, so the server refuses the update. Each test starts a
 * fresh server and account.
 */
package com.application.freadom.profile;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.application.freadom.R;
import com.application.freadom.activities.ChildProfileActivity;
import com.application.freadom.controller.database.AppDatabase;
import com.application.freadom.controller.database.entity.profile.User;
import com.application.freadom.server.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The legacy child profile editor (3001), opened as the parent profile's child list opens it. */
@RunWith(RobolectricTestRunner.class)
public class ChildProfileEditorTest {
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

    /**
     * The activity loads the child asynchronously, so a non-empty name label is taken as the sign
     * that loading is done.
     */
    private ChildProfileActivity open(String childId) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChildProfileActivity.class)
                .putExtra("child_id", childId).putExtra("requested_from", 3008).putExtra("arg_code", 3001);
        ChildProfileActivity activity = Robolectric.buildActivity(ChildProfileActivity.class, intent).setup().get();
        TextView name = activity.findViewById(R.id.tvChildName);
        Account.await(() -> name.getText().length() > 0);
        return activity;
    }

    /**
     * The same button is clicked twice: once to enter edit mode, and once after the fields are
     * filled to save them.
     */
    private void editAndSave(ChildProfileActivity activity, String name) {
        activity.findViewById(R.id.rlChildProfileEdit).performClick();
        ((EditText) activity.findViewById(R.id.etChildName)).setText(name);
        ((EditText) activity.findViewById(R.id.etChildAge)).setText("7");
        activity.findViewById(R.id.rlChildProfileEdit).performClick();
    }

    @Test
    public void editsTheChildsNameAndAgeOnTheServer() throws Exception {
        ChildProfileActivity activity = open(account.child.getId());
        // A newly added child has no plan, so the screen shows the expired trial and the purchase
        // link.
        assertEquals("TRIAL \nEXPIRED", ((TextView) activity.findViewById(R.id.tvDaysLeft)).getText().toString());
        assertEquals("Purchase Plan >", ((TextView) activity.findViewById(R.id.tvPurchasePlan)).getText().toString());

        editAndSave(activity, "Asha Rao");

        TextView edit = activity.findViewById(R.id.tvEditInfo);
        // The edit label turning back to "Edit" marks the end of the save; only after that is the
        // database read.
        Account.await(() -> "Edit".equals(edit.getText().toString()));
        User saved = AppDatabase.getInstance(RuntimeEnvironment.getApplication()).getUserDao().getUserDetails(account.child.getId());
        assertEquals("Asha Rao", saved.getName());
        assertEquals("7", saved.getAge());
    }

    @Test
    public void aRefusedUpdateShowsTheServersMessageAndStaysInEditMode() throws Exception {
        // This child is saved only in the local database, with an id the server does not know, so
        // the server rejects its update.
        User ghost = new User();
        ghost.setId("not-on-server");
        ghost.setName("Ghost");
        ghost.setParentId(account.parent.getId());
        ghost.setGrade(account.child.getGrade());
        AppDatabase.getInstance(RuntimeEnvironment.getApplication()).getUserDao().saveUser(ghost);
        ChildProfileActivity activity = open("not-on-server");

        editAndSave(activity, "Ghosty");

        // The toast carries the server's refusal message. The label still reading "Done" shows the
        // screen stayed in edit mode.
        Account.await(() -> "No such child".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Done", ((TextView) activity.findViewById(R.id.tvEditInfo)).getText().toString());
    }
}
