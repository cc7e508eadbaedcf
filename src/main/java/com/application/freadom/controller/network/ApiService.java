/*
 * Declares every server call as a Retrofit method. The annotation gives the HTTP method and a path
 * constant inherited from Constants.APIEndPoints and Constants.APIFragments, and the parameters
 * become the body, query, path parts or headers. Each call returns an RxJava Single that sends the
 * request only when subscribed, then emits one decoded reply or an error. Because the result type
 * is the body, a non-2xx status arrives as an HttpException error. Paths are resolved against the
 * Retrofit base URL, and several paths are shared by calls that differ only in their HTTP method.
 */
package com.application.freadom.controller.network;

import com.application.freadom.controller.database.entity.Story.RecommendationDetail;
import com.application.freadom.controller.database.entity.home.InterestListResponse;
import com.application.freadom.fragments.cmfluency.CmFluencyCompleted;
import com.application.freadom.modals.TrialClassStatusResponse;
import com.application.freadom.modals.request.BookingTrialClassRequest;
import com.application.freadom.modals.request.CancelBookingSlotRequest;
import com.application.freadom.modals.request.CarnegieMetricRequest;
import com.application.freadom.modals.request.ChangePasswordRequest;
import com.application.freadom.modals.request.ChangePasswordResponseWrapper;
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
import com.application.freadom.modals.response.AbstractResponse;
import com.application.freadom.modals.response.CTUTMParamsResponse;
import com.application.freadom.modals.response.ChildInterestResponse;
import com.application.freadom.modals.response.ChildListResponse;
import com.application.freadom.modals.response.ChildProfileResponseWrapper;
import com.application.freadom.modals.response.NotificationSettingResponseWrapper;
import com.application.freadom.modals.request.NotificationSettingPreference;
import com.application.freadom.modals.response.ClassSlotResponse;
import com.application.freadom.modals.response.FeedbackResponseWrapper;
import com.application.freadom.modals.response.GeoLocationResponse;
import com.application.freadom.modals.response.HomeAllFeedResponseWrapper;
import com.application.freadom.modals.response.LeaderBoardFreadosResponseWrapper;
import com.application.freadom.modals.response.SkillTagResponseWrapper;
import com.application.freadom.modals.response.cmfluency.CmFluencyArticlesResponse;
import com.application.freadom.modals.response.cmfluency.CmFluencyMetricResponse;
import com.application.freadom.modals.response.cmfluency.CmFluencyReportProcessingResponse;
import com.application.freadom.modals.response.cmfluency.CmFluencyTestListResponse;
import com.application.freadom.modals.response.cmfluency.FluencyUserDetailResponse;
import com.application.freadom.modals.response.emailVerification.EmailVerificationRequest;
import com.application.freadom.modals.response.emailVerification.EmailVerificationSendOTPResponseWrapper;
import com.application.freadom.modals.response.home.ActivityListResponseWrapper;
import com.application.freadom.modals.response.home.ActivityPackResponseWrapper;
import com.application.freadom.modals.response.home.FCMTokenResponse;
import com.application.freadom.modals.response.home.ReadingListResponseWrapper;
import com.application.freadom.modals.response.loginSignUpResponse.CaseStudyResponseWrapper;
import com.application.freadom.modals.response.loginSignUpResponse.ChildSignUpResponseWrapper;
import com.application.freadom.modals.response.loginSignUpResponse.FileUploadResponseWrapper;
import com.application.freadom.modals.response.loginSignUpResponse.GradeResponseWrapper;
import com.application.freadom.modals.response.loginSignUpResponse.InviteCodeResponse;
import com.application.freadom.modals.response.loginSignUpResponse.NextGradeResponseWrapper;
import com.application.freadom.modals.response.loginSignUpResponse.ParentSignUpResponseWrapper;
import com.application.freadom.modals.response.loginSignUpResponse.VerifyOtpResponseWrapper;
import com.application.freadom.modals.response.newsFreadFlow.LeaderBoardResponseWrapper;
import com.application.freadom.modals.response.newsFreadFlow.NewsFreadDetailResponseWrapper;
import com.application.freadom.modals.response.newsFreadFlow.NewsFreadResponseWrapper;
import com.application.freadom.modals.response.newsFreadFlow.RecordingResponse;
import com.application.freadom.modals.response.newsFreadFlow.StreakStatusResponseWrapper;
import com.application.freadom.modals.response.quizgame.QuizGameCompletedResponse;
import com.application.freadom.modals.response.quizgame.QuizGameListResponse;
import com.application.freadom.modals.response.quizgame.QuizGameQuestionResponse;
import com.application.freadom.modals.response.quizgame.QuizResultResponse;
import com.application.freadom.modals.response.school.SchoolClassResponse;
import com.application.freadom.modals.response.school.SchoolCodeLinkResponse;
import com.application.freadom.modals.response.school.SchoolDetailResponseWrapper;
import com.application.freadom.modals.response.school.SchoolSectionResponseWrapper;
import com.application.freadom.modals.response.searchResponse.SearchResponse;
import com.application.freadom.modals.response.session.ChildSessionDetail;
import com.application.freadom.modals.response.session.ChildSessionResponseWrapper;
import com.application.freadom.modals.response.speechgame.SpeechGameMetricResponse;
import com.application.freadom.modals.response.speechgame.WordGameAverageScoreResponse;
import com.application.freadom.modals.response.speechgame.WordGameData;
import com.application.freadom.modals.response.speechgame.WordGameLinkResponse;
import com.application.freadom.modals.response.storyReadimgTimeTrack.TrackStoryResponseWrapper;
import com.application.freadom.modals.response.storyResponse.CollectionResponseWrapper;
import com.application.freadom.modals.response.storyResponse.PurchaseResponseWrapper;
import com.application.freadom.modals.response.storyResponse.StoryDetailResponseWrapper;
import com.application.freadom.modals.response.storyResponse.StoryResponse;
import com.application.freadom.modals.response.storyResponse.StoryStatusResponseWrapper;
import com.application.freadom.modals.response.trialclass.BookedTrialClassDetailResponse;
import com.application.freadom.modals.response.trialclass.SlotBookingResponse;
import com.application.freadom.modals.response.trialclass.TrialClassBookingResponse;
import com.application.freadom.modals.response.trialclass.UpComingFliveClassesResponse;
import com.application.freadom.utils.Constants;

