/*
 * Shows one child's profile and lets a parent edit it in place. The screen has personal details
 * (photo, name, age, school, grade, interests, invite code), activity statistics with a pie chart,
 * a top-three leaderboard, a skill list and a subscription banner. onViewCreated reads the
 * arguments, wires every click and focus listener, and starts Rx subscriptions on a
 * fragment-scoped UserViewModel. A child record arrives through getUser or onChildDetailUpdated
 * and goes through triggerUpdateDetails and updateUi, which starts the statistics request and the
 * stats stream that fills the chart and counters. Saving validates the form, may validate and
 * apply an invite code, then sends a ChildSignUpRequest when a parent is logged in or writes the
 * User locally otherwise.
 */
package com.application.freadom.fragments.mainhomeflow

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.PorterDuff
import android.graphics.Shader
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.application.freadom.R
import com.application.freadom.activities.BaseActivity
import com.application.freadom.adapters.SkillAnalyticsAdapter
import com.application.freadom.controller.database.entity.home.GradeDetail
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.controller.database.entity.user.UserRankDetail
import com.application.freadom.customviews.CustomEditText
import com.application.freadom.customviews.CustomTextView
import com.application.freadom.extensions.playSoundAnimation
import com.application.freadom.extensions.startHapticAnimation
import com.application.freadom.fragments.parentloginsignup.ChildAttributeFragment
import com.application.freadom.listeners.AdapterResponseListener
import com.application.freadom.listeners.AlertDialogResponseListener
import com.application.freadom.listeners.CommunicateToParentListener
import com.application.freadom.listeners.FileOptionSelectedListener
import com.application.freadom.modals.SkillAnalytics
import com.application.freadom.modals.request.ChildSignUpRequest
import com.application.freadom.modals.request.InviteCodeRequest
import com.application.freadom.modals.response.ChildProfileStatsDetails
import com.application.freadom.modals.response.loginSignUpResponse.FileUploadResponse
import com.application.freadom.modals.response.loginSignUpResponse.InviteCode
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.ImageUtils
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.NetworkUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.onboarding.UserViewModel
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.DefaultValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.google.gson.reflect.TypeToken
import com.kbeanie.multipicker.api.entity.ChosenAudio
import com.kbeanie.multipicker.api.entity.ChosenImage
import com.kbeanie.multipicker.api.entity.ChosenVideo

import de.hdodenhof.circleimageview.CircleImageView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

/**
 * One instance receives view clicks and focus changes, bottom-sheet results (onCommunicated),
 * file-picker choices, pie-chart selections and skill adapter messages. Views are looked up
 * through requireView() each time they are used, so every callback here must run only while the
 * fragment's view exists, or requireView throws.
 */
