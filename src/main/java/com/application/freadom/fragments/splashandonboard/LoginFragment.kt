/*
 * Collects a parent's phone number and dial code and asks UserViewModel for an OTP, then opens the
 * OTP screen with that request and a prepared sign-up request. On view creation it reads the
 * arguments, sets up the country picker and a text watcher that gates the continue button, and
 * launches the phone number hint picker, whose result fills the field. Server codes 40001 and
 * 40002 open a bottom sheet that either resends the OTP as a login or opens the sign-up screen.
 * The selected code, otpRequest and isLoginAction are shared by requestSendOtp,
 * handleSendOtpResponse and prepareRequestForSignUp, in that order.
 */
package com.application.freadom.fragments.splashandonboard

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.application.freadom.R
import com.application.freadom.activities.LoginSignUpActivity
import com.application.freadom.databinding.FragmentLoginBinding
import com.application.freadom.extensions.startHapticAnimation
import com.application.freadom.extensions.registrationSpannableString
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.fragments.miscellaneous.PhoneNumberErrorBottomSheet
import com.application.freadom.modals.request.ParentSignUpRequest
import com.application.freadom.modals.request.SendOtpRequest
import com.application.freadom.modals.response.school.SchoolDetail
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.PrefGlobal
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.onboarding.UserViewModel
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.Credentials
import com.google.android.gms.auth.api.credentials.HintRequest
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.yesterselga.countrypicker.CountryPicker
import com.yesterselga.countrypicker.CountryPickerListener
import com.yesterselga.countrypicker.Theme
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.fragment_login.*
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LoginFragment : BaseFragment(), CountryPickerListener, LoginHandler {

    companion object {
        /**
         * The bundle becomes the fragment's arguments; extractArguments calls requireArguments, so
         * passing null makes onViewCreated throw.
         */
        fun newInstance(args: Bundle?): LoginFragment {
            val fragment = LoginFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var binding: FragmentLoginBinding
    private var picker: CountryPicker? = null

    /**
     * Shown in the field's prefix until the picker reports another dial code, and its leading
     * character is dropped when it is turned into a number for the request.
     */
    private var selectedCountryCode = "+91"
    private var selectedCountry = "India"
    private var isSchoolCodeFlow: Boolean = false
    private lateinit var userViewModel: UserViewModel
    /**
     * Assigned only in requestSendOtp; prepareRequestForSignUp and handleSendOtpResponse read it,
     * so they must run after a request has been built.
     */
    private lateinit var otpRequest: SendOtpRequest
    /**
     * Set only when arg1 holds text, so the school code flow needs a non-empty arg1 before
     * handleSendOtpResponse reads it.
     */
    private lateinit var schoolDetail: SchoolDetail
    private val CREDENTIAL_PICKER_REQUEST = 1
    /**
     * Starts false, so the first OTP request is a sign-up; it is also passed as arg1 to the OTP
     * screen.
     */
    private var isLoginAction: Boolean = false


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as LoginSignUpActivity).updateStatusBarColor("#1a0640")
        extractArguments()
        initComponents()

    }

    /**
     * Keeps the dial code for the request and the country name, which is saved to prefs only after
     * a successful OTP response.
     */
    override fun onSelectCountry(name: String, code: String, dialCode: String, flagDrawableResID: Int) {
        picker?.dismiss()
        selectedCountryCode = dialCode
        binding.countryCode = selectedCountryCode
        selectedCountry = name

    }

    override fun onBackButtonCallBack() {
        navigateBack()
    }

    override fun onCountryCodeClick() {
        // Showing the dialog through childFragmentManager needs the fragment to be attached.
        if (isAdded)
            picker?.show(childFragmentManager, "COUNTRY_PICKER")
    }

    override fun onContinueButtonClick() {
        requireContext().startHapticAnimation()
        // The raw text must be 7 to 15 characters long; for example, "123456" fails the check and
        // only makes tvInvalid visible.
        if (binding.etPhoneNumber.text.toString().isNotEmpty() and (binding.etPhoneNumber.text.toString().length > 6)
            and (binding.etPhoneNumber.text.toString().length <= 15)
        ) {
            requestSendOtp()
        } else
            binding.tvInvalid.visibility = View.VISIBLE
    }

    private fun extractArguments() {
        requireArguments().let {
            if (Utils.isNotEmpty(it.getString("arg1"))) {
                schoolDetail =
                    JsonUtils.objectify(it.getString("arg1"), SchoolDetail::class.java) as SchoolDetail
            }
            // Missing keys give false, so the normal flow needs no second argument.
            isSchoolCodeFlow = it.getBoolean("arg2")
        }
    }

    private fun initComponents() {
        // The hint picker is launched every time the view is created; its result reaches
        // resolutionForResult later.
        requestHint()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.etPhoneNumber.setAutofillHints(View.AUTOFILL_HINT_PHONE)
        }
        // Applies the bold font resource to the part of tvWelcome bounded by offsets 11 and 23.
        registrationSpannableString(
            binding.tvWelcome, 11, 23,
            getString(R.string.font_bold)
        )
        picker = CountryPicker.newInstance("Select Country", Theme.LIGHT)
        picker?.setListener(this)
        // The button starts disabled and is re-enabled only by the text watcher below.
        disableFields()
        binding.handler = this
        binding.countryCode = selectedCountryCode
        binding.etPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Enables the button once the text has more than 6 characters, so at 7; there is
                // no upper bound here, and longer input is rejected in onContinueButtonClick
                // instead.
                if (!s.isNullOrEmpty() && s.length > 6) {
                    enableFields()
                } else
                    disableFields()
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        // Created last, but the button stays disabled until text is entered, so requestSendOtp
        // runs only after this line.
        userViewModel = ViewModelProvider(this)[UserViewModel::class.java]
    }

    private fun requestSendOtp() {
        try {
            Utils.showLoader(activity, getString(R.string.error_general))
            otpRequest = SendOtpRequest()
            // The number is sent as typed, without the dial code; the code goes in its own field
            // below.
            otpRequest.contactNumber = etPhoneNumber.text.toString()

            // All three analytics events carry the device id and the typed number, and they are
            // sent before the request is made.
            cleverTapSubmitPhoneNumberEventRegister(
                binding.etPhoneNumber.text.toString(),
                "onboarding_phonenumber_register"
            )
            facebookSubmitPhoneNumberEventRegister(
                binding.etPhoneNumber.text.toString(),
                "onboarding_phonenumber_register"
            )
            firebaseSubmitPhoneNumberEventRegister(
                binding.etPhoneNumber.text.toString(),
                "onboarding_phonenumber_register"
            )

            // Drops the leading character and parses the rest, so "+91" becomes 91; a dial code
            // that is not numeric throws, and the catch below only prints it.
            otpRequest.countryCode = selectedCountryCode.substring(1).toInt()
            otpRequest.userType = "parent"
            otpRequest.isLogin = isLoginAction
            // The work runs on the io scheduler and the results come back on the main thread, so
            // both handlers can touch views.
            compositeDisposable.add(
                userViewModel.requestOTP(otpRequest).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(
                        this::handleSendOtpResponse,
                        this::handleCustomError
                    )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun handleCustomError(it: Throwable) {
        AppLog.d("Exception in otp", it.message)
        // The error message is read as a numeric server status code. Codes 40001 and 40002 switch
        // between the login and sign-up flows, and any other code is ignored. A message that is
        // not numeric is ignored as well.
        val eCode = it.message?.toIntOrNull()
        when (eCode) {
            40001 -> moveToLoginFlowFromSignUpFlow()
            40002 -> moveToSignUpFlowFRomLoginFlow();
        }
    }

    /**
     * The Boolean is the view model's success flag; false is only logged and the fragment stays on
     * this screen.
     */
    private fun handleSendOtpResponse(pair: Boolean) {
        if (!pair)
            AppLog.d("Error in otp", "Error in otp")
        else {
            Prefs.setPrefs("country", selectedCountry)
            // arg2 and arg3 both come from the same otpRequest, so the sign-up request's number
            // and code match the one the OTP was sent for.
            openFragment(3005, Bundle().also {
                it.putString("userPhone", binding.etPhoneNumber.text.toString())
                it.putBoolean("arg1", isLoginAction)
                it.putString("arg2", JsonUtils.jsonify(this.otpRequest))
                it.putString("arg3", JsonUtils.jsonify(prepareRequestForSignUp()))
                // The school detail and flag are added only in the school code flow, so arg4 and
                // arg5 are missing from the bundle otherwise.
                if (isSchoolCodeFlow) {
                    it.putString("arg4", JsonUtils.jsonify(schoolDetail))
                    it.putBoolean("arg5", isSchoolCodeFlow)
                }
            })
        }
    }

    /**
     * Copies the number and country code from otpRequest and adds device data; deviceToken is
     * whatever is stored under "fcmToken" in PrefGlobal.
     */
    private fun prepareRequestForSignUp(): ParentSignUpRequest {
        val request = ParentSignUpRequest()
        request.contact_no = otpRequest.contactNumber
        request.user_type = "parent"
        request.countryCode = otpRequest.countryCode
        request.deviceId = Utils.getDeviceId(context)
        request.deviceType = "android"
        request.deviceToken = PrefGlobal.getPrefsString("fcmToken")
        return request
    }


    /**
     * Reached on code 40002; the positive button opens screen 1016 with the same value under
     * arg_code, and the negative button does nothing in this class.
     */
    private fun moveToSignUpFlowFRomLoginFlow() {
        Utils.showKeyboard(activity, false)
        PhoneNumberErrorBottomSheet("Uh oh! This phone number is not registered with us", "Sign Up",
            object : PhoneNumberErrorClickAction {
                override fun onPositiveButtonClicked() {
                    openFragment(1016, Bundle().apply { putInt("arg_code", 1016) })
                }

                override fun onNegativeButtonClicked() {

                }

            }).show(parentFragmentManager, null)
    }

    private fun moveToLoginFlowFromSignUpFlow() {
        Utils.showKeyboard(activity, false)
        // Reached on code 40001; the positive action resends the OTP using the number still in the
        // field.
        PhoneNumberErrorBottomSheet("Yay! This number is already registered", "LOGIN",
            object : PhoneNumberErrorClickAction {
                override fun onPositiveButtonClicked() {
                    // Set before the OTP is sent again, so the request and the OTP screen are a
                    // login rather than a sign-up. The flag is never reset in this class.
                    isLoginAction = true
                    requestSendOtp()
                }

                override fun onNegativeButtonClicked() {

                }

            }).show(parentFragmentManager, null)

    }

    /**
     * Builds the same two keys as the Facebook and Firebase helpers, here in a map rather than a
     * Bundle.
     */
    private fun cleverTapSubmitPhoneNumberEventRegister(phoneNumber: String, event: String) {
        val eventMap = HashMap<String, Any>()
        eventMap["device_id"] = Utils.getDeviceId(requireContext())
        eventMap.put("phonenumber", phoneNumber)
        sendCleverTapEvent(event, eventMap)
    }

    private fun facebookSubmitPhoneNumberEventRegister(phoneNumber: String, event: String) {
        val params = Bundle()
        params.putString("device_id", Utils.getDeviceId(requireContext()))
        params.putString("phonenumber", phoneNumber)
        sendFacebookEvent(event, params)
    }

    private fun firebaseSubmitPhoneNumberEventRegister(phoneNumber: String, event: String) {
        val params = Bundle()
        params.putString("device_id", Utils.getDeviceId(requireContext()))
        params.putString("phonenumber", phoneNumber)
        sendFirebaseEvent(event, params)
    }

    private fun disableFields() {
        // The lowered alpha makes the disabled state visible; enableFields restores it to 1.
        binding.btnContinue.alpha = 0.6f
        binding.btnContinue.isEnabled = false
    }

    private fun enableFields() {
        binding.btnContinue.alpha = 1f
        binding.btnContinue.isEnabled = true
    }

    private fun requestHint() {
        val hintRequest = HintRequest.Builder()
            .setPhoneNumberIdentifierSupported(true)
            .build()
        // activity!! throws if the fragment is detached; this runs from onViewCreated, while the
        // fragment is attached.
        val intent = Credentials.getClient(activity!!).getHintPickerIntent(hintRequest)
        val intentRequest: IntentSenderRequest = IntentSenderRequest.Builder(intent).build()
        resolutionForResult.launch(intentRequest)
    }

    /**
     * Registered as a property initializer so that the launcher exists before the fragment is
     * created, which registerForActivityResult requires.
     */
    private val resolutionForResult: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult())
        { activityResult ->
            // Fill in the national number picked from the phone number hint dialog
            run {
                if (activityResult.data != null) {
                    val credentials: Credential? =
                        activityResult.data!!.getParcelableExtra(Credential.EXTRA_KEY)
                    if (credentials != null) {
                        val phoneUtil = PhoneNumberUtil.getInstance()
                        try {
                            // nationalNumber drops the country prefix, so "+91 98765 43210" fills
                            // the field with 9876543210; the dial code chosen in the picker is
                            // left unchanged.
                            val number = phoneUtil.parse(credentials.id, "")
                            binding.etPhoneNumber.setText(number.nationalNumber.toString())
                            binding.etPhoneNumber.clearFocus()
                        } catch (e: NumberParseException) {
                            System.err.println("NumberParseException was thrown: $e")
                        }
                    }
                }
            }
            // Checked separately from the data branch above, so this runs whether or not a
            // credential came back.
            if (activityResult.resultCode == 1001) {
                // Focus the number field and show the keyboard after a short delay
                lifecycleScope.launch {
                    delay(200)
                    etPhoneNumber.requestFocus()
                    // Switches the field to a numeric keyboard before the soft input is requested.
                    etPhoneNumber.inputType = InputType.TYPE_CLASS_NUMBER
                    val inputMethodManager =
                        requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.showSoftInput(
                        etPhoneNumber,
                        InputMethodManager.SHOW_IMPLICIT
                    )
                }
            }
        }

}