import io.reactivex.Single;
import okhttp3.MultipartBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import com.application.freadom.modals.response.payment.PlanListResponse;
import com.application.freadom.modals.response.payment.SubscriptionRequest;
import com.application.freadom.modals.response.payment.SubscriptionResponse;

import com.application.freadom.controller.database.entity.OfflieReading.SessionDataDetail;
import com.application.freadom.modals.request.AddSessionRequest;
import com.application.freadom.modals.response.reading.BookDetailResponseWrapper;

import java.util.List;
import java.util.Map;
import com.application.freadom.controller.database.entity.home.AssessmentResultDetail;
import com.application.freadom.controller.database.entity.home.QuestionDetail;
import com.application.freadom.modals.request.SubmitCommitmentAnswers;
import com.application.freadom.modals.request.SubmitMcqAnswer;
import com.application.freadom.modals.response.MCQResponseWrapper;
import com.application.freadom.modals.response.home.QuestionDetailResponse;
import com.application.freadom.modals.response.home.ResultResponseWrapper;
import com.application.freadom.controller.database.entity.home.ActivityDetail;
import com.application.freadom.controller.database.entity.home.ActivityPack;
import com.application.freadom.controller.database.entity.home.ReadingDetail;
import com.application.freadom.modals.request.ActivityPackPurchaseRequest;
import com.application.freadom.modals.request.ShareExperienceRequest;

/**
 * The app's REST API (paths in Constants.APIEndPoints) as Retrofit calls.
 */
public interface ApiService extends Constants.APIEndPoints, Constants.APIFragments {

    // user
    @POST(SEND_OTP_API)
    Single<AbstractResponse> sendOtp(@Body SendOtpRequest request);

    /**
     * Posts the same SendOtpRequest as sendOtp, only to a different endpoint, so one request
     * object serves both routes.
     */
    @POST(SEND_OTP_CALL_API)
    Single<AbstractResponse> sendOtpOnCall(@Body SendOtpRequest request);

    /**
     * Verification is a PUT rather than a POST, and it answers with VerifyOtpResponseWrapper
     * instead of the bare AbstractResponse that the send calls return.
     */
    @PUT(VERIFY_OTP_API)
    Single<VerifyOtpResponseWrapper> verifyOtp(@Body VerifyOtpRequest request);