class NewChildProfileBaseFragment : BaseChildObserverFragment(), View.OnClickListener,
    CommunicateToParentListener, FileOptionSelectedListener, OnChartValueSelectedListener,
    AdapterResponseListener, View.OnFocusChangeListener {
    /**
     * Holds the fragment arguments after extractData, and initComponents reads requested_from from
     * it. Each onClick then replaces it with a fresh Bundle for the screen or sheet it opens, so
     * the arguments are no longer reachable through this field after the first click.
     */
    private var data: Bundle? = Bundle()
    /**
     * Value of the requested_from argument. 3008 takes the child id from the arguments, shows the
     * photo container and starts observing that child's record. Any other value, including the
     * default 0 when the key is missing, uses the selectedChildId preference.
     */
    private var requestedFrom: Int = 0
    /**
     * Last child record received. It is set by triggerUpdateDetails, or created by
     * locallySaveUserDetails when absent. Save, payment and invite-code paths all read it, and
     * only this class can assign it.
     */
    var userChildObject: User? = null
        private set
    /**
     * Whether the info fields accept input. Only toggleEditableMode assigns it. The click handlers
     * and animateUnderline check it before opening fields or drawing underlines.
     */
    private var isEditableModeOn: Boolean = false
    /**
     * Id of the child on screen. It comes from the arguments for 3008, otherwise from the
     * selectedChildId preference. It is replaced by the id of every user passed to
     * triggerUpdateDetails.
     */
    private var childId: String? = null
    private var userViewModel: UserViewModel? = null
    /**
     * Grade and interest options loaded at start. They are serialized into the bottom-sheet bundle
     * under arg1, so until their subscriptions emit, the sheet receives a JSON form of null.
     */
    private var gradeList: List<GradeDetail?>? = null
    private var interestList: List<String?>? = null
    private var skillList: ArrayList<SkillAnalytics?>? = null
    /**
     * Interests currently chosen, from the child record or from the bottom sheet. updateUserDetail
     * sets it to null when the record has none. Both save paths read it.
     */
    private var selectedInterest: List<String?>? = null
    /**
     * Keeps a reference to the last grade or interest sheet shown.
     */
    private var childAttributeFragment: ChildAttributeFragment? = null

    /**
     * Set to "grade" or "interest" just before the sheet opens. onCommunicated parses a single
     * GradeDetail only for "grade"; any other value is read as a string list.
     */
    private var childAttributeType: String? = null
    /**
     * Image chosen for the profile photo. Its thumbnail path is both uploaded and shown locally.
     */
    private var selectedFile: ChosenImage? = null
    /**
     * URL returned by the photo upload. Only a non-empty value is copied into the local user or
     * the update request.
     */
    private var selectedFileUrl: String? = null
    /**
     * Grade to be saved. It comes from the user record (only when that record has no
     * wowClassName), from the bottom sheet, or from an applied invite code.
     */
    private var selectedGrade: GradeDetail? = null
    /**
     * True while getChildProfileStats is in flight. It blocks a second request, and it makes
     * updateChildProfileStats drop any stats that arrive meanwhile.
     */
    private var isRequestInProgress: Boolean = false
    private var pieChart: PieChart? = null
    private var skillAnalyticsAdapter: SkillAnalyticsAdapter? = null

    /**
     * Builds the three diagonal gradients handed to the pie data set, in the same order as the
     * three pie entries (stories, activities, freads). Each one runs from (50dp, 50dp) to (100dp,
     * 100dp), and CLAMP extends the end colors outside that square. The loop bound 0..2 must match
     * the length of both color arrays and the number of entries.
     */
    private fun getGradientShadersList(): MutableList<Shader> {
        val startColorList =
            arrayOf<String>("#ff6936", "#73c0ff", "#c5e91a")
        val endColorList =
            arrayOf<String>("#ff2bf1", "#8554ff", "#1ccfb9")

        val shadersList: MutableList<Shader> = ArrayList<Shader>()
        for (i in 0..2) {
            val shader: Shader = LinearGradient(
                Utils.dpToPxFloat(50f).toFloat(), Utils.dpToPxFloat(50f).toFloat(),
                Utils.dpToPxFloat(100f).toFloat(), Utils.dpToPxFloat(100f).toFloat(),
                Color.parseColor(startColorList[i]), Color.parseColor(endColorList[i]),
                Shader.TileMode.CLAMP
            )
            shadersList.add(shader)
        }

        return shadersList
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_new_child_profile_base, container, false)
    }

    /**
     * Order matters here. extractData must fill data, requestedFrom and childId before
     * initComponents reads them and starts the subscriptions.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        extractData()
        initComponents(view)
    }

    /**
     * Refreshes the statistics each time the screen returns to the foreground. The null check
     * skips this until initComponents has created the view model.
     */
    override fun onResume() {
        super.onResume()
        if (userViewModel != null) requestChildStatistics()
    }

    /**
     * Routes every registered click by view id. data is replaced first so no branch carries keys
     * from an earlier click. Field containers only open for input while isEditableModeOn is true;
     * the navigation rows work in either mode.
     */
    override fun onClick(v: View) {
        data = Bundle()
        val id = v.id
        // Changing the photo needs edit mode and a connection, because onImagesChosen uploads the
        // chosen image right away.
        if (id == R.id.ivEditableChildImage) {
            if (isEditableModeOn) {
                if (NetworkUtils.isInternetConnected(requireActivity())) {
                    checkPermissionAndShowPicker()
                } else {
                    Utils.showToast(activity, getString(R.string.error_internet))
                }
            }
        } else if (id == R.id.ivDismiss) {
            navigateBack()
        } else if (id == R.id.tvChildSignUpFlow || id == R.id.ivChildSignUpFlow) {
            (requireActivity() as BaseActivity).moveToLoginSignUpActivity(null, false)
        } else if (id == R.id.llNameContainer) {
            // Enables the name field, focuses it and raises the keyboard. toggleEditableMode
            // disables the field again when editing ends.
            if (isEditableModeOn) {
                val etChildName = requireView().findViewById<CustomEditText?>(R.id.etChildName)
                etChildName!!.setEnabled(true)
                val etChildName1 = requireView().findViewById<CustomEditText?>(R.id.etChildName)
                etChildName1!!.setClickable(true)
                val etChildName2 = requireView().findViewById<CustomEditText?>(R.id.etChildName)
                etChildName2!!.requestFocus()
                Utils.showKeyboard(requireActivity(), true)
            }
        } else if (id == R.id.llAgeContainer) {
            // The age field is also made visible before it is enabled and focused, then the
            // keyboard is raised.
            if (isEditableModeOn) {
                val etChildAge = requireView().findViewById<CustomEditText?>(R.id.etChildAge)
                etChildAge?.setVisibility(View.VISIBLE)
                val etChildAge1 = requireView().findViewById<CustomEditText?>(R.id.etChildAge)
                etChildAge1?.setEnabled(true)
                val etChildAge2 = requireView().findViewById<CustomEditText?>(R.id.etChildAge)
                etChildAge2?.setClickable(true)
                val etChildAge3 = requireView().findViewById<CustomEditText?>(R.id.etChildAge)
                etChildAge3?.requestFocus()
                Utils.showKeyboard(requireActivity(), true)
            }
        } else if (id == R.id.llSchoolContainer || id == R.id.ivSchoolEdit || id == R.id.etChildSchool) {
            // In edit mode the school field is opened for typing. Outside edit mode the same taps
            // open the child profile activity with arg1 false and arg_code 1402. For that reason
            // toggleEditableMode keeps the school container and field clickable in both modes.
            if (isEditableModeOn) {
                val etChildSchool =
                    requireView().findViewById<CustomEditText?>(R.id.etChildSchool)
                etChildSchool?.setEnabled(true)
                val etChildSchool1 =
                    requireView().findViewById<CustomEditText?>(R.id.etChildSchool)
                etChildSchool1?.setClickable(true)
                val etChildSchool2 =
                    requireView().findViewById<CustomEditText?>(R.id.etChildSchool)
                etChildSchool2?.requestFocus()
                Utils.showKeyboard(requireActivity(), true)
            } else {
                data = Bundle()
                data!!.putBoolean("arg1", false)
                data?.putInt("arg_code", 1402)
                (activity as BaseActivity).moveToChildProfileActivity(data, false)
            }
        } else if (id == R.id.llGradeContainer) {
            // Sends the grade options as JSON under arg1 and the current grade name under
            // selected_attribute so the sheet can preselect it. childAttributeType has to be set
            // before the sheet returns, because onCommunicated reads it.
            if (isEditableModeOn) {
                data?.putString("key", "grade")
                if (selectedGrade != null) {
                    data?.putString(
                        "selected_attribute",
                        if (selectedGrade != null) selectedGrade!!.getGradeName() else null
                    )
                }
                data?.putString("arg1", JsonUtils.jsonify(gradeList))
                childAttributeType = "grade"
                showChildAttributeBottomSheet(data!!)
            }
        } else if (id == R.id.llInterestsContainer) {
            // Hides the keyboard even outside edit mode. In edit mode the interest options and any
            // current selection are both sent as JSON arrays.
            data = Bundle()
            Utils.showKeyboard(requireActivity(), false)
            if (isEditableModeOn) {
                data?.putString("key", "interest")
                childAttributeType = "interest"
                data?.putString("arg1", JsonUtils.jsonify(interestList))
                if (selectedInterest != null) {
                    data?.putString(
                        "selected_attribute",
                        JsonUtils.jsonify(selectedInterest)
                    )
                }
                showChildAttributeBottomSheet(data!!)
            }
        } else if (id == R.id.llInviteCodeContainer) {
            // The invite code field is also made focusable before taking focus. A child with a
            // stored code has its container made non-clickable by updateUserDetail, which keeps
            // this branch from being reached by taps.
            AppLog.i(TAG, "editable mode: $isEditableModeOn")
            if (isEditableModeOn) {
                val etInviteCode = requireView().findViewById<CustomEditText?>(R.id.etInviteCode)
                etInviteCode?.setEnabled(true)
                val etInviteCode1 = requireView().findViewById<CustomEditText?>(R.id.etInviteCode)
                etInviteCode1?.setClickable(true)
                val etInviteCode2 = requireView().findViewById<CustomEditText?>(R.id.etInviteCode)
                etInviteCode2?.setFocusable(true)
                val etInviteCode3 = requireView().findViewById<CustomEditText?>(R.id.etInviteCode)
                etInviteCode3?.requestFocus()
                Utils.showKeyboard(requireActivity(), true)
            }
        } else if (id == R.id.rlChildProfileEdit) {
            // Works as a two-state button. In view mode it only turns editing on. In edit mode it
            // saves, but only after checkInputValidations passes; otherwise a toast is shown and
            // edit mode stays on.
            registerProfileEditClick()
            if (!isEditableModeOn) {
                toggleEditableMode(true)
            } else if (isEditableModeOn && checkInputValidations()) {
                val etInviteCode = requireView().findViewById<CustomEditText>(R.id.etInviteCode)
                // A typed invite code is first checked with the server, unless the container tag
                // is true. updateUserDetail sets that tag to true when the stored child already
                // has a code, so an existing code is not checked again. Example: tag false and
                // ABC123 typed, so requestInviteCodeLogin runs, the return below skips the direct
                // save, and saving continues from that request's callbacks.
                if (Utils.isNotEmpty(etInviteCode.getText().toString().trim { it <= ' ' })) {
                    val llInviteCodeContainer =
                        requireView().findViewById<LinearLayout?>(R.id.llInviteCodeContainer)
                    if (llInviteCodeContainer.getTag() == null || !java.lang.Boolean.parseBoolean(
                            requireView().findViewById<LinearLayout?>(R.id.llInviteCodeContainer)
                                .getTag().toString()
                        )
                    ) {
                        requestInviteCodeLogin()
                        return
                    }
                }
                // Reached with no code typed, or with a code already on record.
                requestChildUpdateDetails(userChildObject)
            }
        } else if (id == R.id.rlPlanContainer) {
            // Only for a logged-in parent. A child with an invite code always opens the payment
            // screen with arg_code 1103. Otherwise checkToShowPaymentScreen picks the code from
            // the subscription status.
            if (Prefs.getPrefsBoolean("isUserLoggedIn")) {
                if (userChildObject != null && Utils.isNotEmpty(
                        if (userChildObject != null) userChildObject!!.inviteCode else null
                    )
                ) {
                    data = Bundle()
                    data!!.putInt("arg_code", 1103)
                    (requireActivity() as BaseActivity).moveToPaymentActivity(data, false)
                } else {
                    checkToShowPaymentScreen()
                }
            }
        } else if (id == R.id.rlSkillDetails) {
            // Opens the analytics activity with arg_code 1301 for the skill details.
            data = Bundle()
            data!!.putInt("arg_code", 1301)
            (requireActivity() as BaseActivity).moveToAnalyticsActivity(data, false)
        } else if (id == R.id.llLeaderBoard) {
            // The leaderboard needs a connection. The analytics event is logged before the
            // analytics activity opens with arg_code 9006.
            if (NetworkUtils.isInternetConnected(requireActivity())) {
                registerEventForFreadosLeaderBoardOpenCleverTap()
                data = Bundle()
                data!!.putInt("arg_code", 9006)
                (requireActivity() as BaseActivity).moveToAnalyticsActivity(data, false)
            } else {
                Utils.showToast(activity, getString(R.string.error_internet))
            }
        }
    }

    /**
     * Receives the bottom sheet's choice as JSON under arg1. A null bundle or empty arg1 changes
     * nothing. For interests, a non-empty list is joined with a comma separator into the label,
     * and an empty list clears the label while selectedInterest still keeps the empty list.
     */
    override fun onCommunicated(data: Bundle?) {
        if (data != null && Utils.isNotEmpty(data.getString("arg1"))) {
            if (childAttributeType == "grade") {
                selectedGrade = JsonUtils.objectify<GradeDetail?>(
                    data.getString("arg1"),
                    GradeDetail::class.java
                ) as GradeDetail
                // The grade label shows the chosen grade name, or an empty string when the parsed
                // grade is null.
                requireView().findViewById<CustomTextView>(R.id.tvChildGrade)
                    .setText(if (selectedGrade != null) selectedGrade!!.getGradeName() else "")
            } else {
                selectedInterest = JsonUtils.arrayObjectify<String?>(
                    data.getString("arg1"),
                    object : TypeToken<List<String>>() {
                    }.getType()
                ) as List<String?>
                if (selectedInterest != null && selectedInterest!!.size > 0) {
                    val tvChildInterests = requireView().findViewById<CustomTextView?>(
                        R.id.tvChildInterests
                    ) ?: return
                    tvChildInterests.setText(
                        Utils.getCombinedStringList(
                            selectedInterest,
                            ", ", true
                        )
                    )
                } else {
                    val tvChildInterests = requireView().findViewById<CustomTextView?>(
                        R.id.tvChildInterests
                    )
                    tvChildInterests?.setText("")
                }
            }
        }
    }

    /**
     * Each editable field has its own underline view. Gaining focus draws it and losing focus
     * removes it, subject to the edit-mode rule in animateUnderline.
     */
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        val id = v.getId()
        if (id == R.id.etChildName) {
            animateUnderline(
                requireView().findViewById<View>(R.id.viewUnderlineName),
                hasFocus
            )
        } else if (id == R.id.etChildAge) {
            animateUnderline(
                requireView().findViewById<View>(R.id.viewUnderlineAge),
                hasFocus
            )
        } else if (id == R.id.etChildSchool) {
            animateUnderline(
                requireView().findViewById<View>(R.id.viewUnderlineSchool),
                hasFocus
            )
        } else if (id == R.id.etInviteCode) {
            animateUnderline(
                requireView().findViewById<View>(R.id.viewUnderlineInviteCode),
                hasFocus
            )
        }
    }

    /**
     * Collects the current name and the grade label text into an event parameter map.
     */
    private fun registerProfileEditClick() {
        val eventParams = HashMap<String, String>()
        eventParams.put(
            "child_name", requireView().findViewById<CustomEditText>(R.id.etChildName).getText()
                .toString()
        )
        eventParams.put(
            "child_grade",
            requireView().findViewById<CustomTextView>(R.id.tvChildGrade).getText().toString()
        )
    }


    /**
     * requireArguments throws when the fragment has no arguments, so newInstance must be given a
     * bundle. For requested_from 3008 the child id is read from child_id. For any other value it
     * is read from the selectedChildId preference.
     */
    private fun extractData() {
        data = requireArguments()
        requestedFrom = data!!.getInt("requested_from")
        childId = (if (requestedFrom == 3008) data!!.getString(
            "child_id"
        ) else Prefs.getPrefsString("selectedChildId"))
    }

    /**
     * Runs once per view creation, after extractData. It sets up the skill list, chooses whether
     * the photo container is shown, limits invite code input and registers this fragment as click
     * and focus listener. It then creates the view model and starts loading grades and interests.
     * Child details are observed here only for 3008; otherwise the profile fills only when
     * onChildDetailUpdated is called.
     */
    private fun initComponents(mRootView: View?) {
        pieChart = mRootView!!.findViewById<PieChart?>(R.id.piechart)
        skillList = ArrayList<SkillAnalytics?>()
        skillAnalyticsAdapter = SkillAnalyticsAdapter(requireContext(), false, this)
        requireView().findViewById<RecyclerView>(R.id.rvSkillsAnalytics).setLayoutManager(
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        )
        requireView().findViewById<RecyclerView?>(R.id.rvSkillsAnalytics).setAdapter(
            skillAnalyticsAdapter
        )

        // data still holds the arguments at this point, because no click has replaced it yet. For
        // 3008 the root container can take focus in touch mode and the photo container is shown.
        if (data != null && data!!.getInt("requested_from") == 3008) {
            requireView().findViewById<RelativeLayout?>(R.id.rlChildProfileRootContainer)
                .setFocusableInTouchMode(true)
            requireView().findViewById<LinearLayout?>(R.id.llChildProfilePhotoContainer)
                .setVisibility(View.VISIBLE)
        } else {
            requireView().findViewById<LinearLayout?>(R.id.llChildProfilePhotoContainer)
                .setVisibility(View.GONE)
        }
        // The grade label starts at 0.6 opacity. updateUserDetail later sets it to 0.5 or 1
        // depending on whether the child has an invite code.
        requireView().findViewById<CustomTextView?>(R.id.tvChildGrade).setAlpha(0.6f)
        val etInviteCode = requireView().findViewById<CustomEditText?>(R.id.etInviteCode)
        // Invite codes are forced to capitals and cut to at most 6 characters as they are typed.
        // updateUserDetail also upper-cases a stored code using the default locale.
        etInviteCode.setFilters(
            arrayOf<InputFilter?>(
                InputFilter.AllCaps(), InputFilter.LengthFilter(6)
            )
        )

        // Every container and field handled in onClick and onFocusChange must be registered here.
        // A view missing from this list never reaches those handlers.
        requireView().findViewById<ImageView?>(R.id.ivDismiss).setOnClickListener(this)
        requireView().findViewById<LinearLayout?>(R.id.llNameContainer).setOnClickListener(this)
        requireView().findViewById<LinearLayout?>(R.id.llAgeContainer).setOnClickListener(this)
        requireView().findViewById<LinearLayout?>(R.id.llSchoolContainer).setOnClickListener(this)
        requireView().findViewById<ImageView?>(R.id.ivSchoolEdit).setOnClickListener(this)
        requireView().findViewById<CustomEditText?>(R.id.etChildSchool).setOnClickListener(this)
        requireView().findViewById<LinearLayout?>(R.id.llInterestsContainer).setOnClickListener(this)
        requireView().findViewById<LinearLayout?>(R.id.llInviteCodeContainer).setOnClickListener(
            this
        )
        requireView().findViewById<RelativeLayout?>(R.id.rlChildProfileEdit).setOnClickListener(this)
        requireView().findViewById<CustomEditText?>(R.id.etChildName).setOnFocusChangeListener(this)
        requireView().findViewById<CustomEditText?>(R.id.etChildAge).setOnFocusChangeListener(this)
        requireView().findViewById<CustomEditText?>(R.id.etChildSchool)
            .setOnFocusChangeListener(this)
        requireView().findViewById<CustomEditText?>(R.id.etInviteCode)
            .setOnFocusChangeListener(this)
        requireView().findViewById<CustomTextView?>(R.id.tvChildSignUpFlow).setOnClickListener(this)
        requireView().findViewById<ImageView?>(R.id.ivChildSignUpFlow).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.ivEditableChildImage)
            .setOnClickListener(this)
        requireView().findViewById<LinearLayout?>(R.id.llLeaderBoard).setOnClickListener(this)
        requireView().findViewById<RelativeLayout?>(R.id.rlPlanContainer).setOnClickListener(this)
        requireView().findViewById<RelativeLayout?>(R.id.rlSkillDetails).setOnClickListener(this)
        // The view model is scoped to this fragment. The grade subscription is in place before
        // requestGradesList is called.
        userViewModel = ViewModelProvider(this).get<UserViewModel>(UserViewModel::class.java)
        observeGradeList()
        userViewModel!!.requestGradesList()
        getInterestList()
        // Only the 3008 path observes a child record by id.
        if (requestedFrom == 3008) {
            observeSelectedChildDetails()
        }
    }

    /**
     * Fires getChildProfileStats for the child in the selectedChildId preference, not childId. It
     * runs only when a parent is logged in, that preference is non-empty and no request is already
     * in flight. The response value itself is not used here: the screen is filled only by
     * updateChildProfileStats, which the getChildStats subscription feeds.
     */
    private fun requestChildStatistics() {
        if (Prefs.getPrefsBoolean("isUserLoggedIn") && Utils.isNotEmpty(
                Prefs.getPrefsString(
                    "selectedChildId"
                )
            ) && !isRequestInProgress
        ) {
            isRequestInProgress = true
            compositeDisposable.add(
                userViewModel!!.getChildProfileStats(
                    Prefs.getPrefsString(
                        "selectedChildId"
                    )
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Consumer { response: ChildProfileStatsDetails? ->
                        isRequestInProgress = false
                    }, Consumer { throwable: Throwable? ->
                        isRequestInProgress = false
                        // Errors also clear the flag, so the next onResume or record update can
                        // retry.
                        handleError(throwable)
                    })
            )
        }
    }

    /**
     * Fills the stats section. It has the same guards as requestChildStatistics, so stats that
     * arrive while a request is in flight, or with no parent logged in, are ignored. A null value
     * triggers a new request instead. The three stat rows are reset to full opacity before the
     * chart is rebuilt, clearing any dimming left by onValueSelected.
     */
    private fun updateChildProfileStats(childProfileStatsDetails: ChildProfileStatsDetails?) {
        if (Prefs.getPrefsBoolean("isUserLoggedIn") && Utils.isNotEmpty(
                Prefs.getPrefsString("selectedChildId")
            ) && !isRequestInProgress) {
            if (childProfileStatsDetails != null) {
                requireView().findViewById<View?>(R.id.llActivitesDone).setAlpha(1f)
                requireView().findViewById<View?>(R.id.llFreadsCompleted).setAlpha(1f)
                requireView().findViewById<View?>(R.id.llStoriesRead).setAlpha(1f)
                prepareChart(childProfileStatsDetails)
                requireView()
                    .findViewById<CustomTextView?>(R.id.tvActivitiesDoneCount)
                    .setText(
                        Utils.numberFormatForLongValues(
                            childProfileStatsDetails.activityDone.toString()
                        )
                    )
                requireView().findViewById<CustomTextView?>(R.id.tvFreadsCompleted)
                    .setText(
                        Utils.numberFormatForLongValues(
                            childProfileStatsDetails.freadDone.toString()
                        )
                    )
                requireView().findViewById<CustomTextView?>(R.id.tvStoriesRead).setText(
                    Utils.numberFormatForLongValues(
                        childProfileStatsDetails.storyRead
                            .toString()
                    )
                )
                requireView().findViewById<CustomTextView?>(R.id.tvTotalBooksRead)
                    .setText(
                        Utils.numberFormatForLongValues(
                            childProfileStatsDetails.bookRead.toString()
                        )
                    )
                // offlineTimeSpent is divided by 60 before formatting; for example 120 is shown as
                // 2.
                requireView().findViewById<CustomTextView?>(R.id.tvTotalTimeSpent)
                    .setText(
                        Utils.numberFormatForLongValues(
                            (childProfileStatsDetails.offlineTimeSpent / 60).toString()
                        )
                    )
                // Points are shown with plain toString, without numberFormatForLongValues.
                requireView().findViewById<CustomTextView?>(R.id.tvTotalFreadPoints)
                    .setText(childProfileStatsDetails.freadomPoint.toString())
                requireView().findViewById<CustomTextView?>(R.id.tvCurrentStreak).setText(
                    Utils.numberFormatForLongValues(
                        childProfileStatsDetails.streak.toString()
                    )
                )
                requireView().findViewById<CustomTextView?>(R.id.tvBestStreak).setText(
                    Utils.numberFormatForLongValues(
                        childProfileStatsDetails.maxStreak
                            .toString()
                    )
                )
                requireView().findViewById<CustomTextView?>(R.id.tvCurrentUserRank)
                    .setVisibility(View.GONE)
                // The header repeats the current streak in a sentence, for example "Current Streak
                // 5 days".
                requireView().findViewById<CustomTextView?>(R.id.tvCurrentStreakHeader)
                    .setText(
                        "Current Streak " + Utils.numberFormatForLongValues(
                            childProfileStatsDetails.streak.toString()
                        ) + " days"
                    )
                // Keeps only the whole part of the accuracy string and adds a percent sign, so
                // 87.5 becomes 87%. When the string has no dot, or starts with one, the label
                // keeps its previous text.
                if (childProfileStatsDetails.getAccurateAnswer().indexOf('.') > 0) {
                    requireView().findViewById<CustomTextView?>(R.id.tvAccurateAnswers)
                        .setText(
                            childProfileStatsDetails.getAccurateAnswer().substring(
                                0,
                                childProfileStatsDetails.getAccurateAnswer().indexOf('.')
                            ) + "%"
                        )
                }
                // Only a non-empty list updates the podium. A null or empty list leaves the
                // previous holders on screen.
                val userRankDetailList = childProfileStatsDetails.freadomPointTopThreeLeaderBoard
                if (userRankDetailList != null && userRankDetailList.size > 0) {
                    updateLeaderBoard(userRankDetailList)
                }

                // A non-empty skill list goes to the adapter and replaces the empty-state card.
                // Otherwise the card is shown and the list hidden.
                if (childProfileStatsDetails.skillList != null && childProfileStatsDetails.skillList.size > 0) {
                    requireView().findViewById<RecyclerView>(R.id.rvSkillsAnalytics)
                        .visibility = View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.cdSkillsEmptyState).visibility =
                        View.GONE
                    skillAnalyticsAdapter!!.updateList(childProfileStatsDetails.skillList)
                } else {
                    requireView().findViewById<RecyclerView>(R.id.rvSkillsAnalytics)
                        .visibility = View.GONE
                    requireView().findViewById<LinearLayout>(R.id.cdSkillsEmptyState).visibility =
                        View.VISIBLE
                }
            } else {
                requestChildStatistics()
            }
        }
    }

    /**
     * The skill adapter reports a message, and the cast assumes every response is a String. A
     * non-empty message is shown in an alert with the launcher icon and an Ok button.
     */
    override fun onAdapterResponded(response: Any) {
        val messageToDisplay: String = response as String
        if (Utils.isNotEmpty(messageToDisplay)) {
            Utils.showAlertDialog(
                activity,
                messageToDisplay,
                resources.getDrawable(R.mipmap.ic_app_launcher_rounded),
                null, "Ok"
            )
        }
    }
    /**
     * Fills up to three podium slots from list positions 0, 1 and 2. The caller guarantees at
     * least one element, so index 0 exists. A missing position hides its slot with INVISIBLE,
     * which keeps its space; an entry that is present but null leaves its slot unchanged.
     * freadomPoint must be non-null for every entry shown. Example: two entries show ranks 1 and 2
     * and hide rank 3.
     */
    private fun updateLeaderBoard(userRankDetailList: List<UserRankDetail?>) {
        val userRankDetail = userRankDetailList[0]
        if (userRankDetail != null) {
            requireView().findViewById<LinearLayout?>(R.id.llRank1Holder)
                .setVisibility(View.VISIBLE)
            requireView().findViewById<CustomTextView?>(R.id.tvRank1HolderName)
                .setText(userRankDetail.name)
            requireView().findViewById<CustomTextView?>(
                R.id.tvRank1HolderStreaks
            ).setText(
                userRankDetail.freadomPoint!!.toString()
            )
            ImageUtils.loadImageUrlWithRoundedCorner(
                requireContext(), userRankDetail.image,
                requireView().findViewById<CircleImageView?>(R.id.ivRank1Holder),
                R.drawable.ic_profile_blue, 0
            )
        }
        if (userRankDetailList.size > 1) {
            val userRankDetail1 = userRankDetailList[1]
            if (userRankDetail1 != null) {
                requireView().findViewById<LinearLayout?>(R.id.llRank2Holder)
                    .setVisibility(View.VISIBLE)
                requireView().findViewById<CustomTextView?>(R.id.tvRank2HolderName)
                    .setText(userRankDetail1.name)
                requireView().findViewById<CustomTextView?>(
                    R.id.tvRank2HolderStreaks
                ).setText(
                    userRankDetail1.freadomPoint!!.toString()
                )
                ImageUtils.loadImageUrlWithRoundedCorner(
                    requireContext(), userRankDetail1.image,
                    requireView().findViewById<CircleImageView?>(R.id.ivRank2Holder),
                    R.drawable.ic_profile_blue, 0
                )
            }
        } else {
            requireView().findViewById<LinearLayout?>(R.id.llRank2Holder)
                .setVisibility(View.INVISIBLE)
        }
        if (userRankDetailList.size > 2) {
            val userRankDetail2 = userRankDetailList[2]
            if (userRankDetail2 != null) {
                requireView().findViewById<LinearLayout?>(R.id.llRank3Holder)
                    .setVisibility(View.VISIBLE)
                requireView().findViewById<CustomTextView?>(R.id.tvRank3HolderName)
                    .setText(userRankDetail2.name)
                requireView().findViewById<CustomTextView?>(
                    R.id.tvRank3HolderStreaks
                ).setText(
                    userRankDetail2.freadomPoint!!.toString()
                )
                ImageUtils.loadImageUrlWithRoundedCorner(
                    requireContext(), userRankDetail2.image,
                    requireView().findViewById<CircleImageView?>(R.id.ivRank3Holder),
                    R.drawable.ic_profile_blue, 0
                )
            }
        } else {
            requireView().findViewById<LinearLayout?>(R.id.llRank3Holder)
                .setVisibility(View.INVISIBLE)
        }
    }

    /**
     * Turns the three counts into percentage slices. With stories 3, activities 1 and freads 0 the
     * total is 4 and the entries are 75, 25 and 0. A total below 1 hides the chart, but the
     * entries are still built, each being NaN when all counts are 0. Each entry's data is its
     * index 0–2, which onValueSelected reads, so the order of the three adds must match that
     * mapping.
     */
    private fun prepareChart(childProfileStatsDetails: ChildProfileStatsDetails?) {
        val storyReadCount = childProfileStatsDetails!!.storyRead.toDouble()
        val activityCount = childProfileStatsDetails.activityDone.toDouble()
        val freadsCount = childProfileStatsDetails.freadDone.toDouble()
        val total = storyReadCount + activityCount + freadsCount
        if (total < 1) {
            pieChart!!.setVisibility(View.GONE)
        } else {
            pieChart!!.setVisibility(View.VISIBLE)
        }
        val details = ArrayList<PieEntry?>()
        details.add(
            PieEntry(
                (storyReadCount / total).toFloat() * 100f,
                0
            )
        )
        details.add(
            PieEntry(
                (activityCount / total).toFloat() * 100f,
                1
            )
        )
        details.add(
            PieEntry(
                (freadsCount / total).toFloat() * 100f,
                2
            )
        )
        val dataSet: PieDataSet? =
            PieDataSet(details, "")
        // Slices are separated by 3 dp gaps and painted with the gradient shaders.
        dataSet!!.setSliceSpace(3f)
        dataSet.setShaders(getGradientShadersList())
        val pieData: PieData? = PieData(dataSet)
        // Values are formatted with no decimals but not drawn at all.
        pieData!!.setDrawValues(false)
        pieData.setValueFormatter(DefaultValueFormatter(0))
        pieData.setValueTextColor(Color.DKGRAY)


        pieChart!!.setData(pieData)

        // Draws a full pie with no hole, no rotation, no description, no entry labels and no
        // legend. The chart itself also works in percent values.
        pieChart!!.setDrawHoleEnabled(false)

        pieChart!!.setUsePercentValues(true)

        pieChart!!.getDescription().setEnabled(false)

        pieChart!!.setRotationEnabled(false)


        pieChart!!.setDrawEntryLabels(false)

        // Clears any slice highlight left from earlier data, so the chart matches the three rows
        // that updateChildProfileStats just set to full opacity.
        pieChart!!.highlightValues(null)


        pieChart!!.getLegend().setEnabled(false)

        pieChart!!.setTransparentCircleRadius(100f)

        // Taps on slices come back to onValueSelected and onNothingSelected.
        pieChart!!.setOnChartValueSelectedListener(this)
    }

    /**
     * Emphasises the stat row for the tapped slice and dims the other two to 0.5. It uses the
     * index that prepareChart stored in the entry's data: 0 stories, 1 activities, 2 freads. Any
     * other value changes nothing.
     */
    override fun onValueSelected(e: Entry, h: Highlight) {
        val pos = e.getData() as Int
        when (pos) {
            0 -> {
                requireView().findViewById<View?>(R.id.llStoriesRead).setAlpha(1f)
                requireView().findViewById<View?>(R.id.llActivitesDone)
                    .setAlpha(0.5f)
                requireView().findViewById<View?>(R.id.llFreadsCompleted)
                    .setAlpha(0.5f)
            }

            1 -> {
                requireView().findViewById<View?>(R.id.llActivitesDone).setAlpha(1f)
                requireView().findViewById<View?>(R.id.llStoriesRead).setAlpha(0.5f)
                requireView().findViewById<View?>(R.id.llFreadsCompleted)
                    .setAlpha(0.5f)
            }

            2 -> {
                requireView().findViewById<View?>(R.id.llFreadsCompleted).setAlpha(1f)
                requireView().findViewById<View?>(R.id.llStoriesRead).setAlpha(0.5f)
                requireView().findViewById<View?>(R.id.llActivitesDone)
                    .setAlpha(0.5f)
            }
        }
    }

    /**
     * Restores all three rows to full opacity when the chart selection is cleared.
     */
    override fun onNothingSelected() {
        requireView().findViewById<View?>(R.id.llActivitesDone).setAlpha(1f)
        requireView().findViewById<View?>(R.id.llFreadsCompleted).setAlpha(1f)
        requireView().findViewById<View?>(R.id.llStoriesRead).setAlpha(1f)
    }

    /**
     * Shows exactly one of the profile and the sign-up prompt.
     */
    private fun shouldShowChildProfile(shouldShow: Boolean) {
        requireView().findViewById<LinearLayout?>(R.id.llChildProfileContainer)
            .setVisibility(if (shouldShow) View.VISIBLE else View.GONE)
        requireView().findViewById<LinearLayout?>(R.id.llChildSignUpContainer)
            .setVisibility(if (shouldShow) View.GONE else View.VISIBLE)
    }

    /**
     * The sheet sends its choice back through onCommunicated because this fragment is set as its
     * parent listener. It is attached to childFragmentManager under the tag 3006.
     */
    private fun showChildAttributeBottomSheet(data: Bundle) {
        childAttributeFragment = ChildAttributeFragment.newInstance(data)
        childAttributeFragment!!.setParentCommunicationListener(this)
        childAttributeFragment!!.show(childFragmentManager, "3006")
    }

    /**
     * Grows or shrinks an underline horizontally from its left edge, with pivot x 0 and pivot y at
     * the bottom, over 300 ms. Gaining focus draws it only in edit mode. Losing focus always
     * removes it, so an underline never stays after a field is left. setFillAfter keeps the final
     * scale after the animation ends, and viewUnderline must be non-null.
     */
    private fun animateUnderline(viewUnderline: View?, hasFocus: Boolean) {
        if (isEditableModeOn || !hasFocus) {
            viewUnderline!!.setVisibility(if (hasFocus) View.VISIBLE else View.INVISIBLE)
            val scale = ScaleAnimation(
                if (hasFocus) 0f else 1f,
                if (hasFocus) 1f else 0f,
                1f, 1f,
                ScaleAnimation.RELATIVE_TO_SELF, 0f, ScaleAnimation.RELATIVE_TO_SELF, 1f
            )
            scale.setFillAfter(true)
            scale.setInterpolator(AccelerateDecelerateInterpolator())
            scale.setDuration(300)
            viewUnderline.startAnimation(scale)
        }
    }

    /**
     * Loads the interest options once. An error goes to handleError and leaves interestList null.
     */
    private fun getInterestList() {
        compositeDisposable.add(
            userViewModel!!.requestInterestList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { response: MutableList<String?>? ->
                    updateInterestList(
                        response
                    )
                }, Consumer { error: Throwable? -> handleError(error) })
        )
    }

    /**
     * Same pattern for grades. The list is kept for the grade sheet, and handleError receives any
     * failure.
     */
    private fun observeGradeList() {
        compositeDisposable.add(
            userViewModel!!.getGradeList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { response: MutableList<GradeDetail?>? ->
                    updateGradeList(
                        response
                    )
                }, Consumer { error: Throwable? -> handleError(error) })
        )
    }

    private fun updateInterestList(response: List<String?>?) {
        interestList = response
    }

    private fun updateGradeList(response: List<GradeDetail?>?) {
        gradeList = response
    }

    /**
     * No action: this screen does not react to child selection or list-update requests.
     */
    override fun onChildSelected(user: User?) {
    }

    override fun onListUpdateRequested(shouldUpdate: Boolean) {
    }

    /**
     * A changed child record from outside is handled the same way as one delivered by getUser.
     */
    override fun onChildDetailUpdated(user: User?) {
        triggerUpdateDetails(user)
    }

    /**
     * Observes the record for childId, using an empty id when none is set. Every emission goes
     * through triggerUpdateDetails. Errors are only logged.
     */
    private fun observeSelectedChildDetails() {
        compositeDisposable.add(
            userViewModel!!.getUser(childId ?: "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { response: User? ->
                    triggerUpdateDetails(
                        response
                    )
                }, Consumer { error: Throwable? ->
                    AppLog.e(
                        TAG, "Error: Child Details :" + error!!
                            .localizedMessage
                    )
                })
        )
    }

    /**
     * Ignores a null user. Edit mode is switched off for the first record and whenever the child
     * id changes, but stays on when the same child is refreshed. The record and its id then become
     * current, and the UI is rebuilt from them.
     */
    private fun triggerUpdateDetails(user: User?) {
        if (user != null) {
            if (userChildObject != null) {
                if (userChildObject!!.id != user.id) {
                    toggleEditableMode(false)
                }
            } else {
                toggleEditableMode(false)
            }
            userChildObject = user
            childId = user.id
            updateUi()
        }
    }

    /**
     * userChildObject must already be set. pgLoader is hidden on the first record. A pending child
     * gets only the sign-up prompt, titled with its name. Any other child gets the profile, a
     * statistics request, the stats subscription, the field values and the payment banner, in that
     * order.
     */
    private fun updateUi() {
        requireView().findViewById<ProgressBar?>(R.id.pgLoader).setVisibility(View.GONE)
        if (!userChildObject!!.isPendingChild) {
            shouldShowChildProfile(true)
            requestChildStatistics()
            observeChildStats()
            updateUserDetail(userChildObject)
            checkConditionPaymentBanner(userChildObject!!)
        } else {
            shouldShowChildProfile(false)
            requireView().findViewById<CustomTextView?>(R.id.tvChildSignUpFlow)
                .setText("Complete " + userChildObject?.getName() + "'s Profile")
        }
    }

    /**
     * distinctUntilChanged drops a stats object equal to the previous one, so unchanged stats do
     * not redraw the chart and counters.
     */
    private fun observeChildStats() {
        compositeDisposable.add(
            userViewModel!!.getChildStats()
                .distinctUntilChanged()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { response: ChildProfileStatsDetails? ->
                    updateChildProfileStats(
                        response
                    )
                }, Consumer { error: Throwable? -> handleError(error) })
        )
    }

    /**
     * The banner is shown only for a logged-in parent; updateUserSubscriptionStatus may still hide
     * it again.
     */
    private fun checkConditionPaymentBanner(userChildObject: User) {
        val isParentLoggedIn =
            Prefs.getPrefsBoolean("isUserLoggedIn")
        if (isParentLoggedIn) {
            requireView().findViewById<LinearLayout?>(R.id.llPaymentBanner)
                .setVisibility(View.VISIBLE)
            updateUserSubscriptionStatus(userChildObject)
        } else {
            requireView().findViewById<LinearLayout?>(R.id.llPaymentBanner)
                .setVisibility(View.GONE)
        }
    }


    /**
     * Hides any global loader shown by an upload, invite-code check or update when the screen
     * stops.
     */
    override fun onStop() {
        super.onStop()
        Utils.hideLoader()
    }

    /**
     * Copies the record into both the read-only header and the editable fields. It does nothing
     * once the fragment is detached or for a null user. An empty name leaves the name views as
     * they were, and an empty age shows a hint instead of the "Years Old" suffix.
     */
    private fun updateUserDetail(user: User?) {
        if (isAdded) {
            if (user != null) {
                ImageUtils.loadImageUrlWithRoundedCorner(
                    requireContext(), user.image, requireView()
                        .findViewById<ImageView?>(R.id.ivChildImage),
                    R.drawable.ic_profile_white, 0
                )
                if (Utils.isNotEmpty(user.getName())) requireView().findViewById<CustomTextView?>(
                    R.id.tvChildName
                ).setText(user.getName())
                requireView().findViewById<CustomTextView?>(R.id.tvChildInfoHeading)
                    .setText(user.getName() + "'s personal info")
                ImageUtils.loadImageUrlWithRoundedCorner(
                    requireContext(), user.image, requireView()
                        .findViewById<ImageView?>(R.id.ivEditableChildImage),
                    R.drawable.ic_profile_blue, 0
                )
                if (Utils.isNotEmpty(user.getName())) requireView().findViewById<CustomEditText?>(
                    R.id.etChildName
                ).setText(user.getName())
                if (Utils.isNotEmpty(user.getAge())) {
                    requireView().findViewById<CustomEditText?>(R.id.etChildAge)
                        .setHint("")
                    requireView().findViewById<CustomEditText?>(R.id.etChildAge)
                        .setText(user.getAge())
                    requireView().findViewById<CustomTextView?>(R.id.tvYearsOld)
                        .setVisibility(View.VISIBLE)
                    requireView().findViewById<CustomTextView?>(R.id.tvYearsOld)
                        .setText("Years Old")
                } else {
                    requireView().findViewById<CustomEditText?>(R.id.etChildAge)
                        .setHint("Specify Age")
                    requireView().findViewById<CustomTextView?>(R.id.tvYearsOld)
                        .setVisibility(View.GONE)
                }
                // When wowClassName is present it is only displayed. selectedGrade is taken from
                // user.grade only when there is no wowClassName, so in that case a save sends
                // whatever selectedGrade held before.
                if (Utils.isNotEmpty(user.wowClassName)) {
                    requireView().findViewById<CustomTextView?>(R.id.tvChildGrade)
                        .setText(user.wowClassName)
                } else if (user.grade != null) {
                    selectedGrade = user.grade
                    requireView().findViewById<CustomTextView?>(R.id.tvChildGrade)
                        .setText(user.grade.getGradeName())
                }
                // School and interests are always overwritten, so an empty value clears the field
                // rather than keeping earlier text.
                if (Utils.isNotEmpty(user.getSchool())) requireView().findViewById<CustomEditText?>(
                    R.id.etChildSchool
                ).setText(user.getSchool()) else requireView().findViewById<CustomEditText?>(
                    R.id.etChildSchool
                ).setText("")
                if (user.interest != null && user.interest.size > 0) {
                    selectedInterest = user.interest
                    requireView().findViewById<CustomTextView?>(R.id.tvChildInterests).setText(
                        Utils.getCombinedStringList(
                            selectedInterest, ", ", true
                        )
                    )
                } else {
                    selectedInterest = null
                    requireView().findViewById<CustomTextView?>(R.id.tvChildInterests).setText("")
                }
                // A child with an invite code has code, grade and school locked: dimmed to 0.5,
                // containers not clickable, and school not focusable. The tag true tells onClick
                // not to check the code again. Without a code all of this is reset and the tag
                // becomes false.
                if (Utils.isNotEmpty(user.inviteCode)) {
                    requireView().findViewById<CustomEditText?>(R.id.etInviteCode)
                        .setText(
                            user.inviteCode
                                .uppercase(Locale.getDefault())
                        )
                    requireView().findViewById<CustomEditText?>(R.id.etInviteCode)
                        .setAlpha(0.5f)
                    val llInviteCodeContainer =
                        requireView().findViewById<LinearLayout?>(R.id.llInviteCodeContainer)
                    llInviteCodeContainer.setTag(true)
                    requireView().findViewById<LinearLayout?>(R.id.llInviteCodeContainer)
                        .setClickable(false)
                    requireView().findViewById<CustomTextView?>(R.id.tvChildGrade).setAlpha(0.5f)
                    requireView().findViewById<LinearLayout?>(R.id.llGradeContainer)
                        .setClickable(false)
                    requireView().findViewById<CustomEditText?>(R.id.etChildSchool)
                        .setFocusable(false)
                    requireView().findViewById<CustomEditText?>(R.id.etChildSchool)
                        .setAlpha(0.5f)
                    requireView().findViewById<LinearLayout?>(R.id.llSchoolContainer)
                        .setClickable(false)
                } else {
                    requireView().findViewById<CustomEditText?>(R.id.etInviteCode).setText("")
                    requireView().findViewById<CustomEditText?>(R.id.etInviteCode)
                        .setHint("Enter WOW Code")
                    requireView().findViewById<CustomEditText?>(R.id.etInviteCode)
                        .setAlpha(1f)
                    requireView().findViewById<LinearLayout?>(R.id.llInviteCodeContainer)
                        .setTag(false)
                    requireView().findViewById<LinearLayout?>(R.id.llInviteCodeContainer)
                        .setClickable(true)
                    requireView().findViewById<CustomTextView?>(R.id.tvChildGrade).setAlpha(1f)
                    requireView().findViewById<LinearLayout?>(R.id.llGradeContainer)
                        .setClickable(true)
                    requireView().findViewById<CustomEditText?>(R.id.etChildSchool)
                        .setFocusable(true)
                    requireView().findViewById<CustomEditText?>(R.id.etChildSchool)
                        .setAlpha(1f)
                    requireView().findViewById<LinearLayout?>(R.id.llSchoolContainer)
                        .setClickable(true)
                }
            }
        }
    }

    /**
     * Switches every info field between view and edit. The button reads Done while editing and
     * Edit otherwise, and its background is tinted with the matching color. A field that already
     * has focus gets its underline drawn or removed right away, because no focus event will fire
     * for it.
     */
    private fun toggleEditableMode(isEditableModeOn: Boolean) {
        this.isEditableModeOn = isEditableModeOn
        requireView().findViewById<CustomTextView>(R.id.tvEditInfo)
            .setText(if (isEditableModeOn) "Done" else "Edit")

        requireView()
            .findViewById<CustomTextView>(R.id.tvEditInfo)
            .background
            .setColorFilter(
                if (isEditableModeOn) resources.getColor(R.color.colorTabEnabled)
                else resources.getColor(R.color.colorPurpleGrey), PorterDuff.Mode.SRC_IN
            )
        if (requireView().findViewById<CustomEditText?>(R.id.etChildName)
                .hasFocus()
        ) animateUnderline(
            requireView().findViewById<View?>(R.id.viewUnderlineName),
            isEditableModeOn
        )
        if (requireView().findViewById<CustomEditText?>(R.id.etChildAge)
                .hasFocus()
        ) animateUnderline(
            requireView().findViewById<View?>(R.id.viewUnderlineAge),
            isEditableModeOn
        )
        if (requireView().findViewById<CustomEditText?>(R.id.etChildSchool)
                .hasFocus()
        ) animateUnderline(
            requireView().findViewById<View?>(R.id.viewUnderlineSchool),
            isEditableModeOn
        )
        if (requireView().findViewById<CustomEditText?>(R.id.etInviteCode)
                .hasFocus()
        ) animateUnderline(
            requireView().findViewById<View?>(R.id.viewUnderlineInviteCode),
            isEditableModeOn
        )
        requireView().findViewById<CustomEditText?>(R.id.etChildAge)
            .setClickable(isEditableModeOn)
        requireView().findViewById<CustomEditText?>(R.id.etChildAge)
            .setEnabled(isEditableModeOn)
        // Leaving edit mode with an age shows the "Years Old" suffix and drops the hint. Leaving
        // with an empty age shows the "Specify Age" hint and hides the suffix. Entering edit mode
        // changes neither.
        if (!isEditableModeOn && Utils.isNotEmpty(
                requireView().findViewById<CustomEditText?>(R.id.etChildAge).getText()
                    .toString().trim { it <= ' ' })
        ) {
            requireView().findViewById<CustomEditText?>(R.id.etChildAge)
                .setHint("")
            requireView().findViewById<CustomTextView?>(R.id.tvYearsOld)
                .setVisibility(View.VISIBLE)
            requireView().findViewById<CustomTextView?>(R.id.tvYearsOld)
                .setText("Years Old")
        } else if (!isEditableModeOn) {
            requireView().findViewById<CustomTextView?>(R.id.tvYearsOld)
                .setVisibility(View.GONE)
            requireView().findViewById<CustomEditText?>(R.id.etChildAge)
                .setHint("Specify Age")
        }

        requireView().findViewById<LinearLayout?>(R.id.llNameContainer)
            .setClickable(isEditableModeOn)
        requireView().findViewById<LinearLayout?>(R.id.llAgeContainer)
            .setClickable(isEditableModeOn)
        // The school container and field stay clickable in both modes, because outside edit mode
        // onClick uses them to open the child profile activity.
        requireView().findViewById<LinearLayout?>(R.id.llSchoolContainer)
            .setClickable(true)
        // With no invite code on record, the code field follows the mode. With a code on record it
        // is reversed: enabled and clickable only outside edit mode.
        if (userChildObject == null || !Utils.isNotEmpty(userChildObject!!.inviteCode)) {
            requireView().findViewById<LinearLayout?>(R.id.llInviteCodeContainer)
                .setClickable(isEditableModeOn)
            requireView().findViewById<CustomEditText?>(R.id.etInviteCode)
                .setEnabled(isEditableModeOn)
            requireView().findViewById<CustomEditText?>(R.id.etInviteCode)
                .setClickable(isEditableModeOn)
        } else {
            requireView().findViewById<LinearLayout?>(R.id.llInviteCodeContainer)
                .setClickable(!isEditableModeOn)
            requireView().findViewById<CustomEditText?>(R.id.etInviteCode)
                .setEnabled(!isEditableModeOn)
            requireView().findViewById<CustomEditText?>(R.id.etInviteCode)
                .setClickable(!isEditableModeOn)
        }
        requireView().findViewById<CustomEditText?>(R.id.etChildName)
            .setEnabled(isEditableModeOn)
        requireView().findViewById<CustomEditText?>(R.id.etChildName)
            .setClickable(isEditableModeOn)
        requireView().findViewById<CustomEditText?>(R.id.etChildSchool)
            .setEnabled(isEditableModeOn)
        requireView().findViewById<CustomEditText?>(R.id.etChildSchool)
            .setClickable(true)
        requireView().findViewById<LinearLayout?>(R.id.llInterestsContainer)
            .setClickable(isEditableModeOn)
        // Puts the cursor at the end of each text field's current text, or at 0 when the field is
        // empty.
        requireView().findViewById<CustomEditText?>(R.id.etChildSchool).setSelection(
            if (Utils.isNotEmpty(
                    requireView().findViewById<CustomEditText?>(R.id.etChildSchool).getText()
                        .toString())
            ) requireView().findViewById<CustomEditText?>(R.id.etChildSchool).getText()
                .toString().length else 0
        )
        requireView().findViewById<CustomEditText?>(R.id.etChildAge).setSelection(
            if (Utils.isNotEmpty(
                    requireView().findViewById<CustomEditText?>(R.id.etChildAge).getText()
                        .toString())
            ) requireView().findViewById<CustomEditText?>(R.id.etChildAge).getText()
                .toString().length else 0
        )
        requireView().findViewById<CustomEditText?>(R.id.etChildName).setSelection(
            if (Utils.isNotEmpty(
                    requireView().findViewById<CustomEditText?>(R.id.etChildName).getText()
                        .toString())
            ) requireView().findViewById<CustomEditText?>(R.id.etChildName).getText()
                .toString().length else 0
        )
    }

    /**
     * Handles picker results only while attached and online. Only the first image is used, and a
     * null or empty list does nothing. The thumbnail is uploaded behind a loader. On success the
     * returned URL is kept for the next save and the local thumbnail is shown; on failure an error
     * snackbar appears and selectedFileUrl keeps its previous value.
     */
    override fun onImagesChosen(list: List<ChosenImage>?) {
        if (isAdded) {
            if (NetworkUtils.isInternetConnected(activity)) {
                if (list != null && list.size > 0) {
                    selectedFile = list[0]
                    if (isAdded) {
                        Utils.showLoader(activity, getString(R.string.alert_wait))
                    }
                    compositeDisposable.add(
                        userViewModel!!.requestFileUpload(selectedFile!!.getThumbnailPath())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(Consumer { response: FileUploadResponse ->
                                Utils.hideLoader()
                                selectedFileUrl = response.getUrl()
                                updateProfileImage()
                            }, Consumer { error: Throwable? ->
                                Utils.hideLoader()
                                AppLog.e(
                                    TAG,
                                    "error:" + error!!.localizedMessage
                                )
                                if (isAdded) Utils.showSnackBarTop(
                                    activity,
                                    getString(R.string.error_general)
                                )
                            })
                    )
                }
            } else {
                Utils.showToast(activity, getString(R.string.error_internet))
            }
        }
    }

    /**
     * Shows the local thumbnail file, not the uploaded URL, with a fade-in. It needs selectedFile
     * to have been set by onImagesChosen.
     */
    private fun updateProfileImage() {
        if (isAdded) {
            val imageUri = Uri.fromFile(
                File(selectedFile!!.getThumbnailPath())
            )
            ImageUtils.loadCircleImageUriWithAnimation(
                requireContext(),
                imageUri,
                R.drawable.ic_profile_blue,
                R.anim.imagefadein_animation,
                requireView().findViewById<ImageView>(R.id.ivEditableChildImage)
            )
        }
    }


    /**
     * The option "Camera" opens the camera, any other non-empty option opens single-image picking,
     * and an empty option does nothing.
     */
    override fun onFileOptionSelected(data: Bundle) {
        if (Utils.isNotEmpty(data.getString("arg1"))) {
            if (data.getString("arg1") == "Camera") {
                takePicture()
            } else {
                pickImageSingle()
            }
        }
    }


    /**
     * After any permission result, isShouldShowFilePicker decides whether the picker sheet
     * appears. If it does, the sheet is posted 300 ms later through a Handler instead of being
     * shown inside this callback.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (isShouldShowFilePicker()) {
            Handler().postDelayed(
                { showFilePickerSheet(0, this@NewChildProfileBaseFragment) },
                300
            )
        }
    }


    /**
     * Only images are used for the profile photo, so video and audio results are ignored.
     */
    override fun onVideosChosen(list: List<ChosenVideo>) {
    }

    override fun onAudiosChosen(list: List<ChosenAudio>) {
    }

    /**
     * When the picker permissions are missing they are requested first; the sheet then opens from
     * onRequestPermissionsResult.
     */
    private fun checkPermissionAndShowPicker() {
        if (!checkHasFilePickerPermissions()) {
            requestPermissionForFilePicker()
        } else {
            showFilePickerSheet(0, this)
        }
    }


    /**
     * Name and age are required after trimming spaces and control characters, and the age must
     * also pass Utils.isValidAge. Checks stop at the first failure and toast its message; for
     * example a name of only spaces gives the name_empty toast. School, grade, interests and
     * invite code are optional here.
     */
    private fun checkInputValidations(): Boolean {
        val name = requireView().findViewById<CustomEditText>(R.id.etChildName).getText()
            .toString().trim { it <= ' ' }
        val age = requireView().findViewById<CustomEditText>(R.id.etChildAge).getText()
            .toString().trim { it <= ' ' }
        if (!Utils.isNotEmpty(name)) {
            Utils.showToast(activity, getString(R.string.name_empty))
            return false
        } else if (!Utils.isNotEmpty(age)) {
            Utils.showToast(activity, getString(R.string.age_empty))
            return false
        } else if (!Utils.isValidAge(age)) {
            Utils.showToast(activity, getString(R.string.age_invalid))
            return false
        }
        return true
    }

    /**
     * Checks the trimmed invite code with the server behind a loader. Saving continues only from
     * the result callbacks below.
     */
    private fun requestInviteCodeLogin() {
        Utils.showLoader(activity, getString(R.string.alert_wait))
        compositeDisposable.add(
            userViewModel!!.validateInviteCode(
                requireView().findViewById<CustomEditText?>(R.id.etInviteCode).text
                    .toString().trim { it <= ' ' }
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { response: InviteCode? ->
                    Utils.hideLoader()
                    // A used or an invalid code clears the field and asks whether to continue;
                    // both cases behave the same. onYesButtonClicked only closes the dialog and
                    // keeps edit mode. onNoButtonClicked saves the other details without the code.
                    // A valid code moves on to the grade check, and a null response only hides the
                    // loader.
                    if (response != null) {
                        if (response.isWOWCodeUsed) {
                            requireView().findViewById<CustomEditText?>(R.id.etInviteCode)
                                .setText("")
                            Utils.showAlertDialog(
                                activity,
                                getString(R.string.error_invite_code_invalid),
                                null,
                                object : AlertDialogResponseListener {
                                    override fun onYesButtonClicked() {
                                        Utils.dismissAlertDialog()
                                    }

                                    override fun onNoButtonClicked() {
                                        requestChildUpdateDetails(userChildObject)
                                    }
                                },
                                "Cancel",
                                "Proceed anyways"
                            )
                        } else if (response.isCodeInvalid) {
                            requireView().findViewById<CustomEditText?>(R.id.etInviteCode)
                                .setText("")
                            Utils.showAlertDialog(
                                activity,
                                getString(R.string.error_invite_code_invalid),
                                null,
                                object : AlertDialogResponseListener {
                                    override fun onYesButtonClicked() {
                                        Utils.dismissAlertDialog()
                                    }

                                    override fun onNoButtonClicked() {
                                        requestChildUpdateDetails(userChildObject)
                                    }
                                },
                                "Cancel",
                                "Proceed anyways"
                            )
                        } else {
                            checkToOverrideDetailsFromInviteCode(response)
                        }
                    }
                }, Consumer { error: Throwable? ->
                    Utils.hideLoader()
                    handleError(error)
                })
        )
    }

    /**
     * Warns before an invite code replaces the child's grade. The warning appears only when the
     * child already has a grade id and the code carries a different, non-empty grade. Example:
     * child grade id g1 and code grade g2 show the dialog, and onNoButtonClicked applies the code.
     * Matching grades, no child grade, or no code grade apply the code at once.
     */
    private fun checkToOverrideDetailsFromInviteCode(response: InviteCode?) {
        if (userChildObject != null && userChildObject!!.grade != null && Utils.isNotEmpty(
                userChildObject!!
                    .grade
                    .getGradeId()
            ) &&
            response != null && Utils.isNotEmpty(response.grade) && userChildObject!!
                .grade
                .getGradeId() != response.grade
        ) {
            Utils.showAlertDialog(
                activity,
                getString(R.string.error_invite_code_override),
                null,
                object : AlertDialogResponseListener {
                    override fun onYesButtonClicked() {
                        Utils.dismissAlertDialog()
                    }

                    override fun onNoButtonClicked() {
                        updateInviteCode(response)
                    }
                },
                "Cancel",
                "Proceed anyways"
            )
        } else {
            updateInviteCode(response!!)
        }
    }

    /**
     * Attaches the code, by its name, to the child on the server. On success the code's school and
     * grade are written into the form first. This matters because requestChildUpdate reads the
     * school from the field and the grade from selectedGrade, so the follow-up save carries them.
     */
    private fun updateInviteCode(response: InviteCode) {
        Utils.showLoader(activity, getString(R.string.alert_wait))
        val request = InviteCodeRequest()
        request.setInviteCode(response.name)
        compositeDisposable.add(
            userViewModel!!.updateInviteCode(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { updatedUser: User? ->
                    Utils.hideLoader()
                    if (Utils.isNotEmpty(response.school)) {
                        requireView().findViewById<CustomEditText?>(R.id.etChildSchool)
                            .setText(response.school)
                    }
                    if (Utils.isNotEmpty(response.grade)) {
                        // A grade id that getGrade does not know leaves selectedGrade null, so the
                        // label keeps its text and no grade is sent.
                        selectedGrade = userViewModel!!.getGrade(response.grade)
                        if (selectedGrade != null) requireView().findViewById<CustomTextView?>(
                            R.id.tvChildGrade
                        ).setText(selectedGrade!!.getGradeName())
                    }
                    requestChildUpdateDetails(updatedUser)
                    // Haptic feedback and a sound confirm that the code was applied.
                    startHapticAnimation(requireContext())
                    playSoundAnimation(requireContext(), R.raw.firecracking_sound)
                }, Consumer { error: Throwable? ->
                    handleError(error)
                })
        )
    }

    /**
     * Public save entry point. A logged-in parent saves to the server, which needs a non-null
     * user; with null nothing is sent and edit mode stays on. Without a login the details are
     * stored locally, whatever user is passed.
     */
    fun requestChildUpdateDetails(user: User?) {
        if (Prefs.getPrefsBoolean("isUserLoggedIn")) {
            if (user != null) requestChildUpdate(user)
        } else {
            locallySaveUserDetails()
        }
    }

    /**
     * Builds or updates userChildObject from the form. A missing record is created with childId,
     * which must then be non-null. Only non-empty values overwrite, so clearing a field keeps the
     * old value, and interests are written only when at least one is chosen. The view model then
     * stores the record and edit mode ends.
     */
    private fun locallySaveUserDetails() {
        if (userChildObject == null) {
            userChildObject = User()
            userChildObject!!.setId(childId!!)
        }
        if (Utils.isNotEmpty(selectedFileUrl)) {
            userChildObject!!.setImage(selectedFileUrl)
        }
        if (Utils.isNotEmpty(
                requireView().findViewById<CustomEditText?>(R.id.etChildName).getText()
                    .toString().trim { it <= ' ' })
        ) {
            userChildObject!!.setName(
                requireView().findViewById<CustomEditText?>(R.id.etChildName)
                    .getText()
                    .toString().trim { it <= ' ' })
        }
        if (Utils.isNotEmpty(
                requireView().findViewById<CustomEditText?>(R.id.etChildAge)
                    .getText()
                    .toString().trim { it <= ' ' })
        ) {
            userChildObject!!.setAge(
                requireView().findViewById<CustomEditText?>(R.id.etChildAge)
                    .getText()
                    .toString().trim { it <= ' ' })
        }
        if (selectedGrade != null) {
            userChildObject!!.setGrade(selectedGrade)
        }
        if (selectedInterest != null && selectedInterest!!.size > 0) {
            userChildObject!!.setInterest(selectedInterest)
        }
        if (Utils.isNotEmpty(
                requireView().findViewById<CustomEditText?>(R.id.etChildSchool)
                    .getText().toString().trim { it <= ' ' })
        ) {
            userChildObject!!.setSchool(
                requireView().findViewById<CustomEditText?>(R.id.etChildSchool)
                    .getText().toString().trim { it <= ' ' })
        }
        if (Utils.isNotEmpty(
                requireView().findViewById<CustomEditText?>(R.id.etInviteCode)
                    .getText().toString().trim { it <= ' ' })
        ) {
            userChildObject!!.setInviteCode(
                requireView().findViewById<CustomEditText?>(R.id.etInviteCode)
                    .getText().toString().trim { it <= ' ' })
        }

        userViewModel!!.updateUser(userChildObject)
        toggleEditableMode(false)
    }

    /**
     * Sends only non-empty form values, the uploaded image URL if any, the grade id and the parent
     * id from the userId preference. Interests are sent whenever selectedInterest is non-null,
     * even when the list is empty. The invite code is not part of this request; updateInviteCode
     * sends it separately.
     */
    private fun requestChildUpdate(user: User?) {
        Utils.showLoader(activity, getString(R.string.loading))
        val request = ChildSignUpRequest()
        if (Utils.isNotEmpty(selectedFileUrl)) {
            request.setImage(selectedFileUrl)
        }
        if (Utils.isNotEmpty(
                requireView().findViewById<CustomEditText?>(R.id.etChildName).getText()
                    .toString().trim { it <= ' ' })
        ) {
            request.setName(
                requireView().findViewById<CustomEditText?>(R.id.etChildName)
                    .getText()
                    .toString().trim { it <= ' ' })
        }
        if (Utils.isNotEmpty(
                requireView().findViewById<CustomEditText?>(R.id.etChildAge).getText()
                    .toString().trim { it <= ' ' })
        ) {
            request.setAge(
                requireView().findViewById<CustomEditText?>(R.id.etChildAge)
                    .getText().toString().trim { it <= ' ' })
        }
        if (selectedGrade != null) {
            request.setGradeId(selectedGrade!!.getGradeId())
        }
        if (selectedInterest != null) {
            request.setInterest(selectedInterest)
        }
        if (Utils.isNotEmpty(
                requireView().findViewById<CustomEditText?>(R.id.etChildSchool)
                    .getText()
                    .toString().trim { it <= ' ' })
        ) {
            request.setSchool(
                requireView().findViewById<CustomEditText?>(R.id.etChildSchool)
                    .getText()
                    .toString().trim { it <= ' ' })
        }

        request.setParentId(
            Prefs.getPrefsString("userId")
        )
        // The given user's id wins; childId is used when the user is null or has no id.
        val childId: String? = user?.id ?: this.childId
        registerEventForChildProfileEditCleverTap()
        // The request is made only while attached. Success leaves edit mode. Failure restores the
        // fields from the given user, which undoes the typed edits, and keeps edit mode on.
        if (isAdded) {
            compositeDisposable.add(
                userViewModel!!.requestChildProfileUpdate(request, childId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Consumer { response: User? ->
                        Utils.hideLoader()
                        toggleEditableMode(false)
                    }, Consumer { error: Throwable? ->
                        Utils.hideLoader()
                        if (user != null) updateUserDetail(user)
                        handleError(error)
                    })
            )
        }
    }

    /**
     * Chooses the banner's icon and texts. A stored successful yearly purchase (success true and
     * subscription_type yearly) takes priority over the user's status and always shows 364 DAYS.
     * Otherwise the user's subscriptionStatus decides. An empty status or a null user hides the
     * banner, and a status not listed below leaves the banner as it was.
     */
    private fun updateUserSubscriptionStatus(user: User?) {
        val currentPlanDetail = Prefs.getPrefsString("subscription_type")
        val status = Prefs.getPrefsBoolean("success")
        if (status && currentPlanDetail == "yearly") {
            requireView().findViewById<ImageView?>(R.id.ivAlert)
                .setImageResource(R.drawable.ic_subscription_yellow)
            requireView().findViewById<CustomTextView?>(R.id.tvDaysLeft)
                .setText("364" + " DAYS")
            requireView().findViewById<CustomTextView?>(R.id.tvPurchasePlan)
                .setText("Renew Plan >")
            requireView().findViewById<CustomTextView?>(R.id.tvTrialLeft)
                .setText("Subscription left")
        } else if (user != null && Utils.isNotEmpty(user.subscriptionStatus)) {
            // not_subscribed splits three ways. With an invite code it looks like an active plan
            // with "Plan details>". With an expired trial it shows TRIAL EXPIRED. Otherwise it
            // shows the trial days left. trialExpired must be non-null when there is no code, and
            // days are written only when daysLeft is non-empty.
            when (user.subscriptionStatus) {
                "active" -> {
                    requireView().findViewById<ImageView?>(R.id.ivAlert)
                        .setImageResource(R.drawable.ic_subscription_yellow)
                    if (Utils.isNotEmpty(user.daysLeft)) requireView().findViewById<CustomTextView?>(
                        R.id.tvDaysLeft
                    ).setText(user.daysLeft + " DAYS")
                    requireView().findViewById<CustomTextView?>(R.id.tvPurchasePlan)
                        .setText("Renew Plan >")
                    requireView().findViewById<CustomTextView?>(R.id.tvTrialLeft)
                        .setText("Subscription left")
                }

                "not_subscribed" -> if (Utils.isNotEmpty(
                        user.inviteCode
                    )
                ) {
                    requireView().findViewById<ImageView?>(R.id.ivAlert)
                        .setImageResource(R.drawable.ic_subscription_yellow)
                    if (Utils.isNotEmpty(user.daysLeft)) requireView().findViewById<CustomTextView?>(
                        R.id.tvDaysLeft
                    ).setText(user.daysLeft + " DAYS")
                    requireView().findViewById<CustomTextView?>(R.id.tvPurchasePlan)
                        .setText("Plan details>")
                    requireView().findViewById<CustomTextView?>(R.id.tvTrialLeft)
                        .setText("Subscription left")
                } else if (user.trialExpired!!) {
                    requireView().findViewById<ImageView?>(R.id.ivAlert)
                        .setImageResource(R.drawable.ic_subscription_red)
                    requireView().findViewById<CustomTextView?>(R.id.tvDaysLeft)
                        .setText("TRIAL \nEXPIRED")
                    requireView().findViewById<CustomTextView?>(R.id.tvPurchasePlan)
                        .setText("Purchase Plan >")
                    requireView().findViewById<CustomTextView?>(R.id.tvTrialLeft)
                        .setVisibility(View.GONE)
                } else {
                    requireView().findViewById<ImageView?>(R.id.ivAlert)
                        .setImageResource(R.drawable.ic_trial_on)
                    if (Utils.isNotEmpty(user.daysLeft)) requireView().findViewById<CustomTextView?>(
                        R.id.tvDaysLeft
                    ).setText(user.daysLeft + " DAYS")
                    requireView().findViewById<CustomTextView?>(R.id.tvPurchasePlan)
                        .setText("Purchase Plan >")
                    requireView().findViewById<CustomTextView?>(R.id.tvTrialLeft)
                        .setText("Trial left")
                }

                "pending" -> {
                    requireView().findViewById<ImageView?>(R.id.ivAlert)
                        .setImageResource(R.drawable.ic_subscription_red)
                    requireView().findViewById<CustomTextView?>(R.id.tvDaysLeft)
                        .setText("SUBSCRIPTION \nEXPIRED")
                    requireView().findViewById<CustomTextView?>(R.id.tvPurchasePlan)
                        .setText("Purchase Plan >")
                    requireView().findViewById<CustomTextView?>(R.id.tvTrialLeft)
                        .setVisibility(View.GONE)
                }

                "halted" -> {
                    requireView().findViewById<ImageView?>(R.id.ivAlert)
                        .setImageResource(R.drawable.ic_subscription_red)
                    requireView().findViewById<CustomTextView?>(R.id.tvDaysLeft)
                        .setText("Payment Failded")
                    requireView().findViewById<CustomTextView?>(R.id.tvPurchasePlan)
                        .setText("Purchase Plan >")
                    requireView().findViewById<CustomTextView?>(R.id.tvTrialLeft)
                        .setText("Subscription left")
                }

                "cancelled" -> {
                    requireView().findViewById<ImageView?>(R.id.ivAlert)
                        .setImageResource(R.drawable.ic_subscription_red)
                    requireView().findViewById<CustomTextView?>(R.id.tvDaysLeft)
                        .setText("Subscription Cancelled")
                    requireView().findViewById<CustomTextView?>(R.id.tvPurchasePlan)
                        .setText("Purchase Plan >")
                    requireView().findViewById<CustomTextView?>(R.id.tvTrialLeft)
                        .setText("Subscription left")
                }
            }
        } else {
            // Hidden when neither the stored purchase nor a user status applies.
            requireView().findViewById<LinearLayout?>(R.id.llPaymentBanner)
                .setVisibility(View.GONE)
        }
    }

    /**
     * Reached only for a logged-in parent whose child has no invite code. The event is logged
     * first. Then active opens the payment screen with 1103, and halted, pending, not_subscribed
     * or cancelled open it with 1101. Any other status, including null, opens nothing, and nothing
     * happens at all without a child record.
     */
    private fun checkToShowPaymentScreen() {
        if (userChildObject != null) {
            registerEventForPurchasePlan()
            val subscriptionStatus: String? = userChildObject!!.subscriptionStatus
            data = Bundle()
            when (subscriptionStatus) {
                "active" -> {
                    data!!.putInt("arg_code", 1103)
                    (activity as BaseActivity)
                        .moveToPaymentActivity(data, false)
                }

                "halted", "pending", "not_subscribed", "cancelled" -> {
                    data!!.putInt(
                        "arg_code",
                        1101
                    )
                    (activity as BaseActivity)
                        .moveToPaymentActivity(data, false)
                }
            }
        }
    }

    /**
     * Analytics event for taps on the purchase-plan card, with the parent id and the selected
     * child id from preferences.
     */
    private fun registerEventForPurchasePlan() {
        val eventParams = HashMap<String, String>()
        eventParams.put(
            "parent ID",
            Prefs.getPrefsString("userId")
        )
        eventParams.put(
            "child_id",
            Prefs.getPrefsString("selectedChildId")
        )
        sendCleverTapEvent("click_purchaseplancard", eventParams)
    }

    /**
     * Analytics event for opening the leaderboard, marking the profile page as its source.
     */
    private fun registerEventForFreadosLeaderBoardOpenCleverTap() {
        val eventParams = HashMap<String, String>()
        eventParams.put(
            "child_id",
            Prefs.getPrefsString("selectedChildId")
        )
        eventParams.put("source_page_id", "Profile page")
        sendCleverTapEvent("View_Leaderboardmain", eventParams)
    }

    /**
     * Analytics event sent just before a server profile update, with the selected child id.
     */
    private fun registerEventForChildProfileEditCleverTap() {
        val eventParams = HashMap<String, String>()
        eventParams.put(
            "child_id",
            Prefs.getPrefsString("selectedChildId")
        )
        sendCleverTapEvent("Update Profile", eventParams)
    }

    companion object {
        private val TAG: String = "NewChildProfileBaseFragment"

        /**
         * The bundle should carry requested_from, plus child_id when that value is 3008.
         * extractData requires the arguments to be set, so null args make onViewCreated throw.
         */
        fun newInstance(args: Bundle?): NewChildProfileBaseFragment {
            val fragment = NewChildProfileBaseFragment()
            fragment.setArguments(args)
            return fragment
        }
    }
}
