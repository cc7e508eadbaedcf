/*
 * Shows one piece of content passed in by intent extras: a PDF, an EPUB, a YouTube video, a set of
 * images, a streamed video or streamed audio. It also times how long a story stays open. onCreate
 * reads the extras and finishes at once when neither a URL nor a URL list came in. Otherwise it
 * runs the storage permission check, whose granted result calls initUiComponents to branch on the
 * content type. PDF and EPUB files are looked up in a cached-file table and on disk, downloaded
 * when absent, then rendered here or handed to FolioReader; a PDF with attached audio also drives
 * a docked player from MediaPlayerService broadcasts. onResume starts session timing with a
 * Chronometer and a TrackCurrentSession, and onPause stamps the end, stores elapsed seconds in
 * Prefs and sends the session through SendSessionDataViewModel.
 */
package com.application.freadom.activities;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.application.freadom.R;
import com.application.freadom.adapters.individualactivitiesandthemes.ImageViewPagerAdapter;
import com.application.freadom.analytics.AnalyticsManager;
import com.application.freadom.controller.database.entity.CachedFiles;
import com.application.freadom.controller.database.entity.Story.StoryDetail;
import com.application.freadom.customviews.CustomButton;
import com.application.freadom.extensions.GlobalExtensionKt;
import com.application.freadom.extensions.UserDetailExtensionKt;
import com.application.freadom.fragments.RotateScreenDialogFragment;
import com.application.freadom.fragments.YoutubeVideoFragment;
import com.application.freadom.listeners.AdapterResponseListener;
import com.application.freadom.listeners.AlertDialogResponseListener;
import com.application.freadom.listeners.FileDownloadListener;
import com.application.freadom.modals.PdfAudioModel;
import com.application.freadom.modals.request.CurrentSessionDetails;
import com.application.freadom.modals.response.storyReadimgTimeTrack.TrackCurrentSession;
import com.application.freadom.services.MediaPlayerService;
import com.application.freadom.utils.AppLog;
import com.application.freadom.utils.Constants;
import com.application.freadom.utils.JsonUtils;
import com.application.freadom.utils.NetworkUtils;
import com.application.freadom.utils.Prefs;
import com.application.freadom.utils.Utils;
import com.application.freadom.utils.helper.DownloadFileFromServer;
import com.application.freadom.utils.helper.MarshMellowPermissions;
import com.application.freadom.viewmodels.FilesViewModel;
import com.application.freadom.viewmodels.SendSessionDataViewModel;
import com.folioreader.FolioReader;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnTapListener;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.util.Util;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * Acts as its own listener for view clicks, image ViewPager page changes, PDF page changes and
 * taps, download progress and image adapter callbacks, so all of these events update the same
 * page, overlay and player fields.
 */
