/*
 * Shows a school's class sections so a child can pick one, then either links the child to that
 * school by a network request or passes the choice on to another fragment. Arguments arrive as
 * JSON strings in a Bundle, and extractData parses them before initComponents builds the list. The
 * isSelected flags on the schoolClassList items hold the selection, mirrored by
 * selectedSchoolClassDetail, which gates the continue action. After a successful link in the
 * speech olympiad flow, the fragment either opens a fluency activity or shows a restriction dialog
 * whose callbacks come back here.
 */
package com.application.freadom.fragments.school

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.application.freadom.R
import com.application.freadom.activities.BaseActivity
import com.application.freadom.adapters.school.SchoolSectionAdapter
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.databinding.FragmentSchoolClassListBinding
import com.application.freadom.dialog.SpeakingOlympiadRestrictionDialog
import com.application.freadom.dialog.SpeakingOlympiadRestrictionHandler
import com.application.freadom.extensions.getUser
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.modals.request.SchoolCodeLinkRequest
import com.application.freadom.modals.response.school.SchoolClassDetail
import com.application.freadom.modals.response.school.SchoolDetail
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.onboarding.UserViewModel
import com.google.gson.reflect.TypeToken

import io.branch.referral.util.BranchEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SchoolClassListFragment : BaseFragment(), SectionHandler, SpeakingOlympiadRestrictionHandler {

    /**
     * Set to an empty string when arg5 is missing; any non-empty value makes continue call
     * linkSchoolCode.
     */
    private lateinit var schoolCodeType: String
    private lateinit var userViewModel: UserViewModel
    private lateinit var childDetail: User
    private lateinit var schoolDetail: SchoolDetail
    private var isSchoolCodeFlow: Boolean = false
    private var schoolClassList: List<SchoolClassDetail> = listOf()
    private lateinit var adapter: SchoolSectionAdapter
    private lateinit var binding: FragmentSchoolClassListBinding
    /**
     * One id shared by the CleverTap, Facebook/Firebase and Branch speech game events, and also
     * stored in Prefs as view_flow_id.
     */
    private lateinit var speechGameViewId: String
    /**
     * Stays uninitialized until a row is tapped, so callers check isInitialized before reading it.
     */
    private lateinit var selectedSchoolClassDetail: SchoolClassDetail
    private var isFromSpeechOlympiad: Boolean = false

    companion object {

        /**
         * Expects the keys that extractData reads: arg1 user JSON, arg2 school JSON, arg3 flag,
         * arg4 class list JSON, arg5 code type, arg6 olympiad flag.
         */
        fun newInstance(args: Bundle): SchoolClassListFragment {
            val fragment = SchoolClassListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = FragmentSchoolClassListBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Parsing must come first, because initComponents reads childDetail and setSectionAdapter
        // reads schoolClassList.
        extractData()
        initComponents()
    }


    override fun onContinueButtonClick() {

        // Blocks continue until a section is chosen; otherwise a toast is shown.
        if (this::selectedSchoolClassDetail.isInitialized) {

            cleverTapEventSectionSelection()
            if (this::schoolCodeType.isInitialized && schoolCodeType.isNotEmpty()) {
                if (schoolCodeType == "addSchoolCode") {
                    linkSchoolCode()
                }
                else {
                    // call schoolUser Link
                    linkSchoolCode()
                }
            } else {
                // Without a code type, the parsed objects are serialized again under keys arg1 to
                // arg4 for the next fragment; this layout differs from the one extractData reads.
                val bundle = Bundle()
                bundle.putString("arg1", JsonUtils.jsonify(childDetail))
                bundle.putString("arg2", JsonUtils.jsonify(schoolDetail))
                bundle.putString("arg3", JsonUtils.jsonify(selectedSchoolClassDetail))
                bundle.putBoolean("arg4", isSchoolCodeFlow)
                openFragment(1017, bundle)
            }
        } else {
            Utils.showToast(requireContext(), "Please select the section.")
        }
    }

    private fun extractData() {
        requireArguments().let {
            // Entries that are missing or empty are skipped, so the lateinit fields stay
            // uninitialized and schoolClassList stays an empty list.
            if (Utils.isNotEmpty(it.getString("arg1"))) {
                childDetail = JsonUtils.objectify(it.getString("arg1"), User::class.java) as User
            }

            if (Utils.isNotEmpty(it.getString("arg2"))) {
                schoolDetail = JsonUtils.objectify(it.getString("arg2") ?: "", SchoolDetail::class.java) as SchoolDetail
            }

            isSchoolCodeFlow = it.getBoolean("arg3", false)

            if (Utils.isNotEmpty(it.getString("arg4"))) {
                schoolClassList = JsonUtils.arrayObjectify(it.getString("arg4"), object : TypeToken<List<SchoolClassDetail>>() {}.type) as List<SchoolClassDetail>
            }

            schoolCodeType = it.getString("arg5") ?: ""
            isFromSpeechOlympiad = it.getBoolean("arg6", false)
        }
    }

    private fun initComponents() {
        userViewModel = ViewModelProvider(this).get(UserViewModel::class.java)
        binding.handler = this
        // childDetail is read here without a guard, so arg1 must hold a user or this line throws.
        binding.gradeDetail = childDetail.grade
        setSectionAdapter()
    }


    private fun setSectionAdapter() {
        binding.rvSectionList.layoutManager = LinearLayoutManager(requireContext())
        adapter = SchoolSectionAdapter(::onSectionSelected)
        binding.rvSectionList.adapter = adapter
        adapter.getSectionList(schoolClassList)
    }

    /**
     * Keeps exactly one item selected: every flag is cleared, then only the tapped row is set.
     * With three sections, tapping position 1 leaves only item 1 flagged. The position must be
     * inside schoolClassList.
     */
    internal fun onSectionSelected(position: Int) {

        schoolClassList.forEach {
            it.isSelected = false
        }

        schoolClassList[position].isSelected = true

        selectedSchoolClassDetail = schoolClassList[position]

        // The adapter holds the same item objects, so a full refresh redraws the cleared and the
        // set flags.
        adapter.notifyDataSetChanged()
    }

    private fun linkSchoolCode() {

        // The loader is hidden in both the success and the error callback, so it never outlives
        // the request.
        Utils.showLoader(requireContext(), getString(R.string.loading))

        val requestModal = SchoolCodeLinkRequest()
        // Needs schoolDetail from arg2; onContinueButtonClick has already ensured that a section
        // exists.
        requestModal.school = schoolDetail.id
        requestModal.school_class = selectedSchoolClassDetail.id
        // The request runs on the io scheduler and the result is handled on the main thread. The
        // disposable goes into the fragment's composite.
        compositeDisposable.add(
            userViewModel.schoolCodeLinked(requestModal)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Utils.hideLoader()
                    if (isFromSpeechOlympiad) {
                        // Eligibility comes from the school parsed at startup, not from the link
                        // response.
                        if (schoolDetail.is_eligible_for_test) {
                            val bundle = Bundle()
                            bundle.putInt("arg_code", 2500)
                            (activity as BaseActivity).moveToCmFluencyActivity(bundle, false)
                            finishActivity()
                        } else {
                            // The dialog receives this fragment as its handler, so its buttons
                            // call onCloseButtonCallBack, onPlaySpeechGameCallBack or
                            // onDismissButtonCallBack.
                            SpeakingOlympiadRestrictionDialog.newInstance(args = Bundle(), this)
                                .show(childFragmentManager, SchoolClassListFragment::class.simpleName)
                        }
                    } else {
                        finishActivity()
                    }
                }, {
                    Utils.hideLoader()
                    Utils.showToast(requireContext(), "School Code linking failed.")
                })
        )
    }

    private fun cleverTapEventSectionSelection() {
        val cleverTapEventMap = HashMap<String, Any>()

        // Each field is added only when it is initialized, so the event can still be sent with
        // fewer properties.
        if (this::childDetail.isInitialized)
            cleverTapEventMap["child_grade"] = childDetail.grade.gradeName
        if (this::selectedSchoolClassDetail.isInitialized)
            cleverTapEventMap["school_section"] = selectedSchoolClassDetail.name
        sendCleverTapEvent("onboarding_selectsection", cleverTapEventMap)
    }

    override fun onCloseButtonCallBack() {
        finishActivity()


    }

    /**
     * Call order matters: the CleverTap logger makes a fresh id, and the two loggers after it
     * reuse that id, so all three events carry the same view_id.
     */
    override fun onPlaySpeechGameCallBack() {
        registerCleverTapSpeechGameClickEvent()
        registerFirebaseFacebookSpeechGameClickEvent()
        registerBranchSpeechGameClickEvent()
        val bundle = Bundle()
        bundle.putInt("arg_code", 1901)
        (requireActivity() as BaseActivity).moveToSpeechGameActivity(bundle, false)
        finishActivity()
    }

    override fun onDismissButtonCallBack() {
        finishActivity()
    }

    private fun registerCleverTapSpeechGameClickEvent() {

        // This runs on every call and replaces any earlier id, unlike the other two loggers.
        speechGameViewId = Utils.getRandomUUID()
        // Set Prefs For View Flow Id
        Prefs.setPrefs("view_flow_id", speechGameViewId)

        /*CLEVERTAP*/
        val cleverTapEventMap = HashMap<String, Any?>()
        // A null user or level is sent as an empty string.
        cleverTapEventMap["child_level"] = getUser(requireContext())?.level
            ?: ""
        cleverTapEventMap["view_id"] = speechGameViewId
        sendCleverTapEvent("speech_game", cleverTapEventMap)
    }

    private fun registerFirebaseFacebookSpeechGameClickEvent() {

        // This creates an id only when it is called before the CleverTap logger; otherwise it
        // keeps the shared id.
        if (!this::speechGameViewId.isInitialized) {
            speechGameViewId = Utils.getRandomUUID()
            // Set Prefs For View Flow Id
            Prefs.setPrefs("view_flow_id", speechGameViewId)
        }
        /*FACEBOOK*/
        val facebookEventMap = Bundle()
        facebookEventMap.putString("child_level", getUser(requireContext())?.level ?: "")
        facebookEventMap.putString("view_id", speechGameViewId)
        sendFacebookEvent("speech_game", facebookEventMap)

        /*FIREBASE*/
        sendFirebaseEvent("speech_game", facebookEventMap)
    }

    /*BRANCH*/
    private fun registerBranchSpeechGameClickEvent() {

        // The same rule as in the Facebook logger: the shared id is kept when one exists.
        if (!this::speechGameViewId.isInitialized) {
            speechGameViewId = Utils.getRandomUUID()
            // Set Prefs For View Flow Id
            Prefs.setPrefs("view_flow_id", speechGameViewId)
        }
        val branchEvent = BranchEvent("speech_game")
        // addCustomDataProperty returns the event, so the two properties are chained onto one
        // object before it is logged.
        branchEvent.addCustomDataProperty("child_level", getUser(requireContext())?.level ?: "").addCustomDataProperty("view_id", speechGameViewId)
        branchEvent.logEvent(requireContext())
    }
}
