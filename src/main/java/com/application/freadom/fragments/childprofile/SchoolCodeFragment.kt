/*
 * The flow is fixed once, from the host activity's type, which also picks the lookup: the
 * tokenless request during onboarding and the authenticated one otherwise. A six-box code view
 * collects the code, and Continue sends it. A reply with isCodeValid false, or any failure, writes
 * the error into descriptionText. A valid school is forwarded as JSON to the next screen, together
 * with the flags this screen received.
 */
package com.application.freadom.fragments.childprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.application.freadom.R
import com.application.freadom.activities.LoginSignUpActivity
import com.application.freadom.databinding.FragmentSchoolCodeBinding
import com.application.freadom.extensions.getUser
import com.application.freadom.extensions.startHapticAnimation
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.modals.response.school.SchoolDetail
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.onboarding.UserViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Entry of a school code. From the walkthrough (onboarding, in LoginSignUpActivity) a valid code
 * leads to the phone login carrying the school; for a logged-in child ("arg2" addSchoolCode or
 * updateSchoolCode, "arg3" from the speaking test) it leads to the grade and section choice.
 * An unknown code shows the error under the code boxes.
 */
class SchoolCodeFragment : BaseFragment(), SchoolCodeHandler {

    companion object {
        fun newInstance(args: Bundle?): SchoolCodeFragment {
            val fragment = SchoolCodeFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var binding: FragmentSchoolCodeBinding
    private lateinit var userViewModel: UserViewModel
    private var isOnBoardingFlow = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSchoolCodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Taken from the host activity, not from the arguments, so the same fragment behaves
        // differently outside LoginSignUpActivity.
        isOnBoardingFlow = activity is LoginSignUpActivity
        userViewModel = ViewModelProvider(this)[UserViewModel::class.java]
        binding.handler = this
        binding.isOnBoardingFlow = isOnBoardingFlow
        // The completion listener only clears an earlier error; it does not submit the code.
        binding.otpView.itemCount = 6
        binding.otpView.setOtpCompletionListener { binding.descriptionText = "" }
    }

    override fun onDismissButtonClicked() {
        navigateBack()
    }

    override fun onContinueButtonClick() {
        requireContext().startHapticAnimation()
        // The text is sent as typed, whatever its length.
        val code = binding.otpView.text.toString()
        val request: Single<SchoolDetail> =
            if (isOnBoardingFlow) userViewModel.getSchoolDetailWithoutToken(code) else userViewModel.getSchoolDetail(code)
        Utils.showLoader(activity, getString(R.string.alert_wait))
        compositeDisposable.add(
            request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Utils.hideLoader()
                    // A reply can arrive yet carry isCodeValid false; that case and a failed
                    // request show the same message.
                    if (it.isCodeValid) onSchoolFound(it) else binding.descriptionText = "Invalid school code"
                }, {
                    Utils.hideLoader()
                    binding.descriptionText = "Invalid school code"
                })
        )
    }

    private fun onSchoolFound(schoolDetail: SchoolDetail) {
        // Clears any earlier error and shows the school's name before moving on.
        binding.descriptionText = ""
        binding.schoolName = schoolDetail.name
        if (isOnBoardingFlow) {
            // Onboarding: screen 3004 gets the school as JSON under arg1, with arg2 set to true.
            openFragment(3004, Bundle().apply {
                putString("arg1", JsonUtils.jsonify(schoolDetail))
                putBoolean("arg2", true)
            })
        } else {
            // Logged-in child: screen 1016 gets the view model's grade, the locally stored user
            // (null if none is saved) and the school. It also gets arg4 set to true, with this
            // screen's arg2 and arg3 passed on as arg5 and arg6.
            openFragment(1016, Bundle().apply {
                putString("arg1", JsonUtils.jsonify(userViewModel.grade))
                putString("arg2", JsonUtils.jsonify(getUser(requireContext())))
                putString("arg3", JsonUtils.jsonify(schoolDetail))
                putBoolean("arg4", true)
                // requireArguments throws if the fragment was created without arguments; a missing
                // arg3 reads as false.
                putString("arg5", requireArguments().getString("arg2"))
                putBoolean("arg6", requireArguments().getBoolean("arg3"))
            })
        }
    }
}
