/*
 * Holds the app's fixed values, grouped by concern into nested interfaces. The groups cover intent
 * and action tags, stored and argument keys, screen and tab codes, server paths and HTTP header
 * names, analytics event and property names, permission sets with request codes, input patterns
 * and date formats. Each interface field is implicitly public, static and final. The string and
 * int values are compile-time constants that the compiler copies into every class reading them,
 * while the permission arrays are single shared objects. No state or logic lives here, so callers
 * only compare or join the values, and equal strings from different groups compare equal wherever
 * they meet.
 */
package com.application.freadom.utils;

import android.Manifest;

/**
 * Silences the IDE inspection that suggests narrower visibility. Many members are read from other
 * packages, and the suppression keeps that report from listing every constant as a candidate for
 * package-private access.
 */
@SuppressWarnings("WeakerAccess")
public class Constants {


    /**
     * Mixes tags of unrelated kinds, such as action names, screen-origin markers, media type
     * names, regex patterns and folder names. Most are matched by exact string equality, so case,
     * spaces and underscores in a value are significant, while the constant name itself can be
     * renamed freely.
     */
    public interface Global {
        /**
         * The capital T matters: String.equals("true") fails against "True", while
         * Boolean.parseBoolean ignores case and returns true for it. Compare
         * ActivityProgressStatus.STORY_SHARED, which holds a lowercase "true".
         */
        String STRING_TRUE = "True";
        String STRING_FALSE = "False";
        /**
         * Each book action has its own distinct value, so a handler can switch on the tag and tell
         * get, update, delete, add and finish apart. The finish action is "finish_book", not the
         * bare "finish" status below.
         */
        String ACTION_GET_ALL_BOOK = "get_book";
        String ACTION_UPDATE_BOOK= "update_book";
        String ACTION_DELETE_BOOK= "delete_book";
        String ACTION_ADD_BOOK= "add_book";
        /**
         * BOOK_FINISH_STATUS, TYPE_FINISH and ChildObjectConstants.BOOK_STATUS_FINISHED all hold
         * "finish". A status from any of them therefore equals the others, and changing one value
         * breaks equality with the other two.
         */
        String BOOK_FINISH_STATUS = "finish";
        String ACTION_FINISH_BOOK = "finish_book";
        String ACTION_SYNC_CHILD_PROFILE = "sync_child_profile";
        String ACTION_PARENT_SIGNUP = "parent_signup_api";
        String ACTION_PARENT_SYNC = "parent_sync_api";
        String ACTION_ADD_CHILD_API = "add_child_api";
        String ACTION_CHILD_LIST_API = "child_list_api";
        String ACTION_UPDATE_PARENT_API = "update_parent_api";
        String ACTION_UPDATE_CHILD_API = "update_child_api";
        String JUST_SIGNED_IN = "just signed in";
        String ACTION_ADD_SESSION = "add_session";
        String ACTION_UPDATE_SESSION = "update_session";
        /**
         * Passed to the system as a notification channel id, the string itself is the identity the
         * system keeps. A different value would therefore register a separate channel instead of
         * renaming the old one.
         */
        String ANDROID_CHANNEL_ID = "FreadomChannelId";
        /**
         * These media type names match the *_STR values in ActivityContentType and several in
         * StoriesContentType ("image", "video", "pdf", "epub", "youtube", "audio"). A value from
         * one group therefore equals its counterpart in the others.
         */
        String TYPE_IMAGE = "image";
        String TYPE_VIDEO = "video";
        String TYPE_PDF = "pdf";
        String TYPE_EPUB = "epub";
        String TYPE_YOUTUBE = "youtube";
        String TYPE_AUDIO = "audio";
        String TAG_OUTPUT = "output";
        String TYPE_FINISH = "finish";
        /**
         * The value uses an underscore, "on_going". It equals
         * ChildObjectConstants.BOOK_STATUS_ONGOING and StoryStatus.STATUS_ONGOING but not
         * ActivityProgressStatus.PROGRESS_ONGOING or ActivityPackStatus.STATUS_ONGOING, which are
         * "ongoing". Pick the constant from the group the compared value came from.
         */
        String TYPE_ONGOING = "on_going";
        /**
         * Four int content-type codes, 201 to 204 in sequence. They sit in their own numeric
         * range, so they stay apart from the small file-picker codes below within this interface.
         */
        int TYPE_ACTIVITY = 201;
        int TYPE_PACK = 202;
        int TYPE_READING_CHALLENGE = 203;
        int TYPE_STORY = 204;

        /**
         * Markers telling a screen which flow opened it. Each has a distinct value, and
         * FROM_ORDER_SUCCESS uses spaces where the others use underscores, which matters only for
         * exact comparison.
         */
        String FROM_BOOK_EDIT = "from_book_edit";
        String FROM_SESSION_EDIT = "from_session_edit";
        String FROM_TIMER_END = "from_timer_end";
        String FROM_ORDER_SUCCESS = "from order success";
        String SELECT_INTEREST = "interest";
        String SELECT_GRADE = "grade";
        /**
         * SELECT_TYPE and TYPE both hold "key". Written into the same bundle or map, they address
         * one entry, and the later write replaces the earlier one.
         */
        String SELECT_TYPE = "key";
        String USER_CHILD = "child";
        String USER_PARENT = "parent";
        String TYPE_DRAWABLE = "drawable";
        /**
         * Only the country-code text is held here. For example, "+91" followed by "9876543210"
         * gives "+919876543210", which PATTERN_PHONE_NUMBERS_ONLY accepts because its leading plus
         * is optional and the rest are digits. PATTERN_PHONE_NUMBER rejects that combined string
         * because it allows exactly ten digits and no plus.
         */
        String PHONE_NO_PREFIX = "+91";
        /**
         * Holds a zone offset in the ±HH:MM text form, five hours thirty minutes ahead of UTC.
         */
        String INDIAN_STANDARD_TIME = "+05:30";
        /**
         * PARENT_ACTION and CHILD_ACTION share the key "edit_action", and their signup and edit
         * values are equal too. A screen reading that key cannot tell from it alone whether a
         * parent or a child flow set it.
         */
        String PARENT_ACTION = "edit_action";
        String PARENT_ACTION_SIGNUP = "action_signup";
        String PARENT_ACTION_EDIT = "action_edit";
        String CHILD_ACTION = "edit_action";
        String CHILD_ACTION_SIGNUP = "action_signup";
        String CHILD_ACTION_EDIT = "action_edit";
        String CASE_STUDY_OBJECT = "case_study_object";
        /**
         * The three send-OTP purposes ("signup", "login", "forget_password") are distinct. The two
         * action tags after them are separate markers, not purposes.
         */
        String SEND_OTP_ACTION_REGISTER = "signup";
        String SEND_OTP_ACTION_LOGIN= "login";
        String SEND_OTP_FORGET_PASSWORD = "forget_password";
        String ACTION_VERIFY_OTP = "verify_otp";
        String ACTION_SENT_OTP = "sent_otp";
        /**
         * Source names differ in case style ("Camera", "Gallery" capitalised; "remove",
         * "audio_record" lowercase). Exact comparisons must use the same constant, not retyped
         * text.
         */
        String FILE_SOURCE_TYPE_CAMERA = "Camera";
        String FILE_SOURCE_TYPE_GALLERY = "Gallery";
        String FILE_SOURCE_TYPE_REMOVE = "remove";
        String FILE_SOURCE_TYPE_AUDIO_RECORDING = "audio_record";
        /**
         * Picker kinds are 0, 1 and 2. They are ints separate from the FILE_SOURCE strings above
         * and from the request codes in RuntimePermissions.
         */
        int FILE_PICKER_TYPE_PHOTO = 0;
        int FILE_PICKER_TYPE_VIDEO  = 1;
        int FILE_PICKER_TYPE_AUDIO = 2;
        /**
         * Accepts exactly ten digits whose first digit is 6 to 9. For example, "9876543210"
         * passes, while "5876543210" (first digit 5), "987654321" (nine digits) and
         * "+919876543210" (plus sign and prefix) fail. The anchors force a whole-string match even
         * with find().
         */
        String PATTERN_PHONE_NUMBER = "^[6-9]\\d{9}$";
        /**
         * Allows one optional leading plus and then at least one digit. So "+91" and "12345" pass,
         * while "" and "+" fail because [0-9]+ needs a digit, and "91 98" fails on the space.
         */
        String PATTERN_PHONE_NUMBERS_ONLY = "^[+]?[0-9]+$";
        /**
         * The lookahead requires at least one lowercase letter somewhere, and the body allows 4 to
         * 16 lowercase letters or digits. For example, "ab12" passes, "1234" fails (no letter),
         * "Ab12" fails (uppercase) and "abc" fails (too short).
         */
        String PATTERN_USERNAME = "^(?=.*[a-z])[a-z0-9]{4,16}$";
        String PATTERN_EMAIL = "[a-zA-Z0-9._-]+@[a-z0-9]+\\.+[a-z]+";
        String ACTION_FORGET_PASSWORD = "forget password";
        String ACTION_SUBMIT_FORGET_PASSWORD = "submit forget password";
        String SELECTED_ATTRIBUTE = "selected_attribute";
        String STORY_DETAIL = "storyDetail";
        String TYPE_URI = "uri";
        /**
         * The sub-folders are built from the root at compile time, so FILE_DIR_SUB_MEDIA is
         * "Freadom/Media" and FILE_DIR_SUB_DOC is "Freadom/Documents". Changing FILE_DIR_ROOT
         * moves both.
         */
        String FILE_DIR_ROOT = "Freadom";
        String FILE_DIR_SUB_MEDIA = FILE_DIR_ROOT + "/Media";
        String FILE_DIR_SUB_DOC = FILE_DIR_ROOT + "/Documents";
        String ACTION_GET_NOTIFICATION_SETTING = "get notification settings";
        String ACTION_SET_NOTIFICATION_SETTING = "set notification settings";
        String SHARE_TYPE_PHOTO = "share_photo";
        String SHARE_TYPE_VIDEO = "share_video";
        String SHARE_TYPE_AUDIO = "share_audio";
        String TRIAL_VIEW_ID = "trial_view_id";
        String MEDIA_URL = "media_url";
        String MEDIA_URL_LIST = "media_url_list";
        String MEDIA_TYPE = "content_type";
        String ACTION_LIKE = "action_like";
        String TYPE = "key";
        String SUBSCRIPTION_YEARLY = "yearly";
        String CHILD_NAME = "child_name";
        String CHILD_ID = "child_id";
        String VIEW_FLOW_ID = "view_flow_id";
        /**
         * Holds "android", the same string as ApiHeaderData.DEVICE_TYPE_ANDROID, so either
         * constant yields an equal value.
         */
        String DEVICE_TYPE = "android";
    }

    /**
     * Book states are "finish", "no_book" and "on_going". The first and last equal the Global
     * TYPE_FINISH and TYPE_ONGOING strings, while "no_book" has no counterpart there.
     */
    public interface ChildObjectConstants {
        String BOOK_STATUS_FINISHED = "finish";
        String BOOK_STATUS_NOBOOK = "no_book";
        String BOOK_STATUS_ONGOING = "on_going";
        /**
         * Level labels start with a capital letter, unlike the lowercase GameModeConstants
         * difficulties "easy" and "hard". Equality between the two groups fails unless case is
         * ignored.
         */
        String CHILD_LEVEL_EASY = "Easy";
        String CHILD_LEVEL_HARD = "Hard";

    }

    /**
     * Names the recording states as plain strings. Nothing here restricts which state may follow
     * which. MEDIA_TYPE_AUDIO equals Global.TYPE_AUDIO, and STORY_TYPE_NEWS equals
     * RateContentType.NEWS.
     */
    public interface RecordingObjectConstants {
        String RECORDING_NOT_STARTED = "recording_not_started";
        String RECORDING_STARTED = "recording_started";
        String RECORDING_RESUMED = "recording_resumed";
        String RECORDING_PAUSED = "recording_paused";
        String RECORDING_FINISHED = "recording_finished";
        String RECORDING_DELETED = "recording_deleted";
        String MEDIA_TYPE_AUDIO = "audio";
        String STORY_TYPE_NEWS = "news";
    }

    /**
     * Pairs int content codes (0, 1, 2, 4) with string names. The ints and strings are independent
     * constants, so no value here maps a string to an int; code that needs both must pair them
     * itself.
     */
    public interface ActivityContentType {
        int CONTENT_TYPE_TEXT = 0;
        int CONTENT_TYPE_MEDIA = 1;
        int CONTENT_TYPE_EXPERIENCE = 2;
        int CONTENT_TYPE_DOC = 4;
        String CONTENT_TYPE_EXPERIENCE_STR = "experience";
        String CONTENT_TYPE_TEXT_STR = "text";
        String CONTENT_TYPE_IMAGE_STR = "image";
        String CONTENT_TYPE_AUDIO_STR = "audio";
        String CONTENT_TYPE_VIDEO_STR = "video";
        String CONTENT_TYPE_PDF_STR = "pdf";
        String CONTENT_TYPE_EPUB_STR = "epub";
        String CONTENT_TYPE_YOUTUBE_STR = "youtube";
    }

