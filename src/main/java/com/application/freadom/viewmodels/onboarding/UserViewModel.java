/*
 * Connects the onboarding and profile screens to the network layer and the local database. Each
 * request method stores an Rx emitter (or, for feedback, a LiveData) in a field, passes this view
 * model to NetworkController as the callback, and returns the Single or Flowable to the caller.
 * When a response arrives, onSuccess or onError picks a branch by the request code, and by the
 * apiAction string where two calls share a code; that branch then writes through the AppDatabase
 * DAOs or preferences and resolves the stored emitter. One field holds the emitter for each kind
 * of request, so only the most recent subscription of a given call receives its result. The read
 * methods return DAO queries directly, and the current user is found through the 'userId'
 * preference that saveUser writes on a new login.
 */
package com.application.freadom.viewmodels.onboarding;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.application.freadom.controller.database.AppDatabase;
import com.application.freadom.controller.database.entity.home.CaseStudyDetail;
import com.application.freadom.controller.database.entity.home.GradeDetail;
import com.application.freadom.controller.database.entity.home.InterestListResponse;
import com.application.freadom.controller.database.entity.profile.User;
import com.application.freadom.controller.network.NetworkController;
import com.application.freadom.modals.request.ChangePasswordRequest;
import com.application.freadom.modals.request.ChangePasswordResponseWrapper;
import com.application.freadom.modals.request.ChildInterestRequest;
import com.application.freadom.modals.request.ChildSignUpRequest;
import com.application.freadom.modals.request.FeedbackRequest;
import com.application.freadom.modals.request.ForgetPasswordOtpRequest;
import com.application.freadom.modals.request.GeoLocationSettingUpdateRequest;
import com.application.freadom.modals.request.GeoLocationUpdateRequest;
import com.application.freadom.modals.request.InviteCodeRequest;
import com.application.freadom.modals.request.LoginRequest;
import com.application.freadom.modals.request.ParentSignUpRequest;
import com.application.freadom.modals.request.ReportIssueRequest;
import com.application.freadom.modals.request.SchoolCodeLinkRequest;
import com.application.freadom.modals.request.SchoolUpdateRequest;
import com.application.freadom.modals.request.SendOtpRequest;
import com.application.freadom.modals.request.UpdateSchoolCodeRequest;
import com.application.freadom.modals.request.VerifyOtpRequest;
import com.application.freadom.modals.response.AbstractResponse;
import com.application.freadom.modals.response.CTUTMParamsData;
import com.application.freadom.modals.response.CTUTMParamsResponse;
import com.application.freadom.modals.response.ChildInterestResponse;
import com.application.freadom.modals.response.ChildListResponse;
import com.application.freadom.modals.response.ChildProfileResponseWrapper;
import com.application.freadom.modals.response.ChildProfileStatsDetails;
import com.application.freadom.modals.response.FeedbackResponseWrapper;
import com.application.freadom.modals.response.GeoLocationResponse;
import com.application.freadom.modals.response.loginSignUpResponse.CaseStudyResponseWrapper;
import com.application.freadom.modals.response.loginSignUpResponse.ChildSignUpResponseWrapper;
import com.application.freadom.modals.response.loginSignUpResponse.GradeResponseWrapper;
import com.application.freadom.modals.response.loginSignUpResponse.InviteCode;
import com.application.freadom.modals.response.loginSignUpResponse.InviteCodeResponse;
import com.application.freadom.modals.response.loginSignUpResponse.NextGradeResponseWrapper;
import com.application.freadom.modals.response.loginSignUpResponse.ParentSignUpResponseWrapper;
import com.application.freadom.modals.response.loginSignUpResponse.VerifyOtpResponseWrapper;
import com.application.freadom.modals.response.newsFreadFlow.StreakStatusDetail;
import com.application.freadom.modals.response.newsFreadFlow.StreakStatusResponseWrapper;
import com.application.freadom.modals.response.school.SchoolClassDetail;
import com.application.freadom.modals.response.school.SchoolClassResponse;
import com.application.freadom.modals.response.school.SchoolCodeLinkResponse;
import com.application.freadom.modals.response.school.SchoolDetail;
import com.application.freadom.modals.response.school.SchoolDetailResponseWrapper;
import com.application.freadom.modals.response.school.SchoolSectionData;
import com.application.freadom.modals.response.school.SchoolSectionResponseWrapper;
import com.application.freadom.utils.AppLog;
import com.application.freadom.utils.Constants;
import com.application.freadom.utils.Prefs;
import com.application.freadom.utils.Utils;
import com.application.freadom.utils.customexceptions.NetworkErrorException;
import com.application.freadom.viewmodels.BaseViewModel;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

/**
 * Extends BaseViewModel, whose onSuccess, onError, handelError, updateAuthToken, getUserDetails
 * and updateSelectedChild are called from here; responses come back through the onSuccess and
 * onError overrides at the end of the class.
 */
public class UserViewModel extends BaseViewModel {

