/*
 * Tests ChildProfileActivity opened with arg_code 3008 for a signed-in parent. The first test
 * waits for the parent's name and single child. Clicking the child must start the same activity
 * with arg_code 3001. The second test opens the help sheet and checks that its email option starts
 * a chooser around a SENDTO intent to the support address.
 */
package com.application.freadom.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.application.freadom.R;
import com.application.freadom.activities.ChildProfileActivity;
import com.application.freadom.dialog.SupportDialog;
import com.application.freadom.server.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ParentProfileTest {
    private ApiServer server;
    private ChildProfileActivity activity;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.startForApp();
        // The account is kept only for what it writes to the database and Prefs, which the
        // activity reads.
        new Account(server);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChildProfileActivity.class).putExtra("arg_code", 3008);
        activity = Robolectric.buildActivity(ChildProfileActivity.class, intent).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void showsTheParentAndOpensAChildsProfile() throws Exception {
        TextView name = activity.findViewById(R.id.tv_user_name);
        Account.await(() -> "Ravi".equals(name.getText().toString()));
        RecyclerView children = activity.findViewById(R.id.recycler_view_child_profile_select);
        Account.await(() -> children.getAdapter().getItemCount() == 1);
        // The row only gets a position after a measure and layout, so the click on the child can
        // land.
        children.measure(0, 0);
        children.layout(0, 0, 1080, 400);

        children.getChildAt(0).performClick();

        // Robolectric does not launch the started activity; the test inspects the intent that was
        // recorded.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChildProfileActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3001, next.getIntExtra("arg_code", 0));
    }

    @Test
    public void helpSheetWritesToSupport() throws Exception {
        activity.findViewById(R.id.ll_report_issue).performClick();
        // Runs pending work so the help sheet's fragment transaction is committed before the
        // fragment is looked up.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The sheet sits in the child fragment manager of the activity's first fragment.
        SupportDialog help = (SupportDialog) activity.getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().getFragments().get(0);

        help.getDialog().findViewById(R.id.llEmail).performClick();

        // The email intent is wrapped in a chooser and is read back from its EXTRA_INTENT extra.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("mailto:" + activity.getString(R.string.support_email_url), email.getDataString());
    }
}
