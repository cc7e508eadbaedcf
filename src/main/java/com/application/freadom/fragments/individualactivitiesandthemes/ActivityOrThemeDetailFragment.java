/*
 * Shows the detail screen for one of three item kinds chosen by the "key" argument: an activity
 * (201), an activity pack (202) or a reading challenge (203), each with its id in "arg1". After
 * the view is created, the arguments are read and the id is checked, then the views are bound. For
 * the chosen kind a view-model request is made while a separate observable stream delivers the
 * data that fills the heading, points, tags, sections, experiences and main button. Vertical
 * swipes and over-scroll on the description scroll view raise or lower the description card
 * through a set of parallel animators. Those animators share gesture flags with onTouch and
 * onOverScrolled. The main button acts on the last status seen: it opens a quiz, buys a pack or
 * navigates back, and analytics events go out on start, completion and close.
 */
package com.application.freadom.fragments.individualactivitiesandthemes;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.application.freadom.R;
import com.application.freadom.activities.ActivitiesOrThemeDetailActivity;
import com.application.freadom.activities.BaseActivity;
import com.application.freadom.activities.BaseFragmentActivity;
import com.application.freadom.adapters.individualactivitiesandthemes.ActivitySectionsAdapter;
import com.application.freadom.adapters.individualactivitiesandthemes.DoCompletedActivitiesAdapter;
import com.application.freadom.adapters.individualactivitiesandthemes.ExperienceSectionAdapter;
import com.application.freadom.controller.database.entity.home.ActivityDetail;
import com.application.freadom.controller.database.entity.home.ActivityPack;
import com.application.freadom.controller.database.entity.home.ReadingDetail;
import com.application.freadom.controller.database.entity.profile.User;
import com.application.freadom.customviews.OverScrollNestedScrollView;
import com.application.freadom.extensions.BranchDeepLinkExtensionKt;
import com.application.freadom.extensions.GlobalExtensionKt;
import com.application.freadom.extensions.UserDetailExtensionKt;
import com.application.freadom.fragments.BaseFragment;
import com.application.freadom.listeners.AdapterResponseListener;
import com.application.freadom.listeners.OnBackPressedCustomListener;
import com.application.freadom.modals.ActivityDeepLinkData;
import com.application.freadom.modals.AudioFile;
import com.application.freadom.modals.SectionsDataList;
import com.application.freadom.modals.request.ActivityPackPurchaseRequest;
import com.application.freadom.modals.response.home.ActivityExperienceData;
import com.application.freadom.modals.response.home.MediaSection;
import com.application.freadom.modals.response.home.SectionDataSet;
import com.application.freadom.utils.AppLog;
import com.application.freadom.utils.BlockerDialog;
import com.application.freadom.utils.Constants;
import com.application.freadom.utils.ImageUtils;
import com.application.freadom.utils.JsonUtils;
import com.application.freadom.utils.Prefs;
import com.application.freadom.utils.Utils;
import com.application.freadom.viewmodels.home.HomeViewModel;
import com.application.freadom.viewmodels.onboarding.UserViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apmem.tools.layouts.FlowLayout;

/**
 * The fragment is its own click, touch, adapter-response, over-scroll and back listener, so every
 * callback reads and writes the same fields declared below.
 */
public class ActivityOrThemeDetailFragment extends BaseFragment implements View.OnClickListener, View.OnTouchListener, AdapterResponseListener, Constants.PrefConstants, Constants.ActivityProgressStatus, Constants.ActivityPackStatus, Constants.ShareExperienceTypes, OverScrollNestedScrollView.OverScrollListener, Constants.RequestedFrom, OnBackPressedCustomListener {
    private final static String TAG = "ActivityOrThemeDetailFragment";

    private View mRootView;
    /**
     * Duration in milliseconds given to every animator that animateDescriptionToTop starts,
     * whether a swipe or a click triggered it.
     */
    private static final int ANIM_DEFAULT_DURATION = 400;
    private static final int ANIM_MIN_DURATION = 200;
    /**
     * For example, a usable height of 2000 px gives an initial heading top margin of 600 px.
     */
    private static final float TOP_MARGIN_RATIO = 0.30f; // fraction of screen height used as initial heading top margin
    private static final float INITIAL_CARD_RADIUS = 10;
    /**
     * Heading size in the lowered state; TextView.setTextSize(float) reads it as scaled pixels,
     * and animateTextSize moves between it and FINAL_TEXT_SIZE.
     */
    private static final float INITIAL_TEXT_SIZE = 32.6f;
    /**
     * Heading size once the card is raised and the heading sits at the top.
     */
    private final static float FINAL_TEXT_SIZE = 21.1f;
    /**
     * Side margin in dp of the description card while lowered; it is converted with Utils.dpToPx
     * and animated to 0 when the card is raised, so the raised card spans the full width.
     */
    private final static float INITIAL_DESCRIPTION_SIDES_MARGIN = 20;
    /**
     * Minimum vertical travel in raw pixels from the ACTION_DOWN point before a move toggles the
     * card; a press at y 500 moved to 450 travels 50 and qualifies, one moved to 470 travels 30
     * and does not.
     */
    private final static float MIN_DISTANCE_TO_MOVE = 40.0f;

    TextView tvBackButton, tvActivityHeadingSmall, tvActivityHeadingLarge, tvFreadomPointsSmall, tvFreadomPointsLarge, tvActivityDescription, tvExperienceListHeading, tvActivityPackDescription, tvActivityPackActivityCount;
    LinearLayout llPointsContainerSmall, llPointsContainerLarge, llPointsGenreContainer, llExperienceContainer, llBottomFixedContainer;
    RelativeLayout llScrollableChildContainer, rlReport;
    FlowLayout flActivityTagsContainer;
    FrameLayout fmActivityDetailContainer, fmCompletePackContainer;
    View viewOverLay, viewHeaderSeperator;
    /**
     * configureInitialHeadingSpacing sets the two heading margins and finalScrollableViewMargin in
     * its layout callback, and the other two 100 ms later; until then they hold 0.
     */
    int initialHeaderMargin, finalHeaderMargin, initialScrollableViewMargin, finalScrollableViewMargin, initialPointsContainerTopMargin; // margin between top of the screen and header view
    int intermediateDuration;
    /**
     * Raw Y of the last ACTION_DOWN; the swipe distance compared with MIN_DISTANCE_TO_MOVE is
     * measured from here.
     */
    float touchStartOffset = 0.0f;
    /**
     * Raw Y of the previous touch event; 0 means no gesture is in progress. It is reset on
     * ACTION_UP, ACTION_CANCEL and when an animation ends, and ACTION_MOVE skips its checks while
     * it is 0.
     */
    float lastYOffset = 0.0f;
    /**
     * Height of the bottom fixed container, captured once after its first layout and used as
     * bottom padding for the item container.
     */
    int heightOfBottomFixedContainer;
    /**
     * True when the latest move went down the screen, that is when raw Y grew since the previous
     * event.
     */
    boolean directionDown;
    /**
     * Taken from "requested_from"; the values 1, 2 and 3 make saveOrUpdateActivity save the
     * fetched activity, and any other value makes it update it.
     */
    int requestedFrom;
    /**
     * Selects the item kind and with it every branch below; it stays 0 when there are no
     * arguments, and then no loading branch runs.
     */
    int dataType = 0;
    /**
     * activityProgress, packStatus and readingProgress hold the last non-empty status rendered,
     * and onButtonClicked acts on them; section comes from "section_id" and is forwarded to the
     * quiz and to events.
     */
    private String activityId, packId, activityProgress, packStatus, readingChallengeId, readingProgress, section = "";
    private ReadingDetail readingDetail;
    boolean isAnimating = false;
    /**
     * Set when an observed status differs from the one shown before, so that the next emission
     * requests the detail again; it is cleared when a requested detail arrives in
     * saveOrUpdateActivity or saveActivityPack.
     */
    private boolean shouldFetchDetail = false;
    /**
     * shouldAnimateToBottom gives the direction of the next animation (true lowers the card, false
     * raises it); blockTouchEvents makes onTouch ignore events while an animation runs.
     */
    boolean shouldAnimateToBottom, blockTouchEvents;
    LinearLayout llButtonContainer; // done button container
    /**
     * isExpanded is true while the card is raised and is set only when the width animator ends;
     * overScrolled is true after the scroll view was pulled past its top, and lowering the card
     * requires it.
     */
    boolean isExpanded, overScrolled;

    /**
     * The fragment arguments, later replaced by a new bundle in onActivityClicked before a child
     * activity is opened.
     */
    private Bundle data;

    OverScrollNestedScrollView scrollableDescriptionOuterContainer;

    CardView cvDescriptionContainer;

    /**
     * rvSectionsContainer is looked up again in each manageActivitySections call rather than in
     * initComponents.
     */
    RecyclerView rvExperienceList, rvSectionsContainer, rvCompletedActivity;
    LinearLayoutManager layoutManager;

    DoCompletedActivitiesAdapter activitiesListAdapter;
    ExperienceSectionAdapter experienceSectionAdapter;
    ActivitySectionsAdapter sectionsContainerAdapter;

    private HomeViewModel homeViewModel;
    private UserViewModel userViewModel;
    /**
     * The list last given to the experience adapter; onAdapterResponded serializes the whole list
     * into the experience detail screen.
     */
    private List<ActivityExperienceData> activityExperienceData;

    private Dialog dialog;

    /**
     * Read once in initComponents; it may be null, and several uses below check for that.
     */
    User userDetails;
    /**
     * The pack last rendered; updateActivityPackDetail compares its status with each new emission.
     */
    private ActivityPack packDetails;
    /**
     * The activity last rendered; showActivityDetails compares its status with each new emission.
     */
    private ActivityDetail activityDetail;

    View ivOverLay;
    ImageView ivActivityDetailBg;
    Button btnActivityDone;
    Button btnActivityReview;