    /**
     * Several calls decode into ParentSignUpResponseWrapper, so a field added to that type shows
     * up in every one of them.
     */
    @POST(LOGIN_API)
    Single<ParentSignUpResponseWrapper> login(@Body LoginRequest request);

    @POST(SIGN_UP_API)
    Single<ParentSignUpResponseWrapper> signUp(@Body ParentSignUpRequest request);

    /**
     * The PATCH and the GET share one path and one response type, and the PATCH body is the same
     * ParentSignUpRequest that signUp sends.
     */
    @PATCH(PARENT_PROFILE)
    Single<ParentSignUpResponseWrapper> updateParentProfile(@Body ParentSignUpRequest request);

    @GET(PARENT_PROFILE)
    Single<ParentSignUpResponseWrapper> getParentProfile();

    /**
     * CHILD_API serves four calls: the POST adds a child, the GET lists children, and the
     * id-suffixed GET and PATCH read or change one child.
     */
    @POST(CHILD_API)
    Single<ChildSignUpResponseWrapper> addChild(@Body ChildSignUpRequest request);

    @GET(CHILD_API)
    Single<ChildListResponse> getChildList();

    /**
     * The suffix is joined by plain string concatenation, so CHILD_API must end in '/' for {id} to
     * be its own segment. A null childId makes Retrofit throw an IllegalArgumentException before
     * any request is made.
     */
    @GET(CHILD_API + "{id}/")
    Single<ChildSignUpResponseWrapper> getChild(@Path("id") String childId);

    @PATCH(CHILD_API + "{id}/")
    Single<ChildSignUpResponseWrapper> updateChild(@Path("id") String childId, @Body ChildSignUpRequest request);

    /**
     * Posting an invite code answers with the child wrapper, the same reply that adding or
     * updating a child gives.
     */
    @POST(UPDATE_INVITE_CODE)
    Single<ChildSignUpResponseWrapper> updateInviteCode(@Body InviteCodeRequest request);

    /**
     * The token is sent as an explicit header here; if authToken is null, Retrofit leaves the
     * header out rather than sending an empty one.
     */
    @POST(RESET_PASSWORD_API)
    Single<ChangePasswordResponseWrapper> changePassword(@Header(HEADER_AUTH_TOKEN) String authToken, @Body ChangePasswordRequest request);

    /**
     * FORGET_PASSWORD_SEND_OTP is posted to ask for the code and put to submit it, both times with
     * a ForgetPasswordOtpRequest.
     */
    @POST(FORGET_PASSWORD_SEND_OTP)
    Single<AbstractResponse> requestForgetPasswordOtp(@Body ForgetPasswordOtpRequest request);

    @PUT(FORGET_PASSWORD_SEND_OTP)
    Single<VerifyOtpResponseWrapper> submitForgetPasswordOtp(@Body ForgetPasswordOtpRequest request);

    @POST(LOGOUT_API)
    Single<AbstractResponse> logout();

    @POST(REGISTER_FCM_TOKEN)
    Single<FCMTokenResponse> registerFCMToken(@Body FCMTokenRequest request);

    @POST(POST_FEEDBACK)
    Single<FeedbackResponseWrapper> postFeedback(@Body FeedbackRequest request);

    // misc
    @GET(GRADE_API)
    Single<GradeResponseWrapper> getGrades();

    /**
     * app_version and device_type go in the query, and a null for either one drops that parameter
     * from the URL instead of sending it empty.
     */
    @GET(GET_CHILD_NEXT_GRADE_API)
    Single<NextGradeResponseWrapper> getChildNextGrade(@Query("app_version") String appVersion, @Query("device_type") String deviceType);

    @GET(INTEREST_API)
    Single<InterestListResponse> getInterests();

    @GET(CASESTUDY_API)
    Single<CaseStudyResponseWrapper> getCaseStudies();

    /**
     * Validation is a GET whose only input is the invite_code query; for example,
     * validateInviteCode("AB12") requests the path with ?invite_code=AB12.
     */
    @GET(WOW_INVITE_CODE_API)
    Single<InviteCodeResponse> validateInviteCode(@Query("invite_code") String inviteCode);

    @POST(REPORT_ISSUE_API)
    Single<AbstractResponse> reportIssue(@Body ReportIssueRequest request);