    private static final String TAG = "UserViewModel";
    private AppDatabase appDatabase;
    /**
     * Each emitter field is set when a subscriber subscribes to the matching Single, inside its
     * create lambda, and is read later in onSuccess or onError. A second subscription before the
     * first response arrives replaces the field, so the earlier subscriber is never signalled. A
     * field stays null until its request has been subscribed at least once.
     */
    private SingleEmitter<User> loginEmitter;
    private SingleEmitter<User> signUpEmitter;
    private SingleEmitter<Boolean> childSingUpEmitter;
    private SingleEmitter<Boolean> requestOTPEmitter;
    private SingleEmitter<Boolean> requestOTPCallEmitter;
    private SingleEmitter<User> verifyOTPEmitter;
    private SingleEmitter<ChildProfileStatsDetails> childProfileDetailsSingleEmitter;
    private SingleEmitter<StreakStatusDetail> streakStatusDetailSingleEmitter;
    private SingleEmitter<User> changePasswordEmitter;
    private SingleEmitter<Boolean> requestForgetPasswordOtpEmitter;
    private SingleEmitter<User> submitForgetPasswordOtpEmitter;
    private SingleEmitter<User> updateInviteCodeEmitter;
    private SingleEmitter<Boolean> reportIssueEmitter;
    private SingleEmitter<List<GradeDetail>> childNextGradeEmitter;
    private SingleEmitter<Boolean> childInterestEmitter;
    private SingleEmitter<GeoLocationResponse> geoLocationUpdateEmitter;
    private SingleEmitter<GeoLocationResponse> geoLocationSettingUpdateEmitter;
    private SingleEmitter<SchoolDetail> schoolDetailEmitter;
    private SingleEmitter<Boolean> schoolUpdateEmitter;
    private SingleEmitter<List<SchoolClassDetail>> schoolClassListEmitter;
    private SingleEmitter<Boolean> childListEmitter;
    /**
     * The case-study and interest emitters are Flowable emitters, unlike the Single emitters
     * around them; they receive onNext and are never completed in this class.
     */
    private FlowableEmitter<List<CaseStudyDetail>> caseStudyListEmitter;
    private SingleEmitter<InviteCode> inviteCodeEmitter;
    private SingleEmitter<User> updateProfileEmitter;
    private FlowableEmitter<List<String>> interestListEmitter;
    /**
     * Tells apart responses that share a request code. 'user/v1/signup/' is either parent sign-up
     * or parent update, 'user/v1/otp/' is either sending or verifying, and
     * 'user/v1/reset-password-otp/' is either requesting or submitting the forget-password OTP.
     * The field holds only the last value set, so when two such calls are in flight, both
     * responses are routed by the later one.
     */
    private String apiAction;
    /**
     * One instance is shared across all feedback submissions. onSuccess sets it from the server's
     * response type, onError sets it to false, and requestSubmitFeedback returns this same object
     * every time.
     */
    private MutableLiveData<Boolean> hasUserSubmittedFeedback = new MutableLiveData<>();
    private SingleEmitter<Boolean> schoolCodeLinkEmitter;
    private SingleEmitter<SchoolSectionData> schoolSectionDataEmitter;
    private SingleEmitter<CTUTMParamsData> ctUtmParamsEmitter;

    /**
     * Runs initViewModel so the disposable container and the database exist before any request or
     * query method is called.
     */
    public UserViewModel(Application application) {
        super(application);
        initViewModel(getContext());
    }

    /**
     * A fresh CompositeDisposable is installed here, and every request method adds the Disposable
     * returned by NetworkController to it, so outstanding calls are held in one container.
     */
    private void initViewModel(Context context) {
        setNetworkDisposable(new CompositeDisposable());
        appDatabase = AppDatabase.getInstance(context);
    }

    /**
     * Looks up the row whose id equals the 'userId' preference. In this class that preference is
     * written only by saveUser with newLogin true.
     */
    public Flowable<User> getCurrentUser() {
        AppLog.i(TAG,"getting user from user dao, userview model");
        return appDatabase.getUserDao().getUser(Prefs.getPrefsString("userId"));
    }

    public Flowable<List<User>> getUsersByType(String type) {
        return appDatabase.getUserDao().getAllUsersByType(type);
    }

    /**
     * Passes the fixed type 'child' to the DAO query, the same literal getPendingChild uses.
     */
    public Flowable<List<User>> getChildUsersOnHome() {
        return appDatabase.getUserDao().getChildUsersHome("child");
    }

    /**
     * Returns a plain User rather than a Flowable, so the value is read once, when the call is
     * made, with type 'child' and the pending flag true.
     */
    public User getPendingChild() {
        return appDatabase.getUserDao().getPendingChild("child", true);
    }

    /**
     * Both this stream and the one-shot getChildStatistics read the child-stats table that
     * onSuccess refills for 'analytics/v1/child-profile/'.
     */
    public Flowable<ChildProfileStatsDetails> getChildStats() {
        return appDatabase.getChildStatsDao().getChildStats();
    }

    public ChildProfileStatsDetails getChildStatistics() {
        return appDatabase.getChildStatsDao().getChildStat();
    }

    /**
     * A null user is ignored entirely. Every non-null save writes its email and contact number to
     * 'userEmail' and 'userPhone', and that includes child records saved with newLogin false. Only
     * a new login marks the session as logged in, records the id as 'userId' for getCurrentUser,
     * and passes the auth token to updateAuthToken.
     */
    public void saveUser(User user, boolean newLogin) {
        if (user != null) {
            appDatabase.getUserDao().saveUser(user);
            Prefs.setPrefs("userEmail", user.getEmail());
            Prefs.setPrefs("userPhone", user.getContactNo());

            if (newLogin) {
                Prefs.setPrefs("isUserLoggedIn", true);
                Prefs.setPrefs("userId", user.getId());
                updateAuthToken(user.getAuthToken());
            }
        }
    }

    /**
     * Null-guarded like saveUser, but no preferences are touched; the response branches use it to
     * overwrite an existing stored row.
     */
    public void updateUser(User user) {
        if (user != null) {
            appDatabase.getUserDao().updateUser(user);
        }
    }

    public void deleteUser(User user) {
        if (user != null) {
            appDatabase.getUserDao().deleteUser(user);
        }
    }

    /**
     * Removes the stored row of the child named by the 'selectedChildId' preference. Nothing
     * happens when that id is empty or no stored user matches it.
     */
    private void invalidateCurrentSelectedChild() {
        String selectedChildId = Prefs.getPrefsString("selectedChildId");
        if(Utils.isNotEmpty(selectedChildId)){
            User selectedChildUser = getUserDetails(selectedChildId);
            if (selectedChildUser != null) {
                deleteUser(selectedChildUser);
            }
        }
    }

    public void deletePendingChild(){
        appDatabase.getUserDao().deletePendingChild();
    }

    /**
     * Calls the no-argument delete on the user DAO and the delete methods of the activity,
     * activity-pack and grade DAOs. Preferences such as 'userId' and 'isUserLoggedIn' are not
     * changed here.
     */
    public void clearUserDetails() {
        appDatabase.getUserDao().deleteUser();
        appDatabase.getActivityDao().deleteActivities();
        appDatabase.getActivityPackDao().deleteActivityPacks();
        appDatabase.getGradeDao().deleteGradeDetail();
    }

    /**
     * getGrade(String) finds one grade by its key, getGrade() returns the stored list
     * synchronously, and getGradeList streams the same table.
     */
    public GradeDetail getGrade(String childGrade) {
        return appDatabase.getGradeDao().getGrade(childGrade);
    }

    public Flowable<List<GradeDetail>> getGradeList() {
        return appDatabase.getGradeDao().getGradesList();
    }

    public List<GradeDetail> getGrade() {
        return appDatabase.getGradeDao().getGrades();
    }

