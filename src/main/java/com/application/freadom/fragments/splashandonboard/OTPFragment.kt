/*
 * Runs the phone OTP verification step of onboarding. It reads the send-OTP request and signup
 * context from its arguments, shows the number, and waits for a four-digit code that is either
 * typed or filled in from an SMS caught by the platform SMS retriever. A full code goes through
 * the view model's verify call, which runs on an IO thread and reports back on the main thread. On
 * success an existing account is stored and sent home, while a new user is forwarded with the
 * grade list to the next signup screen; on failure the OTP boxes are marked as errors. A 45-second
 * countdown blocks the resend and call buttons and restarts after each successful resend.
 */
package com.application.freadom.fragments.splashandonboard

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.application.freadom.R
import com.application.freadom.activities.BaseActivity
import com.application.freadom.activities.LoginSignUpActivity
import com.application.freadom.broadcast.OtpReceivedInterface
import com.application.freadom.broadcast.SmsBroadcastReceiver
import com.application.freadom.controller.database.entity.home.GradeDetail
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.customviews.CustomButton
import com.application.freadom.databinding.FragmentOtpBinding
import com.application.freadom.extensions.startHapticAnimation
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.fragments.miscellaneous.PhoneNumberErrorBottomSheet
import com.application.freadom.modals.request.ParentSignUpRequest
import com.application.freadom.modals.request.SendOtpRequest
import com.application.freadom.modals.request.VerifyOtpRequest
import com.application.freadom.modals.response.school.SchoolDetail
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.PrefGlobal
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.onboarding.UserViewModel
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.tasks.Task
import com.mukesh.OtpView
import io.branch.referral.util.BranchEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.HashMap

/**
 * Serves as the data-binding click handler (binding.handler = this) and as the SMS receiver's
 * listener, so layout buttons and auto-read messages both call back into this fragment.
 */
class OTPFragment : BaseFragment(), OtpScreenHandler, OtpReceivedInterface {
    companion object {
        /**
         * The bundle is read by extractArguments under keys arg1 to arg5; arg2 must be present
         * because otpRequest is lateinit and initComponents reads it right away.
         */
        fun newInstance(args: Bundle) = OTPFragment().apply {
            arguments = args
        }
    }