public class FileDisplayActivity extends AppCompatActivity implements
        View.OnClickListener,
        Constants.Global,
        Constants.PrefConstants,
        Constants.RuntimePermissions,
        ViewPager.OnPageChangeListener,
        FileDownloadListener,
        Constants.MediaAction,
        OnPageChangeListener,
        OnTapListener,
        AdapterResponseListener {

    private final String TAG = FileDisplayActivity.class.getSimpleName();
    /**
     * Set only in the PDF path; onClick checks whether this field or vpImageViewPager is non-null
     * to decide which viewer the next and previous buttons drive.
     */
    private PDFView pdfViewer;
    private FrameLayout viewImage, flVideoView;
    private ViewPager vpImageViewPager;
    private ProgressBar pbProgressLoader;
    private ProgressBar pbVideoProgress;
    private TextView tvLoading, tvHeading;
    private TextView tvCurrentPageDisplay;
    private ImageView ivClose, ivNextPage;
    /**
     * Zero-based PDF page, overwritten by onPageChanged and compared with totalPage in
     * checkEarlyFinish.
     */
    private int currentPage = 0;
    /**
     * Zero-based image index, taken first from the arg2 extra and then from each ViewPager
     * selection.
     */
    private int currentPosition;
    /**
     * PDF page count reported by the viewer. For other content it stays 0, so checkEarlyFinish
     * tests 0 < -1, gets false and leaves without a prompt.
     */
    private int totalPage = 0;
    private String fileUrl;
    /**
     * JSON array of image URLs; when present it is parsed into imageUrlList.
     */
    private String fileUrlList;
    /**
     * Value of the content_type extra; extractData sets it to image when empty, and every
     * lifecycle method compares it against the type names.
     */
    private String fileType;
    private String heading;
    private ImageViewPagerAdapter imageViewPagerAdapter;
    private SimpleExoPlayer player;
    private ExtractorsFactory extractorsFactory;
    /**
     * When true, the PDF, image and YouTube paths show the rotate-screen dialog before the
     * content.
     */
    private Boolean isStoryLandscape;
    private PlayerView simpleExoPlayerView;
    /**
     * Flipped by onTap and onAdapterResponded, and then passed to toggleOverlayVisibility.
     */
    private Boolean isLayoutVisible = true;
    private View mOverlayView;
    private ConstraintLayout mDockedAudioPlayerLayout;
    /**
     * Optional audio attached to a PDF, read from the arg4 extra; when it is non-null,
     * updatePdfView shows the docked player and starts the audio service.
     */
    private PdfAudioModel mPdfAudioDetails;
    private ImageView ivCloseDockedPlayer, ivPlayPauseDockedAudio;
    private ProgressBar pbDockedAudio;
    /**
     * Set to true by playVideoFromUrl and playAudioFromUrl. releasePlayer saves the player's
     * play-when-ready flag into it, so a rebuilt player resumes in the same play or pause state.
     */
    private boolean shouldAutoPlay;
    /**
     * Created with the activity rather than on demand, so onConfigurationChanged can reach it
     * while it is shown.
     */
    private YoutubeVideoFragment ytFragment = new YoutubeVideoFragment();
    private CustomButton btnFinish;
    /**
     * Set when the activity hands off to YouTube or FolioReader, so finish skips its closing
     * transition.
     */
    private boolean finishWithoutAnim = false;

    //region Current Session declaration
    private long previousTimeSpent = 0;
    private SendSessionDataViewModel sendSessionDataViewModel;
    /**
     * Set only when the story_id extra is non-empty. While it is non-null, a back press goes
     * through checkEarlyFinish and onPause sends session data.
     */
    private String CurrentStoryId;
    /**
     * Replaced with a fresh start time on every onResume; onPause stamps its end time before the
     * session is sent.
     */
    private TrackCurrentSession currentSessionTrackingDetails;
    private RotateScreenDialogFragment rotateScreenDialogFragment;
    /**
     * Guards against registering the receiver twice or unregistering one that is not registered,
     * since onResume and updatePdfView both ask to register.
     */
    private boolean isBroadcastReceiverRegistered;
    /**
     * Its base encodes the elapsed time: elapsedRealtime minus the base is how long the story has
     * been on screen.
     */
    private Chronometer chronometer;
    /**
     * Kept so that confirming an early exit can cancel a download still in flight.
     */
    private DownloadFileFromServer downloadFileFromServer;
    private FilesViewModel filesViewModel;
    /**
     * Cache record built before a download starts and saved only after the download succeeds.
     */
    private CachedFiles cachedFile;
    private List<String> imageUrlList;
    /**
     * Parsed from the storyDetail JSON extra and read by the close-story analytics event.
     */
    private StoryDetail storyDetail;
    //endregion


    private BroadcastReceiver localBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (Objects.requireNonNull(intent.getAction())) {
                case "playerStarted":
                    int playerDuration = intent.getIntExtra("mediaTotalDuration", 0);
                    int playerPosition = intent.getIntExtra("mediaPlaybackProgress", 0);

                    updateMediaPlaybackStatus(true);
                    // The bar maximum is in seconds: a 185000 ms duration gives 185, and a zero or
                    // negative duration gives 0.
                    pbDockedAudio.setMax(playerDuration > 0 ? (playerDuration / 1000) : 0);
                    updateMediaPlaybackPosition(playerPosition);
                    break;

                // No break here: paused falls through to the stopped case, so both show the play
                // icon and keep the last reported position.
                case "playerPaused":

                case "playerStopped":
                    int playerPos = intent.getIntExtra("mediaPlaybackProgress", 0);

                    updateMediaPlaybackStatus(false);
                    updateMediaPlaybackPosition(playerPos);
                    break;

                case "playerResumed":
                    int playerStartPosition = intent.getIntExtra("mediaPlaybackProgress", 0);

                    updateMediaPlaybackStatus(true);
                    updateMediaPlaybackPosition(playerStartPosition);
                    break;

                case "playerProgressedTo":
                    int playerEndPosition = intent.getIntExtra("mediaPlaybackProgress", 0);

                    updateMediaPlaybackPosition(playerEndPosition);
                    break;

                case "playerError":
                    String message = intent.getStringExtra("mediaErrorMessage");
                    AppLog.d(TAG, "Audio Player error with: " + message);
                    // Falls back to the generic error string when the service sent no message.
                    Utils.showToast(getApplicationContext(), "" + (!Utils.isNotEmpty(message) ? getString(R.string.error_general) : message));
                    break;

                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The opening transition is set before the layout is inflated, so it applies to this
        // launch.
        overridePendingTransition(R.anim.zoom_in, R.anim.fade_out);
        setContentView(R.layout.activity_file_display);
        AppLog.d(TAG, "onCreate");

        // Looked up before anything else because onResume, onPause and the overlay toggle use it
        // for every content type.
        chronometer = findViewById(R.id.chronometer);
        extractData();
        // extractData finishes the activity when no URL was given; returning here keeps the
        // permission check and UI setup from running.
        if (isFinishing()) {
            return;
        }
        checkStoragePermission();
    }

    @Override
    public void onClick(View view) {
        // Dispatches, by view id, every click that was registered with this activity as its
        // listener.
        switch (view.getId()) {
            case R.id.btn_finish:
                finish();
                break;

            // Toggles play and pause in MediaPlayerService through a PendingIntent. The icon
            // changes only when the service broadcasts its new state back to
            // localBroadcastReceiver.
            case R.id.iv_audio_play_collapsed:
                Intent mediaIntent = new Intent(FileDisplayActivity.this, MediaPlayerService.class);
                mediaIntent.setAction("MediaPlayer.ACTION_PLAYBACK_TOGGLE");

                try {
                    PendingIntent.getService(FileDisplayActivity.this, 0, mediaIntent, 0).send();
                } catch (PendingIntent.CanceledException e) {
                    e.printStackTrace();
                }
                break;

            case R.id.iv_close:
                AppLog.i(TAG, "close clicked");
                onBackPressed();
                break;

            case R.id.iv_back:
                onBackPressed();
                break;

            // For a PDF, currentPage is advanced before the jump, and onPageChanged later
            // overwrites it with the page the viewer actually shows. For images, the ViewPager
            // moves to the next index.
            case R.id.iv_next_page:
                if (pdfViewer != null) {
                    pdfViewer.jumpTo(++currentPage);

                } else if (vpImageViewPager != null) {
                    if (currentPosition < imageUrlList.size()) {
                        vpImageViewPager.setCurrentItem(currentPosition + 1);
                    }
                }
                break;

            // Mirrors the next-page branch; for images it moves back only when the index is above
            // 0.
            case R.id.iv_previous_page:

                if (pdfViewer != null) {
                    pdfViewer.jumpTo(--currentPage);
                } else if (vpImageViewPager != null) {
                    if (currentPosition > 0) {
                        vpImageViewPager.setCurrentItem((currentPosition - 1));
                    }
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (rotateScreenDialogFragment != null) {
            rotateScreenDialogFragment.dismiss();
            if (fileType.equals("youtube")) {
                ytFragment.setVideoOrientation(true);
            }
            rotateScreenDialogFragment = null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (fileType.equals("video") && Util.SDK_INT > 23) {
            initializeVideoPlayer();
        } else if (fileType.equals("audio")) {
            initializeAudioPlayer();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AppLog.d(TAG, "onResume");
        startSessionTime();
        registerLocalBroadcastReceiverForAudioPlayer(true);

        // This pairs with onStart. From API 24 up, the player is built in onStart and only rebuilt
        // here if it is null. At API 23 and below it is always built here, because onPause
        // releases it.
        if (fileType.equals("video") && (Util.SDK_INT <= 23 || player == null)) {
            initializeVideoPlayer();
        } else if (fileType.equals("audio") && player == null) {
            initializeAudioPlayer();
        }
    }

    /**
     * Stamps the session end and stores the story id and elapsed seconds in Prefs so that the next
     * onResume can carry the timer on. It sends the session when a story is open, then frees the
     * player.
     */
    @Override
    public void onPause() {
        currentSessionTrackingDetails.setSessionEndTimeInMillis(System.currentTimeMillis());
        chronometer.stop();
        super.onPause();
        registerLocalBroadcastReceiverForAudioPlayer(false);
        Prefs.setPrefs("track_story_id", CurrentStoryId);
        // Elapsed whole seconds since the chronometer base; a base 95500 ms behind now stores 95.
        Prefs.setPrefs("elapsed_time", (SystemClock.elapsedRealtime() - chronometer.getBase()) / 1000);
        AppLog.d(TAG, "SessionTime " + (SystemClock.elapsedRealtime() - chronometer.getBase()) / 1000);
        AppLog.d(TAG, "onPause");
        if (Utils.isNotEmpty(CurrentStoryId)) //empty when no story is open
        {
            AppLog.d(TAG, "isFinishing");
            updateSessionData();
        }
        // Both video and audio players are released on every pause, and onResume rebuilds them
        // when player is null.
        if (fileType.equals("video")) {
            releasePlayer();
        } else if (fileType.equals("audio")) {
            releasePlayer();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        AppLog.d(TAG, "onStop");
        if (fileType.equals("video") && Util.SDK_INT > 23) {
            releasePlayer();
        } else if (fileType.equals("audio")) {
            releasePlayer();
        }
    }

    /**
     * Starts a new session record with the current wall-clock time. It then takes the larger of
     * the carried-over seconds and the stored pref; when that is positive, the chronometer base
     * moves back so the display continues. For example, 120 s puts the base 120000 ms before now.
     */
    private void startSessionTime() {
        currentSessionTrackingDetails = new TrackCurrentSession();
        currentSessionTrackingDetails.setSessionStartTimeInMillis(System.currentTimeMillis());
        if (previousTimeSpent < Prefs.getPrefsLong("elapsed_time")) {
            previousTimeSpent = Prefs.getPrefsLong("elapsed_time");
        }
        if (previousTimeSpent > 0) {
            chronometer.setBase(SystemClock.elapsedRealtime() - previousTimeSpent * 1000);
        }
        chronometer.start();
    }

    /**
     * Session length is end minus start in wall-clock milliseconds, sent as whole seconds: start
     * 1000 and end 61500 give 60. The start is sent in UTC format. The end time must be set first,
     * which onPause and setData both do.
     */
    void updateSessionData() {
        long sessionTime = (currentSessionTrackingDetails.getSessionEndTimeInMillis() - currentSessionTrackingDetails.getSessionStartTimeInMillis());
        CurrentSessionDetails currentSessionDetails = new CurrentSessionDetails();
        currentSessionDetails.setStarted_at(Utils.getTimeInUtcFormat(currentSessionTrackingDetails.getSessionStartTimeInMillis()));
        currentSessionDetails.setStory(CurrentStoryId);
        currentSessionDetails.setSession_time(sessionTime / 1000);
        sendSessionDataViewModel.setSessionDetails(currentSessionDetails);
        AppLog.d(TAG, "Sending Data: " + currentSessionDetails.toString());
    }

    @Override
    public void onBackPressed() {
        AppLog.d(TAG, "onBackPressed");
        if (CurrentStoryId != null) {
            checkEarlyFinish();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Treats the story as unfinished only when the PDF page index is below the last page: with 10
     * pages, pages 0 to 8 prompt and page 9 leaves at once. Confirming logs a close-story event,
     * cancels a running download, finishes and stops the audio service; declining keeps the reader
     * open.
     */
    private void checkEarlyFinish() {
        if (currentPage < totalPage - 1) {
            Utils.showAlertDialog(this, getString(R.string.leave_incomplete_story_message),
                    ContextCompat.getDrawable(this,
                            R.mipmap.ic_app_launcher_rounded),
                    false,
                    new AlertDialogResponseListener() {
                        @Override
                        public void onYesButtonClicked() {
                            cleverTapStoriesClickEvent();
                            if (downloadFileFromServer != null) {
                                if (!downloadFileFromServer.isCancelled()) {
                                    downloadFileFromServer.cancel(true);
                                }
                            }
                            finish();
                            stopMedia();
                        }

                        @Override
                        public void onNoButtonClicked() {

                        }
                    }, "Yes", "No");
        } else {
            // Last page reached: leave normally and stop any docked audio.
            super.onBackPressed();
            stopMedia();
        }
    }

    @Override
    public void finish() {
        super.finish();
        AppLog.d(TAG, "finish");
        if (!finishWithoutAnim) {
            overridePendingTransition(R.anim.fade_in, R.anim.zoom_out);
        }
    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        AppLog.d(TAG, "page = " + page + " page count = " + pageCount);
        if (page > 0)
            GlobalExtensionKt.playSoundAnimation(FileDisplayActivity.this, R.raw.page_flip_sound);
        currentPage = page;
        totalPage = pageCount;
        updatePageCountUi(page, pageCount, "pdf");


    }

    @Override
    public boolean onTap(MotionEvent e) {
        isLayoutVisible = !isLayoutVisible;

        toggleOverlayVisibility(isLayoutVisible);
        return true;
    }

    @Override
    public void onAdapterResponded(Object o) {
        isLayoutVisible = !isLayoutVisible;
        toggleOverlayVisibility(isLayoutVisible);
    }

    private void extractData() {
        // story_id and elapsed_time replace fields only when present and meaningful, meaning
        // non-empty and positive, so values already held are kept otherwise.
        if (getIntent() != null && getIntent().getExtras() != null) {
            fileType = getIntent().getExtras().getString("content_type");
            fileUrl = getIntent().getExtras().getString("media_url");
            fileUrlList = getIntent().getExtras().getString("media_url_list");
            heading = getIntent().getExtras().getString("arg1");
            mPdfAudioDetails = (PdfAudioModel) getIntent().getSerializableExtra("arg4");
            //Updating session data
            if (Utils.isNotEmpty(getIntent().getExtras().getString("story_id"))) {
                CurrentStoryId = getIntent().getExtras().getString("story_id");
            }

            if (getIntent().getExtras().getLong("elapsed_time") > 0) {
                previousTimeSpent = getIntent().getExtras().getLong("elapsed_time");
            }

            isStoryLandscape = getIntent().getExtras().getBoolean("story_landscape");
            // JsonUtils turns the storyDetail extra into a StoryDetail, which the analytics event
            // reads later.
            storyDetail = JsonUtils.objectify(getIntent().getExtras().getString("storyDetail"), StoryDetail.class);
        }
        if (!Utils.isNotEmpty(fileType)) {
            fileType = "image";
        }
        sendSessionDataViewModel = new ViewModelProvider(this).get(SendSessionDataViewModel.class);

        // Without any URL the activity finishes here. onCreate then stops before the permission
        // check.
        if (!Utils.isNotEmpty(fileUrl) && !Utils.isNotEmpty(fileUrlList)) {
            Utils.showToast(this, "No file found to show!");
            finish();
            return;
        } else {
            AppLog.e(TAG, "File: " + fileType + " - " + fileUrl);
        }
    }

    /**
     * When nothing is missing, it builds an all-granted result and calls
     * onRequestPermissionsResult directly with the same request code, so both paths reach
     * initUiComponents through one handler.
     */
    private void checkStoragePermission() {
        MarshMellowPermissions permissions = new MarshMellowPermissions(this);
        List<String> missingPermissions = permissions.checkMissingPermissions(Constants.RuntimePermissions.EXTERNAL_STORAGE_PERMISSIONS);
        if (missingPermissions == null || missingPermissions.isEmpty()) {
            int[] grantResults = new int[Constants.RuntimePermissions.EXTERNAL_STORAGE_PERMISSIONS.length];
            Arrays.fill(grantResults, PackageManager.PERMISSION_GRANTED);
            onRequestPermissionsResult(2, Constants.RuntimePermissions.EXTERNAL_STORAGE_PERMISSIONS, grantResults);
        } else {
            ActivityCompat.requestPermissions(this,
                    permissions.getMissingPermissions(missingPermissions),
                    2);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case 2:
                boolean requestPermission = true;

                for (int i = permissions.length - 1; i >= 0; i--) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        Utils.showToast(this, "Please grant the permission for storage.");
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (!shouldShowRequestPermissionRationale(permissions[i])) {
                                requestPermission = false;
                                break;
                            }
                        }
                        finish();
                        return;
                    }
                }

                if (requestPermission) {
                    initUiComponents();
                } else {
                    finish();
                    // Posted 1000 ms after finish, opening the permission settings dialog with
                    // this activity as its context.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            GlobalExtensionKt.openPermissionSettingsDialog(FileDisplayActivity.this);
                        }
                    }, 1000);
                }
                break;

            default:
                break;
        }
    }

    /**
     * Sets up the shared overlay first, because every branch may update the page count or toggle
     * it, and then routes on fileType. YouTube, video and audio finish with a toast when offline;
     * PDF and EPUB check the cache first and need the network only to download. An unknown type
     * shows nothing.
     */
    private void initUiComponents() {
        filesViewModel = new ViewModelProvider(this).get(FilesViewModel.class);
        if (!Utils.isNotEmpty(fileType)) {
            fileType = "image";
        }
        mOverlayView = findViewById(R.id.view_overlay);
        mDockedAudioPlayerLayout = findViewById(R.id.cl_audio_player_collapsed);
        // Stays hidden until a PDF with attached audio calls initDockedAudioPlayer.
        mDockedAudioPlayerLayout.setVisibility(View.GONE);
        initOverlayView();
        switch (fileType) {
            case "pdf":
                showPdfView();
                break;

            case "epub":
                showEpubView();
                break;

            case "youtube":
                if (NetworkUtils.isInternetConnected(this)) {
                    openYoutubeViewer();
                } else {
                    Utils.showToast(this, getString(R.string.error_internet));
                    finish();
                }
                break;

            case "image":
                showImageInViewPager();
                break;

            case "video":
                if (NetworkUtils.isInternetConnected(this)) {
                    playVideoFromUrl();
                } else {
                    Utils.showToast(this, getString(R.string.error_internet));
                    finish();
                }
                break;

            case "audio":
                if (NetworkUtils.isInternetConnected(this)) {
                    playAudioFromUrl();
                } else {
                    Utils.showToast(this, getString(R.string.error_internet));
                    finish();
                }
                break;

            default:
                break;
        }
    }

    /**
     * Starts MediaPlayerService with the audio URL. If MediaPlayerService.isServiceRunning is
     * already true, it sends the URL as a broadcast limited to the app package instead, so the
     * running service gets the new track rather than a second start.
     */
    private void startMedia() {

        if (!MediaPlayerService.isServiceRunning) {
            Intent intent = new Intent(this, MediaPlayerService.class);
            intent.putExtra("media", mPdfAudioDetails.getAudioUrl());
            startService(intent);
        } else {
            Intent intent = new Intent("action_play_new_audio");
            intent.setPackage("com.application.freadom");
            intent.putExtra("media", mPdfAudioDetails.getAudioUrl());
            sendBroadcast(intent);
        }
    }

    /**
     * Stops the audio service; any exception is printed and ignored so that closing paths keep
     * going.
     */
    private void stopMedia() {

        try {
            stopService(new Intent(FileDisplayActivity.this, MediaPlayerService.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registers the receiver for the six player actions, or unregisters it, changing state only
     * when the flag says a change is needed.
     */
    private void registerLocalBroadcastReceiverForAudioPlayer(boolean isRegister) {
        if (isRegister && !isBroadcastReceiverRegistered) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("playerStarted");
            intentFilter.addAction("playerPaused");
            intentFilter.addAction("playerResumed");
            intentFilter.addAction("playerStopped");
            intentFilter.addAction("playerProgressedTo");
            intentFilter.addAction("playerError");

            registerReceiver(localBroadcastReceiver, intentFilter);
            isBroadcastReceiverRegistered = true;
        } else if (!isRegister && isBroadcastReceiverRegistered) {
            unregisterReceiver(localBroadcastReceiver);
            isBroadcastReceiverRegistered = false;
        }
    }

    /**
     * The bar counts whole seconds, so 61999 ms shows as 61.
     */
    private void updateMediaPlaybackPosition(int milliseconds) {
        pbDockedAudio.setProgress(milliseconds / 1000);
    }

    private void updateMediaPlaybackStatus(boolean isPlaying) {
        ivPlayPauseDockedAudio.setImageResource(isPlaying ? R.drawable.ic_pause_collapsed : R.drawable.ic_play_collapsed);
    }

    /**
     * Shows the docked bar and gives the overlay a 50 dp bottom margin so the page controls sit
     * above the bar. The overlay's layout params must be RelativeLayout params or the cast throws.
     */
    private void initDockedAudioPlayer() {
        mDockedAudioPlayerLayout.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mOverlayView.getLayoutParams();
        layoutParams.bottomMargin = Utils.dpToPx(50);
        mOverlayView.setLayoutParams(layoutParams);

        TextView tvAudioName = findViewById(R.id.tv_audio_name_collapsed);
        TextView tvAudioArtist = findViewById(R.id.tv_audio_artist_collapsed);

        tvAudioName.setText(mPdfAudioDetails.getFileName());
        tvAudioArtist.setText(mPdfAudioDetails.getFileAuthor());

        ivPlayPauseDockedAudio = findViewById(R.id.iv_audio_play_collapsed);
        pbDockedAudio = findViewById(R.id.pb_audio_player_progress_collapsed);

        ivPlayPauseDockedAudio.setOnClickListener(this);

        // the docked player's close button stays hidden
        ivCloseDockedPlayer = findViewById(R.id.iv_audio_dismiss);
        // The docked player's close button is hidden, so audio can be stopped only by leaving the
        // screen.
        ivCloseDockedPlayer.setVisibility(View.GONE);

    }

    /**
     * Wires the overlay's page controls to onClick. ivNextPage, tvCurrentPageDisplay and btnFinish
     * are kept as fields because updatePageCountUi changes them, so this must run before any page
     * count update.
     */
    private void initOverlayView() {
        ImageView ivBack = mOverlayView.findViewById(R.id.iv_back);
        ImageView ivPreviousPage = mOverlayView.findViewById(R.id.iv_previous_page);
        ivNextPage = mOverlayView.findViewById(R.id.iv_next_page);
        tvCurrentPageDisplay = mOverlayView.findViewById(R.id.tv_page_count);
        btnFinish = mOverlayView.findViewById(R.id.btn_finish);

        ivBack.setOnClickListener(this);
        ivPreviousPage.setOnClickListener(this);
        ivNextPage.setOnClickListener(this);
        btnFinish.setOnClickListener(this);
    }

    /**
     * Builds the cache record before downloading so onDownloadComplete can save it, shows a 0 to
     * 100 progress loader, and starts DownloadFileFromServer with this activity as its listener.
     * Offline, the activity finishes with a toast.
     */
    private void downloadFile(String url) {

        if (NetworkUtils.isInternetConnected(this)) {
            prepareFileCache();
            pbProgressLoader = findViewById(R.id.pb_progress_loader);
            tvLoading = findViewById(R.id.tv_loading);
            pbProgressLoader.setVisibility(View.VISIBLE);
            tvLoading.setVisibility(View.VISIBLE);
            pbProgressLoader.setMax(100);
            downloadFileFromServer = new DownloadFileFromServer(getApplicationContext(), this, fileType, true, filesViewModel);
            downloadFileFromServer.execute(url);
        } else {
            Utils.showToast(this, getString(R.string.error_internet));
            finish();
        }
    }

    @Override
    public void onDownloadComplete(File file) {
        if (file != null) {
            AppLog.i(TAG, "file path after download: " + file.getAbsolutePath());
            pbProgressLoader.setVisibility(View.INVISIBLE);
            tvLoading.setVisibility(View.INVISIBLE);
            updateFileCache(cachedFile);
            if (fileType.equals("epub")) {
                updateEpubView(file);
            } else if (fileType.equals("pdf")) {
                updatePdfView(file);
            }
        } else {
            Utils.showToast(this, "unable to download file,Try again later!");
            finish();
        }
    }

    /**
     * FolioReader shows the EPUB in its own screen, so this activity closes right away without its
     * closing animation.
     */
    private void updateEpubView(File epubToOpen)
    {
        FolioReader.get().openBook(epubToOpen.getAbsolutePath());
        finishWithoutAnim = true;
        FileDisplayActivity.this.finish();
    }

    @Override
    protected void onDestroy() {
        AppLog.d(TAG, "onDestroy");
        if (fileType.equals("pdf")) {
            if (pdfViewer != null) {
                pdfViewer.recycle();
            }
        }
        super.onDestroy();
        stopMedia();
    }

    @Override
    public void downloadProgress(int value) {
        pbProgressLoader.setProgress(value);
        tvLoading.setText(String.format("Loading... %s%%", String.valueOf(value)));
    }

    private void showImageWithTouchView() {
        viewImage = findViewById(R.id.view_image);
        ivClose = findViewById(R.id.iv_close);
        ivClose.setOnClickListener(this);
    }

    /**
     * Accepts two input forms. Without a list, the single media_url becomes a one-item list
     * starting at index 0. With a list, a single URL given alongside it is refused and the
     * activity finishes; otherwise the JSON list is parsed, with exceptions printed, and the start
     * index comes from arg2.
     */
    private void showImageInViewPager() {
        //defining current Position
        if (!Utils.isNotEmpty(fileUrlList)) {
            imageUrlList = new ArrayList<>();
            if (getIntent().getExtras().getString("media_url") != null) {
                imageUrlList.add(getIntent().getExtras().getString("media_url"));
            }
            currentPosition = 0;
        } else {
            if (Utils.isNotEmpty(fileUrl)) {
                Utils.showToast(getApplicationContext(), "No file found to show!");
                finish();
                return;
            }

            currentPosition = getIntent().getExtras().getInt("arg2");
            if (Utils.isNotEmpty(fileUrlList)) {
                try {
                    imageUrlList = (List<String>) JsonUtils.arrayObjectify(fileUrlList, new TypeToken<List<String>>() {
                    }.getType());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        viewImage = findViewById(R.id.view_image);
        vpImageViewPager = findViewById(R.id.vp_image_view_pager);
        tvHeading = findViewById(R.id.tv_title);

        viewImage.setVisibility(View.VISIBLE);
        toggleOverlayVisibility(true);

        if (Utils.isNotEmpty(heading)) {
            tvHeading.setVisibility(View.VISIBLE);
            tvHeading.setText(heading);
        } else {
            tvHeading.setVisibility(View.INVISIBLE);
        }
        if (isStoryLandscape) {
            showRotateScreenDialog();
        }
        AppLog.i(TAG, "image list size: " + imageUrlList.size());
        AppLog.i(TAG, "image list : " + JsonUtils.jsonify(imageUrlList));
        imageViewPagerAdapter = new ImageViewPagerAdapter(imageUrlList, FileDisplayActivity.this, this);

        vpImageViewPager.setAdapter(imageViewPagerAdapter);
        vpImageViewPager.addOnPageChangeListener(this);
        // Keeps every page except the current one alive off-screen, so a list of 5 URLs keeps 4.
        vpImageViewPager.setOffscreenPageLimit(imageUrlList.size() - 1);
        // An index of -1 skips the initial selection and the page count update.
        if (currentPosition != -1) {
            vpImageViewPager.setCurrentItem(currentPosition);
            updatePageCountUi(currentPosition, imageUrlList.size(), "image");
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        GlobalExtensionKt.playSoundAnimation(FileDisplayActivity.this, R.raw.page_flip_sound);
        currentPosition = position;
        updatePageCountUi(position, imageUrlList.size(), "image");

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Only marks autoplay; the player itself is built in onStart or onResume.
     */
    private void playAudioFromUrl() {
        shouldAutoPlay = true;
    }

    /**
     * Function to initialize ExoPlayer as Audio Player Only
     */
    private void initializeAudioPlayer() {
        simpleExoPlayerView = findViewById(R.id.video_view);
        flVideoView = findViewById(R.id.fl_video_view);
        pbVideoProgress = findViewById(R.id.pb_video_progress);
        tvLoading = findViewById(R.id.tv_loading);

        simpleExoPlayerView.requestFocus();
        simpleExoPlayerView.setVisibility(View.VISIBLE);
        flVideoView.setVisibility(View.VISIBLE);
        pbVideoProgress.setVisibility(View.GONE);
        tvLoading.setVisibility(View.GONE);
        extractorsFactory = new DefaultExtractorsFactory();
        player = new SimpleExoPlayer.Builder(this, extractorsFactory).build();
        player.setMediaItem(MediaItem.fromUri(Uri.parse(fileUrl)));
        player.addListener(new Player.EventListener() {

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

            }

            @Override
            public void onLoadingChanged(boolean isLoading) {
                if (isLoading)
                    pbVideoProgress.setVisibility(View.VISIBLE);
                else
                    pbVideoProgress.setVisibility(View.GONE);
            }

            @Override
            public void onPlaybackStateChanged(int state) {
                if (state == Player.STATE_BUFFERING) {
                    pbVideoProgress.setVisibility(View.VISIBLE);
                } else {
                    pbVideoProgress.setVisibility(View.INVISIBLE);
                }

                // When playback ends, the player rewinds and pauses, so pressing play starts again
                // from the beginning.
                if (state == Player.STATE_ENDED) {
                    player.seekTo(0);
                    player.setPlayWhenReady(false);
                }
            }

            @Override
            public void onRepeatModeChanged(int repeatMode) {

            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

            }
        });
        // Unlike the video player, the controller is shown as soon as the audio player is set up.
        simpleExoPlayerView.showController();
        simpleExoPlayerView.setPlayer(player);
        // Play-when-ready is set before prepare, so when shouldAutoPlay is true playback starts as
        // soon as the media is ready.
        player.setPlayWhenReady(shouldAutoPlay);
        player.prepare();
    }

    private void playVideoFromUrl() {
        shouldAutoPlay = true;
    }

    /**
     * Same setup as the audio player, except the listener overrides onIsLoadingChanged and the
     * controller is not forced visible.
     */
    private void initializeVideoPlayer() {
        simpleExoPlayerView = findViewById(R.id.video_view);
        flVideoView = findViewById(R.id.fl_video_view);
        pbVideoProgress = findViewById(R.id.pb_video_progress);
        tvLoading = findViewById(R.id.tv_loading);

        simpleExoPlayerView.requestFocus();
        simpleExoPlayerView.setVisibility(View.VISIBLE);
        flVideoView.setVisibility(View.VISIBLE);
        pbVideoProgress.setVisibility(View.GONE);
        tvLoading.setVisibility(View.GONE);
        extractorsFactory = new DefaultExtractorsFactory();
        player = new SimpleExoPlayer.Builder(this, extractorsFactory).build();
        player.setMediaItem(MediaItem.fromUri(Uri.parse(fileUrl)));
        player.addListener(new Player.EventListener() {

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

            }

            @Override
            public void onIsLoadingChanged(boolean isLoading) {
                if (isLoading)
                    pbVideoProgress.setVisibility(View.VISIBLE);
                else
                    pbVideoProgress.setVisibility(View.GONE);
            }

            @Override
            public void onPlaybackStateChanged(int state) {
                if (state == Player.STATE_BUFFERING) {
                    pbVideoProgress.setVisibility(View.VISIBLE);
                } else {
                    pbVideoProgress.setVisibility(View.INVISIBLE);
                }

                if (state == Player.STATE_ENDED) {
                    player.seekTo(0);
                    player.setPlayWhenReady(false);
                }
            }

            @Override
            public void onRepeatModeChanged(int repeatMode) {

            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

            }
        });

        simpleExoPlayerView.setPlayer(player);
        player.setPlayWhenReady(shouldAutoPlay);
        player.prepare();
    }

    private void releasePlayer() {
        // Saves whether the player was set to play, then pauses, releases and nulls it. The null
        // value is what onResume checks when deciding to rebuild.
        if (player != null) {
            shouldAutoPlay = player.getPlayWhenReady();
            player.setPlayWhenReady(false);
            player.release();
            player = null;
        }
    }

    /**
     * Adds the YouTube fragment with the URL in its arguments. finishWithoutAnim is set so that
     * leaving skips the zoom-out transition.
     */
    private void openYoutubeViewer() {
        finishWithoutAnim = true;
        if (isStoryLandscape) {
            showRotateScreenDialog();
        }
        Bundle bundle = new Bundle();
        bundle.putString("media_url", fileUrl);
        ytFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().add(R.id.fl_youtube_fragment, ytFragment).commit();
    }

    /**
     * A cache row with no file on disk is removed and the file is downloaded again; when no cache
     * row exists, the file is simply downloaded.
     */
    private void showEpubView() {
        if (isFileAvailable(fileUrl)) {
            if (getFile(fileUrl) != null) {

                updateEpubView(getFile(fileUrl));
            } else {
                AppLog.e(TAG, "file to open is null");
                removeFromCacheList(fileUrl);
                downloadFile(fileUrl);
            }
        } else {
            downloadFile(fileUrl);
        }
    }

    private void showPdfView() {
        // Set before the cache check, so onClick treats this as PDF content even while the
        // download runs.
        pdfViewer = findViewById(R.id.pdfView);
        if (isFileAvailable(fileUrl)) {
            if (getFile(fileUrl) != null) {
                updatePdfView(getFile(fileUrl));
            } else {
                AppLog.e(TAG, "file to open is null");
                removeFromCacheList(fileUrl);
                downloadFile(fileUrl);
            }
        } else {
            AppLog.i(TAG, "file not available, downloading!");
            downloadFile(fileUrl);
        }
    }

    /**
     * Finds the view again if it was recycled. It loads the file with horizontal, page-snapping
     * swipe fitted in both dimensions, with this activity receiving page changes and taps. For
     * attached audio, the receiver is registered and the docked views are set up before the
     * service starts, so the first status broadcast has somewhere to land.
     */
    private void updatePdfView(File pdfToOpen) {
        AppLog.i(TAG, "file path: " + pdfToOpen.getAbsolutePath());
        if (pdfViewer == null || pdfViewer.isRecycled()) {
            pdfViewer = findViewById(R.id.pdfView);
        }
        if (isStoryLandscape) {
            showRotateScreenDialog();
        }
        pdfViewer.setVisibility(View.VISIBLE);
        toggleOverlayVisibility(true);
        pdfViewer.fromFile(pdfToOpen)
                .enableDoubletap(true)
                .enableSwipe(true)
                .swipeHorizontal(true)
                .pageSnap(true)
                .autoSpacing(true)
                .pageFitPolicy(FitPolicy.BOTH)
                .onPageChange(this)
                .onTap(this)
                .pageFling(true)
                .load();
        if (mPdfAudioDetails != null) {
            registerLocalBroadcastReceiverForAudioPlayer(true);
            initDockedAudioPlayer();
            startMedia();
        }
    }

    /**
     * Kept in a field so onConfigurationChanged can dismiss it once the device rotates.
     */
    private void showRotateScreenDialog() {
        rotateScreenDialogFragment = new RotateScreenDialogFragment();
        rotateScreenDialogFragment.show(getSupportFragmentManager(), null);
    }

    private void updatePageCountUi(int position, int totalSize, String fileType) {
        // position becomes 1-based for the known file types
        switch (fileType) {
            case "image":
                tvCurrentPageDisplay.setText(getString(R.string.text_image_page_count, ++position, totalSize));
                break;
            case "pdf":
                tvCurrentPageDisplay.setText(getString(R.string.text_pdf_page_count, ++position, totalSize));
                break;
        }
        // After the 1-based shift, the last page equals totalSize: index 4 of 5 becomes 5, which
        // shows Finish and hides Next.
        if (position == totalSize) {
            btnFinish.setVisibility(View.VISIBLE);
            ivNextPage.setVisibility(View.GONE);
        } else {
            btnFinish.setVisibility(View.GONE);
            ivNextPage.setVisibility(View.VISIBLE);
        }
    }

    private void toggleOverlayVisibility(Boolean isVisible) {
        // The chronometer shows and hides together with the overlay.
        if (isVisible) {
            chronometer.setVisibility(View.VISIBLE);
            mOverlayView.setVisibility(View.VISIBLE);
        } else {
            mOverlayView.setVisibility(View.GONE);
            chronometer.setVisibility(View.GONE);
        }
    }

    /**
     * Cache rows are keyed by the file name taken from the URL, the same key that prepareFileCache
     * and getFile use.
     */
    private void removeFromCacheList(String url) {
        if (filesViewModel != null) {
            CachedFiles cachedFiles = filesViewModel.getFile(Utils.getFileNameFromUrl(url));
            filesViewModel.removeFile(cachedFiles);
        }
    }

    private void prepareFileCache() {
        cachedFile = new CachedFiles();
        // The record is keyed by fileUrl's file name, and createdAt stores the current wall-clock
        // milliseconds as a string.
        cachedFile.setFileName(Utils.getFileNameFromUrl(fileUrl));
        cachedFile.setCreatedAt(String.valueOf(System.currentTimeMillis()));
    }

    private void updateFileCache(CachedFiles cachedFiles) {
        // Saving is skipped when the record or the ViewModel is null.
        if (filesViewModel != null && cachedFiles != null) {
            filesViewModel.saveFile(cachedFiles);
        }
    }

    /**
     * Checks only the cache table; getFile is what checks the disk.
     */
    private boolean isFileAvailable(String url) {
        return filesViewModel.getFile(Utils.getFileNameFromUrl(url)) != null;
    }

    /**
     * Returns the file in internal storage named after the URL's file name, or null when the
     * directory or the file is missing.
     */
    private File getFile(String url) {
        File file = Utils.getInternalStorageLocation(this);
        File fileToOpen = new File(file.getAbsolutePath() + "/" + Utils.getFileNameFromUrl(url));
        if (file.isDirectory() && fileToOpen.exists()) {
            return fileToOpen;
        } else return null;
    }

    /**
     * The object's toString must be JSON for a TrackCurrentSession. Its start and end are copied
     * into the current session, which is created first if onResume has not made one; the session
     * is sent when a story is open, and then the activity finishes.
     */
    public void setData(Object object)
    {
        TrackCurrentSession trackCurrentSession = JsonUtils.objectify(object.toString(), TrackCurrentSession.class);
        if (currentSessionTrackingDetails == null) {
            currentSessionTrackingDetails = new TrackCurrentSession();
        }
        currentSessionTrackingDetails.setSessionStartTimeInMillis(trackCurrentSession.getSessionStartTimeInMillis());
        currentSessionTrackingDetails.setSessionEndTimeInMillis(trackCurrentSession.getSessionEndTimeInMillis());
        AppLog.d(TAG, JsonUtils.jsonify(trackCurrentSession));
        if (CurrentStoryId != null) //null when no story is open
        {
            updateSessionData();
        }
        finish();
    }

    /**
     * Builds the Close Story analytics event from storyDetail, the current story id, the stored
     * view flow id and the user's grade level and id. requireNonNull throws when no user is
     * stored, and storyDetail must have been parsed from its extra.
     */
    private void cleverTapStoriesClickEvent() {
        HashMap<String, Object> carouselClickEvent = new HashMap<>();
        String viewFlow = Prefs.getPrefsString("view_flow_id");
        carouselClickEvent.put("story_name", storyDetail.getStoryName());
        carouselClickEvent.put("story_id", CurrentStoryId);
        carouselClickEvent.put("partner_source", storyDetail.getSource());
        carouselClickEvent.put("view_id", viewFlow);
        carouselClickEvent.put("source_page_id", "Story Reading page");
        carouselClickEvent.put("story_type", storyDetail.getStoryType());
        carouselClickEvent.put("section_id", "Similar Stories");
        carouselClickEvent.put("child_level", Objects.requireNonNull(UserDetailExtensionKt.getUser(this)).getGradeLevel());
        carouselClickEvent.put("child_id", Objects.requireNonNull(UserDetailExtensionKt.getUser(this)).getId());
        AnalyticsManager.getInstance(this).registerCleverTapEvent("Close Story", carouselClickEvent);
    }
}
