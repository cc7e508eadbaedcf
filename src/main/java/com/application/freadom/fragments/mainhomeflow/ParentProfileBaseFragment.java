/*
 * Shows the signed-in parent's profile, their child profiles, upcoming live classes and a set of
 * support and social links, and routes every tap to a navigation method on the host BaseActivity.
 * On view creation it first checks its arguments, which may open the newsletter at once. It then
 * binds views, builds two RecyclerView adapters and subscribes to three RxJava streams from two
 * fragment-scoped view models. Each stream runs on the io scheduler, delivers on the main thread
 * and is added to the inherited compositeDisposable. Taps, child-list adapter callbacks,
 * class-card callbacks and support-dialog callbacks all arrive through the four interfaces this
 * fragment implements, and most pass a Bundle keyed by "webview_url" or "arg_code".
 */
package com.application.freadom.fragments.mainhomeflow;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.application.freadom.R;
import com.application.freadom.activities.BaseActivity;
import com.application.freadom.adapters.mainhomepages.parentprofile.ChildFliveClassAdapter;
import com.application.freadom.adapters.mainhomepages.parentprofile.ChildFliveClassHandler;
import com.application.freadom.adapters.mainhomepages.parentprofile.ChildListAdapter;
import com.application.freadom.analytics.clevertap.CleverTapAnalytics;
import com.application.freadom.controller.database.entity.profile.User;
import com.application.freadom.dialog.SupportDialog;
import com.application.freadom.dialog.SupportDialogHandler;
import com.application.freadom.extensions.GlobalExtensionKt;
import com.application.freadom.extensions.UserDetailExtensionKt;
import com.application.freadom.fragments.BaseFragment;
import com.application.freadom.listeners.AdapterResponseListener;
import com.application.freadom.modals.response.trialclass.UpComingFliveClassData;
import com.application.freadom.utils.AppLog;
import com.application.freadom.utils.ImageUtils;
import com.application.freadom.utils.Prefs;
import com.application.freadom.utils.Utils;
import com.application.freadom.viewmodels.onboarding.UserViewModel;
import com.application.freadom.viewmodels.trialClass.TrialClassViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * Acts as its own click listener, child-list adapter listener, class-card handler and
 * support-dialog handler, so every callback lands in one of the methods below.
 */
