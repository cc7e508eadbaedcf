/*
 * Supplies the pages of a home-screen banner carousel in a ViewPager. Each Banner gets a drawable
 * chosen by its bannerType, and a tap produces a navigation request plus analytics events, all
 * handed to the AllFeedListener as HomeFeedChildCallBack values instead of being acted on here.
 * setBannerList must run first, because it stamps bannerIcon on every banner before
 * instantiateItem reads it. Each page inflates its own binding, stored in a shared field that only
 * ever points at the newest page. The assessment and speech-game taps send one event to several
 * analytics channels, and their helpers share a view id through lateinit fields, so their call
 * order matters.
 */
package com.application.freadom.adapters.Home

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import com.application.freadom.R
import com.application.freadom.analytics.clevertap.CleverTapAnalytics
import com.application.freadom.databinding.AdapterCarouselPagerBinding
import com.application.freadom.extensions.getUser
import com.application.freadom.fragments.AllFeedListener
import com.application.freadom.fragments.HomeFeedChildCallBack
import com.application.freadom.listeners.AlertDialogResponseListener
import com.application.freadom.modals.response.Banner
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.clevertap.android.sdk.product_config.CTProductConfigController
import io.branch.referral.util.BranchEvent

/**
 * Each page shows one Banner. The context resolves strings and the stored user, and the listener
 * receives every navigation and analytics request this adapter makes.
 */
