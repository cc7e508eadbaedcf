/*
 * Maps Android layout resources to the data binding classes that wrap them, and maps view tags and
 * binding variable ids back to layout ids and names. A caller gives getDataBinder a layout
 * resource id and an inflated root view. INTERNAL_LAYOUT_ID_LOOKUP turns the resource id into one
 * of the small LAYOUT_ constants, the switch picks the layout from that constant, and the root
 * view's tag string picks the exact binding class, including per-density variants. getLayoutId
 * runs the other way, from a tag string to a layout resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString turns a variable id into its name through InnerBrLookup. Each table is
 * filled in a static initializer and only read afterwards, so the tables and the tag strings in
 * the switch must agree with each other.
 */
package com.application.freadom;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.databinding.ActivitiesItemLayoutBindingImpl;
import com.application.freadom.databinding.ActivityItemLayoutBindingImpl;
import com.application.freadom.databinding.ActivityRecording2BindingImpl;
import com.application.freadom.databinding.AdapterCarouselPagerBindingImpl;
import com.application.freadom.databinding.AdapterChildFliveClassBindingImpl;
import com.application.freadom.databinding.AdapterClassSlotsBindingImpl;
import com.application.freadom.databinding.AdapterCmFluencyTestReportItemBindingImpl;
import com.application.freadom.databinding.AdapterFluencyInstructionsBindingImpl;
import com.application.freadom.databinding.AdapterFluencyPointsBindingImpl;
import com.application.freadom.databinding.AdapterFreadomLiveBindingImpl;
import com.application.freadom.databinding.AdapterPlanBenefitsBindingImpl;
import com.application.freadom.databinding.AdapterQuizGameIntroBindingImpl;
import com.application.freadom.databinding.AdapterSchoolSectionBindingImpl;
import com.application.freadom.databinding.AdapterSelectGradeBindingImpl;
import com.application.freadom.databinding.AdapterSelectSectionBindingImpl;
import com.application.freadom.databinding.AdapterSubscriptionPlanBindingImpl;
import com.application.freadom.databinding.AdapterTermsAndConditionsBindingImpl;
import com.application.freadom.databinding.BottomSheetHintDialogBindingImpl;
import com.application.freadom.databinding.DialogCmFluencyStoryCompleteBindingImpl;
import com.application.freadom.databinding.DialogGradeSelectBindingImpl;
import com.application.freadom.databinding.DialogPaymentTermsAndConditionBindingImpl;
import com.application.freadom.databinding.DialogReadIndiaBindingImpl;
import com.application.freadom.databinding.DialogSelectSectionBindingImpl;
import com.application.freadom.databinding.DialogSpeakingOlympiadRestrictionBindingImpl;
import com.application.freadom.databinding.DialogStoryCompletedFliveBindingImpl;
import com.application.freadom.databinding.DialogSupportBindingImpl;
import com.application.freadom.databinding.DialogTrialClassBookedInfoBindingImpl;
import com.application.freadom.databinding.DialogTrialClassBookingDetailsBindingImpl;
import com.application.freadom.databinding.DummyQuizBindingImpl;
import com.application.freadom.databinding.FliveNowBannerBindingImpl;
import com.application.freadom.databinding.FragmentActivityListBindingImpl;
import com.application.freadom.databinding.FragmentAudioCheckBindingImpl;
import com.application.freadom.databinding.FragmentBaseNewsFeedBindingImpl;
import com.application.freadom.databinding.FragmentBookTrialClassBindingImpl;
import com.application.freadom.databinding.FragmentBuzzBindingImpl;
import com.application.freadom.databinding.FragmentChildInfoBindingImpl;
import com.application.freadom.databinding.FragmentChildInterestBindingImpl;
import com.application.freadom.databinding.FragmentChildNameBindingImpl;
import com.application.freadom.databinding.FragmentChildRegistrationBindingImpl;
import com.application.freadom.databinding.FragmentChooseGameDifficultyBindingImpl;
import com.application.freadom.databinding.FragmentChoosePlanBindingImpl;
import com.application.freadom.databinding.FragmentCmFluencyRecordingBindingImpl;
import com.application.freadom.databinding.FragmentCmFluencySuccessBottomSheetBindingImpl;
import com.application.freadom.databinding.FragmentCmFluencyTestReportBindingImpl;
import com.application.freadom.databinding.FragmentCmFluencyUploadTestBindingImpl;
import com.application.freadom.databinding.FragmentCongratulationsBindingImpl;
import com.application.freadom.databinding.FragmentCurrentQuestionBindingImpl;
import com.application.freadom.databinding.FragmentEditChildInfoBindingImpl;
import com.application.freadom.databinding.FragmentEditPictureBottomSheetBindingImpl;
import com.application.freadom.databinding.FragmentEmailVerificationInputBottomSheetBindingImpl;
import com.application.freadom.databinding.FragmentEmptyInboxBindingImpl;
import com.application.freadom.databinding.FragmentFileDisplayBindingImpl;
import com.application.freadom.databinding.FragmentFliveIntroBindingImpl;
import com.application.freadom.databinding.FragmentFliveTabBindingImpl;
import com.application.freadom.databinding.FragmentFluencyIntroBindingImpl;
import com.application.freadom.databinding.FragmentLoginBindingImpl;
import com.application.freadom.databinding.FragmentNewActivityOrThemeDetailBindingImpl;
import com.application.freadom.databinding.FragmentNewQuizBindingImpl;
import com.application.freadom.databinding.FragmentNewStoryCompletedBindingImpl;
import com.application.freadom.databinding.FragmentNewToDoActivityBindingImpl;
import com.application.freadom.databinding.FragmentOtpBindingImpl;
import com.application.freadom.databinding.FragmentQuizGameBindingImpl;
import com.application.freadom.databinding.FragmentQuizGameDetailBindingImpl;
import com.application.freadom.databinding.FragmentQuizGameIntroBindingImpl;
import com.application.freadom.databinding.FragmentQuizGameResultBindingImpl;
import com.application.freadom.databinding.FragmentReadIndiaCollectionBindingImpl;
import com.application.freadom.databinding.FragmentReportProblemBindingImpl;
import com.application.freadom.databinding.FragmentSchoolClassListBindingImpl;
import com.application.freadom.databinding.FragmentSchoolCodeBindingImpl;
import com.application.freadom.databinding.FragmentSelectGradeBindingImpl;
import com.application.freadom.databinding.FragmentSpeechGameBindingImpl;
import com.application.freadom.databinding.FragmentSpeechGameIntroBindingImpl;
import com.application.freadom.databinding.FragmentSplashNewBindingImpl;
import com.application.freadom.databinding.FragmentSplashNewBindingXhdpiImpl;
import com.application.freadom.databinding.FragmentSplashNewBindingXxhdpiImpl;
import com.application.freadom.databinding.FragmentTrialClassBookedInfoBindingImpl;
import com.application.freadom.databinding.FragmentTrialClassBookingDetailsBindingImpl;
import com.application.freadom.databinding.FragmentVideoaskBindingImpl;
import com.application.freadom.databinding.FragmentWalkThroughBindingImpl;
import com.application.freadom.databinding.FragmentWowCodeBindingImpl;
import com.application.freadom.databinding.FreadomLiveSectionBindingImpl;
import com.application.freadom.databinding.HomeFeedIndividualActivitiesLayoutBindingImpl;
import com.application.freadom.databinding.HomeFeedVideoaskLayoutBindingImpl;
import com.application.freadom.databinding.IndividualActivityItemLayoutBindingImpl;
import com.application.freadom.databinding.ItemActivitySectionContainerBindingImpl;
import com.application.freadom.databinding.ItemChildInterestBindingImpl;
import com.application.freadom.databinding.ItemVideoaskBindingImpl;
import com.application.freadom.databinding.ItemVideoaskListBindingImpl;
import com.application.freadom.databinding.LayoutActivityFreadosTagBindingImpl;
import com.application.freadom.databinding.LayoutCollapsedPlayerBindingImpl;
import com.application.freadom.databinding.LayoutEmailVerificationStepOneBindingImpl;
import com.application.freadom.databinding.LayoutEmailVerificationStepThreeBindingImpl;
import com.application.freadom.databinding.LayoutEmailVerificationStepTwoBindingImpl;
import com.application.freadom.databinding.LayoutFreeBlockerStateBindingImpl;
import com.application.freadom.databinding.LayoutFullScreenImageBindingImpl;
import com.application.freadom.databinding.LayoutMagicStoryBindingImpl;
import com.application.freadom.databinding.LayoutPdfOverlayBindingImpl;
import com.application.freadom.databinding.LayoutQuizAudioOptionsBindingImpl;
import com.application.freadom.databinding.LayoutQuizImageOptionsBindingImpl;
import com.application.freadom.databinding.LayoutQuizRearrangeOptionsBindingImpl;
import com.application.freadom.databinding.LayoutQuizTextOptionsBindingImpl;
import com.application.freadom.databinding.LeaderboardTypeBottomsheetBindingImpl;
import com.application.freadom.databinding.ListRowAllCollectionsBindingImpl;
import com.application.freadom.databinding.PhoneNumberErrorBottomsheetBindingImpl;
import com.application.freadom.databinding.QuizAnswerSheetDialogBindingImpl;
import com.application.freadom.databinding.ReadIndiaBannerBindingImpl;
import com.application.freadom.databinding.SpeechOlympiadBannerBindingImpl;
import com.application.freadom.databinding.WalkthroughBindingHdpiImpl;
import com.application.freadom.databinding.WalkthroughBindingImpl;
import com.application.freadom.databinding.WalkthroughBindingLdpiImpl;
import com.application.freadom.databinding.WalkthroughBindingMdpiImpl;
import com.application.freadom.databinding.WalkthroughBindingXhdpiImpl;
import com.application.freadom.databinding.WalkthroughBindingXxhdpiImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the library's DataBinderMapper that answers binding requests for this app's layouts.
 * It keeps no instance fields and reads only static tables, so every instance behaves the same and
 * a new one can be created freely.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Each LAYOUT_ constant is a private key for one layout and is used only between
   * INTERNAL_LAYOUT_ID_LOOKUP and the switch in getDataBinder. The values only need to be distinct
   * and greater than zero, because the lookup reports an unknown layout as 0 and getDataBinder
   * treats anything not above 0 as unknown. For example, activities_item_layout maps to 1, which
   * selects the first case of the switch.
   */
  private static final int LAYOUT_ACTIVITIESITEMLAYOUT = 1;

  private static final int LAYOUT_ACTIVITYITEMLAYOUT = 2;

  private static final int LAYOUT_ACTIVITYRECORDING2 = 3;

  private static final int LAYOUT_ADAPTERCAROUSELPAGER = 4;

  private static final int LAYOUT_ADAPTERCHILDFLIVECLASS = 5;

  private static final int LAYOUT_ADAPTERCLASSSLOTS = 6;

  private static final int LAYOUT_ADAPTERCMFLUENCYTESTREPORTITEM = 7;

  private static final int LAYOUT_ADAPTERFLUENCYINSTRUCTIONS = 8;

  private static final int LAYOUT_ADAPTERFLUENCYPOINTS = 9;

  private static final int LAYOUT_ADAPTERFREADOMLIVE = 10;

  private static final int LAYOUT_ADAPTERPLANBENEFITS = 11;

  private static final int LAYOUT_ADAPTERQUIZGAMEINTRO = 12;

  private static final int LAYOUT_ADAPTERSCHOOLSECTION = 13;

  private static final int LAYOUT_ADAPTERSELECTGRADE = 14;

  private static final int LAYOUT_ADAPTERSELECTSECTION = 15;

  /**
   * The static block and the switch refer to these constants by name, never by literal number. A
   * value can therefore change without other edits, as long as it stays positive and no two
   * layouts share it.
   */
  private static final int LAYOUT_ADAPTERSUBSCRIPTIONPLAN = 16;

  private static final int LAYOUT_ADAPTERTERMSANDCONDITIONS = 17;

  private static final int LAYOUT_BOTTOMSHEETHINTDIALOG = 18;

  private static final int LAYOUT_DIALOGCMFLUENCYSTORYCOMPLETE = 19;

  private static final int LAYOUT_DIALOGGRADESELECT = 20;

  private static final int LAYOUT_DIALOGPAYMENTTERMSANDCONDITION = 21;

  private static final int LAYOUT_DIALOGREADINDIA = 22;

  /**
   * The constants follow the alphabetical order of the layout names, the same order used by the
   * static block, the switch and InnerLayoutIdLookup. Keep that order when adding a layout so that
   * the four places can be compared line by line.
   */
  private static final int LAYOUT_DIALOGSELECTSECTION = 23;

  private static final int LAYOUT_DIALOGSPEAKINGOLYMPIADRESTRICTION = 24;

  private static final int LAYOUT_DIALOGSTORYCOMPLETEDFLIVE = 25;

  private static final int LAYOUT_DIALOGSUPPORT = 26;

  private static final int LAYOUT_DIALOGTRIALCLASSBOOKEDINFO = 27;

  private static final int LAYOUT_DIALOGTRIALCLASSBOOKINGDETAILS = 28;

  private static final int LAYOUT_DUMMYQUIZ = 29;

  private static final int LAYOUT_FLIVENOWBANNER = 30;

  private static final int LAYOUT_FRAGMENTACTIVITYLIST = 31;

  private static final int LAYOUT_FRAGMENTAUDIOCHECK = 32;

  private static final int LAYOUT_FRAGMENTBASENEWSFEED = 33;

  private static final int LAYOUT_FRAGMENTBOOKTRIALCLASS = 34;

  private static final int LAYOUT_FRAGMENTBUZZ = 35;

  private static final int LAYOUT_FRAGMENTCHILDINFO = 36;

  private static final int LAYOUT_FRAGMENTCHILDINTEREST = 37;

  private static final int LAYOUT_FRAGMENTCHILDNAME = 38;

  private static final int LAYOUT_FRAGMENTCHILDREGISTRATION = 39;

  private static final int LAYOUT_FRAGMENTCHOOSEGAMEDIFFICULTY = 40;

  private static final int LAYOUT_FRAGMENTCHOOSEPLAN = 41;

  private static final int LAYOUT_FRAGMENTCMFLUENCYRECORDING = 42;

  private static final int LAYOUT_FRAGMENTCMFLUENCYSUCCESSBOTTOMSHEET = 43;

  private static final int LAYOUT_FRAGMENTCMFLUENCYTESTREPORT = 44;

  private static final int LAYOUT_FRAGMENTCMFLUENCYUPLOADTEST = 45;

  private static final int LAYOUT_FRAGMENTCONGRATULATIONS = 46;

  private static final int LAYOUT_FRAGMENTCURRENTQUESTION = 47;

  private static final int LAYOUT_FRAGMENTEDITCHILDINFO = 48;

  private static final int LAYOUT_FRAGMENTEDITPICTUREBOTTOMSHEET = 49;

  /**
   * Each constant name is its layout name upper-cased with the underscores removed, so
   * fragment_email_verification_input_bottom_sheet becomes this one. Following the same rule lets
   * a constant be found from a layout file name.
   */
  private static final int LAYOUT_FRAGMENTEMAILVERIFICATIONINPUTBOTTOMSHEET = 50;

  private static final int LAYOUT_FRAGMENTEMPTYINBOX = 51;

  private static final int LAYOUT_FRAGMENTFILEDISPLAY = 52;

  private static final int LAYOUT_FRAGMENTFLIVEINTRO = 53;

  private static final int LAYOUT_FRAGMENTFLIVETAB = 54;

  private static final int LAYOUT_FRAGMENTFLUENCYINTRO = 55;

  private static final int LAYOUT_FRAGMENTLOGIN = 56;

  private static final int LAYOUT_FRAGMENTNEWACTIVITYORTHEMEDETAIL = 57;

  private static final int LAYOUT_FRAGMENTNEWQUIZ = 59;

  private static final int LAYOUT_FRAGMENTNEWSTORYCOMPLETED = 60;

  private static final int LAYOUT_FRAGMENTNEWTODOACTIVITY = 61;

  private static final int LAYOUT_FRAGMENTOTP = 62;

  private static final int LAYOUT_FRAGMENTQUIZGAME = 63;

  private static final int LAYOUT_FRAGMENTQUIZGAMEDETAIL = 64;

  private static final int LAYOUT_FRAGMENTQUIZGAMEINTRO = 65;

  private static final int LAYOUT_FRAGMENTQUIZGAMERESULT = 66;

  private static final int LAYOUT_FRAGMENTREADINDIACOLLECTION = 67;

  private static final int LAYOUT_FRAGMENTREPORTPROBLEM = 68;

  private static final int LAYOUT_FRAGMENTSCHOOLCLASSLIST = 69;

  private static final int LAYOUT_FRAGMENTSCHOOLCODE = 70;

  private static final int LAYOUT_FRAGMENTSELECTGRADE = 71;

  private static final int LAYOUT_FRAGMENTSPEECHGAME = 72;

  private static final int LAYOUT_FRAGMENTSPEECHGAMEINTRO = 73;

  /**
   * One constant covers fragment_splash_new even though three binding classes exist for it. The
   * choice among those classes is made later in getDataBinder from the view tag, not by this
   * number.
   */
  private static final int LAYOUT_FRAGMENTSPLASHNEW = 74;

  private static final int LAYOUT_FRAGMENTTRIALCLASSBOOKEDINFO = 75;

  private static final int LAYOUT_FRAGMENTTRIALCLASSBOOKINGDETAILS = 76;

  private static final int LAYOUT_FRAGMENTVIDEOASK = 77;

  private static final int LAYOUT_FRAGMENTWALKTHROUGH = 78;

  private static final int LAYOUT_FRAGMENTWOWCODE = 79;

  private static final int LAYOUT_FREADOMLIVESECTION = 80;

  private static final int LAYOUT_HOMEFEEDINDIVIDUALACTIVITIESLAYOUT = 81;

  private static final int LAYOUT_HOMEFEEDVIDEOASKLAYOUT = 82;

  private static final int LAYOUT_INDIVIDUALACTIVITYITEMLAYOUT = 83;

  private static final int LAYOUT_ITEMACTIVITYSECTIONCONTAINER = 84;

  private static final int LAYOUT_ITEMCHILDINTEREST = 85;

  private static final int LAYOUT_ITEMVIDEOASK = 86;

  private static final int LAYOUT_ITEMVIDEOASKLIST = 87;

  private static final int LAYOUT_LAYOUTACTIVITYFREADOSTAG = 88;

  private static final int LAYOUT_LAYOUTCOLLAPSEDPLAYER = 89;

  /**
   * The three email verification step constants run one, three, two because the names sort
   * alphabetically by word, not by step number. The values carry no meaning about order.
   */
  private static final int LAYOUT_LAYOUTEMAILVERIFICATIONSTEPONE = 90;

  private static final int LAYOUT_LAYOUTEMAILVERIFICATIONSTEPTHREE = 91;

  private static final int LAYOUT_LAYOUTEMAILVERIFICATIONSTEPTWO = 92;

  private static final int LAYOUT_LAYOUTFREEBLOCKERSTATE = 93;

  private static final int LAYOUT_LAYOUTFULLSCREENIMAGE = 94;

  private static final int LAYOUT_LAYOUTMAGICSTORY = 95;

  private static final int LAYOUT_LAYOUTPDFOVERLAY = 96;

  private static final int LAYOUT_LAYOUTQUIZAUDIOOPTIONS = 97;

  private static final int LAYOUT_LAYOUTQUIZIMAGEOPTIONS = 98;

  private static final int LAYOUT_LAYOUTQUIZREARRANGEOPTIONS = 99;

  private static final int LAYOUT_LAYOUTQUIZTEXTOPTIONS = 100;

  private static final int LAYOUT_LEADERBOARDTYPEBOTTOMSHEET = 101;

  private static final int LAYOUT_LISTROWALLCOLLECTIONS = 102;

  private static final int LAYOUT_PHONENUMBERERRORBOTTOMSHEET = 103;

  private static final int LAYOUT_QUIZANSWERSHEETDIALOG = 104;

  private static final int LAYOUT_READINDIABANNER = 105;

  private static final int LAYOUT_SPEECHOLYMPIADBANNER = 106;

  /**
   * The largest key. walkthrough also has a single constant for its six density-specific binding
   * classes, and the tag resolves among them in the last case of the switch.
   */
  private static final int LAYOUT_WALKTHROUGH = 107;

  /**
   * Maps an R.layout resource id to its LAYOUT_ constant. SparseIntArray.get returns 0 for a key
   * it does not hold, which is why no constant uses 0. The 107 is only an initial capacity, and
   * the array grows if more entries are put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(107);

  static {
    // Filled once during class initialization, before any method of the class can run, and never
    // written again in this class. Each put pairs one R.layout id with one constant. Two puts with
    // the same resource id would keep only the later value. Two layouts sharing a constant would
    // reach the same case, and the second layout's tag would fail there with an
    // IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activities_item_layout, LAYOUT_ACTIVITIESITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_item_layout, LAYOUT_ACTIVITYITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recording2, LAYOUT_ACTIVITYRECORDING2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_carousel_pager, LAYOUT_ADAPTERCAROUSELPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_child_flive_class, LAYOUT_ADAPTERCHILDFLIVECLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_class_slots, LAYOUT_ADAPTERCLASSSLOTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_cm_fluency_test_report_item, LAYOUT_ADAPTERCMFLUENCYTESTREPORTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_fluency_instructions, LAYOUT_ADAPTERFLUENCYINSTRUCTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_fluency_points, LAYOUT_ADAPTERFLUENCYPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_freadom_live, LAYOUT_ADAPTERFREADOMLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_plan_benefits, LAYOUT_ADAPTERPLANBENEFITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_quiz_game_intro, LAYOUT_ADAPTERQUIZGAMEINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_school_section, LAYOUT_ADAPTERSCHOOLSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_select_grade, LAYOUT_ADAPTERSELECTGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_select_section, LAYOUT_ADAPTERSELECTSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_subscription_plan, LAYOUT_ADAPTERSUBSCRIPTIONPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_terms_and_conditions, LAYOUT_ADAPTERTERMSANDCONDITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_hint_dialog, LAYOUT_BOTTOMSHEETHINTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cm_fluency_story_complete, LAYOUT_DIALOGCMFLUENCYSTORYCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_grade_select, LAYOUT_DIALOGGRADESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_payment_terms_and_condition, LAYOUT_DIALOGPAYMENTTERMSANDCONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_read_india, LAYOUT_DIALOGREADINDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_section, LAYOUT_DIALOGSELECTSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_speaking_olympiad_restriction, LAYOUT_DIALOGSPEAKINGOLYMPIADRESTRICTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_story_completed_flive, LAYOUT_DIALOGSTORYCOMPLETEDFLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_support, LAYOUT_DIALOGSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_trial_class_booked_info, LAYOUT_DIALOGTRIALCLASSBOOKEDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_trial_class_booking_details, LAYOUT_DIALOGTRIALCLASSBOOKINGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dummy_quiz, LAYOUT_DUMMYQUIZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flive_now_banner, LAYOUT_FLIVENOWBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activity_list, LAYOUT_FRAGMENTACTIVITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audio_check, LAYOUT_FRAGMENTAUDIOCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_news_feed, LAYOUT_FRAGMENTBASENEWSFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_book_trial_class, LAYOUT_FRAGMENTBOOKTRIALCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_buzz, LAYOUT_FRAGMENTBUZZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_child_info, LAYOUT_FRAGMENTCHILDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_child_interest, LAYOUT_FRAGMENTCHILDINTEREST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_child_name, LAYOUT_FRAGMENTCHILDNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_child_registration, LAYOUT_FRAGMENTCHILDREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_game_difficulty, LAYOUT_FRAGMENTCHOOSEGAMEDIFFICULTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_plan, LAYOUT_FRAGMENTCHOOSEPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cm_fluency_recording, LAYOUT_FRAGMENTCMFLUENCYRECORDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cm_fluency_success_bottom_sheet, LAYOUT_FRAGMENTCMFLUENCYSUCCESSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cm_fluency_test_report, LAYOUT_FRAGMENTCMFLUENCYTESTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cm_fluency_upload_test, LAYOUT_FRAGMENTCMFLUENCYUPLOADTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_congratulations, LAYOUT_FRAGMENTCONGRATULATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_current_question, LAYOUT_FRAGMENTCURRENTQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_child_info, LAYOUT_FRAGMENTEDITCHILDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_picture_bottom_sheet, LAYOUT_FRAGMENTEDITPICTUREBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_email_verification_input_bottom_sheet, LAYOUT_FRAGMENTEMAILVERIFICATIONINPUTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_empty_inbox, LAYOUT_FRAGMENTEMPTYINBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_file_display, LAYOUT_FRAGMENTFILEDISPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_flive_intro, LAYOUT_FRAGMENTFLIVEINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_flive_tab, LAYOUT_FRAGMENTFLIVETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fluency_intro, LAYOUT_FRAGMENTFLUENCYINTRO);
    // Worked trace: getDataBinder(component, view, R.layout.fragment_login) reads 56 from this
    // entry and enters the LAYOUT_FRAGMENTLOGIN case. It returns a FragmentLoginBindingImpl if the
    // view's tag is "layout/fragment_login_0" and throws for any other non-null tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_activity_or_theme_detail, LAYOUT_FRAGMENTNEWACTIVITYORTHEMEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_quiz, LAYOUT_FRAGMENTNEWQUIZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_story_completed, LAYOUT_FRAGMENTNEWSTORYCOMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_to_do_activity, LAYOUT_FRAGMENTNEWTODOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_otp, LAYOUT_FRAGMENTOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quiz_game, LAYOUT_FRAGMENTQUIZGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quiz_game_detail, LAYOUT_FRAGMENTQUIZGAMEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quiz_game_intro, LAYOUT_FRAGMENTQUIZGAMEINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quiz_game_result, LAYOUT_FRAGMENTQUIZGAMERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_read_india_collection, LAYOUT_FRAGMENTREADINDIACOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report_problem, LAYOUT_FRAGMENTREPORTPROBLEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_school_class_list, LAYOUT_FRAGMENTSCHOOLCLASSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_school_code, LAYOUT_FRAGMENTSCHOOLCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_grade, LAYOUT_FRAGMENTSELECTGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_speech_game, LAYOUT_FRAGMENTSPEECHGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_speech_game_intro, LAYOUT_FRAGMENTSPEECHGAMEINTRO);
    // One put is enough for a layout with density variants, because all of its variants share one
    // R.layout id, as InnerLayoutIdLookup also shows. The variants are told apart only by the tag,
    // inside the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash_new, LAYOUT_FRAGMENTSPLASHNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trial_class_booked_info, LAYOUT_FRAGMENTTRIALCLASSBOOKEDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trial_class_booking_details, LAYOUT_FRAGMENTTRIALCLASSBOOKINGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_videoask, LAYOUT_FRAGMENTVIDEOASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_walk_through, LAYOUT_FRAGMENTWALKTHROUGH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wow_code, LAYOUT_FRAGMENTWOWCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.freadom_live_section, LAYOUT_FREADOMLIVESECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_feed_individual_activities_layout, LAYOUT_HOMEFEEDINDIVIDUALACTIVITIESLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_feed_videoask_layout, LAYOUT_HOMEFEEDVIDEOASKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.individual_activity_item_layout, LAYOUT_INDIVIDUALACTIVITYITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_section_container, LAYOUT_ITEMACTIVITYSECTIONCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_child_interest, LAYOUT_ITEMCHILDINTEREST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_videoask, LAYOUT_ITEMVIDEOASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_videoask_list, LAYOUT_ITEMVIDEOASKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_activity_freados_tag, LAYOUT_LAYOUTACTIVITYFREADOSTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_collapsed_player, LAYOUT_LAYOUTCOLLAPSEDPLAYER);
    // Alphabetical order puts step_three before step_two here. SparseIntArray keeps its keys
    // sorted by resource id on each put, so the order of these calls does not change any lookup
    // result.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_email_verification_step_one, LAYOUT_LAYOUTEMAILVERIFICATIONSTEPONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_email_verification_step_three, LAYOUT_LAYOUTEMAILVERIFICATIONSTEPTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_email_verification_step_two, LAYOUT_LAYOUTEMAILVERIFICATIONSTEPTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_free_blocker_state, LAYOUT_LAYOUTFREEBLOCKERSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_full_screen_image, LAYOUT_LAYOUTFULLSCREENIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_magic_story, LAYOUT_LAYOUTMAGICSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pdf_overlay, LAYOUT_LAYOUTPDFOVERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_quiz_audio_options, LAYOUT_LAYOUTQUIZAUDIOOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_quiz_image_options, LAYOUT_LAYOUTQUIZIMAGEOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_quiz_rearrange_options, LAYOUT_LAYOUTQUIZREARRANGEOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_quiz_text_options, LAYOUT_LAYOUTQUIZTEXTOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.leaderboard_type_bottomsheet, LAYOUT_LEADERBOARDTYPEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_all_collections, LAYOUT_LISTROWALLCOLLECTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.phone_number_error_bottomsheet, LAYOUT_PHONENUMBERERRORBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quiz_answer_sheet_dialog, LAYOUT_QUIZANSWERSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.read_india_banner, LAYOUT_READINDIABANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.speech_olympiad_banner, LAYOUT_SPEECHOLYMPIADBANNER);
    // Last entry. As with fragment_splash_new, the single R.layout.walkthrough id stands for all
    // six walkthrough variants that the switch accepts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.walkthrough, LAYOUT_WALKTHROUGH);
  }

  /**
   * Returns the binding for a single root view inflated from layoutId. There are three outcomes.
   * It returns null when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP. It returns a new binding
   * object when the view's tag names a variant accepted for that layout. It throws when the layout
   * is known but the tag is missing or does not match. Each call constructs a fresh binding around
   * the given view, and nothing is cached here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that was never put into the table yields 0 here. That skips the tag read and the
    // switch and reaches the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so views of unknown layouts may carry any tag or
      // none. A known layout is expected to carry a string of the form folder/name_0, such as
      // "layout/dialog_support_0".
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched to any binding class, so this
      // throws instead of returning null. Null stays reserved for layouts this mapper does not
      // know.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The outer switch picks the layout from the constant, and the if statements inside each
      // case pick the class from the tag. Every case ends by returning or throwing, so none falls
      // through into the next. A constant without a case here leaves the switch and reaches return
      // null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITIESITEMLAYOUT: {
          // Tags are compared as "literal".equals(tag). A tag that is not a String, or a String
          // with a different folder or suffix, therefore fails the test without a
          // ClassCastException and falls to the throw below.
          if ("layout/activities_item_layout_0".equals(tag)) {
            // The binding constructor receives the component passed in, which supplies binding
            // adapter instances if the caller set any. The view is the one whose tag was just
            // checked.
            return new ActivitiesItemLayoutBindingImpl(component, view);
          }
          // Reaching here means the layout was recognised but its root tag was not. For example, a
          // view tagged "layout/activity_item_layout_0" passed with
          // R.layout.activities_item_layout throws. The message names the expected layout and
          // appends the tag's string form.
          throw new IllegalArgumentException("The tag for activities_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYITEMLAYOUT: {
          // activities_item_layout and activity_item_layout are separate layouts with separate
          // constants, tags and classes. A tag from one never satisfies the other, even though the
          // names differ by only a few letters.
          if ("layout/activity_item_layout_0".equals(tag)) {
            return new ActivityItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECORDING2: {
          // The 2 in activity_recording2 belongs to the layout name. The trailing _0 is the
          // separate suffix that each tag in this switch carries.
          if ("layout/activity_recording2_0".equals(tag)) {
            return new ActivityRecording2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recording2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCAROUSELPAGER: {
          if ("layout/adapter_carousel_pager_0".equals(tag)) {
            return new AdapterCarouselPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_carousel_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCHILDFLIVECLASS: {
          if ("layout/adapter_child_flive_class_0".equals(tag)) {
            return new AdapterChildFliveClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_child_flive_class is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCLASSSLOTS: {
          if ("layout/adapter_class_slots_0".equals(tag)) {
            return new AdapterClassSlotsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_class_slots is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCMFLUENCYTESTREPORTITEM: {
          // Long layout names need no special handling. The tag must still equal the whole string
          // exactly, including the folder prefix "layout/" and the "_0" suffix.
          if ("layout/adapter_cm_fluency_test_report_item_0".equals(tag)) {
            return new AdapterCmFluencyTestReportItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_cm_fluency_test_report_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERFLUENCYINSTRUCTIONS: {
          if ("layout/adapter_fluency_instructions_0".equals(tag)) {
            return new AdapterFluencyInstructionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_fluency_instructions is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERFLUENCYPOINTS: {
          if ("layout/adapter_fluency_points_0".equals(tag)) {
            return new AdapterFluencyPointsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_fluency_points is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERFREADOMLIVE: {
          // adapter_freadom_live and freadom_live_section further down are different layouts with
          // different classes. Each case accepts only its own tag.
          if ("layout/adapter_freadom_live_0".equals(tag)) {
            return new AdapterFreadomLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_freadom_live is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERPLANBENEFITS: {
          if ("layout/adapter_plan_benefits_0".equals(tag)) {
            return new AdapterPlanBenefitsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_plan_benefits is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERQUIZGAMEINTRO: {
          if ("layout/adapter_quiz_game_intro_0".equals(tag)) {
            return new AdapterQuizGameIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_quiz_game_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSCHOOLSECTION: {
          if ("layout/adapter_school_section_0".equals(tag)) {
            return new AdapterSchoolSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_school_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSELECTGRADE: {
          if ("layout/adapter_select_grade_0".equals(tag)) {
            return new AdapterSelectGradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_select_grade is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSELECTSECTION: {
          if ("layout/adapter_select_section_0".equals(tag)) {
            return new AdapterSelectSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_select_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSUBSCRIPTIONPLAN: {
          if ("layout/adapter_subscription_plan_0".equals(tag)) {
            return new AdapterSubscriptionPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_subscription_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERTERMSANDCONDITIONS: {
          if ("layout/adapter_terms_and_conditions_0".equals(tag)) {
            return new AdapterTermsAndConditionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_terms_and_conditions is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETHINTDIALOG: {
          if ("layout/bottom_sheet_hint_dialog_0".equals(tag)) {
            return new BottomSheetHintDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_hint_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCMFLUENCYSTORYCOMPLETE: {
          if ("layout/dialog_cm_fluency_story_complete_0".equals(tag)) {
            return new DialogCmFluencyStoryCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cm_fluency_story_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGRADESELECT: {
          if ("layout/dialog_grade_select_0".equals(tag)) {
            return new DialogGradeSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_grade_select is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPAYMENTTERMSANDCONDITION: {
          // Comparison is exact and case-sensitive. A tag such as
          // "layout/Dialog_payment_terms_and_condition_0", or one with a leading space, does not
          // match and leads to the IllegalArgumentException below.
          if ("layout/dialog_payment_terms_and_condition_0".equals(tag)) {
            return new DialogPaymentTermsAndConditionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_payment_terms_and_condition is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREADINDIA: {
          if ("layout/dialog_read_india_0".equals(tag)) {
            return new DialogReadIndiaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_read_india is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTSECTION: {
          if ("layout/dialog_select_section_0".equals(tag)) {
            return new DialogSelectSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_section is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSPEAKINGOLYMPIADRESTRICTION: {
          if ("layout/dialog_speaking_olympiad_restriction_0".equals(tag)) {
            return new DialogSpeakingOlympiadRestrictionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_speaking_olympiad_restriction is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSTORYCOMPLETEDFLIVE: {
          if ("layout/dialog_story_completed_flive_0".equals(tag)) {
            return new DialogStoryCompletedFliveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_story_completed_flive is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSUPPORT: {
          // Worked failure: a view tagged "layout/dialog_read_india_0" passed with
          // R.layout.dialog_support fails here. The message becomes "The tag for dialog_support is
          // invalid. Received: layout/dialog_read_india_0".
          if ("layout/dialog_support_0".equals(tag)) {
            return new DialogSupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_support is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTRIALCLASSBOOKEDINFO: {
          if ("layout/dialog_trial_class_booked_info_0".equals(tag)) {
            return new DialogTrialClassBookedInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_trial_class_booked_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTRIALCLASSBOOKINGDETAILS: {
          if ("layout/dialog_trial_class_booking_details_0".equals(tag)) {
            return new DialogTrialClassBookingDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_trial_class_booking_details is invalid. Received: " + tag);
        }
        case  LAYOUT_DUMMYQUIZ: {
          if ("layout/dummy_quiz_0".equals(tag)) {
            return new DummyQuizBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dummy_quiz is invalid. Received: " + tag);
        }
        case  LAYOUT_FLIVENOWBANNER: {
          if ("layout/flive_now_banner_0".equals(tag)) {
            return new FliveNowBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for flive_now_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACTIVITYLIST: {
          if ("layout/fragment_activity_list_0".equals(tag)) {
            return new FragmentActivityListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_activity_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUDIOCHECK: {
          if ("layout/fragment_audio_check_0".equals(tag)) {
            return new FragmentAudioCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_audio_check is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASENEWSFEED: {
          if ("layout/fragment_base_news_feed_0".equals(tag)) {
            // Round trip: getLayoutId("layout/fragment_base_news_feed_0") returns
            // R.layout.fragment_base_news_feed. Passing that id back to this method selects this
            // case through constant 33, so the two directions agree for this tag.
            return new FragmentBaseNewsFeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base_news_feed is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKTRIALCLASS: {
          if ("layout/fragment_book_trial_class_0".equals(tag)) {
            return new FragmentBookTrialClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_book_trial_class is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBUZZ: {
          if ("layout/fragment_buzz_0".equals(tag)) {
            return new FragmentBuzzBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_buzz is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHILDINFO: {
          if ("layout/fragment_child_info_0".equals(tag)) {
            return new FragmentChildInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_child_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHILDINTEREST: {
          if ("layout/fragment_child_interest_0".equals(tag)) {
            return new FragmentChildInterestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_child_interest is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHILDNAME: {
          if ("layout/fragment_child_name_0".equals(tag)) {
            return new FragmentChildNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_child_name is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHILDREGISTRATION: {
          if ("layout/fragment_child_registration_0".equals(tag)) {
            return new FragmentChildRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_child_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHOOSEGAMEDIFFICULTY: {
          if ("layout/fragment_choose_game_difficulty_0".equals(tag)) {
            // Only the default folder "layout/" is accepted for this layout. A tag naming a
            // density folder, such as "layout-xhdpi/fragment_choose_game_difficulty_0", is
            // rejected here even though similar tags are accepted for fragment_splash_new and
            // walkthrough.
            return new FragmentChooseGameDifficultyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_game_difficulty is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHOOSEPLAN: {
          if ("layout/fragment_choose_plan_0".equals(tag)) {
            return new FragmentChoosePlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCMFLUENCYRECORDING: {
          if ("layout/fragment_cm_fluency_recording_0".equals(tag)) {
            return new FragmentCmFluencyRecordingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cm_fluency_recording is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCMFLUENCYSUCCESSBOTTOMSHEET: {
          if ("layout/fragment_cm_fluency_success_bottom_sheet_0".equals(tag)) {
            return new FragmentCmFluencySuccessBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cm_fluency_success_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCMFLUENCYTESTREPORT: {
          if ("layout/fragment_cm_fluency_test_report_0".equals(tag)) {
            return new FragmentCmFluencyTestReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cm_fluency_test_report is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCMFLUENCYUPLOADTEST: {
          if ("layout/fragment_cm_fluency_upload_test_0".equals(tag)) {
            return new FragmentCmFluencyUploadTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cm_fluency_upload_test is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONGRATULATIONS: {
          if ("layout/fragment_congratulations_0".equals(tag)) {
            return new FragmentCongratulationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_congratulations is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCURRENTQUESTION: {
          if ("layout/fragment_current_question_0".equals(tag)) {
            return new FragmentCurrentQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_current_question is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITCHILDINFO: {
          if ("layout/fragment_edit_child_info_0".equals(tag)) {
            // fragment_edit_child_info and fragment_child_info are separate cases. Sharing the
            // words child_info does not let one tag stand in for the other.
            return new FragmentEditChildInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_child_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITPICTUREBOTTOMSHEET: {
          if ("layout/fragment_edit_picture_bottom_sheet_0".equals(tag)) {
            return new FragmentEditPictureBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_picture_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMAILVERIFICATIONINPUTBOTTOMSHEET: {
          if ("layout/fragment_email_verification_input_bottom_sheet_0".equals(tag)) {
            return new FragmentEmailVerificationInputBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_email_verification_input_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMPTYINBOX: {
          if ("layout/fragment_empty_inbox_0".equals(tag)) {
            return new FragmentEmptyInboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_empty_inbox is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILEDISPLAY: {
          if ("layout/fragment_file_display_0".equals(tag)) {
            return new FragmentFileDisplayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_file_display is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFLIVEINTRO: {
          if ("layout/fragment_flive_intro_0".equals(tag)) {
            return new FragmentFliveIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_flive_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFLIVETAB: {
          if ("layout/fragment_flive_tab_0".equals(tag)) {
            return new FragmentFliveTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_flive_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFLUENCYINTRO: {
          if ("layout/fragment_fluency_intro_0".equals(tag)) {
            return new FragmentFluencyIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fluency_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWACTIVITYORTHEMEDETAIL: {
          if ("layout/fragment_new_activity_or_theme_detail_0".equals(tag)) {
            return new FragmentNewActivityOrThemeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_activity_or_theme_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWQUIZ: {
          if ("layout/fragment_new_quiz_0".equals(tag)) {
            return new FragmentNewQuizBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_quiz is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWSTORYCOMPLETED: {
          if ("layout/fragment_new_story_completed_0".equals(tag)) {
            return new FragmentNewStoryCompletedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_story_completed is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWTODOACTIVITY: {
          if ("layout/fragment_new_to_do_activity_0".equals(tag)) {
            return new FragmentNewToDoActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_to_do_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOTP: {
          if ("layout/fragment_otp_0".equals(tag)) {
            // Example: R.layout.fragment_otp maps to 62. A matching tag yields
            // FragmentOtpBindingImpl. The same view tagged "layout/fragment_login_0" throws,
            // because each case checks only its own tag.
            return new FragmentOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUIZGAME: {
          if ("layout/fragment_quiz_game_0".equals(tag)) {
            // The four fragment_quiz_game layouts each have their own case even though their names
            // share a prefix. Because the whole tag must match, "layout/fragment_quiz_game_0"
            // selects only FragmentQuizGameBindingImpl and never the detail, intro or result
            // class.
            return new FragmentQuizGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quiz_game is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUIZGAMEDETAIL: {
          if ("layout/fragment_quiz_game_detail_0".equals(tag)) {
            return new FragmentQuizGameDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quiz_game_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUIZGAMEINTRO: {
          if ("layout/fragment_quiz_game_intro_0".equals(tag)) {
            return new FragmentQuizGameIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quiz_game_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUIZGAMERESULT: {
          if ("layout/fragment_quiz_game_result_0".equals(tag)) {
            return new FragmentQuizGameResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quiz_game_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREADINDIACOLLECTION: {
          if ("layout/fragment_read_india_collection_0".equals(tag)) {
            return new FragmentReadIndiaCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_read_india_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPORTPROBLEM: {
          if ("layout/fragment_report_problem_0".equals(tag)) {
            return new FragmentReportProblemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_report_problem is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCHOOLCLASSLIST: {
          if ("layout/fragment_school_class_list_0".equals(tag)) {
            return new FragmentSchoolClassListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_school_class_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCHOOLCODE: {
          if ("layout/fragment_school_code_0".equals(tag)) {
            return new FragmentSchoolCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_school_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTGRADE: {
          if ("layout/fragment_select_grade_0".equals(tag)) {
            return new FragmentSelectGradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_grade is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPEECHGAME: {
          if ("layout/fragment_speech_game_0".equals(tag)) {
            return new FragmentSpeechGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_speech_game is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPEECHGAMEINTRO: {
          if ("layout/fragment_speech_game_intro_0".equals(tag)) {
            return new FragmentSpeechGameIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_speech_game_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLASHNEW: {
          // fragment_splash_new accepts three tags, one per resource folder: layout-xxhdpi, the
          // default layout folder and layout-xhdpi. Each tag has its own binding class. The part
          // before the slash is the folder the inflated file came from, so a view tagged
          // "layout-xhdpi/fragment_splash_new_0" gets FragmentSplashNewBindingXhdpiImpl. The
          // checks are exact and mutually exclusive, so their order does not change which class is
          // chosen.
          if ("layout-xxhdpi/fragment_splash_new_0".equals(tag)) {
            return new FragmentSplashNewBindingXxhdpiImpl(component, view);
          }
          // The default-folder variant is tested second. Any of the three accepted tags returns on
          // its first successful comparison, and at most three comparisons run before the throw.
          if ("layout/fragment_splash_new_0".equals(tag)) {
            return new FragmentSplashNewBindingImpl(component, view);
          }
          if ("layout-xhdpi/fragment_splash_new_0".equals(tag)) {
            return new FragmentSplashNewBindingXhdpiImpl(component, view);
          }
          // A tag for a folder with no variant here, such as "layout-hdpi/fragment_splash_new_0",
          // is rejected. walkthrough, by contrast, does accept an hdpi tag.
          throw new IllegalArgumentException("The tag for fragment_splash_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRIALCLASSBOOKEDINFO: {
          if ("layout/fragment_trial_class_booked_info_0".equals(tag)) {
            return new FragmentTrialClassBookedInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trial_class_booked_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRIALCLASSBOOKINGDETAILS: {
          if ("layout/fragment_trial_class_booking_details_0".equals(tag)) {
            return new FragmentTrialClassBookingDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trial_class_booking_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOASK: {
          if ("layout/fragment_videoask_0".equals(tag)) {
            return new FragmentVideoaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_videoask is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALKTHROUGH: {
          if ("layout/fragment_walk_through_0".equals(tag)) {
            // fragment_walk_through is a different layout from walkthrough, which is handled at
            // the end of the switch. It has a single tag and no density variants.
            return new FragmentWalkThroughBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_walk_through is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWOWCODE: {
          if ("layout/fragment_wow_code_0".equals(tag)) {
            return new FragmentWowCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wow_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FREADOMLIVESECTION: {
          // This case and adapter_freadom_live each check only their own tag, so a row view from
          // one layout cannot be bound with the other's class.
          if ("layout/freadom_live_section_0".equals(tag)) {
            return new FreadomLiveSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for freadom_live_section is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFEEDINDIVIDUALACTIVITIESLAYOUT: {
          if ("layout/home_feed_individual_activities_layout_0".equals(tag)) {
            return new HomeFeedIndividualActivitiesLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_feed_individual_activities_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFEEDVIDEOASKLAYOUT: {
          if ("layout/home_feed_videoask_layout_0".equals(tag)) {
            return new HomeFeedVideoaskLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_feed_videoask_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INDIVIDUALACTIVITYITEMLAYOUT: {
          if ("layout/individual_activity_item_layout_0".equals(tag)) {
            return new IndividualActivityItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for individual_activity_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACTIVITYSECTIONCONTAINER: {
          if ("layout/item_activity_section_container_0".equals(tag)) {
            return new ItemActivitySectionContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_activity_section_container is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHILDINTEREST: {
          if ("layout/item_child_interest_0".equals(tag)) {
            return new ItemChildInterestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_child_interest is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOASK: {
          if ("layout/item_videoask_0".equals(tag)) {
            return new ItemVideoaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_videoask is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOASKLIST: {
          if ("layout/item_videoask_list_0".equals(tag)) {
            return new ItemVideoaskListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_videoask_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTACTIVITYFREADOSTAG: {
          if ("layout/layout_activity_freados_tag_0".equals(tag)) {
            return new LayoutActivityFreadosTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_activity_freados_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOLLAPSEDPLAYER: {
          if ("layout/layout_collapsed_player_0".equals(tag)) {
            return new LayoutCollapsedPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_collapsed_player is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEMAILVERIFICATIONSTEPONE: {
          if ("layout/layout_email_verification_step_one_0".equals(tag)) {
            return new LayoutEmailVerificationStepOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_email_verification_step_one is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEMAILVERIFICATIONSTEPTHREE: {
          if ("layout/layout_email_verification_step_three_0".equals(tag)) {
            // The email verification steps are three separate layouts, each with its own tag and
            // class. Their case order follows the names, not the step numbers.
            return new LayoutEmailVerificationStepThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_email_verification_step_three is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEMAILVERIFICATIONSTEPTWO: {
          if ("layout/layout_email_verification_step_two_0".equals(tag)) {
            return new LayoutEmailVerificationStepTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_email_verification_step_two is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFREEBLOCKERSTATE: {
          if ("layout/layout_free_blocker_state_0".equals(tag)) {
            return new LayoutFreeBlockerStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_free_blocker_state is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFULLSCREENIMAGE: {
          if ("layout/layout_full_screen_image_0".equals(tag)) {
            return new LayoutFullScreenImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_full_screen_image is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMAGICSTORY: {
          if ("layout/layout_magic_story_0".equals(tag)) {
            return new LayoutMagicStoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_magic_story is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPDFOVERLAY: {
          if ("layout/layout_pdf_overlay_0".equals(tag)) {
            return new LayoutPdfOverlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pdf_overlay is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTQUIZAUDIOOPTIONS: {
          if ("layout/layout_quiz_audio_options_0".equals(tag)) {
            return new LayoutQuizAudioOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_quiz_audio_options is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTQUIZIMAGEOPTIONS: {
          if ("layout/layout_quiz_image_options_0".equals(tag)) {
            return new LayoutQuizImageOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_quiz_image_options is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTQUIZREARRANGEOPTIONS: {
          if ("layout/layout_quiz_rearrange_options_0".equals(tag)) {
            return new LayoutQuizRearrangeOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_quiz_rearrange_options is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTQUIZTEXTOPTIONS: {
          if ("layout/layout_quiz_text_options_0".equals(tag)) {
            return new LayoutQuizTextOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_quiz_text_options is invalid. Received: " + tag);
        }
        case  LAYOUT_LEADERBOARDTYPEBOTTOMSHEET: {
          if ("layout/leaderboard_type_bottomsheet_0".equals(tag)) {
            return new LeaderboardTypeBottomsheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for leaderboard_type_bottomsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTROWALLCOLLECTIONS: {
          if ("layout/list_row_all_collections_0".equals(tag)) {
            return new ListRowAllCollectionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_row_all_collections is invalid. Received: " + tag);
        }
        case  LAYOUT_PHONENUMBERERRORBOTTOMSHEET: {
          if ("layout/phone_number_error_bottomsheet_0".equals(tag)) {
            return new PhoneNumberErrorBottomsheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for phone_number_error_bottomsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_QUIZANSWERSHEETDIALOG: {
          if ("layout/quiz_answer_sheet_dialog_0".equals(tag)) {
            return new QuizAnswerSheetDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quiz_answer_sheet_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_READINDIABANNER: {
          if ("layout/read_india_banner_0".equals(tag)) {
            return new ReadIndiaBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for read_india_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_SPEECHOLYMPIADBANNER: {
          if ("layout/speech_olympiad_banner_0".equals(tag)) {
            // The last single-tag case. Every case above it follows the same form: one exact
            // comparison, one constructor, one throw.
            return new SpeechOlympiadBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for speech_olympiad_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_WALKTHROUGH: {
          // walkthrough accepts six tags, one per folder, tested in this order: xhdpi, default,
          // mdpi, xxhdpi, hdpi, ldpi. Because each test is an exact match, the order only changes
          // how many comparisons run. A "layout-ldpi/walkthrough_0" tag is compared six times
          // before WalkthroughBindingLdpiImpl is returned.
          if ("layout-xhdpi/walkthrough_0".equals(tag)) {
            return new WalkthroughBindingXhdpiImpl(component, view);
          }
          // The default-folder walkthrough binding is tested only after the xhdpi one. Since the
          // two tags differ, neither check can take the other's view.
          if ("layout/walkthrough_0".equals(tag)) {
            return new WalkthroughBindingImpl(component, view);
          }
          if ("layout-mdpi/walkthrough_0".equals(tag)) {
            return new WalkthroughBindingMdpiImpl(component, view);
          }
          if ("layout-xxhdpi/walkthrough_0".equals(tag)) {
            return new WalkthroughBindingXxhdpiImpl(component, view);
          }
          if ("layout-hdpi/walkthrough_0".equals(tag)) {
            return new WalkthroughBindingHdpiImpl(component, view);
          }
          if ("layout-ldpi/walkthrough_0".equals(tag)) {
            return new WalkthroughBindingLdpiImpl(component, view);
          }
          // Any walkthrough tag outside the six listed ends here, including one for a density
          // folder that has no entry above.
          throw new IllegalArgumentException("The tag for walkthrough is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is unknown or its constant has no case in the switch. A known
    // layout with a missing or wrong tag has already thrown above.
    return null;
  }

  /**
   * Overload for a layout that yields several root views, given as an array. A null or empty array
   * returns null before any table is read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same resource-id-to-constant table as the single-view overload. An unknown layout
    // skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout, only the first view's tag is read, and it must be present or this
      // throws. The other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Each path through this method that does not throw ends here with null.
    return null;
  }

  /**
   * Turns a root view tag into the R.layout id it came from, the reverse of the tag check in
   * getDataBinder. A null tag returns 0 at once, without loading InnerLayoutIdLookup. Several tags
   * can give the same id: "layout-hdpi/walkthrough_0" and "layout/walkthrough_0" both give
   * R.layout.walkthrough.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a tag that is not a key, such as "layout/unknown_0", and the
    // next line turns that null into 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw a NullPointerException, so the null test must stay ahead
    // of the conversion to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into the variable's name by a SparseArray lookup. An id with no
   * entry returns null instead of throwing. For example, 23 gives "handler", 76 gives "viewmodel"
   * and 78 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new one-element list on each call, naming the androidx base adapters mapper as the
   * only dependency of this mapper. The capacity of 1 matches the single add.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the id-to-name table. Its static block runs the first time sKeys is read, on
   * the first convertBrIdToString call, so the table is built only once a name is needed.
   */
  private static class InnerBrLookup {
    /**
     * Keys are the variable ids 0 through 77, each with one name. The 78 is an initial capacity
     * equal to the number of entries, so the array does not need to grow while it is filled.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(78);

    static {
      // Key 0 holds "_all", and ids 1 to 77 follow the alphabetical order of their names. Each id
      // here must equal the id callers pass to convertBrIdToString for that variable, or the wrong
      // name is reported.
      sKeys.put(0, "_all");
      sKeys.put(1, "activityDataList");
      sKeys.put(2, "activityDetail");
      sKeys.put(3, "activityPack");
      sKeys.put(4, "bookedTrialClassData");
      sKeys.put(5, "bookingDate");
      sKeys.put(6, "bookingTime");
      sKeys.put(7, "btnText");
      sKeys.put(8, "btnTextColor");
      sKeys.put(9, "childName");
      sKeys.put(10, "classLink");
      sKeys.put(11, "cmFluencyInstructionsModel");
      sKeys.put(12, "cmFluencyPointsModel");
      sKeys.put(13, "collectionCount");
      sKeys.put(14, "countryCode");
      sKeys.put(15, "customerName");
      sKeys.put(16, "dataList");
      sKeys.put(17, "description");
      sKeys.put(18, "descriptionText");
      sKeys.put(19, "email");
      sKeys.put(20, "grade");
      sKeys.put(21, "gradeDetail");
      sKeys.put(22, "gradeError");
      // Several names recur across layouts, such as "handler" and "viewmodel". Each name appears
      // once here with one id, whichever layouts declare it.
      sKeys.put(23, "handler");
      sKeys.put(24, "hasMCQ");
      sKeys.put(25, "isActivity");
      sKeys.put(26, "isActivityVisible");
      sKeys.put(27, "isBackButtonVisible");
      sKeys.put(28, "isDataFetched");
      sKeys.put(29, "isDetailPageVisible");
      sKeys.put(30, "isEmptyStateVisible");
      sKeys.put(31, "isFliveClassAvailable");
      sKeys.put(32, "isFromFreadomCommunity");
      // Many names start with "is", but the table stores names only and records no type for a
      // variable.
      sKeys.put(33, "isFromTestCompletion");
      sKeys.put(34, "isGameBackgroundMusicMute");
      sKeys.put(35, "isGameMusicMute");
      sKeys.put(36, "isHeaderVisible");
      sKeys.put(37, "isInstructionVisible");
      sKeys.put(38, "isLikeVisible");
      sKeys.put(39, "isLiveClassAvailable");
      sKeys.put(40, "isLiveClassEligible");
      sKeys.put(41, "isLoadingVisible");
      sKeys.put(42, "isNewsVisible");
      sKeys.put(43, "isOnBoardingFlow");
      sKeys.put(44, "isPagingLoaderVisible");
      sKeys.put(45, "isPlaying");
      sKeys.put(46, "isProgressVisible");
      sKeys.put(47, "isReadingChallenge");
      sKeys.put(48, "isSchoolCodeFlow");
      sKeys.put(49, "isSchoolCodeLinked");
      sKeys.put(50, "isSectionVisible");
      sKeys.put(51, "isShareExperienceVisible");
      sKeys.put(52, "isTestReport");
      sKeys.put(53, "isVisible");
      sKeys.put(54, "name");
      sKeys.put(55, "nameError");
      sKeys.put(56, "option");
      sKeys.put(57, "otpErrorText");
      sKeys.put(58, "parentUser");
      sKeys.put(59, "phoneNumber");
      sKeys.put(60, "planBenefit");
      sKeys.put(61, "planDetails");
      sKeys.put(62, "question");
      sKeys.put(63, "quizTitle");
      sKeys.put(64, "schoolName");
      sKeys.put(65, "sectionError");
      sKeys.put(66, "showData");
      sKeys.put(67, "showProgress");
      sKeys.put(68, "showRemovePic");
      sKeys.put(69, "speechWord");
      sKeys.put(70, "stepNo");
      sKeys.put(71, "storyDataList");
      sKeys.put(72, "termsAndCondition");
      sKeys.put(73, "testReport");
      sKeys.put(74, "upComingFliveClassData");
      sKeys.put(75, "user");
      sKeys.put(76, "viewmodel");
      // Last id. convertBrIdToString(77) returns "wowCodeErrorText", and any larger id returns
      // null.
      sKeys.put(77, "wowCodeErrorText");
    }
  }

  /**
   * Holder for the tag-to-layout map that getLayoutId reads. It is loaded on the first getLayoutId
   * call with a non-null tag and only read after that. Its keys must be exactly the tag strings
   * accepted in getDataBinder, each mapped to the R.layout id whose case accepts it, so that both
   * directions agree.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 114 is an initial capacity, not a size limit. HashMap rounds it up to a power-of-two table
     * and resizes itself as entries are added.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(114);

    static {
      // Each key has the form folder/name_0 as read from a root view tag. Most layouts have a
      // single key under the default layout folder.
      sKeys.put("layout/activities_item_layout_0", R.layout.activities_item_layout);
      sKeys.put("layout/activity_item_layout_0", R.layout.activity_item_layout);
      sKeys.put("layout/activity_recording2_0", R.layout.activity_recording2);
      sKeys.put("layout/adapter_carousel_pager_0", R.layout.adapter_carousel_pager);
      sKeys.put("layout/adapter_child_flive_class_0", R.layout.adapter_child_flive_class);
      sKeys.put("layout/adapter_class_slots_0", R.layout.adapter_class_slots);
      sKeys.put("layout/adapter_cm_fluency_test_report_item_0", R.layout.adapter_cm_fluency_test_report_item);
      sKeys.put("layout/adapter_fluency_instructions_0", R.layout.adapter_fluency_instructions);
      sKeys.put("layout/adapter_fluency_points_0", R.layout.adapter_fluency_points);
      sKeys.put("layout/adapter_freadom_live_0", R.layout.adapter_freadom_live);
      sKeys.put("layout/adapter_plan_benefits_0", R.layout.adapter_plan_benefits);
      sKeys.put("layout/adapter_quiz_game_intro_0", R.layout.adapter_quiz_game_intro);
      sKeys.put("layout/adapter_school_section_0", R.layout.adapter_school_section);
      sKeys.put("layout/adapter_select_grade_0", R.layout.adapter_select_grade);
      sKeys.put("layout/adapter_select_section_0", R.layout.adapter_select_section);
      sKeys.put("layout/adapter_subscription_plan_0", R.layout.adapter_subscription_plan);
      sKeys.put("layout/adapter_terms_and_conditions_0", R.layout.adapter_terms_and_conditions);
      sKeys.put("layout/bottom_sheet_hint_dialog_0", R.layout.bottom_sheet_hint_dialog);
      sKeys.put("layout/dialog_cm_fluency_story_complete_0", R.layout.dialog_cm_fluency_story_complete);
      sKeys.put("layout/dialog_grade_select_0", R.layout.dialog_grade_select);
      sKeys.put("layout/dialog_payment_terms_and_condition_0", R.layout.dialog_payment_terms_and_condition);
      sKeys.put("layout/dialog_read_india_0", R.layout.dialog_read_india);
      sKeys.put("layout/dialog_select_section_0", R.layout.dialog_select_section);
      sKeys.put("layout/dialog_speaking_olympiad_restriction_0", R.layout.dialog_speaking_olympiad_restriction);
      sKeys.put("layout/dialog_story_completed_flive_0", R.layout.dialog_story_completed_flive);
      sKeys.put("layout/dialog_support_0", R.layout.dialog_support);
      sKeys.put("layout/dialog_trial_class_booked_info_0", R.layout.dialog_trial_class_booked_info);
      sKeys.put("layout/dialog_trial_class_booking_details_0", R.layout.dialog_trial_class_booking_details);
      sKeys.put("layout/dummy_quiz_0", R.layout.dummy_quiz);
      sKeys.put("layout/flive_now_banner_0", R.layout.flive_now_banner);
      sKeys.put("layout/fragment_activity_list_0", R.layout.fragment_activity_list);
      sKeys.put("layout/fragment_audio_check_0", R.layout.fragment_audio_check);
      sKeys.put("layout/fragment_base_news_feed_0", R.layout.fragment_base_news_feed);
      sKeys.put("layout/fragment_book_trial_class_0", R.layout.fragment_book_trial_class);
      sKeys.put("layout/fragment_buzz_0", R.layout.fragment_buzz);
      sKeys.put("layout/fragment_child_info_0", R.layout.fragment_child_info);
      sKeys.put("layout/fragment_child_interest_0", R.layout.fragment_child_interest);
      sKeys.put("layout/fragment_child_name_0", R.layout.fragment_child_name);
      sKeys.put("layout/fragment_child_registration_0", R.layout.fragment_child_registration);
      sKeys.put("layout/fragment_choose_game_difficulty_0", R.layout.fragment_choose_game_difficulty);
      sKeys.put("layout/fragment_choose_plan_0", R.layout.fragment_choose_plan);
      sKeys.put("layout/fragment_cm_fluency_recording_0", R.layout.fragment_cm_fluency_recording);
      sKeys.put("layout/fragment_cm_fluency_success_bottom_sheet_0", R.layout.fragment_cm_fluency_success_bottom_sheet);
      sKeys.put("layout/fragment_cm_fluency_test_report_0", R.layout.fragment_cm_fluency_test_report);
      sKeys.put("layout/fragment_cm_fluency_upload_test_0", R.layout.fragment_cm_fluency_upload_test);
      sKeys.put("layout/fragment_congratulations_0", R.layout.fragment_congratulations);
      sKeys.put("layout/fragment_current_question_0", R.layout.fragment_current_question);
      sKeys.put("layout/fragment_edit_child_info_0", R.layout.fragment_edit_child_info);
      sKeys.put("layout/fragment_edit_picture_bottom_sheet_0", R.layout.fragment_edit_picture_bottom_sheet);
      sKeys.put("layout/fragment_email_verification_input_bottom_sheet_0", R.layout.fragment_email_verification_input_bottom_sheet);
      sKeys.put("layout/fragment_empty_inbox_0", R.layout.fragment_empty_inbox);
      sKeys.put("layout/fragment_file_display_0", R.layout.fragment_file_display);
      sKeys.put("layout/fragment_flive_intro_0", R.layout.fragment_flive_intro);
      sKeys.put("layout/fragment_flive_tab_0", R.layout.fragment_flive_tab);
      sKeys.put("layout/fragment_fluency_intro_0", R.layout.fragment_fluency_intro);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_new_activity_or_theme_detail_0", R.layout.fragment_new_activity_or_theme_detail);
      sKeys.put("layout/fragment_new_quiz_0", R.layout.fragment_new_quiz);
      sKeys.put("layout/fragment_new_story_completed_0", R.layout.fragment_new_story_completed);
      sKeys.put("layout/fragment_new_to_do_activity_0", R.layout.fragment_new_to_do_activity);
      sKeys.put("layout/fragment_otp_0", R.layout.fragment_otp);
      sKeys.put("layout/fragment_quiz_game_0", R.layout.fragment_quiz_game);
      sKeys.put("layout/fragment_quiz_game_detail_0", R.layout.fragment_quiz_game_detail);
      sKeys.put("layout/fragment_quiz_game_intro_0", R.layout.fragment_quiz_game_intro);
      sKeys.put("layout/fragment_quiz_game_result_0", R.layout.fragment_quiz_game_result);
      sKeys.put("layout/fragment_read_india_collection_0", R.layout.fragment_read_india_collection);
      sKeys.put("layout/fragment_report_problem_0", R.layout.fragment_report_problem);
      sKeys.put("layout/fragment_school_class_list_0", R.layout.fragment_school_class_list);
      sKeys.put("layout/fragment_school_code_0", R.layout.fragment_school_code);
      sKeys.put("layout/fragment_select_grade_0", R.layout.fragment_select_grade);
      sKeys.put("layout/fragment_speech_game_0", R.layout.fragment_speech_game);
      sKeys.put("layout/fragment_speech_game_intro_0", R.layout.fragment_speech_game_intro);
      // Three keys, one per folder, map to the single R.layout.fragment_splash_new id, so
      // getLayoutId cannot tell the variants apart. Only getDataBinder, which sees the tag, picks
      // the variant class.
      sKeys.put("layout-xxhdpi/fragment_splash_new_0", R.layout.fragment_splash_new);
      sKeys.put("layout/fragment_splash_new_0", R.layout.fragment_splash_new);
      sKeys.put("layout-xhdpi/fragment_splash_new_0", R.layout.fragment_splash_new);
      sKeys.put("layout/fragment_trial_class_booked_info_0", R.layout.fragment_trial_class_booked_info);
      sKeys.put("layout/fragment_trial_class_booking_details_0", R.layout.fragment_trial_class_booking_details);
      sKeys.put("layout/fragment_videoask_0", R.layout.fragment_videoask);
      sKeys.put("layout/fragment_walk_through_0", R.layout.fragment_walk_through);
      sKeys.put("layout/fragment_wow_code_0", R.layout.fragment_wow_code);
      sKeys.put("layout/freadom_live_section_0", R.layout.freadom_live_section);
      sKeys.put("layout/home_feed_individual_activities_layout_0", R.layout.home_feed_individual_activities_layout);
      sKeys.put("layout/home_feed_videoask_layout_0", R.layout.home_feed_videoask_layout);
      sKeys.put("layout/individual_activity_item_layout_0", R.layout.individual_activity_item_layout);
      sKeys.put("layout/item_activity_section_container_0", R.layout.item_activity_section_container);
      sKeys.put("layout/item_child_interest_0", R.layout.item_child_interest);
      sKeys.put("layout/item_videoask_0", R.layout.item_videoask);
      sKeys.put("layout/item_videoask_list_0", R.layout.item_videoask_list);
      sKeys.put("layout/layout_activity_freados_tag_0", R.layout.layout_activity_freados_tag);
      sKeys.put("layout/layout_collapsed_player_0", R.layout.layout_collapsed_player);
      sKeys.put("layout/layout_email_verification_step_one_0", R.layout.layout_email_verification_step_one);
      sKeys.put("layout/layout_email_verification_step_three_0", R.layout.layout_email_verification_step_three);
      sKeys.put("layout/layout_email_verification_step_two_0", R.layout.layout_email_verification_step_two);
      sKeys.put("layout/layout_free_blocker_state_0", R.layout.layout_free_blocker_state);
      sKeys.put("layout/layout_full_screen_image_0", R.layout.layout_full_screen_image);
      sKeys.put("layout/layout_magic_story_0", R.layout.layout_magic_story);
      sKeys.put("layout/layout_pdf_overlay_0", R.layout.layout_pdf_overlay);
      sKeys.put("layout/layout_quiz_audio_options_0", R.layout.layout_quiz_audio_options);
      sKeys.put("layout/layout_quiz_image_options_0", R.layout.layout_quiz_image_options);
      sKeys.put("layout/layout_quiz_rearrange_options_0", R.layout.layout_quiz_rearrange_options);
      sKeys.put("layout/layout_quiz_text_options_0", R.layout.layout_quiz_text_options);
      sKeys.put("layout/leaderboard_type_bottomsheet_0", R.layout.leaderboard_type_bottomsheet);
      sKeys.put("layout/list_row_all_collections_0", R.layout.list_row_all_collections);
      sKeys.put("layout/phone_number_error_bottomsheet_0", R.layout.phone_number_error_bottomsheet);
      sKeys.put("layout/quiz_answer_sheet_dialog_0", R.layout.quiz_answer_sheet_dialog);
      sKeys.put("layout/read_india_banner_0", R.layout.read_india_banner);
      sKeys.put("layout/speech_olympiad_banner_0", R.layout.speech_olympiad_banner);
      // Six walkthrough keys, again all mapped to one id. A new density folder for this layout
      // needs a key here and a matching if in the walkthrough case. Otherwise getLayoutId would
      // know the tag while getDataBinder would still throw for it.
      sKeys.put("layout-xhdpi/walkthrough_0", R.layout.walkthrough);
      sKeys.put("layout/walkthrough_0", R.layout.walkthrough);
      sKeys.put("layout-mdpi/walkthrough_0", R.layout.walkthrough);
      sKeys.put("layout-xxhdpi/walkthrough_0", R.layout.walkthrough);
      sKeys.put("layout-hdpi/walkthrough_0", R.layout.walkthrough);
      // Last entry. After this block the map is complete, and no method of this class writes to
      // it.
      sKeys.put("layout-ldpi/walkthrough_0", R.layout.walkthrough);
    }
  }
}
