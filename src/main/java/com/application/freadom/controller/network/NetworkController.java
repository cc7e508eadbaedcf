/*
 * Wraps the app's server API and several outside services behind one method per endpoint. Each
 * method turns its arguments into a call on the Retrofit-built ApiService and hands the resulting
 * Single to the shared request helper. That helper runs the call on the IO scheduler, delivers the
 * result on the main thread, and sends failures through onFailure, which reduces them to one error
 * code and message. Every instance has its own OkHttp client, whose interceptor stamps device,
 * API-version and app-version headers on every request and, for the app's own API only, the stored
 * auth token. getInstance keeps one shared instance for the app's API, while
 * getInstanceForExternalCalls builds a fresh instance that adds no token, once for each call.
 */
package com.application.freadom.controller.network;

import android.content.Context;

import com.application.freadom.fragments.cmfluency.CmFluencyCompleted;
import com.application.freadom.controller.database.entity.Story.RecommendationDetail;
import com.application.freadom.listeners.NetworkResponseListener;
import com.application.freadom.modals.FileInfo;
import com.application.freadom.modals.request.NotificationSettingPreference;
import com.application.freadom.modals.request.BookingTrialClassRequest;
import com.application.freadom.modals.request.CancelBookingSlotRequest;
import com.application.freadom.modals.request.CarnegieMetricRequest;
import com.application.freadom.modals.request.ChangePasswordRequest;
import com.application.freadom.modals.request.ChildInterestRequest;
import com.application.freadom.modals.request.ChildSignUpRequest;
import com.application.freadom.modals.request.CmFluencyMetricRequest;
import com.application.freadom.modals.request.CreateRecordingRequest;
import com.application.freadom.modals.request.CurrentSessionDetails;
import com.application.freadom.modals.request.DeleteRecordingRequest;
import com.application.freadom.modals.request.FCMTokenRequest;
import com.application.freadom.modals.request.FeedbackRequest;
import com.application.freadom.modals.request.ForgetPasswordOtpRequest;
import com.application.freadom.modals.request.GameLinkRequest;
import com.application.freadom.modals.request.GeoLocationSettingUpdateRequest;
import com.application.freadom.modals.request.GeoLocationUpdateRequest;
import com.application.freadom.modals.request.InviteCodeRequest;
import com.application.freadom.modals.request.LoginRequest;
import com.application.freadom.modals.request.ParentSignUpRequest;
import com.application.freadom.modals.request.QuizGameResultRequest;
import com.application.freadom.modals.request.RateContentRequest;
import com.application.freadom.modals.request.ReadIndiaRequest;
import com.application.freadom.modals.request.ReportIssueRequest;
import com.application.freadom.modals.request.SchoolCodeLinkRequest;
import com.application.freadom.modals.request.SchoolUpdateRequest;
import com.application.freadom.modals.request.SendOtpRequest;
import com.application.freadom.modals.request.UpdateSchoolCodeRequest;
import com.application.freadom.modals.request.VerifyOtpRequest;
import com.application.freadom.modals.response.emailVerification.EmailVerificationRequest;
import com.application.freadom.modals.response.payment.SubscriptionRequest;
import com.application.freadom.modals.response.session.ChildSessionDetail;
import com.application.freadom.utils.Constants;
import com.application.freadom.utils.Prefs;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import com.application.freadom.controller.database.entity.OfflieReading.SessionDataDetail;
import com.application.freadom.modals.request.AddSessionRequest;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import com.application.freadom.modals.request.SubmitCommitmentAnswers;
import com.application.freadom.modals.request.SubmitMcqAnswer;
import com.application.freadom.modals.request.ActivityPackPurchaseRequest;
import com.application.freadom.modals.request.ShareExperienceRequest;

/**
 * Every call to the app's REST API and to the outside services. Each method starts the call and
 * returns its Disposable; the answer reaches the listener on the main thread as onSuccess(reqCode,
 * parsed body) or onError(reqCode, error code, message), where reqCode is the endpoint constant (or
 * identifier) the callers compare. An error body's "error_code" is passed as the code when it has
 * one, else the HTTP status; a failed connection gives Constants.StatusCodes.ERROR_INTERNET_CONNECTION.
 * <p>
 * Settings (system properties) point the addresses elsewhere, e.g. at a local stand-in server:
 * {@value #BASE_URL_SETTING} for the app's API and {@value #EXTERNAL_URL_SETTING} for the outside
 * services reached through getInstanceForExternalCalls (CM fluency, word game, booking slots),
 * whose callers otherwise name their own address.
 */
public class NetworkController implements Constants.APIEndPoints, Constants.APIFragments, Constants.ApiHeaderData, Constants.StatusCodes {

    /**
     * Both keys are read through System.getProperty with a fallback, so an unset key keeps the
     * built-in or caller-given address, and a value only takes effect for instances obtained after
     * it is set.
     */
    public static final String BASE_URL_SETTING = "freadom.baseUrl";
    public static final String EXTERNAL_URL_SETTING = "freadom.externalBaseUrl";
    /**
     * Used whenever BASE_URL_SETTING is unset. A replacement address that has a path must end in a
     * slash, because Retrofit.Builder.baseUrl rejects a base whose last path segment is not empty.
     */
    private static final String BASE_URL = "https://api.example/";

    /**
     * The shared instance for the app's API. It is guarded by getInstance's lock and is replaced,
     * not reused, whenever the configured base address differs from the one it was built with.
     */
    private static NetworkController instance;

    /**
     * Kept so that getInstance can tell whether the shared instance still matches the current
     * setting.
     */
    private final String baseUrl;
    /**
     * Built once per instance in the constructor. All endpoint methods of one instance share it
     * and its OkHttp client, so headers, timeouts and the token rule are the same for every call
     * made through that instance.
     */
    private final ApiService apiService;

