/*
 * Opens the share-experience screen for story st2 (arg_code 1008). It checks that sharing is
 * refused without a photo and goes through once a photo and a description are given. The photo is
 * handed straight to DoUploadFragment's onImagesChosen in the form the multipicker library
 * delivers, so no picker or gallery is involved. The test then waits for the success toast.
 */
package com.application.freadom.activitiesandthemes;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.application.freadom.R;
import com.application.freadom.activities.StoriesActivity;
import com.application.freadom.controller.network.NetworkController;
import com.application.freadom.fragments.individualactivitiesandthemes.shareactivityandthemes.DoUploadFragment;
import com.application.freadom.server.ApiServer;
import com.kbeanie.multipicker.api.entity.ChosenImage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ShareExperienceTest {
    private ApiServer server;
    private Context context;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.startForApp();
        context = RuntimeEnvironment.getApplication();
        // Sharing is done as the logged-in child, so login happens before each test.
        Account.loggedInChild(server, context);
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty(NetworkController.BASE_URL_SETTING);
        System.clearProperty(NetworkController.EXTERNAL_URL_SETTING);
    }

    /** Sharing a story experience (1008 as the story screens open it): a photo is needed, then it is uploaded and sent. */
    @Test
    public void photoExperienceIsShared() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(StoriesActivity.class, new Intent(context, StoriesActivity.class)
                .putExtra("arg_code", 1008).putExtra("arg2", "st2").putExtra("arg3", "exp_story")).setup().get();
        activity.findViewById(R.id.btnShareExperience).performClick();
        // The refusal is asserted right after the click, with no wait, so it is shown before any
        // request is made.
        assertEquals("Pick a photo of your experience first", ShadowToast.getTextOfLatestToast());

        // A temporary file with a few bytes written into it gives the upload real content to read
        // from disk.
        File photo = File.createTempFile("picnic", ".png");
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        ChosenImage chosen = new ChosenImage();
        // Only the thumbnail path is set on the chosen image, and it points at the temporary file.
        chosen.setThumbnailPath(photo.getPath());
        ((DoUploadFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container))
                .onImagesChosen(Collections.singletonList(chosen));
        ((EditText) activity.findViewById(R.id.etExperienceDescription)).setText("We ate cake on the moon");
        // The description is set before this second press, so both the photo and the text are
        // present when sharing.
        activity.findViewById(R.id.btnShareExperience).performClick();

        // The upload and the share take network round trips, so the toast is polled for rather
        // than read at once.
        Account.await(() -> "Your experience is shared!".equals(ShadowToast.getTextOfLatestToast()));
    }
}