    public interface ActivityFlowTypes {
        String ACTIVITY_FLASH_NEWS = "news_fread";

    }
    /**
     * Three keys under which one session's data, time and id are stored or passed.
     * CHILD_SESSION_ID is "session_id", the same text as CleverTapEventProperties.SESSION_ID.
     */
    public interface ChildAverageSession {
        String CHILD_SESSION_DATA = "child_session_data";
        String CHILD_SESSION_TIME = "session_time";
        String CHILD_SESSION_ID = "session_id";
    }
    /**
     * Keys for stored or passed values. The key is the string value, not the constant name, so
     * IS_LOGGED_IN stores under "isUserLoggedIn" and IS_FCM_TOKEN_REGISTERED under
     * "isDeviceRegistered". If data has already been saved under a key, changing the string leaves
     * that data unreachable under the new name.
     */
    public interface PrefConstants {
        String AUTH_TOKEN = "auth_token";
        String IS_LOGGED_IN = "isUserLoggedIn";
        /**
         * SELECTED_CHILD_ID and NEW_SELECTED_CHILD_ID are separate keys ("selectedChildId" and
         * "newSelectedChildId"). Writing one never updates the other.
         */
        String SELECTED_CHILD_ID = "selectedChildId";
        String USER_ID = "userId";
        String USER_PHONE = "userPhone";
        String USER_EMAIL = "userEmail";
        String NEW_SELECTED_CHILD_ID = "newSelectedChildId";
        String HAS_ALREADY_SEEN_APP_GUIDE = "hasAlreadySeenAppGuide";
        String HAS_ALREADY_BEEN_TO_HOME = "hasAlreadyBeenToHome";
        String COUNTRY = "country";
        String FCM_TOKEN = "fcmToken";
        String IS_FCM_TOKEN_REGISTERED = "isDeviceRegistered";
        String READING_TIMERS_DETAIL = "readingTimersDetail";
        String IS_APP_UPDATE_PROMPTED = "isUpdatePrompted";
        String SUBSCRIPTION_TYPE = "subscription_type";
        String APP_UPDATE_DETAILS = "appUpdateDetails";
        String GAME_SESSION_ID = "game_session_id";
        String HAS_RECOMMENDATION_CHANGED = "recommendation_changed";
        String LEVEL_ID = "level_id";
        String SHOULD_SHOW_COMMITMENT_FLOW = "shouldShowCommitmentFlow";
        String TRACK_STORY_ID = "track_story_id";
        String IS_BG_MUSIC_MUTE = "quiz_game_background_music_mute";

        String ELAPSED_TIME = "elapsed_time";

        //Story parameters
        String ARG_STORY_ID = "story_id";
        String ARG_IS_STORY_LANDSCAPE = "story_landscape";
        /**
         * Holds the key "arg_code". It differs from any RequestCodes value, which are ints passed
         * under a key like this one.
         */
        String ARG_REQCODE = "arg_code";

        String FCM_DATA = "fcm_data";

        /**
         * ARG_REQUESTED_FROM names the key and RequestedFrom holds the int values sent with it.
         * ARG_1 to ARG_7 are generic positional keys "arg1" to "arg7", each a distinct string, so
         * seven values can travel in one bundle without clashing.
         */
        String ARG_REQUESTED_FROM = "requested_from";
        String ARG_1 = "arg1";
        String ARG_2 = "arg2";
        String ARG_3 = "arg3";
        String ARG_4 = "arg4";
        String ARG_5 = "arg5";
        String ARG_6 = "arg6";
        String ARG_7 = "arg7";
    }

    /**
     * Screen codes grouped by feature in blocks of hundreds or thousands, for example 1001–1026,
     * 1101–1106, 2500–2503 and 9001–9008. All values in this interface are distinct, so a switch
     * over them compiles without duplicate labels. New codes should keep to their block and must
     * not repeat an existing number.
     */
    public interface MainFragments {
        int FRAG_SPLASH = 1001;
        int FRAG_EXPLORE = 1002;
        int FRAG_CHILD_BASIC_INFO = 1003;
        int FRAG_ACTIVITY_OR_THEME_DETAIL = 1004;
        int FRAG_DO_MCQ = 1005;
        int FRAG_DO_ACTIVITY_COMPLETED = 1006;
        int FRAG_DO_SHARE_EXPERIENCE = 1007;
        int FRAG_DO_UPLOAD = 1008;
        int FRAG_DO_ASSESSMENT = 1009;
        int FRAG_VIEW_SHARE_EXPERIENCE = 1010;
        int FRAG_CASE_STUDY = 1011;
        int FRAG_ASSESSMENT_COMPLETION = 1012;
        int FRAG_EXPERIENCE = 1013;
        int FRAG_STORY_COMPLETED = 1014;
        int FRAG_WOW_CODE = 1015;
        int FRAG_SELECT_GRADE = 1016;
        int FRAG_CHILD_NAME = 1017;
        int FRAG_WALK_THROUGH = 1018;
        int FRAG_WOW_CODE_SCANNING = 1019;
        int FRAG_REFER_PARENT = 1020;
        int FRAG_FREADOM_CLASSES = 1021;
        int FRAG_ASSESS_CHILD = 1022;
        int FRAG_CAROUSEL_BANNER = 1023;
        int FRAG_SCHOOL_LIST = 1024;
        int FRAG_FREADOM_UNIVERSITY = 1025;
        int FRAG_CHILD_REGISTRATION = 1026;

        int FRAG_PURCHASE_PLAN = 1101;
        int FRAG_ORDER_SUCCESS = 1102;
        int FRAG_MY_PLAN = 1103;
        int FRAG_COMMITMENT = 1104;
        int FRAG_START_PAYMENT = 1105;
        int FRAG_CHOOSE_PLAN = 1106;

        int FRAG_PARENT_CHILD_SIGNUP = 1201;
        int FRAG_FORGET_PASSWORD = 1202;
        int FRAG_CHANGE_PASSWORD = 1203;

        int FRAG_ANALYTICS_SKILL = 1301;

        int FRAG_SEARCH = 1401;
        int FRAG_SCHOOL_CODE = 1402;
        int FRAG_LINK_EMAIL = 1403;

        int FRAG_TRIAL_CLASS_REGISTER = 1501;
        int FRAG_CHOOSE_CLASS_SLOT = 1502;
        /**
         * Sits in the trial-class block (1501–1508) though its name starts with DIALOG. The
         * number, not the prefix, is what a switch compares.
         */
        int DIALOG_TRAIL_CLASS_BOOKING_DETAILS = 1503;
        int FRAG_FLIVE_INTRO = 1504;
        int FRAG_BOOK_TRIAL_CLASS = 1505;
        int FRAG_TRIAL_CLASS_BOOKED_INFO = 1506;
        int FRAG_TRIAL_CLASS_BOOKING_DETAILS = 1507;
        int FRAG_FLIVE_TAB_FRAGMENT = 1508;

        int FRAG_REPORT_ISSUE = 1601;
        int FRAG_REPORT_ISSUE_DETAIL = 1602;

        int FRAG_EMPTY_INBOX_FRAGMENT = 1701;

        int FRAG_YOUTUBE_VIDEO_FRAGMENT = 1801;

        int FRAG_SPEECH_GAME_INTRO = 1901;
        int FRAG_AUDIO_CHECK = 1902;
        int FRAG_CHOOSE_GAME_DIFFICULTY = 1903;
        int FRAG_SPEECH_GAME = 1904;
        int FRAG_CONGRATULATIONS = 1905;

        int FRAG_ACTIVITY_TRAY = 2001;
        int FRAG_TO_DO_BASE_ACTIVITY = 2002;

        int FRAG_CM_FLUENCY = 2500;
        int FRAG_CM_FLUENCY_RECORDING = 2501;
        int FRAG_CM_FLUENCY_TEST_REPORT = 2502;
        int FRAG_CM_FLUENCY_UPLOAD_TEST = 2503;

        int FRAG_VIDEOASK = 2600;
        int FRAG_VIDEOASKLIST = 2601;

        int FRAG_QUIZ_GAME_INTRO = 2700;
        int FRAG_QUIZ_GAME_DETAIL = 2701;
        int FRAG_QUIZ_GAME = 2702;

        int FRAG_SPEAKING_OLYMPIAD_DIALOG = 2800;
        int FRAG_READ_INDIA_DIALOG = 2801;

        int FRAG_WEBVIEW = 2900;
        int FRAG_QUIZ_RESULT = 2901;

        int FRAG_SELECTED_CHILD = 3001;
        int FRAG_PARENT_SIGNUP = 3002;
        int FRAG_CHILD_SIGNUP = 3003;
        int FRAG_PARENT_LOGIN = 3004;
        int FRAG_SIGNIN_OTP = 3005;
        int FRAG_CHILD_ATTRIBUTE = 3006;
        /**
         * Listed before 3007 to 3011, but source order has no effect. Only the value 3012, unique
         * in this interface, matters.
         */
        int FRAG_FILE_PICKER_BOTTOM_SHEET = 3012;
        int FRAG_NEW_CHILD_PROFILE_BASE = 3007;
        int FRAG_PARENT_PROFILE = 3008;
        int FRAG_WOW_CODE_FRAGMENT = 3009;
        int FRAG_SCHOOL_CODE_FRAGMENT = 3010;
        int FRAG_EDIT_CHILD_INFO = 3011;

        int FRAG_NOTIFICATION = 4001;
        int FRAG_NOTIFICATION_SETTINGS = 4002;

        int FRAG_SEARCH_BOOK = 5001;
        int FRAG_BOOK_DETAIL = 5002;
        int FRAG_ADD_BOOK = 5003;
        int FRAG_READING_TRACKER = 5004;
        int FRAG_ADD_SESSION = 5005;
        int FRAG_TIMER_RUNNING = 5006;
        int FRAG_TIMER_END = 5007;
        int FRAG_NEW_READING_TRACKER = 5008;
        int FRAG_BOOK_COMPLETED = 5009;

        int FRAG_STORY_TRAY = 6001;
        int FRAG_STORY_DESCRIPTION = 6002;
        int FRAG_STORY_DETAIL = 6003;
        int FRAG_NEW_STORY_DESCRIPTION = 6004;
        int FRAG_VIEW_STORY = 6005;

        int FRAG_INTEREST_MAGIC_STORY = 7001;
        int FRAG_TYPE_MAGIC_STORY = 7002;

        int FRAG_COLLECTION_DETAIL = 8001;
        int FRAG_ALL_COLLECTION = 8002;

        int FRAG_FLASH_NEWS = 9001;
        int FRAG_LEADER_BOARD = 9002;
        int FRAG_STREAKS = 9003;
        int FRAG_NEWS_FREAD_ADAPTER = 9004;
        int FRAG_FLASH_NEWS_DETAIL = 9005;
        int FRAG_FREADOS_LEADER_BOARD = 9006;
        int FRAG_NEWS_FEED_DETAIL = 9007;
        int FRAG_BASE_NEWS_FEED = 9008;
    }

    /**
     * Three fetch modes for news content: today's, a detail view and the archive. Values contain
     * spaces and an apostrophe, which must match exactly.
     */
    public interface NewsFreadActions {
        String ACTION_TODAY_NEWS_FREAD = "today's news fread";
        String ACTION_NEWS_FREAD_DETAIL = "news fread detail";
        String ACTION_ARCHIVED_NEWS_FREAD = "archived news fread";
    }

    /**
     * Per-day streak outcomes. "missed" is a third state apart from "correct" and "incorrect", so
     * code that counts wrong answers has to handle it separately.
     */
    public interface StreakStatusType {
        String STREAK_STATUS_CORRECT = "correct";
        String STREAK_STATUS_INCORRECT = "incorrect";
        String STREAK_STATUS_MISSED = "missed";
    }

    public interface StoryMainContentTypes {
        String STORY_TYPE_READ = "read";
        String STORY_TYPE_LISTEN = "listen";
        String STORY_TYPE_WATCH = "watch";
    }

    /**
     * The first four values are display-style labels ("Ongoing Stories", "Top Stories",
     * "Recommended Stories", "Stories loved"). They equal the matching CleverTapSection SOURCE_*
     * strings, except "Stories loved", which differs from SOURCE_LIKED_STORY "Liked Stories".
     */
    public interface StoryActions {
        String ACTION_ON_GOING_STORY = "Ongoing Stories";
        String ACTION_TOP_STORY = "Top Stories";
        String ACTION_RECOMMENDED_STORY = "Recommended Stories";
        String ACTION_LIKED_STORY = "Stories loved";
        String ACTION_STORY_FINISH = "finish_story";
        String ACTION_MCQ_QUESTIONS = "mcq_questions";
        String ACTION_READ_BASE_STORIES ="read_base_story";
        String ACTION_READ_BASE_TOP_STORIES = "read_base_top_story";
        String ACTION_COLLECTION_STORY = "collection_story";
        String ACTION_STORY_START = "start_story";
        String ACTION_STORY_DETAIL = "story_detail";

    }

    /**
     * ACTION_COMPLETED_ACTIVITIES contains a space while the others are single words. An equality
     * check against a retyped value must keep that space.
     */
    public interface ActivityActions {
        String ACTION_INDIVIDUAL_ACTIVITIES = "activities";
        String ACTION_ONGOING_ACTIVITIES = "ongoing";
        String ACTION_COMPLETED_ACTIVITIES = "completed activities";
        String ACTION_LIKED_ACTIVITIES = "liked";
        String ACTION_PACKS_ACTIVITIES = "packs";
    }

    public interface ActiveUSer {
        String ACTION_POST_ACTIVE_USER = "post active user";
        String ACTION_GET_ACTIVE_USER = "get active user";
    }

    /**
     * Story progress uses "on_going" with an underscore, while ActivityProgressStatus and
     * ActivityPackStatus use "ongoing" without one. "completed" is common to all three groups.
     */
    public interface StoryStatus {
        String STATUS_COMPLETED = "completed";
        String STATUS_ONGOING = "on_going";
        String STATUS_NOT_STARTED = "not_started";
    }

