/*
 * Runs the app's main screen: a ViewPager whose pages 0 to 3 are tied to the home, read, do and
 * profile tabs, a toolbar that shows the selected child with an animated drop-down for switching
 * children, and the hand-off of deep links and intent types to other activities. onCreate first
 * reads the intent and deep-link extras to set currentItem, then binds the views; after
 * LOADER_TIME, initAdapters rebuilds the pager, and proceedToHome measures the drop-down and loads
 * the child list. A child switch runs through updateSelectedChild, requestSwitchChild and
 * onChildSelectionSuccess, which stores the choice in Prefs as selectedChildId and pushes the
 * chosen User to subscribers through emitter lists exposed as Observables. A local broadcast
 * starts the upload of stored child sessions, with a bounded number of retries.
 */
package com.application.freadom.activities;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.application.freadom.R;
import com.application.freadom.adapters.mainhomepages.ChildDropDownAdapter;
import com.application.freadom.adapters.mainhomepages.MainViewPagerAdapter;
import com.application.freadom.controller.database.entity.profile.User;
import com.application.freadom.fragments.mainhomeflow.HomeBaseFragment;
import com.application.freadom.listeners.AdapterResponseListener;
import com.application.freadom.listeners.AlertDialogResponseListener;
import com.application.freadom.modals.response.newsFreadFlow.StreakStatusDetail;
import com.application.freadom.modals.response.session.ChildSessionDetail;
import com.application.freadom.utils.AppLog;
import com.application.freadom.utils.Constants;
import com.application.freadom.utils.ImageUtils;
import com.application.freadom.utils.JsonUtils;
import com.application.freadom.utils.NetworkUtils;
import com.application.freadom.utils.Prefs;
import com.application.freadom.utils.Utils;
import com.application.freadom.viewmodels.home.MainViewModel;
import com.application.freadom.viewmodels.onboarding.UserViewModel;
import com.razorpay.Checkout;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Gets tab and toolbar clicks, pager page changes, child-row taps and row heights from the
 * drop-down adapter, and read-more requests from home fragments, all on this single activity
 * instance.
 */
public class MainActivity extends BaseFragmentActivity implements
        View.OnClickListener,
        AdapterResponseListener,
        ViewPager.OnPageChangeListener,
        ChildDropDownAdapter.MultiPurposeListener,
        Constants.HomeTabs,
        Constants.MainFragments,
        Constants.LocalBroadcastAction,
        Constants.StreakStatusType,
        HomeBaseFragment.ReadMoreListener

