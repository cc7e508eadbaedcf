/*
 * Shows the intro screen for a reading and speaking fluency test: a toolbar that fades in as the
 * header collapses, two fixed lists of points and instructions, a horizontal list of past test
 * reports and a button to start the test. On view creation it sets up the binding, view models and
 * adapters, then starts RxJava requests that run on the io scheduler and deliver results on the
 * main thread. The results are stored in fields that later button callbacks read. The user-detail
 * request chains into an article request, and every subscription goes into the shared
 * compositeDisposable.
 */
package com.application.freadom.fragments.cmfluency

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.application.freadom.R
import com.application.freadom.activities.BaseActivity
import com.application.freadom.adapters.cmfluency.CmFluencyTestReportsAdapter
import com.application.freadom.adapters.cmfluency.FluencyInstructionsAdapter
import com.application.freadom.adapters.cmfluency.FluencyPointsAdapter
import com.application.freadom.analytics.clevertap.CleverTapAnalytics
import com.application.freadom.customviews.CustomTextView
import com.application.freadom.databinding.FragmentFluencyIntroBinding
import com.application.freadom.dialog.CmFluencyStoryCompleteDialog
import com.application.freadom.dialog.CmFluencyStoryCompleteHandler
import com.application.freadom.extensions.cmFluencyDeepLink
import com.application.freadom.extensions.getUser
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.modals.CmFluencyInstructionsModel
import com.application.freadom.modals.CmFluencyPointsModel
import com.application.freadom.modals.response.cmfluency.CmFluencyArticle
import com.application.freadom.modals.response.cmfluency.FluencyUserDetail
import com.application.freadom.modals.response.cmfluency.TestReport
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.CmFluencyViewModel
import com.application.freadom.viewmodels.trialClass.TrialClassViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.HashMap
import kotlin.math.abs

class FluencyIntroFragment : BaseFragment(), FluencyIntroHandler, CmFluencyStoryCompleteHandler {

    companion object {
        private val TAG = FluencyIntroFragment::class.java.simpleName

        /**
         * Builds the fragment with the given bundle as its arguments, which the framework keeps
         * across recreation.
         */
        fun newInstance(args: Bundle) = FluencyIntroFragment().apply {
            arguments = args
        }
    }