    /**
     * A null or empty list is skipped, so an empty server response leaves the grades already
     * stored in place.
     */
    private void saveGradeList(List<GradeDetail> gradeList) {
        if (gradeList != null && gradeList.size() > 0) {
            appDatabase.getGradeDao().saveGradeList(gradeList);
        }
    }

    /**
     * Stores no emitter. The 'misc/v1/grade/' response is written to the grade table by
     * saveGradeList in onSuccess, and callers read it through getGradeList or getGrade. An
     * exception while starting the request goes to handelError with the grade request code.
     */
    public void requestGradesList() {
        try {
            getNetworkDisposable().add(NetworkController.getInstance(getContext()).requestGradeList(this));
        } catch (Exception e) {
            handelError("misc/v1/grade/", e);
        }
    }

    /**
     * Resolves with the list from a 'misc/v1/next-grade/' response when that response reports
     * success. appVersion and deviceType are passed to NetworkController unchanged.
     */
    public Single<List<GradeDetail>> requestChildNextGrade(String appVersion, String deviceType){
        return Single.create(addReducedGradeEmitter -> {
            try {
                this.childNextGradeEmitter = addReducedGradeEmitter;
                getNetworkDisposable().add(NetworkController.getInstance(getContext()).requestChildNextGrade(this, appVersion, deviceType));
            } catch (Exception e) {
                // The field was assigned just above, so this is the same emitter the lambda
                // received.
                childNextGradeEmitter.onError(e);
            }
        });
    }

    /**
     * Each subscription sends a new request and receives the interest list as a single onNext.
     * LATEST keeps only the newest item if the subscriber falls behind. The onSuccess branch
     * passes the result on without a null check.
     */
    public Flowable<List<String>> requestInterestList() {
        return Flowable.create(emitter -> {
            try {
                this.interestListEmitter = emitter;
                getNetworkDisposable().add(NetworkController.getInstance(getContext()).requestInterestList(this));
            } catch (Exception e) {
                emitter.onError(e);
            }
        }, BackpressureStrategy.LATEST);
    }

    /**
     * After saving the returned children into the user table, emits whether there was at least
     * one. For example, two children are both saved and true is emitted, while an empty list emits
     * false. A null result or a network error ends the Single with an error.
     */
    public Single<Boolean> requestChildList() {
        return Single.create(emitter -> {
            try {
                this.childListEmitter = emitter;
                getNetworkDisposable().add(NetworkController.getInstance(getContext()).requestChildList(this));
            } catch (Exception e) {
                emitter.onError(e);
            }
        });
    }

    /**
     * Same pattern as requestInterestList, fed by the 'misc/v1/testimonial/' response.
     */
    public Flowable<List<CaseStudyDetail>> getCaseStudyList() {
        return Flowable.create(emitter -> {
            try {
                this.caseStudyListEmitter = emitter;
                getNetworkDisposable().add(NetworkController.getInstance(getContext()).requestCaseStudyList(this));
            } catch (Exception e) {
                emitter.onError(e);
            }
        }, BackpressureStrategy.LATEST);
    }

    /**
     * A valid code resolves with the server's InviteCode, and a null result ends in an error. A
     * network error on this request still resolves, with an InviteCode whose codeInvalid flag is
     * true, so callers check that flag as well as the error path.
     */
    public Single<InviteCode> validateInviteCode(String inviteCode) {
        return Single.create(emitter -> {
            try {
                this.inviteCodeEmitter = emitter;
                getNetworkDisposable().add(NetworkController.getInstance(getContext()).validateInviteCode(inviteCode, this));
            } catch (Exception e) {
                emitter.onError(e);
            }
        });
    }

    /**
     * When the returned child carries an auth token, onSuccess switches the session to that child
     * before emitting it. A network error on this request does not signal this emitter; onError
     * re-syncs the child profile instead.
     */
    public Single<User> updateInviteCode(InviteCodeRequest request) {
        return Single.create(emitter -> {
            try {
                this.updateInviteCodeEmitter = emitter;
                getNetworkDisposable().add(NetworkController.getInstance(getContext()).updateInviteCode(request, this));
            } catch (Exception e) {
                emitter.onError(e);
            }
        });
    }

    /**
     * Emits true only when the 'report/v1/report-content/' response is non-null and reports
     * success.
     */
    public Single<Boolean> requestReportIssue(ReportIssueRequest reportIssueRequest){
        return Single.create(emitter -> {
            try {
                this.reportIssueEmitter = emitter;
                getNetworkDisposable().add(NetworkController.getInstance(getContext()).requestReportIssue(reportIssueRequest, this));
            } catch (Exception e) {
                emitter.onError(e);
            }
        });
    }

    /**
     * When the response holds a non-empty interest collection, the selected child is marked as
     * having added interests before true is emitted.
     */
    public Single<Boolean> requestChildInterestUpdate(ChildInterestRequest childInterestRequest){
        return Single.create(emitter -> {
            try {
                this.childInterestEmitter = emitter;
                getNetworkDisposable().add(NetworkController.getInstance(getContext()).requestChildInterestUpdate(childInterestRequest, this));
            } catch (Exception e) {
                emitter.onError(e);
            }
        });
    }

    /**
     * Resolves with the User inside a 'user/v1/login/' response. The login branch writes nothing
     * to the database or preferences; in this class, saveUser with newLogin true is what records a
     * login.
     */
    public Single<User> requestUserLogin(LoginRequest loginRequestModal) {
        return Single.create(emitter -> {
            try {
                this.loginEmitter = emitter;
                getNetworkDisposable().add(NetworkController.getInstance(getContext()).requestLoginObservable(loginRequestModal, this));
            } catch (Exception e) {
                emitter.onError(e);
            }
        });
    }

    /**
     * apiAction is set when this method is called, not when the Single is subscribed. Another call
     * that sets apiAction in between sends the 'user/v1/signup/' response to that call's branch.
     */
    public Single<User> requestParentSignUp(ParentSignUpRequest parentSignUpRequest) {
        apiAction = "parent_signup_api";
        return Single.create(emitter -> {
            try {
                this.signUpEmitter = emitter;
                getNetworkDisposable().add(NetworkController.getInstance(getContext()).requestSignUpObservable(parentSignUpRequest, this));
            } catch (Exception e) {
                emitter.onError(e);
            }
        });
    }