    /**
     * sendAuthToken is true only for the shared instance. External instances pass false, so their
     * interceptor never adds the stored token, and the only token they send is one that a call
     * sets itself.
     */
    private NetworkController(Context context, String baseUrl, boolean sendAuthToken) {
        this.baseUrl = baseUrl;
        // Looked up once here and captured by the interceptor lambda, so every request of this
        // instance sends the same app version. When the lookup fails, the header carries an empty
        // string.
        String appVersion = appVersion(context);
        // All three timeouts use CONNECT_TIMEOUT_MINS, counted in minutes. When one runs out,
        // OkHttp throws an IOException, which onFailure reports as ERROR_INTERNET_CONNECTION
        // rather than as an HTTP code.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(CONNECT_TIMEOUT_MINS, TimeUnit.MINUTES)
                .readTimeout(CONNECT_TIMEOUT_MINS, TimeUnit.MINUTES)
                .writeTimeout(CONNECT_TIMEOUT_MINS, TimeUnit.MINUTES)
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    // header() replaces any value the request already had under the same name, so
                    // a call cannot override device type, API version or app version: these three
                    // always come from this client.
                    Request.Builder builder = request.newBuilder()
                            .header(HEADER_DEVICE_TYPE, DEVICE_TYPE_ANDROID)
                            .header(HEADER_API_VERSION, API_VERSION)
                            .header(HEADER_APP_VERSION, appVersion);
                    // A call that names its own token (session upload, password reset, booking slots) keeps it
                    String authToken = Prefs.getAuthToken();
                    // The token is read from Prefs on every request, so a login or logout takes
                    // effect on the next call without rebuilding the client. All three conditions
                    // must hold: a null or empty stored token adds nothing, and an auth header the
                    // request already carries is left as it is.
                    if (sendAuthToken && request.header(HEADER_AUTH_TOKEN) == null && authToken != null && !authToken.isEmpty()) {
                        builder.header(HEADER_AUTH_TOKEN, authToken);
                    }
                    // Only the rebuilt request is sent, so the headers above reach the network on
                    // every call of this client.
                    return chain.proceed(builder.build());
                })
                .build();
        // Gson converts request and response bodies to and from the model types. The RxJava2
        // adapter lets ApiService methods return Single, which request() subscribes to. create()
        // builds the interface proxy once per instance.
        apiService = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }

    /**
     * Synchronized so that two threads asking at once cannot each build an instance. The setting
     * is read on every call: while it is unset the base is BASE_URL. If it is later set to another
     * address, the next call builds a new instance, and calls already started keep running on the
     * old one.
     */
    public static synchronized NetworkController getInstance(Context context) {
        String baseUrl = System.getProperty(BASE_URL_SETTING, BASE_URL);
        // equals compares the whole string, so a value that differs only by a trailing slash also
        // counts as a new address and forces a rebuild.
        if (instance == null || !instance.baseUrl.equals(baseUrl)) {
            instance = new NetworkController(context, baseUrl, true);
        }
        return instance;
    }

    /**
     * Neither cached nor synchronized: every call builds a new OkHttp client and Retrofit service.
     * When the setting is present it overrides the caller's address for every outside service at
     * once, so all of them then go to that one host.
     */
    public static NetworkController getInstanceForExternalCalls(Context context, String baseUrl) {
        return new NetworkController(context, System.getProperty(EXTERNAL_URL_SETTING, baseUrl), false);
    }

    /**
     * Falls back to an empty string on any lookup failure, so building an instance never fails
     * because of it.
     */
    private static String appVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Subscribing here starts the call at once. subscribeOn puts the network work on the IO pool,
     * and observeOn moves both callbacks to the main thread. Disposing the returned Disposable
     * before the answer arrives means neither callback runs. reqCode passes through unchanged, so
     * the listener sees the same code on success and on failure.
     */
    private <T> Disposable request(Single<T> call, String reqCode, NetworkResponseListener<Object> listener) {
        return call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> listener.onSuccess(reqCode, response),
                        error -> onFailure(reqCode, error, listener));
    }

    /**
     * Turns a failure into exactly one onError call, chosen by type: an HTTP error status
     * (HttpException), a transport failure (IOException), or anything else.
     */
    private void onFailure(String reqCode, Throwable error, NetworkResponseListener<Object> listener) {
        if (error instanceof HttpException) {
            HttpException httpException = (HttpException) error;
            // Starts from the HTTP status and reason phrase; the error body may replace either
            // one.
            int code = httpException.code();
            String message = httpException.message();
            try {
                // The error body can be read only once, so it is parsed here and nowhere else. A
                // missing body, a body that is not JSON, or JSON that is not an object all throw,
                // and the catch below leaves code and message as they were.
                JsonObject body = JsonParser.parseString(httpException.response().errorBody().string()).getAsJsonObject();
                // Example: a 400 response with body {"error_code": 1021, "message": "Invalid OTP"}
                // reaches the listener as code 1021 with that message, while a body holding only a
                // message keeps 400. If error_code is not a number, getAsInt throws, the message
                // line is skipped, and both values stay at their HTTP defaults.
                if (body.has("error_code")) code = body.get("error_code").getAsInt();
                // Runs only after error_code has been read. So a numeric error_code together with
                // a message that is not a string gives the body's code with the HTTP reason
                // phrase.
                if (body.has("message")) message = body.get("message").getAsString();
            } catch (Exception ignored) {
                // not a JSON body: the HTTP status and reason stand
            }
            listener.onError(reqCode, code, message);
        } else if (error instanceof IOException) {
            // Covers unreachable hosts, timeouts and other transport failures, and also an
            // IOException raised while reading an upload file. All of them arrive as
            // ERROR_INTERNET_CONNECTION with the exception's own message, which may be null.
            listener.onError(reqCode, ERROR_INTERNET_CONNECTION, error.getMessage());
        } else {
            // Any other throwable, such as a runtime exception raised while converting a response,
            // reaches the listener with code 0, which is not an HTTP status.
            listener.onError(reqCode, 0, error.getMessage());
        }
    }

    /**
     * The part is sent under key with the file's base name. For example, key "file" and path
     * recordings/a.m4a give a form field named file whose file name is a.m4a. The file is read
     * only when the body is written, so a file removed before sending fails during the call, not
     * here.
     */
    private static MultipartBody.Part filePart(String key, String filePath) {
        File file = new File(filePath);
        return MultipartBody.Part.createFormData(key, file.getName(), RequestBody.create(MediaType.parse(RESPONSE_TYPE_MULTIPART), file));
    }

    // user

    public Disposable requestSendOtp(SendOtpRequest request, NetworkResponseListener<Object> listener) {
        // Like the methods below, this only pairs one ApiService call with the code its listener
        // sees. The request object is handed over as it is, with no checks, so an empty or null
        // field reaches the server unchanged.
        return request(apiService.sendOtp(request), SEND_OTP_API, listener);
    }

    public Disposable requestOtpCall(SendOtpRequest request, NetworkResponseListener<Object> listener) {
        // Takes the same SendOtpRequest as requestSendOtp but reports under SEND_OTP_CALL_API, so
        // the listener can tell which of the two answered.
        return request(apiService.sendOtpOnCall(request), SEND_OTP_CALL_API, listener);
    }

    public Disposable requestVerifyOtp(VerifyOtpRequest request, NetworkResponseListener<Object> listener) {
        return request(apiService.verifyOtp(request), VERIFY_OTP_API, listener);
    }

    public Disposable requestLoginObservable(LoginRequest request, NetworkResponseListener<Object> listener) {
        return request(apiService.login(request), LOGIN_API, listener);
    }

    public Disposable requestSignUpObservable(ParentSignUpRequest request, NetworkResponseListener<Object> listener) {
        return request(apiService.signUp(request), SIGN_UP_API, listener);
    }

    /** Reported under the sign-up code: UserViewModel tells the two apart by its apiAction. */
    public Disposable requestParentProfileUpdate(ParentSignUpRequest request, NetworkResponseListener<Object> listener) {
        return request(apiService.updateParentProfile(request), SIGN_UP_API, listener);
    }

    public Disposable requestParentProfileSync(NetworkResponseListener<Object> listener) {
        // Takes no arguments, so the request names no parent itself; it carries the auth header
        // only when Prefs holds a non-empty token.
        return request(apiService.getParentProfile(), PARENT_PROFILE, listener);
    }

    public Disposable requestChildSignUp(ChildSignUpRequest request, NetworkResponseListener<Object> listener) {
        return request(apiService.addChild(request), ADD_CHILD_API_IDENTIFIER, listener);
    }

    public Disposable requestChildList(NetworkResponseListener<Object> listener) {
        return request(apiService.getChildList(), CHILD_LIST_API_IDENTIFIER, listener);
    }

    public Disposable updateChildProfile(ChildSignUpRequest request, String userId, NetworkResponseListener<Object> listener) {
        // userId goes to ApiService as its own argument, ahead of the request body; nothing here
        // checks that it is set.
        return request(apiService.updateChild(userId, request), CHILD_UPDATE_API_IDENTIFIER, listener);
    }

    public Disposable syncChildProfile(String childId, NetworkResponseListener<Object> listener) {
        return request(apiService.getChild(childId), SYNC_CHILD_IDENTIFIER, listener);
    }

    public Disposable updateInviteCode(InviteCodeRequest request, NetworkResponseListener<Object> listener) {
        return request(apiService.updateInviteCode(request), UPDATE_INVITE_CODE, listener);
    }

    public Disposable requestChangePassword(ChangePasswordRequest request, String resetPasswordAuthToken, NetworkResponseListener<Object> listener) {
        // When the call sends resetPasswordAuthToken as its auth header, the interceptor keeps it,
        // because it only adds the stored token to a request that has none.
        return request(apiService.changePassword(resetPasswordAuthToken, request), RESET_PASSWORD_API, listener);
    }

    public Disposable requestForgetPasswordOTP(ForgetPasswordOtpRequest request, NetworkResponseListener<Object> listener) {
        return request(apiService.requestForgetPasswordOtp(request), FORGET_PASSWORD_SEND_OTP, listener);
    }

    public Disposable submitForgetPasswordOTP(ForgetPasswordOtpRequest request, NetworkResponseListener<Object> listener) {
        // Reports under the same code as requestForgetPasswordOTP. A listener handling both sees
        // FORGET_PASSWORD_SEND_OTP for the request and for the submission, and separates them by
        // which one it started.
        return request(apiService.submitForgetPasswordOtp(request), FORGET_PASSWORD_SEND_OTP, listener);
    }

    public Disposable requestLogout(NetworkResponseListener<Object> listener) {
        // The interceptor reads the stored token on the IO thread when the request is built. If
        // Prefs' token is cleared before that happens, the logout call goes out without the auth
        // header, so clearing it belongs after this call has been sent.
        return request(apiService.logout(), LOGOUT_API, listener);
    }

    public Disposable registerFCMToken(FCMTokenRequest request, NetworkResponseListener<Object> listener) {
        // Goes through whichever instance the caller holds. On the shared instance it carries the
        // current user's auth header whenever a token is stored.
        return request(apiService.registerFCMToken(request), REGISTER_FCM_TOKEN, listener);
    }

    public Disposable postUserFeedback(FeedbackRequest request, NetworkResponseListener<Object> listener) {
        return request(apiService.postFeedback(request), POST_FEEDBACK, listener);
    }

    public Disposable sendOtpForEmailVerification(EmailVerificationRequest request, NetworkResponseListener<Object> listener) {
        // The send and verify steps share EmailVerificationRequest but report under separate
        // codes, SEND_EMAIL_OTP_API and VERIFY_EMAIL_OTP_API.
        return request(apiService.sendEmailOtp(request), SEND_EMAIL_OTP_API, listener);
    }

    public Disposable verifyOtpForEmailVerification(EmailVerificationRequest request, NetworkResponseListener<Object> listener) {
        return request(apiService.verifyEmailOtp(request), VERIFY_EMAIL_OTP_API, listener);
    }

    // misc

    public Disposable requestGradeList(NetworkResponseListener<Object> listener) {
        return request(apiService.getGrades(), GRADE_API, listener);
    }

    public Disposable requestChildNextGrade(NetworkResponseListener<Object> listener, String appVersion, String deviceType) {
        // appVersion and deviceType go into the call as arguments. They are separate from the
        // headers the interceptor adds from the package info and DEVICE_TYPE_ANDROID, so a
        // caller's values may differ from those headers.
        return request(apiService.getChildNextGrade(appVersion, deviceType), GET_CHILD_NEXT_GRADE_API, listener);
    }

    public Disposable requestInterestList(NetworkResponseListener<Object> listener) {
        return request(apiService.getInterests(), INTEREST_API, listener);
    }

    public Disposable requestCaseStudyList(NetworkResponseListener<Object> listener) {
        return request(apiService.getCaseStudies(), CASESTUDY_API, listener);
    }

    public Disposable validateInviteCode(String inviteCode, NetworkResponseListener<Object> listener) {
        // The code travels as it is: an empty string is still sent, and rejecting it is left to
        // the server.
        return request(apiService.validateInviteCode(inviteCode), WOW_INVITE_CODE_API, listener);
    }

    public Disposable requestReportIssue(ReportIssueRequest request, NetworkResponseListener<Object> listener) {
        return request(apiService.reportIssue(request), REPORT_ISSUE_API, listener);
    }

    public Disposable requestChildInterestUpdate(ChildInterestRequest request, NetworkResponseListener<Object> listener) {
        return request(apiService.updateChildInterest(request), CHILD_INTEREST_POST_API, listener);
    }

    public Disposable getSchoolDetail(String code, NetworkResponseListener<Object> listener) {
        return request(apiService.getSchoolDetail(code), GET_SCHOOL_DETAIL, listener);
    }

    public Disposable getSchoolDetailWithoutToken(String code, NetworkResponseListener<Object> listener) {
        // Reports under its own code, GET_SCHOOL_DETAIL_WITHOUT_TOKEN, so its answer is kept apart
        // from getSchoolDetail's even though both take only the code.
        return request(apiService.getSchoolDetailWithoutToken(code), GET_SCHOOL_DETAIL_WITHOUT_TOKEN, listener);
    }

    public Disposable updateSchoolForChild(SchoolUpdateRequest request, NetworkResponseListener<Object> listener) {
        return request(apiService.updateSchoolForChild(request), SCHOOL_UPDATE_API, listener);
    }

    public Disposable updateGeoLocation(GeoLocationUpdateRequest request, NetworkResponseListener<Object> listener) {
        return request(apiService.updateGeoLocation(request), GEO_LOCATION_UPDATE_API, listener);
    }

    public Disposable updateGeoLocationSetting(GeoLocationSettingUpdateRequest request, NetworkResponseListener<Object> listener) {
        return request(apiService.updateGeoLocationSetting(request), GEO_LOCATION_SETTING_UPDATE_API, listener);
    }

    public Disposable getCTUTMParams(NetworkResponseListener<Object> listener) {
        return request(apiService.getCTUTMParams(), GET_CT_UTM_PARAMS_API, listener);
    }

    public Disposable requestFileUpload(String key, NetworkResponseListener<Object> listener, String filePath) {
        // A single file still goes as a one-element list, so both upload methods share
        // ApiService.uploadFiles and the FILE_UPLOAD code, and one listener handles either.
        return request(apiService.uploadFiles(Collections.singletonList(filePart(key, filePath))), FILE_UPLOAD, listener);
    }

    public Disposable requestFileUploadArray(String key, NetworkResponseListener<Object> listener, ArrayList<FileInfo> files) {
        // Every file goes under the same key, in the list's order. An empty list sends a request
        // with no parts, and a null list throws here, before any call starts.
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (FileInfo fileInfo : files) {
            parts.add(filePart(key, fileInfo.getFilePath()));
        }
        return request(apiService.uploadFiles(parts), FILE_UPLOAD, listener);
    }

    public Disposable submitChildSession(ChildSessionDetail childSessionDetail, NetworkResponseListener<Object> listener, String authToken) {
        // authToken is handed to the call itself. If the call sends it as the auth header, the
        // interceptor keeps it over the stored one, so a session can be sent under a token other
        // than the current login.
        return request(apiService.submitChildSession(authToken, childSessionDetail), CHILD_SESSION_API, listener);
    }

    public Disposable requestCreateRecording(CreateRecordingRequest request, NetworkResponseListener<Object> listener) {
        return request(apiService.createRecording(request), RECORDING_API, listener);
    }

    public Disposable requestRecordingData(String contentId, String contentType, NetworkResponseListener<Object> listener) {
        return request(apiService.getRecording(contentId, contentType), GET_RECORDING_API_IDENTIFIER, listener);
    }

    public Disposable requestDeleteRecording(String recordingId, DeleteRecordingRequest request, NetworkResponseListener<Object> listener) {
        // The recording's id and the DeleteRecordingRequest body go to ApiService separately, id
        // first.
        return request(apiService.deleteRecording(recordingId, request), DELETE_RECORDING_API_IDENTIFIER, listener);
    }

    public Disposable rateContent(RateContentRequest request, NetworkResponseListener<Object> listener) {
        return request(apiService.rateContent(request), RATE_CONTENT_API, listener);
    }

    public Disposable requestFluencyDetailForUser(NetworkResponseListener<Object> listener) {
        return request(apiService.getFluencyDetail(), CM_FLUENCY_USER_DETAIL, listener);
    }

    public Disposable updateFluencyForUser(NetworkResponseListener<Object> listener, CmFluencyCompleted isCompleted, String passageId) {
        // The arguments are reordered for ApiService: passageId goes first, then the
        // CmFluencyCompleted body.
        return request(apiService.updateFluency(passageId, isCompleted), CM_FLUENCY_UPDATE_USER_DETAIL, listener);
    }

    public Disposable requestCollectionList(NetworkResponseListener<Object> listener) {
        return request(apiService.getCollections(), COLLECTION_API, listener);
    }

    public Disposable getReadIndiaCollection(ReadIndiaRequest request, NetworkResponseListener<Object> listener) {
        return request(apiService.getReadIndiaCollection(request), READ_INDIA_COLLECTION_API, listener);
    }

    public Disposable requestUpComingFliveClasses(NetworkResponseListener<Object> listener) {
        return request(apiService.getUpcomingFliveClasses(), UPCOMING_FLIVE_CLASSES, listener);
    }

    // school

    public Disposable schoolCodeLinkAPI(SchoolCodeLinkRequest request, NetworkResponseListener<Object> listener) {
        return request(apiService.linkSchoolCode(request), LINK_SCHOOL_CODE_API, listener);
    }

    public Disposable fetchSchoolClassList(String schoolId, String grade, NetworkResponseListener<Object> listener) {
        return request(apiService.getSchoolClasses(schoolId, grade), LIST_SCHOOL_CLASSES_API, listener);
    }

    public Disposable updateSchoolCode(UpdateSchoolCodeRequest request, NetworkResponseListener<Object> listener) {
        return request(apiService.updateSchoolCode(request), UPDATE_SCHOOL_CODE_API, listener);
    }

    // content

    public Disposable getHomeFeed(NetworkResponseListener<Object> listener, String appVersion, String deviceType) {
        // appVersion and deviceType are passed explicitly, as in requestChildNextGrade, on top of
        // the interceptor's headers.
        return request(apiService.getHomeFeed(appVersion, deviceType), HOME_FEED_API, listener);
    }

    /** The basic feed answers under the home feed's code, which AllFeedRepository handles for both. */
    public Disposable getBasicHomeFeed(NetworkResponseListener<Object> listener, String appVersion, String deviceType) {
        return request(apiService.getBasicHomeFeed(appVersion, deviceType), HOME_FEED_API, listener);
    }

    public Disposable requestPopularActivities(NetworkResponseListener<Object> listener) {
        return request(apiService.getPopularActivities(), REQUEST_POPULAR_ACTIVITY_LIST, listener);
    }

    public Disposable sendCurrentSessionDetails(CurrentSessionDetails request, NetworkResponseListener<Object> listener) {
        return request(apiService.trackStory(request), STORY_SESSION_TRACKING_TIME, listener);
    }

    public Disposable getSearchResultsForQuery(String query, String indexType, String offset, NetworkResponseListener<Object> listener) {
        // offset is a string here, unlike the int offsets of the news and recommendation calls, so
        // callers format the page position themselves.
        return request(apiService.search(query, indexType, offset), GLOBAL_SEARCH_API, listener);
    }

    /** The news of the child's grade, or with isAllNews false the archived ones. */
    public Disposable requestArchivedNewsFeedList(String gradeId, int offset, boolean isAllNews, NetworkResponseListener<Object> listener) {
        // Both branches report under NEWS_FREAD_API, as does requestNewsFreadDetailFromSearch. A
        // listener therefore cannot tell from the code which of the three answered and has to
        // remember which one it started.
        return request(isAllNews ? apiService.getNewsFreads(gradeId, offset) : apiService.getArchivedNewsFreads(gradeId, offset),
                NEWS_FREAD_API, listener);
    }

    public Disposable requestNewsFreadDetailFromSearch(String freadId, NetworkResponseListener<Object> listener) {
        return request(apiService.getNewsFread(freadId), NEWS_FREAD_API, listener);
    }

    public Disposable getStreakStatus(String shouldAcknowledge, NetworkResponseListener<Object> listener) {
        // shouldAcknowledge is passed as a string, not a boolean, so the caller's exact text is
        // what goes to the server.
        return request(apiService.getStreakStatus(shouldAcknowledge), STREAK_STATUS_API, listener);
    }

    // analytics

    public Disposable getChildProfileStats(String childId, NetworkResponseListener<Object> listener) {
        return request(apiService.getChildProfileStats(childId), CHILD_PROFILE_API, listener);
    }

    public Disposable getLeaderBoardList(String leaderBoardType, NetworkResponseListener<Object> listener) {
        return request(apiService.getLeaderBoard(leaderBoardType), LEADERBOARD_API, listener);
    }

    public Disposable getFreadomPointLeaderBoardList(String filterKey, NetworkResponseListener<Object> listener) {
        return request(apiService.getFreadomPointLeaderBoard(filterKey), LEADERBOARD_FREADOM_POINT_API, listener);
    }

    // quiz game

    public Disposable requestQuizGameList(NetworkResponseListener<Object> listener, String gradeId, String quizType, String quizTheme) {
        // gradeId, quizType and quizTheme go to ApiService in that order, unchecked, so a null or
        // empty filter is sent as it is.
        return request(apiService.getQuizGames(gradeId, quizType, quizTheme), QUIZ_GAME_LIST_API, listener);
    }

    public Disposable requestQuizGameLink(NetworkResponseListener<Object> listener, String quizUrl) {
        // quizUrl is handed to ApiService as it is; this class neither builds it nor checks it.
        return request(apiService.getQuizGame(quizUrl), QUIZ_GAME_API, listener);
    }

    public Disposable requestQuizResultLink(NetworkResponseListener<Object> listener, QuizGameResultRequest request) {
        return request(apiService.submitQuizResult(request), QUIZ_GAME_RESULT, listener);
    }

    public Disposable requestQuizCompletedLink(NetworkResponseListener<Object> listener, String quizId, String childId) {
        return request(apiService.getQuizCompleted(quizId, childId), QUIZ_GAME_COMPLETD, listener);
    }

    // live classes

    public Disposable getBookingSlots(NetworkResponseListener<Object> listener, String basicAuth, String search, String include,
                                      String startAfter, String startBefore, String sort) {
        // On an instance from getInstanceForExternalCalls the interceptor adds no stored token, so
        // any credential comes from basicAuth alone. The five filters go over unchanged, in the
        // order given.
        return request(apiService.getBookingSlots(basicAuth, search, include, startAfter, startBefore, sort), BOOKING_SLOTS_API, listener);
    }

    public Disposable createSlotBooking(NetworkResponseListener<Object> listener, BookingTrialClassRequest request) {
        // Reports under Constants.TrialClassCodes rather than the endpoint constants, as do the
        // next two booking calls, so their listeners compare against those codes.
        return request(apiService.createBooking(request), Constants.TrialClassCodes.CREATE_BOOKING_SLOTS, listener);
    }

    public Disposable fetchBookedSlotDetail(NetworkResponseListener<Object> listener, boolean upcoming) {
        // One ApiService call serves both values of upcoming, and both answers report under
        // BOOKED_TRIAL_CLASS_DETAIL.
        return request(apiService.getBookings(upcoming), Constants.TrialClassCodes.BOOKED_TRIAL_CLASS_DETAIL, listener);
    }

    public Disposable cancelBooking(NetworkResponseListener<Object> listener, CancelBookingSlotRequest request) {
        return request(apiService.cancelBooking(request), Constants.TrialClassCodes.BOOKING_SLOT_CANCEL, listener);
    }

    public Disposable requestAvailableSlots(NetworkResponseListener<Object> listener, String selectedDate, String gradeId, String classType) {
        // selectedDate, gradeId and classType go over unchanged; nothing here checks the date's
        // format.
        return request(apiService.getAvailableSlots(selectedDate, gradeId, classType), AVAILABLE_SLOTS_API, listener);
    }

    public Disposable requestChildFliveClassStatus(NetworkResponseListener<Object> listener) {
        return request(apiService.getLiveClassStatus(), LIVE_CLASS_STATUS_API, listener);
    }

    public Disposable requestLiveClassesEligibilityAPI(NetworkResponseListener<Object> listener) {
        return request(apiService.getLiveClassEligibility(), LIVE_CLASS_ELIGIBILITY_API, listener);
    }

    // CM fluency and word game

    public Disposable requestCmFluencyArticles(NetworkResponseListener<Object> listener, String gradeId) {
        return request(apiService.getCmFluencyArticles(gradeId), CM_FLUENCY_ARTICLES, listener);
    }

    public Disposable requestCmFluencyArticlesForFliveUser(NetworkResponseListener<Object> listener, String passageId) {
        // Reports under CM_FLUENCY_ARTICLES_FLIVE_USER, not CM_FLUENCY_ARTICLES, so an answer for
        // one passage id is kept apart from the grade's article list.
        return request(apiService.getCmFluencyArticleById(passageId), CM_FLUENCY_ARTICLES_FLIVE_USER, listener);
    }

    public Disposable requestCmFluencyMetrics(NetworkResponseListener<Object> listener, CmFluencyMetricRequest request) {
        return request(apiService.requestCmFluencyMetrics(request), CM_FLUENCY_METRICS, listener);
    }

    public Disposable requestCMFluencyReportProcessing(NetworkResponseListener<Object> listener, String processId) {
        // processId is sent as given; the reported code stays CM_FLUENCY_REPORT_PROCESSING
        // whatever the id, so one listener sees every processing answer.
        return request(apiService.getCmFluencyReportProcessing(processId), CM_FLUENCY_REPORT_PROCESSING, listener);
    }

    public Disposable requestTestReports(NetworkResponseListener<Object> listener, String id) {
        return request(apiService.getCmFluencyTestReports(id), CM_FLUENCY_TEST_REPORTS, listener);
    }

    public Disposable requestWordGameLink(NetworkResponseListener<Object> listener, GameLinkRequest request) {
        return request(apiService.getWordGameLink(request), SPEECH_WORD_GAME_LINK_API, listener);
    }

    public Disposable requestWordsForWordGame(NetworkResponseListener<Object> listener, String grade, String gameLevel) {
        return request(apiService.getWordGameWords(grade, gameLevel), SPEECH_WORD_GAME_WORDS_API, listener);
    }

    public Disposable requestSpeechWordMetrics(NetworkResponseListener<Object> listener, CarnegieMetricRequest request) {
        return request(apiService.getSpeechWordMetrics(request), SPEECH_WORD_METRICS_API, listener);
    }

    public Disposable requestWordGameAverageScore(NetworkResponseListener<Object> listener, String gameSessionId) {
        // gameSessionId is sent unchanged. Every average-score answer reports under
        // SPEECH_WORD_GAME_AVERAGE_SCORE_API, whatever session it belongs to.
        return request(apiService.getWordGameAverageScore(gameSessionId), SPEECH_WORD_GAME_AVERAGE_SCORE_API, listener);
    }

    public Disposable getNotificationSettings(NetworkResponseListener<Object> listener) {
        // Reading and saving notification settings both report under NOTIFICATION_SETTING_API, so
        // a listener separates the two by what it started.
        return request(apiService.getNotificationSettings(), NOTIFICATION_SETTING_API, listener);
    }

    public Disposable setNotificationSettingPreference(NotificationSettingPreference request, NetworkResponseListener<Object> listener) {
        return request(apiService.setNotificationSettingPreference(request), NOTIFICATION_SETTING_API, listener);
    }

    // home

    public Disposable requestChildSelection(String childId, NetworkResponseListener<Object> listener) {
        return request(apiService.selectChild(childId), CHILD_SELECTOR_API, listener);
    }

    public Disposable requestActivityList(String gradeId, NetworkResponseListener<Object> listener) {
        return request(apiService.getActivities(gradeId), GET_ACTIVITY_LIST, listener);
    }

    /** Packs of a grade; a level and an offset page through that level's locked packs. */
    public Disposable requestActivityPacks(String gradeId, String level, Integer offset, NetworkResponseListener<Object> listener) {
        // level and offset may be null; offset is an Integer, not an int. Both are handed over
        // unchanged.
        return request(apiService.getActivityPacks(gradeId, level, offset), GET_ACTIVITY_PACKS, listener);
    }

    public Disposable requestReadingChallengeList(String gradeId, NetworkResponseListener<Object> listener) {
        return request(apiService.getReadingChallenges(gradeId), GET_READING_CHALLENGE_LIST, listener);
    }

    // payment

    public Disposable requestPlanList(NetworkResponseListener<Object> listener) {
        return request(apiService.getPlans(), PLAN_LIST_API, listener);
    }

    public Disposable requestCreateSubscription(SubscriptionRequest request, NetworkResponseListener<Object> listener) {
        return request(apiService.createSubscription(request), CREATE_SUBSCRIPTION_API, listener);
    }

    // stories

    /** A story list (top, ongoing, liked, a collection's) filtered by query, reported under action. */
    public Disposable requestStoryList(NetworkResponseListener<Object> listener, String action, Map<String, String> query) {
        // The reported code is the caller's action string, not an endpoint constant. One
        // ApiService call serves several lists, and each listener matches on the action it passed.
        // Query entries go over unchanged.
        return request(apiService.getStories(query), action, listener);
    }

    public Disposable requestRecommendedStories(NetworkResponseListener<Object> listener, int offset) {
        // offset is an int, so the first page is 0 unless the caller passes another value.
        return request(apiService.getRecommendedStories(offset), RECOMMENDED_STORIES_API, listener);
    }

    public Disposable requestSimilarStories(NetworkResponseListener<Object> listener, String storyId) {
        return request(apiService.getSimilarStories(storyId), SIMILAR_STORIES_API, listener);
    }

    public Disposable requestStoryDetails(NetworkResponseListener<Object> listener, String storyId, String grade) {
        return request(apiService.getStoryDetail(storyId, grade), STORY_DETAIL_API, listener);
    }

    public Disposable requestStoryOfTheDay(NetworkResponseListener<Object> listener, String gradeId) {
        return request(apiService.getStoryOfTheDay(gradeId), STORY_OF_THE_DAY_API, listener);
    }

    /** Starts or finishes a story (body: story, status), reported under action. */
    public Disposable requestStoryProgress(NetworkResponseListener<Object> listener, String action, Map<String, String> body) {
        // As in requestStoryList, the code is the caller's action, so starting and finishing a
        // story can be told apart although both use updateStoryProgress.
        return request(apiService.updateStoryProgress(body), action, listener);
    }

    public Disposable requestStoryLike(NetworkResponseListener<Object> listener, Map<String, String> body) {
        // Map bodies go over as given, here and in the purchase and skip calls below. Nothing
        // checks their keys, so they must already match what the server reads.
        return request(apiService.likeStory(body), LIKE_STORY_API, listener);
    }

    public Disposable requestPurchaseStory(NetworkResponseListener<Object> listener, Map<String, String> body) {
        return request(apiService.purchaseStory(body), PURCHASE_STORY_API, listener);
    }

    public Disposable requestSkipStory(NetworkResponseListener<Object> listener, Map<String, String> body) {
        return request(apiService.skipStory(body), SKIP_STORY_API, listener);
    }

    public Disposable requestRecommendationSetting(NetworkResponseListener<Object> listener, RecommendationDetail request) {
        return request(apiService.setRecommendation(request), SET_RECOMMENDATION_API, listener);
    }

    // activity, reading, story and news quizzes; level test; commitment questions

    public Disposable requestActivityQuestionList(String activityId, NetworkResponseListener<Object> listener) {
        // The four question lists pair with the four submit methods below. Each submit takes the
        // same SubmitMcqAnswer type but reports under its own code, so a listener knows which quiz
        // an answer belongs to.
        return request(apiService.getActivityQuestions(activityId), GET_ACTIVITY_QUESTION_LIST, listener);
    }

    public Disposable requestReadingQuestionList(String readingId, NetworkResponseListener<Object> listener) {
        return request(apiService.getReadingQuestions(readingId), GET_READING_QUESTION_LIST, listener);
    }

    public Disposable requestStoryQuestionList(String storyId, NetworkResponseListener<Object> listener) {
        return request(apiService.getStoryQuestions(storyId), GET_STORY_QUESTION_LIST, listener);
    }

    public Disposable requestFlashQuizQuestionList(String freadId, NetworkResponseListener<Object> listener) {
        return request(apiService.getFlashQuizQuestions(freadId), GET_FLASH_QUIZ_QUESTION_LIST, listener);
    }

    public Disposable submitActivityQuestion(SubmitMcqAnswer answer, NetworkResponseListener<Object> listener) {
        return request(apiService.submitActivityAnswer(answer), SUBMIT_ACTIVITY_MCQ_ANS, listener);
    }

    public Disposable submitReadingQuestion(SubmitMcqAnswer answer, NetworkResponseListener<Object> listener) {
        return request(apiService.submitReadingAnswer(answer), SUBMIT_READING_MCQ_ANS, listener);
    }

    public Disposable submitStoryQuestion(SubmitMcqAnswer answer, NetworkResponseListener<Object> listener) {
        return request(apiService.submitStoryAnswer(answer), SUBMIT_STORY_MCQ_ANSWER, listener);
    }

    public Disposable submitFlashQuizQuestion(SubmitMcqAnswer answer, NetworkResponseListener<Object> listener) {
        return request(apiService.submitFlashQuizAnswer(answer), SUBMIT_FLASH_QUIZ_MCQ_ANSWER, listener);
    }

    public Disposable requestAssessmentQuestionList(NetworkResponseListener<Object> listener) {
        return request(apiService.getLevelTest(), ASSESSMENT_QUESTIONS_API, listener);
    }

    public Disposable submitAssessmentQuestion(SubmitMcqAnswer answer, NetworkResponseListener<Object> listener) {
        // The code is ASSESSMENT_QUESTIONS_API with "answer" appended. A submission's answer
        // therefore arrives under a different string from the question list's, without a separate
        // constant.
        return request(apiService.submitLevelTestAnswer(answer), ASSESSMENT_QUESTIONS_API + "answer", listener);
    }

    public Disposable requestAssessmentResult(NetworkResponseListener<Object> listener) {
        // Takes no arguments, so the request names no child; it carries the auth header only when
        // a token is stored.
        return request(apiService.getLevelTestResult(), SUBMIT_ASSESSMENT_RESULT, listener);
    }

    public Disposable requestCommitmentQuestionList(NetworkResponseListener<Object> listener) {
        return request(apiService.getCommitmentQuestions(), COMMITMENT_QUESTION_API, listener);
    }

    public Disposable submitCommitmentQuestion(SubmitCommitmentAnswers answers, NetworkResponseListener<Object> listener) {
        // SubmitCommitmentAnswers is handed over whole; answers for several questions go in one
        // request and come back under one COMMITMENT_ANSWER_API answer.
        return request(apiService.submitCommitmentAnswer(answers), COMMITMENT_ANSWER_API, listener);
    }
    /** The selected child's accuracy in each skill. */
    public Disposable getSkillTagList(NetworkResponseListener<Object> listener) {
        return request(apiService.getSkillTags(), SKILL_TAG_API, listener);
    }

    // activity detail, likes, pack unlocks

    public Disposable requestActivityDetail(String activityId, NetworkResponseListener<Object> listener) {
        return request(apiService.getActivity(activityId), GET_ACTIVITY_DETAIL, listener);
    }

    public Disposable requestActivityPackDetail(String packId, NetworkResponseListener<Object> listener) {
        return request(apiService.getActivityPack(packId), GET_ACTIVITY_PACKS_DETAILS, listener);
    }

    public Disposable requestReadingChallengeDetail(String readingId, NetworkResponseListener<Object> listener) {
        return request(apiService.getReadingChallenge(readingId), GET_READING_CHALLENGE_DETAIL, listener);
    }

    public Disposable requestActivityLike(String activityId, NetworkResponseListener<Object> listener) {
        // The body is a one-entry map keyed "activity". Collections.singletonMap makes it
        // immutable, so nothing after this point can add entries to it.
        return request(apiService.likeActivity(java.util.Collections.singletonMap("activity", activityId)), LIKE_ACTIVITY_API, listener);
    }

    public Disposable purchaseActivityPack(ActivityPackPurchaseRequest request, NetworkResponseListener<Object> listener) {
        return request(apiService.purchaseActivityPack(request), PURCHASE_ACTIVITY_PACKS, listener);
    }

    /** type is the path under experience/v1/: "" for an activity, "story/" or "reading/". */
    public Disposable shareExperience(String type, ShareExperienceRequest request, NetworkResponseListener<Object> listener) {
        return request(apiService.shareExperience(type, request), SHARE_ACTIVITY_EXPERIENCE, listener);
    }

    /** Reported under DELETE_BOOK_API, the book's own address. */
    public Disposable getBookDetail(String bookId, NetworkResponseListener<Object> listener) {
        return request(apiService.getBookDetail(bookId), DELETE_BOOK_API, listener);
    }

    public Disposable addSession(AddSessionRequest request, NetworkResponseListener<Object> listener) {
        // updateSession below reports under the same ADD_SESSION_API code, so one listener
        // receives both adding and updating answers.
        return request(apiService.addSession(request), ADD_SESSION_API, listener);
    }

    public Disposable updateSession(SessionDataDetail request, String bookId, NetworkResponseListener<Object> listener) {
        // bookId goes to ApiService first, then the session data, which is sent as given.
        return request(apiService.updateSession(bookId, request), ADD_SESSION_API, listener);
    }
    /** The selected child's accuracy in each skill. */
}
