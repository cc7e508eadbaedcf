/*
 * Collects a child's name during sign-up and uses it to register the parent account. Arguments
 * arrive as JSON strings: a User with the contact and signup token, plus optional school and
 * section details and a school-code flag. On continue with a non-empty name, the child is saved as
 * a pending user and a parent sign-up request is built from the child's contact fields. A verified
 * result is saved and handed to LoginSignUpActivity, together with the school data when in the
 * school-code flow.
 */
package com.application.freadom.fragments.splashandonboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.application.freadom.R
import com.application.freadom.activities.LoginSignUpActivity
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.databinding.FragmentChildNameBinding
import com.application.freadom.extensions.startHapticAnimation
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.listeners.BaseButtonHandler
import com.application.freadom.modals.request.ParentSignUpRequest
import com.application.freadom.modals.response.school.SchoolClassDetail
import com.application.freadom.modals.response.school.SchoolDetail
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.PrefGlobal
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.onboarding.UserViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.UUID

class ChildNameFragment : BaseFragment(), BaseButtonHandler {

    private lateinit var binding: FragmentChildNameBinding

    private var userViewModel: UserViewModel? = null

    private lateinit var schoolDetail: SchoolDetail
    private lateinit var selectedSection: SchoolClassDetail
    private var  isSchoolCodeFlow = false

    private lateinit var childDetails: User

    companion object {
        fun newInstance(args: Bundle?): ChildNameFragment {
            val fragment = ChildNameFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentChildNameBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as LoginSignUpActivity).updateStatusBarColor("#1a0640")
        extractArguments()
        initComponents()
    }


    override fun onContinueButtonClick() {
        startHapticAnimation(requireContext())
        // A blank name does nothing beyond the haptic animation, with no message shown.
        if (Utils.isNotEmpty(binding.etChildName.text.toString())) {
            Utils.showKeyboard(activity, false)
            // Must run before the request is built, because the request derives the parent's name
            // from childDetails.name.
            preparePendingChild()
            registerParentProfileWithOtp()
        }
    }

    private fun preparePendingChild() {
        // Every tap that passes the name check overwrites the id with a fresh UUID, so a retry
        // after a failed request saves the pending child under a new id.
        childDetails.id = UUID.randomUUID().toString()
        childDetails.name = binding.etChildName.text.toString()
        childDetails.userType = "child"
        childDetails.pendingChild = true
        userViewModel?.saveUser(childDetails, false)

        AppLog.d("CHILD DETAILS",  JsonUtils.jsonify(childDetails))
    }


    private fun extractArguments() {
        // childDetails is only assigned when arg1 is present, and continue reads it
        // unconditionally, so arg1 is required. The school fields are only read later when arg4 is
        // true.
        requireArguments().let {
            if (Utils.isNotEmpty(it.getString("arg1"))) {
                childDetails =
                    JsonUtils.objectify(
                        it.getString("arg1"),
                        User::class.java
                    ) as User

            }
            if (Utils.isNotEmpty(it.getString("arg2"))) {
                schoolDetail =
                    JsonUtils.objectify(
                        it.getString("arg2"),
                        SchoolDetail::class.java
                    ) as SchoolDetail
            }
            if (Utils.isNotEmpty(it.getString("arg3"))) {
                selectedSection =
                    JsonUtils.objectify(
                        it.getString("arg3"),
                        SchoolClassDetail::class.java
                    ) as SchoolClassDetail
            }
            // Bundle.getBoolean yields false when arg4 is absent, which selects the flow without
            // school data.
            isSchoolCodeFlow = it.getBoolean("arg4")
        }
    }

    private fun initComponents() {
        // Must be set before continue is tapped, since the request later dereferences it with !!.
        userViewModel = ViewModelProvider(this)[UserViewModel::class.java]
        binding.handler = this
        binding.etChildName.requestFocus()
    }


    private fun registerParentProfileWithOtp() {
        Utils.showLoader(activity, getString(R.string.loading))
        val request = ParentSignUpRequest()
        request.countryCode = childDetails.countryCode
        request.contact_no = childDetails.contactNo
        // For a child named Sam this sends "Sam's Parent".
        request.name = childDetails.name + "'s Parent"
        request.user_type = "parent"
        request.deviceType = "android"
        request.signupToken = childDetails.signupToken
        request.deviceId = Utils.getDeviceId(context)
        request.deviceToken = PrefGlobal.getPrefsString("fcmToken")
        AppLog.d("ParentSignupRequest On otp", JsonUtils.jsonify(request))

        // Runs the request on the IO scheduler and handles the result on the main thread. The
        // subscription is kept in compositeDisposable.
        compositeDisposable.add(
            this.userViewModel!!.requestParentSignUp(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { user ->
                        onParentRegisteredSuccessfully(
                            user
                        )
                    }
                ) {
                    Utils.hideLoader()
                    // getString needs an attached fragment, so the snackbar is skipped if the
                    // fragment has been detached before the error arrives.
                    if (isAdded)
                        Utils.showSnackBarTop(
                            activity,
                            getString(R.string.error_general)
                        )
                })
    }

    private fun onParentRegisteredSuccessfully(user: User?) {
        Utils.hideLoader()
        // A null or unverified user only hides the loader and leaves the screen as it is, with no
        // message.
        if (user != null && user.isVerified) {

            // Save user Data to Db
            userViewModel?.saveUser(user, true)

            Prefs.setPrefs("just signed in", true)


            val data = Bundle()
            // Incoming keys shift down by one on the way out: arg2 becomes arg1, arg3 becomes
            // arg2, and the flag moves to arg3. Outside the school-code flow the bundle is empty.
            if (isSchoolCodeFlow) {
                data.putString(
                    "arg1",
                    JsonUtils.jsonify(schoolDetail)
                )
                data.putString(
                    "arg2",
                    JsonUtils.jsonify(selectedSection)
                )
                data.putBoolean("arg3", isSchoolCodeFlow)
            }
            (activity  as LoginSignUpActivity).completeSignUpWithLinkingPendingChild(data)
        }
    }
}