    @POST(CHILD_INTEREST_POST_API)
    Single<ChildInterestResponse> updateChildInterest(@Body ChildInterestRequest request);

    /**
     * These two variants take the same school_code query and return the same reply type, differing
     * only in their path constants.
     */
    @GET(GET_SCHOOL_DETAIL)
    Single<SchoolDetailResponseWrapper> getSchoolDetail(@Query("school_code") String code);

    @GET(GET_SCHOOL_DETAIL_WITHOUT_TOKEN)
    Single<SchoolDetailResponseWrapper> getSchoolDetailWithoutToken(@Query("school_code") String code);

    /**
     * Updating the school returns the parent wrapper rather than a child or school type.
     */
    @POST(SCHOOL_UPDATE_API)
    Single<ParentSignUpResponseWrapper> updateSchoolForChild(@Body SchoolUpdateRequest request);

    /**
     * updateGeoLocation and updateGeoLocationSetting share GeoLocationResponse as their reply but
     * post different request types.
     */
    @POST(GEO_LOCATION_UPDATE_API)
    Single<GeoLocationResponse> updateGeoLocation(@Body GeoLocationUpdateRequest request);

    @POST(GEO_LOCATION_SETTING_UPDATE_API)
    Single<GeoLocationResponse> updateGeoLocationSetting(@Body GeoLocationSettingUpdateRequest request);

    @GET(GET_CT_UTM_PARAMS_API)
    Single<CTUTMParamsResponse> getCTUTMParams();

    /**
     * SEND_EMAIL_OTP_API is posted to send the code and put to verify it, and only the PUT answers
     * with the account wrapper.
     */
    @POST(SEND_EMAIL_OTP_API)
    Single<EmailVerificationSendOTPResponseWrapper> sendEmailOtp(@Body EmailVerificationRequest request);

    @PUT(SEND_EMAIL_OTP_API)
    Single<ParentSignUpResponseWrapper> verifyEmailOtp(@Body EmailVerificationRequest request);

    @Multipart
    @POST(FILE_UPLOAD)
    Single<FileUploadResponseWrapper> uploadFiles(@Part List<MultipartBody.Part> files);

    /**
     * The auth token is passed explicitly here, as it is in changePassword and getBookingSlots.
     */
    @POST(CHILD_SESSION_API)
    Single<ChildSessionResponseWrapper> submitChildSession(@Header(HEADER_AUTH_TOKEN) String authToken, @Body ChildSessionDetail request);

    /**
     * RECORDING_API is posted to create a recording and read with content_id and content_type, and
     * deleteRecording below adds the id to the same path.
     */
    @POST(RECORDING_API)
    Single<RecordingResponse> createRecording(@Body CreateRecordingRequest request);

    @GET(RECORDING_API)
    Single<RecordingResponse> getRecording(@Query("content_id") String contentId, @Query("content_type") String contentType);

    @HTTP(method = "DELETE", path = RECORDING_API + "{id}/", hasBody = true)
    Single<AbstractResponse> deleteRecording(@Path("id") String recordingId, @Body DeleteRecordingRequest request);

    @POST(RATE_CONTENT_API)
    Single<AbstractResponse> rateContent(@Body RateContentRequest request);

    @GET(CM_FLUENCY_USER_DETAIL)
    Single<FluencyUserDetailResponse> getFluencyDetail();

    /**
     * CM_FLUENCY_UPDATE_USER_DETAIL must contain a {passageId} placeholder, or Retrofit throws
     * when this method is first called.
     */
    @PATCH(CM_FLUENCY_UPDATE_USER_DETAIL)
    Single<FluencyUserDetailResponse> updateFluency(@Path("passageId") String passageId, @Body CmFluencyCompleted request);

    @GET(COLLECTION_API)
    Single<CollectionResponseWrapper> getCollections();

    /**
     * Read India collections are fetched with a POST whose body is the ReadIndiaRequest, and the
     * reply is the same StoryResponse that the story lists use.
     */
    @POST(READ_INDIA_COLLECTION_API)
    Single<StoryResponse> getReadIndiaCollection(@Body ReadIndiaRequest request);

    @GET(UPCOMING_FLIVE_CLASSES)
    Single<UpComingFliveClassesResponse> getUpcomingFliveClasses();

    // school
    @POST(LINK_SCHOOL_CODE_API)
    Single<SchoolCodeLinkResponse> linkSchoolCode(@Body SchoolCodeLinkRequest request);

