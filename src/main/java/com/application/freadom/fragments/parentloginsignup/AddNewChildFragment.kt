/*
 * Collects a new child's name and grade (required), plus optional school, invite code and photo,
 * for a parent. A grade list loads through the view model and is offered in a
 * ChildAttributeFragment bottom sheet, which sends the choice back through onCommunicated. A photo
 * is chosen through the base file picker, uploaded, and its returned URL is kept in
 * selectedFileUrl. On submit the form is validated and analytics events fire. A logged-in parent
 * then sends a ChildSignUpRequest and navigates back; otherwise the details go into a local User
 * stored through the view model, and the next screen opens. selectedGrade, selectedFileUrl and
 * userDetails are shared between these paths and read at submit time.
 */
package com.application.freadom.fragments.parentloginsignup

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.application.freadom.R
import com.application.freadom.activities.BaseActivity
import com.application.freadom.controller.database.entity.home.GradeDetail
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.fragments.miscellaneous.BaseFilePickerFragment
import com.application.freadom.listeners.CommunicateToParentListener
import com.application.freadom.listeners.FileOptionSelectedListener
import com.application.freadom.modals.request.ChildSignUpRequest
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.ImageUtils
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.NetworkUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.onboarding.UserViewModel
import com.kbeanie.multipicker.api.entity.ChosenAudio
import com.kbeanie.multipicker.api.entity.ChosenImage
import com.kbeanie.multipicker.api.entity.ChosenVideo

import io.branch.referral.util.BranchEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.UUID

/**
 * Acts as its own click listener, as the listener the grade sheet replies to, and as the receiver
 * of the camera or gallery choice. Chosen files arrive through the base class's onImagesChosen,
 * onAudiosChosen and onVideosChosen callbacks.
 */