class CarouselPagerAdapter(
    val context: Context,
    val listener: AllFeedListener
) : PagerAdapter() {

    /**
     * Starts empty, so getCount returns 0 and no page is built until setBannerList runs. The
     * Banner objects in it are mutated in place by initBannersList.
     */
    private var bannerList = listOf<Banner>()
    /**
     * Holds only the most recently inflated page, because instantiateItem reassigns it for every
     * page.
     */
    private lateinit var binding: AdapterCarouselPagerBinding
    /**
     * Shared view id for the three Start_Assessment events. The CleverTap helper always sets a
     * fresh one, and the Firebase/Facebook and Branch helpers reuse it, so all three report the
     * same id.
     */
    private lateinit var randomViewActivityId: String
    /**
     * Shared view id for the three speech_game events, following the same set-then-reuse pattern
     * as randomViewActivityId.
     */
    private lateinit var speechGameViewId: String

    /**
     * Icons are assigned before notifyDataSetChanged because the pager may call instantiateItem
     * right after it, and initUiComponents reads bannerIcon.
     */
    fun setBannerList(bannerList: List<Banner>) {
        this.bannerList = bannerList
        initBannersList()
        notifyDataSetChanged()
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val layoutInflater =
            container.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToRoot is false, so the view is added exactly once by addView below. Returning the
        // root makes the view itself the page key that isViewFromObject compares against.
        binding =
            DataBindingUtil.inflate(layoutInflater, R.layout.adapter_carousel_pager, container,
                false)
        // Must run before the next instantiateItem call, because that call overwrites binding.
        initUiComponents(position)
        container.addView(binding.root)
        return binding.root
    }

    override fun getCount(): Int {
        return bannerList.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The cast holds because instantiateItem always returns the page's root view as its key.
        val view = `object` as View
        container.removeView(view)
    }

    // Assigns the drawable for each banner type
    private fun initBannersList() {
        // Types with no branch here, such as 4, keep whatever bannerIcon the Banner already held.
        bannerList.forEach {
            when (it.bannerType) {
                1 -> {
                    it.bannerIcon = R.drawable.ic_assess_banner
                }
                2 -> {
                    it.bannerIcon = R.drawable.ic_wow_code_linked_banner
                }
                3 -> {
                    it.bannerIcon = R.drawable.ic_share_freadom_banner
                }
                5 -> {
                    it.bannerIcon = R.drawable.ic_email_verification_banner
                }
                6 -> {
                    it.bannerIcon = R.drawable.ic_find_story_banner
                }
                7 -> {
                    it.bannerIcon = R.drawable.ic_add_school_code_banner
                }
                8 -> {
                    it.bannerIcon = R.drawable.ic_update_school_code_banner
                }
                9 -> {
                    it.bannerIcon = R.drawable.ic_cm_fluency_banner
                }
                10 -> {
                    it.bannerIcon = R.drawable.ic_freadom_university_banner
                }
                11 -> {
                    it.bannerIcon = R.drawable.ic_speech_game_banner
                }
            }
        }
    }

    private fun initUiComponents(position: Int) {
        // bannerItem is captured by the click lambda, so each page reacts with its own banner even
        // after binding has moved on to another page.
        val bannerItem = bannerList[position]
        binding.ivBanner.setImageResource(bannerItem.bannerIcon)

        // Every branch asks the listener to navigate through MoveToNextScreen, passing a numeric
        // screen code and a Bundle. Where analytics helpers exist, they run before the navigation
        // request, except on the assessment path, which sends its events afterwards.
        binding.clRoot.setOnClickListener {

            when (bannerItem.bannerType) {
                1 -> {
                    assessChildBannerClicked()
                }
                2 -> {
                    // The analytics event is sent even when no user is stored, but then nothing
                    // else happens. With an empty or null inviteCode, screen 1015 opens. Otherwise
                    // a single-button alert says a code already exists, and both of its callbacks
                    // do nothing.
                    val user = getUser(context)
                    registerEventWOWCodeCleverTap()
                    val bundle = Bundle()
                    if (user != null) {
                        if (user.inviteCode.isNullOrEmpty())
                            listener.feedsClicked(HomeFeedChildCallBack.MoveToNextScreen
                                (1015, bundle))
                        else {
                            val title = context.getString(R.string.wow_code_exist)
                            Utils.showAlertDialog(context, title, null,
                                object : AlertDialogResponseListener {
                                    override fun onNoButtonClicked() {

                                    }

                                    override fun onYesButtonClicked() {

                                    }
                                }, "Ok")
                        }
                    }
                }
                3 -> {
                    val user = getUser(context)
                    registerEventForReferFreadomCleverTap()
                    val bundle = Bundle()
                    if (user != null) {
                        // Builds a web page URL from the stored phone, the child name (empty if
                        // null) and the selected child id, then opens screen 1020 with it. The
                        // navigation is skipped when no user is stored.
                        val userPhone = Prefs.getPrefsString("userPhone")
                        val childName = user.name ?: ""
                        val childID = Prefs.getPrefsString("selectedChildId")
                        bundle.putString("webview_url",
                            "https://survey-form.example/to/pmv24z?phone=$userPhone" +
                                    "&child_name=$childName&Child_id=$childID")
                        listener.feedsClicked(HomeFeedChildCallBack.MoveToNextScreen
                            (1020, bundle))
                    }
                }
                // Types 5 and 6 send no analytics and pass an empty Bundle.
                5 -> {
                    val bundle = Bundle()
                    listener.feedsClicked(HomeFeedChildCallBack.MoveToNextScreen
                        (1403, bundle))
                }
                6 -> {
                    val bundle = Bundle()
                    listener.feedsClicked(HomeFeedChildCallBack.MoveToNextScreen
                        (7001, bundle))
                }
                // Types 7 and 8 open the same screen, 1402, with arg1 true. Only arg2 and the
                // event name differ, so arg2 is the one value in the Bundle that tells add from
                // update.
                7 -> {
                    registerEventForAddSchoolCode()
                    val bundle = Bundle()
                    bundle.putBoolean("arg1", true)
                    bundle.putString("arg2", "addSchoolCode")
                    bundle.putInt("arg_code", 1402)
                    listener.feedsClicked(HomeFeedChildCallBack.MoveToNextScreen
                        (1402,
                        bundle))
                }
                8 -> {
                    registerEventForUpdateSchoolCode()
                    val bundle = Bundle()
                    bundle.putBoolean("arg1", true)
                    bundle.putString("arg2", "updateSchoolCode")
                    bundle.putInt("arg_code", 1402)
                    listener.feedsClicked(HomeFeedChildCallBack.MoveToNextScreen
                        (1402,
                        bundle))
                }
                // As in types 7, 8 and 11, arg_code repeats the screen code passed to
                // MoveToNextScreen.
                9 -> {
                    registerCleverTapCmFluencyClickEvent()
                    val bundle = Bundle()
                    bundle.putInt("arg_code", 2500)
                    listener.feedsClicked(HomeFeedChildCallBack.MoveToNextScreen
                        (2500, bundle))
                }
                // Opens the link from a string resource in screen 1023, the same code used for the
                // assessment web pages.
                10 -> {
                    registerCleverTapFreadomUniversityClickEvent()
                    val bundle = Bundle()
                    bundle.putString("webview_url",
                        context.getString(R.string.freadom_university_web_link))
                    listener.feedsClicked(HomeFeedChildCallBack.MoveToNextScreen(1023, bundle))
                }
                // The order matters here. The CleverTap helper creates a fresh speechGameViewId,
                // and the next two reuse it, so all three speech_game events carry one view_id per
                // tap.
                11 -> {
                    registerCleverTapSpeechGameClickEvent()
                    registerFirebaseFacebookSpeechGameClickEvent()
                    registerBranchSpeechGameClickEvent()
                    val bundle = Bundle()
                    bundle.putInt("arg_code", 1901)
                    listener.feedsClicked(HomeFeedChildCallBack.MoveToNextScreen
                        (1901, bundle))
                }
                else -> {
                    // Any type not listed above, such as 4, opens the assessment flow, exactly
                    // like type 1.
                    assessChildBannerClicked()
                }
            }

        }
    }

    /**
     * Picks where the assessment banner leads. If the remote product-config flag isTypeFormEnabled
     * is true, the configured typeFormUri opens in screen 1023. Otherwise the user's grade level
     * selects a per-level assessment URL, and any other level falls back to screen 1009. On every
     * path, the three Start_Assessment events are sent after the navigation request.
     */
    private fun assessChildBannerClicked() {
        val user = getUser(context)
        // A missing user gives an empty level and an empty id, which leads to the 1009 fallback
        // whenever the typeform flag is off.
        val userLevel = user?.gradeLevel ?: ""

        val cleverTapObject: CTProductConfigController =
            CleverTapAnalytics.getInstance(context.applicationContext).cleverTapApi.productConfig()
        val getBoolean = cleverTapObject.getBoolean("isTypeFormEnabled")
        var typeForm = cleverTapObject.getString("typeFormUri")
        val userId = user?.id ?: ""
        // Every occurrence of the placeholder xxxxx is replaced with the user id. With no user,
        // the placeholder is simply removed.
        typeForm = typeForm.replace("xxxxx", userId)

        val bundle = Bundle()

        if (getBoolean) {
            bundle.putString("webview_url", typeForm)
            listener.feedsClicked(HomeFeedChildCallBack.MoveToNextScreen(1023, bundle))
        } else {
            when {
                // Matching ignores case, so "level 4" and "LEVEL 4" both hit this branch. In each
                // level branch the user id is appended directly to the resource URL; for example,
                // user id 42 at "Level 6" opens the level-6 URL followed by 42.
                userLevel.isNotEmpty() && userLevel.equals("Level 4",
                    true) -> {
                    val url = context.getString(R.string.assessment_url_level_4)
                    bundle.putString("webview_url", url + userId)
                    listener.feedsClicked(HomeFeedChildCallBack.MoveToNextScreen(1023, bundle))
                }
                userLevel.isNotEmpty() && userLevel.equals("Level 5",
                    true) -> {
                    val url = context.getString(R.string.assessment_url_level_5)
                    bundle.putString("webview_url", url + userId)
                    listener.feedsClicked(HomeFeedChildCallBack.MoveToNextScreen(1023, bundle))
                }
                userLevel.isNotEmpty() && userLevel.equals("Level 6",
                    true) -> {
                    val url = context.getString(R.string.assessment_url_level_6)
                    bundle.putString("webview_url", url + userId)
                    listener.feedsClicked(HomeFeedChildCallBack.MoveToNextScreen(1023, bundle))
                }
                userLevel.isNotEmpty() && userLevel.equals("Level 7",
                    true) -> {
                    val url = context.getString(R.string.assessment_url_level_7)
                    bundle.putString("webview_url", url + userId)
                    listener.feedsClicked(HomeFeedChildCallBack.MoveToNextScreen(1023, bundle))
                }
                userLevel.isNotEmpty() && userLevel.equals("Level 8",
                    true) -> {
                    val url = context.getString(R.string.assessment_url_level_8)
                    bundle.putString("webview_url", url + userId)
                    listener.feedsClicked(HomeFeedChildCallBack.MoveToNextScreen(1023, bundle))
                }
                userLevel.isNotEmpty() && userLevel.equals("Level 9", true) -> {
                    val url = context.getString(R.string.assessment_url_level_9)
                    bundle.putString("webview_url", url + userId)
                    listener.feedsClicked(HomeFeedChildCallBack.MoveToNextScreen(1023, bundle))
                }
                else -> {
                    // Reached for an empty level or any value outside Level 4 to Level 9, such as
                    // "Level 3" or "Level 10".
                    bundle.putInt("arg_code", 1009)
                    listener.feedsClicked(HomeFeedChildCallBack.MoveToNextScreen
                        (1009, bundle))
                }
            }
        }

        // This call must come first: it sets a new randomViewActivityId, which the next two reuse.
        // Swapping the order would make Firebase, Facebook and Branch report the id from an
        // earlier tap.
        registerEventForCommitmentAndAssessmentCleverTap()
        registerEventForCommitmentAndAssessmentFirebaseFacebook()
        registerEventForCommitmentAndAssessmentBranch()
    }

    /**
     * Sends child_id and a fixed source page through the listener rather than calling an analytics
     * SDK directly. The update-school-code, Refer and Link WOWCode helpers build the same map
     * under other event names.
     */
    private fun registerEventForAddSchoolCode() {
        val hashMap = HashMap<String, Any>()

        val selectedChildId = Prefs.getPrefsString("selectedChildId")
        hashMap.put("child_id", selectedChildId)
        hashMap.put("source_page_id", "Home page")

        listener.feedsClicked(HomeFeedChildCallBack.SendAnalyticsEvent
            ("add_school_code_banner", hashMap))
    }

    private fun registerEventForUpdateSchoolCode() {
        val hashMap = HashMap<String, Any>()

        val selectedChildId = Prefs.getPrefsString("selectedChildId")
        hashMap.put("child_id", selectedChildId)
        hashMap.put("source_page_id", "Home page")

        listener.feedsClicked(HomeFeedChildCallBack.SendAnalyticsEvent
            ("update_school_code_banner", hashMap))
    }

    private fun registerEventForReferFreadomCleverTap() {
        val hashMap = HashMap<String, Any>()

        val selectedChildId = Prefs.getPrefsString("selectedChildId")
        hashMap.put("child_id", selectedChildId)
        hashMap.put("source_page_id", "Home page")

        listener.feedsClicked(HomeFeedChildCallBack.SendAnalyticsEvent("Refer", hashMap))
    }

    private fun registerEventWOWCodeCleverTap() {
        val hashMap = HashMap<String, Any>()

        val selectedChildId = Prefs.getPrefsString("selectedChildId")
        hashMap.put("child_id", selectedChildId)
        hashMap.put("source_page_id", "Home page")

        listener.feedsClicked(HomeFeedChildCallBack.SendAnalyticsEvent
            ("Link WOWCode", hashMap))
    }

    private fun registerEventForCommitmentAndAssessmentCleverTap() {
        val hashMap = HashMap<String, Any>()

        // Regenerated on every call and also saved as view_flow_id in Prefs, overwriting any id
        // left there by an earlier flow.
        randomViewActivityId = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id", randomViewActivityId)
        hashMap.put("view_id", randomViewActivityId)
        val selectedChildId = Prefs.getPrefsString("selectedChildId")
        hashMap.put("child_id", selectedChildId)
        hashMap.put("source_page_id", "Home page")
        val user = getUser(context)
        val wowCode = user?.inviteCode ?: ""
        // The value is an empty string when there is no user or no invite code.
        hashMap.put("WoWcode", wowCode)

        listener.feedsClicked(HomeFeedChildCallBack.SendAnalyticsEvent
            ("Start_Assessment", hashMap))
    }

    private fun registerEventForCommitmentAndAssessmentFirebaseFacebook() {
        val bundle = Bundle()

        // Only creates an id if none exists yet. On the normal path the CleverTap helper has just
        // set one, so this reuses it.
        if (!::randomViewActivityId.isInitialized) {
            randomViewActivityId = Utils.getRandomUUID()
            Prefs.setPrefs("view_flow_id", randomViewActivityId)
        }
        bundle.putString("view_id", randomViewActivityId)
        val selectedChildId = Prefs.getPrefsString("selectedChildId")
        bundle.putString("child_id", selectedChildId)
        bundle.putString("source_page_id", "Home page")
        val user = getUser(context)
        val wowCode = user?.inviteCode ?: ""
        bundle.putString("WoWcode", wowCode)

        // The same Bundle instance is passed in both the Facebook and the Firebase requests.
        listener.feedsClicked(HomeFeedChildCallBack.SendFacebookEvent("Start_Assessment", bundle))
        listener.feedsClicked(HomeFeedChildCallBack.SendFirebaseEvent("Start_Assessment", bundle))
    }

    /**
     * Builds the Branch event object here and hands it to the listener, which logs it. The id
     * guard works the same way as in the Firebase/Facebook helper.
     */
    private fun registerEventForCommitmentAndAssessmentBranch() {
        if (!::randomViewActivityId.isInitialized) {
            randomViewActivityId = Utils.getRandomUUID()
            Prefs.setPrefs("view_flow_id", randomViewActivityId)
        }
        val event = BranchEvent("Start_Assessment")
        event.addCustomDataProperty("view_id", randomViewActivityId)
        val selectedChildId = Prefs.getPrefsString("selectedChildId")
        event.addCustomDataProperty("child_id", selectedChildId)
        event.addCustomDataProperty("source_page_id", "Home page")
        val user = getUser(context)
        val wowCode = user?.inviteCode ?: ""
        event.addCustomDataProperty("WoWcode", wowCode)

        listener.feedsClicked(HomeFeedChildCallBack.SendBranchEvent(event))
    }

    /**
     * Uses a local id rather than a shared field because only one channel is sent, but it still
     * overwrites view_flow_id in Prefs.
     */
    private fun registerCleverTapFreadomUniversityClickEvent() {
        val viewActivityId = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id", viewActivityId)

        val bundle = HashMap<String, Any>()

        bundle.put("source_page_id", "Home page")
        val user = getUser(context)
        val childLevel = user?.level ?: ""
        bundle.put("child_level", childLevel)
        bundle.put("view_id", viewActivityId)

        listener.feedsClicked(HomeFeedChildCallBack.SendAnalyticsEvent("freadom_university_banner", bundle))
    }

    private fun registerCleverTapSpeechGameClickEvent() {
        // Always a fresh id, which the Firebase/Facebook and Branch helpers called after this one
        // then reuse.
        speechGameViewId = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id", speechGameViewId)

        val bundle = HashMap<String, Any>()

        bundle.put("source_page_id", "Home page")
        val user = getUser(context)
        val childLevel = user?.level ?: ""
        bundle.put("child_level", childLevel)
        bundle.put("view_id", speechGameViewId)

        listener.feedsClicked(HomeFeedChildCallBack.SendAnalyticsEvent("speech_game", bundle))
    }

    private fun registerFirebaseFacebookSpeechGameClickEvent() {
        val bundle = Bundle()

        // Generates an id only if the CleverTap helper has never run. After it has run once, this
        // helper reuses whatever id was last set.
        if (!::speechGameViewId.isInitialized) {
            speechGameViewId = Utils.getRandomUUID()
            Prefs.setPrefs("view_flow_id", speechGameViewId)
        }

        bundle.putString("source_page_id", "Home page")
        val user = getUser(context)
        val childLevel = user?.level ?: ""
        bundle.putString("child_level", childLevel)
        bundle.putString("view_id", speechGameViewId)

        listener.feedsClicked(HomeFeedChildCallBack.SendFacebookEvent("speech_game", bundle))
        listener.feedsClicked(HomeFeedChildCallBack.SendFirebaseEvent("speech_game", bundle))
    }

    private fun registerBranchSpeechGameClickEvent() {
        val event = BranchEvent("speech_game")

        // Same guard as in the Firebase/Facebook helper, so on the normal path the Branch event
        // reuses the id just created by the CleverTap helper.
        if (!::speechGameViewId.isInitialized) {
            speechGameViewId = Utils.getRandomUUID()
            Prefs.setPrefs("view_flow_id", speechGameViewId)
        }

        event.addCustomDataProperty("source_page_id", "Home page")
        val user = getUser(context)
        val childLevel = user?.level ?: ""
        event.addCustomDataProperty("child_level", childLevel)
        event.addCustomDataProperty("view_id", speechGameViewId)

        listener.feedsClicked(HomeFeedChildCallBack.SendBranchEvent(event))
    }
    /**
     * Follows the university helper's pattern. selectedStoryItem holds a fresh random id, which is
     * saved as view_flow_id and sent as view_id along with the child level.
     */
    private fun registerCleverTapCmFluencyClickEvent() {
        val hashMap = HashMap<String, Any>()

        val selectedStoryItem = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id", selectedStoryItem)
        hashMap.put("view_id", selectedStoryItem)

        hashMap.put("source_page_id", "Home page")
        val user = getUser(context)
        val childLevel = user?.level ?: ""
        hashMap.put("child_level", childLevel)

        listener.feedsClicked(HomeFeedChildCallBack.SendAnalyticsEvent
            ("fluency_test_banner", hashMap))
    }

}