    /**
     * A null grade drops the grade parameter, so the request then carries school_id alone.
     */
    @GET(LIST_SCHOOL_CLASSES_API)
    Single<SchoolClassResponse> getSchoolClasses(@Query("school_id") String schoolId, @Query("grade") String grade);

    @POST(UPDATE_SCHOOL_CODE_API)
    Single<SchoolSectionResponseWrapper> updateSchoolCode(@Body UpdateSchoolCodeRequest request);

    // content
    @GET(HOME_FEED_API)
    Single<HomeAllFeedResponseWrapper> getHomeFeed(@Query("app_version") String appVersion, @Query("device_type") String deviceType);

    /**
     * The full and basic feeds take the same version and device query and decode into the same
     * wrapper, so one handler can take either reply.
     */
    @GET(BASIC_HOME_FEED_API)
    Single<HomeAllFeedResponseWrapper> getBasicHomeFeed(@Query("app_version") String appVersion, @Query("device_type") String deviceType);

    /**
     * Popular activities also decode into HomeAllFeedResponseWrapper, but this call takes no query
     * parameters.
     */
    @GET(REQUEST_POPULAR_ACTIVITY_LIST)
    Single<HomeAllFeedResponseWrapper> getPopularActivities();

    @POST(STORY_SESSION_TRACKING_TIME)
    Single<TrackStoryResponseWrapper> trackStory(@Body CurrentSessionDetails request);

    /**
     * offset is a String here but an int in the news and story lists, and a null query, index_type
     * or offset is dropped from the URL.
     */
    @GET(GLOBAL_SEARCH_API)
    Single<SearchResponse> search(@Query("query") String query, @Query("index_type") String indexType, @Query("offset") String offset);

    /**
     * offset is an int, so it is always sent, with 0 giving offset=0, while a null gradeId drops
     * only the grade parameter.
     */
    @GET(NEWS_FREAD_API)
    Single<NewsFreadResponseWrapper> getNewsFreads(@Query("grade") String gradeId, @Query("offset") int offset);

    @GET(NEWS_FREAD_ARCHIVED_API)
    Single<NewsFreadResponseWrapper> getArchivedNewsFreads(@Query("grade") String gradeId, @Query("offset") int offset);

    /**
     * NEWS_FREAD_API is reused here with an id suffix, so it must end in '/' for the detail path
     * to form.
     */
    @GET(NEWS_FREAD_API + "{id}/")
    Single<NewsFreadDetailResponseWrapper> getNewsFread(@Path("id") String freadId);

    /**
     * acknowledge is passed as a String, so the caller chooses the exact text; for example, "true"
     * sends acknowledge=true.
     */
    @GET(STREAK_STATUS_API)
    Single<StreakStatusResponseWrapper> getStreakStatus(@Query("acknowledge") String shouldAcknowledge);

    // analytics
    @GET(CHILD_PROFILE_API)
    Single<ChildProfileResponseWrapper> getChildProfileStats(@Query("child_id") String childId);

    /**
     * LEADERBOARD_API takes the board kind in type, while the Freados board below has its own path
     * and a filter key.
     */
    @GET(LEADERBOARD_API)
    Single<LeaderBoardResponseWrapper> getLeaderBoard(@Query("type") String leaderBoardType);

    @GET(LEADERBOARD_FREADOM_POINT_API)
    Single<LeaderBoardFreadosResponseWrapper> getFreadomPointLeaderBoard(@Query("filter") String filterKey);

    // quiz game
    @GET(QUIZ_GAME_LIST_API)
    Single<QuizGameListResponse> getQuizGames(@Query("grade") String gradeId, @Query("quiz_type") String quizType, @Query("quiz_theme") String quizTheme);

    /**
     * encoded = true inserts quizUrl as given, so a '/' in it stays a path separator instead of
     * becoming %2F. QUIZ_GAME_API must contain {quizURL}.
     */
    @GET(QUIZ_GAME_API)
    Single<QuizGameQuestionResponse> getQuizGame(@Path(value = "quizURL", encoded = true) String quizUrl);

    @POST(QUIZ_GAME_RESULT)
    Single<QuizResultResponse> submitQuizResult(@Body QuizGameResultRequest request);