class AddNewChildFragment : BaseFilePickerFragment(), View.OnClickListener,
    CommunicateToParentListener, FileOptionSelectedListener {

    private var userViewModel: UserViewModel? = null
    /**
     * Read from the "requested_from" argument and defaults to 0. A value of 1003 locks the invite
     * code field in updateUserDetails.
     */
    private var reqFrom = 0

    private var tvSignupText: TextView? = null
    private var llSignIn: LinearLayout? = null
    private var tvChildGrade: TextView? = null
    private var tvChildInterest: TextView? = null
    private var etChildName: EditText? = null
    private var etChildSchool: EditText? = null
    private var etChildAge: EditText? = null
    private var etInviteCode: EditText? = null
    private var llSchool: LinearLayout? = null
    private var llChildImage: LinearLayout? = null
    private var ivUserImage: ImageView? = null
    private var ivInviteDescription: ImageView? = null
    private var btnChildDetailSubmit: Button? = null

    // Child Grade Variables
    private var gradeList: MutableList<GradeDetail>? = null
    /**
     * Set either from the pending child or from the bottom sheet. Its gradeName fills
     * tvChildGrade, whose text is what validation checks, and its gradeId goes into the server
     * request.
     */
    private var selectedGrade: GradeDetail? = null
    private var interestList: MutableList<String>? = null
    private var selectedInterest: MutableList<String>? = null
    /**
     * Records which attribute the sheet was opened for, so onCommunicated knows how to parse
     * "arg1". Only "grade" is ever set here.
     */
    private var childAttributeType: String? = null

    /**
     * One bundle is reused for every sheet opening, so keys written earlier stay until they are
     * overwritten.
     */
    private val data = Bundle()

    /**
     * Starts as the view model's pending child. locallySaveUserDetails fills it, or first creates
     * a new User with a random UUID id if none was pending.
     */
    private var userDetails: User? = null
    /**
     * The chosen image. Its thumbnail path is both uploaded and used for the local preview.
     */
    private var selectedFile: ChosenImage? = null
    /**
     * Set only after an upload succeeds. While it is null or empty, both save paths leave the
     * image unset.
     */
    private var selectedFileUrl: String? = null
    private var childAttributeFragment: ChildAttributeFragment? = null

    companion object {
        private const val TAG = "AddNewChildFragment"

        /**
         * The arguments may carry the "requested_from" int that extractData reads.
         */
        fun newInstance(args: Bundle): AddNewChildFragment {
            val fragment = AddNewChildFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Besides inflating the layout, this replaces the host activity's window background with
        // the gradient drawable.
        val view = inflater.inflate(R.layout.fragment_child_signup, container, false)
        requireActivity().window.setBackgroundDrawable(
            ContextCompat.getDrawable(requireContext(), R.drawable.gradient_verify_otp)
        )
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before initUiComponents, because updateUserDetails reads reqFrom.
        extractData()
        initUiComponents(view)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ll_signin_button_container -> {
                // Reachable only when the user is not logged in, since updateUserDetails attaches
                // this listener only in that case.
                openFragment(3004, null)
            }

            R.id.tv_child_grade -> {
                // "key" names the attribute and "arg1" carries the grade list as JSON.
                // "selected_attribute" is written only once a grade exists.
                data.putString("key", "grade")
                if (selectedGrade != null) {
                    data.putString("selected_attribute", selectedGrade?.gradeName)
                }
                data.putString("arg1", JsonUtils.jsonify(gradeList))
                childAttributeType = "grade"
                showChildAttributeBottomSheet(data)
            }

            R.id.ll_child_image -> {
                checkPermissionAndShowPicker()
            }

            R.id.btn_child_details_submit -> {
                // The analytics events fire only after validation passes and before the login
                // branch, so they are logged for both the local save and the server sign-up.
                if (checkInputValidations()) {
                    registerAddChildCleverTapEvent()
                    registerAddChildFirebaseFacebookEvent()
                    registerAddChildBranchEvent()

                    proceedNextToSignUp()
                }
            }
        }
    }

    private fun registerAddChildCleverTapEvent() {
        val props = HashMap<String, String>()
        // Each of the three event helpers logs "Add_child" with the name exactly as typed,
        // untrimmed, unlike the trimmed name that is saved or sent.
        props["Name"] = etChildName?.text.toString()

        sendCleverTapEvent("Add_child", props)
    }

    private fun registerAddChildFirebaseFacebookEvent() {

        val bundle = Bundle()
        bundle.putString("Name", etChildName?.text.toString())

        sendFacebookEvent("Add_child", bundle)
        sendFirebaseEvent("Add_child", bundle)
    }

    private fun registerAddChildBranchEvent() {
        val branchEvent = BranchEvent("Add_child")
        branchEvent.addCustomDataProperty("Name", etChildName?.text.toString())
        branchEvent.logEvent(requireContext())
    }

    override fun onCommunicated(data: Bundle?) {
        // A null bundle or an empty "arg1" leaves the current grade unchanged. Otherwise the JSON
        // is parsed back into a GradeDetail and its name is shown.
        if (data != null && Utils.isNotEmpty(data.getString("arg1"))) {
            if (childAttributeType == "grade") {
                selectedGrade = JsonUtils.objectify(
                    data.getString("arg1"),
                    GradeDetail::class.java
                ) as GradeDetail
                tvChildGrade!!.text = if (selectedGrade != null) selectedGrade!!.gradeName else ""
            }
        }
    }

    override fun onImagesChosen(list: List<ChosenImage>?) {

        // Checked first: with no connection the pick is dropped and selectedFile keeps its earlier
        // value.
        if (!NetworkUtils.isInternetConnected(activity)) {
            Utils.showToast(activity, getString(R.string.error_internet))
            return
        }

        if (list != null && list.isNotEmpty()) {
            // Only the first chosen image is used.
            selectedFile = list[0]
            if (isAdded) Utils.showLoader(
                activity,
                getString(R.string.alert_wait)
            )

            // Uploads the thumbnail on the io scheduler and handles the result on the main thread.
            // On success the returned URL is stored and the preview is redrawn; on failure the
            // stored URL is left as it was.
            compositeDisposable.add(
                userViewModel!!.requestFileUpload(selectedFile!!.thumbnailPath)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ response ->
                        selectedFileUrl = response.url
                        updateProfileImage()
                    }, { throwable ->
                        AppLog.e(
                            TAG,
                            "error:" + throwable.localizedMessage
                        )
                        if (isAdded) Utils.showSnackBarTop(
                            activity,
                            getString(R.string.error_general)
                        )
                    })
            )
        }
    }

    /**
     * An "arg1" of "Camera" opens the camera, and any other non-empty value opens a single gallery
     * pick. A missing or empty value does nothing.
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

    private fun extractData() {
        if (arguments != null) {
            reqFrom = requireArguments().getInt("requested_from", 0)
        }
    }

    /**
     * Binds the views, subscribes to the grade stream, then asks the view model to load the
     * grades, and finally prefills the form from any pending child.
     */
    private fun initUiComponents(view: View) {
        tvSignupText = view.findViewById(R.id.tv_signup_text)
        llSignIn = view.findViewById(R.id.ll_signin_button_container)
        tvChildGrade = view.findViewById(R.id.tv_child_grade)
        etChildName = view.findViewById(R.id.et_child_name)
        etChildSchool = view.findViewById(R.id.et_child_school)
        etChildAge = view.findViewById(R.id.et_child_age)
        etInviteCode = view.findViewById(R.id.et_invite_code)
        llSchool = view.findViewById(R.id.ll_school)
        llChildImage = view.findViewById(R.id.ll_child_image)
        btnChildDetailSubmit = view.findViewById(R.id.btn_child_details_submit)
        ivUserImage = view.findViewById(R.id.iv_user_image)

        ivInviteDescription = view.findViewById(R.id.iv_invite_description)
        ivInviteDescription?.setOnClickListener(this)

        tvChildGrade?.setOnClickListener(this)
        llChildImage?.setOnClickListener(this)
        btnChildDetailSubmit?.setOnClickListener(this)

        userViewModel = ViewModelProvider(this).get(UserViewModel::class.java)

        observeGradeList()
        userViewModel?.requestGradesList()

        updateUserDetails()
    }

    /**
     * On success the list is only stored, to be serialized when the sheet opens. Stream errors go
     * to the base class's handleError.
     */
    private fun observeGradeList() {
        compositeDisposable.add(
            userViewModel!!.gradeList
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ list: MutableList<GradeDetail> ->
                    updateGradeList(
                        list
                    )
                }) { throwable: Throwable ->
                    handleError(
                        throwable
                    )
                }
        )
    }

    private fun updateGradeList(list: MutableList<GradeDetail>) {
        gradeList = list
    }

    /**
     * Prefills the form from the view model's pending child, if there is one, and shows the
     * sign-in link only for a logged-out user.
     */
    private fun updateUserDetails() {
        tvSignupText?.text = getString(R.string.register_child_message)

        val isLoggedIn = Prefs.getPrefsBoolean("isUserLoggedIn")
        if (!isLoggedIn) {
            llSignIn?.visibility = View.VISIBLE
            llSignIn?.setOnClickListener(this)
        } else {
            llSignIn?.visibility = View.GONE
        }

        userDetails = userViewModel?.pendingChild
        if (userDetails != null) {
            if (isAdded) {
                ivUserImage?.let {
                    ImageUtils.loadCircleImageWithAnimation(
                        requireContext(), userDetails?.image ?: "", R.drawable.ic_profile_white,
                        R.anim.imagefadein_animation, it
                    )
                }
            }

            // The name and school are set even when they are null. The grade label changes only
            // when the pending child has a grade.
            etChildName?.setText(userDetails!!.name)
            etChildSchool?.setText(userDetails!!.school)
            if (userDetails?.grade != null) {
                selectedGrade = userDetails?.grade
                tvChildGrade?.text = selectedGrade?.gradeName
            }
            etInviteCode?.setText(userDetails?.inviteCode)
        }

        // Because && binds tighter than ||, this reads as reqFrom being 1003, or a pending child
        // with an invite code. Example: reqFrom 0 and a pending child with code "X" and school "A"
        // but no grade. The invite code and school are greyed and disabled, while the grade stays
        // tappable.
        if (reqFrom == 1003 || userDetails != null && Utils.isNotEmpty(
                userDetails?.inviteCode
            )
        ) {
            etInviteCode?.isEnabled = false
            etInviteCode?.alpha = 0.5f
            // School and grade are locked only when they already hold values, so reqFrom 1003 with
            // no pending child locks only the invite code.
            if (userDetails != null && Utils.isNotEmpty(userDetails?.school)) {
                etChildSchool?.alpha = 0.5f
                etChildSchool?.isEnabled = false
            }
            if (userDetails != null && userDetails?.grade != null) {
                tvChildGrade?.alpha = 0.5f
                tvChildGrade?.isEnabled = false
            }
        }

        // Puts the cursor at the end of any prefilled text, or at 0 when the field is empty.
        etChildSchool?.setSelection(
            if (Utils.isNotEmpty(
                    etChildSchool?.text.toString()
                )
            ) etChildSchool?.text.toString().length else 0
        )
        etChildName?.setSelection(
            if (Utils.isNotEmpty(
                    etChildName?.text.toString()
                )
            ) etChildName?.text.toString().length else 0
        )
    }

    private fun showChildAttributeBottomSheet(data: Bundle) {
        // A new sheet is built on each tap, and this fragment registers itself so the choice comes
        // back through onCommunicated.
        childAttributeFragment = ChildAttributeFragment.newInstance(data)
        childAttributeFragment?.setParentCommunicationListener(this)
        if (isAdded) childAttributeFragment?.show(childFragmentManager, "3006")
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // After the permission dialog, if the base class flagged that the picker should follow,
        // the sheet is posted to run 300 ms later.
        if (isAdded && isShouldShowFilePicker) {
            Handler().postDelayed({
                showFilePickerSheet(
                    0,
                    this
                )
            }, 300)
        }
    }

    private fun checkPermissionAndShowPicker() {
        // Without permissions this only requests them, and the sheet then appears from
        // onRequestPermissionsResult.
        if (!checkHasFilePickerPermissions()) {
            requestPermissionForFilePicker()
            return
        }
        showFilePickerSheet(0, this)
    }

    /**
     * The preview is drawn from the local thumbnail file, not from the uploaded URL, and only
     * while the fragment is attached.
     */
    private fun updateProfileImage() {
        if (isAdded) {
            ivUserImage?.let {
                ImageUtils.loadCircleImageUriWithAnimation(
                    requireContext(),
                    Uri.fromFile(File(selectedFile?.thumbnailPath)),
                    R.drawable.ic_profile_white,
                    R.anim.imagefadein_animation,
                    it
                )
            }
        }
    }

    /**
     * Checks the grade label text rather than selectedGrade, so a label prefilled from the pending
     * child passes. The name is checked first, so when both are empty only the name toast shows.
     */
    private fun checkInputValidations(): Boolean {
        // The predicate trims spaces and control characters from both ends.
        val childName = etChildName?.text.toString().trim { it <= ' ' }
        val childGrade = tvChildGrade?.text.toString().trim { it <= ' ' }

        if (!Utils.isNotEmpty(childName)) {
            Utils.showToast(activity, getString(R.string.name_empty))
            return false
        }

        if (!Utils.isNotEmpty(childGrade)) {
            Utils.showToast(activity, getString(R.string.grade_empty))
            return false
        }
        return true
    }

    /**
     * A logged-in parent creates the child on the server. Otherwise the details are kept in the
     * view model for a later step.
     */
    private fun proceedNextToSignUp() {
        val isLoggedIn = Prefs.getPrefsBoolean("isUserLoggedIn")
        if (isLoggedIn) {
            requestChildSignUp()
        } else {
            locallySaveUserDetails()
        }
    }

    /**
     * The name always overwrites, but the other fields overwrite only when they are non-empty. For
     * example, a cleared school box keeps the pending child's earlier school.
     */
    private fun locallySaveUserDetails() {
        if (userDetails == null) {
            userDetails = User()
            userDetails!!.id = UUID.randomUUID().toString()
        }

        if (Utils.isNotEmpty(selectedFileUrl)) {
            userDetails!!.image = selectedFileUrl
        }

        val childName = etChildName?.text.toString().trim { it <= ' ' }
        userDetails!!.name = childName

        if (selectedGrade != null) {
            userDetails?.grade = selectedGrade
        }

        if (selectedInterest != null && selectedInterest!!.isNotEmpty()) {
            userDetails?.interest = selectedInterest
        }

        val childSchool = etChildSchool?.text.toString().trim { it <= ' ' }
        if (Utils.isNotEmpty(childSchool)) {
            userDetails!!.school = childSchool
        }

        val inviteCode = etInviteCode?.text.toString().trim { it <= ' ' }
        if (Utils.isNotEmpty(inviteCode)) userDetails!!.inviteCode = inviteCode

        // Stores the child through the view model before moving to the next screen.
        userViewModel?.updateUser(userDetails)
        openFragment(3002, null)
    }

    /**
     * The request takes the parent id from the "userId" pref and includes the grade id, the image
     * URL and the school when present.
     */
    private fun requestChildSignUp() {
        Utils.showLoader(activity, getString(R.string.loading))
        val request = ChildSignUpRequest()

        if (Utils.isNotEmpty(selectedFileUrl)) request.image = selectedFileUrl
        val childName = etChildName?.text.toString().trim { it <= ' ' }
        request.name = childName

        if (selectedGrade != null) {
            request.gradeId = selectedGrade!!.gradeId
        }

        if (selectedInterest != null) {
            request.interest = selectedInterest
        }

        val childSchool = etChildSchool?.text.toString().trim { it <= ' ' }
        if (Utils.isNotEmpty(childSchool)) request.school = childSchool

        request.parentId = Prefs.getPrefsString("userId")

        // Subscribes only while attached. A true response pushes the profile to the activity's
        // analytics and navigates back, a false response does nothing here, and errors go to
        // handleError.
        if (isAdded) compositeDisposable.add(
            userViewModel!!.requestChildSignUp(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response: Boolean ->
                    if (response && isAdded) {
                        (activity as BaseActivity).pushUserProfileToCleverTap(true)

                        (activity as BaseActivity).navigateBack()
                    }
                }, { throwable: Throwable -> handleError(throwable) })
        )
    }

    /**
     * Only images are used, so audio and video picks are ignored.
     */
    override fun onAudiosChosen(list: List<ChosenAudio>) {}

    override fun onVideosChosen(list: List<ChosenVideo>) {}
}