    public interface ActivityProgressStatus {
        String PROGRESS_COMPLETED = "completed";
        String PROGRESS_ONGOING = "ongoing";
        String PROGRESS_SHARED = "shared";
        String PROGRESS_LOCKED = "locked";
        /**
         * Holds a lowercase "true", unlike Global.STRING_TRUE, which is "True". An equals() check
         * between the two fails, though Boolean.parseBoolean reads both as true.
         */
        String STORY_SHARED = "true";
        String PROGRESS_PENDING = "pending";
        /**
         * The combined state is a single hyphenated string. A check for "shared" or "completed" by
         * equality does not match it, while a contains() check would match both parts.
         */
        String PROGRESS_SHARED_COMPLETED = "shared-completed";
    }

    /**
     * STATUS_ALL_COMPLETED_ACTIVITIES is hyphenated, while "unlocked", "ongoing", "completed" and
     * "locked" are single words.
     */
    public interface ActivityPackStatus {
        String STATUS_UNLOCKED = "unlocked";
        String STATUS_ONGOING = "ongoing";
        String STATUS_COMPLETED = "completed";
        String STATUS_LOCKED = "locked";
        String STATUS_ALL_COMPLETED_ACTIVITIES = "all-completed-activities";
    }

    /**
     * 401 is the standard HTTP Unauthorized status. The remaining numbers sit in the same int
     * type, so one field can be compared against any of them. ErrorCodes holds further numbers,
     * and Java does not stop a value from being checked against the wrong interface.
     */
    public interface StatusCodes {
        int STATUS_INVALID_CREDENTIALS = 401;
        int STATUS_ADD_INVITE_CODE_NOT_ALLOWED = 40301;
        int STATUS_INVALID_SCHOOL_CODE = 40000;
        int STATUS_PHONE_NUMBER_TAKEN = 1091;
        int ERROR_INTERNET_CONNECTION = 6007;

    }

    public interface ErrorCodes {
        int OTP_ERROR_CODE = 1002;
        int PHONE_NUMBER_NOT_EXIST_ERROR_CODE = 40002;
        int PHONE_NUMBER_USED_ERROR_CODE = 40001;
    }

    public interface GuestUseRAuthToken {
        String GUEST_USER_AUTH_TOKEN = "GUEST_USER_AUTH_TOKEN_PLACEHOLDER";
    }
    /**
     * Request codes 1 to 8 for permission prompts, each distinct within this interface. They
     * overlap RequestCodes numbers 1 and 2. Android delivers permission results and activity
     * results through separate callbacks, so the overlap stays harmless as long as each code is
     * checked only in its own callback.
     */
    public interface RuntimePermissions {
        int REQUEST_CODE_RECORD_PERMISSION = 1;
        int REQUEST_CODE_EXTERNAL_STORAGE_PERMISSION = 2;
        int REQUEST_CODE_CAMERA_PERMISSION = 3;
        int REQUEST_CODE_READ_SMS = 4;
        int REQUEST_CODE_LOCATION_PERMISSION = 5;
        int REQUEST_CODE_CALENDAR_PERMISSION = 6;
        int REQUEST_CODE_READ_PHONE_STATE = 7;
        int REQUEST_CODE_FILE_PICKER = 8;

        /**
         * Each array field is a final reference to one array shared by every reader. Passing it to
         * a permission request hands over that same instance. Each permission listed must also be
         * declared in the manifest, or the system denies the request.
         */
        String[] LOCATION_PERMISSIONS = new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION};

        String[] CALENDAR_PERMISSIONS = new String[]{Manifest.permission.READ_CALENDAR,
                Manifest.permission.WRITE_CALENDAR};