    /**
     * Completion is checked with the quiz and child ids as query parameters, and a null for either
     * one drops it from the URL.
     */
    @GET(QUIZ_GAME_COMPLETD)
    Single<QuizGameCompletedResponse> getQuizCompleted(@Query("quiz") String quizId, @Query("child") String childId);

    // live classes
    @GET(BOOKING_SLOTS_API)
    Single<TrialClassBookingResponse> getBookingSlots(@Header(HEADER_AUTH_TOKEN) String basicAuth, @Query("search") String search, @Query("include") String include,
                                                      @Query("start_after") String startAfter, @Query("start_before") String startBefore, @Query("sort") String sort);

    /**
     * CREATE_BOOKING_API is posted to book a slot, read with upcoming to list bookings, and
     * suffixed with cancel_by_customer/ to cancel one.
     */
    @POST(CREATE_BOOKING_API)
    Single<SlotBookingResponse> createBooking(@Body BookingTrialClassRequest request);

    /**
     * A primitive boolean is always sent: true gives upcoming=true and false gives upcoming=false.
     */
    @GET(CREATE_BOOKING_API)
    Single<BookedTrialClassDetailResponse> getBookings(@Query("upcoming") boolean upcoming);

    /**
     * The suffix is concatenated directly, so CREATE_BOOKING_API must end in '/' for the cancel
     * path to form its own segment.
     */
    @POST(CREATE_BOOKING_API + "cancel_by_customer/")
    Single<SlotBookingResponse> cancelBooking(@Body CancelBookingSlotRequest request);

    @GET(AVAILABLE_SLOTS_API)
    Single<ClassSlotResponse> getAvailableSlots(@Query("date") String date, @Query("grade") String gradeId, @Query("class_type") String classType);

    /**
     * Status and eligibility come from different paths but decode into the same
     * TrialClassStatusResponse.
     */
    @GET(LIVE_CLASS_STATUS_API)
    Single<TrialClassStatusResponse> getLiveClassStatus();

    @GET(LIVE_CLASS_ELIGIBILITY_API)
    Single<TrialClassStatusResponse> getLiveClassEligibility();

    // CM fluency and word game (external services)
    @GET(CM_FLUENCY_ARTICLES)
    Single<CmFluencyArticlesResponse> getCmFluencyArticles(@Query("grade") String gradeId);

    /**
     * Looks up one article by passage_id, on a separate path from the grade-based list above.
     */
    @GET(CM_FLUENCY_ARTICLES_FLIVE_USER)
    Single<CmFluencyArticlesResponse> getCmFluencyArticleById(@Query("passage_id") String passageId);

    /**
     * CM_FLUENCY_METRICS is posted to start a metric request, and the GET below asks for a result
     * by process_id on the same path.
     */
    @POST(CM_FLUENCY_METRICS)
    Single<CmFluencyMetricResponse> requestCmFluencyMetrics(@Body CmFluencyMetricRequest request);

    @GET(CM_FLUENCY_METRICS)
    Single<CmFluencyReportProcessingResponse> getCmFluencyReportProcessing(@Query("process_id") String processId);

    @GET(CM_FLUENCY_TEST_REPORTS)
    Single<CmFluencyTestListResponse> getCmFluencyTestReports(@Query("freadom_id") String id);

    /**
     * Getting the game link is a POST with a GameLinkRequest body, not a GET.
     */
    @POST(SPEECH_WORD_GAME_LINK_API)
    Single<WordGameLinkResponse> getWordGameLink(@Body GameLinkRequest request);

    @GET(SPEECH_WORD_GAME_WORDS_API)
    Single<WordGameData> getWordGameWords(@Query("grade") String grade, @Query("level") String gameLevel);

    /**
     * The metrics come from posting a CarnegieMetricRequest, and the average score is read
     * separately by session_id.
     */
    @POST(SPEECH_WORD_METRICS_API)
    Single<SpeechGameMetricResponse> getSpeechWordMetrics(@Body CarnegieMetricRequest request);

    @GET(SPEECH_WORD_GAME_AVERAGE_SCORE_API)
    Single<WordGameAverageScoreResponse> getWordGameAverageScore(@Query("session_id") String gameSessionId);

    /**
     * NOTIFICATION_SETTING_API is read with GET and written with POST, and both reply with the
     * settings wrapper.
     */
    @GET(NOTIFICATION_SETTING_API)
    Single<NotificationSettingResponseWrapper> getNotificationSettings();

