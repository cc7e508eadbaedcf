/*
 * Checks that pausing StoriesActivity, opened as a viewer for story st5, sends the viewing session
 * to the local ApiServer in the background. setUp signs a child in and marks the emulated active
 * network as having internet and as validated, so work that requires a connection may run. After
 * the pause, the test polls the server's progress for the child until a "read:st5" entry appears.
 */
package com.application.freadom.reading;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.os.Looper;

import com.application.freadom.activities.StoriesActivity;
import com.application.freadom.login.LoginFlowTest;
import com.application.freadom.server.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
public class StorySessionWorkerTest {
    private ApiServer server;
    private String childId;

    @Before
    public void signIn() throws Exception {
        server = ApiServer.startForApp();
        childId = LoginFlowTest.signedInChild(server);
        // the phone is online: its network is checked (validated), as WorkManager's CONNECTED constraint asks
        ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // The capabilities are attached to the current active network, so the app sees them
        // through this same ConnectivityManager.
        shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), online);
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void leavingAStoryViewerSendsItsSessionInTheBackground() throws Exception {
        Bundle args = new Bundle();
        args.putInt("arg_code", 6005);
        args.putString("content_type", "image");
        // The story's id and story_type match the "read:st5" key the test waits for on the server.
        args.putString("storyDetail", "{\"id\": \"st5\", \"name\": \"Kite Day\", \"story_type\": \"read\"}");
        // This is the four-letter text "null", not a missing extra.
        args.putString("arg4", "null");
        args.putString("media_url_list", "[]");
        args.putLong("elapsed_time", 1);
        ActivityController<StoriesActivity> viewer = Robolectric.buildActivity(StoriesActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StoriesActivity.class).putExtras(args)).setup();
        // Idling lets the viewer finish its start-up work before it is paused.
        shadowOf(Looper.getMainLooper()).idle();

        // pause() drives onPause. The loop then waits up to 1500 × 10 ms, idling the main looper
        // so the background work's callbacks can run.
        viewer.pause();
        for (int i = 0; i < 1500 && !server.progressOf(childId).containsKey("read:st5"); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("session not sent", server.progressOf(childId).containsKey("read:st5"));
    }
}