    /**
     * Shares the 'user/v1/signup/' request code with parent sign-up, and the 'update_parent_api'
     * action sends the response to updateProfileEmitter. onError drops the phone-number-taken
     * status for this request, so the Single then gets no signal.
     */
    public Single<User> requestUpdateParentDetail(ParentSignUpRequest parentSignUpRequest) {
        apiAction = "update_parent_api";
        return Single.create(emitter -> {
            try {
                this.updateProfileEmitter = emitter;
                getNetworkDisposable().add(NetworkController.getInstance(getContext()).requestParentProfileUpdate(parentSignUpRequest, this));
            } catch (Exception e) {
                emitter.onError(e);
            }
        });
    }

    /**
     * On success the new child's id goes to the 'newSelectedChildId' preference, and the child is
     * saved with newLogin false, before true is emitted.
     */
    public Single<Boolean> requestChildSignUp(ChildSignUpRequest childSignUpRequest) {
        return Single.create(emitter -> {
            try {
                this.childSingUpEmitter = emitter;
                getNetworkDisposable().add(NetworkController.getInstance(getContext()).requestChildSignUp(childSignUpRequest, this));
            } catch (Exception e) {
                emitter.onError(e);
            }
        });
    }

    /**
     * A successful link also starts a profile sync for the selected child before true is emitted.
     */
    public Single<Boolean> schoolCodeLinked(SchoolCodeLinkRequest request) {
        return Single.create(emitter -> {
            try {
                this.schoolCodeLinkEmitter = emitter;
                getNetworkDisposable().add(NetworkController.getInstance(getContext()).schoolCodeLinkAPI(request, this));
            } catch (Exception e) {
                emitter.onError(e);
            }
        });
    }

    /**
     * Shares updateProfileEmitter with requestUpdateParentDetail, so a parent update and a child
     * update subscribed at the same time overwrite each other's emitter. The child response
     * updates the stored row, and a null result ends in an error.
     */
    public Single<User> requestChildProfileUpdate(ChildSignUpRequest childSignUpRequest, String userId) {
        return Single.create(emitter -> {
            try {
                this.updateProfileEmitter = emitter;
                getNetworkDisposable().add(NetworkController.getInstance(getContext()).updateChildProfile(childSignUpRequest, userId, this));
            } catch (Exception e) {
                emitter.onError(e);
            }

        });
    }

    /**
     * apiAction is set inside the lambda, at subscription time. A 40001 or 40002 status ends in an
     * Exception whose message is that code as text; other failures go to BaseViewModel's onError.
     */
    public Single<Boolean> requestOTP(SendOtpRequest sendOtpRequest) {
        return Single.create(emitter -> {
            try {
                apiAction = "sent_otp";
                this.requestOTPEmitter = emitter;
                getNetworkDisposable().add(NetworkController.getInstance(getContext()).requestSendOtp(sendOtpRequest, this));
            } catch (Exception e) {
                emitter.onError(e);
            }
        });
    }

    /**
     * Uses the same 'sent_otp' action, but the response arrives under 'user/v1/resend-otp/' and
     * resolves requestOTPCallEmitter.
     */
    public Single<Boolean> requestOTPOnCall(SendOtpRequest sendOtpRequest) {
        return Single.create(emitter -> {
            try {
                apiAction = "sent_otp";
                this.requestOTPCallEmitter = emitter;
                getNetworkDisposable().add(NetworkController.getInstance(getContext()).requestOtpCall(sendOtpRequest, this));
            } catch (Exception e) {
                emitter.onError(e);
            }
        });
    }

    /**
     * Shares the 'user/v1/otp/' code with requestOTP, and the 'verify_otp' action sends the
     * response to verifyOTPEmitter. Status 1002 ends this Single with an error if it is still
     * subscribed; other failures go to BaseViewModel's onError.
     */
    public Single<User> verifyOTP(VerifyOtpRequest verifyOtpRequest) {
        return Single.create(emitter -> {
            try {
                apiAction = "verify_otp";
                this.verifyOTPEmitter = emitter;
                getNetworkDisposable().add(NetworkController.getInstance(getContext()).requestVerifyOtp(verifyOtpRequest, this));
            } catch (Exception e) {
                emitter.onError(e);
            }
        });
    }

    /**
     * The reset token is passed to NetworkController together with the request. A
     * 'user/v1/reset-password/' response resolves with the returned User when that User is
     * non-null.
     */
    public Single<User> requestChangePassword(ChangePasswordRequest changePasswordRequest, String resetPasswordAuthToken) {
        return Single.create(emitter -> {
            try {
                this.changePasswordEmitter = emitter;
                getNetworkDisposable().add(NetworkController.getInstance(getContext()).requestChangePassword(changePasswordRequest, resetPasswordAuthToken, this));
            } catch (Exception e) {
                emitter.onError(e);
            }
        });
    }

    /**
     * Runs only when the session is marked logged in and a selected child id exists. The
     * 'sync_child_identifier' response updates that child's stored row, and an error on it is
     * ignored.
     */
    public void syncChildProfile() {
        if (Prefs.getPrefsBoolean("isUserLoggedIn") && Utils.isNotEmpty(Prefs.getPrefsString("selectedChildId"))) {
            try {
                getNetworkDisposable().add(NetworkController.getInstance(getContext()).syncChildProfile(Prefs.getPrefsString("selectedChildId"), this));
            } catch (Exception exception) {
                handelError("user/v1/child/", exception);
            }
        }
    }

    /**
     * shouldAcknowledge is passed on as given. On a network error the emitter receives onSuccess
     * with null, not onError.
     */
    public Single<StreakStatusDetail> getStreakStatus(String shouldAcknowledge) {
        return Single.create(emitter -> {
            try {
                this.streakStatusDetailSingleEmitter = emitter;
                getNetworkDisposable().add(NetworkController.getInstance(getContext()).getStreakStatus(shouldAcknowledge, this));
            } catch (Exception e) {
                emitter.onError(e);
            }
        });
    }

    /**
     * On success the child-stats table is emptied and refilled with the result before the result
     * is emitted.
     */
    public Single<ChildProfileStatsDetails> getChildProfileStats(String childId) {
        return Single.create(emitter -> {
            try {
                this.childProfileDetailsSingleEmitter = emitter;
                getNetworkDisposable().add(NetworkController.getInstance(getContext()).getChildProfileStats(childId, this));
            } catch (Exception e) {
                emitter.onError(e);
            }
        });
    }