    @POST(NOTIFICATION_SETTING_API)
    Single<NotificationSettingResponseWrapper> setNotificationSettingPreference(@Body NotificationSettingPreference request);

    // home
    @POST(CHILD_SELECTOR_API)
    Single<AbstractResponse> selectChild(@Query("child") String childId);

    @GET(GET_ACTIVITY_LIST)
    Single<ActivityListResponseWrapper> getActivities(@Query("grade") String gradeId);

    /**
     * offset is a boxed Integer here, so null drops it from the URL while 0 sends offset=0; grade
     * and level are dropped the same way when null.
     */
    @GET(GET_ACTIVITY_PACKS)
    Single<ActivityPackResponseWrapper> getActivityPacks(@Query("grade") String gradeId, @Query("level") String level, @Query("offset") Integer offset);

    @GET(GET_READING_CHALLENGE_LIST)
    Single<ReadingListResponseWrapper> getReadingChallenges(@Query("grade") String gradeId);
    // payment

    @GET(PLAN_LIST_API)
    Single<PlanListResponse> getPlans();

    @POST(CREATE_SUBSCRIPTION_API)
    Single<SubscriptionResponse> createSubscription(@Body SubscriptionRequest request);
    // stories
    @GET(LIST_STORIES_API)
    Single<StoryResponse> getStories(@QueryMap Map<String, String> query);

    /**
     * getStories above takes its whole query from the map and throws on a null key or value. This
     * list takes only an int offset, which is always sent.
     */
    @GET(RECOMMENDED_STORIES_API)
    Single<StoryResponse> getRecommendedStories(@Query("offset") int offset);

    @GET(SIMILAR_STORIES_API)
    Single<StoryResponse> getSimilarStories(@Query("story") String storyId);

    /**
     * STORY_DETAIL_API must contain {story_id}. A null storyId throws before the request is made,
     * while a null grade just drops that query parameter.
     */
    @GET(STORY_DETAIL_API)
    Single<StoryDetailResponseWrapper> getStoryDetail(@Path("story_id") String storyId, @Query("grade") String grade);

    @GET(STORY_OF_THE_DAY_API)
    Single<StoryDetailResponseWrapper> getStoryOfTheDay(@Query("grade") String gradeId);

    /**
     * These POSTs take a plain String map as the whole body, so the map's keys are the field names
     * the server reads, and the compiler checks none of them.
     */
    @POST(START_STORY_API)
    Single<StoryStatusResponseWrapper> updateStoryProgress(@Body Map<String, String> body);

    @POST(LIKE_STORY_API)
    Single<StoryDetailResponseWrapper> likeStory(@Body Map<String, String> body);

    @POST(PURCHASE_STORY_API)
    Single<PurchaseResponseWrapper> purchaseStory(@Body Map<String, String> body);

    @POST(SKIP_STORY_API)
    Single<AbstractResponse> skipStory(@Body Map<String, String> body);

    @POST(SET_RECOMMENDATION_API)
    Single<StoryResponse> setRecommendation(@Body RecommendationDetail request);

    // activity, reading, story and news quizzes; level test; commitment questions
    @GET(GET_ACTIVITY_QUESTION_LIST)
    Single<ResultResponseWrapper<List<QuestionDetail>>> getActivityQuestions(@Path("id") String activityId);

    /**
     * The question lists share ResultResponseWrapper<List<QuestionDetail>>; Retrofit passes the
     * full generic type to the converter, so the inner list is decoded as QuestionDetail objects.
     */
    @GET(GET_READING_QUESTION_LIST)
    Single<ResultResponseWrapper<List<QuestionDetail>>> getReadingQuestions(@Path("id") String readingId);

    @GET(GET_STORY_QUESTION_LIST)
    Single<ResultResponseWrapper<List<QuestionDetail>>> getStoryQuestions(@Path("id") String storyId);

    @GET(GET_FLASH_QUIZ_QUESTION_LIST)
    Single<ResultResponseWrapper<List<QuestionDetail>>> getFlashQuizQuestions(@Path("id") String freadId);

    /**
     * All four quiz kinds submit the same SubmitMcqAnswer body to their own path and get the same
     * MCQResponseWrapper back.
     */
    @POST(SUBMIT_ACTIVITY_MCQ_ANS)
    Single<MCQResponseWrapper> submitActivityAnswer(@Body SubmitMcqAnswer answer);