{
    private static final String TAG = MainActivity.class.getSimpleName();

    /**
     * Delay in milliseconds before initAdapters rebuilds the pager and proceeds home, so the
     * loading dialog stays up at least this long.
     */
    private static final long LOADER_TIME = 300;

    // Main container
    private RelativeLayout rlMainContainer;

    // Child Dropdown container
    private RelativeLayout rlUserSelection;
    /**
     * Its height is animated between 0 (closed) and the value computed in animateChildDropDown
     * (open).
     */
    private RelativeLayout rlChildDropDownContainer;
    private RelativeLayout rlToolbarTopContainer;
    private ImageView ivCancel;
    private ImageView ivChildSelector;

    // Viepager container view with header selector view
    private RelativeLayout tabLayoutHeader;

    private ImageView ivUserProfilePhoto;
    private TextView tvUserName;
    private TextView tvChildGrade;
    private TextView tvChildFreados;
    private ImageView ivNotification;
    private ImageView ivSearch;

    private TextView tvSelectChild;
    private TextView tvParentName;
    private ImageView ivParentImage;
    private LinearLayout llParentProfile;


    private LinearLayout llUserInfoContainer;
    private LinearLayout llAddChild;
    private LinearLayout llFlashContainer;

    private ImageView ivFabIcon;

    private RecyclerView rvChildList;
    private LinearLayout clickHome;
    private LinearLayout clickRead;
    private LinearLayout clickDo;
    private LinearLayout clickProfile;
    private ImageView ivHome;
    private ImageView ivRead;
    private ImageView ivDo;
    private ImageView ivProfile;

    private TextView tvHome;
    private TextView tvRead;
    private TextView tvDo;
    private TextView tvProfile;

    private ViewPager viewPager;
    private Dialog dialog;
    private FragmentManager fragmentManager;

    /**
     * Natural height of the drop-down container, measured once on the first layout pass before the
     * container is collapsed to 0; it is the base of every open/close height.
     */
    private int originalHeight;
    /**
     * Extra height in dp, converted with Utils.dpToPx, that is added to the drop-down only while
     * the parent profile row is visible.
     */
    private int extraParentDetailHeight = 30;
    /**
     * Measured height of the add-child row; it is subtracted from the drop-down height while that
     * row is hidden.
     */
    private int addNewChildHeight;
    /**
     * True while the drop-down is open. animateChildDropDown flips it on every call, so callers
     * that only want to close the drop-down check it first.
     */
    private boolean shouldOpenChildDropDown = false;
    private ChildDropDownAdapter childDropDownAdapter;

    private UserViewModel userViewModel;
    private MainViewModel mainViewModel;
    /**
     * Children shown in the drop-down; it is replaced whole by each list emission and is also
     * indexed by the tapped row position in onAdapterResponded.
     */
    private List<User> childUserList = new ArrayList<>();

    /**
     * Row height reported by the adapter through onHeightCalculated; it is multiplied by the child
     * count to size the open drop-down.
     */
    private int listRowItemHeight;

    /**
     * Counts consecutive server switch attempts for the pending child: below 2 another request is
     * sent, at 2 the retry alert is shown instead; it goes back to 0 on success or when the user
     * taps Retry.
     */
    private int requestChildSelectionCount = 0;
    /**
     * Measured width of the child selector icon, used as the start or end of its width animation.
     */
    private int originalChildSelectorWidth;

    // Splash views
    private ImageView ivNotificationDummy;
    private RelativeLayout rlDummyNotificationContainer;
    private TextView tvFlashLabel;
    private ImageView ivReadBadge;

    private int GUIDE_COUNTER = 0;
    private Button btnNextGuide;
    private float parentRootWidth;
    private float doTargetHeight;
    private float doTargetWidth;
    private float doTargetX;
    private float doTargetY;
    private float flashTargetHeight;
    private float flashTargetWidth;
    private float flashTargetX;
    private float flashTargetY;
    private float homeTargetHeight;
    private float homeTargetWidth;
    private float homeTargetX;
    private float homeTargetY;
    private float readTargetHeight;
    private float readTargetWidth;
    private float readTargetX;
    private float readTargetY;
    private float profileTargetHeight;
    private float profileTargetWidth;
    private float profileTargetX;
    private float profileTargetY;
    private float parentWidth;
    private float parentHeight;
    private float parentX;
    private float parentY;
    private float notificationParentWidth;
    private float notificationParentHeight;
    private float notificationParentX;
    private float notificationParentY;
    private float fabWidth;
    private float fabHeight;
    private float fabX;
    private float fabY;
    private float notificationTargetWidth;
    private float notificationTargetHeight;
    private float notificationTargetX;
    private float notificationTargetY;
    private float notificationContainerHeight;
    /**
     * Emitters from getSelectedChildUpdatedObservable subscribers; each one receives the child
     * that triggerChildSelected passes in.
     */
    private List<ObservableEmitter<User>> currentChildEmitter;
    /**
     * Emitters from getChildUpdatedObservable subscribers; each one receives every update of the
     * observed child.
     */
    private List<ObservableEmitter<User>> childUpdateEmitter;
    /**
     * Holds only the subscription to the currently selected child; observeCurrentChild disposes it
     * and replaces it on each call.
     */
    private CompositeDisposable childUpdateDisposable;

    /**
     * Emitters for the list-refresh flag, matched by index to childUpdateEmitter in
     * triggerChildUpdated.
     */
    private List<ObservableEmitter<Boolean>> listUpdateEmitter;
    private long TAB_ITEM_ANIM_DURATION = 300;
    private long CIRCLE_ANIM_DURATION = 1000;
    private float CIRCLE_SCALE_RATIO_MIN = 0.8f;
    private float CIRCLE_SCALE_RATIO_MAX = 1f;

    /**
     * Number of retries made after failed session uploads; it is reset on success and once the
     * retry budget is used up.
     */
    private int childSessionRequestCount = 0;
    /**
     * Set when the user switches child, so that the stored session is discarded if the upload
     * cannot be made (no network or retries used up) instead of being kept.
     */
    private boolean deleteSessionOnFailure = false;

    private boolean appInBackground = false;
    /**
     * Guard that allows only one session upload request at a time; a broadcast that arrives during
     * a request is ignored.
     */
    private boolean isSessionRequestInProgress;
    /**
     * Last child sent to the update emitters; triggerChildUpdated compares the next child against
     * it to decide whether lists need a refresh.
     */
    private User previousUser;
    /**
     * Set on the first child-list emission so that onResume doesn't subscribe to the list a second
     * time.
     */
    private boolean isAlreadyObservingList;
    /**
     * Set only after a successful server fetch of the child list; onResume starts observing the
     * list only once this is true.
     */
    private boolean hasCalculateDimensions;
    private BroadcastReceiver unreadCountChangeReceiver;
    private BroadcastReceiver receiver;
    private Context context = null;
    private Bundle data;
    /**
     * Index of the last selected page, used as the "From" value of navigation events.
     */
    private int previousPageIndex = 0;
    /**
     * Tab index chosen from deep links before the pager exists; 0 (home) unless a deep link sets
     * it.
     */
    private int currentItem = 0;
    /**
     * Created in onCreate before initComponents runs, because initAdapters posts its delayed work
     * on it.
     */
    private Handler handler = null;


    /**
     * Handles the intent type and deep-link extras before initComponents so that currentItem is
     * already set when the pager first selects a page.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        handler = new Handler();

        handleIntent(getIntent(), "oncreate");
        extractArguments();
        initComponents();
    }

    /**
     * Opens a flow only when the deepLinkData extra holds JSON with a $deeplink_path key;
     * malformed JSON is logged and ignored, and currentItem then stays 0.
     */
    private void extractArguments() {
        // This local bundle shadows the data field; the field itself is not touched here.
        Bundle data = getIntent().getExtras();

        if(data != null && data.getString("deepLinkData") != null) {
            String refData = data.getString("deepLinkData");
            AppLog.i("Branch deepLinkData : ", refData);
            JSONObject referringParams = null;
            try {
                referringParams = new JSONObject(refData);
                if(referringParams.has("$deeplink_path")) {
                    openFlowForSpecifiedFlow(referringParams);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            AppLog.i("Branch myString : ", "Empty");
        }
    }

    /**
     * Turns the deep-link path into a tab index and, for some paths, starts another activity with
     * a bundle built from the link. If a key is missing, for example "stories/detail" without
     * story_id, getString throws after currentItem has been set to 1, so the tab is still applied
     * but no activity is launched.
     */
    private void openFlowForSpecifiedFlow(JSONObject referringParams) {
        try {
            Bundle bundle = new Bundle();

            switch (referringParams.getString("$deeplink_path")) {
                case "stories":
                    currentItem = 1;
                    break;
                case "activities":
                    currentItem = 2;
                    break;
                case "profile":
                    currentItem = 3;
                    break;
                case "home":
                    currentItem = 0;
                    break;
                case "stories/detail":
                    currentItem = 1;

                    // The stories detail link forwards its content_type and story_id values as
                    // arg1 and arg2, next to arg_code.
                    bundle.putInt("arg_code", 6002);
                    bundle.putString("arg1", referringParams.getString("content_type"));
                    bundle.putString("arg2", referringParams.getString("story_id"));

                    moveToStoriesActivity(bundle, false);
                    break;
                case "activities/detail":
                    currentItem = 2;
                    break;
                case "profile/detail":
                    currentItem = 3;
                    break;
                case "home/detail":
                    currentItem = 0;
                    break;
                case "home/streakLeaderBoard":
                    // Any loader is hidden before the leaderboard screen opens over the home tab.
                    Utils.hideLoader();
                    currentItem = 0;
                    bundle.putInt("arg_code", 9002);
                    moveToAnalyticsActivity(bundle, false);
                    break;
                case "home/freadosLeaderBoard":
                    Utils.hideLoader();
                    currentItem = 0;
                    bundle.putInt("arg_code", 9006);
                    moveToAnalyticsActivity(bundle, false);
                    break;
                default:
                    currentItem = 0;
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets only the tab index for the top-level names; unknown names fall back to home (0). The
     * pager itself isn't moved here, so the value matters only where currentItem is read later.
     */
    void moveToTabThroughDeepLink(String screenType){
        switch (screenType) {
            case "stories":
                currentItem = 1;
                break;
            case "activities":
                currentItem = 2;
                break;
            case "profile":
                currentItem = 3;
                break;
            case "home":
                currentItem = 0;
                break;
            default:
                currentItem = 0;
                break;
        }
    }

    /**
     * When a user is logged in, resuming re-registers the push token, starts observing the child
     * list if a successful fetch happened but no list subscription exists yet, and registers the
     * session receiver.
     */
    @Override
    protected void onResume() {
        super.onResume();
        AppLog.i("ABtesting variable on resume", String.valueOf(Prefs.getPrefsBoolean("COMMITMENT_QUESTION_AB_TESTING_")));
        if (userViewModel != null && isUserLoggedIn()) {
            userViewModel.registerFCMToken();
            if (!isAlreadyObservingList && hasCalculateDimensions)
                observerChildUsersList();

            IntentFilter filter = new IntentFilter("childSessionBroadcast");
            // Unregistering first means that repeated onResume calls leave only one registration
            // of the receiver for "childSessionBroadcast".
            LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
            LocalBroadcastManager.getInstance(this).registerReceiver(receiver,filter);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the shared loader so it doesn't stay on screen over another activity.
        Utils.hideLoader();
        getLocalBroadcastManager(getApplicationContext()).unregisterReceiver(unreadCountChangeReceiver);
    }

    @Override
    public void onStop() {
        super.onStop();
        Utils.hideLoader();
    }

    /**
     * The session receiver is removed only here, not in onPause, so broadcasts still start uploads
     * while this activity is paused.
     */
    @Override
    protected void onDestroy() {
        if (receiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        }
        // A dialog that is still showing is dismissed before the window goes away, which avoids a
        // leaked-window error.
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        super.onDestroy();
    }

    /**
     * Tab clicks move the pager only when it isn't already on that page. Drop-down controls
     * differ: cancel only closes it, the selector icon only opens it, and the toolbar, profile
     * photo and user info area toggle it either way.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.click_home:
                if (viewPager.getCurrentItem() != 0) {
                    viewPager.setCurrentItem(0);
                }
                break;
            case R.id.click_profile:
                if (viewPager.getCurrentItem() != 3)
                    viewPager.setCurrentItem(3);

                break;
            case R.id.click_read:
                if (viewPager.getCurrentItem() != 1)
                    viewPager.setCurrentItem(1);

                break;
            case R.id.click_do:
                if (viewPager.getCurrentItem() != 2)
                    viewPager.setCurrentItem(2);

                break;
            // The sign-up screen is started first, then an open drop-down is closed behind it.
            case R.id.ll_add_child:
                openChildSignUpFlow();
                if (shouldOpenChildDropDown) {
                    animateChildDropDown();
                }
                break;

            case R.id.iv_cancel:
                if (shouldOpenChildDropDown) {
                    animateChildDropDown();
                }
                break;
            case R.id.rl_toolbar_top_container:
                animateChildDropDown();
                break;
            case R.id.iv_child_selector:
                if (!shouldOpenChildDropDown) {
                    animateChildDropDown();
                }
                break;
            case R.id.iv_user_profile_photo:
                animateChildDropDown();
                break;
            // Opens the parent profile screen with arg_code 3008 and closes the drop-down if it is
            // open.
            case R.id.ll_parent_profile:
                data = new Bundle();
                data.putInt("arg_code", 3008);
                moveToChildProfileActivity(data, false);
                if (shouldOpenChildDropDown) {
                    animateChildDropDown();
                }
                break;
            case R.id.iv_fab_icon:

                // Both names come from the current page; the navigation event records a move to
                // the news page from that page, and the page name is also passed on as arg2.
                String pageName = getPageName(viewPager.getCurrentItem());
                String previousTab = getPageName(viewPager.getCurrentItem());
                registerTabBarClickCleverTapEvent("News fread page", pageName);

                data = new Bundle();
                data.putInt("arg_code", 9001);
                // Vertical position of the button in the container's parent, made from the
                // container top plus the button top within it; for example 600 + 20 gives 620 px,
                // passed as arg1.
                int viewYcoordinate = llFlashContainer.getTop() + ivFabIcon.getTop();
                data.putInt("arg1", viewYcoordinate);
                data.putString("arg2", previousTab);
                moveToFlashNewsActivity(data, false);
                break;

            case R.id.ll_userinfo_container:
                animateChildDropDown();
                break;
            case R.id.iv_notification:
                // Notifications need a logged-in user; guests are sent to the login/sign-up
                // screen.
                if (isUserLoggedIn()) {
                    data = new Bundle();
                    data.putInt("arg_code", 4001);
                    moveToNotificationActivity(data, false);
                } else
                    moveToLoginSignUpActivity(null, false);
                break;
            case R.id.iv_search:
                Intent searchIntent = new Intent(MainActivity.this, SearchContentActivity.class);
                startActivity(searchIntent);
                break;
        }
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    /**
     * An open drop-down is closed on any page change. The navigation event is sent only when the
     * index really changed; for example going from 0 to 2 sends To "Activities page" and From
     * "Home page". After that, previousPageIndex is updated and the tab colours are set.
     */
    @Override
    public void onPageSelected(int position) {
        if (shouldOpenChildDropDown) {
            animateChildDropDown();
        }
        String locationName = getPageName(position);
        String pageName = getPageName(previousPageIndex);

        if (position != previousPageIndex) registerTabBarClickCleverTapEvent(locationName, pageName);
        previousPageIndex = position;
        setPageSelection(position);
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    /**
     * From any other tab, back returns to home first; only on home is the press passed to
     * estimateDoubleBackPress.
     */
    @Override
    public void navigateBack() {
        if (viewPager != null && viewPager.getCurrentItem() != 0) {
            viewPager.setCurrentItem(0);
        } else {
            estimateDoubleBackPress();
        }
    }

    /**
     * Replaces fragment_container with the fragment for the code and puts it on the back stack
     * under the code as its name. Slide animations are used only when the back stack already has
     * entries, so the first pushed fragment appears without one. A null fragment leaves the
     * container unchanged. commitAllowingStateLoss lets the commit go through after the state has
     * been saved instead of throwing.
     */
    @Override
    public void onFragmentSelected(int fragmentCode, Bundle data) {

        fragmentTransaction = fragmentManager.beginTransaction();
        Fragment fragment = getFragment(fragmentCode, data);
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentTransaction.setCustomAnimations(R.anim.in_from_right, R.anim.out_to_left, R.anim.in_from_left, R.anim.out_to_right);
        }
        if (fragment != null) {
            fragment.setArguments(data);
            fragmentTransaction.replace(R.id.fragment_container, fragment);
            fragmentTransaction.addToBackStack(String.valueOf(fragmentCode));
            fragmentTransaction.commitAllowingStateLoss();
        }

    }

    /**
     * The object is the tapped row index. When a child is already selected, tapping that same
     * child, or tapping with an empty list, returns right after closing the drop-down. Otherwise
     * the current session is saved and flagged for deletion if upload fails, the tapped child's id
     * is stored as newSelectedChildId, the switch is started and audio is stopped.
     */
    @Override
    public void onAdapterResponded(Object object) {
        if (shouldOpenChildDropDown) {
            animateChildDropDown();
        }
        int position = (int) object;
        if (Utils.isNotEmpty(Prefs.getPrefsString("selectedChildId"))) {
            if (childUserList == null
                    || childUserList.size() <= 0
                    || childUserList.get(position) == null
                    || Prefs.getPrefsString("selectedChildId").equals(childUserList.get(position)
                    .getId())) {
                return;
            }
        }
        Utils.saveCurrentSession();
        deleteSessionOnFailure = true;
        Prefs.setPrefs("newSelectedChildId", childUserList.get(position).getId());
        updateSelectedChild();

        stopAudioPlayer();
    }

    /**
     * Called by the drop-down adapter; the value is used only when the drop-down height is next
     * computed.
     */
    @Override
    public void onHeightCalculated(int height) {
        listRowItemHeight = height;
    }

    /**
     * A non-empty "type" extra is passed to moveToFlow; the trigger string is only logged.
     */
    private void handleIntent(Intent intent, String triggerType) {
        AppLog.i(TAG, "data key type: " + intent.getStringExtra("type") + "log: " + triggerType);
        if (Utils.isNotEmpty(intent.getStringExtra("type"))) {
            moveToFlow(intent.getStringExtra("type"));
        }
    }

    /**
     * Does nothing when the base activity's current flow already has this type, so the same flow
     * isn't opened twice; "news_fread" is the only type that is handled.
     */
    private void moveToFlow(String type) {
        if (!BaseFragmentActivity.currentFlowType.equals(type)) {
            switch (type) {
                case "news_fread":
                    data = new Bundle();
                    data.putInt("arg_code", 9001);
                    moveToFlashNewsActivity(data, false);
                    break;
            }
        }
    }

    /**
     * init views
     */
    private void initComponents() {
        // Clears any stored local payment status and preloads the payment checkout library before
        // the views are bound.
        context = getApplicationContext();
        Prefs.clearLocalPaymentStatus();
        Checkout.preload(getApplicationContext());

        rlMainContainer = findViewById(R.id.view_main_container);
        llFlashContainer = findViewById(R.id.llFlashContainer);
        rlUserSelection = findViewById(R.id.user_selection);
        rlChildDropDownContainer = findViewById(R.id.rl_child_dropdown_container);
        rlToolbarTopContainer = findViewById(R.id.rl_toolbar_top_container);

        ivCancel = findViewById(R.id.iv_cancel);
        ivChildSelector = findViewById(R.id.iv_child_selector);
        tabLayoutHeader = findViewById(R.id.tl_header);
        ivUserProfilePhoto = findViewById(R.id.iv_user_profile_photo);

        tvUserName = findViewById(R.id.tv_user_name);
        tvChildGrade = findViewById(R.id.tv_child_grade);
        tvChildFreados = findViewById(R.id.tv_child_freados);
        ivNotification = findViewById(R.id.iv_notification);
        ivSearch = findViewById(R.id.iv_search);

        tvSelectChild = findViewById(R.id.tv_select_child);
        tvParentName = findViewById(R.id.tv_parent_name);
        ivParentImage = findViewById(R.id.iv_parent_image);
        llParentProfile = findViewById(R.id.ll_parent_profile);
        llUserInfoContainer = findViewById(R.id.ll_userinfo_container);
        llAddChild = findViewById(R.id.ll_add_child);

        ivFabIcon = findViewById(R.id.iv_fab_icon);

        rvChildList = findViewById(R.id.rv_childs_list);

        clickHome = findViewById(R.id.click_home);
        clickRead = findViewById(R.id.click_read);
        clickDo = findViewById(R.id.click_do);
        clickProfile = findViewById(R.id.click_profile);

        ivHome = findViewById(R.id.iv_home);
        ivRead = findViewById(R.id.iv_read);
        ivReadBadge = findViewById(R.id.iv_read_badge);
        ivDo = findViewById(R.id.iv_do);
        ivProfile = findViewById(R.id.iv_profile);

        tvHome = findViewById(R.id.tv_home);
        tvRead = findViewById(R.id.tv_read);
        tvDo = findViewById(R.id.tv_do);
        tvProfile = findViewById(R.id.tv_profile);

        viewPager = findViewById(R.id.view_pager);

        rlDummyNotificationContainer = findViewById(R.id.rl_dummytoolbar_container);
        ivNotificationDummy = findViewById(R.id.iv_notification_dummy);

        tvFlashLabel = findViewById(R.id.tv_flash_label);

        clickHome.setOnClickListener(this);
        clickProfile.setOnClickListener(this);
        clickRead.setOnClickListener(this);
        clickDo.setOnClickListener(this);

        ivChildSelector.setOnClickListener(this);
        rlToolbarTopContainer.setOnClickListener(this);
        ivCancel.setOnClickListener(this);
        llAddChild.setOnClickListener(this);
        ivChildSelector.setOnClickListener(this);
        rlToolbarTopContainer.setOnClickListener(this);
        ivCancel.setOnClickListener(this);
        ivNotification.setOnClickListener(this);
        ivSearch.setOnClickListener(this);
        ivUserProfilePhoto.setOnClickListener(this);
        llUserInfoContainer.setOnClickListener(this);
        llParentProfile.setOnClickListener(this);
        ivFabIcon.setOnClickListener(this);

        // The first pager setup applies currentItem right away; initAdapters builds both adapters
        // again after LOADER_TIME.
        fragmentManager = getSupportFragmentManager();
        viewPager.setAdapter(new MainViewPagerAdapter(fragmentManager));
        viewPager.addOnPageChangeListener(this);
        viewPager.setCurrentItem(currentItem);

        childDropDownAdapter = new ChildDropDownAdapter(this, this, null, this);
        rvChildList.setAdapter(childDropDownAdapter);
        rvChildList.setLayoutManager(new LinearLayoutManager(this));

        // Records that the home screen has been reached.
        Prefs.setPrefs("hasAlreadyBeenToHome", true);

        userViewModel = new ViewModelProvider(this).get(UserViewModel.class);
        mainViewModel = new ViewModelProvider(this).get(MainViewModel.class);



        // The loader dialog is shown only when the application context is available; initAdapters
        // dismisses it after its delayed setup.
        if (context != null) {
            dialog = Utils.getLoader(this, getString(R.string.loading));
            if (dialog != null) {
                dialog.show();
            }
        }

        // true tells initAdapters to go on to proceedToHome once the pager is rebuilt.
        initAdapters(dialog, true);


        // On "childSessionBroadcast" (the filter is set in onResume), marks the app as in the
        // background and starts uploading stored child sessions.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                AppLog.i("Utils", "app in background broadcast received!");
                appInBackground = true;
                updateChildSession();
            }
        };

        // Streak status is fetched at startup only for a logged-in user who already has a selected
        // child; a first selection fetches it in onChildSelectionSuccess instead.
        if(isUserLoggedIn()) {
            if (Utils.isNotEmpty(Prefs.getPrefsString("selectedChildId"))) {
                requestChildStreakStatus();
            }
        }

    }

    /**
     * Runs on the main thread after LOADER_TIME: rebuilds the pager, keeps up to 4 pages on each
     * side of the current one alive, applies currentItem and its tab colours, builds the drop-down
     * adapter again with the application context, optionally moves to the home layout, and
     * dismisses the dialog that was passed in if it is still showing.
     */
    private void initAdapters(Dialog dialog, boolean toProceedToHome) {
        handler.postDelayed(() -> {
            fragmentManager = getSupportFragmentManager();
            viewPager.setAdapter(new MainViewPagerAdapter(fragmentManager));
            viewPager.addOnPageChangeListener(this);
            viewPager.setOffscreenPageLimit(4);
            viewPager.setCurrentItem(currentItem);
            setPageSelection(currentItem);

            childDropDownAdapter = new ChildDropDownAdapter(getApplicationContext(), this, null, this);
            rvChildList.setAdapter(childDropDownAdapter);
            rvChildList.setLayoutManager(new LinearLayoutManager(this));

            if (toProceedToHome) {
                proceedToHome();
            }

            if (dialog != null) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }, LOADER_TIME);
    }

    /**
     * Always uses the application context, so every caller gets the same process-wide manager
     * whatever context it passes.
     */
    public static LocalBroadcastManager getLocalBroadcastManager(Context context) {
        return LocalBroadcastManager.getInstance(context.getApplicationContext());
    }

    /**
     * Update Session Details
     */
    private void updateChildSession() {
        // Without a network, no upload is made and a session flagged for deletion is dropped.
        // Otherwise, if no request is running, the stored session is sent with its own auth token.
        // On success the sent session is deleted, and the method calls itself again while
        // deleteSession reports a nonzero count. On failure it retries while the count is 2 or
        // less (counts 0, 1 and 2), which gives one first attempt plus three retries before the
        // count is reset and a flagged session is dropped.
        if (!NetworkUtils.isInternetConnected(MainActivity.this)) {
            if (deleteSessionOnFailure) {
                deleteSessionOnFailure = false;
                Utils.deleteSession();
            }
            return;
        }
        // The flag is set before subscribing and cleared in both callbacks, so a broadcast that
        // arrives during a request doesn't start a second one.
        if (!isSessionRequestInProgress) {
            AppLog.i("Utils", "app session request not in progress");
            ChildSessionDetail session = Utils.getChildSession();
            if (session != null) {
                AppLog.i("Utils", "request child session api, session obj" + JsonUtils.jsonify(session));
                isSessionRequestInProgress = true;
                getCompositeDisposable().add(userViewModel.submitChildSession(session, session.getAuthToken())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(responseDetails -> {
                            AppLog.i("Utils", "success in child session recording");
                            isSessionRequestInProgress = false;
                            childSessionRequestCount = 0;
                            deleteSessionOnFailure = false;

                            // The count returned by deleteSession decides whether another session
                            // is sent.
                            int sessionCount = Utils.deleteSession();
                            if (sessionCount != 0) {
                                updateChildSession();
                            }

                        }, throwable -> {
                            AppLog.i("Utils", "error in child session recording");
                            isSessionRequestInProgress = false;
                            // Trace: the first failure raises the count from 0 to 1 and retries;
                            // the fourth failure finds a count of 3, so it stops.
                            if (childSessionRequestCount <= 2) {
                                childSessionRequestCount++;
                                updateChildSession();
                            } else {
                                childSessionRequestCount = 0;
                                if (deleteSessionOnFailure) {
                                    deleteSessionOnFailure = false;
                                    Utils.deleteSession();
                                }
                            }
                        }));
            } else {
                AppLog.i("Utils", "child session obj is null");
                isSessionRequestInProgress = false;
            }
        } else {
            AppLog.i("Utils", "app session request alredy in progress");
        }
    }

    /**
     * Fetches the children from the server behind a loader. Both outcomes then start observing the
     * local list, but only success sets hasCalculateDimensions, so onResume subscribes again only
     * after a successful fetch.
     */
    private void getChildList() {
        Utils.showLoader(this, getString(R.string.loading));
        getCompositeDisposable().add(userViewModel.requestChildList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success -> {
                    Utils.hideLoader();
                    observerChildUsersList();
                    hasCalculateDimensions = true;
                }, throwable -> {
                    Utils.hideLoader();
                    observerChildUsersList();
                }));
    }

    /**
     * When a parent user exists, the parent row with name and photo replaces the "select child"
     * label and the profile is sent to analytics; a null user or an error shows the label instead.
     */
    private void observeUserDetails() {
        AppLog.e(TAG, "Inside observe user details");
        getCompositeDisposable().add(userViewModel.getCurrentUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(user -> {
                    if (user != null) {
                        AppLog.e(TAG, "User: " + JsonUtils.jsonify(user));
                        tvSelectChild.setVisibility(View.GONE);
                        llParentProfile.setVisibility(View.VISIBLE);
                        tvParentName.setText(user.getName());

                        ImageUtils.loadCircleImageWithAnimation(this, user.getImage(), R.drawable.ic_profile_white,
                                R.anim.imagefadein_animation, ivParentImage);

                        pushUserProfileToCleverTap(false);
                    } else {
                        tvSelectChild.setVisibility(View.VISIBLE);
                        llParentProfile.setVisibility(View.GONE);
                    }
                }, throwable -> {
                    tvSelectChild.setVisibility(View.VISIBLE);
                    llParentProfile.setVisibility(View.GONE);
                }));
    }

    /**
     * The list is reset first, so if the stream fails, updateChildList sees an empty list and
     * opens the child sign-up flow. Each emission replaces the list and refreshes the drop-down.
     */
    private void observerChildUsersList() {
        childUserList = new ArrayList<>();
        getCompositeDisposable().add(userViewModel.getChildUsersOnHome()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userList -> {
                    isAlreadyObservingList = true;
                    childUserList = userList;
                    updateChildList();
                }, e -> {
                    AppLog.e(TAG, "Child list: Error - " + e.getLocalizedMessage());
                    updateChildList();
                }));
    }

    /**
     * A non-empty list fills the adapter and resolves the selection; the add-child row is hidden
     * once there are 3 or more children. A null or empty list opens child sign-up.
     */
    private void updateChildList() {
        AppLog.e(TAG, "Child list: " + (childUserList != null ? (childUserList.size() + " - " + JsonUtils.jsonify(childUserList)) : "Empty"));
        if (childUserList != null && childUserList.size() > 0) {
            childDropDownAdapter.updateList(childUserList);
            updateSelectedChild();
            llAddChild.setVisibility(childUserList.size() >= 3 ? View.GONE : View.VISIBLE);
        } else {
            openChildSignUpFlow();
        }
    }

    /**
     * Picks the child to apply. With no stored selection it takes the last child in the list, for
     * example C from [A, B, C], which relies on the non-empty list that updateChildList ensures. A
     * pending newSelectedChildId is looked up by id. With neither, the stored child is shown again
     * and observed, or sign-up opens if it can't be found.
     */
    private void updateSelectedChild() {
        User user = null;
        if (!Utils.isNotEmpty(Prefs.getPrefsString("selectedChildId"))) {
            user = (childUserList.get(childUserList.size() - 1));
        } else if (Utils.isNotEmpty(Prefs.getPrefsString("newSelectedChildId"))) {
            user = userViewModel.getUserDetails(Prefs.getPrefsString("newSelectedChildId"));
        }
        if (user != null) {
            // Logged-in users need the server to confirm the switch, with at most 2 requests
            // before the alert; guests get the child applied locally right away.
            if (isUserLoggedIn()) {
                if (requestChildSelectionCount < 2) {
                    requestChildSelectionCount++;
                    requestSwitchChild(user);
                } else {
                    showRetryChildSelectionAlert();
                }
            } else {
                onChildSelectionSuccess(user);
            }
        } else {
            user = userViewModel.getUserDetails(Prefs.getPrefsString("selectedChildId"));
            if (user != null) {
                observeCurrentChild(user);
                updateSelectedChildUi(user);
            } else {
                openChildSignUpFlow();
            }
        }
    }

    /**
     * Commits the selection: stores selectedChildId and clears the pending id, so the next
     * updateSelectedChild takes the third branch. It then updates the toolbar, notifies
     * subscribers and observes the child, refreshes the analytics profile and, for logged-in
     * users, fetches the streak status.
     */
    private void onChildSelectionSuccess(User user) {
        AppLog.i(TAG + "imp", "inside on child selection success");
        if (user != null) {
            Prefs.clearLocalPaymentStatus();
            Prefs.setPrefs("selectedChildId", user.getId());
            Prefs.setPrefs("newSelectedChildId", null);
            updateSelectedChildUi(user);
            triggerChildSelected(user);
            pushUserProfileToCleverTap(true);
            if (isUserLoggedIn()) {
                requestChildStreakStatus();
            }
        }
    }

    /**
     * Asks for the streak status with the string flag "True"; errors are ignored, so no streak
     * screen appears on failure.
     */
    private void requestChildStreakStatus() {
        getCompositeDisposable().add(userViewModel.getStreakStatus("True")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        success -> {
                            updateChildStreakUI(success);
                        }, throwable -> {
                        }));

    }

    private void updateChildStreakUI(StreakStatusDetail streakStatus) {
        // The streak screen opens only when the response's shouldShowStreaksView is exactly the
        // string "True".
        if(streakStatus != null && streakStatus.getShouldShowStreaksView().equals("True")){
           showChildStreakFragment(streakStatus.getType(), streakStatus.getUpdatedTime());
        }
    }

    /**
     * Opens the streak screen with the status type as arg1, arg2 true only when the type is
     * "correct", arg3 always false and the updated time as arg4.
     */
    private void showChildStreakFragment(String status, String updatedTime) {
        Bundle data = new Bundle();
        data.putInt("arg_code", 9003);
        data.putString("arg1", status);
        if(status.equals("correct")){
            data.putBoolean("arg2", true);
        } else {
            data.putBoolean("arg2", false);
        }
        data.putBoolean("arg3", false);
        data.putString("arg4", updatedTime);
        moveToFlashNewsActivity(data, false);
    }

    /**
     * The grade line prefers the class name and falls back to the grade's name; with neither, the
     * previous text stays. The points are shown through Utils.numberFormatForLongValues.
     */
    private void updateSelectedChildUi(User selectedChildUser) {
        if (selectedChildUser != null) {
            ImageUtils.loadCircleImageWithAnimation(this, selectedChildUser.getImage(), R.drawable.ic_profile_white,
                    R.anim.imagefadein_animation, ivUserProfilePhoto);
            tvUserName.setText(selectedChildUser.getName());
            if (Utils.isNotEmpty(selectedChildUser.getWowClassName())) {
                tvChildGrade.setText(selectedChildUser.getWowClassName());
            } else if (selectedChildUser.getGrade() != null) {
                tvChildGrade.setText(selectedChildUser.getGrade().getGradeName());
            }
            tvChildFreados.setText(Utils.numberFormatForLongValues(String.valueOf(selectedChildUser.getFreadomPoints())));
        }
    }

    /**
     * A true result resets the attempt count, records the next session start time and commits the
     * child. A false result or an error goes back through updateSelectedChild, which raises the
     * attempt count because newSelectedChildId is still set, until the alert takes over after 2
     * requests.
     */
    private void requestSwitchChild(User newUser) {
        Utils.showLoader(this, getString(R.string.loading));
        getCompositeDisposable().add(mainViewModel.requestChildSelection(newUser.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success -> {
                    Utils.hideLoader();
                    if (success) {
                        requestChildSelectionCount = 0;
                        Utils.recordNextSessionStartTime();
                        onChildSelectionSuccess(newUser);
                    } else {
                        updateSelectedChild();
                    }
                }, e -> {
                    AppLog.i(TAG, "error in child selection:" + e.getLocalizedMessage());
                    Utils.hideLoader();
                    updateSelectedChild();
                }));
    }

    /**
     * Retry resets the attempt count and starts the switch again; Cancel clears the pending id, so
     * the previously stored child stays selected.
     */
    private void showRetryChildSelectionAlert() {
        Utils.showAlertDialog(MainActivity.this, "Child selection didn't succeed, please complete this action to proceed!",
                null, new AlertDialogResponseListener() {
                    @Override
                    public void onYesButtonClicked() {
                        requestChildSelectionCount = 0;
                        updateSelectedChild();
                    }

                    @Override
                    public void onNoButtonClicked() {
                        Prefs.setPrefs("newSelectedChildId", null);
                    }
                },
                "Retry", "Cancel");
    }

    /**
     * Logged-in users get the sign-up screen with arg_code 3003; guests open it with no arguments.
     */
    private void openChildSignUpFlow() {
        if (isUserLoggedIn()) {
            Bundle data = new Bundle();
            data.putInt("arg_code", 3003);
            moveToLoginSignUpActivity(data, false);
        } else {
            moveToLoginSignUpActivity(null, false);
        }
    }

    /**
     * Waits for the first layout pass, because view sizes are 0 before layout. The listener
     * removes itself so the work runs once. The natural sizes must be read before the container is
     * collapsed to height 0, since that value can't be measured again once collapsed. Then
     * children are loaded from the server for logged-in users, or from the pending guest child.
     */
    private void configureChildDropDownHeight() {
        rlMainContainer.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        rlMainContainer.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        originalHeight = rlChildDropDownContainer.getHeight();
                        addNewChildHeight = llAddChild.getHeight();
                        originalChildSelectorWidth = ivChildSelector.getWidth();
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rlChildDropDownContainer.getLayoutParams();
                        layoutParams.height = 0;
                        rlChildDropDownContainer.setLayoutParams(layoutParams);

                        if (isUserLoggedIn()) {
                            getChildList();
                        } else {
                            updatePendingChild();
                        }
                    }
                });
    }

    /**
     * A guest's list holds a single entry, the pending child from the view model.
     */
    private void updatePendingChild() {
        childUserList = new ArrayList<>();
        childUserList.add(userViewModel.getPendingChild());
        updateChildList();
    }

    /***
     * Adjust for open and close animation
     */
    private void animateChildDropDown() {
        // The flag is flipped first, so from here on it names the target state. Example:
        // originalHeight 200 px, parent row visible adding 30 dp = 60 px at density 2, three rows
        // of 80 px = 240, add-child row hidden removing 50 gives 200 + 60 + 240 - 50 = 450 px.
        shouldOpenChildDropDown = !shouldOpenChildDropDown;

        int dropDownHeight = originalHeight
                + (llParentProfile.getVisibility() == View.VISIBLE ? Utils.dpToPx(extraParentDetailHeight) : 0)
                + (childUserList != null ? (listRowItemHeight * childUserList.size()) : 0)
                - (llAddChild.getVisibility() == View.VISIBLE ? 0 : addNewChildHeight);

        int startHeight;
        int endHeight;

        if (shouldOpenChildDropDown) {
            startHeight = 0;
            endHeight = dropDownHeight;
        } else {
            startHeight = dropDownHeight;
            endHeight = 0;
        }

        // Three 250 ms animators start together: container height, selector width with the user
        // info margin, and opacity.
        ValueAnimator valueAnimator = new ValueAnimator();
        valueAnimator = ValueAnimator.ofInt(startHeight, endHeight);
        valueAnimator.setDuration(250);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                RelativeLayout.LayoutParams cashLayoutParams =
                        (RelativeLayout.LayoutParams) rlChildDropDownContainer.getLayoutParams();
                cashLayoutParams.height = (int) animation.getAnimatedValue();
                rlChildDropDownContainer.setLayoutParams(cashLayoutParams);

            }
        });
        valueAnimator.start();

        // When opening, the selector icon shrinks from its measured width to 0 and the margin goes
        // from 5 dp to 15 dp; closing reverses both.
        int dropDownWidthHeight = shouldOpenChildDropDown ? originalChildSelectorWidth : 0;
        int dropDownWidthEnd = shouldOpenChildDropDown ? 0 : originalChildSelectorWidth;

        int userInfoContainerMarginStart = shouldOpenChildDropDown ? Utils.dpToPx(5) : Utils.dpToPx(15);
        int userInfoContainerMarginEnd = shouldOpenChildDropDown ? Utils.dpToPx(15) : Utils.dpToPx(5);

        ValueAnimator childSelectorAnimator = new ValueAnimator();
        childSelectorAnimator = ValueAnimator.ofInt(dropDownWidthHeight, dropDownWidthEnd);
        childSelectorAnimator.setDuration(250);
        childSelectorAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                RelativeLayout.LayoutParams childSelectorLayoutPrams =
                        (RelativeLayout.LayoutParams) ivChildSelector.getLayoutParams();
                childSelectorLayoutPrams.width = (int) animation.getAnimatedValue();

                // The margin range, width range and current width are passed to
                // Utils.calculateDeltaY, so the margin is worked out again on every frame of the
                // width animation.
                int marginStart = (int) Utils.calculateDeltaY(userInfoContainerMarginStart, userInfoContainerMarginEnd,
                        dropDownWidthHeight, dropDownWidthEnd, childSelectorLayoutPrams.width);

                RelativeLayout.LayoutParams userInfoContainerLayoutParams =
                        (RelativeLayout.LayoutParams) llUserInfoContainer.getLayoutParams();
                userInfoContainerLayoutParams.leftMargin = marginStart;
                llUserInfoContainer.setLayoutParams(userInfoContainerLayoutParams);

                ivChildSelector.setLayoutParams(childSelectorLayoutPrams);

            }
        });
        childSelectorAnimator.start();

        float alphaStart = shouldOpenChildDropDown ? 0 : 1;
        float alphaEnd = shouldOpenChildDropDown ? 1 : 0;

        ValueAnimator childRootOpacityAnimator = new ValueAnimator();
        childRootOpacityAnimator = ValueAnimator.ofFloat(alphaStart, alphaEnd);
        childRootOpacityAnimator.setDuration(250);
        childRootOpacityAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float alpha = (float) animation.getAnimatedValue();
                rlChildDropDownContainer.setAlpha(alpha);

                // The notification and search icons fade opposite to the drop-down; for example
                // drop-down alpha 0.25 gives icon alpha 0.75.
                ivNotification.setAlpha(1 - alpha);
                ivSearch.setAlpha(1 - alpha);
            }
        });
        childRootOpacityAnimator.start();

    }

    /**
     * Highlights the icon and label of tab 0 to 3 and greys the other three; any other index
     * leaves the colours as they are.
     */
    private void setPageSelection(int position) {
        switch (position) {
            case 0:
                // making home tab
                ivHome.setColorFilter(ContextCompat.getColor(this, R.color.colorTabEnabled));
                ivProfile.setColorFilter(ContextCompat.getColor(this, R.color.colorTabDisabled));
                ivRead.setColorFilter(ContextCompat.getColor(this, R.color.colorTabDisabled));
                ivDo.setColorFilter(ContextCompat.getColor(this, R.color.colorTabDisabled));


                tvHome.setTextColor(ContextCompat.getColor(this, R.color.colorTabEnabled));
                tvProfile.setTextColor(ContextCompat.getColor(this, R.color.colorTabDisabled));
                tvRead.setTextColor(ContextCompat.getColor(this, R.color.colorTabDisabled));
                tvDo.setTextColor(ContextCompat.getColor(this, R.color.colorTabDisabled));

                break;
            case 1:
                // making story tab
                ivHome.setColorFilter(ContextCompat.getColor(this, R.color.colorTabDisabled));
                ivProfile.setColorFilter(ContextCompat.getColor(this, R.color.colorTabDisabled));
                ivRead.setColorFilter(ContextCompat.getColor(this, R.color.colorTabEnabled));
                ivDo.setColorFilter(ContextCompat.getColor(this, R.color.colorTabDisabled));


                tvHome.setTextColor(ContextCompat.getColor(this, R.color.colorTabDisabled));
                tvProfile.setTextColor(ContextCompat.getColor(this, R.color.colorTabDisabled));
                tvRead.setTextColor(ContextCompat.getColor(this, R.color.colorTabEnabled));
                tvDo.setTextColor(ContextCompat.getColor(this, R.color.colorTabDisabled));


                break;
            case 2:
                // making activity tab
                ivHome.setColorFilter(ContextCompat.getColor(this, R.color.colorTabDisabled));
                ivProfile.setColorFilter(ContextCompat.getColor(this, R.color.colorTabDisabled));
                ivRead.setColorFilter(ContextCompat.getColor(this, R.color.colorTabDisabled));
                ivDo.setColorFilter(ContextCompat.getColor(this, R.color.colorTabEnabled));

                tvHome.setTextColor(ContextCompat.getColor(this, R.color.colorTabDisabled));
                tvProfile.setTextColor(ContextCompat.getColor(this, R.color.colorTabDisabled));
                tvRead.setTextColor(ContextCompat.getColor(this, R.color.colorTabDisabled));
                tvDo.setTextColor(ContextCompat.getColor(this, R.color.colorTabEnabled));


                break;
            case 3:
                // making profile tab
                ivHome.setColorFilter(ContextCompat.getColor(this, R.color.colorTabDisabled));
                ivProfile.setColorFilter(ContextCompat.getColor(this, R.color.colorTabEnabled));
                ivRead.setColorFilter(ContextCompat.getColor(this, R.color.colorTabDisabled));
                ivDo.setColorFilter(ContextCompat.getColor(this, R.color.colorTabDisabled));


                tvHome.setTextColor(ContextCompat.getColor(this, R.color.colorTabDisabled));
                tvProfile.setTextColor(ContextCompat.getColor(this, R.color.colorTabEnabled));
                tvRead.setTextColor(ContextCompat.getColor(this, R.color.colorTabDisabled));
                tvDo.setTextColor(ContextCompat.getColor(this, R.color.colorTabDisabled));


                break;
        }
    }

    /**
     * Each subscription stores its emitter; nothing is emitted on subscribe, so a subscriber sees
     * only selections made later through triggerChildSelected.
     */
    public Observable<User> getSelectedChildUpdatedObservable() {
        return Observable.create(e -> {
            try {
                if (currentChildEmitter == null) {
                    currentChildEmitter = new ArrayList<>();
                }
                currentChildEmitter.add(e);
            } catch (Exception ex) {
                e.onError(ex);
            }
        });
    }

    /**
     * Each subscription stores its emitter; triggerChildUpdated later pushes every update of the
     * observed child to it.
     */
    public Observable<User> getChildUpdatedObservable() {
        return Observable.create(e -> {
            try {
                if (childUpdateEmitter == null) {
                    childUpdateEmitter = new ArrayList<>();
                }
                childUpdateEmitter.add(e);
            } catch (Exception ex) {
                e.onError(ex);
            }
        });
    }

    /**
     * Each subscription stores its emitter; triggerChildUpdated sends to it by index, alongside
     * the child-update emitter at the same position.
     */
    public Observable<Boolean> getListUpdatedObservable() {
        return Observable.create(e -> {
            try {
                if (listUpdateEmitter == null) {
                    listUpdateEmitter = new ArrayList<>();
                }
                listUpdateEmitter.add(e);
            } catch (Exception ex) {
                e.onError(ex);
            }
        });
    }

    /**
     * The previous child's stream is disposed first, so only the selected child forwards updates;
     * each emission goes to triggerChildUpdated.
     */
    private void observeCurrentChild(User user) {
        if (childUpdateDisposable != null && !childUpdateDisposable.isDisposed()) {
            childUpdateDisposable.dispose();
        }
        childUpdateDisposable = new CompositeDisposable();
        childUpdateDisposable.add(userViewModel.getUser(user.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::triggerChildUpdated, e -> {
                    AppLog.e(TAG, "can't observe current child updation");
                }));
    }

    /**
     * Null emitters are skipped; observing the new child starts afterwards, so its updates follow
     * the selection event.
     */
    private void triggerChildSelected(User user) {
        if (currentChildEmitter != null) {
            for (int i = 0; i < currentChildEmitter.size(); i++) {
                AppLog.i(TAG, "updating selected child");
                if (currentChildEmitter.get(i) != null) {
                    currentChildEmitter.get(i).onNext(user);
                }
            }
        }

        observeCurrentChild(user);
    }

    /**
     * Notify child updatation to all the listeners
     */
    private void triggerChildUpdated(User user) {
        // The list flag for index i is true when there was no previous child, the id changed, or
        // the grade id changed (a missing grade counts as a null id). Example: the same child
        // moving from grade id X to Y gives true, while only a change in points gives false.
        // previousUser is updated after the loop, and only when child-update emitters exist.
        AppLog.i(TAG, "trigger child updated");
        if (childUpdateEmitter != null) {
            for (int i = 0; i < childUpdateEmitter.size(); i++) {
                AppLog.i(TAG, "emitting child updated");
                if (childUpdateEmitter.get(i) != null) {
                    childUpdateEmitter.get(i).onNext(user);
                    if (listUpdateEmitter != null && listUpdateEmitter.size() > i) {
                        boolean needListUpdate = previousUser == null || !previousUser.getId().equals(user.getId())
                                || !Objects.equals(previousUser.getGrade() != null ? previousUser.getGrade().getGradeId() : null,
                                user.getGrade() != null ? user.getGrade().getGradeId() : null);

                        AppLog.i(TAG, "bool for list update: " + needListUpdate);
                        listUpdateEmitter.get(i).onNext(needListUpdate);
                    }
                }
            }
            previousUser = user;
        }
    }

    // Proceed to home
    private void proceedToHome() {
        // Shows the tab header, pager, user bar and news button, hides the read badge, and anchors
        // the tab header below the user selection bar. The parent details are loaded only when the
        // stored login flag is set. Measuring the drop-down comes last, and that step also loads
        // the children.
        tabLayoutHeader.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.VISIBLE);
        setPageSelection(currentItem);
        rlUserSelection.setVisibility(View.VISIBLE);
        ivReadBadge.setVisibility(View.GONE);
        ivFabIcon.setVisibility(View.VISIBLE);
        tvFlashLabel.setVisibility(View.VISIBLE);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tabLayoutHeader.getLayoutParams();
        layoutParams.addRule(RelativeLayout.BELOW, R.id.user_selection);
        tabLayoutHeader.setLayoutParams(layoutParams);

        if (Prefs.getPrefsBoolean("isUserLoggedIn")) {
            observeUserDetails();
            userViewModel.syncUserProfile();
        }

        configureChildDropDownHeight();
    }

    /**
     * Sends a "Navigation to" analytics event whose To and From keys hold the page names.
     */
    private void registerTabBarClickCleverTapEvent(String locationName, String pageName) {

        HashMap<String, Object> eventParams = new HashMap<>();
        eventParams.put("To", locationName);
        eventParams.put("From", pageName);
        sendCleverTapEvent("Navigation to", eventParams);
    }

    /**
     * The fragment code is used directly as the pager index; the pager moves only when it is on a
     * different page.
     */
    @Override
    public void onReadMoreClicked(int fragmentCode) {
        if (viewPager != null && viewPager.getCurrentItem() != fragmentCode) {
            viewPager.setCurrentItem(fragmentCode);
        }
    }


    /**
     * Maps pager indexes 0 to 3, and 5 for the news page, to analytics page names; any other index
     * gives an empty string.
     */
    private String getPageName(int selection){
        switch (selection){

            case 0:
                return "Home page";
            case 1:
                return "Read page";
            case 2:
                return "Activities page";
            case 3:
                return "Profile page";
            case 5:
                return "News fread page";


        }
        return "";
    }
}