        String[] FILE_PICKER_PERMISSIONS = new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };

        /**
         * Equals FILE_PICKER_PERMISSIONS plus RECORD_AUDIO, in the same order. The trailing comma
         * after the last element is legal in a Java array initializer and adds no element.
         */
        String[] FILE_PICKER_AUDIO_PERMISSIONS = new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO,
        };

        String[] AUDIO_PERMISSION = new String[]{
                Manifest.permission.RECORD_AUDIO,
        };

        /**
         * Holds a single entry, READ_PHONE_STATE, which pairs with REQUEST_CODE_READ_PHONE_STATE
         * (7) above.
         */
        String[] INITIAL_PERMISSIONS = new String[]{
                Manifest.permission.READ_PHONE_STATE,
        };

        String[] CAMERA_PERMISSIONS = new String[]{Manifest.permission.CAMERA};

        String[] EXTERNAL_STORAGE_PERMISSIONS = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    /**
     * MY_REQUEST_CODE is 1994, within the lower 16 bits (at most 65535) that the androidx
     * activity-result path accepts for request codes started from fragments. A larger number there
     * would be rejected.
     */
    public interface RequestCodes {
        int REQUEST_CODE_IMAGE_CAPTURE = 1;
        int REQUEST_CODE_PICK_IMAGE_GALLERY = 2;
        int MY_REQUEST_CODE = 1994;
    }

    /**
     * Int origin markers 1 to 3, sent under PrefConstants.ARG_REQUESTED_FROM. Any other number
     * matches none of them.
     */
    public interface RequestedFrom {
        int REQ_FROM_ACTIVITY_PACK = 1;
        int REQ_FROM_SEARCH_FRAG = 2;
        int REQ_FROM_ALL_FEED_FRAG = 3;
    }

    /**
     * Labels for HTTP verbs as plain strings. They are tags compared by equality and are not the
     * method names themselves.
     */
    public interface APIAction {
        String API_ACTION_GET = "get-method";
        String API_ACTION_POST = "post-method";
        String API_ACTION_PUT = "put-method";
        String API_ACTION_DELETE = "delete-method";
    }

    /**
     * Each value merely looks like a qualified name, "MediaPlayer.ACTION_PLAY". It is a plain
     * string literal, not a reference to any field of the platform MediaPlayer class.
     * LocalBroadcastAction.ACTION_CUSTOM_SEEK follows the same prefix style.
     */
    public interface MediaAction {
        String MEDIA_ACTION_PLAY = "MediaPlayer.ACTION_PLAY";
        String MEDIA_ACTION_PAUSE = "MediaPlayer.ACTION_PAUSE";
        String MEDIA_ACTION_STOP = "MediaPlayer.ACTION_STOP";
        String MEDIA_ACTION_SEEK_NEXT = "MediaPlayer.ACTION_SEEK_NEXT";
        String MEDIA_ACTION_SEEK_BACK = "MediaPlayer.ACTION_SEEK_BACK";
        String MEDIA_ACTION_NEXT = "MediaPlayer.ACTION_NEXT";
        String MEDIA_ACTION_PREVIOUS = "MediaPlayer.ACTION_PREVIOUS";
        String MEDIA_ACTION_PLAYBACK_TOGGLE = "MediaPlayer.ACTION_PLAYBACK_TOGGLE";
    }

    /**
     * Identify which content an MCQ screen belongs to. The values are distinct, so a single
     * comparison picks the story, flash quiz or activity branch.
     */
    public interface MCQ {
        String STORY_MCQ = "story_mcq";
        String FLASH_QUIZ_MCQ = "flash_mcq";
        String ACTIVITY_MCQ = "activity_mcq";
    }

    /**
     * Pattern letters follow the standard Java date-format syntax. Case matters: MM is month and
     * mm is minute, and HH is 0–23 hour.
     */
    public interface DateFormat {
        /**
         * The quoted 'T' and 'Z' are literal characters. The pattern therefore neither writes nor
         * reads a zone offset, and the formatter's own time zone decides how the clock fields are
         * read or produced.
         */
        String DATE_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
        String DATE_Y_M_D_FORMAT = "yyyy-MM-dd";
        /**
         * MMMM prints the full month name in the formatter's locale, so output text changes with
         * the device language. dd pads the day, giving "05" for the fifth.
         */
        String DATE_D_M_FORMAT = "dd MMMM";
        /**
         * DATE_ONLY_FORMAT uses d and DATE_MONTH_YEAR_FORMAT uses dd. On the fifth day the first
         * writes "5" and the second "05"; from the tenth on both write two digits.
         */
        String DATE_ONLY_FORMAT = "d MMMM yyyy";
        String DATE_MONTH_YEAR_FORMAT = "dd MMMM yyyy";
        /**
         * The date and time are separated by a quoted space, the seconds are followed by six S
         * letters, and a trailing Z expects a numeric offset such as +0530 rather than the form
         * with a colon.
         */
        String TIME_SERVER_2 = "yyyy-MM-dd' 'HH:mm:ss.SSSSSSZ";
    }

    /**
     * Both school-based filters hold "school-section", so either name sends the identical filter
     * value. Only "all" differs.
     */
    public interface LeaderBoardFilter
    {
       String TYPE_LEADER_BOARD_ALL = "all";
       String TYPE_LEADER_BOARD_SCHOOL_SECTION = "school-section";
       String TYPE_FEADOM_LEADER_BOARD_SCHOOL = "school-section";
    }

    public interface WowCodeAction {
        String DISSMISS_WOW_CODE_BANNER = "dismiss_wowcode_banner";
    }

    /**
     * Child profile tab positions 0 to 2, with TAB_COUNT_CHILD equal to 3, the number of positions
     * listed.
     */
    public interface ChildProfileTabs {
        int TAB_INFO = 0;
        int TAB_BADGES = 1;
        int TAB_LEADERBOARD = 2;
        int TAB_COUNT_CHILD = 3;
    }

    /**
     * Positions 0 to 4 plus FAB_NEW_ACTIVITY at 5. TAB_COUNT is a separate literal 4 and is not
     * derived from the positions above, so adding or removing a tab does not change it.
     */
    public interface HomeTabs {
        int TAB_HOME = 0;
        int TAB_READ = 1;
        int TAB_DO = 2;
        int TAB_PROFILE = 3;
        int TAB_NOTIFICATION = 4;
        int FAB_NEW_ACTIVITY = 5;
        int TAB_COUNT = 4;
    }

    /**
     * Top-level positions 0 to 4, with TAB_COUNT 5 equal to that number of positions. The groups
     * after it restart at 0 because each indexes its own tab strip, so equal numbers across groups
     * are expected.
     */
    public interface MainTabs {
        int TAB_HOME = 0;
        int TAB_FLIVE = 1;
        int TAB_LEADER_BOARD = 2;
        int TAB_PROFILE = 3;
        int TAB_SWITCH_CHILD = 4;
        int TAB_COUNT = 5;

        /**
         * TAB_HOME_PLAY and TAB_HOME_ACTIVITY both hold 3, so a comparison against either name
         * matches the same position.
         */
        int TAB_HOME_FEED = 0;
        int TAB_HOME_STORY = 1;
        int TAB_HOME_NEWS = 2;
        int TAB_HOME_PLAY = 3;
        int TAB_HOME_ACTIVITY = 3;

        /**
         * All four profile names hold 0, so any of them compares equal to the first position.
         */
        int TAB_PROFILE_INFO = 0;
        int TAB_PROFILE_GROWTH = 0;
        int TAB_PROFILE_PROGRESS = 0;
        int TAB_PROFILE_PAYMENT = 0;

        int TAB_LEADERBOARD_FREADOS = 0;
        int TAB_LEADERBOARD_STREAK = 1;
    }

    /**
     * Display-style grade labels. Matching is exact, so "Grade 1" does not equal "grade 1" or
     * "Grade1".
     */
    public interface GradeCodes {
        String JUNIOR_KG = "Junior KG";
        String SENIOR_KG = "Senior KG";
        String NURSERY = "Nursery";
        String GRADE_1 = "Grade 1";
        String GRADE_2 = "Grade 2";
        String GRADE_3 = "Grade 3";
        String GRADE_4 = "Grade 4";
        String GRADE_5 = "Grade 5";
        String GRADE_6 = "Grade 6";
    }

    /**
     * Level labels "Level 1" to "Level 9", matched exactly with the space and capital letter.
     */
    public interface ChildLevels {
        String LEVEL_1 = "Level 1";
        String LEVEL_2 = "Level 2";
        String LEVEL_3 = "Level 3";
        String LEVEL_4 = "Level 4";
        String LEVEL_5 = "Level 5";
        String LEVEL_6 = "Level 6";
        String LEVEL_7 = "Level 7";
        String LEVEL_8 = "Level 8";
        String LEVEL_9 = "Level 9";
    }

    /**
     * String form of the 1–5 scale in Rating below. For example,
     * Integer.parseInt(RatingValue.GOOD) gives 4, equal to Rating.GOOD, and each name maps the
     * same way.
     */
    public interface RatingValue {
        String GREAT = "5";
        String GOOD = "4";
        String OKAY = "3";
        String BAD = "2";
        String TERRIBLE = "1";
    }

    /**
     * Int form of the same five-step scale, from TERRIBLE = 1 up to GREAT = 5, so larger means
     * better.
     */
    public interface Rating {
        int GREAT = 5;
        int GOOD = 4;
        int OKAY = 3;
        int BAD = 2;
        int TERRIBLE = 1;
    }

    /**
     * "activity" and "story" equal SearchCategoryKeys.ACTIVITY and STORY and
     * ViewConstants.ACTIVITY. "news" differs from SearchCategoryKeys.NEWS_FREAD.
     */
    public interface RateContentType {
        String ACTIVITY = "activity";
        String STORY = "story";
        String NEWS = "news";
    }

    public interface QuizGameConstant {
        /**
         * QUIZ_TYPE is the string "0", not the int 0. It compares equal only to another string
         * holding the single character zero.
         */
        String QUIZ_TYPE = "0";
        String QUIZ_THEME_1 = "Theme1";
        String QUIZ_THEME_2 = "Theme2";
    }

    public interface HomeDataType {
        String HOME_TYPE = "home";
        String ACTIVITY_NEWS_TYPE = "activity_news";
    }

    /**
     * Two families share this interface: account status values from "trial" to "wow_code_linked",
     * and subscription states from "active" to "not_subscribed". "trial" also equals
     * TrialClassStatus.TRIAL, and "subscribed" equals TrialClassStatus.SUBSCRIBED.
     */
    public interface SubscriptionCodes {
        String ACCOUNT_STATUS_TRIAL = "trial";
        String ACCOUNT_STATUS_SUBSCRIBED = "subscribed";
        String ACCOUNT_STATUS_TRIAL_EXPIRED = "trial_expired";
        String ACCOUNT_STATUS_SUBSCRIPTION_EXPIRED = "subscription_expired";
        String ACCOUNT_STATUS_SCHOOL_CODE = "school_code_linked";
        String ACCOUNT_STATUS_WOWCODE = "wow_code_linked";

        String SUBSCRIPTION_ACTIVE = "active";
        String SUBSCRIPTION_PENDING = "pending";
        String SUBSCRIPTION_CANCELLED = "cancelled";
        String SUBSCRIPTION_HALTED = "halted";
        String SUBSCRIPTION_NOT_STARTED = "not_subscribed";
    }

    /**
     * Payment result and type strings. "success" and "failure" are lowercase and are matched
     * exactly.
     */
    public interface RazorpayPaymentConstants {
        String SUCCESS = "success";
        String SUBSCRIPTION_TYPE_RAZORPAY = "razorpay";
        String FAILURE = "failure";
    }

    /**
     * Declared without public, so this interface is package-private. Only classes in
     * com.application.freadom.utils can name it, unlike every other group here.
     */
    interface DeviceDetails {
        String DEVICE_ID = "device_id";
        String SERIAL = "serial";
        String MANUFACTURER = "manufacturer";
        String MODEL = "model";
        String ANDROID_VERSION = "version";
    }

    /**
     * "cancel" and "cancelled_by_customer" are distinct states.
     * TrialClassCodes.BOOKING_SLOT_CANCEL is "cancel_by_customer", which matches neither.
     */
    public interface TrialClassStatus {
        String TRIAL = "trial";
        String RESCHEDULE = "reschedule";
        String CANCEL = "cancel";
        String CONFIRMED = "confirmed";
        String SUBSCRIBED = "subscribed";
        String CANCELLED_BY_CUSTOMER = "cancelled_by_customer";
    }

    /**
     * BOOKING_CANCEL differs from BOOKING_SLOT_CANCEL only by its leading slash. Plain string
     * joining adds no slash, so pick the variant that fits the end of the string it follows. The
     * last two values are identifiers, not paths.
     */
    public interface TrialClassCodes {
        String BOOKING_CANCEL = "/cancel_by_customer";
        String BOOKING_SLOT_CANCEL   =  "cancel_by_customer";
        String BOOKED_TRIAL_CLASS_DETAIL = "bookedTrialClassDetail";
        String CREATE_BOOKING_SLOTS = "createBookingSlot";
    }

    /**
     * Most paths have no leading slash. Under standard relative-reference rules they resolve
     * beneath the base URL's path: a base ending in "/api/" plus "user/v1/login/" gives
     * ".../api/user/v1/login/". A path starting with "/" replaces the whole base path and resolves
     * from the host root. Most end in "/", and a trailing slash matters to servers that tell the
     * two forms apart.
     */
    public interface APIEndPoints {
        String LOGIN_API = "user/v1/login/";
        String GET_SCHOOL_DETAIL = "misc/v1/validate-school-code/";
        String GET_SCHOOL_DETAIL_WITHOUT_TOKEN = "school/v1/validate-school-code/";
        String SIGN_UP_API = "user/v1/signup/";
        String RESET_PASSWORD_API = "user/v1/reset-password/";
        String FORGET_PASSWORD_SEND_OTP = "user/v1/reset-password-otp/";
        String LOGOUT_API = "user/v1/logout/";
        String PARENT_PROFILE = "user/v1/";
        String CHILD_API = "user/v1/child/";
        String SEND_OTP_API = "user/v1/otp/";
        String SEND_OTP_CALL_API = "user/v1/resend-otp/";
        String VERIFY_OTP_API = "user/v1/otp/";
        String UPDATE_INVITE_CODE = "user/v1/child-invite-code/";
        String GRADE_API = "misc/v1/grade/";
        String INTEREST_API = "misc/v1/interest/";
        String CASESTUDY_API = "misc/v1/testimonial/";
        String COLLECTION_API = "misc/v1/collection/";
        String WOW_INVITE_CODE_API = "misc/v1/invite-code/";
        String SCHOOL_UPDATE_API = "misc/v1/school-code/";
        String GEO_LOCATION_UPDATE_API = "misc/v1/geo-location/";
        String ASSESSMENT_QUESTIONS_API = "assessment/v1/level-test/";
        String COMMITMENT_QUESTION_API = "commitment-assessment/v1/question/";
        String COMMITMENT_ANSWER_API = "commitment-assessment/v1/answer/";
        /**
         * These three values contain no slash and are identifiers stored alongside the paths, not
         * paths themselves. The same holds for the DELETE, GET and SYNC identifiers further down.
         */
        String ADD_CHILD_API_IDENTIFIER = "add_child_identifier";
        String CHILD_LIST_API_IDENTIFIER = "child_list_api_identifier";
        String CHILD_UPDATE_API_IDENTIFIER = "update_child_identifier";
        String GET_NOTIFICATION_LIST = "notification/v1/";
        String NOTIFICATION_SETTING_API = "notification/v1/notification-preference/";
        String REPORT_ISSUE_API = "report/v1/report-content/";
        String RATE_CONTENT_API = "rating/v1/rate-content/";
        String SEND_EMAIL_OTP_API = "misc/v1/email-verify/";
        String VERIFY_EMAIL_OTP_API = "Verify Email OTP";
        String CHILD_PROFILE_API = "analytics/v1/child-profile/";
        String CHILD_SELECTOR_API = "user/v1/child-selector/";
        String SUBMIT_ASSESSMENT_RESULT = "user/v1/child-level-result/";
        String REGISTER_FCM_TOKEN = "user/v1/device/";



        String HOME_FEED_API = "home/v1/home-content/";
        String BASIC_HOME_FEED_API = "home/v1/basic-feed/";
        String CHILD_INTEREST_POST_API = "misc/v1/child-interest/";
        String LIKE_ACTIVITY_API = "activity/v1/like/";
        /**
         * "{id}" is a placeholder segment that a caller replaces with a real id before the request
         * is sent. For example, id 42 turns "activity/v1/pack/{id}/" into "activity/v1/pack/42/".
         */
        String GET_ACTIVITY_PACKS_DETAILS = "activity/v1/pack/{id}/";
        String GET_ACTIVITY_ALL_COMPLETED = "activity/v1/all-completed-activities/";

        String GET_ACTIVITY_PACKS = "activity/v1/pack/";
        String GET_ACTIVITY_LIST = "activity/v1/";
        String GET_ACTIVITY_DETAIL = "activity/v1/{id}/";
        String GET_ACTIVITY_QUESTION_LIST = "assessment/v1/activity/{id}/question";
        String DELETE_RECORDING_API_IDENTIFIER = "delete_identifier";
        String SUBMIT_ACTIVITY_MCQ_ANS = "assessment/v1/assessment/";
        String SHARE_ACTIVITY_EXPERIENCE = "experience/v1/";
        String FILE_UPLOAD = "misc/v1/media/";
        String CHILD_SESSION_API = "misc/v1/session/";

        String PAYMENT_API = "payment/v1/";
        String PLAN_LIST_API = "payment/v1/plan/";
        String CREATE_SUBSCRIPTION_API = "payment/v1/subscription/";
        /**
         * The leading slash makes this and the other "/api/live-classes/..." paths resolve from
         * the host root, ignoring any path part of the base URL. BOOKING_SLOTS_API, "bookings/",
         * has no slash and stays relative.
         */
        String AVAILABLE_SLOTS_API = "/api/live-classes/v1/booking-slot/";
        String CREATE_BOOKING_API = "/api/live-classes/v1/booking/";
        String BOOKING_SLOTS_API = "bookings/";

        String NEWS_FREAD_API = "news-fread/v1/";
        String NEWS_FREAD_ARCHIVED_API = "news-fread/v1/archive/";
        String STREAK_STATUS_API = "news-fread/v1/streak-status/";
        String REQUEST_POPULAR_ACTIVITY_LIST = "home/v1/news-activity/";
        String SUBMIT_FLASH_QUIZ_MCQ_ANSWER = "news-fread-assessment/v1/answer/";
        String GET_FLASH_QUIZ_QUESTION_LIST = "news-fread-assessment/v1/news_fread/{id}/question/";

//      Reading
        String GET_READING_CHALLENGE_LIST = "reading/v1/";
        String GET_READING_CHALLENGE_DETAIL = "reading/v1/{id}/";
        String GET_READING_QUESTION_LIST = "reading-assessment/v1/reading/{id}/question";
        String SUBMIT_READING_MCQ_ANS = "reading-assessment/v1/answer/";

        String SHARE_READING_EXPERIENCE = "experience/v1/reading/";
        String BOOK_STATUS_API = "book-tracking/v1/book-status/";
        String ADD_BOOK_API = "book-tracking/v1/book/";
        String DELETE_BOOK_API = "book-tracking/v1/book/{id}/";
        String ADD_SESSION_API = "book-tracking/v1/session/";
        /**
         * A full absolute URL to the public Google Books volumes endpoint. Resolved against any
         * base URL, an absolute URL replaces it entirely, so this request goes to that host.
         */
        String SEARCH_OFFLINE_BOOKS = "https://www.googleapis.com/books/v1/volumes";
        String GET_RECORDING_API_IDENTIFIER = "get_identifier";
        String SYNC_CHILD_IDENTIFIER = "sync_child_identifier";
        String RECORDING_API = "misc/v1/recording/";
        String LIST_STORIES_API = "story/v1/";

        String LIST_SCHOOL_CLASSES_API = "school/v1/list-school-classes/";
        String UPDATE_SCHOOL_CODE_API = "school/v1/update-school-code/";
        String STORY_OF_THE_DAY_API = "story/v1/story-of-day/";
        String STORY_SESSION_TRACKING_TIME = "story/v1/track-story/";
        /**
         * Uses the placeholder name "{story_id}" rather than "{id}", so a caller filling the
         * template must supply a value under that exact name.
         */
        String STORY_DETAIL_API = "story/v1/{story_id}/";
        String START_STORY_API = "story/v1/progress/";
        String SHARE_STORY_EXPERIENCE = "experience/v1/story/";
        String GET_STORY_QUESTION_LIST = "story-assessment/v1/story/{id}/question/";
        String SUBMIT_STORY_MCQ_ANSWER = "story-assessment/v1/answer/";

        String GLOBAL_SEARCH_API = "global-search/v1/";
        String SET_RECOMMENDATION_API = "story/v1/recommendation/";
        String LEADERBOARD_API = "analytics/v1/leaderboard/";

        /**
         * The CM_FLUENCY paths starting with "/cmfluency" resolve from the host root. The
         * SPEECH_WORD paths further down start with "cmfluency" and resolve under the base path.
         * With a base ending in "/api/", the first become "/cmfluency/..." and the second
         * "/api/cmfluency/...".
         */
        String CM_FLUENCY_METRICS = "/cmfluency/fluencymetrics";
        String CM_FLUENCY_TEST_REPORTS = "/cmfluency/fluencyreports";
        String CM_FLUENCY_ARTICLES = "/cmfluency/fluencypassages";
        String CM_FLUENCY_ARTICLES_FLIVE_USER = "/cmfluency/fluencypassages_by_id";
        /**
         * Carries a query string with a placeholder, so the whole path and query arrive as one
         * template and "{process_id}" must be replaced before sending.
         */
        String CM_FLUENCY_REPORT_PROCESSING = "/cmfluency/fluencymetrics?process_id={process_id}";
        String CM_FLUENCY_USER_DETAIL = "misc/v1/fluency/";
        String CM_FLUENCY_UPDATE_USER_DETAIL = "misc/v1/fluency/{passageId}/";
        String GEO_LOCATION_SETTING_UPDATE_API = "misc/v1/geo-location-setting/";
        String PURCHASE_STORY_API = "story/v1/purchase/";
        String PURCHASE_ACTIVITY_PACKS = "activity/v1/pack/purchase/";
        String APP_UPDATE = "misc/v1/app-version/";
        String ACTIVE_USER_API = "analytics/v1/active-user";
        String GET_CHILD_NEXT_GRADE_API = "misc/v1/next-grade/";
        String GET_CT_UTM_PARAMS_API = "misc/v1/clevertap-utm-params/";
        String POST_FEEDBACK = "user/v1/feedback/";

        String UPCOMING_FLIVE_CLASSES = "misc/v1/upcoming-flive-classes/";
        String LINK_SCHOOL_CODE_API = "school/v1/link-school-code/";
        String SKILL_TAG_API = "assessment/v1/skill-tag/";
        String LIVE_CLASS_ELIGIBILITY_API = "/api/live-classes/v1/booking-eligibility/";
        String LEADERBOARD_FREADOM_POINT_API = "analytics/v1/fp-leaderboard/";
        String READ_INDIA_COLLECTION_API = "misc/v1/read-india/collection/";
        String LIVE_CLASS_STATUS_API = "/api/live-classes/v1/live-classes-status/";
        String QUIZ_GAME_LIST_API = "quiz/v1/list_by";
        String LIKE_STORY_API = "story/v1/like/";
        String QUIZ_GAME_API = "quiz/v1/{quizURL}";
        String QUIZ_GAME_COMPLETD = "quiz/v1/completed/";
        String QUIZ_GAME_RESULT = "quiz/v1/result/";
        String SIMILAR_STORIES_API = "story/v1/similar-story/";
        String SPEECH_WORD_METRICS_API = "cmfluency/wordgame_analytics_metrics";
        String SPEECH_WORD_GAME_WORDS_API = "cmfluency/wordgame_words";

        String SKIP_STORY_API = "story/v1/skip-story/";
        String SPEECH_WORD_GAME_AVERAGE_SCORE_API = "cmfluency/wordgame_result";
        String SPEECH_WORD_GAME_LINK_API = "cmfluency/wordgame_link";

        /**
         * The whole path is a single placeholder, so the caller supplies the full path at request
         * time.
         */
        String CARNEGIE_TEST_WORD_API = "{carnegie_url}";
        String RECOMMENDED_STORIES_API = "story/v1/recommended-story/";
        /**
         * A single dot as a relative reference resolves to the base URL's own directory. For
         * example, a base ending in "/x/" yields exactly ".../x/".
         */
        String CARNEGIE_SPEECH_API = ".";
    }

    /**
     * The API version string and the device type value. Each pairs by name with a header from
     * APIFragments, and DEVICE_TYPE_ANDROID equals Global.DEVICE_TYPE.
     */
    public interface ApiHeaderData {
        String API_VERSION = "1.1.0";
        String DEVICE_TYPE_ANDROID = "android";
    }

    /**
     * "Authorization" and "Content-Type" are standard HTTP header names, and the three
     * RESPONSE_TYPE values are standard media types. The last three headers are custom names. HTTP
     * treats header names without regard to case.
     */
    public interface APIFragments {
        String HEADER_AUTH_TOKEN = "Authorization";
        String RESPONSE_TYPE_JSON = "application/json";
        String RESPONSE_TYPE_URL_ENCODED = "application/x-www-form-urlencoded";
        String RESPONSE_TYPE_MULTIPART = "multipart/form-data";
        String HEADER_CONTENT_TYPE = "Content-Type";
        String HEADER_DEVICE_TYPE = "device-type";
        String HEADER_API_VERSION = "api-version";
        String HEADER_APP_VERSION = "app-version";
        /**
         * A bare int with no unit attached. The caller must pair it with a time unit when setting
         * the timeout, and the name suggests minutes.
         */
        int CONNECT_TIMEOUT_MINS = 5;
    }

    /**
     * LOGIN_MODE is the key and the three ints are its values. NONE is 0, the same as Java's
     * default for an unset int field, so a mode that was never assigned reads as NONE.
     */
    public interface LoginMode {
        String LOGIN_MODE = "login_mode";
        int LOGIN_MODE_NONE = 0;
        int LOGIN_MODE_EMAIL = 1;
        int LOGIN_MODE_PHONE = 2;
    }

    /**
     * "completed" here equals StoryStatus.STATUS_COMPLETED and
     * ActivityProgressStatus.PROGRESS_COMPLETED, so the values compare equal across those groups.
     */
    public interface AssessmentStatus {
        String STATUS_PENDING = "pending";
        String STATUS_COMPLTED = "completed";
    }

    /**
     * Prefixed tags for the three kinds of shared experience. The "exp_" prefix keeps them from
     * equalling the bare "story" and "activity" tags elsewhere.
     */
    public interface ShareExperienceTypes {
        String SHARE_EXPERIENCE_STORY = "exp_story";
        String SHARE_EXPERIENCE_ACTIVITY = "exp_activity";
        String SHARE_EXPERIENCE_READING = "exp_reading";
    }

    /**
     * Two families live here. The prefixed "quiz_..." tags are distinct, but the short category
     * values are shared: QUIZ_CATEGORY_QUESTION_TEXT and QUIZ_CATEGORY_OPTION_TEXT are both
     * "text", and three names hold "image". A comparison on "text" cannot tell whether a question
     * or an option category was meant.
     */
    public interface QuizConstants {
        String QUIZ_QUESTION_TYPE_TEXT = "quiz_question_type_text";
        String QUIZ_QUESTION_TYPE_AUDIO = "quiz_question_type_audio";
        String QUIZ_QUESTION_TYPE_IMAGE = "quiz_question_type_image";
        String QUIZ_OPTION_TYPE_TEXT = "quiz_option_type_text";
        String QUIZ_OPTION_TYPE_IMAGE = "quiz_option_type_image";
        String QUIZ_OPTION_TYPE_AUDIO = "quiz_option_type_audio";
        String QUIZ_OPTION_TYPE_REARRANGE = "quiz_option_type_rearrange";
        String QUIZ_OPTION_REARRANGE_NORMAL = "quiz_option_rearrange_normal";
        String QUIZ_OPTION_REARRANGE_CORRECT = "quiz_option_rearrange_correct";
        String QUIZ_OPTION_REARRANGE_WRONG = "quiz_option_rearrange_wrong";
        String QUIZ_FULL_SCREEN_IMAGE_DIALOG = "imageurl";
        String QUIZ_OPTION_TYPE_SUBJECTIVE = "quiz_option_type_subjective";
        String QUIZ_CATEGORY_QUESTION_TEXT = "text";
        String QUIZ_CATEGORY_QUESTION_IMAGE_QUESTION_TEXT = "image";
        String QUIZ_CATEGORY_OPTION_TEXT = "text";
        String QUIZ_CATEGORY_OPTION_IMAGE = "image";
        String QUIZ_CATEGORY_OPTION_AUDIO = "audio";
        String QUIZ_CATEGORY_VIDEO = "video";
        String QUIZ_SUB_CATEGORY_NORMAL = "normal";
        String QUIZ_SUB_CATEGORY_REORDER = "reorder";
        String QUIZ_SUB_CATEGORY_DRAGDROP = "dragdrop";
        String QUIZ_SUB_CATEGORY_SUBJECTIVE = "subjective";
        /**
         * Event tags for quiz progress updates. Each is distinct, so one listener can switch on
         * them.
         */
        String SUBJECTIVE_QUESTION_ANSWERED = "subjective_question_answered";
        String QUESTION_PROGRESS_UPDATE = "question_progress_update";
        String NEXT_QUESTION_UPDATE = "next_question_update";
    }

    /**
     * STORY_TYPE_ALL_SECTIONS is "sectioned" and STORY_TYPE_HTML is "html". The rest equal the
     * Global TYPE_* media names.
     */
    public interface StoriesContentType {
        String STORY_TYPE_ALL_SECTIONS = "sectioned";
        String STORY_TYPE_EPUB = "epub";
        String STORY_TYPE_PDF = "pdf";
        String STORY_TYPE_VIDEO = "video";
        String STORY_TYPE_YOUTUBE = "youtube";
        String STORY_TYPE_AUDIO = "audio";
        String STORY_TYPE_IMAGE = "image";
        String STORY_TYPE_HTML = "html";
    }

    /**
     * Event names sent as string values. Renaming a constant changes nothing at runtime, but
     * editing a value changes the event name reported. Several values contain spaces, parentheses
     * or capitals, and these are part of the name.
     */
    public interface CleverTapEvents {

        // Fire Base Events
        String START_ACTIVITY_FIREBASE = "Start_Activity";
        String MARK_COMPLETE_ACTIVITY_FIREBASE = "Mark_complete_activity";
        String MARK_COMPLETE_STORY_FIREBASE = "Mark_Complete_Story";
        String VIEW_STORY_FIREBASE = "View_Story";
        String START_STORY_FIREBASE = "Start_Story";
        String START_NEWS_FIREBASE = "Start_News";

        // Registration Events

        String REGISTRATION = "Registration (Submit OTP)";
        String SUBMIT_OTP_EMAIL = "Submit OTP Email";
        String APP_LAUNCHED = "app_launched";
        String SWITCH_CHILD = "Switch_Child";
        String TRACK_SESSION = "Track session";
        String ADD_SCHOOL_CODE_BANNER = "add_school_code_banner";
        String UPDATE_SCHOOL_CODE_BANNER = "update_school_code_banner";
        String LINK_SCHOOL_CODE_TAB = "link_school_code_tab";
        String LINK_WOW_CODE = "Link WOWCode";
        String WOW_CODE_LINKED = "Link WOWCode";
        String SCHOOL_CODE = "SchoolCode";
        String COLLECTION_VIEW = "View Collection";
        String COLLECTION_PREFERENCE = "Collection_preference";
        String ADD_CHILD = "Add_child";
        String ADD_CHILD_ONBOARDING = "Add_child_onboarding";
        String CLICK_PURCHASE_BUTTON_APP = "click_purchasebutton_app";
        String CLICK_PURCHASE_BUTTON_FLIVE = "click_purchasebutton_flive";
        String CLICK_PURCHASE_PLAN_CARD = "click_purchaseplancard";
        String FLIVE_VIDEO = "flive_video";
        String VERIFY_EMAIL = "Verify Email";
        String FLIVE_BANNER_CLICK = "flive_banner_click";
        String QUIZ_PLAY_BUTTON = "quiz_play_button";
        String QUIZ_BG_MUSIC = "quiz_bg_music";
        String QUIZ_CLOSE_BUTTON_POPUP = "quiz_close_button_popup";
        String START_SPEECH_GAME = "start_speech_game";
        String SPEECH_GAME_DIFFICULTY = "speech_game_difficulty";
        String FREADOM_COMMUNITY = "freadom_community";
        String FREADOM_UNIVERSITY_BANNER = "freadom_university_banner";
        String QUIZ_DRAG_ACTION = "quiz_drag_action";
        String QUIZ_UNDO_BUTTON = "quiz_undo_button";
        String QUIZ_TILE_CLICK = "quiz_tile_click";
        String QUIZ_NEXT_BUTTON = "quiz_next_button";
        String QUIZ_BACK_BUTTON_POP_UP = "quiz_back_button_popup";
        String FLUENCY_TEST_BANNER = "fluency_test_banner";
        String QUIZ_EXIT_BUTTON = "quiz_exit_button";

        // On boarding Events
        String ON_BOARDING_GET_STARTED = "onboarding_getstarted";
        String ON_BOARDING_GET_STARTED_SCHOOL_CODE = "onboarding_getstarted_schoolcode";
        String ON_BOARDING_LOGIN = "onboarding_login";
        String ON_BOARDING_PHONE_NUMBER_REGISTER = "onboarding_phonenumber_register";
        String ON_BOARDING_PHONE_NUMBER_LOGIN = "onboarding_phonenumber_login";
        String ON_BOARDING_WOWCODE_SKIP = "onboarding_WoWcodeskip";
        String ON_BOARDING_WOWCODE_SUBMIT = "onboarding_WoWcodesubmit";
        String ON_BOARDING_SELECT_GRADE = "onboarding_selectgrade";
        String ON_BOARDING_SELECT_SECTION = "onboarding_selectsection";

        // User Profile Events
        String UPDATE_PROFILE = "Update Profile";
        String NOTIFICATION_SETTING = "Notification_Setting";
        String REFER_FREADOM = "Refer";
        String SHARE_WITH_FRIENDS = "Share_with_friends";

        // Assessment Events
        String START_ASSESSMENT = "Start_Assessment";
        String COMPLETE_ASSESSMENT = "Complete_Assessment";
        String CHILD_LEVEL = "child_level";
        String START_SURVEY = "Start_Survey";
        String COMPLETE_SURVEY = "Complete_Survey";

        //Leaderboard
        String SORT_LEADERBOARD_MAIN = "Sort_leaderboardmain";
        String SORT_LEADERBOARD_STREAKS = "Sort_leaderboardstreaks";
        String VIEW_LEADERBOARD_MAIN = "View_Leaderboardmain";
        String VIEW_LEADERBOARD_STREAKS = "View_Leaderboardstreaks";

        // Activity Events
        String START_ACTIVITY = "Start Activity";
        String MARK_COMPLETE_ACTIVITY = "Mark complete activity";
        String TAP_ACTIVITY = "Tap Activity";
        String SKIP_ACTIVITY = "Skip Activity";
        String CLOSE_ACTIVITY = "Close Activity";

        // Share Experience Events
        String SHARE_EXPERIENCE = "Share_experience";
        String SHARE_EXPERIENCE_FEEDBACK = "Share_experiencefeedback";
        String MAYBE_LATER_EXPERIENCE = "Maybelater_experience";
        String SHARE_RATING = "share_rating";

        // Questions Events
        String SUBMIT_QUESTION = "Submitquestion";
        String VIEW_QUESTION = "Viewquestion";

        String HELP_FAQ = "help_faq";
        String OPEN_MAGIC_STORY = "Open_Magicstory";
        String SKIP_MAGIC_STORY = "Skip Magic Story";
        String DO_MAGIC_MAGIC_STORY = "Do Magic Story";
        // News Events
        String TAP_NEWS = "Tap News";
        String START_NEWS = "Start News";
        String SKIP_NEWS = "Skip News";
        String CLOSE_NEWS = "Close News";

        // News Fread A - B Testing
        String NEWS_TAB_A_B_TEST = "news_ab_test";

        // Stories Events
        String START_STORY = "Start Story";
        String START_STORY_AGAIN = "Start Story Again";
        String SKIP_STORY = "Skip Story";
        String MARK_COMPLETE_STORY = "Mark Complete Story";
        String VIEW_STORY = "View Story";
        String CLOSE_STORY = "Close Story";

        String START_VIDEO_ASK = "start_video_ask";
        String VIEW_ALL_VIDEO_ASK = "view_all_video_ask";
        String EXIT_VIDEO_ASK = "exit_video_ask";
        String LIKE_STORY = "Like Story";
        String LIKE_ACTIVITY = "Like Activity";
        String SEARCH = "Search";
        String REGISTRATION_FIREBASE = "Registration_Submit_OTP";
        String VIEW_ACTIVITY_PACK = "view_activity_pack";

        String FLUENCY_TEST_START_RECORDING = "fluency_test_start_recording";
        String FLUENCY_TEST_SUBMIT_RECORDING = "fluency_test_submit_recording";
        String FLUENCY_TEST_STOP_RECORDING = "fluency_test_start_recording";
        String FLUENCY_TEST_FINAL_SUBMISSION = "fluency_test_final_submission";
        String FLUENCY_TEST_VIEW_REPORTS = "fluency_test_view_reports";

        //Reading Challenge
        String START_READING_CHALLENGE = "Start ReadingChallenge";
        String MARK_COMPLETE_READING_CHALLENGE = "Mark complete ReadingChallenge";
        String CLOSE_READING_CHALLENGE = "Close ReadingChallenge";
        String READING_TRACKER_ADD_BOOK = "ReadingTracker_Addbook";

        String NAVIGATION_TO = "Navigation to";

        String BOOK_TRIAL_CLASS = "book_trial_class";
        String OPEN_TRIAL_CLASS = "open_trial_class";
        String VIEW_DETAILS_TRIAL_CLASS = "view_details_trial_class";
        String CANCEL_TRIAL_CLASS = "cancel_trial_class";
        String CHOOSE_SESSION_TRIAL_CLASS = "choose_session_trial_class";
        String CONFIRM_TRIAL_CLASS = "confirm_trial_class";
        String COMPLETE_TRIAL_CLASS = "complete_trial_class_booking";
        String RESCHEDULE_TRIAL_CLASS = "reschedule_trial_class";
        String SPEECH_GAME_SUBMIT_WORD = "speech_game_submit_word";
        String START_WORD_GAME = "Start_wordgame";

        String VIEW_MAGIC_STORY = "View Magic Story";
        String FLIVE_NOW_BANNER = "fNow_banner";
        String FLUENCY_TEST_START = "fluency_test_start";
        String HUNDRED_DAYS_OF_READING_BANNER = "100DaysOfReading_banner";
        String SPEECH_GAME = "speech_game";

        String QUIT_SPEECH_GAME = "quit_speech_game";
        String SPEECH_GAME_PLAY_AGAIN = "speech_game_play_again";
        String HUNDRED_DAYS_OF_READING_START_CHALLENGE = "100DaysOfReading_start_challenge";
    }


    /**
     * Source labels reported with events. Several equal StoryActions values, such as "Ongoing
     * Stories", "Top Stories" and "Recommended Stories". SORT_TYPE_GRADE_SCHOOL contains an
     * ampersand and spaces that are part of the value.
     */
    public  interface CleverTapSection {
        String SOURCE_UNLOCKED_ACTIVITY_PACKS = "Unlocked Activity Packs";
        String SOURCE_LOCKED_ACTIVITY_PACKS = "Locked Activity Packs";
        String SOURCE_COMPLETED_ACTIVITY_PACKS = "Completed Activity Packs";
        String SOURCE_ONGOING_ACTIVITY_PACKS = "Ongoing Activity Packs";
        String SOURCE_INDIVIDUAL_ACTIVITY = "Individual activities";
        String SOURCE_ON_GOING_STORY = "Ongoing Stories";
        String SOURCE_LIKED_ACTIVITIES = "Liked Activities";
        String SOURCE_LIKED_STORY = "Liked Stories";
        String SOURCE_TOP_STORY = "Top Stories";
        String SOURCE_RECOMMENDED_STORY = "Recommended Stories";
        String SOURCE_ACTIVITY_OF_THE_DAY = "Activity of the day";
        String SOURCE_SIMILAR_STORY = "Similar Stories";
        String SOURCE_STORY_OF_THE_DAY = "Story of the day";
        String SOURCE_RECOMMENDED_STORY_ON_COMPLETE = "Recommended Story on completion";
        String SOURCE_READING_CHALLENGE = "Reading Challenge";
        String SOURCE_COLLECTION = "Collection Stories";
        String SOURCE_MAGIC_STORY = "Magic Story";

        String SORT_TYPE_ALL_USERS = "All users";
        String SORT_TYPE_GRADE_SCHOOL =  "My School & My Grade";
        String CT_TYPE_STORY = "Story";
        String CT_TYPE_ACTIVITY = "Activity";
        String CT_TYPE_FREAD = "Fread news";
    }

    /**
     * Labels for the page an event came from. They mix styles, such as "Home page", "Profile_Info"
     * and "deep_link", and each is matched exactly as written.
     */
    public interface CleverTapPageSource {
        String SOURCE_STORY_COMPLETE = "Story complete page";
        String SOURCE_SWITCH_CHILD_PAGE = "Switch child page";
        String SOURCE_PAGE_HOME = "Home page";
        String SOURCE_PAGE_ACTIVITIES = "Activities page";
        String SOURCE_PAGE_READING_CHALLENGE = "Reading challenge page";
        String SOURCE_PAGE_READ = "Read page";
        String SOURCE_PAGE_PROFILE = "Profile page";
        String SOURCE_PAGE_COLLECTION = "Collection page";
        String SOURCE_SEARCH_PAGE = "Search page";
        String SOURCE_STORY_DETAIL = "Story detail page";
        String SOURCE_COLLECTION_DETAIL = "Collection detail page";
        String SOURCE_STORY_READING = "Story Reading page";
        String SOURCE_PACK_DETAIL = "Activity pack detail page";
        String SOURCE_STREAK_PAGE = "Streak page";
        String SOURCE_LEADER_BOARD_PAGE = "LeaderBoard page";
        String SOURCE_FEED_PAGE = "Home Feed page";
        String SOURCE_STORY_COMPLETED = "Story Completed page";
        String SOURCE_PROFILE_INFO = "Profile_Info";
        String SOURCE_PROFILE_GROWTH = "Profile_Growth";
        String SOURCE_PROFILE_PAYMENT = "Profile_Payment";
        String SOURCE_PROFILE_PERFORMANCE = "Profile_Performance";
        String SOURCE_VIDEO_ASK = "video_ask";
        String SOURCE_MAGIC_STORY = "Magic Story page";
        String SOURCE_WORD_GAME_CONGRATULATIONS = "word_game_congratulation";
        String SOURCE_NEWS_FREAD_PAGE = "News fread page";
        String SOURCE_NEWS_FREAD_DETAIL_PAGE = "News fread Detail page";
        String SOURCE_BUZZ_FREAD_PAGE = "Buzz fread page";
        String SOURCE_FLIVE_INTRO = "flive_intro_page";
        String SOURCE_FROM_DEEP_LINK = "deep_link";
        String SOURCE_QUIZ_PAGE = "quiz_nav_bar_play";
        String SOURCE_PAGE_READ_INDIA_COLLECTION = "Read India Collection page";
    }

    /**
     * Profile property names in mixed styles: capitalised phrases ("Child Last Active") and
     * snake_case ("child_grade"). CHILD_LEVEL is "child_level", the same text as
     * CleverTapEvents.CHILD_LEVEL and AnalyticsEventDataKeys.KEY_CHILD_LEVEL.
     */
    public interface CleverTapAnalyticsUserProperties {

        // User Profile Properties

        String NAME = "Name";
        String EMAIL = "Email";
        String PHONE = "Phone";
        String CHILD_EMAIL = "email";
        String MSG_PUSH = "MSG-push";
        String MSG_SMS = "MSG-sms";
        String MSG_EMAIL = "MSG-email";
        String MSG_WHATSAPP = "MSG-whatsapp";
        String CHILD_LAST_ACTIVE = "Child Last Active";
        String PARENT_LAST_ACTIVE = "Parent Last Active";
        String STORIES_READ = "Stories Read";
        String STORIES_LIKED = "Stories Liked";
        String STORIES_SKIPPED = "Stories Skipped";
        String ASSESSMENT_DATE = "Assessment Date";

        String IDENTITY = "Identity";
        String COUNTRY = "country";
        String CHILD_SCHOOL_CODE = "school_code";
        String CHILD_SCHOOL = "child_school";
        String CHILD_GRADE = "child_grade";
        String CHILD_LEVEL = "child_level";
        String ASSESSMENT_STATUS = "assessment_status";
        String ACCURACY = "accuracy";
        String CHILD_SCHOOL_TAG = "school_tag";
        String PARENT_NAME = "parent_name";
        String PARENT_PHONE = "parent_phone";
        String PARENT_EMAIL = "parent_email";
        String CHILD_SCHOOL_SECTION  = "school_section";
        String CHILD_GRADE_ID = "child_grade_ID";
        String PARENT_ID = "parent_ID";
        String WOW_CODE = "wow_code";


        String CT_CHILD_NAME = "child_name";
        String CT_CHILD_ID = "child_id";
        String PLATFORM = "platform";
        String APP_VERSION = "app_version";
        String CHILD_FIRST_ACTIVE = "child_first_active_at";
        String PARENT_FIRST_ACTIVE = "parent_first_active_at";
        String STORIES_COMPLETED = "stories_completed";
        String STORIES_ANSWERED = "Stories Answered";
        String STORIES_VIEWED = "Stories Viewed";
        String STORIES_SHARED = "Stories Shared";
        String ACTIVITIES_COMPLETED = "activities_completed";
        String NEWS_COMPLETED = "news_completed";
        String SUBSCRIPTION_DATE = "subscription_date";
        String REGISTRATION_DATE = "registration_date";

        String FREADOM_POINTS = "freadom_points_earned";
        String STREAK = "streaks_earned";
        String SURVEY_TAKEN = "survey_taken";
        String SUBSCRIPTION_STATUS = "subscription_status";
        String TRIAL_DAYS = "trial_days";

        String CHILD_PROFILE_IMAGE = "child_profile_image";
    }



    /**
     * Property keys attached to events. VIEW_ID and VIEW_STORY_ID both hold "view_id", so putting
     * both into one property map keeps only the later value. The same applies to any two keys with
     * equal text.
     */
    public interface CleverTapEventProperties {
        String SOURCE_PAGE = "source_page";
        String SOURCE_PAGE_ID = "source_page_id";
        String SELECTED_OPTION = "OptionSelected";
        String DIFFICULTY = "difficulty";

        String DATE_SELECTED = "date_selected";
        String TIME_SELECTED = "time_selected";

        String SECTION_ID = "section_id";
        String ACTIVITY_ID = "Activity ID";
        String VIEW_ID = "view_id";
        String BOOK_FROM = "book_from";
        String BOOK_NAME = "Bookname";

        String SESSION_ID = "session_id";

        String SESSION_TIME = "session time";
        String SESSION_START_TIME = "session start time";
        String SESSION_END_TIME = "session end time";

        String SEARCH_TEXT = "searchtext";
        String ACTIVITY_NAME = "Activity name";
        String ACTIVITY_TYPE = "Activity type";

        String VIEW_STORY_ID = "view_id";

        String CONTENT_TYPE = "Content Type";
        String ACTIVITY_STATUS = "Activity status";
        String VIDEO_TITLE = "video_title";
        String NEWS_NAME = "News name";
        String NEWS_ID = "News ID";
        String NEWS_TAB_TITLE = "tab_name";
        String DESCRIPTION = "Description";

        String READING_CHALLENGE_ID = "ReadingChallenge ID";
        String READING_CHALLENGE_NAME = "ReadingChallenge name";
        String ACTIVITY_PACK_ID = "ActivityPackID";
        String ACTIVITY_PACK_NAME = "Activity pack name";

        String VIDEO_ASK_TITLE = "video_ask_title";

        String QUESTION = "question";
        String QUESTION_ID = "questionId";

        String SKIPPED_ACTIVITY = "skipped_activities";
        String SKIPPED_NEWS = "skipped_news";
        String SKIPPED_STORY = "skipped_stories";
        String SKIPPED_ACTIVITY_COUNT = "skipped_activity_count";
        String SKIPPED_NEWS_COUNT = "skipped_news_count";
        String SKIPPED_STORY_COUNT = "skipped_stories_count";

        String FREADOS_EARNED = "freados_earned";
        String PARTNER_SOURCE = "partner_source";
        String TODAY_NEWS = "Today's news";

        String NAME = "name";
        String EMAIL = "email";
        String PHONE_NUMBER = "phonenumber";
        String MOBILE_NUMBER = "Mobile Number";
        String CHILD_ID_EVENT = "child_id";
        String PARENT_ID_EVENT = "parent ID";
        String DEVICE_ID = "device_id";

        String SORT_CATEGORY = "Sort_category";

        String WORD = "word";
        String WORD_ACCURACY = "word_accuracy";
        String RATING = "rating";
        String SKILL_TAGS = "Skill_tags";


        /**
         * The leading dollar sign is part of the key text and must stay in the value.
         */
        String CT_ATTRIBUTION_ID = "$clevertap_attribution_id";

        String STORY_ID = "story_id";
        String STORY_NAME = "story_name";
        String STORY_TYPE = "story_type";
        String STORY_TYPE_LIST = "story_type_list";
        String STORY_LIKE = "story_like";

        String PROPERTY_FROM = "From";
        String PROPERTY_TO = "To";

        String CONTENT_ID = "contentId";
        String CONTENT_NAME = "Content name";
        String CONTENT_SOURCE = "content_source";
        String WOW_CODE = "WOW code";
        String WOW_CODE_STATUS = "WOW code status";
        String WOWCODE = "WoWcode";
        String  RESULT = "RESULT";
        String STATUS = "Status";
        String OPTION = "option";


        String STORY_COLLECTION = "story_collection";
        String CONTENT_COLLECTION = "content_collection";
        String COLLECTION = "collection";
        String COLLECTION_ID = "collection_id";
        String COLLECTION_NAME = "collection_name";


        String TITLE = "title";
        String TIMESTAMP = "timestamp";
        String PREFERENCE_1 = "preference1";
        String PREFERENCE_2 = "preference2";
        String PREFERENCE_3 = "preference3";

        String GRADE  = "grade";
        String LEVEL  = "level";
        String SUB_LEVEL = "sub_level";

    }

    /**
     * Event names, some of which end in a trailing space, for example "Home tab icon click ". The
     * space is part of the value, so retyped text without it does not match.
     */
    public interface AnalyticsEvents {

        String START_READING = "Start Reading";
        String APP_CLOSE_EVENT = "App Exit Event";
        String USER_LOGOUT_EVENT = "Logout Event";
        String SEARCH_EVENT = "Search Event";
        String NOTIFICATION_CLICKED = "Notification Icon Click";
        String CHILD_SWITCH_ICON_BUTTON = "Child Switch icon click";

        // On Boarding Events

        String LOGIN_CLICKED_HOMEPAGE = "Login Click-home page";
        String REGISTER_CHILD_CLICKED = "Register Your Child Submit Click";
        String VERIFY_OTP_CLICKED = "Otp Verification - Submit Button Click";
        String WELCOME_SCREEN_SKIP_CLICKED = "Welcome Screen - Skip Button Click";
        String WELCOME_SCREEN_NEXT_CLICKED = "Welcome Screen - Next Button Click";
        String PROCEED_TO_HOME_CLICKED = "Proceed To Home Click From Basic Info";
        String PROCEED_TO_HOME_FROM_BASIC_INFO = "Reached Home Screen From Basic Info";
        String REACHING_TILL_HOME_SCREEN = "Reaching Till Home Screen";
        String LOGIN_CLICKED_LOGIN_PAGE = "Login Click on the login page";
        String REGISTER_PARENT_CLICKED = "Register Parent Submit Click";
        String HOME_SCREEN_REGISTER_NOW_CLICKED = "Register Click on Home Screen";


        // Home Page Events

        String HOME_TAB_BUTTON = "Home tab icon click ";
        String READ_TAB_BUTTON = "Read tab icon click ";
        String DO_TAB_BUTTON = "Activities tab icon click ";
        String PROFILE_TAB_BUTTON = "Profile tab icon click ";
        String READ_STORY_BUTTON = "Click on read story button on home screen";
        String CHOOSE_TYPE = "Choose Type";
        String COLLECTIONS_CARD = "Collections Card";
        String TOP_STORIES_CARD = "Top stories Card";
        String RECOMMENDED_STORIES_CARD = "Recommended Stories Card";
        String ONGOING_STORIES_CARD = "Ongoing Stories card";

        // Activity  Events
        String HOME_SCREEN_ACTIVITIES_CLICKED = "Home Page Activities - Start Button Click";
        String BASIC_ACTIVITY_WE_DID_IT = "Basic Activity - We did it Click";
        String READING_CHALLENGE_WE_DID_IT = "Reading Challenge - We did it Click";
        String READ_MORE_ACTIVITIES_CLICK = "Home Page Read more activities Click";
        String DO_LOCKED_PACK_OPEN = "Do - Locked Activity Pack Open Click";
        String DO_UNLOCKED_PACK_OPEN = "Do - Unlocked Activity Pack Open Click";
        String REDEEM_ACTIVITY_PACK = "Redeem Activity Pack Click";

        // Story Tray Event
        String FIND_STORY = "Find Story";
        String FIND_ME_A_STORY_INTEREST_NEXT = "Find me a story - Interest | Next";
        String ADD_TO_LIBRARY = "Add story to library";

        // Book Tray Event
        String FINISH_READING = "Finish Reading";
        String READ_BTN_STORY_FINDER = "Read btn - Story Finder";
        String MARK_COMPLETE_READING_BOOK = "Mark Complete - Reading book";
        String BOOK_SEARCH_BAR_CLICKED = "Search Bar";
        String MARK_COMPLETE_READING_BOOK_NEXT = "Mark Complete - Reading book - Next";
        String EXPLORE_CLICKED = "Explore Click on explore";
        String DO_BASIC_ACTIVITY_OPEN = "Do - Activity Open Click";
        String AVERAGE_READING_TIME = "Average Reading TIme";

        String READ_MORE_STORY_CLICK = "Home Page Read more stories Click";
        String HOME_SCREEN_TAKE_ASSESSMENT_CLICKED = "Home Page Take Assessment Click";
        String HOME_SCREEN_STORY_CLICKED = "Home Page story of the day - Start Button Click";

        String READING_TRACKER_ONGOING_BOOK = "Reading Tracker - Ongoing Book";



        // Reading and Activity Detail Event
        String SHARE_EXPERIENCE_BUTTON_CLICK = "Share experience button click";
        String SAVE_SESSION = "Save Session";
        String QA_AFTER_FINISH_STORY = "QA-After Finish Story";
        String VIEW_EXPERIENCE = "View Experience CLick";

        String SKIP_STORY_BTN = "Skip magic story btn";
        String DO_THE_MAGIC_BTN = "Do the magic btn";

        // Read Event
        String CONTINUE_READING = "Continue Reading ";
        String BOOK_IMAGE = "Book Image";
        // Questions Section
        String ACTIVITIES_QUESTIONS_SUBMIT = "Activities Questions Submit Click";

        // Add Book Event

        String MANUALLY_ADDING_BOOK = "Manually adding Book";
        String ADD_BOOK_AFTER_SEARCH = "Add Books - After Search";
        String START_TIMER_READING_BOOK = "Start Timer - Reading Book";

        //ADD Session
        String READING_SESSION_CARDS = "Reading Session Cards ";
        String ADD_SESSION_BTN_INNER = "Add Session Btn Inner";
        String ADD_SESSION_BTN_OUTER = "Add Session Btn Outer";

        String READING_CHALLENGE_TAKE_NOW = "Reading Challenge - Take now Click";
        String READING_CHALLENGE_SHARE_EXPERIENCE = "Reading Challenge - Share Experience Click";
        /**
         * Ends with a hyphen and a space, and both become part of any string it is joined to.
         */
        String START_READING_EVENT = "Start Reading - ";

        String READING_SHARE_EXPERIENCE_SUBMIT = "Reading Share Experience Submit Click";
        String READING_SHARE_EXPERIENCE_MAY_BE_LATER = "Activities Share Experience - May be later Click";

        String ADD_CHILD_CLICKED = "Add Child Click-Toolbar";
        String FLASH_NEWS_GO_BACK_HOME_AFTER_QUIZ = "Flash news go back home after quiz";
        String FLASH_NEWS_HOME_BUTTON = "Flash news home button";
        String FLASH_NEWS_OLD_NEWS_CARD = "Flash news old news card click";
        String FLASH_NEWS_TODAY_CARD = "Flash news today's card. ";
        String FLASH_NEWS_TODAY_QUIZ_SUBMIT_BUTTON = "Flash news today's quiz submit button ";
        String FLASH_NEWS_TODAY_TAKE_QUIZ = "Flash news today's take quiz button ";
        String FLASH_LEADERBOARD_ICON_INSIDE = "Click on Leaderboard icon after completing quiz";
        String FLASH_LEADERBOARD_ICON_OUTSIDE = "Click on Leaderboard icon from news fread screen ";
        String FREADOS_LEADERBOARD_SCHOOL_SORT = "Freados Leaderboard School sort option click";
        String FREADOS_LEADERBOARD_ALL_SORT = "Freados Leaderboard All users sort option click";
        String PROFILE_EDIT_BUTTON_CLICKED = "Profile Edit Button Click";
        String PROFILE_LEADERBOARD = "Click on Leaderboard from child profile";

        String ADD_YOUR_BOOK = "Add Your Book";
        String SEARCH_FIND_ME_STORY = "Search find me a story";
        String SEARCH_DO_ACTIVITY = "Search do activity";
        String SEARCH_DO_ACTIVITY_VIA_SEARCH = "Do activity via search";
        String SEARCH_READ_STORY_VIA_SEARCH = "Read story via search";
        String SEARCH_DO_PACK_VIA_SEARCH = "Do pack via search";
        String SEARCH_READ_STORY = "Search read story";
        String SEARCH_READ_NEWS_VIA_SEARCH = "Read news via search";
        String NOTIFICATION_BLOCKED = "Notification blocked";

        String NOTIFICATION_SETTING_CLICK_EVENT = "Notification setting on/off event";
        String NOTIFICATION_SETTING_BELL_CLICK_EVENT = "Open Notification setting from bell click event";
        String NOTIFICATION_SETTING_PARENT_PROFILE_CLICK_EVENT = "Open Notification setting from parent profile click event";

        String AUTO_SUGGESTED_STORY_OPEN = "Auto Suggest Recommended Story Click";
        String AUTO_SUGGESTED_STORY_CROSS = "Auto Suggest Recommended Story Cross";

        String ACTIVITIES_SHARE_EXPERIENCE_SUBMIT = "Activities Share Experience Submit Click";
        String ACTIVITIES_SHARE_EXPERIENCE_MAY_BE_LATER = "Activities Share Experience - May be later Click";
        String ACTIVITY_MEDIA_CLICKED = "Media files Activities Click";
        String ACTIVITIES_SHARE_EXPERIENCE = "Activities Share Experience";


    }

    /**
     * Several keys share text: KEY_FREADOM_POINTS and KEY_CHILD_FREADOM_POINTS are
     * "freadom_points", KEY_ACTIVITY_PACK_ID and KEY_ACTIVITY_ID are "activity_id", and KEY_GRADE
     * and KEY_CHILD_GRADE are "child_grade". Putting both of a pair into one map keeps only the
     * later value.
     */
    public interface AnalyticsEventDataKeys {

        String KEY_CHILD_DETAIL = "childDetail";
        String KEY_PARENT_DETAIL = "parentDetail";


        // User Details Key
        String KEY_PARENT_ID = "parent_id";
        String KEY_PARENT_NAME = "parent_name";
        String KEY_PARENT_PHONE_NUMBER = "parent_phone_number";
        String KEY_PARENT_EMAIL_ADDRESS = "parent_email_address";
        String KEY_PARENT_IS_DELETED = "parent_is_deleted";
        String KEY_PARENT_IS_ACTIVE = "parent_is_active";
        String KEY_PARENT_CREATED_AT = "parent_created_at";
        String KEY_PARENT_MODIFIED_AT = "parent_modified_at";
        String KEY_CHILD_COUNT = "child_count";


        String KEY_FREADOM_POINTS = "freadom_points";
        String KEY_CHILD_FREADOM_POINTS = "freadom_points";
        String KEY_CHILD_ID = "child_id";
        String KEY_CHILD_NAME = "child_name";
        String KEY_CHILD_AGE = "child_age";
        String KEY_CHILD_LEVEL = "child_level";
        String KEY_CHILD_SCHOOL = "child_school";
        String KEY_CHILD_GRADE = "child_grade";
        String KEY_CHILD_GRADE_ID = "child_grade_id";

        String KEY_STORY_ID = "story_id";

        String KEY_STORY_TYPE = "story_type";
        String KEY_STORY_LIKE = "story_like";
        String KEY_STORY_COLLECTION = "story_colection";
        String KEY_STORY_NAME = "story_name";

        String KEY_MEDIA_FILE_TYPE = "file_type";

        String KEY_GRADE = "child_grade";
        String KEY_FREAD_NAME = "fread_name";
        String KEY_FROM_NOTIFICATION_BUTTON = "notification_button";

        // ACTIVITY PACK
        String KEY_ACTIVITY_PACK_ID = "activity_id";
        String KEY_ACTIVITY_PACK_NAME = "activity_name";
        String KEY_ACTIVITY_PACK_FREADOM_POINTS = "pack_freadom_points";

        // ACTIVITY
        String KEY_IS_ACTIVE = "is_active";
        String KEY_IS_DELETED = "is_deleted";
        String KEY_CREATED_AT = "created_at";
        String KEY_MODIFIED_AT = "modified_at";
        String KEY_FROM_PUSH_NOTIFICATION = "push_notification";
        String KEY_ACTIVITY_ID = "activity_id";
        String KEY_ACTIVITY_NAME = "activity_name";


        // Book Details
        String KEY_BOOK_ID = "book_id";
        String KEY_BOOK_NAME = "book_name";
        String KEY_BOOK_PAGES = "total_book_pages";
        String KEY_BOOK_DETAIL = "book_detail";

        // Session Details

        String KEY_SESSION_TIME = "session_time";
        String KEY_SESSION_PAGES = "session_pages";
        String KEY_SESSION_DETAIL = "session_detail";

        String KEY_FILE_SELECTED = "is_file_selected";

        // Login and Signup API
        String KEY_NOTIFICATION_FROM = "notification_from";
        String KEY_LOGIN_USERNAME = "login_user_name";
        String KEY_IS_LOGGED_IN = "logged_in";
        String KEY_DEVICE_ID = "device_id";
        String KEY_DEVICE_TYPE = "device_type";
        String KEY_USER_TYPE = "user_type";
        String KEY_INVITE_CODE = "invite_code";
        String KEY_LEVEL_TEST_STATUS = "level_test_status";
        String KEY_CONTACT_NO_VERIFIED = "contact_number_verified";



        String KEY_TYPE_READ = "type_read";
        String KEY_TYPE_WATCH = "type_watch";
        String KEY_TYPE_LISTEN = "type_listen";

        String KEY_SCORE = "story_score";
        String KEY_WOW_CLASS_NAME = "wow_class_name";

        // Reading Challenge Object
        String KEY_READING_CHALLENGE_NAME = "reading_challenge_name";
        String KEY_READING_CHALLENGE_ID = "reading_challenge_id";
        String KEY_QUESTION_ID = "question_id";
        String KEY_QUESTION_TEXT = "question";
    }

    /**
     * Intent action strings and extra keys. Android matches an action by exact string, so the
     * sender and the receiver must use the same constant for a broadcast to arrive.
     */
    public interface LocalBroadcastAction {
        String ACTION_PLAY_NEW_AUDIO = "action_play_new_audio";
        String ACTION_APP_UPDATE = "action_app_update";

        String ACTION_PLAYER_STARTED = "playerStarted";
        String ACTION_PLAYER_RESUMED = "playerResumed";
        String ACTION_PLAYER_PAUSED = "playerPaused";
        String ACTION_PLAYER_STOPPED = "playerStopped";
        String ACTION_PLAYER_PROGRESS = "playerProgressedTo";
        String ACTION_PLAYER_SEEK_TO = "playerSeekTo";
        String ACTION_PLAYER_ERROR = "playerError";
        String ACTION_CUSTOM_SEEK = "MediaPlayer.ACTION_CUSTOM_SEEK";

        /**
         * BROADCAST_APP_IN_BACKRGOUND holds "childSessionBroadcast". The value, not the name, is
         * what a receiver filters on.
         */
        String BROADCAST_APP_IN_FOREGROUND = "app_in_foreground";
        String BROADCAST_APP_IN_BACKRGOUND = "childSessionBroadcast";
        String ACTION_LOGOUT = "action_logout";

        /**
         * Keys for the extras carried by the player broadcasts above. Sender and receiver must
         * agree on both the key and the value's type, such as int or long, for a read to succeed.
         */
        String BROADCAST_EXTRA_MEDIA_PROGRESS = "mediaPlaybackProgress";
        String BROADCAST_EXTRA_MEDIA_TOTAL_DURATION = "mediaTotalDuration";
        String BROADCAST_EXTRA_MEDIA = "media";
        String BROADCAST_EXTRA_PROGRESS = "progress";
        String BROADCAST_EXTRA_IS_MEDIA_PLAYING = "mediaIsPlaying";
        String BROADCAST_EXTRA_MEDIA_ERROR_MESSAGE = "mediaErrorMessage";
        String BROADCAST_ACTIVE_USER_COUNT = "active_user_count";
    }

    public interface WebViewLinks {
        String WEB_URL = "webview_url";
    }

    /**
     * Category keys for search. ACTIVITY and STORY equal RateContentType values, and PACK
     * ("activity_pack") equals ViewConstants.ACTIVITY_PACK.
     */
    public interface SearchCategoryKeys{
        String ACTIVITY = "activity";
        String STORY = "story";
        String NEWS_FREAD = "news_fread";
        String PACK = "activity_pack";
    }

    /**
     * Int view codes 1 to 15, then 1001 to 1006, then 2002, all distinct within this interface.
     * They overlap MainFragments numbers (1001, 2002), which is harmless only while the two sets
     * are never compared with each other.
     */
    public interface ViewConstants{
        int VIEW_TYPE_STORY = 1;
        int VIEW_TYPE_ACTIVITY = 2;
        int VIEW_TYPE_COLLECTION = 3;
        int VIEW_TYPE_TODAY_VIEW = 4;
        int VIEW_TYPE_BANNER = 5;
        int VIEW_TYPE_ACTIVITY_PACK = 6;
        int VIEW_TYPE_NEWS_FEED = 7;
        int VIEW_TYPE_ASSESS_CHILD = 8;
        int VIEW_TYPE_WOW_CODE = 9;
        int VIEW_TYPE_FREADOM_LIVE = 10;
        int VIEW_TYPE_SHARE_FREADOM_CLASSES = 11;
        int VIEW_TYPE_EMAIL_LINK = 12;
        int VIEW_TYPE_FEATURED_STORY = 13;
        int VIEW_TYPE_TOP_STORY = 14;
        int VIEW_TYPE_NEW_COLLECTION = 15;
        int VIEW_TYPE_CAROUSEL_BANNER = 1001;
        int VIEW_TYPE_MAGIC_STORY_BANNER = 1002;
        int VIEW_TYPE_VIDEOASK = 1003;
        int VIEW_TYPE_SPEECH_OLYMPIAD = 1004;
        int VIEW_TYPE_FNOW_BANNER = 1005;
        int VIEW_TYPE_READ_INDIA_BANNER = 1006;

        /**
         * 2002 sits outside both view code blocks. It is also the number of
         * MainFragments.FRAG_TO_DO_BASE_ACTIVITY, so keep view codes and screen codes in separate
         * comparisons.
         */
        int DEFAULT_EMPTY_VIEW = 2002;

        String ACTIVITY = "activity";
        String ACTIVITY_PACK = "activity_pack";
    }

    /**
     * Banner keys 1 to 11 in sequence with no gaps or repeats, so each key selects one banner in a
     * switch.
     */
    public interface BannerViewConstants {
        int BANNER_KEY_ASSESS_CHILD = 1;
        int BANNER_KEY_WOW_CODE = 2;
        int BANNER_KEY_SHARE_FREADOM = 3;
        int BANNER_KEY_FREADOM_CLASSES = 4;
        int BANNER_KEY_EMAIL_LINK = 5;
        int BANNER_KEY_MAGIC_STORY = 6;
        int BANNER_KEY_SCHOOL_CODE = 7;
        int BANNER_KEY_UPDATE_SCHOOL_CODE = 8;
        int BANNER_KEY_CM_FLUENCY = 9;
        int BANNER_KEY_FREADOM_UNIVERSITY = 10;
        int BANNER_KEY_WORD_GAME = 11;
    }

    /**
     * Lookup keys in camelCase for feature flags. The flag values themselves are not held here.
     */
    public interface FeatureFlagKeys {
        String IS_FLIVE_USER = "isFliveUser";
        String IS_FLIVE_BANNER_VISIBLE = "isFliveBannerVisible";
        String IS_SPEAKING_ASSESSMENT_ENABLE = "isSpeakingAssessmentEnable";
        String IS_VIBRATION_ENABLE = "isVibrationEnable";
        String IS_SOUND_ENABLE = "isSoundEnable";
    }

    /**
     * Config keys in camelCase. TYPEFORM_URI names a key, not an address.
     */
    public interface ProductConfigKeys {
        String IS_TYPEFORM_ENABLED = "isTypeFormEnabled";
        String TYPEFORM_URI = "typeFormUri";
        String IS_MAGIC_STORY_ON_FEED = "isMagicStoryOnFeed";

    }

    public interface SchoolCodeKeys {
        String ADD_SCHOOL_CODE = "addSchoolCode";
        String UPDATE_SCHOOL_CODE = "updateSchoolCode";
    }

    /**
     * Difficulty values are lowercase ("easy", "medium", "hard") and differ from
     * ChildObjectConstants levels "Easy" and "Hard" by case. The last four are outcome or state
     * tags.
     */
    public interface GameModeConstants {
        String EASY_GAME = "easy";
        String MEDIUM_GAME = "medium";
        String HARD_GAME = "hard";
        String OK = "ok";
        String WRONG = "wrong";
        String COMPLETED = "completed";
        String PENDING = "pending";
    }

    /**
     * "sub", "iat" and "exp" are registered JSON Web Token claim names, and "name" and "email" are
     * common claim names. The constant names differ from the claim text, for example
     * TRIBE_SELECTED_CHILD_ID reads the "sub" claim.
     */
    public interface TribeKeys {
        String TRIBE_NAME = "name";
        String TRIBE_SELECTED_CHILD_ID = "sub";
        String TRIBE_EMAIL = "email";
        String TRIBE_IAT = "iat";
        String TRIBE_EXP = "exp";

    }

    /**
     * Status values are capitalised ("Processed", "Processing"), so a lowercase comparison fails.
     * "Error" and "Failed" are two distinct values.
     */
    public interface CmFluencyMetricStatus {
        String PROCESSED = "Processed";
        String ERROR = "Error";
        String FAILED = "Failed";
        String PROCESSING = "Processing";
    }

    /**
     * Each label exists in two forms, "... Sharing" and "... Share". The two are separate strings
     * and do not compare equal.
     */
    public interface BranchDeepLinkConstants{

        String SHARING = "SHARING";
        String CM_FLUENCY_SHARING = "Cm Fluency Sharing";
        String ACTIVITY_SHARING = "Activity Sharing";
        String STORY_SHARING = "Story Sharing";
        String CM_FLUENCY_SHARE = "Cm Fluency Share";
        String ACTIVITY_SHARE = "Activity Share";
        String STORY_SHARE = "Story Share";

    }

    /**
     * The dollar sign is part of the attribute key and must be kept.
     */
    public interface BranchDeepLinkAttribute
    {
        String BRANCH_ATTRIBUTE_DEEP_LINK_PATH = "$deeplink_path";
    }

    /**
     * Path-like values matched exactly, for example "profile/info" against "profile". Some names
     * drop the VALUE part (BRANCH_ATTRIBUTE_FLIVE_SECTION), but the value, not the name, is what
     * gets compared.
     */
    public interface BranchDeepLinkAttributeValues {
        String BRANCH_ATTRIBUTE_VALUE_ACTIVITY_PAGE = "activity/page";
        String BRANCH_ATTRIBUTE_VALUE_STORY_PAGE = "story/page";
        String BRANCH_ATTRIBUTE_VALUE_SCHOOL_CODE_PAGE = "school/code";
        String BRANCH_ATTRIBUTE_VALUE_WOW_CODE_PAGE = "wow/code";
        String BRANCH_ATTRIBUTE_VALUE_CM_FLUENCY_PAGE = "cmFluency";
        String BRANCH_ATTRIBUTE_VALUE_HELP = "help";
        String BRANCH_ATTRIBUTE_VALUE_PURCHASE_PLAN = "purchase/plan";
        String BRANCH_ATTRIBUTE_VALUE_PROFILE_INFO = "profile/info";
        String BRANCH_ATTRIBUTE_VALUE_PROFILE_PAYMENT = "profile/payment";
        String BRANCH_ATTRIBUTE_VALUE_PROFILE_PROGRESS = "profile/progress";
        String BRANCH_ATTRIBUTE_VALUE_PROFILE_SKILLS = "profile/skills";
        String BRANCH_ATTRIBUTE_VALUE_LEADERBOARD_FREADOS = "leaderboard/freados";
        String BRANCH_ATTRIBUTE_VALUE_LEADERBOARD_STREAK = "leaderboard/streak";
        String BRANCH_ATTRIBUTE_VALUE_COLLECTION_LIST = "collection/list";
        String BRANCH_ATTRIBUTE_VALUE_FREADOM_COMMUNITY = "freadom/community";
        String BRANCH_ATTRIBUTE_VALUE_MORE = "more";
        String BRANCH_ATTRIBUTE_VALUE_PARENT_PROFILE = "parent/profile";
        String BRANCH_ATTRIBUTE_VALUE_NEWS_LETTER = "news/letter";
        String BRANCH_ATTRIBUTE_VALUE_VERIFY_EMAIL = "verify/email";
        String BRANCH_ATTRIBUTE_VALUE_NOTIFICATION_SETTINGS = "notification/settings";
        String BRANCH_ATTRIBUTE_VALUE_TRIAL_CLASS = "trial/class";
        String BRANCH_ATTRIBUTE_VALUE_FIND_STORIES = "find/stories";
        String BRANCH_ATTRIBUTE_FLIVE_SECTION = "flive/page";
        String BRANCH_ATTRIBUTE_VALUE_FEED = "feed";
        String BRANCH_ATTRIBUTE_VALUE_HOME = "home";
        String BRANCH_ATTRIBUTE_VALUE_STORIES = "stories";
        String BRANCH_ATTRIBUTE_VALUE_PROFILE = "profile";
        String BRANCH_ATTRIBUTE_VALUE_NEWS = "news";
        String BRANCH_ATTRIBUTE_VALUE_ACTIVITIES = "activities";
        String BRANCH_ATTRIBUTE_VALUE_COLLECTION_DETAIL = "collection/detail";
        String BRANCH_ATTRIBUTE_VALUE_LEADERBOARD = "leaderboard";
        String BRANCH_ATTRIBUTE_PLAY_QUIZ_GAME = "play";
        String BRANCH_ATTRIBUTE_VALUE_SEARCH = "search";
        String BRANCH_ATTRIBUTE_SPEECH_GAME = "speech_game";
        String BRANCH_ATTRIBUTE_SCHOOL_CODE = "school_code";
    }

    /**
     * Each parameter key starts with a dollar sign that is part of the key text. Reading with a
     * key that lacks the dollar sign finds nothing.
     */
    public interface BranchDeepLinkAttributeParams
    {
        String BRANCH_ATTRIBUTE_PARAM_STORY_ID = "$story_id";
        String BRANCH_ATTRIBUTE_PARAM_ACTIVITY_ID = "$activity_id";
        String BRANCH_ATTRIBUTE_PARAM_ACTIVITY_TYPE = "$type_activity";
        String BRANCH_ATTRIBUTE_PARAM_IS_UPCOMING = "$is_upcoming";
        String BRANCH_ATTRIBUTE_PARAM_SUBSCRIPTION_STATUS = "$subscription_status";
        String BRANCH_ATTRIBUTE_PARAM_QUIZ_GAME_ID = "$quiz_game_id";
        String BRANCH_ATTRIBUTE_PARAM_QUIZ_GAME_NAME = "$quiz_game_name";
        String BRANCH_ATTRIBUTE_PARAM_QUIZ_GAME_IMAGE = "$quiz_game_image";
        String BRANCH_ATTRIBUTE_PARAM_QUIZ_GAME_DESCRIPTION = "$quiz_game_description";
        String BRANCH_ATTRIBUTE_PARAM_GRADE_LEVEL = "$grade_level";
        String BRANCH_ATTRIBUTE_PARAM_COLLECTION_ID = "$collection_id";
        String BRANCH_ATTRIBUTE_PARAM_COLLECTION_NAME = "$collection_name";
        String BRANCH_ATTRIBUTE_PARAM_CLASS_SUBSCRIPTION_STATUS = "$class_subscription_status";
        String BRANCH_ATTRIBUTE_PARAM_SCHOOL_CODE_TYPE = "$school_code_type";
        String BRANCH_ATTRIBUTE_PARAM_STORY_TYPE = "$story_type";

    }
}