public class ParentProfileBaseFragment extends BaseFragment implements AdapterResponseListener, View.OnClickListener,
        ChildFliveClassHandler, SupportDialogHandler {

    private static final String TAG = ParentProfileBaseFragment.class.getSimpleName();

    private ChildListAdapter childListAdapter;
    /**
     * Stays null until the first non-empty child list arrives; onAdapterResponded looks up the
     * tapped child by position in this list.
     */
    private List<User> userList;

    private LinearLayout llAddChildContainer;

    private TextView tvEditChildProfile, tvUserName, tvUserNumber, tvUserEmail;

    private ImageView ivProfile, ivFacebook, ivTwitter, ivInstagram;

    private UserViewModel userViewModel;
    private TrialClassViewModel trialClassViewModel;
    private User currentUser;

    /**
     * Shared scratch Bundle that each navigation path overwrites, so it only ever holds the most
     * recent request.
     */
    private Bundle data;

    /**
     * Kept between calls: when onAdapterResponded gets a null object it reuses the previous id,
     * which is still null if no child has been tapped yet.
     */
    private String selectedChildId;
    private TextView tvBackBtn;

    private RecyclerView recyclerViewChildProfileSelect, rvChildFliveClass;
    private LinearLayoutManager layoutManager;
    private LinearLayout llFreadomNewsLetter, llParentBlog, llTermsAndConditions,
            llJoinFacebookGroup, llReportIssue;

    private ChildFliveClassAdapter adapter;
    /**
     * Assigned only when a non-empty class list arrives, so it stays null before then; the copy
     * and join callbacks index into it inside try blocks.
     */
    private List<UpComingFliveClassData> upComingFliveClassList;

    /**
     * The args are read by extractData; a non-null "arg1" string makes the fragment open the
     * newsletter as soon as its view is created.
     */
    public static Fragment newInstance(Bundle args) {
        ParentProfileBaseFragment fragment = new ParentProfileBaseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_profile, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments are checked before views are bound, so the newsletter navigation is requested
        // before the rest of the screen is set up, and setup still continues afterwards.
        extractData();
        initComponents(view);
    }

    /**
     * Closing the support dialog needs no action here.
     */
    @Override
    public void onCancelCallBack() {
    }

    @Override
    public void onClick(View v) {
        // Only the ids listed below are handled; a tap on any other view does nothing.
        switch (v.getId()) {
            case R.id.tv_edit_user_profile:
                data = new Bundle();
                // Edit-profile and add-child both open the login/sign-up activity; they are told
                // apart by arg_code (3002 here, 3003 below), and only this case adds
                // "edit_action".
                data.putInt("arg_code", 3002);
                data.putString("edit_action", "action_edit");
                ((BaseActivity) getActivity()).moveToLoginSignUpActivity(data, false);
                break;
            case R.id.tv_back_btn:
                navigateBack();
                break;
            case R.id.ll_add_child_container:
                // Uses a local Bundle, so this path leaves the shared data field untouched.
                Bundle bundle = new Bundle();
                bundle.putInt("arg_code", 3003);
                ((BaseActivity) getActivity()).moveToLoginSignUpActivity(bundle, false);
                break;

            case R.id.ll_freadom_newsletter:
                openFreadomNewsLetter();
                break;

            case R.id.ll_parent_blog:
                data = new Bundle();
                data.putString("webview_url", getString(R.string.parent_blog_url));
                ((BaseActivity) getActivity()).moveToWebViewActivity(data, false);
                break;

            case R.id.iv_facebook:
                data = new Bundle();
                data.putString("webview_url", getString(R.string.facebook_url));
                ((BaseActivity) getActivity()).moveToWebViewActivity(data, false);
                break;

            case R.id.iv_instagram:
                data = new Bundle();
                data.putString("webview_url", getString(R.string.instagram_url));
                ((BaseActivity) getActivity()).moveToWebViewActivity(data, false);
                break;

            case R.id.iv_twitter:
                data = new Bundle();
                data.putString("webview_url", getString(R.string.twitter_url));
                ((BaseActivity) getActivity()).moveToWebViewActivity(data, false);
                break;

            case R.id.ll_join_facebook_group:
                data = new Bundle();
                data.putString("webview_url", getString(R.string.join_facebook_group_url));
                ((BaseActivity) getActivity()).moveToWebViewActivity(data, false);
                break;

            case R.id.ll_terms_and_conditions:
                data = new Bundle();
                data.putString("webview_url", getString(R.string.terms_and_conditions_url));
                ((BaseActivity) getActivity()).moveToWebViewActivity(data, false);
                break;

            case R.id.ll_report_issue:
                // Passing this makes the fragment the dialog's handler, so its email, call, FAQ
                // and cancel buttons come back to the callbacks in this class.
                SupportDialog.newInstance(null, this).show(getChildFragmentManager(), TAG);
                break;
        }
    }

    @Override
    public void onAdapterResponded(Object object) {
        if (object != null) {
            // Unboxing requires an Integer; any other object type throws ClassCastException, and
            // the position must be a valid index into userList.
            int position = (int) object;
            selectedChildId = userList.get(position).getId();
        }
        // This runs for a null object too, in which case the Bundle carries whatever
        // selectedChildId was stored before.
        data = new Bundle();
        data.putString("child_id", selectedChildId);
        data.putInt("requested_from", 3008);
        data.putInt("arg_code", 3001);
        // After the fragment is detached, getActivity() is null, so navigation is skipped even
        // though the Bundle was already built.
        if (isAdded() && getActivity() != null) {
            ((BaseActivity) getActivity()).moveToChildProfileActivity(data, false);
        }
    }

    @Override
    public void onCopyLinkCallBack(int childPosition) {
        try {
            // The try block covers a null class list, an out-of-range position and a missing
            // context; the toast appears only after the clip has been set.
            ClipboardManager clipboard = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Link", upComingFliveClassList.get(childPosition).getLink());
            clipboard.setPrimaryClip(clip);
            Utils.showToast(requireContext(), "Text Copied!!");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onJoinClassCallBack(int childPosition) {
        // Like the copy action, this is guarded. A null list, a bad position or no activity
        // able to handle the link is caught here.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(upComingFliveClassList.get(childPosition).getLink())));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //Dialog Callbacks
    @Override
    public void onEmailButtonCallBack() {
        // The support address is passed as a one-element recipient array.
        GlobalExtensionKt.sendEmail(requireContext(), new String[]{getString(R.string.support_email_url)});
    }

    @Override
    public void onCallButtonCallBack() {
        GlobalExtensionKt.openCallDialerForSupport(requireContext());
    }

    @Override
    public void onFAQButtonCallBack() {
        // The analytics event, which also stores a new view_flow_id, is sent before the URL is
        // chosen and the web view is opened.
        registerCleverTapFAQEvent();
        // The remote feature flag "isFliveUser" picks the FAQ page, and it defaults to false. For
        // example, a flag value of true opens faq_url_flive_user, while an unset flag opens
        // faq_url_non_flive_user.
        String faqUrl=CleverTapAnalytics.getInstance(requireContext().getApplicationContext()).getCleverTapApi()
                .featureFlag().get("isFliveUser", false)?getString(R.string.faq_url_flive_user)
                :getString(R.string.faq_url_non_flive_user);
        Bundle bundle=new Bundle();
        bundle.putString("webview_url",faqUrl);
        ((BaseActivity) getActivity()).moveToWebViewActivity(bundle, false);
    }

    //Init Methods
    private void extractData() {
        // Any non-null string stored under "arg1" triggers the newsletter; the value itself is
        // never read.
        if (getArguments() != null && getArguments().getString("arg1") != null) {
            openFreadomNewsLetter();
        }
    }

    /**
     * Shared by the newsletter row's click and by extractData; like the other navigation paths, it
     * needs the host activity to be a BaseActivity.
     */
    private void openFreadomNewsLetter() {
        data = new Bundle();
        data.putString("webview_url", getString(R.string.freadom_newletter_url));
        ((BaseActivity) getActivity()).moveToWebViewActivity(data, false);

    }

    private void initComponents(@NonNull View view) {
        // The child adapter is created before the child-list subscription below, because
        // updateChildList calls childListAdapter.updateList.
        callProfileSelectorAdapter(view);
        tvBackBtn = view.findViewById(R.id.tv_back_btn);
        llAddChildContainer = view.findViewById(R.id.ll_add_child_container);
        tvEditChildProfile = view.findViewById(R.id.tv_edit_user_profile);
        tvUserName = view.findViewById(R.id.tv_user_name);
        tvUserNumber = view.findViewById(R.id.tv_user_number);
        tvUserEmail = view.findViewById(R.id.tv_user_email);
        ivProfile = view.findViewById(R.id.iv_profile);

        llFreadomNewsLetter = view.findViewById(R.id.ll_freadom_newsletter);
        llParentBlog = view.findViewById(R.id.ll_parent_blog);
        llTermsAndConditions = view.findViewById(R.id.ll_terms_and_conditions);
        llJoinFacebookGroup = view.findViewById(R.id.ll_join_facebook_group);
        llReportIssue = view.findViewById(R.id.ll_report_issue);
        ivFacebook = view.findViewById(R.id.iv_facebook);
        ivTwitter = view.findViewById(R.id.iv_twitter);
        ivInstagram = view.findViewById(R.id.iv_instagram);
        rvChildFliveClass = view.findViewById(R.id.rvChildFliveClass);

        tvBackBtn.setOnClickListener(this);
        ivInstagram.setOnClickListener(this);
        ivTwitter.setOnClickListener(this);
        ivFacebook.setOnClickListener(this);
        llFreadomNewsLetter.setOnClickListener(this);
        llParentBlog.setOnClickListener(this);
        llTermsAndConditions.setOnClickListener(this);
        llJoinFacebookGroup.setOnClickListener(this);
        llReportIssue.setOnClickListener(this);

        // ViewModelProvider(this) scopes both view models to this fragment instead of to the
        // activity.
        userViewModel = new ViewModelProvider(this).get(UserViewModel.class);
        trialClassViewModel = new ViewModelProvider(this).get(TrialClassViewModel.class);
        // Results arrive on the main thread, so the handlers can write into the views bound above.
        observerChildUsersList();
        observeUserDetails();
        llAddChildContainer.setOnClickListener(this);
        tvEditChildProfile.setOnClickListener(this);

        // The class adapter must exist before the request starts, since the success handler calls
        // adapter.setUpComingClassesList.
        setChildFliveClassAdapter();
        getUpComingFliveClasses();
    }

    private void getUpComingFliveClasses() {
        compositeDisposable.add(trialClassViewModel.requestUpComingFliveClasses()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(upComingFliveClassList -> {
                    // The lambda parameter shadows the field, hence this.upComingFliveClassList.
                    // An empty result changes neither the field nor the adapter.
                    if (!upComingFliveClassList.isEmpty()) {
                        this.upComingFliveClassList = upComingFliveClassList;
                        adapter.setUpComingClassesList(upComingFliveClassList);
                    }
                }, throwable -> AppLog.e(TAG, "error fetching upcoming classes: " + throwable.getLocalizedMessage())));
    }

    private void setChildFliveClassAdapter() {
        // With no orientation given, LinearLayoutManager lays the class cards out vertically.
        rvChildFliveClass.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = new ChildFliveClassAdapter(this);
        rvChildFliveClass.setAdapter(adapter);
    }

    private void observerChildUsersList() {
        compositeDisposable.add(userViewModel.getChildUsersOnHome()
                .subscribeOn(Schedulers.io()).
                        observeOn(AndroidSchedulers.mainThread())
                .subscribe(userList -> {
                    // A null or empty list is ignored, leaving the child adapter with whatever it
                    // showed before.
                    if (userList != null && userList.size() > 0) {
                        // For example, two children leave the add-child row visible, while three
                        // or more hide it; nothing in this class makes it visible again.
                        if (userList.size() >= 3) {
                            llAddChildContainer.setVisibility(View.GONE);
                        }
                        updateChildList(userList);
                    }
                }, throwable -> AppLog.e(TAG, "error fetching Child list: " + throwable.getLocalizedMessage())));

    }

    private void observeUserDetails() {
        // The error handler is empty, so a failed lookup leaves the profile fields as the layout
        // defined them, with nothing logged.
        compositeDisposable.add(userViewModel.getCurrentUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::updateUserDetails, throwable -> {

                }));
    }

    /**
     * Assumes a non-null user. The image loader shows ic_profile_blue as the placeholder and uses
     * the fade-in animation.
     */
    private void updateUserDetails(User currentUser) {
        this.currentUser = currentUser;
        ImageUtils.loadCircleImageWithAnimation(requireContext(), currentUser.getImage(),
                R.drawable.ic_profile_blue,
                R.anim.imagefadein_animation, ivProfile);
        tvUserName.setText(this.currentUser.getName());
        tvUserNumber.setText(this.currentUser.getContactNo());
        tvUserEmail.setText(this.currentUser.getEmail());
    }

    /**
     * The list is stored for the position lookup in onAdapterResponded, then handed to the adapter
     * for display.
     */
    private void updateChildList(List<User> userList) {
        this.userList = userList;
        childListAdapter.updateList(userList);
    }

    //Child Profile Selector Adapter//
    private void callProfileSelectorAdapter(@NonNull View view) {
        // Vertical and not reversed, so children are listed from top to bottom.
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerViewChildProfileSelect = (RecyclerView) view.findViewById(R.id.recycler_view_child_profile_select);
        recyclerViewChildProfileSelect.setLayoutManager(layoutManager);
        // On the first call userList is still null; the real list reaches the adapter later
        // through updateChildList.
        childListAdapter = new ChildListAdapter(userList, getActivity(), this);
        recyclerViewChildProfileSelect.setAdapter(childListAdapter);

    }

    private void registerCleverTapFAQEvent() {
        HashMap<String, Object> hashMap = new HashMap<>();
        // A fresh id is made on every FAQ tap. It is saved in Prefs under view_flow_id and also
        // sent in the event as view_id.
        String uuid = Utils.getRandomUUID();
        Prefs.setPrefs("view_flow_id", uuid);
        hashMap.put("view_id", uuid);
        hashMap.put("source_page_id", "Switch child page");
        // If no stored user is found, requireNonNull throws NullPointerException here, so neither
        // the event nor the FAQ navigation in onFAQButtonCallBack takes place.
        hashMap.put("child_level", Objects.requireNonNull(UserDetailExtensionKt.getUser(requireContext())).getLevel());
        // Sends the event through the helper inherited from BaseFragment, named "help_faq" and
        // tagged with the source page "Switch child page".
        sendCleverTapEvent("help_faq", hashMap);
    }
}