    @POST(SUBMIT_READING_MCQ_ANS)
    Single<MCQResponseWrapper> submitReadingAnswer(@Body SubmitMcqAnswer answer);

    @POST(SUBMIT_STORY_MCQ_ANSWER)
    Single<MCQResponseWrapper> submitStoryAnswer(@Body SubmitMcqAnswer answer);

    @POST(SUBMIT_FLASH_QUIZ_MCQ_ANSWER)
    Single<MCQResponseWrapper> submitFlashQuizAnswer(@Body SubmitMcqAnswer answer);

    /**
     * The level test is read with GET and answered with POST on ASSESSMENT_QUESTIONS_API, and its
     * result is fetched with a GET on SUBMIT_ASSESSMENT_RESULT.
     */
    @GET(ASSESSMENT_QUESTIONS_API)
    Single<ResultResponseWrapper<QuestionDetailResponse>> getLevelTest();

    /**
     * Each answer posts a SubmitMcqAnswer and gets back only the common response fields.
     */
    @POST(ASSESSMENT_QUESTIONS_API)
    Single<AbstractResponse> submitLevelTestAnswer(@Body SubmitMcqAnswer answer);

    @GET(SUBMIT_ASSESSMENT_RESULT)
    Single<ResultResponseWrapper<AssessmentResultDetail>> getLevelTestResult();

    /**
     * Commitment questions arrive as a plain list, and the answers go back in one
     * SubmitCommitmentAnswers body.
     */
    @GET(COMMITMENT_QUESTION_API)
    Single<ResultResponseWrapper<List<QuestionDetail>>> getCommitmentQuestions();

    @POST(COMMITMENT_ANSWER_API)
    Single<AbstractResponse> submitCommitmentAnswer(@Body SubmitCommitmentAnswers answers);

    @GET(SKILL_TAG_API)
    Single<SkillTagResponseWrapper> getSkillTags();
    // activity detail, likes, pack unlocks
    @GET(GET_ACTIVITY_DETAIL)
    Single<ResultResponseWrapper<ActivityDetail>> getActivity(@Path("id") String activityId);

    /**
     * GET_ACTIVITY_PACKS_DETAILS must contain {id}, and the reply wraps a single ActivityPack, the
     * same class that Room stores.
     */
    @GET(GET_ACTIVITY_PACKS_DETAILS)
    Single<ResultResponseWrapper<ActivityPack>> getActivityPack(@Path("id") String packId);

    @GET(GET_READING_CHALLENGE_DETAIL)
    Single<ResultResponseWrapper<ReadingDetail>> getReadingChallenge(@Path("id") String readingId);

    /**
     * Liking posts a String map and answers with an ActivityDetail wrapped the same way as in
     * getActivity.
     */
    @POST(LIKE_ACTIVITY_API)
    Single<ResultResponseWrapper<ActivityDetail>> likeActivity(@Body Map<String, String> body);

    @POST(PURCHASE_ACTIVITY_PACKS)
    Single<AbstractResponse> purchaseActivityPack(@Body ActivityPackPurchaseRequest request);

    /**
     * type is inserted as given after SHARE_ACTIVITY_EXPERIENCE, so that constant must end in '/'
     * unless type starts with one, and a '/' inside type stays a path separator.
     */
    @POST(SHARE_ACTIVITY_EXPERIENCE + "{type}")
    Single<AbstractResponse> shareExperience(@Path(value = "type", encoded = true) String type, @Body ShareExperienceRequest request);

    /**
     * A GET on DELETE_BOOK_API, which must contain {id}; a null bookId throws before any request
     * is made.
     */
    @GET(DELETE_BOOK_API)
    Single<BookDetailResponseWrapper> getBookDetail(@Path("id") String bookId);

    /**
     * ADD_SESSION_API is posted to add a session and patched to change one, with the book id going
     * in the query.
     */
    @POST(ADD_SESSION_API)
    Single<AbstractResponse> addSession(@Body AddSessionRequest request);

    /**
     * A null bookId drops the book parameter, leaving the PATCH with only the SessionDataDetail
     * body.
     */
    @PATCH(ADD_SESSION_API)
    Single<AbstractResponse> updateSession(@Query("book") String bookId, @Body SessionDataDetail request);
}
