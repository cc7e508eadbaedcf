/*
 * Collects and checks the child's details, then signs up the parent. Arguments are read once in
 * onViewCreated. The grade and section dialogs report back through onSelectGradeCallBack and
 * onSelectSectionCallBack, which fill selectedGrade and selectedSection. In the school-code flow a
 * chosen grade starts a fetch of that school's sections for that grade, and choosing a new grade
 * clears the section. Start Learning validates, stores the child locally, then sends the sign-up
 * request; on success the parent is stored and the activity finishes the linking.
 */
package com.application.freadom.fragments.splashandonboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.application.freadom.R
import com.application.freadom.activities.LoginSignUpActivity
import com.application.freadom.controller.database.entity.home.GradeDetail
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.databinding.FragmentChildRegistrationBinding
import com.application.freadom.dialog.SelectGradeDialog
import com.application.freadom.dialog.SelectSectionDialog
import com.application.freadom.extensions.startHapticAnimation
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.modals.request.ParentSignUpRequest
import com.application.freadom.modals.response.school.SchoolClassDetail
import com.application.freadom.modals.response.school.SchoolDetail
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.PrefGlobal
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.onboarding.UserViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.UUID

/**
 * A new parent's first child: name, grade and, in the school-code flow, the class section. The
 * child is kept on the device as pending, the parent signs up with the verified number ("arg2",
 * the user the OTP check returned), and LoginSignUpActivity adds the child to the account.
 * "arg1" holds the grades as JSON, "arg3" the school and "arg4" flags the school-code flow.
 */