    /**
     * Has no Single and no try/catch. The 'user/v1/' response saves the parent with newLogin
     * false, and an error on it is only logged.
     */
    public void syncUserProfile() {
        apiAction = "parent_sync_api";
        getNetworkDisposable().add(NetworkController.getInstance(getContext()).requestParentProfileSync(this));
    }

    /**
     * Both forget-password calls share 'user/v1/reset-password-otp/'. The action set at
     * subscription picks requestForgetPasswordOtpEmitter, which resolves true, or
     * submitForgetPasswordOtpEmitter, which resolves with the User.
     */
    public Single<Boolean> requestForgetPasswordOTP(ForgetPasswordOtpRequest forgetPasswordOtpRequest) {
        return Single.create(emitter -> {
            try {
                apiAction = "forget password";
                this.requestForgetPasswordOtpEmitter = emitter;
                getNetworkDisposable().add(NetworkController.getInstance(getContext()).requestForgetPasswordOTP(forgetPasswordOtpRequest, this));
            } catch (Exception e) {
                emitter.onError(e);
            }
        });
    }

    public Single<User> submitForgetPasswordOTP(ForgetPasswordOtpRequest forgetPasswordOtpRequest) {
        return Single.create(emitter -> {
            try {
                apiAction = "submit forget password";
                this.submitForgetPasswordOtpEmitter = emitter;
                getNetworkDisposable().add(NetworkController.getInstance(getContext()).submitForgetPasswordOTP(forgetPasswordOtpRequest, this));
            } catch (Exception e) {
                emitter.onError(e);
            }
        });
    }

    /**
     * Both school-detail lookups write schoolDetailEmitter, and onSuccess resolves it for either
     * validate-school-code request code. A 40000 status resolves with a SchoolDetail marked not
     * valid; any other error ends with 'Invalid Code'.
     */
    public Single<SchoolDetail> getSchoolDetail(String code) {
        return Single.create(emitter -> {
            try {
                this.schoolDetailEmitter = emitter;
                getNetworkDisposable().add(NetworkController.getInstance(getContext()).getSchoolDetail(code, this));
            } catch (Exception e) {
                emitter.onError(e);
            }
        });
    }

    public Single<SchoolDetail> getSchoolDetailWithoutToken(String code) {
        return Single.create(emitter -> {
            try {
                this.schoolDetailEmitter = emitter;
                getNetworkDisposable().add(NetworkController.getInstance(getContext()).getSchoolDetailWithoutToken(code, this));
            } catch (Exception e) {
                emitter.onError(e);
            }
        });
    }

    /**
     * Resolves true from a 'misc/v1/school-code/' response with a result, and the returned user
     * then overwrites the stored row.
     */
    public Single<Boolean> updateSchoolForChild(SchoolUpdateRequest request) {
        return Single.create(emitter -> {
            try {
                this.schoolUpdateEmitter = emitter;
                getNetworkDisposable().add(NetworkController.getInstance(getContext()).updateSchoolForChild(request, this));
            } catch (Exception e) {
                emitter.onError(e);
            }
        });
    }

    /**
     * There is no try/catch here, because Single.create passes an exception thrown inside its
     * lambda to the subscriber's onError. Only a response whose success flag is true resolves the
     * Single.
     */
    public Single<GeoLocationResponse> updateGeoLocation(GeoLocationUpdateRequest request) {
        return Single.create(emitter -> {
            this.geoLocationUpdateEmitter = emitter;
            getNetworkDisposable().add(NetworkController.getInstance(getContext()).updateGeoLocation(request, this));
        });
    }

    /**
     * Same shape as updateGeoLocation, keyed on 'misc/v1/geo-location-setting/' and gated on the
     * same success flag.
     */
    public Single<GeoLocationResponse> updateGeoLocationSetting(GeoLocationSettingUpdateRequest request) {
        return Single.create(emitter -> {
            this.geoLocationSettingUpdateEmitter = emitter;
            getNetworkDisposable().add(NetworkController.getInstance(getContext()).updateGeoLocationSetting(request, this));
        });
    }

    /**
     * Resolves with the class list for the given school and grade when the response reports
     * success.
     */
    public Single<List<SchoolClassDetail>> fetchSchoolClassList(String schoolId, String grade) {
        return Single.create(emitter -> {
            this.schoolClassListEmitter = emitter;
            getNetworkDisposable().add(NetworkController.getInstance(getContext()).fetchSchoolClassList(schoolId,grade, this));
        });
    }

    /**
     * Resolves with the section data on success; any error on this request code ends the Single
     * with the server's error text.
     */
    public Single<SchoolSectionData> updateSchoolCode(UpdateSchoolCodeRequest request) {
        return Single.create(emitter -> {
            this.schoolSectionDataEmitter = emitter;
            getNetworkDisposable().add(NetworkController.getInstance(getContext()).updateSchoolCode(request,this));
        });
    }

    /**
     * Any response that reaches onSuccess resolves this Single. Blank source, campaign or medium
     * values are replaced with defaults, and an unsuccessful response or a null result yields a
     * new CTUTMParamsData holding those defaults.
     */
    public Single<CTUTMParamsData> getCTUTMParams() {
        return Single.create(emitter -> {
            this.ctUtmParamsEmitter = emitter;
            getNetworkDisposable().add(NetworkController.getInstance(getContext()).getCTUTMParams(this));
        });
    }
    
    /**
     * Returns the shared LiveData at once; its value is set later, when onSuccess or onError
     * handles 'user/v1/feedback/'.
     */
    public MutableLiveData<Boolean> requestSubmitFeedback(FeedbackRequest request){
        getNetworkDisposable().add(NetworkController.getInstance(getContext()).postUserFeedback(request,this));
        return hasUserSubmittedFeedback;
    }