    lateinit var binding: FragmentOtpBinding
    private lateinit var userViewModel: UserViewModel
    private lateinit var otpRequest: SendOtpRequest
    private lateinit var gradeList: List<GradeDetail>
    private lateinit var mSmsBroadcastReceiver: SmsBroadcastReceiver
    /**
     * Assigned only in the OTP completion listener; requestSubmitOtp reads it, so each submit path
     * relies on that listener having run first.
     */
    lateinit var currentOTP: String
    /**
     * Replaced with a new countdown on every waitToResendOTP call.
     */
    private var timer: CountDownTimer? = null
    /**
     * Neither drawable is assigned in this class; callers check isInitialized and otherwise
     * register the layout listener, which receives this fragment.
     */
    lateinit var validDrawable: GradientDrawable
    lateinit var errorDrawable: GradientDrawable
    /**
     * Read from arg5; it chooses the already-registered branch and decides whether schoolDetail is
     * forwarded.
     */
    private var isSchoolCodeFlow: Boolean = false
    private var parentSignUpRequest: ParentSignUpRequest? = null
    /**
     * Set only when arg4 is non-empty, and read only in the school-code path for new users.
     */
    private lateinit var schoolDetail: SchoolDetail
    private var isLoginAction: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here pairs with the unregister in onDestroy, so the receiver lives for the
        // whole fragment rather than for its view.
        initializeAutoReadOtp()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOtpBinding.inflate(inflater, container, false)
        (activity as LoginSignUpActivity).updateStatusBarColor("#1a0640")
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configViewInitialPositionsOfOTPView()
        // extractArguments must run before initComponents, which reads otpRequest for the phone
        // label and every request.
        extractArguments()
        initComponents()
    }


    override fun onEditNumberClicked() {
        requireContext().startHapticAnimation()
        navigateBack()
    }

    override fun onResendOTPClicked() {
        requireContext().startHapticAnimation()
        requestResendOtp()
    }

    override fun onReceiveCallClicked() {
        requireContext().startHapticAnimation()
        requestCallForOTP()
    }

    override fun onContinueButtonClick() {
        requireContext().startHapticAnimation()
        // Only exactly 4 characters pass; shorter text shows a toast and sends nothing.
        if (binding.otpView.text?.length == 4) {
            requestSubmitOtp()
        } else {
            Utils.showShortToast(activity, "Enter 4 digits otp!")
        }
    }

    private fun extractArguments() {
        requireArguments().run {
            getString("arg2")?.let {
                // arg2 holds the send-OTP request as JSON and is turned back into a
                // SendOtpRequest.
                otpRequest = JsonUtils.objectify(it, SendOtpRequest::class.java) as SendOtpRequest
            }
            isLoginAction = getBoolean("arg1")
            // A missing or empty arg3 leaves parentSignUpRequest null, which later skips copying
            // contact fields onto the new user.
            if (Utils.isNotEmpty(getString("arg3"))) {
                parentSignUpRequest = JsonUtils.objectify(
                    getString("arg3"),
                    ParentSignUpRequest::class.java
                ) as ParentSignUpRequest
                AppLog.d("OTP Fragment parent Request", JsonUtils.jsonify(parentSignUpRequest))
            }

            if (Utils.isNotEmpty(getString("arg4"))) {
                schoolDetail = JsonUtils.objectify(
                    getString("arg4"),
                    SchoolDetail::class.java
                ) as SchoolDetail
            }

            isSchoolCodeFlow = getBoolean("arg5")
        }
    }

    private fun initComponents() {
        // Continue starts dimmed and disabled; only the completion listener enables it.
        disableFields()
        userViewModel = ViewModelProvider(this)[UserViewModel::class.java]
        // observeGradeList subscribes to the grade stream, then requestGradesList asks for the
        // data; updateGradeList keeps the latest list for the new-user path.
        observeGradeList()
        userViewModel.requestGradesList()
        binding.handler = this
        val contactNo = otpRequest.contactNumber
        val countryCode = otpRequest.countryCode
        // For example, countryCode 44 and contactNo 7700900123 show as "+44 7700900123".
        binding.phoneNumber = "+$countryCode $contactNo"
        binding.otpView.requestFocus()
        Utils.showKeyboard(
            activity,
            true,
            requireView().findViewById(R.id.otpView)
        )
        binding.otpView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Any edit clears the error text and restores the valid box background, undoing what
            // handleOtpError set.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.otpErrorText = ""
                if (!::validDrawable.isInitialized)
                    configViewInitialPositionsOfOTPView()
                binding.otpView.itemBackground = validDrawable
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        // Fires once every box is filled, whether by typing or by onOtpReceived, and submits at
        // once; the Continue button is a second path to the same request.
        binding.otpView.setOtpCompletionListener { otp ->
            requireContext().startHapticAnimation()
            enableFields()
            currentOTP = otp
            Utils.showKeyboard(activity, false)
            requestSubmitOtp()
        }

        // Starts the first countdown as soon as the screen is set up.
        waitToResendOTP()
    }

    private fun configViewInitialPositionsOfOTPView() {
        binding.llOtpView.apply {
            // Each call adds another global-layout listener, which gets both the container and
            // this fragment.
            viewTreeObserver.addOnGlobalLayoutListener(OtpViewLayoutListener(this, this@OTPFragment))
        }
    }

    private fun requestResendOtp() {
        Utils.showKeyboard(activity, false)
        // Both resend paths reuse otpRequest unchanged and share one response handler, with errors
        // going to the base handleError.
        Utils.showLoader(activity, getString(R.string.error_general))
        compositeDisposable.add(
            userViewModel.requestOTP(otpRequest).subscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread()
            ).subscribe(this::handleResendSendOtpResponse, this::handleError)
        )
    }

    private fun requestCallForOTP() {
        Utils.showKeyboard(activity, false)
        Utils.showLoader(activity, getString(R.string.error_general))
        compositeDisposable.add(
            userViewModel.requestOTPOnCall(otpRequest).subscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread()
            ).subscribe(this::handleResendSendOtpResponse, this::handleError)
        )
    }

    /**
     * Only a true result restarts the countdown; false just hides the loader and leaves the
     * buttons as they were.
     */
    private fun handleResendSendOtpResponse(success: Boolean) {
        Utils.hideLoader()
        if (success) {
            waitToResendOTP()
        }
    }

    private fun waitToResendOTP() {
        // 45000 ms with 1000 ms ticks; the label shows whole seconds, so 44999 ms left becomes 44
        // through integer division.
        timer = object : CountDownTimer(45000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // isAdded guards against ticks after the fragment is detached, when getString and
                // requireContext would throw.
                if (isAdded) {
                    val counterTime = millisUntilFinished / 1000
                    binding.btnResendOtp.text = String.format(getString(R.string.resend_otp), counterTime)
                    // Both buttons are set disabled on every tick, so they stay off for the full
                    // countdown.
                    setButtonDisable(binding.btnResendOtp)
                    setButtonDisable(binding.btnReceiveCall)

                }
            }

            override fun onFinish() {
                if (isAdded) {
                    // Here the label is a fixed literal instead of the formatted resource used
                    // while counting.
                    binding.btnResendOtp.text = "RESEND OTP"
                    setButtonEnable(binding.btnResendOtp)
                    setButtonEnable(binding.btnReceiveCall)
                }
            }
        }
        timer!!.start()
    }

    /**
     * Differs from setButtonEnable only in the enabled flag and text color; both reset the same
     * background.
     */
    private fun setButtonDisable(btn: CustomButton) {
        btn.isEnabled = false
        btn.background = ContextCompat.getDrawable(requireContext(), R.drawable.transparent_selector)
        btn.setTextColor(ContextCompat.getColor(requireContext(), R.color.grey_variant_seven))
    }

    private fun setButtonEnable(btn: CustomButton) {
        btn.isEnabled = true
        btn.background = ContextCompat.getDrawable(requireContext(), R.drawable.transparent_selector)
        btn.setTextColor(ContextCompat.getColor(requireContext(), R.color.purple_70))
    }

    private fun requestSubmitOtp() {
        Utils.showLoader(activity, getString(R.string.alert_wait))
        val verifyOtpRequest = VerifyOtpRequest()
        // Mobile and country code come from the same otpRequest used to send the code, so they
        // match the number shown on screen.
        verifyOtpRequest.mobile = otpRequest.contactNumber
        verifyOtpRequest.countryCode = otpRequest.countryCode
        verifyOtpRequest.key = currentOTP
        verifyOtpRequest.deviceId = Utils.getDeviceId(requireContext())
        verifyOtpRequest.deviceType = "android"
        verifyOtpRequest.userType = "parent"
        // The device token comes from the stored preference "fcmToken".
        verifyOtpRequest.deviceToken = PrefGlobal.getPrefsString("fcmToken")

        // The request holds the OTP and device token, so only the number is logged
        AppLog.d("Verify On otp", verifyOtpRequest.mobile)

        // Success goes to handleSubmitOtpResponse and any error to handleOtpError, which treats
        // every failure as a wrong code.
        compositeDisposable.add(userViewModel.verifyOTP(verifyOtpRequest).subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe(this::handleSubmitOtpResponse, this::handleOtpError))
    }

    private fun handleSubmitOtpResponse(user: User) {
        Utils.hideLoader()
        // All four analytics events fire before routing, each with the contact number from
        // otpRequest.
        cleverTapUserRegistrationEvent(true)
        facebookUserRegistrationEvent(true)
        firebaseUserRegistrationEvent(true)
        branchSubmitOTPEventRegister(true)
        if (!::validDrawable.isInitialized) {
            configViewInitialPositionsOfOTPView()
        }
        binding.otpView.itemBackground = validDrawable
        binding.otpErrorText = ""
        //Storing the user into DB
        if (user.accountExists) {
            userViewModel.saveUser(user, true)
        }
        (activity as BaseActivity).pushUserProfileToCleverTap(true)
        if (user.accountExists) {
            // In the school-code flow an existing account sees a bottom sheet before leaving; both
            // of its buttons still lead home.
            if (isSchoolCodeFlow) {
                moveToLoginFlowFromSignUpFlow(getString(R.string.your_phone_number_is_already_registered))
            } else {
                (activity as LoginSignUpActivity).goToHomeMain()
            }
        } else {
            val args = Bundle()
            // gradeList is lateinit and is set only by the grade-list emission. If that emission
            // has not arrived, an empty list is passed.
            args.putString("arg1", JsonUtils.jsonify(if (::gradeList.isInitialized) gradeList else emptyList<GradeDetail>()))
            // When arg3 was given, the contact fields the parent entered on signup replace those
            // returned on the user.
            parentSignUpRequest?.let {
                user.contactNo = it.contact_no
                user.countryCode = it.countryCode
            }
            args.putString("arg2", JsonUtils.jsonify(user))
            // These keys are added only in the school-code flow, the only path that reads
            // schoolDetail; otherwise the next screen gets just arg1 and arg2.
            if (isSchoolCodeFlow) {
                args.putString("arg3", JsonUtils.jsonify(schoolDetail))
                args.putBoolean("arg4", isSchoolCodeFlow)
            }
            openFragment(1026, args)
        }
    }

    /**
     * Every failure, network errors included, is shown to the user as an incorrect OTP.
     */
    private fun handleOtpError(it: Throwable) {
        Utils.hideLoader()
        cleverTapUserRegistrationEvent(false)
        facebookUserRegistrationEvent(false)
        firebaseUserRegistrationEvent(false)
        branchSubmitOTPEventRegister(false)
        if (!::errorDrawable.isInitialized) {
            configViewInitialPositionsOfOTPView()
        }
        binding.otpView.itemBackground = errorDrawable
        binding.otpErrorText = "INCORRECT OTP"
        // tvInvalid is made visible here but is not hidden again by the text watcher, which clears
        // only the error text and background.
        binding.tvInvalid.visibility = View.VISIBLE
    }

    private fun moveToLoginFlowFromSignUpFlow(errorMessage: String) {
        // The positive and negative actions both call goToHomeMain, so the sheet only delays
        // navigation.
        PhoneNumberErrorBottomSheet(errorMessage, "LOGIN", object : PhoneNumberErrorClickAction {
            override fun onPositiveButtonClicked() {
                (activity as LoginSignUpActivity).goToHomeMain()
            }

            override fun onNegativeButtonClicked() {
                (activity as LoginSignUpActivity).goToHomeMain()
            }
        }).show(parentFragmentManager, null)
    }

    private fun observeGradeList() {
        compositeDisposable.add(
            userViewModel.getGradeList().subscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread()
            ).subscribe(this::updateGradeList, this::handleError)
        )
    }

    private fun updateGradeList(list: List<GradeDetail>) {
        // Overwritten on each emission, so the new-user path forwards the latest list.
        gradeList = list
    }

    private fun initializeAutoReadOtp() {
        // The receiver gets this fragment as its OtpReceivedInterface listener, so codes arrive in
        // onOtpReceived and timeouts in onOtpTimeout.
        mSmsBroadcastReceiver = SmsBroadcastReceiver()

        mSmsBroadcastReceiver.setOnOtpListeners(this)

        val intentFilter = IntentFilter()
        intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION)
        // Registered on the host activity, so onDestroy must unregister it from the same activity.
        activity?.registerReceiver(mSmsBroadcastReceiver, intentFilter)
        startSmsListener()
    }


    private fun startSmsListener() {
        val client = SmsRetriever.getClient(requireActivity())
        // Starts listening for a matching SMS; the success and failure listeners are empty, so a
        // start failure leaves only manual entry.
        val task: Task<Void> = client.startSmsRetriever()

        task.addOnSuccessListener {

        }

        task.addOnFailureListener {

        }
    }

    override fun onOtpReceived(otp: String) {
        if (isAdded) {
            requireView().findViewById<OtpView>(R.id.otpView)?.let {
                // Only a 4-character code is written into the view, filling the boxes the same way
                // typing does.
                if (otp.isNotEmpty() && otp.length == 4) {
                    requireView().findViewById<OtpView>(R.id.otpView)?.setText(otp)
                }
            }
        }
        // The message is empty, so the received code is never written to the log.
        AppLog.i("Current otp received", "")
    }

    override fun onOtpTimeout() {
        AppLog.i("Current otp failure", "")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate.
        requireActivity().unregisterReceiver(mSmsBroadcastReceiver)
    }

    override fun onBackClicked() {
        navigateBack()
    }

    private fun disableFields() {
        // The button is dimmed to 0.6 alpha while disabled and restored to full alpha by
        // enableFields.
        binding.btnContinue.alpha = 0.6f
        binding.btnContinue.isEnabled = false
    }

    private fun enableFields() {
        binding.btnContinue.alpha = 1f
        binding.btnContinue.isEnabled = true
    }

    private fun cleverTapUserRegistrationEvent(isSuccess: Boolean) {
        // Carries the number under "phonenumber" and the result under "Status"; the two
        // bundle-based senders below use the same keys.
        val map = HashMap<String, Any>()
        map["phonenumber"] = otpRequest.contactNumber
        map["Status"] = isSuccess
        sendCleverTapEvent("Registration (Submit OTP)", map)
    }

    private fun facebookUserRegistrationEvent(isSuccess: Boolean) {
        val parameters = Bundle()
        parameters.putBoolean("Status",isSuccess)
        parameters.putString("phonenumber",otpRequest.contactNumber)
        sendFacebookEvent("Registration (Submit OTP)",parameters)
    }

    private fun branchSubmitOTPEventRegister(isSuccess: Boolean) {
        //Branch event
        val branchEvent = BranchEvent("Registration (Submit OTP)")
        // This event's properties are strings, so the boolean is sent as "true" or "false".
        branchEvent.addCustomDataProperty("Status", isSuccess.toString())
        branchEvent.addCustomDataProperty("phonenumber", otpRequest.contactNumber)
        branchEvent.logEvent(requireContext())
    }

    private fun firebaseUserRegistrationEvent(isSuccess: Boolean) {
        val bundle = Bundle()
        bundle.putBoolean("Status",isSuccess)
        bundle.putString("phonenumber",otpRequest.contactNumber)
        // This event name uses underscores, unlike the spaced name the other three senders use.
        sendFirebaseEvent("Registration_Submit_OTP", bundle)
    }
}