    private lateinit var binding: FragmentFluencyIntroBinding
    private lateinit var cmFluencyViewModel: CmFluencyViewModel
    private lateinit var fluencyPointsAdapter: FluencyPointsAdapter
    /**
     * Stays null until an article request succeeds; if the test is started before then, the
     * article key is left out of the bundle.
     */
    private var cmFluencyArticle: CmFluencyArticle? = null
    /**
     * Stays null until the detail request succeeds and remains null if it fails, which changes the
     * take-test branch chosen below.
     */
    private var fluencyUserDetail: FluencyUserDetail? = null
    private lateinit var fluencyInstructionsAdapter: FluencyInstructionsAdapter
    private lateinit var cmFluencyTestReportsAdapter: CmFluencyTestReportsAdapter
    /**
     * Starts empty and is replaced as a whole when reports load; it is indexed by adapter position
     * in onPDFViewerClicked.
     */
    private var cmFluencyReportList: List<TestReport> = emptyList()
    private lateinit var trialClassViewModel: TrialClassViewModel
    /**
     * Read once from a feature flag in initComponents; the flag defaults to true when no value is
     * available.
     */
    private var isFliveBannerVisible: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root view itself.
        this.binding = FragmentFluencyIntroBinding.inflate(inflater, container, false)
        return this.binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        animateToolBar()
        // Runs after onCreateView, so the lateinit binding is already set when initComponents uses
        // it.
        initComponents()
    }


    override fun onBackButtonCallBack() {
        navigateBack()
    }

    override fun onShareButtonCallBack() {
        requireContext().cmFluencyDeepLink()
    }

    override fun onTakeTestButtonCallBack() {
        // A finished test shows the completion dialog instead of starting a new recording
        if ((fluencyUserDetail != null && fluencyUserDetail!!.is_completed) && cmFluencyReportList.isNotEmpty()) {
            CmFluencyStoryCompleteDialog.newInstance(null, this)
                .show(childFragmentManager, TAG)
        } else if (fluencyUserDetail == null && cmFluencyReportList.size > 2) {
            CmFluencyStoryCompleteDialog.newInstance(null, this)
                .show(childFragmentManager, TAG)
        } else {
            // Reached when detail is loaded but not completed, when it is completed but no reports
            // exist, or when detail is null with at most two reports.
            registerCleverTapCmFluencyTestStartEvent()
            val bundle = Bundle()
            // Each object is passed as a JSON string, under arg1 for the article and arg2 for the
            // user detail.
            if (cmFluencyArticle != null)
                bundle.putString("arg1", JsonUtils.jsonify(cmFluencyArticle))
            if (fluencyUserDetail != null) {
                bundle.putString("arg2", JsonUtils.jsonify(fluencyUserDetail))
            }
            openFragment(2501, bundle)
        }
    }

    override fun onCloseButtonCallBack() {

    }

    override fun onSeeAllButtonCallBack() {
        moveToCmFluencyTestReportSection()
    }

    override fun onInstructionHideShowCallBack() {
        // Flips the bound flag on each tap, so repeated taps alternate between showing and hiding
        // the instructions.
        binding.isInstructionVisible = !binding.isInstructionVisible
    }

    override fun onBookTrialClassCallBack() {
        registerEventForFliveBannerCleverTap()
        val args = Bundle()
        args.putInt("arg_code", 1504)
        (requireActivity() as BaseActivity).moveToTrialClassActivity(args, false)
    }

    override fun onBackToFeedCallBack() {
        finishActivity()
    }

    override fun onViewReportButtonCallBack() {
        moveToCmFluencyTestReportSection()
    }

    private fun animateToolBar() {
        // Called on every app bar offset change; verticalOffset runs from 0 when fully expanded to
        // minus totalScrollRange when fully collapsed.
        binding.appBarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            AppLog.d("Vertical offset : ", abs(verticalOffset).toString())
            AppLog.d("App bar scroll offset : ", appBarLayout?.totalScrollRange.toString())
            AppLog.d(
                "Alpha offset : ",
                abs(verticalOffset / appBarLayout!!.totalScrollRange).toString()
            )
            // Float division gives a toolbar alpha from 0 to 1; for example, an offset of -100
            // with a range of 200 gives 0.5.
            binding.myToolBar.alpha = abs(verticalOffset.toFloat() / appBarLayout.totalScrollRange)
        }
    }

    private fun initComponents() {
        binding.handler = this
        // Both view models are scoped to this fragment, so they are not shared with the activity.
        cmFluencyViewModel = ViewModelProvider(this).get(CmFluencyViewModel::class.java)
        trialClassViewModel = ViewModelProvider(this).get(TrialClassViewModel::class.java)
        // featureFlag().get returns the second argument, true, when the flag has no fetched value.
        isFliveBannerVisible =
            CleverTapAnalytics.getInstance(requireContext().applicationContext).cleverTapApi.featureFlag()["isFliveBannerVisible", true]
        AppLog.e(TAG, "isFliveBannerVisible  =  $isFliveBannerVisible")
        binding.tvToolBarTitle.text = getString(R.string.speaking_olympiad)

        binding.incTagLayout.findViewById<CustomTextView>(R.id.tvTag1).apply {
            visibility = View.VISIBLE
            text = getString(R.string.reading)
        }

        binding.incTagLayout.findViewById<CustomTextView>(R.id.tvTag2).apply {
            visibility = View.VISIBLE
            text = getString(R.string.speaking)
        }

        // The eligibility check only runs when the banner flag is on; otherwise
        // isLiveClassAvailable is never set here.
        if (isFliveBannerVisible) {
            requestLiveClassesEligibilityAPI()
        }
        // The adapters are created before the requests because the reports callback uses the
        // lateinit report adapter.
        setFluencyPointsAdapter()
        setFluencyInstructionsAdapter()
        setTestReportsAdapter()
        requestCmFluencyTestReports()
        // Started last; its result decides which article request follows.
        requestFluencyDetailForUser()
    }

    private fun requestFluencyDetailForUser() {
        // The loader is shown on subscription and hidden in both the success and error branches,
        // so it does not stay on screen after the request ends.
        compositeDisposable.add(cmFluencyViewModel.requestFluencyDetailForUser()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { Utils.showLoader(requireContext(), getString(R.string.loading)) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Utils.hideLoader()
                fluencyUserDetail = it
                // Flive users get the article for their passage_id, and all other users get one
                // chosen by grade.
                if (it.is_flive_user) {
                    requestCmFluencyArticlesForFliveUser(it.passage_id)
                } else {
                    requestCmFluencyArticles()
                }
            }, {
                Utils.hideLoader()
                // On failure fluencyUserDetail stays null, but a grade-based article is still
                // requested so the test can start.
                requestCmFluencyArticles()
                it.printStackTrace()
            })
        )
    }

    private fun requestLiveClassesEligibilityAPI() {
        compositeDisposable.add(trialClassViewModel.requestLiveClassesEligibilityAPI()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Both status checks ignore case, so "Trial" with no upcoming class sets the flag.
                // The flag is only ever set to true here and never reset; errors are only printed.
                if (!it.is_upcoming_class &&
                    (it.classes_subscription_status.equals(
                        "trial",
                        true
                    ) || it.classes_subscription_status.equals(
                        "subscribed",
                        true
                    ))
                ) {
                    binding.isLiveClassAvailable = true
                }
            }, {
                it.printStackTrace()
            }))
    }

    private fun moveToCmFluencyTestReportSection() {
        val bundle = Bundle()
        // Opens the report section with arg1 set to false.
        bundle.putBoolean("arg1", false)
        openFragment(2502, bundle)
    }

    private fun setFluencyPointsAdapter() {
        binding.rvFluencyPoints.layoutManager = LinearLayoutManager(requireContext())
        fluencyPointsAdapter = FluencyPointsAdapter()
        binding.rvFluencyPoints.adapter = fluencyPointsAdapter
        binding.rvFluencyPoints.isNestedScrollingEnabled = false
        // Fills the list with three fixed items from string resources, in the order record, submit
        // and feedback.
        fluencyPointsAdapter.getFluencyPointsList(makeCmFluencyListData())
    }

    private fun makeCmFluencyListData(): List<CmFluencyPointsModel> {
        // The list order here is the display order in the points list.
        val allCmFluencyPointsModelList = mutableListOf<CmFluencyPointsModel>()
        allCmFluencyPointsModelList.add(
            CmFluencyPointsModel(
                R.drawable.ic_record_fluency_story,
                getString(R.string.record_story_message)
            )
        )
        allCmFluencyPointsModelList.add(
            CmFluencyPointsModel(
                R.drawable.ic_submit_fluency_recording,
                getString(R.string.submit_recording_message)
            )
        )
        allCmFluencyPointsModelList.add(
            CmFluencyPointsModel(
                R.drawable.ic_feedback_fluency_recording,
                getString(R.string.teachers_feedback_message)
            )
        )
        return allCmFluencyPointsModelList
    }

    private fun setFluencyInstructionsAdapter() {
        binding.rvFluencyTestInstructions.layoutManager = LinearLayoutManager(requireContext())
        fluencyInstructionsAdapter = FluencyInstructionsAdapter()
        binding.rvFluencyTestInstructions.adapter = fluencyInstructionsAdapter
        // With nested scrolling off, the list does not scroll on its own inside the outer
        // scrolling container.
        binding.rvFluencyTestInstructions.isNestedScrollingEnabled = false
        // Three fixed entries: noise, reading and recording advice, shown in this order.
        fluencyInstructionsAdapter.setFluencyInstructionsList(makeCmFluencyInstructionsData())
    }

    private fun makeCmFluencyInstructionsData(): List<CmFluencyInstructionsModel> {
        val allCmFluencyInstructionsModelList = mutableListOf<CmFluencyInstructionsModel>()
        allCmFluencyInstructionsModelList.add(
            CmFluencyInstructionsModel(
                R.drawable.ic_noise_fluency,
                getString(R.string.no_noise_message)
            )
        )
        allCmFluencyInstructionsModelList.add(
            CmFluencyInstructionsModel(
                R.drawable.ic_read_fluency_message,
                getString(R.string.read_fluency_text_message)
            )
        )
        allCmFluencyInstructionsModelList.add(
            CmFluencyInstructionsModel(
                R.drawable.ic_record_fluency,
                getString(R.string.record_review_fluency_message)
            )
        )
        return allCmFluencyInstructionsModelList
    }

    private fun setTestReportsAdapter() {
        binding.rvReports.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        // The lambda receives an adapter position, which matches cmFluencyReportList because that
        // same list is handed to the adapter.
        cmFluencyTestReportsAdapter = CmFluencyTestReportsAdapter({ position ->
            onPDFViewerClicked(position)
        }, true)
        binding.rvReports.adapter = cmFluencyTestReportsAdapter
    }

    private fun onPDFViewerClicked(position: Int) {
        registerCleverTapCmFluencyTestViewReportsEvent()
        val bundle = Bundle()
        bundle.putString("content_type", "pdf")
        // Opens the report as PDF content in the stories activity, using the report's link as the
        // media URL.
        bundle.putString("media_url", cmFluencyReportList[position].report_link)
        bundle.putInt(
            "arg_code",
            6005
        )
        (requireActivity() as BaseActivity).moveToStoriesActivity(bundle, false)
    }

    private fun requestCmFluencyTestReports() {
        compositeDisposable.add(
            cmFluencyViewModel.requestTestReports(getUser(requireContext())?.id ?: "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    cmFluencyReportList = it
                    // True only when at least one report came back.
                    binding.isTestReport = it.isNotEmpty()
                    cmFluencyTestReportsAdapter.getCmFluencyTestReportList(cmFluencyReportList)
                    AppLog.d("success", "success")
                }, {
                    // On error only a toast is shown, and the previous list, empty at first, is
                    // kept.
                    Utils.showToast(requireContext(), it.message)
                })
        )
    }

    private fun requestCmFluencyArticlesForFliveUser(passageId: String) {
        compositeDisposable.add(
            cmFluencyViewModel.getCmFluencyArticlesForFliveUser(passageId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Stored without updating the UI; it is read only when the take-test button is
                    // tapped.
                    cmFluencyArticle = it
                    AppLog.d("tag", "success")
                }, {
                    Utils.showToast(requireContext(), it.message)
                })
        )
    }

    private fun requestCmFluencyArticles() {
        compositeDisposable.add(
            cmFluencyViewModel.getCmFluencyArticles(getUser(requireContext())?.grade?.gradeName ?: "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    cmFluencyArticle = it
                    AppLog.d("tag", "success")
                }, {
                    Utils.showToast(requireContext(), it.message)
                })
        )
    }

    private fun registerCleverTapCmFluencyTestStartEvent() {
        val prop: java.util.HashMap<String, Any> = java.util.HashMap()
        // Reuses the id saved by the latest banner tap, so start events share that flow id.
        prop["view_id"] = Prefs.getPrefsString("view_flow_id")
        prop["child_level"] = getUser(requireContext())?.level ?: ""
        sendCleverTapEvent("fluency_test_start", prop)
    }

    private fun registerCleverTapCmFluencyTestViewReportsEvent() {
        val prop: java.util.HashMap<String, Any> = java.util.HashMap()
        prop["view_id"] = Prefs.getPrefsString("view_flow_id")
        // An empty string is sent when the user or level is missing.
        prop["child_level"] = getUser(requireContext())?.level ?: ""
        sendCleverTapEvent("fluency_test_view_reports", prop)
    }

    private fun registerEventForFliveBannerCleverTap() {
        val prop: HashMap<String, Any> = HashMap()
        // A new id is created on each banner tap and saved so later start and report events carry
        // it.
        val viewId = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id", viewId)
        prop["view_id"] = viewId
        prop["source_page_id"] = "flive_intro_page"
        sendCleverTapEvent("open_trial_class", prop)
    }
}
