/*
 * Robolectric tests for the story media viewers, each run against an ApiServer started fresh for
 * that test with a child of grade g2 signed in. Covered are the image pager in StoriesActivity and
 * in FileDisplayActivity, a PDF whose download fails, a PDF story from the storage request through
 * to completion, and the audio, video and YouTube viewers reached from a story's description.
 * Tests either pass a viewer bundle straight in or open a description and tap Read. Because
 * content arrives from other threads, each waits with StoryHost.await rather than asserting at
 * once.
 */
package com.application.freadom.stories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.application.freadom.R;
import com.application.freadom.activities.FileDisplayActivity;
import com.application.freadom.activities.StoriesActivity;
import com.application.freadom.controller.database.entity.profile.User;
import com.application.freadom.fragments.YoutubeVideoFragment;
import com.application.freadom.fragments.stories.FileDisplayFragment;
import com.application.freadom.server.ApiServer;
import com.application.freadom.services.MediaPlayerService;
import com.application.freadom.utils.Constants;
import com.google.android.exoplayer2.ui.PlayerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StoryMediaViewerTest {
    /**
     * The story JSON travels as a plain string under storyDetail. Its id, st5, is not one of the
     * ids the description tests open.
     */
    private static final String STORY = "{\"id\": \"st5\", \"name\": \"Kite Day\", \"author_name\": \"Dev Kumar\", \"story_type\": \"read\"}";
    private ApiServer server;
    private String url;
    private User child;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.startForApp();
        // Read after startForApp, so the property holds this server's base address. Media paths
        // are appended straight onto it, so it must end with a slash.
        url = System.getProperty("freadom.baseUrl");
        // Kept so the PDF test can look up progress by the child's id.
        child = StoryHost.signIn(server, "g2");
    }

    @After
    public void tearDown() {
        // Stops the server after every test, since the next setUp starts a new one.
        server.stop();
    }

    /** The bundle the description screen passes to the viewer (openPDFMediaFile). */
    private Bundle viewerArgs(String contentType, String mediaUrl, String mediaUrlList) {
        Bundle args = new Bundle();
        args.putInt("arg_code", 6005);
        args.putString("content_type", contentType);
        args.putString("media_url", mediaUrl);
        args.putString("storyDetail", STORY);
        // arg4 is the four-letter text "null", not a null value, and media_url_list is a JSON
        // array held in a string, matching the form the description screen puts in.
        args.putString("arg4", "null");
        args.putString("media_url_list", mediaUrlList);
        args.putLong("elapsed_time", 1);
        return args;
    }

    @Test
    public void anImageStoryShowsItsPagesInTheViewer() throws Exception {
        // For image content media_url is null and the pages come only from the list. Two addresses
        // here should give two pages.
        StoriesActivity activity = StoryHost.open(viewerArgs("image", null,
                "[\"" + url + "media/kite-day-1.png\", \"" + url + "media/kite-day-2.png\"]"));

        ViewPager pages = activity.findViewById(R.id.vpImageViewPager);
        // The pager's adapter is set asynchronously, so the count is read only once it exists.
        StoryHost.await(() -> pages.getAdapter() != null);
        assertEquals(2, pages.getAdapter().getCount());
    }

    @Test
    public void aPdfThatCannotBeDownloadedSaysSoAndLeavesTheViewer() throws Exception {
        // Only media_url is given, with an empty list. The server has nothing at this path, so the
        // download fails.
        StoriesActivity activity = StoryHost.open(viewerArgs("pdf", url + "media/no-such-story.pdf", ""));

        StoryHost.await(() -> "unable to download file,Try again later!".equals(ShadowToast.getTextOfLatestToast()));
        // Either outcome is accepted: the viewer fragment is gone, or the whole activity is
        // finishing.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null
                || activity.isFinishing());
    }

    @Test
    public void theStandAloneViewerShowsAnImageStorysPagesUnderItsTitle() throws Exception {
        // FileDisplayActivity reads the same keys as direct intent extras, with arg1 as the title
        // shown above the pages.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FileDisplayActivity.class)
                .putExtra("content_type", "image")
                .putExtra("media_url_list", "[\"" + url + "media/kite-day-1.png\", \"" + url + "media/kite-day-2.png\"]")
                .putExtra("arg1", "Kite Day");
        // Built without StoryHost.open, so no looper idle happens here; the await below advances
        // the looper instead.
        FileDisplayActivity activity = Robolectric.buildActivity(FileDisplayActivity.class, intent).setup().get();

        ViewPager pages = activity.findViewById(R.id.vp_image_view_pager);
        StoryHost.await(() -> pages.getAdapter() != null);
        assertEquals(2, pages.getAdapter().getCount());
        assertEquals("Kite Day", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
    }

    /** The story's description as the tray opens it, after a tap on its Read button. */
    private static StoriesActivity readFromDescription(String type, String storyId) throws Exception {
        // Description bundle: arg1 carries the story type (listen or watch) and arg2 the story id.
        Bundle extras = new Bundle();
        extras.putInt("arg_code", 6004);
        extras.putString("arg1", type);
        extras.putString("arg2", storyId);
        StoriesActivity activity = StoryHost.open(extras);
        TextView read = activity.findViewById(R.id.btnRead);
        // Waits until the Read button's text ends with STORY, which the test takes as the sign
        // that the description has loaded, and only then clicks.
        StoryHost.await(() -> read.getText().toString().endsWith("STORY"));
        read.performClick();
        return activity;
    }

    /**
     * Returns whichever fragment currently fills fragment_container.
     */
    private static Fragment top(StoriesActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /**
     * A PDF story, opened the first time, asks for storage; once allowed it is downloaded and shows its page under the
     * overlay; the page the PDF view reports (its renderer, pdfium, has no native library on this host) is counted,
     * and on the last one Finish completes the story.
     */
    @Test
    public void aPdfStoryShowsItsPageCountAndFinishesFromTheOverlay() throws Exception {
        String[] storage = Constants.RuntimePermissions.EXTERNAL_STORAGE_PERMISSIONS;
        // Undoes the grant made in signIn, so opening the PDF has to ask for storage.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(storage);
        StoriesActivity activity = readFromDescription("listen", "st2");
        StoryHost.await(() -> top(activity) instanceof FileDisplayFragment);
        // The request went out with code 2, and the answer below echoes that code.
        assertEquals(2, shadowOf(activity).getLastRequestedPermission().requestCode);
        // the person allows it: the system hands the answer to the activity
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(storage);
        // Robolectric does not deliver a permission answer on its own, so the test calls the
        // callback itself. Granting in the shadow first makes later permission checks agree with
        // the result passed in.
        activity.onRequestPermissionsResult(2, storage, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        TextView loading = activity.findViewById(R.id.tvLoading);
        // The overlay becoming visible marks the download as finished; the loading text is then
        // hidden and the PDF view shown.
        StoryHost.await(() -> activity.findViewById(R.id.inc_overlay_display).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, loading.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.pdfView).getVisibility());

        ((FileDisplayFragment) top(activity)).onPageChanged(0, 1);
        StoryHost.await(() -> "Page 1 of 1".equals(((TextView) activity.findViewById(R.id.tvPageCount)).getText().toString()));
        assertEquals(View.GONE, activity.findViewById(R.id.ivNextPage).getVisibility());
        // Finish ignores taps in the phone's first second (its double-tap guard counts from the start)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(R.id.btnFinish).performClick();
        // The server keeps progress per child under the key "status:" plus the story id, so this
        // waits for st2 to read completed.
        StoryHost.await(() -> "completed".equals(server.progressOf(child.getId()).get("status:st2")));
    }

    @Test
    public void audioVideoAndYoutubeStoriesOpenTheirViewers() throws Exception {
        StoriesActivity audio = readFromDescription("listen", "st4");
        // peek leaves the intent in the queue, so getNextStartedService below still returns it.
        StoryHost.await(() -> shadowOf(audio).peekNextStartedService() != null);
        Intent player = shadowOf(audio).getNextStartedService();
        assertEquals(MediaPlayerService.class.getName(), player.getComponent().getClassName());
        // The audio story is handed to MediaPlayerService with its file address in the "media"
        // extra.
        assertEquals(url + "media/rain-song.wav", player.getStringExtra("media"));

        StoriesActivity video = readFromDescription("watch", "st6");
        StoryHost.await(() -> top(video) instanceof FileDisplayFragment);
        PlayerView screen = video.findViewById(R.id.simpleExoPlayerView);
        // The player is attached to the PlayerView after the fragment appears, so this waits for
        // it before reading the current item.
        StoryHost.await(() -> screen.getPlayer() != null);
        assertEquals(Uri.parse(url + "media/sailing-boats.mp4"), screen.getPlayer().getCurrentMediaItem().playbackProperties.uri);

        StoriesActivity youtube = readFromDescription("watch", "st7");
        // The YouTube viewer is nested as a child fragment of FileDisplayFragment. The wait needs
        // both the outer fragment and at least one child before get(0) is safe.
        StoryHost.await(() -> top(youtube) instanceof FileDisplayFragment && !top(youtube).getChildFragmentManager().getFragments().isEmpty());
        Fragment viewer = top(youtube).getChildFragmentManager().getFragments().get(0);
        assertTrue(viewer instanceof YoutubeVideoFragment);
        // The nested viewer receives the story's YouTube address unchanged under media_url.
        assertEquals("https://www.youtube.com/watch?v=Sk7SongDemo", viewer.getArguments().getString("media_url"));
    }
}