    /**
     * Routes each response by its request code, and by apiAction for shared codes, casting the
     * response to the wrapper type for that code. The whole dispatch sits in one try/catch that
     * prints the stack trace, so a failed cast or a still-null emitter ends without signalling any
     * subscriber. In many branches a null result emits nothing, which leaves that Single pending.
     */
    @SuppressWarnings("all")
    @Override
    public void onSuccess(String reqCode, Object response) {
        super.onSuccess(reqCode, response);
        AppLog.i(TAG, "response:" + response.toString());

        try {
            // Parent sign-up and parent update both come back as 'user/v1/signup/', and apiAction
            // decides which emitter gets the user.
            if (reqCode.equals("user/v1/signup/") && "parent_signup_api".equals(apiAction)) {
                ParentSignUpResponseWrapper responseWrapper = (ParentSignUpResponseWrapper) response;
                if (responseWrapper.getResult() != null) {
                    signUpEmitter.onSuccess(responseWrapper.getResult());
                }
            } else if (reqCode.equals("user/v1/login/")) {
                ParentSignUpResponseWrapper responseWrapper = (ParentSignUpResponseWrapper) response;
                if (responseWrapper.getResult() != null) {
                    loginEmitter.onSuccess(responseWrapper.getResult());
                }
            } else if (reqCode.equals("user/v1/otp/") && "sent_otp".equals(apiAction)) {
                // The send-OTP response body is not read; reaching this branch is enough to
                // resolve true.
                requestOTPEmitter.onSuccess(true);
            } else if (reqCode.equals("user/v1/resend-otp/") && "sent_otp".equals(apiAction)) {
                requestOTPCallEmitter.onSuccess(true);
            } else if (reqCode.equals("user/v1/otp/") && "verify_otp".equals(apiAction)) {
                VerifyOtpResponseWrapper verifyOtpResponseWrapper = (VerifyOtpResponseWrapper) response;
                if(verifyOtpResponseWrapper.getResult()!=null){
                    verifyOTPEmitter.onSuccess(verifyOtpResponseWrapper.getResult());
                }
            } else if (reqCode.equals("misc/v1/invite-code/")) {
                InviteCodeResponse inviteCodeResponse = (InviteCodeResponse) response;
                if (inviteCodeResponse.getResult() != null) {
                    inviteCodeEmitter.onSuccess(inviteCodeResponse.getResult());
                } else {
                    inviteCodeEmitter.onError(new RuntimeException());
                }
            } else if (reqCode.equals("child_list_api_identifier")) {
                try {
                    ChildListResponse childListResponse = (ChildListResponse) response;
                    if (childListResponse.getResult() != null) {
                        // The children are saved before emitting, so a subscriber that reads the
                        // user table on success finds them. The inner catch also swallows failures
                        // here, with no signal to childListEmitter.
                        appDatabase.getUserDao().saveUsersList(childListResponse.getResult());
                        childListEmitter.onSuccess(childListResponse.getResult().size() > 0);
                    } else {
                        childListEmitter.onError(new RuntimeException());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else if (reqCode.equals("add_child_identifier")) {
                ChildSignUpResponseWrapper childSignUpResponseWrapper = (ChildSignUpResponseWrapper) response;
                if (childSignUpResponseWrapper.getResult() != null) {
                    // The id goes to 'newSelectedChildId', not 'selectedChildId'. Saving with
                    // newLogin false leaves the login flag, 'userId' and the auth token as they
                    // were.
                    Prefs.setPrefs("newSelectedChildId", childSignUpResponseWrapper.getResult().getId());
                    saveUser(childSignUpResponseWrapper.getResult(), false);
                    childSingUpEmitter.onSuccess(true);
                }
            } else if (reqCode.equals("user/v1/signup/") && "update_parent_api".equals(apiAction)) {
                ParentSignUpResponseWrapper responseWrapper = (ParentSignUpResponseWrapper) response;
                if (responseWrapper.getResult() != null) {
                    updateProfileEmitter.onSuccess(responseWrapper.getResult());
                }
            } else if (reqCode.equals("update_child_identifier")) {
                ChildSignUpResponseWrapper responseWrapper = (ChildSignUpResponseWrapper) response;
                if (responseWrapper.getResult() != null) {
                    // Overwrites the existing stored row rather than inserting, then hands the
                    // same user to the subscriber.
                    updateUser(responseWrapper.getResult());
                    updateProfileEmitter.onSuccess(responseWrapper.getResult());
                } else {
                    updateProfileEmitter.onError(new RuntimeException());
                }
            } else if (reqCode.equals("sync_child_identifier")) {
                ChildSignUpResponseWrapper childSignUpResponseWrapper = (ChildSignUpResponseWrapper) response;
                if (childSignUpResponseWrapper.getResult() != null) {
                    // There is no emitter for a sync; it only refreshes the stored child row.
                    updateUser(childSignUpResponseWrapper.getResult());
                }
            } else if (reqCode.equals("misc/v1/grade/")) {
                GradeResponseWrapper gradeResponseWrapper = (GradeResponseWrapper) response;
                if (gradeResponseWrapper.getResult() != null) {
                    saveGradeList(gradeResponseWrapper.getResult());
                }

            } else if (reqCode.equals("misc/v1/interest/")) {
                InterestListResponse interestListResponse = (InterestListResponse) response;
                interestListEmitter.onNext(interestListResponse.getResult());

            } else if (reqCode.equals("misc/v1/testimonial/")) {
                CaseStudyResponseWrapper caseStudyResponseWrapper = (CaseStudyResponseWrapper) response;
                caseStudyListEmitter.onNext(caseStudyResponseWrapper.getResult());

            } else if (reqCode.equals("user/v1/child-invite-code/")) {
                ChildSignUpResponseWrapper childSignUpResponseWrapper = (ChildSignUpResponseWrapper) response;
                if (childSignUpResponseWrapper.getResult() != null) {
                    // Only a non-empty auth token triggers the local switch: swap the token,
                    // delete the row of the previously selected child, select the returned child,
                    // then save it. invalidateCurrentSelectedChild runs before
                    // updateSelectedChild, so it acts on whichever child 'selectedChildId' names
                    // before the switch.
                    if (Utils.isNotEmpty(childSignUpResponseWrapper.getResult().getAuthToken())) {
                        updateAuthToken(childSignUpResponseWrapper.getResult().getAuthToken());
                        //delete previously selected child from local DB
                        invalidateCurrentSelectedChild();

                        //set current child as selected child
                        updateSelectedChild(childSignUpResponseWrapper.getResult());
                        //save the user in local DB
                        saveUser(childSignUpResponseWrapper.getResult(), false);
                    }
                    // The child is emitted whether or not a token came back; only the local switch
                    // depends on the token.
                    updateInviteCodeEmitter.onSuccess(childSignUpResponseWrapper.getResult());
                } else {
                    updateInviteCodeEmitter.onError(new RuntimeException());
                }

            } else if (reqCode.equals("news-fread/v1/streak-status/")) {
                StreakStatusResponseWrapper streakStatusResponseWrapper = (StreakStatusResponseWrapper) response;
                if (null != streakStatusResponseWrapper.getResult()) {
                    streakStatusDetailSingleEmitter.onSuccess(streakStatusResponseWrapper.getResult());
                }
            } else if (reqCode.equals("analytics/v1/child-profile/")) {
                ChildProfileResponseWrapper childProfileResponseWrapper = (ChildProfileResponseWrapper) response;
                if (null != childProfileResponseWrapper.getResult()) {
                    // Deleting before saving means the stats table ends up with only what
                    // saveChildStats writes here.
                    appDatabase.getChildStatsDao().deleteChildStats();
                    appDatabase.getChildStatsDao().saveChildStats(childProfileResponseWrapper.getResult());
                    childProfileDetailsSingleEmitter.onSuccess(childProfileResponseWrapper.getResult());
                }
            } else if (reqCode.equals("user/v1/")) {
                ParentSignUpResponseWrapper parentSignUpResponseWrapper = (ParentSignUpResponseWrapper) response;
                if (parentSignUpResponseWrapper.getResult() != null) {
                    // The parent sync saves with newLogin false, so 'userId' and the auth token
                    // stay as they were set at login.
                    saveUser(parentSignUpResponseWrapper.getResult(), false);
                }
            } else if (reqCode.equals("user/v1/reset-password-otp/") && "forget password".equals(apiAction)) {
                // The body is not read; under the 'forget password' action, a response on this
                // code counts as the OTP having been sent.
                requestForgetPasswordOtpEmitter.onSuccess(true);
            } else if (reqCode.equals("user/v1/reset-password-otp/") && "submit forget password".equals(apiAction)) {
                VerifyOtpResponseWrapper forgetPasswordOtpResponseWrapper = (VerifyOtpResponseWrapper) response;
                if (forgetPasswordOtpResponseWrapper.getResult() != null) {
                    submitForgetPasswordOtpEmitter.onSuccess(forgetPasswordOtpResponseWrapper.getResult());
                }
            } else if (reqCode.equals("user/v1/reset-password/")) {
                ChangePasswordResponseWrapper changePasswordResponseWrapper = (ChangePasswordResponseWrapper) response;
                if (changePasswordResponseWrapper.getResult() != null) {
                    changePasswordEmitter.onSuccess(changePasswordResponseWrapper.getResult());
                }
            } else if (reqCode.equals("user/v1/feedback/")){
                FeedbackResponseWrapper feedbackResponseWrapper = (FeedbackResponseWrapper) response;
                if(feedbackResponseWrapper.getResult()!=null){
                    // Any response type other than 'no', compared ignoring case, counts as
                    // submitted: 'No' gives false and 'yes' gives true.
                    if(feedbackResponseWrapper.getResult().getResponseType().equalsIgnoreCase("no")){
                        hasUserSubmittedFeedback.setValue(false);
                    }else{
                        hasUserSubmittedFeedback.setValue(true);
                    }
                }
            } else if (reqCode.equals("misc/v1/validate-school-code/")){
                SchoolDetailResponseWrapper responseWrapper = (SchoolDetailResponseWrapper) response;
                if (responseWrapper.getResult() != null) {
                    schoolDetailEmitter.onSuccess(responseWrapper.getResult());
                }
            } else if (reqCode.equals("misc/v1/school-code/")){
                ParentSignUpResponseWrapper responseWrapper = (ParentSignUpResponseWrapper) response;
                if (responseWrapper.getResult() != null) {
                    // true is emitted before the stored user is updated with the returned record.
                    schoolUpdateEmitter.onSuccess(true);
                    updateUser(responseWrapper.getResult());
                }
            } else if (reqCode.equals("report/v1/report-content/")){
                AbstractResponse abstractResponse = (AbstractResponse) response;
                if (null != abstractResponse && abstractResponse.isSuccess()) {
                    reportIssueEmitter.onSuccess(true);
                }
            } else if (reqCode.equals("misc/v1/child-interest/")){
                ChildInterestResponse interestResponse = (ChildInterestResponse) response;
                // An interest update counts only when the returned collection is non-empty. The
                // child named by 'selectedChildId' is then flagged and saved, and true is emitted
                // even if no stored row matched.
                if (null != interestResponse.getResult() && null != interestResponse.getResult().getCollection() && !interestResponse.getResult().getCollection().isEmpty()) {
                    User pendingChildUser = getUserDetails(Prefs.getPrefsString("selectedChildId"));
                    if(null != pendingChildUser){
                        pendingChildUser.setHasAddedInterest(true);
                        updateUser(pendingChildUser);
                    }
                    childInterestEmitter.onSuccess(true);
                }
            } else if (reqCode.equalsIgnoreCase("misc/v1/geo-location/")) {
                GeoLocationResponse geoLocationResponse = (GeoLocationResponse) response;
                if (geoLocationResponse.getSuccess()) {
                    geoLocationUpdateEmitter.onSuccess(geoLocationResponse);
                }
            } else if (reqCode.equalsIgnoreCase("misc/v1/geo-location-setting/")) {
                GeoLocationResponse geoLocationResponse = (GeoLocationResponse) response;
                if (geoLocationResponse.getSuccess()) {
                    geoLocationSettingUpdateEmitter.onSuccess(geoLocationResponse);
                }
            } else if (reqCode.equalsIgnoreCase("school/v1/validate-school-code/")) {
                SchoolDetailResponseWrapper responseWrapper = (SchoolDetailResponseWrapper) response;
                if (responseWrapper.getResult() != null) {
                    schoolDetailEmitter.onSuccess(responseWrapper.getResult());
                }
            } else if (reqCode.equalsIgnoreCase("school/v1/list-school-classes/")){
                SchoolClassResponse classResponse = (SchoolClassResponse) response;
                // The class-list and next-grade branches check the response's success flag rather
                // than whether the result is null.
                if (classResponse.isSuccess()) {
                    schoolClassListEmitter.onSuccess(classResponse.getResult());
                }
            } else if(reqCode.equalsIgnoreCase("misc/v1/next-grade/")){
                NextGradeResponseWrapper nextGradeResponseWrapper = (NextGradeResponseWrapper) response;
                if (nextGradeResponseWrapper.isSuccess()) {
                    childNextGradeEmitter.onSuccess(nextGradeResponseWrapper.getResult());
                }
            } else if(reqCode.equalsIgnoreCase("school/v1/link-school-code/")){
                SchoolCodeLinkResponse codeLinkResponse = (SchoolCodeLinkResponse) response;
                if (codeLinkResponse.isSuccess()) {
                    // the server has linked the child's school: the stored child follows it, also once the linking
                    // screen has closed and cleared this view model's requests
                    NetworkController.getInstance(getContext()).syncChildProfile(Prefs.getPrefsString("selectedChildId"), this);
                    schoolCodeLinkEmitter.onSuccess(codeLinkResponse.isSuccess());
                }
            } else if (reqCode.equalsIgnoreCase("school/v1/update-school-code/")){
                SchoolSectionResponseWrapper responseWrapper = (SchoolSectionResponseWrapper) response;
                if(responseWrapper.isSuccess()){
                    schoolSectionDataEmitter.onSuccess(responseWrapper.getResult());
                }
            } else if (reqCode.equalsIgnoreCase("misc/v1/clevertap-utm-params/")){
                CTUTMParamsResponse responseWrapper = (CTUTMParamsResponse) response;
                if(responseWrapper.getSuccess() && responseWrapper.getResult()!=null){
                    // Each blank field gets its own default. A result with source "" and campaign
                    // "spring" comes out with source "InApp" and campaign "spring"; medium becomes
                    // "WebLP" only if it was blank too.
                    if(responseWrapper.getResult().getSource()==null || responseWrapper.getResult().getSource().isEmpty()){
                        responseWrapper.getResult().setSource("InApp");
                    }
                    if(responseWrapper.getResult().getCampaign()==null || responseWrapper.getResult().getCampaign().isEmpty()){
                        responseWrapper.getResult().setCampaign("FLIVE");
                    }
                    if(responseWrapper.getResult().getMedium()==null || responseWrapper.getResult().getMedium().isEmpty()){
                        responseWrapper.getResult().setMedium("WebLP");
                    }
                    ctUtmParamsEmitter.onSuccess(responseWrapper.getResult());
                } else{
                    // A response that is unsuccessful, or has a null result, is replaced with a
                    // fresh object holding all three defaults, so this path always resolves rather
                    // than erroring.
                    responseWrapper.setResult(new CTUTMParamsData());
                    responseWrapper.getResult().setCampaign("FLIVE");
                    responseWrapper.getResult().setMedium("WebLP");
                    responseWrapper.getResult().setSource("InApp");
                    ctUtmParamsEmitter.onSuccess(responseWrapper.getResult());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides the loader, then routes the failure by request code. Codes with no branch here, and
     * some statuses within a branch, go to BaseViewModel's onError. As in onSuccess, the body sits
     * in a try/catch that prints the stack trace.
     */
    @Override
    public void onError(String reqCode, int statusCode, String error) {
        Utils.hideLoader();
        try {
            if (reqCode.equals("misc/v1/invite-code/")) {
                // An invalid invite code is reported as a success carrying codeInvalid true, not
                // as an error.
                InviteCode inviteCode = new InviteCode();
                inviteCode.setCodeInvalid(true);
                inviteCodeEmitter.onSuccess(inviteCode);
            } else if(reqCode.equals("sync_child_identifier")){
                //Do Nothing
            } else if (reqCode.equals("user/v1/otp/") &&
                    "verify_otp".equals(apiAction)) {
                // Only this branch checks isDisposed. Status 1002 ends the Single with a plain
                // Exception, and any other status goes to the base handler.
                if (statusCode == 1002 && !verifyOTPEmitter.isDisposed()) {
                    verifyOTPEmitter.onError(new Exception());
                } else {
                    super.onError(reqCode, statusCode, error);
                }
            } else if (reqCode.equals("user/v1/otp/") && "sent_otp".equals(apiAction))  {
                if (statusCode == 40001 || statusCode == 40002) {
                    // The status becomes the exception message, for example 40002 gives "40002",
                    // so the subscriber can tell the two cases apart.
                    requestOTPEmitter.onError(new Exception(String.valueOf(statusCode)));
                }else {
                    super.onError(reqCode, statusCode, error);
                }
            } else if (reqCode.equals("user/v1/signup/") && "update_parent_api".equals(apiAction)){
                // Every status except the phone-number-taken constant goes to the base handler.
                // That one status is dropped here, and updateProfileEmitter is left unsignalled.
                if(statusCode != Constants.StatusCodes.STATUS_PHONE_NUMBER_TAKEN){
                    super.onError(reqCode, statusCode, error);
                }
            } else if (reqCode.equals("child_list_api_identifier")) {
                // The failure reaches the subscriber as a NetworkErrorException; tryOnError does
                // not throw if the subscriber is already gone.
                childListEmitter.tryOnError(new NetworkErrorException());
            } else if(reqCode.equals("user/v1/child-invite-code/")){
                // A failed invite-code update re-syncs the selected child, subject to
                // syncChildProfile's logged-in and selected-child checks; updateInviteCodeEmitter
                // itself is not signalled.
                syncChildProfile();
            } else if(reqCode.equals("news-fread/v1/streak-status/")){
                // The null check covers an error that arrives before getStreakStatus has ever been
                // subscribed; otherwise the subscriber is handed null as its result.
                if(null!=streakStatusDetailSingleEmitter){
                    streakStatusDetailSingleEmitter.onSuccess(null);
                }
            } else if(reqCode.equals("user/v1/")){
                AppLog.e(TAG,"In sync api response error");
            } else if (reqCode.equals("user/v1/feedback/")){
                // Any feedback error sets false, the same value a 'no' response produces.
                hasUserSubmittedFeedback.setValue(false);
            }else if (reqCode.equals("misc/v1/validate-school-code/") || reqCode.equals("school/v1/validate-school-code/")) {
                // Applies to both validate-school-code request codes. 40000 resolves with a
                // SchoolDetail marked not valid; every other status ends with a Throwable whose
                // message is 'Invalid Code'.
                if (statusCode == 40000) {
                    SchoolDetail schoolDetail = new SchoolDetail();
                    schoolDetail.setCodeValid(false);
                    schoolDetailEmitter.onSuccess(schoolDetail);
                } else {
                    schoolDetailEmitter.tryOnError(new Throwable("Invalid Code"));
                }
            } else if (reqCode.equals("school/v1/update-school-code/")){
                // The server's error text becomes the Throwable message, and tryOnError does not
                // throw if the subscriber is already gone.
                schoolSectionDataEmitter.tryOnError(new Throwable(error));
            } else {
                // Request codes not listed above, such as login and sign-up, go to the base
                // handler; their emitters are not signalled from this class.
                super.onError(reqCode, statusCode, error);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