    /**
     * Factory method to get the instance of this fragment.
     *
     * @param bundle containing data
     * @return Instance of ActivityOrThemeDetailFragment.
     */
    public static ActivityOrThemeDetailFragment newInstance(Bundle bundle) {
        ActivityOrThemeDetailFragment fragment = new ActivityOrThemeDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public ActivityOrThemeDetailFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container, as a fragment view must be; the views
        // inside are bound later in onViewCreated.
        View view = inflater.inflate(R.layout.fragment_do_individual_activity, container, false);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The host is cast to ActivitiesOrThemeDetailActivity and this fragment is passed to its
        // onBackPressClick; this fragment implements OnBackPressedCustomListener, whose
        // onBackPressedCustom sends the close event. Any other host fails the cast.
        super.onCreate(savedInstanceState);
        ((ActivitiesOrThemeDetailActivity) getActivity()).onBackPressClick(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Arguments must be read before initComponents, because its id check and its loading
        // branch depend on dataType and the ids.
        extractData();

        initComponents(view);

    }

    /**
     * Copies the arguments into fields: "key" sets dataType, and "arg1" is stored as the activity,
     * pack or reading-challenge id for 201, 202 or 203. Any other key leaves all three ids null,
     * and with no arguments dataType stays 0.
     */
    private void extractData() {
        data = getArguments();
        if (data != null) {
            dataType = data.getInt("key");
            requestedFrom = data.getInt("requested_from");
            section = data.getString("section_id");
            if (dataType == 201) {
                activityId = data.getString("arg1");
            } else if (dataType == 202) {
                packId = data.getString("arg1");
            } else if (dataType == 203) {
                readingChallengeId = data.getString("arg1");
            }
        }
    }

    /**
     * Binds the views, resets the gesture flags, schedules the header measurements and starts
     * loading the chosen item. The experience adapter is created before any stream subscribes
     * because the detail handlers call it.
     */
    private void initComponents(View view) {
        mRootView = view;

        // The id for the chosen kind is checked first; an empty one shows a general error toast
        // (only while attached) and navigates back before any view is bound, so none of the later
        // setup runs.
        if (dataType == 201 && !Utils.isNotEmpty(activityId)) {
            if (isAdded()) {
                Utils.showToast(getActivity(), getString(R.string.error_general));
            }
            navigateBack();
            return;
        } else if (dataType == 202 && !Utils.isNotEmpty(packId)) {
            if (isAdded()) {
                Utils.showToast(getActivity(), getString(R.string.error_general));
            }
            navigateBack();
            return;
        } else if (dataType == 203 && !Utils.isNotEmpty(readingChallengeId)) {
            if (isAdded()) {
                Utils.showToast(getActivity(), getString(R.string.error_general));
            }
            navigateBack();
            return;
        }

        tvBackButton = view.findViewById(R.id.tv_back_button);
        llPointsContainerSmall = view.findViewById(R.id.ll_points_container_small);
        llPointsContainerLarge = view.findViewById(R.id.ll_points_large_container);
        llPointsGenreContainer = view.findViewById(R.id.ll_points_type_container);
        llScrollableChildContainer = view.findViewById(R.id.ll_scrollable_child_container);
        tvActivityHeadingSmall = view.findViewById(R.id.tv_activity_heading_small);
        tvActivityHeadingLarge = view.findViewById(R.id.tv_activity_heading_large);
        flActivityTagsContainer = view.findViewById(R.id.fl_activity_tags_container);
        llButtonContainer = view.findViewById(R.id.ll_done_btn_container);
        btnActivityDone = view.findViewById(R.id.btn_activity_done);
        btnActivityReview = view.findViewById(R.id.btn_activity_review);
        viewOverLay = view.findViewById(R.id.view_overlay);
        viewHeaderSeperator = view.findViewById(R.id.sp_header);
        ivActivityDetailBg = view.findViewById(R.id.iv_activity_detail_bg);
        ivOverLay = view.findViewById(R.id.overlay_view);
        rvExperienceList = view.findViewById(R.id.rv_experience_sections_container);
        tvExperienceListHeading = view.findViewById(R.id.tv_experience_section_heading);
        tvFreadomPointsSmall = view.findViewById(R.id.tv_freadom_points_small);
        tvFreadomPointsLarge = view.findViewById(R.id.tv_freadom_points_large);
        cvDescriptionContainer = view.findViewById(R.id.cv_description_container);
        scrollableDescriptionOuterContainer = view.findViewById(R.id.sv_description_container);
        // scroll scroll View to top
        scrollableDescriptionOuterContainer.scrollTo(0, 0);
        // set over scroll listener
        scrollableDescriptionOuterContainer.setOverScrollListener(this);
        fmCompletePackContainer = view.findViewById(R.id.fm_complete_pack);
        fmActivityDetailContainer = view.findViewById(R.id.fm_audio_video);
        llExperienceContainer = view.findViewById(R.id.llExperienceContainer);
        llBottomFixedContainer = view.findViewById(R.id.ll_bottom_fixed_container);
        tvActivityDescription = view.findViewById(R.id.tv_activity_description);
        // Lets links inside the description text respond to taps.
        tvActivityDescription.setMovementMethod(LinkMovementMethod.getInstance());
        tvActivityPackDescription = view.findViewById(R.id.tv_activity_pack_description);
        tvActivityPackActivityCount = view.findViewById(R.id.tv_activity_count);
        rvCompletedActivity = view.findViewById(R.id.recycler_view_completed_activity_pack);
        rlReport = view.findViewById(R.id.rl_report);

        // set on click listener
        btnActivityDone.setOnClickListener(this);
        btnActivityReview.setOnClickListener(this);
        tvBackButton.setOnClickListener(this);
        rlReport.setOnClickListener(this);

        // Hidden until a status arrives; the detail handlers decide whether it shows and what it
        // says.
        btnActivityDone.setVisibility(View.INVISIBLE);

        // The gesture state starts lowered: not raised, not over-scrolled and touches allowed;
        // each swipe sets shouldAnimateToBottom itself before animating.
        shouldAnimateToBottom = true;
        blockTouchEvents = false;
        directionDown = false;
        overScrolled = false;
        isExpanded = false;

        scrollableDescriptionOuterContainer.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int i, int i1, int i2, int i3) {

            }
        });


        // Touches on the large heading, the points row and the description scroll view all go to
        // onTouch, so a swipe on any of them can raise or lower the card.
        tvActivityHeadingLarge.setOnTouchListener(this);
        llPointsGenreContainer.setOnTouchListener(this);
        scrollableDescriptionOuterContainer.setOnTouchListener(this);

        // Picks the item container or the pack container from dataType before the data arrives.
        configureViewsByDataType(view);

        // Header positions are measured after layout; the animations read them from fields when
        // they start.
        configureInitialHeadingSpacing(view);

        // The screen starts lowered: the large heading, tags and points rows are visible and the
        // collapsed header pieces are fully transparent.
        showExpandedViews(true);
        showCollapsedViews(false);

        // The view model is scoped to this fragment, so its streams and requests share one
        // instance while the fragment exists.
        homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        userDetails = UserDetailExtensionKt.getUser(requireContext());

        // prepare experience Adapter
        initExperienceAdapter();

        // register an observable
        if (dataType == 201) {
            // For activities and packs the stream is subscribed first. The request's result is
            // handed to the view model to store, and it reaches the screen through that stream.
            showActivityDetailView(true);
            observeActivityDetails();
            requestActivityDetail();
        } else if (dataType == 202) {
            showActivityDetailView(false);
            observeActivityPack();
            requestActivityPackDetail();
        } else if (dataType == 203) {
            // For reading challenges the request is made first and returns nothing here; only the
            // stream keyed by readingChallengeId delivers the data.
            showActivityDetailView(true);
            requestReadingChallengeDetails();
            observeReadingChallengeDetails();
        }

        // Runs after the data branches; its listener fires at the next layout pass, independent of
        // when the data arrives.
        adjustBottomPaddingOfAudioVideoFL();

    }

    /**
     * once laid out, sets the bottom padding of the audio/video frame layout
     * to the height of the bottom fixed container
     */
    private void adjustBottomPaddingOfAudioVideoFL() {
        llBottomFixedContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener is removed at its first callback, so the padding is set once, from
                // the first laid-out height; the item container then reserves that much space at
                // its bottom.
                llBottomFixedContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                heightOfBottomFixedContainer = llBottomFixedContainer.getHeight(); //height is ready
                fmActivityDetailContainer.setPadding(0, 0, 0, heightOfBottomFixedContainer);
            }

        });
    }

    private void showActivityDetailView(boolean show) {
        // Exactly one of the two containers is shown: the item container for activities and
        // reading challenges, the pack container for packs.
        fmActivityDetailContainer.setVisibility(show ? View.VISIBLE : View.GONE);
        fmCompletePackContainer.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    /**
     * this method is used to handle all click listeners of this fragment
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_activity_heading_large:
                if (!isAnimating) {
                    isAnimating = true;
                    shouldAnimateToBottom = !shouldAnimateToBottom;
                    animateDescriptionToTop(getCurrentTopMargin(), ANIM_DEFAULT_DURATION);
                }
                break;
            // Gives haptic feedback first, then onButtonClicked acts on the current status.
            case R.id.btn_activity_done:
                GlobalExtensionKt.startHapticAnimation(requireContext(), 80L);
                onButtonClicked();
                break;
            // Reopens the quiz for an activity or a reading challenge; for a pack this case does
            // nothing.
            case R.id.btn_activity_review:
                GlobalExtensionKt.startHapticAnimation(requireContext(), 80L);
                if (dataType == 201) {
                    showMcq("exp_activity");
                } else if (dataType == 203) {
                    showMcq("exp_reading");
                }
                break;
            // The close event is sent only for activities and reading challenges, and only after
            // their detail has loaded; then the screen navigates back.
            case R.id.tv_back_button:
                if (dataType == 201) {
                    sendActivityCloseCleverTapEvent();
                } else if (dataType == 203) {
                    sendReadingChallengeCloseCleverTapEvent();
                }
                navigateBack();
                break;
            case R.id.rl_report:
                // Uses the first loaded item name, checking the activity, then the pack, then the
                // reading challenge, and falls back to the literal "activity_name".
                Bundle bundle = new Bundle();
                String name = "activity_name";
                if (activityDetail != null && activityDetail.getName() != null)
                    name = activityDetail.getName();
                else if (packDetails != null && packDetails.getName() != null)
                    name = packDetails.getName();
                else if (readingDetail != null && readingDetail.getName() != null)
                    name = readingDetail.getName();
                // The phone number saved in preferences wins; the user's contact number is used
                // only when that one is empty, and otherwise the parameter is empty.
                String phoneNo="";
                if(Utils.isNotEmpty(Prefs.getPrefsString("userPhone")))
                    phoneNo = Prefs.getPrefsString("userPhone");
                else if (userDetails != null && userDetails.getContactNo() != null)
                    phoneNo = userDetails.getContactNo();
                // Builds the report form address with child name, selected child id, phone, level,
                // item name and device as query parameters; a null user gives empty name and
                // level. It is passed to moveToWebViewActivity under "webview_url".
                bundle.putString("webview_url", "https://survey.example/to/FORM_ID" + "?child_name=" + (userDetails != null ? userDetails.getName() : "") + "&Child_id=" + Prefs.getPrefsString("selectedChildId") + "&phone_number=" + phoneNo + "&level=" + (userDetails != null ? userDetails.getLevel() : "") + "&activity_name=" + name+"&device=android");
                ((BaseActivity) getActivity()).moveToWebViewActivity(bundle, false);
                break;
        }
    }

    /**
     * this method is used to open the MCQ screen for an activity or reading challenge
     *
     * @param type share experience type
     */
    private void showMcq(String type) {
        // getArguments() returns the fragment's own Bundle, so the puts below change the arguments
        // themselves. openFragment(1005, getArguments()) therefore receives them along with the
        // original "key" and "arg1".
        Bundle bundle = getArguments();
        bundle.putInt("requested_from", 1004);
        bundle.putString("arg3", type);
        bundle.putString("section_id", section);

        switch (type) {
            case "exp_activity"://MCQs will be shown here now
                // arg4 is true only for the status "completed"; "shared-completed" gives false.
                bundle.putBoolean("arg4", activityDetail.getStatus().equals("completed"));
                break;
            case "exp_reading"://MCQs will be shown here now
                bundle.putBoolean("arg4", readingDetail.getStatus().equals("completed"));
                break;
            // Any other type shows an error toast, and openFragment below still runs.
            default:
                Utils.showToast(requireContext(), getString(R.string.error_general));
                break;
        }
        openFragment(1005, getArguments());
    }

    private void requestReadingChallengeDetails() {
        // Only asks the view model to fetch; the result is delivered through
        // observeReadingChallengeDetails.
        homeViewModel.requestReadingChallengeDetail(readingChallengeId);
    }

    private void observeReadingChallengeDetails() {
        // The work runs on the io scheduler and the result arrives on the main thread; the
        // subscription is kept in compositeDisposable, and errors go to handleError.
        compositeDisposable.add(homeViewModel.getReadingChallenge(readingChallengeId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::showReadingChallengeDetails, this::handleError));
    }

    /**
     * Renders every emission directly; unlike showActivityDetails there is no status-change check.
     */
    private void showReadingChallengeDetails(ReadingDetail detail) {
        AppLog.i(TAG, "Reading Challenge Details: " + JsonUtils.jsonify(detail));
        readingDetail = detail;
        tvActivityHeadingLarge.setText(readingDetail.getName());
        tvActivityDescription.setText(readingDetail.getDescription());
        tvFreadomPointsSmall.setText("" + readingDetail.getFreadomPoint());
        // With 50 points, a status of "completed" or "shared-completed" reads "Earned 50 Points",
        // while "pending" or an empty status reads "Win 50 Points".
        if (Utils.isNotEmpty(readingDetail.getStatus()) && (readingDetail.getStatus().equals("completed") || readingDetail.getStatus().equals("shared-completed"))) {
            tvFreadomPointsLarge.setText("Earned " + readingDetail.getFreadomPoint() + " Points");
        } else {
            tvFreadomPointsLarge.setText("Win " + readingDetail.getFreadomPoint() + " Points");
        }

        // A null or empty tag list hides the tag row; otherwise the row is shown and refilled.
        if (readingDetail.getTag() != null && readingDetail.getTag().size() > 0) {
            flActivityTagsContainer.setVisibility(View.VISIBLE);
            inflateActivityGenreTags(readingDetail.getTag());
        } else {
            flActivityTagsContainer.setVisibility(View.GONE);
        }

        // The reading detail goes to the sections adapter and the activity slot stays null.
        manageActivitySections(readingDetail.getSectionDataSet(), null, readingDetail);

        // A null list hides the whole experience section. An empty list shows "share experience",
        // one item shows "1 experience" and three show "3 experiences".
        if (readingDetail.getActivityExperienceData() != null) {
            if (readingDetail.getActivityExperienceData().size() > 0) {
                String experiences = "";
                if (readingDetail.getActivityExperienceData().size() > 1)
                    experiences = " experiences";
                else
                    experiences = " experience";
                tvExperienceListHeading.setText(readingDetail.getActivityExperienceData().size() + experiences);
            } else {
                tvExperienceListHeading.setText("share experience");
            }

            tvExperienceListHeading.setVisibility(View.VISIBLE);
            rvExperienceList.setVisibility(View.VISIBLE);
            manageExperienceList(readingDetail.getActivityExperienceData(), readingDetail.getStatus());
        } else {
            tvExperienceListHeading.setVisibility(View.GONE);
            rvExperienceList.setVisibility(View.GONE);
        }

        if (Utils.isNotEmpty(readingDetail.getBackgroundImage())) {
            ImageUtils.loadImageWithoutAnimation(requireContext(), readingDetail.getBackgroundImage(), R.drawable.img_activity_vertical_placeholder, ivActivityDetailBg);
        }

        // locked, pending and shared show "We did it!"; completed and shared-completed show Done
        // plus Review Quiz; any other non-empty status hides Done. An empty status changes
        // nothing, so on the first load Done stays invisible.
        if (Utils.isNotEmpty(readingDetail.getStatus())) {
            readingProgress = readingDetail.getStatus();
            switch (readingProgress) {
                case "locked":
                case "pending":
                case "shared":
                    btnActivityDone.setVisibility(View.VISIBLE);
                    btnActivityDone.setText("We did it!");
                    break;
                case "completed":
                case "shared-completed":
                    btnActivityDone.setVisibility(View.VISIBLE);
                    btnActivityReview.setVisibility(View.VISIBLE);
                    btnActivityDone.setText("Done");
                    btnActivityReview.setText("Review Quiz");
                    break;
                default:
                    btnActivityDone.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * this method will be used to call the api to purchase the activity pack
     */
    private void purchaseActivityPack() {
        // Shows a loader and sends a purchase request for packId; the boolean result goes to
        // enablePackContent.
        Utils.showLoader(getActivity(), getString(R.string.loading));
        ActivityPackPurchaseRequest request = new ActivityPackPurchaseRequest();
        request.setActivityPackId(packId);
        compositeDisposable.add(homeViewModel.purchaseActivityPack(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::enablePackContent, this::handleError));
    }

    private void enablePackContent(boolean isPackPurchased) {
        // Acts only when the purchase succeeded and the loaded pack is the one requested; a false
        // result or a different pack does nothing here.
        if (isPackPurchased && (packDetails != null && packDetails.getId().equals(packId))) {
            // The status is set on the loaded pack and pushed back through
            // updateActivityPackDetails before the confirmation dialog is shown.
            packDetails.setStatus("unlocked");
            homeViewModel.updateActivityPackDetails(packDetails);

            showActivityPurchaseDialog();
        }
    }

    /**
     * this method is used to show dialog after successful activity pack purchase
     */
    private void showActivityPurchaseDialog() {
        // Shown only while the fragment is attached.
        if (isAdded()) {
            Utils.showAlertDialog(getActivity(), "Activity pack unlocked successfully!", getResources().getDrawable(R.mipmap.ic_app_launcher), null, "Ok");
        }
    }

    /**
     * this method is used to call the Api to get the activity pack detail
     */
    private void requestActivityPackDetail() {
        // The fetched pack goes to saveActivityPack, not to the screen; the screen updates through
        // observeActivityPack.
        compositeDisposable.add(homeViewModel.requestActivityPackDetail(packId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::saveActivityPack, this::handleError));
    }

    private void saveActivityPack(ActivityPack activityPack) {
        // Clears the refetch flag, because this is the fresh detail that a status change asked
        // for.
        shouldFetchDetail = false;
        homeViewModel.upsertActivityPack(activityPack);
    }

    /**
     * this will be used to register an observable to listen for activity pack data changes
     */
    private void observeActivityPack() {
        // Every emission for packId is rendered by updateActivityPackDetail on the main thread.
        compositeDisposable.add(homeViewModel.getActivityPackDetail(packId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::updateActivityPackDetail, this::handleError));
    }

    /**
     * Null emissions are ignored. The previous status is taken before packDetails is replaced so
     * the two can be compared.
     */
    private void updateActivityPackDetail(ActivityPack activityPack) {
        if (activityPack != null) {
            AppLog.i(TAG, "Activity Pack Details: " + JsonUtils.jsonify(activityPack));
            //check if key status of either activity pack or activity detail is changed then fetch all the data from server
            String activityStatus = null;
            if (packDetails != null)
                activityStatus = packDetails.getStatus();
            packDetails = activityPack;
            try {
                // If the pack last shown was "locked" and this one is "unlocked", the pack list is
                // reloaded for the user's grade, the refetch flag is set and nothing is rendered.
                // The next emission renders and, seeing the flag, requests the detail again.
                if (Utils.isNotEmpty(activityStatus) && !activityStatus.equals(activityPack.getStatus())) {
                    homeViewModel.getAllActivityPacksFromServer(userDetails.getGrade().getGradeId());
                    shouldFetchDetail = true;
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            tvActivityPackDescription.setText(activityPack.getDescription());
            tvActivityHeadingLarge.setText(activityPack.getName());
            tvFreadomPointsSmall.setText("" + activityPack.getUnlockPoint());
            // A non-empty status other than "locked" reads "Unlocked using N Points"; locked or
            // empty reads "Redeem using N Points".
            if (Utils.isNotEmpty(activityPack.getStatus()) && !activityPack.getStatus().equals("locked")) {
                tvFreadomPointsLarge.setText("Unlocked using " + activityPack.getUnlockPoint() + " Points");
            } else {
                tvFreadomPointsLarge.setText("Redeem using " + activityPack.getUnlockPoint() + " Points");
            }

            // With five activities the count reads "5 ACTIVITIES" and the list is rebuilt; a null
            // or empty list hides it.
            if (activityPack.getActivities() != null && activityPack.getActivities().size() > 0) {
                tvActivityPackActivityCount.setText(activityPack.getActivities().size() + " ACTIVITIES");
                rvCompletedActivity.setVisibility(View.VISIBLE);
                manageActivitiesList(activityPack.getActivities());
            } else {
                tvActivityPackActivityCount.setText("No Activities added yet");
                rvCompletedActivity.setVisibility(View.GONE);
            }
            // This branch only hides the tag row and never shows it; its visibility otherwise
            // stays as showExpandedViews left it.
            if (activityPack.getTag() != null && activityPack.getTag().size() > 0)
                inflateActivityGenreTags(activityPack.getTag());
            else
                flActivityTagsContainer.setVisibility(View.GONE);

            if (Utils.isNotEmpty(activityPack.getBackgroundImage())) {
                ImageUtils.loadImageWithoutAnimation(requireContext(), activityPack.getBackgroundImage(), R.drawable.img_activity_vertical_placeholder, ivActivityDetailBg);
            }
            // "locked" labels the button "Unlock this pack"; any other non-empty status labels it
            // "Done"; onButtonClicked then buys or navigates back by the same split.
            if (Utils.isNotEmpty(activityPack.getStatus())) {
                packStatus = activityPack.getStatus();
                switch (packStatus) {
                    case "locked":
                        btnActivityDone.setVisibility(View.VISIBLE);
                        btnActivityDone.setText("Unlock this pack");
                        break;
                    default:
                        btnActivityDone.setVisibility(View.VISIBLE);
                        btnActivityDone.setText("Done");
                        break;
                }
            }

            // Reached only on the emission after a status change, which then fetches the pack
            // detail again.
            if (shouldFetchDetail) {
                requestActivityPackDetail();
            }
        }
    }

    /**
     * this method will be used to show the list of activities in an activity pack
     *
     * @param activities activities of the pack
     */
    private void manageActivitiesList(List<ActivityDetail> activities) {
        AppLog.i(TAG + "adapter triggered", "");
        // A new layout manager and adapter are made on each emission. Nested scrolling is off so
        // the list does not scroll by itself inside the outer scroll view.
        layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        rvCompletedActivity.setLayoutManager(layoutManager);
        rvCompletedActivity.setNestedScrollingEnabled(false);
        activitiesListAdapter = new DoCompletedActivitiesAdapter(getActivity(), activities, this::onActivityClicked);
        rvCompletedActivity.setAdapter(activitiesListAdapter);
    }

    /**
     * The start event is sent before the lock check, so it goes out even when the pack is locked.
     */
    private void onActivityClicked(Object clickedItem) {
        ActivityDetail activityDetail = (ActivityDetail) clickedItem;
        registerEventForActivityClickedCleverTap(packDetails, activityDetail);
        // Opens the activity only if the pack is loaded and not locked. The new bundle carries key
        // 201, the activity id and requested_from 1, a value that saveOrUpdateActivity treats as
        // save rather than update.
        if (packDetails != null && !packDetails.getStatus().equals("locked")) {
            HashMap<String, String> map = new HashMap<>();
            map.put("activity_id", activityDetail.getId());
            map.put("activity_name", activityDetail.getName());
            map.put("freadom_points", String.valueOf(activityDetail.getFreadomPoint()));

            AppLog.i(TAG + "my list", JsonUtils.jsonify(activityDetail));
            data = new Bundle();
            data.putInt("key", 201);
            data.putString("arg1", activityDetail.getId());
            data.putInt("requested_from", 1);
            openFragment(1004, data);
        } else {
            // A locked or not yet loaded pack only shows a message at the top.
            Utils.showSnackBarTop(getActivity(), "Please purchase this pack first!");
        }


    }

    /**
     * Sends the event only when both the pack and the activity are known. A new random view id is
     * saved in "view_flow_id"; the close and complete events read it back, so they carry the same
     * id as this start event.
     */
    private void registerEventForActivityClickedCleverTap(ActivityPack activityPack, ActivityDetail activityDetail) {
        if (activityDetail != null && activityPack != null) {
            HashMap<String, Object> map = new HashMap<>();
            String viewID = Utils.getRandomUUID();
            Prefs.setPrefs("view_flow_id", viewID);
            map.put("Activity ID", activityDetail.getId());
            map.put("Activity name", activityDetail.getName());
            map.put("Activity pack name", activityPack.getName());
            map.put("ActivityPackID", activityPack.getId());
            map.put("view_id", viewID);
            map.put("section_id", section);
            map.put("source_page_id", "Activity pack detail page");
            sendCleverTapEvent("Start Activity", map);
        }
    }

    /**
     * this method is used to call the api to get the detail of the selected activity
     */
    private void requestActivityDetail() {
        // The fetched activity goes to saveOrUpdateActivity; the screen updates through
        // observeActivityDetails.
        compositeDisposable.add(homeViewModel.requestActivityDetail(activityId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::saveOrUpdateActivity, this::handleError));
    }

    private void saveOrUpdateActivity(ActivityDetail detail) {
        shouldFetchDetail = false;
        // requested_from 1, 2 or 3 saves the activity; any other value, including the default 0,
        // updates it instead.
        if (requestedFrom == 1 || requestedFrom == 2 || requestedFrom == 3) {
            homeViewModel.saveActivity(detail);
        } else {
            homeViewModel.updateActivity(detail);
        }
    }

    /**
     * this method will check the data type and using this data type configure the view of this fragment
     *
     * @param view
     */
    private void configureViewsByDataType(View view) {
        // 201 shows the item container, and 202 shows the pack container and also hides the
        // experience section; 203 is left to showActivityDetailView(true) in initComponents.
        if (dataType == 201) {
            fmActivityDetailContainer.setVisibility(View.VISIBLE);
            fmCompletePackContainer.setVisibility(View.GONE);
        }
        if (dataType == 202) {
            fmCompletePackContainer.setVisibility(View.VISIBLE);
            fmActivityDetailContainer.setVisibility(View.GONE);
            llExperienceContainer.setVisibility(View.GONE);
        }
    }

    /**
     * this method will be used to observe the activity detail if there is any change
     */
    private void observeActivityDetails() {
        // Every emission for activityId is rendered by showActivityDetails on the main thread.
        compositeDisposable.add(homeViewModel.getActivity(activityId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::showActivityDetails, this::handleError));
    }

    /**
     * Same pattern as updateActivityPackDetail: null is ignored, and the previous status is kept
     * to detect a change before the new detail replaces it.
     */
    private void showActivityDetails(ActivityDetail detail) {
        if (detail != null) {
            AppLog.i(TAG, "Activity Details: " + JsonUtils.jsonify(detail));
            //check if key status of either activity pack or activity detail is changed then fetch all the data from server
            String activityStatus = null;
            if (activityDetail != null)
                activityStatus = activityDetail.getStatus();
            activityDetail = detail;
            try {
                // If the activity last shown was "pending" and this one is "completed", the
                // activity list is reloaded for the user's grade and rendering is skipped. The
                // next emission renders and requests the detail again.
                if (Utils.isNotEmpty(activityStatus) && !activityStatus.equals(detail.getStatus())) {
                    homeViewModel.getActivityListFromServer(userDetails.getGrade().getGradeId());
                    shouldFetchDetail = true;
                    return;
                }
            } catch (Exception e) {
                // An exception from the grade lookup is printed and rendering goes on with this
                // emission.
                e.printStackTrace();
            }

            tvActivityHeadingLarge.setText(detail.getName());
            tvActivityDescription.setText(detail.getDescription());
            tvFreadomPointsSmall.setText("" + detail.getFreadomPoint());
            // Completed and shared-completed read "Earned N Points"; any other status reads "Win N
            // Points".
            if (Utils.isNotEmpty(detail.getStatus()) && (detail.getStatus().equals("completed") || detail.getStatus().equals("shared-completed"))) {
                tvFreadomPointsLarge.setText("Earned " + detail.getFreadomPoint() + " Points");
            } else {
                tvFreadomPointsLarge.setText("Win " + detail.getFreadomPoint() + " Points");
            }

            if (detail.getTag() != null && detail.getTag().size() > 0) {
                flActivityTagsContainer.setVisibility(View.VISIBLE);
                inflateActivityGenreTags(detail.getTag());
            } else {
                flActivityTagsContainer.setVisibility(View.GONE);
            }

            // The activity detail goes to the sections adapter and the reading slot stays null.
            manageActivitySections(detail.getSectionDataSet(), detail, null);

            // Same rule as for reading challenges: a null list hides the section, an empty one
            // shows "share experience", otherwise the count with "experience" or "experiences".
            if (detail.getActivityExperienceData() != null) {
                if (detail.getActivityExperienceData().size() > 0) {
                    String experiences = "";
                    if (detail.getActivityExperienceData().size() > 1)
                        experiences = " experiences";
                    else
                        experiences = " experience";
                    tvExperienceListHeading.setText(detail.getActivityExperienceData().size() + experiences);
                } else {
                    tvExperienceListHeading.setText("share experience");
                }
                tvExperienceListHeading.setVisibility(View.VISIBLE);
                rvExperienceList.setVisibility(View.VISIBLE);
                manageExperienceList(detail.getActivityExperienceData(), detail.getStatus());
            } else {
                tvExperienceListHeading.setVisibility(View.GONE);
                rvExperienceList.setVisibility(View.GONE);
            }
            if (Utils.isNotEmpty(detail.getBackgroundImage())) {
                ImageUtils.loadImageWithoutAnimation(requireContext(), detail.getBackgroundImage(), R.drawable.img_activity_vertical_placeholder, ivActivityDetailBg);
            }

            // Same mapping as for reading challenges. activityProgress keeps the status for
            // onButtonClicked, which acts on pending, shared, completed and shared-completed.
            if (Utils.isNotEmpty(detail.getStatus())) {
                activityProgress = detail.getStatus();
                switch (activityProgress) {
                    case "locked":
                    case "pending":
                    case "shared":
                        btnActivityDone.setVisibility(View.VISIBLE);
                        btnActivityDone.setText("We did it!");
                        break;
                    case "completed":
                    case "shared-completed":
                        btnActivityDone.setVisibility(View.VISIBLE);
                        btnActivityReview.setVisibility(View.VISIBLE);
                        btnActivityDone.setText("Done");
                        btnActivityReview.setText("Review Quiz");
                        break;
                    default:
                        btnActivityDone.setVisibility(View.GONE);
                        break;
                }
            }

            // Set only by an earlier status change, so this requests one fresh detail.
            if (shouldFetchDetail) {
                requestActivityDetail();
            }


        }
    }

    /**
     * this inflate the list of tags to the flow layout for Activity/ActivityPack
     *
     * @param tags list of tags for activity or activity pack
     */
    private void inflateActivityGenreTags(List<String> tags) {
        // The container is cleared first so repeated emissions do not stack tags. For ["Art",
        // "Music"] the items read "Art • " and "Music", with no separator after the last one.
        flActivityTagsContainer.removeAllViews();
        for (int i = 0; i < tags.size(); i++) {
            // Inflated without a parent, so the item's own layout_ attributes are not applied and
            // addView gives it the FlowLayout's default parameters.
            View tagsView = LayoutInflater.from(getActivity()).inflate(R.layout.item_activity_tags, null);
            TextView tvTag = tagsView.findViewById(R.id.tv_activity_tag);
            if (i == tags.size() - 1) {
                tvTag.setText(tags.get(i));
            } else {
                tvTag.setText(tags.get(i) + " \u2022 ");
            }
            flActivityTagsContainer.addView(tagsView);
        }
    }

    /**
     * this method will be used to populate the experiences recycler view section
     *
     * @param experiences list of experiences
     */
    private void manageExperienceList(List<ActivityExperienceData> experiences, String activityProgress) {
        // Keeps the list for onAdapterResponded and hands it to the adapter together with the
        // current status.
        activityExperienceData = experiences;
        experienceSectionAdapter.updateExperienceList(experiences, activityProgress);
    }

    private void initExperienceAdapter() {
        // This fragment is the adapter's response listener, so taps on experience items arrive in
        // onAdapterResponded.
        experienceSectionAdapter = new ExperienceSectionAdapter(getActivity(), this);
        if (userDetails != null) {
            experienceSectionAdapter.setUserImage(userDetails.getImage());
        }
        rvExperienceList.setAdapter(experienceSectionAdapter);
        // A horizontal list with nested scrolling off, so vertical drags stay with the outer
        // scroll view.
        rvExperienceList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        rvExperienceList.setNestedScrollingEnabled(false);
    }

    /**
     * this method will be used to inflate different sections like text, audio, image etc in an activity or reading detail
     *
     * @param sectionDataSet
     */
    private void manageActivitySections(List<SectionDataSet> sectionDataSet, ActivityDetail activityDetail, ReadingDetail readingDetail) {
        // Rebuilds the sections list and adapter on each emission. Callers pass exactly one of
        // activityDetail and readingDetail, and audio taps come back to onAudioMediaClicked.
        rvSectionsContainer = mRootView.findViewById(R.id.rv_activity_sections_container);
        rvSectionsContainer.setNestedScrollingEnabled(false);

        rvSectionsContainer.setLayoutManager(new LinearLayoutManager(getActivity()));

        List<SectionsDataList> sectionsDataLists = prepareSectionDataList(sectionDataSet);
        sectionsContainerAdapter = new ActivitySectionsAdapter(getActivity(), sectionsDataLists, this::onAudioMediaClicked);
        sectionsContainerAdapter.setActivityDetail(activityDetail);
        sectionsContainerAdapter.setReadingDetail(readingDetail);
        rvSectionsContainer.setAdapter(sectionsContainerAdapter);

    }

    private void onAudioMediaClicked(Object data) {
        // The adapter hands back a MediaSection. The host must be a BaseFragmentActivity for the
        // player to start.
        MediaSection mediaSection = (MediaSection) data;
        if (mediaSection != null) {
            AudioFile audioFile = prepareAudioFileObject(mediaSection);
            ((BaseFragmentActivity) getActivity()).startAudioPlayer(audioFile, audioFile.getId(), null);
            AppLog.d(TAG, audioFile.getId() + "null");
        }
    }

    /**
     * this method will be used to prepare the Audio Object from the media section
     * @param mediaSection
     * @return
     */
    private AudioFile prepareAudioFileObject(MediaSection mediaSection) {
        // Fills the object from the loaded activity for 201 or from the reading challenge for 203,
        // with the audio type equal to dataType. In any other case, such as a pack or a detail not
        // yet loaded, it returns an empty AudioFile with no id.
        AudioFile audioFile = new AudioFile();
        if (mediaSection != null) {
            if (dataType == 201 && activityDetail != null) {
                audioFile.setId(activityDetail.getId());
                audioFile.setAudioType(201);
                audioFile.setAudioImage(mediaSection.getThumbnailUrl());
                audioFile.setAudioArtist("");
                audioFile.setAudioName(activityDetail.getName());
                audioFile.setLikable(false);
                audioFile.setLiked(false);
                audioFile.setAudioUrl(mediaSection.getMediaUrl());
            } else if (dataType == 203 && readingDetail != null) {
                audioFile.setId(readingDetail.getId());
                audioFile.setAudioType(203);
                audioFile.setAudioImage(mediaSection.getThumbnailUrl());
                audioFile.setAudioArtist("");
                audioFile.setAudioName(readingDetail.getName());
                audioFile.setLikable(false);
                audioFile.setLiked(false);
                audioFile.setAudioUrl(mediaSection.getMediaUrl());
            }
        }
        return audioFile;
    }

    /**
     * this method is used to prepare a data list required for media content of an activity or theme
     *
     * @param sectionDataSet
     * @return
     */
    private List<SectionsDataList> prepareSectionDataList(List<SectionDataSet> sectionDataSet) {
        // Adds one entry per section in order, so index i always refers to the entry just added. A
        // null input gives an empty list, and unknown content types keep only their content type.
        List<SectionsDataList> sectionsDataLists = new ArrayList<>();
        for (int i = 0; sectionDataSet != null && i < sectionDataSet.size(); i++) {
            SectionsDataList sectionsDataList = new SectionsDataList();
            sectionsDataList.setContentType(sectionDataSet.get(i).getContentType());
            sectionsDataLists.add(sectionsDataList);
            switch (sectionDataSet.get(i).getContentType()) {
                case "text":
                    sectionsDataLists.get(i).setTextSections(sectionDataSet.get(i));
                    break;
                case "video":
                // Both "video" and "youtube" sections go to the video slot.
                case "youtube":
                    sectionsDataLists.get(i).setVideoSections(sectionDataSet.get(i));
                    break;
                case "image":
                    sectionsDataLists.get(i).setImageSections(sectionDataSet.get(i));
                    break;
                case "audio":
                    sectionsDataLists.get(i).setAudioSections(sectionDataSet.get(i));
                    break;
                case "epub":
                    sectionsDataLists.get(i).setEpubSections(sectionDataSet.get(i));
                    break;
                case "pdf":
                    sectionsDataLists.get(i).setPdfSections(sectionDataSet.get(i));
                    break;
            }
        }


        return sectionsDataLists;
    }

    private void showExpandedViews(boolean show) {
        // INVISIBLE rather than GONE keeps these views in the layout, so the positions measured
        // from them stay valid.
        tvActivityHeadingLarge.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        flActivityTagsContainer.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        llPointsContainerLarge.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        llPointsGenreContainer.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    private void showCollapsedViews(boolean show) {
        // Only the alpha changes; the views stay in place so the alpha animations can fade them in
        // and out.
        viewOverLay.setAlpha(show ? 1.0f : 0.0f);
        viewHeaderSeperator.setAlpha(show ? 1.0f : 0.0f);
        llPointsContainerSmall.setAlpha(show ? 1.0f : 0.0f);
    }

    /**
     * this method is used to configure top margin for heading
     * initial top margin & end top margin is required
     * the scrollable and points container positions are read after a 100ms delay
     */
    private void configureInitialHeadingSpacing(final View view) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // One-shot: the listener is removed at the first layout, so the margins are
                // measured once.
                view.getViewTreeObserver().removeGlobalOnLayoutListener(this);

                // The usable height is the screen height minus the navigation bar; 2100 - 100 =
                // 2000 px gives initialHeaderMargin = 600.
                int screenHeight = Utils.getScreenDimensions(getActivity())[1] - Utils.getNavigationBarHeight(getActivity());
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvActivityHeadingLarge.getLayoutParams();
                initialHeaderMargin = (int) (screenHeight * TOP_MARGIN_RATIO);
                layoutParams.topMargin = initialHeaderMargin;
                tvActivityHeadingLarge.setLayoutParams(layoutParams);

                // When raised, the large heading ends where the small heading sits, so its Y
                // becomes the target top margin.
                finalHeaderMargin = (int) tvActivityHeadingSmall.getY();
                AppLog.i(TAG, "initial margin: " + initialHeaderMargin + ", final margin: " + finalHeaderMargin);

                // When raised, the card's top goes to the bottom edge of the overlay; an overlay
                // at y 0 that is 180 px tall gives 180.
                finalScrollableViewMargin = (int) (viewOverLay.getY() + viewOverLay.getHeight());

                // add some delay here to fetch the initial scrollable position
                new Handler().postDelayed(() -> {
                    // Read after the 100 ms delay while the BELOW rule still places the container.
                    // The rule is then dropped and the same Y is kept as an explicit top margin,
                    // which the animations can change.
                    initialScrollableViewMargin = (int) llScrollableChildContainer.getY();

                    // clear the below rule so the scrollable container is positioned by its top margin only
                    RelativeLayout.LayoutParams scrollableContainerLayoutParams = (RelativeLayout.LayoutParams) llScrollableChildContainer.getLayoutParams();
                    scrollableContainerLayoutParams.addRule(RelativeLayout.BELOW, 0);
                    scrollableContainerLayoutParams.topMargin = initialScrollableViewMargin;
                    llScrollableChildContainer.setLayoutParams(scrollableContainerLayoutParams);

                    // The points row is pinned the same way, so its top margin can be animated
                    // toward the overlay edge.
                    initialPointsContainerTopMargin = (int) llPointsGenreContainer.getY();
                    AppLog.i(TAG, "initial points container margin: " + initialPointsContainerTopMargin);
                    RelativeLayout.LayoutParams pointsContainerParams = (RelativeLayout.LayoutParams) llPointsGenreContainer.getLayoutParams();
                    pointsContainerParams.addRule(RelativeLayout.BELOW, 0);
                    pointsContainerParams.topMargin = initialPointsContainerTopMargin;
                    llPointsGenreContainer.setLayoutParams(pointsContainerParams);

                }, 100);


                AppLog.i(TAG, "initial view pos: " + initialScrollableViewMargin + ", final view pos: " + llScrollableChildContainer.getY());


            }
        });

    }

    public int getCurrentTopMargin() {
        // The heading's current top margin, between finalHeaderMargin and initialHeaderMargin;
        // each animation starts from it.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvActivityHeadingLarge.getLayoutParams();
        return layoutParams.topMargin;
    }

    /**
     * this method is used to animate the heading and description to to top position
     *
     * @param start:    start position of heading top margin
     * @param duration: time to be taken by animation
     */
    private void animateDescriptionToTop(int start, int duration) {
        // Touches stay blocked until the width animator ends. The six animators run in parallel
        // with the same duration, so they finish together.
        blockTouchEvents = true;
        AppLog.i(TAG, "duration: " + duration);
        // Lowering pairs a heading-margin range from finalHeaderMargin to initialHeaderMargin with
        // each property's range, and raising reverses it. Each animator passes its range, this
        // margin range and the current margin to Utils.calculateDeltaY to get its start value.
        int animStartPoint = (shouldAnimateToBottom) ? finalHeaderMargin : initialHeaderMargin;
        int animEndPoint = (shouldAnimateToBottom) ? initialHeaderMargin : finalHeaderMargin;

        // animate alpha values
        animateViewsAlphaValues((shouldAnimateToBottom ? 1f : 0f),
                (shouldAnimateToBottom ? 0f : 1f),
                animStartPoint,
                animEndPoint,
                start,
                duration);

        // animate scrollable container top margin
        animateScrollableContainerTopMargin(shouldAnimateToBottom ? finalScrollableViewMargin : initialScrollableViewMargin,
                shouldAnimateToBottom ? initialScrollableViewMargin : finalScrollableViewMargin,
                animStartPoint,
                animEndPoint,
                start,
                duration);

        // animate header view
        animateHeaderMargin(start,
                (shouldAnimateToBottom ? initialHeaderMargin : finalHeaderMargin),
                animStartPoint,
                animEndPoint,
                start,
                duration);

        // animate points container margin
        animatePointsContainerTopMargin(shouldAnimateToBottom ? finalScrollableViewMargin : initialPointsContainerTopMargin, shouldAnimateToBottom ? initialPointsContainerTopMargin : finalScrollableViewMargin, animStartPoint, animEndPoint, start, duration);

        // animate description width
        animateDescriptionWidth((shouldAnimateToBottom ? 0 : Utils.dpToPx(INITIAL_DESCRIPTION_SIDES_MARGIN)),
                (shouldAnimateToBottom ? Utils.dpToPx(INITIAL_DESCRIPTION_SIDES_MARGIN) : 0),
                animStartPoint,
                animEndPoint,
                start,
                duration);

        // text size
        ValueAnimator animTextSize = animateTextSize((shouldAnimateToBottom ? FINAL_TEXT_SIZE : INITIAL_TEXT_SIZE),
                (shouldAnimateToBottom ? INITIAL_TEXT_SIZE : FINAL_TEXT_SIZE),
                animStartPoint,
                animEndPoint,
                start,
                duration);
        // After the text-size animation the raised heading keeps one line ending in an ellipsis,
        // and the lowered heading gets back up to five lines.
        animTextSize.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (!shouldAnimateToBottom) {
                    tvActivityHeadingLarge.setMaxLines(1);
                    tvActivityHeadingLarge.setEllipsize(TextUtils.TruncateAt.END);
                } else {
                    tvActivityHeadingLarge.setMaxLines(5);
                }
            }
        });

    }

    private void animateDoneButtonContainer(int start, int end, int animStartPoint, int animEndPoint, int start2, int duration) {
        AppLog.i(TAG, "start: " + start);
        AppLog.i(TAG, "end: " + end);
        float valueStart = Utils.calculateDeltaY(start, end, animStartPoint, animEndPoint, start2);
        float valueEnd = end;
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(llButtonContainer, View.TRANSLATION_Y, valueStart, valueEnd);
        objectAnimator.setDuration(duration);
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                llButtonContainer.setVisibility(View.VISIBLE);
            }
        });
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.start();
    }

    private ValueAnimator animateTextSize(float start, float end, int animStartPoint, int animEndPoint, int start2, int duration) {
        // The start size comes from the value range, the margin range and the current margin; each
        // frame applies the animated size in scaled pixels. The animator is returned so the caller
        // can attach the end listener.
        float valueStart = Utils.calculateDeltaY(start, end, animStartPoint, animEndPoint, start2);
        float valueEnd = end;
        ValueAnimator animator = new ValueAnimator();
        animator = ValueAnimator.ofFloat(valueStart, valueEnd);
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(valueAnimator -> {
            float textSize = (float) valueAnimator.getAnimatedValue();
            tvActivityHeadingLarge.setTextSize(textSize);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

            }
        });
        animator.start();
        return animator;
    }

    private ValueAnimator animateCardRadius(float start, float end, int animStartPoint, int animEndPoint, int start2, int duration) {
        float valueStart = Utils.calculateDeltaY(start, end, animStartPoint, animEndPoint, start2);
        float valueEnd = end;
        ValueAnimator animator = new ValueAnimator();
        animator = ValueAnimator.ofFloat(valueStart, valueEnd);
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float radius = (float) valueAnimator.getAnimatedValue();
                cvDescriptionContainer.setRadius(radius);
            }
        });
        animator.start();
        return animator;
    }

    private ValueAnimator animateDescriptionWidth(int start, int end, int animStartPoint, int animEndPoint, int start2, int duration) {
        // Both side margins get the same animated value; for packs the activity list adapter is
        // notified on each frame so its rows are bound again as the card width changes.
        float valueStart = Utils.calculateDeltaY(start, end, animStartPoint, animEndPoint, start2);
        int valueEnd = end;
        ValueAnimator animator = new ValueAnimator();
        animator = ValueAnimator.ofInt((int) valueStart, valueEnd);
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) cvDescriptionContainer.getLayoutParams();
                layoutParams.leftMargin = (int) valueAnimator.getAnimatedValue();
                layoutParams.rightMargin = (int) valueAnimator.getAnimatedValue();
                cvDescriptionContainer.setLayoutParams(layoutParams);
                if(dataType == 202 && activitiesListAdapter != null){
                    activitiesListAdapter.notifyDataSetChanged();
                }
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                // This end callback resets the shared gesture state: it clears isAnimating and
                // blockTouchEvents and sets isExpanded from the direction. Gestures are only
                // accepted again once this animator ends.
                isAnimating = false;
                lastYOffset = 0.0f;
                isExpanded = !shouldAnimateToBottom;
                // After lowering, the scroll view returns to its top; after raising, overScrolled
                // is cleared so that lowering needs a fresh pull past the top.
                if (shouldAnimateToBottom) {
                    scrollableDescriptionOuterContainer.smoothScrollTo(0, 0);
                } else {
                    overScrolled = false;
                }

                blockTouchEvents = false;
                // For activities and reading challenges the sections adapter is refreshed once the
                // card width has settled.
                if(dataType == 201 || dataType == 203 )
                    if(sectionsContainerAdapter != null)
                        sectionsContainerAdapter.notifyDataSetChanged();
                AppLog.i(TAG, "animation end, is Animating set to: " + isAnimating);
            }
        });
        animator.start();
        return animator;
    }

    private ValueAnimator animateHeaderMargin(int start, int end, int animStartPoint, int animEndPoint, int start2, int duration) {
        AppLog.i(TAG, "start: " + start);
        AppLog.i(TAG, "end: " + end);

        ValueAnimator animator = new ValueAnimator();
        // Unlike the other animators this one runs straight from the given start, which is the
        // current margin, to the end margin.
        animator = ValueAnimator.ofInt(start, end);
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvActivityHeadingLarge.getLayoutParams();
                layoutParams.topMargin = (int) valueAnimator.getAnimatedValue();
                tvActivityHeadingLarge.setLayoutParams(layoutParams);
            }
        });
        animator.start();
        return animator;
    }

    private ValueAnimator animatePointsContainerTopMargin(int start, int end, int animStartPoint, int animEndPoint, int start2, int duration) {
        AppLog.i(TAG, "start: " + start);
        AppLog.i(TAG, "end: " + end);

        // When raising, the points row moves toward the overlay's bottom edge while the alpha
        // animator fades it out; when lowering it returns to its pinned margin.
        float startMargin = Utils.calculateDeltaY(start, end, animStartPoint, animEndPoint, start2);
        int endMargin = end;

        ValueAnimator animator = new ValueAnimator();
        animator = ValueAnimator.ofInt((int) startMargin, endMargin);
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(valueAnimator -> {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) llPointsGenreContainer.getLayoutParams();
            layoutParams.topMargin = (int) valueAnimator.getAnimatedValue();
            llPointsGenreContainer.setLayoutParams(layoutParams);
        });
        animator.start();
        return animator;
    }


    private ValueAnimator animateScrollableContainerTopMargin(int start, int end, int animStartPoint, int animEndPoint, int start2, int duration) {
        // Moves the scroll container's top margin between its pinned start margin and the
        // overlay's bottom edge.
        float startMargin = Utils.calculateDeltaY(start, end, animStartPoint, animEndPoint, start2);
        int endMargin = end;

        ValueAnimator scrollViewAnim = new ValueAnimator();
        scrollViewAnim = ValueAnimator.ofInt((int) startMargin, endMargin);
        scrollViewAnim.setDuration(duration);
        scrollViewAnim.addUpdateListener(valueAnimator -> {
            int topMargin = (int) valueAnimator.getAnimatedValue();
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) llScrollableChildContainer.getLayoutParams();
            layoutParams.topMargin = topMargin;
            llScrollableChildContainer.setLayoutParams(layoutParams);
        });
        scrollViewAnim.start();
        return scrollViewAnim;
    }

    private ValueAnimator animateViewsAlphaValues(float start, float end, int animStartPoint, int animEndPoint, int start2, int duration) {
        float alphaStart = Utils.calculateDeltaY(start, end, animStartPoint, animEndPoint, start2);
        float alphaEnd = end;
        AppLog.i(TAG, "alpha start: " + alphaStart + ", start offset: " + start2);

        ValueAnimator topAlphaViewsAnim = new ValueAnimator();
        topAlphaViewsAnim = ValueAnimator.ofFloat(alphaStart, alphaEnd);
        topAlphaViewsAnim.setDuration(duration);

        ValueAnimator finalTopAlphaViewsAnim = topAlphaViewsAnim;
        // All views are made visible, and the collapsed pieces fully opaque, before the first
        // frame; the update listener then sets every alpha.
        showExpandedViews(true);
        showCollapsedViews(true);
        // The collapsed header pieces take the animated alpha and the points row takes its
        // complement, so at 0.25 the overlay is 0.25 opaque and the row is 0.75.
        finalTopAlphaViewsAnim.addUpdateListener(valueAnimator -> {
            float alpha = (float) valueAnimator.getAnimatedValue();
            AppLog.i(TAG, "top alpha val: " + alpha);
            llPointsContainerSmall.setAlpha(alpha);
            viewOverLay.setAlpha(alpha);
            viewHeaderSeperator.setAlpha(alpha);
            llPointsGenreContainer.setAlpha(1.0f - alpha);
        });
        topAlphaViewsAnim.start();
        return topAlphaViewsAnim;
    }

    /**
     * this method will animate the heading & description container with scroll offset values
     *
     * @param scrollOffsetY scroll offset in px
     */
    private void animateViewWithScrollOffset(float scrollOffsetY) {

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvActivityHeadingLarge.getLayoutParams();

        int topMargin;
        if ((tvActivityHeadingLarge.getY() + scrollOffsetY) < finalHeaderMargin) {
            topMargin = finalHeaderMargin;
        } else if ((tvActivityHeadingLarge.getY() + scrollOffsetY) > initialHeaderMargin) {
            topMargin = initialHeaderMargin;
        } else {
            topMargin = (int) (tvActivityHeadingLarge.getY() + scrollOffsetY);
        }
        layoutParams.topMargin = topMargin;
        tvActivityHeadingLarge.setLayoutParams(layoutParams); // update text view top margin

        if(dataType == 202 && activitiesListAdapter != null)
            activitiesListAdapter.notifyDataSetChanged();


        int startTopPointer, endTopPointer;
        int startPointsContainerMarginPointer, endPointsContainerMarginPointer;
        int startScrollableContainerMarginPointer, endScrollableContainerMarginPointer;
        float startCardMarginPointer, endCardMarginPointer;
        float startAlphaAbove, endAlphaAbove;
        float startTextSize, endTextSize;
        if (scrollOffsetY < 0) {  // scrolling top
            startTopPointer = initialHeaderMargin;
            endTopPointer = finalHeaderMargin;
            startScrollableContainerMarginPointer = initialScrollableViewMargin;
            endScrollableContainerMarginPointer = finalScrollableViewMargin;
            startPointsContainerMarginPointer = initialPointsContainerTopMargin;
            endPointsContainerMarginPointer = finalScrollableViewMargin;
            startAlphaAbove = 0f;
            endAlphaAbove = 1f;
            startCardMarginPointer = Utils.dpToPx(INITIAL_DESCRIPTION_SIDES_MARGIN);
            endCardMarginPointer = 0f;
            startTextSize = INITIAL_TEXT_SIZE;
            endTextSize = FINAL_TEXT_SIZE;

        } else {
            startTopPointer = finalHeaderMargin;
            endTopPointer = initialHeaderMargin;
            startScrollableContainerMarginPointer = finalScrollableViewMargin;
            endScrollableContainerMarginPointer = initialScrollableViewMargin;
            startPointsContainerMarginPointer = finalScrollableViewMargin;
            endPointsContainerMarginPointer = initialPointsContainerTopMargin;
            startAlphaAbove = 1f;
            endAlphaAbove = 0f;
            startCardMarginPointer = 0f;
            endCardMarginPointer = Utils.dpToPx(INITIAL_DESCRIPTION_SIDES_MARGIN);
            startTextSize = FINAL_TEXT_SIZE;
            endTextSize = INITIAL_TEXT_SIZE;
        }

        // animate text size with top margin
        float textSize = Utils.calculateDeltaY(startTextSize, endTextSize, startTopPointer, endTopPointer, layoutParams.topMargin);
        tvActivityHeadingLarge.setTextSize(textSize);

        // animating alpha values
        float alphaTopVal = Utils.calculateDeltaY(startAlphaAbove, endAlphaAbove, startTopPointer, endTopPointer, layoutParams.topMargin);
        AppLog.i(TAG, "alpha val while scrolling top: " + alphaTopVal);
        llPointsContainerSmall.setAlpha(alphaTopVal);
        viewOverLay.setAlpha(alphaTopVal);
        viewHeaderSeperator.setAlpha(alphaTopVal);
        llPointsGenreContainer.setAlpha(1 - alphaTopVal);

        // animating scrollable container to scroll up
        float posY = Utils.calculateDeltaY(startScrollableContainerMarginPointer, endScrollableContainerMarginPointer, startTopPointer, endTopPointer, layoutParams.topMargin);
        RelativeLayout.LayoutParams scrollableContainerParams = (RelativeLayout.LayoutParams) llScrollableChildContainer.getLayoutParams();
        scrollableContainerParams.topMargin = (int) posY;
        llScrollableChildContainer.setLayoutParams(scrollableContainerParams);

        float actPointsContainerStartPointer = Utils.calculateDeltaY(startPointsContainerMarginPointer, endPointsContainerMarginPointer, startTopPointer, endTopPointer, layoutParams.topMargin);
        RelativeLayout.LayoutParams pointsContainerParams = (RelativeLayout.LayoutParams) llPointsGenreContainer.getLayoutParams();
        pointsContainerParams.topMargin = (int) actPointsContainerStartPointer;
        llPointsGenreContainer.setLayoutParams(pointsContainerParams);

        // animating card side margins
        float cardValue = Utils.calculateDeltaY(startCardMarginPointer, endCardMarginPointer, startTopPointer, endTopPointer, layoutParams.topMargin);
        RelativeLayout.LayoutParams descCardLayoutParams = (RelativeLayout.LayoutParams) cvDescriptionContainer.getLayoutParams();
        descCardLayoutParams.leftMargin = descCardLayoutParams.rightMargin = (int) cardValue;
        cvDescriptionContainer.setLayoutParams(descCardLayoutParams);


        // animation duration, interpolated between default and minimum duration
        intermediateDuration = (int) Utils.calculateDeltaY(ANIM_DEFAULT_DURATION, ANIM_MIN_DURATION, startTopPointer, endTopPointer, layoutParams.topMargin);
    }

    /**
     * this method handles swipe gestures to expand or collapse the description
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        try {
            // While an animation runs, events are ignored, but the return value below still
            // applies.
            if (!blockTouchEvents) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                    // Ending or cancelling a gesture resets lastYOffset to 0, so the next move
                    // cannot act until a new ACTION_DOWN.
                    case MotionEvent.ACTION_CANCEL:
                        AppLog.i("MATAG_up", "y at end:" + event.getRawY());
                        lastYOffset = 0.0f;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        AppLog.i("MATAG_move", "move y: " + event.getY() + " ,last y: " + lastYOffset);
                        AppLog.i("MATAG_move", "diff: " + Math.abs(touchStartOffset - event.getRawY()));
                        // Raw coordinates are screen-based, so they do not shift while the touched
                        // view itself moves; a larger raw Y than before means the finger went
                        // down.
                        directionDown = (event.getRawY() > lastYOffset);
                        AppLog.i("MATAG_move", "direction down: " + directionDown + "is animating: " + isAnimating + ", overscrolled: " + overScrolled);
                        if (lastYOffset != 0.0f) {
                            // To lower, the card must be raised, the finger moving down, no
                            // animation running, the scroll view over-scrolled at its top and the
                            // travel over 40 px. To raise, the card must be lowered, the finger
                            // moving up, no animation running and the travel over 40 px; no
                            // over-scroll is needed.
                            AppLog.i("MATAG_move", "last y offest inside if: " + lastYOffset);
                            // check if scroll down
                            if (isExpanded && directionDown && !isAnimating && overScrolled && (Math.abs(touchStartOffset - event.getRawY()) > MIN_DISTANCE_TO_MOVE)) {
                                AppLog.i("MATAG_move", "animate down");
                                // The direction and isAnimating are set before
                                // animateDescriptionToTop, which reads the direction and relies on
                                // isAnimating to stop a second trigger.
                                shouldAnimateToBottom = true;
                                isAnimating = true;
                                animateDescriptionToTop(getCurrentTopMargin(), ANIM_DEFAULT_DURATION);
                            } else if (!isExpanded && !directionDown && !isAnimating && (Math.abs(touchStartOffset - event.getRawY()) > MIN_DISTANCE_TO_MOVE)) {
                                AppLog.i("MATAG_move", "animate up");
                                shouldAnimateToBottom = false;
                                isAnimating = true;
                                animateDescriptionToTop(getCurrentTopMargin(), ANIM_DEFAULT_DURATION);
                            }

                            // Any upward move clears overScrolled, so a gesture that goes up and
                            // then down cannot lower the card without a new pull past the top.
                            if (!directionDown) {
                                overScrolled = false;
                            }

                        }

                        // Saved as the previous position for the next move's direction check.
                        lastYOffset = event.getRawY();
                        break;
                    case MotionEvent.ACTION_DOWN:
                        AppLog.i("MATAG_down", "y at start:" + event.getRawY());
                        // Records both the start point for the distance check and the previous
                        // point for the direction check.
                        touchStartOffset = event.getRawY();
                        lastYOffset = event.getRawY();
                        break;
                }
            }

            // Returns false only while the card is raised and not over-scrolled, which leaves the
            // scroll view free to scroll its content; in every other state the event is consumed,
            // so the lowered card does not scroll.
            return !(isExpanded && !overScrolled);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // If anything above throws, the exception is printed and the event is consumed.
        return true;
    }

    @Override
    public void onAdapterResponded(Object data) {
        HashMap<String, String> map = new HashMap<>();
        if (dataType == 201) {
            map.put("activity_id", activityId);
            map.put("activity_name", activityDetail.getName());
            map.put("freadom_points", String.valueOf(activityDetail.getFreadomPoint()));
        } else {
            map.put("reading_challenge_id", readingChallengeId);
            map.put("reading_challenge_name", readingDetail.getName());
            map.put("freadom_points", String.valueOf(readingDetail.getFreadomPoint()));
        }


        Bundle bundle = new Bundle();
        // The adapter sends an Integer position; -1 stands for the share tile and any other value
        // is an index into the experience list.
        int pos = (int) data;
        switch (pos) {
            case -1: // open share experience screen
                // A guest is sent to login. A logged-in user without content access goes to the
                // payment screen with arg_code 1101, and everyone else opens the share screen with
                // the item id and experience type.
                if (((BaseActivity) getActivity()).isUserLoggedIn()) {
                    if (userDetails !=null && !userDetails.isContentAccessible()) {
                        Bundle paymentBundle =new Bundle();
                        paymentBundle.putInt("arg_code", 1101);
                        ((BaseActivity) getActivity()).moveToPaymentActivity(paymentBundle, false);
                    }else {
                        bundle = new Bundle();
                        if (dataType == 201) {
                            bundle.putString("arg2", activityId);
                            bundle.putString("arg3", "exp_activity");
                        } else if (dataType == 203) {
                            bundle.putString("arg2", readingChallengeId);
                            bundle.putString("arg3", "exp_reading");
                        }
                        openFragment(1008, bundle);
                    }
                } else {
                    ((BaseActivity) getActivity()).moveToLoginSignUpActivity(null, false); // user is not logged in
                }
                break;
            default: // show experience detail of the clicked item
                // Opens the detail only if the adapter has an item at pos, passing the index and
                // the whole experience list as JSON.
                if (experienceSectionAdapter.getItem(pos) != null) {
                    bundle.putInt("arg1", pos);
                    bundle.putString("arg2", JsonUtils.jsonify(activityExperienceData));
                    openFragment(1013, bundle);
                }
                break;
        }

    }

    @Override
    public void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        AppLog.i("over_scroll", "y scroll: " + scrollY + " ,is clamped: " + clampedY);
        // Set only when the view is at scrollY 0 and the vertical scroll was clamped, which
        // happens when the user pulls down past the top; any other over-scroll clears it.
        if (scrollY == 0 && clampedY) {
            overScrolled = true;
        } else {
            overScrolled = false;
        }

    }

    @Override
    public void onBackPressedCustom() {
        // Only sends the close event for activities and reading challenges; this method does not
        // navigate by itself.
        if (dataType == 201) {
            sendActivityCloseCleverTapEvent();
        } else if (dataType == 203) {
            sendReadingChallengeCloseCleverTapEvent();
        }
    }

    private void shareActivity() {
        ActivityDeepLinkData linkData = new ActivityDeepLinkData();
        linkData.setActivityType(dataType);
        if (dataType == 201 && activityDetail != null) {
            linkData.setActivityId(activityDetail.getId());
            linkData.setActivityName(activityDetail.getName());
            linkData.setActivityDescription(activityDetail.getDescription());
            linkData.setActivityImage(activityDetail.getBackgroundImage());
        } else if (dataType == 202 && packDetails != null) {
            linkData.setActivityId(packDetails.getId());
            linkData.setActivityName(packDetails.getName());
            linkData.setActivityDescription(packDetails.getDescription());
            linkData.setActivityImage(packDetails.getBackgroundImage());
        } else if (dataType == 203 && readingDetail != null) {
            linkData.setActivityId(readingDetail.getId());
            linkData.setActivityName(readingDetail.getName());
            linkData.setActivityDescription(readingDetail.getDescription());
            linkData.setActivityImage(readingDetail.getBackgroundImage());
        }

        BranchDeepLinkExtensionKt.activityDeepLink(linkData, requireContext());
    }

    private void sendActivityCloseCleverTapEvent() {
        // Reads the view id saved by the start event so the close event carries the same id;
        // nothing is sent before the activity has loaded.
        String viewIdPrefs = Prefs.getPrefsString("view_flow_id");
        if (activityDetail != null) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("Activity ID", activityDetail.getId());
            map.put("ActivityPackID", activityDetail.getActivityPackId());
            map.put("Activity name", activityDetail.getName());
            map.put("view_id", viewIdPrefs);
            sendCleverTapEvent("Close Activity", map);
        }
    }

    private void sendActivityCompleteCleverTapEvent(ActivityDetail detail) {
        // Sent from onButtonClicked for an activity whatever its status, with the same saved view
        // id.
        String viewIdPrefs = Prefs.getPrefsString("view_flow_id");
        if (detail != null) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("Activity ID", activityDetail.getId());
            map.put("ActivityPackID", activityDetail.getActivityPackId());
            map.put("Activity name", activityDetail.getName());
            map.put("source_page_id", "Activity pack detail page");
            map.put("view_id", viewIdPrefs);
            sendCleverTapEvent("Mark complete activity", map);
        }
    }

    private void sendReadingChallengeCloseCleverTapEvent() {
        // Close event for a reading challenge, sent only once its detail has loaded.
        String viewIdPrefs = Prefs.getPrefsString("view_flow_id");
        if (readingDetail != null) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("ReadingChallenge ID", readingDetail.getId());
            map.put("ReadingChallenge name", readingDetail.getName());
            map.put("view_id", viewIdPrefs);
            sendCleverTapEvent("Close ReadingChallenge", map);
        }
    }

    private void sendReadingChallengeMarkCompleteCleverTapEvent() {
        // Sent from onButtonClicked for a reading challenge whatever its status.
        final String viewIdPrefs = Prefs.getPrefsString("view_flow_id");
        if (readingDetail != null) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("ReadingChallenge ID", readingDetail.getId());
            map.put("ReadingChallenge name", readingDetail.getName());
            map.put("view_id", viewIdPrefs);
            sendCleverTapEvent("Mark complete ReadingChallenge", map);
        }
    }

    private void onButtonClicked() {
        HashMap<String, String> map = new HashMap<>();
        // A guest is sent to login. A logged-in account whose status is "trial_expired" gets the
        // blocker dialog and nothing else happens.
        if (((BaseActivity) getActivity()).isUserLoggedIn()) {
            if(userDetails.getAccountDetails().getAccountStatus().equals("trial_expired")){
                BlockerDialog blockerDialog = new BlockerDialog();
                blockerDialog.show(getChildFragmentManager(),null);
                return;
            }
            // Needs a non-empty status and id. pending or shared opens the quiz, and completed or
            // shared-completed navigates back. "locked" shows "We did it!" in showActivityDetails
            // but matches no case here, so the tap only sends the event.
            if (dataType == 201 && Utils.isNotEmpty(activityProgress) && Utils.isNotEmpty(activityId)) {
                map.put("activity_id", activityId);
                map.put("activity_name", activityDetail.getName());
                map.put("freadom_points", String.valueOf(activityDetail.getFreadomPoint()));
                sendActivityCompleteCleverTapEvent(activityDetail);
                switch (activityProgress) {
                    case "pending":
                    case "shared":
                        showMcq("exp_activity");
                        break;
                    case "completed":
                    case "shared-completed":
                        navigateBack();
                        break;
                }

            } else if (dataType == 202 && Utils.isNotEmpty(packStatus) && Utils.isNotEmpty(packId)) {
                // A locked pack starts the purchase; any other status navigates back.
                switch (packStatus) {
                    case "locked":
                        map.put("activity_id", packId);
                        map.put("activity_name", packDetails.getName());
                        map.put("pack_freadom_points", String.valueOf(packDetails.getUnlockPoint()));
                        purchaseActivityPack();
                        break;
                    default:
                        navigateBack();
                        break;
                }
            } else if (dataType == 203 && Utils.isNotEmpty(readingProgress) && Utils.isNotEmpty(readingChallengeId)) {
                map.put("reading_challenge_id", readingChallengeId);
                map.put("reading_challenge_name", readingDetail.getName());
                sendReadingChallengeMarkCompleteCleverTapEvent();
                switch (readingProgress) {
                    case "pending":
                    case "shared":
                        showMcq("exp_reading");
                        break;
                    case "completed":
                    case "shared-completed":
                        navigateBack();
                        break;
                }
            }
        } else {
            ((BaseActivity) getActivity()).moveToLoginSignUpActivity(null, false);
        }
    }

}
