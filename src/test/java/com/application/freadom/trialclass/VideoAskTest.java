/*
 * Robolectric test of the VideoAsk list and page in TrialClassActivity. A section JSON opens the
 * list under arg_code 2601, and clicking its single row puts VideoAskFragment into
 * fragment_container. That fragment asks for permissions before its WebView loads anything, then
 * loads the item's media address with an embed query once any answer arrives.
 */
package com.application.freadom.trialclass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.application.freadom.R;
import com.application.freadom.activities.TrialClassActivity;
import com.application.freadom.fragments.videoask.VideoAskFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VideoAskTest {

    @Test
    public void aVideoAskFromTheListOpensItsPageOnceThePermissionsAreAnswered() {
        // the home feed's "see all" hands the VideoAsk section over as JSON
        String section = "{\"header\":\"Ask a teacher\",\"section_type\":20,\"feed_data\":["
                + "{\"id\":\"v1\",\"name\":\"Why do stars twinkle?\",\"teacher_name\":\"Ms Rao\",\"media\":\"https://videoask.example/v1\"}]}";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrialClassActivity.class)
                .putExtra("arg_code", 2601).putExtra("arg1", section);
        TrialClassActivity activity = Robolectric.buildActivity(TrialClassActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvVideoAsk);
        // Layout creates the row, so the view holder for position 0 exists before the click.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Runs the fragment transaction the click committed.
        shadowOf(Looper.getMainLooper()).idle();

        Fragment page = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        WebView webView = activity.findViewById(R.id.web_view);
        // nothing loads while camera, microphone and storage are being asked for
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).getLastRequestedPermission().requestedPermissions[2]);
        assertNull(shadowOf(webView).getLastLoadedUrl());

        // denied: the page opens all the same (the answer is not read)
        page.onRequestPermissionsResult(13, new String[]{Manifest.permission.RECORD_AUDIO},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(VideoAskFragment.class, page.getClass());
        // The loaded address is the item's media value with "?embed_type=native_app" appended.
        assertEquals("https://videoask.example/v1?embed_type=native_app", shadowOf(webView).getLastLoadedUrl());
    }
}