class ChildRegistrationFragment : BaseFragment(), ChildRegistrationHandler,
    SelectGradeDialogHandler, SelectSectionDialogHandler {

    companion object {
        fun newInstance(args: Bundle?): ChildRegistrationFragment {
            val fragment = ChildRegistrationFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var binding: FragmentChildRegistrationBinding
    private lateinit var userViewModel: UserViewModel
    /**
     * Parsed from "arg2", or an empty User when that is missing or doesn't parse; only its
     * countryCode, contactNo and signupToken are used, all in registerParent.
     */
    private lateinit var user: User
    private var gradeList: List<GradeDetail> = emptyList()
    /**
     * Stays empty until a grade is picked in the school-code flow; the section dialog shows
     * whatever the last successful fetch returned.
     */
    private var sectionList: List<SchoolClassDetail> = emptyList()
    private var schoolDetail: SchoolDetail? = null
    private var isSchoolCodeFlow = false
    private var selectedGrade: GradeDetail? = null
    /**
     * Reset to null whenever a new grade is chosen, because sections belong to a grade.
     */
    private var selectedSection: SchoolClassDetail? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentChildRegistrationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as LoginSignUpActivity).updateStatusBarColor("#1a0640")
        requireArguments().run {
            user = JsonUtils.objectify(getString("arg2"), User::class.java) ?: User()
            // Gson needs a TypeToken to keep the element type of a generic List at runtime; a
            // missing or unparsable "arg1" leaves an empty grade list.
            gradeList = JsonUtils.arrayObjectify(getString("arg1"), object : com.google.gson.reflect.TypeToken<List<GradeDetail>>() {}.type) ?: emptyList()
            schoolDetail = JsonUtils.objectify(getString("arg3"), SchoolDetail::class.java)
            // getBoolean gives false when "arg4" is absent, so the school-code flow is off by
            // default.
            isSchoolCodeFlow = getBoolean("arg4")
        }
        userViewModel = ViewModelProvider(this)[UserViewModel::class.java]
        binding.handler = this
        binding.isSchoolCodeFlow = isSchoolCodeFlow
    }

    override fun onBackButtonCallBack() {
        navigateBack()
    }

    override fun onPickGradeCallBack() {
        // The grades go to the dialog as JSON under "arg1", and this fragment is passed as the
        // handler that receives the choice.
        SelectGradeDialog.newInstance(Bundle().apply { putString("arg1", JsonUtils.jsonify(gradeList)) }, this)
            .show(childFragmentManager, SelectGradeDialog::class.simpleName)
    }

    override fun onPickSectionCallBack() {
        // Before any grade has been chosen this passes an empty list.
        SelectSectionDialog.newInstance(Bundle().apply { putString("arg1", JsonUtils.jsonify(sectionList)) }, this)
            .show(childFragmentManager, SelectSectionDialog::class.simpleName)
    }

    override fun onSelectGradeCallBack(gradeDetail: GradeDetail?) {
        // A dialog closed without a choice keeps the earlier grade and section.
        if (gradeDetail == null) return
        selectedGrade = gradeDetail
        selectedSection = null
        binding.tvGradeSelect.text = gradeDetail.gradeName
        binding.gradeError = ""
        if (isSchoolCodeFlow) {
            // Sections are fetched for the school's id, which may be null, and the chosen grade's
            // id.
            compositeDisposable.add(
                userViewModel.fetchSchoolClassList(schoolDetail?.id, gradeDetail.gradeId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        sectionList = it
                        // The section label is cleared only when the new list arrives, and the
                        // section picker becomes visible at the same time.
                        binding.tvPickSection.text = ""
                        binding.isSectionVisible = true
                    }, this::handleError)
            )
        }
    }

    override fun onSelectSectionCallBack(schoolClassDetail: SchoolClassDetail?) {
        // As with grades, null means the dialog closed without a choice, so the earlier section
        // stays.
        if (schoolClassDetail == null) return
        selectedSection = schoolClassDetail
        binding.tvPickSection.text = schoolClassDetail.name
        binding.sectionError = ""
    }

    override fun onStartLearningButtonCallBack() {
        requireContext().startHapticAnimation()
        val name = binding.etName.text.toString().trim()
        // Each error is set or cleared on every press, so fixed fields lose their stale message.
        binding.nameError = if (name.isEmpty()) getString(R.string.name_empty) else ""
        binding.gradeError = if (selectedGrade == null) getString(R.string.grade_empty) else ""
        binding.sectionError = if (isSchoolCodeFlow && selectedSection == null) "Please select a section" else ""
        // The return comes only after all three errors are set, so every missing field is flagged
        // at once.
        if (name.isEmpty() || selectedGrade == null || (isSchoolCodeFlow && selectedSection == null)) return
        Utils.showKeyboard(activity, false)
        val child = User()
        // The child has no server id yet, so a random UUID serves as its local id.
        child.id = UUID.randomUUID().toString()
        child.name = name
        child.grade = selectedGrade
        child.userType = "child"
        child.pendingChild = true
        // The child is stored before the sign-up request, so it is already on the device when
        // completeSignUpWithLinkingPendingChild runs.
        userViewModel.saveUser(child, false)
        registerParent(name)
    }

    private fun registerParent(childName: String) {
        // The loader is hidden again in both the success and the error branch.
        Utils.showLoader(activity, getString(R.string.loading))
        val request = ParentSignUpRequest()
        request.countryCode = user.countryCode
        request.contact_no = user.contactNo
        // The parent is named after the child: a child called Sam gives "Sam's Parent".
        request.name = "$childName's Parent"
        request.user_type = "parent"
        request.deviceType = "android"
        request.signupToken = user.signupToken
        request.deviceId = Utils.getDeviceId(context)
        // The device token comes from PrefGlobal, not from Prefs like the other keys here.
        request.deviceToken = PrefGlobal.getPrefsString("fcmToken")
        compositeDisposable.add(
            userViewModel.requestParentSignUp(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ parent ->
                    Utils.hideLoader()
                    userViewModel.saveUser(parent, true)
                    // The key contains spaces and must be written exactly like this wherever it is
                    // read.
                    Prefs.setPrefs("just signed in", true)
                    val data = Bundle()
                    // Outside the school-code flow the activity gets an empty bundle; inside it
                    // gets the school JSON as "arg1", the section JSON as "arg2" and true as
                    // "arg3".
                    if (isSchoolCodeFlow) {
                        data.putString("arg1", JsonUtils.jsonify(schoolDetail))
                        data.putString("arg2", JsonUtils.jsonify(selectedSection))
                        data.putBoolean("arg3", true)
                    }
                    (activity as LoginSignUpActivity).completeSignUpWithLinkingPendingChild(data)
                }, {
                    Utils.hideLoader()
                    // The error may arrive after the fragment is detached, when getString would
                    // throw, so the snackbar is shown only while it is still added.
                    if (isAdded) Utils.showSnackBarTop(activity, getString(R.string.error_general))
                })
        )
    }
}
