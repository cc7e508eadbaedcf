/*
 * Runs a bottom-sheet flow that collects an email address, asks the view model to send a code to
 * it, then verifies a four-digit code the user types. One counter, verificationStepNo, moves from
 * 1 to 2 when the send call reports success and to 3 when verification succeeds, and each change
 * is pushed into binding.stepNo so the layout shows the matching step. Both network calls run on
 * the io scheduler, report back on the main thread, toggle a progress flag on the binding, and are
 * held in one CompositeDisposable that is cleared in onDestroy. The result, isEmailVerified,
 * reaches the registered EmailVerificationListener either from onCommunityCallBack or from
 * onDismiss, depending on the flag read from the arguments.
 */
package com.application.freadom.fragments.mainhomeflow

import android.animation.LayoutTransition
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.application.freadom.R
import com.application.freadom.activities.BaseActivity
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.databinding.FragmentEmailVerificationInputBottomSheetBinding
import com.application.freadom.extensions.getUser
import com.application.freadom.extensions.makeTextColorChange
import com.application.freadom.fragments.AbstractBottomSheetDialogFragment
import com.application.freadom.listeners.AlertDialogResponseListener
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.home.EmailVerifyViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * The layout calls back into this sheet through binding.handler, which initComponents sets.
 */
class EmailVerificationInputBottomSheet : AbstractBottomSheetDialogFragment(),EmailVerificationInputHandler {

    companion object{
        /**
         * Callers put a Boolean under the key "arg1" in args, and extractArguments reads it in
         * onCreate, so the arguments must be set before the fragment is created; a missing key
         * reads as false.
         */
        fun newInstance(args: Bundle): EmailVerificationInputBottomSheet {
            val instance = EmailVerificationInputBottomSheet()
            instance.arguments = args
            return instance
        }
    }
    private lateinit var binding :FragmentEmailVerificationInputBottomSheetBinding
    /**
     * Holds the current step: 1 for email entry, 2 for code entry and 3 after success. Only
     * requestSendEmailOtp and onVerifyEmailOtpSuccess advance it, and nothing moves it back.
     */
    private var verificationStepNo = 1
    /**
     * Holds the last code handed over by the OTP view's completion listener; the continue path
     * reads the view's text directly instead.
     */
    private var currentOTP :String = ""
    /**
     * When true, onDismiss stays silent and the result is delivered only from onCommunityCallBack.
     */
    private var isFromFreadomCommunity:Boolean = false
    private lateinit var emailVerifyViewModel: EmailVerifyViewModel
    private var compositeDisposable: CompositeDisposable? = null
    /**
     * Becomes true only after the server confirms the code, so a sheet closed before that reports
     * false to the listener.
     */
    private var isEmailVerified :Boolean = false
    private var listener: EmailVerificationListener? = null
    private var parentDetail: User? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?

    ): View? {
        binding =
            FragmentEmailVerificationInputBottomSheetBinding.inflate(
                inflater,
                container,
                false
            )
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        compositeDisposable = CompositeDisposable()
        // The view model must exist before getParentUser runs, and parentDetail is loaded here
        // because initComponents binds it to the layout.
        emailVerifyViewModel  = ViewModelProvider(this).get(
            EmailVerifyViewModel::class.java
        )
        extractArguments()
        getParentUser()
    }

    fun setEmailVerificationListener(listener: EmailVerificationListener) {
        this.listener = listener
    }

    private fun extractArguments() {
        val args = requireArguments()
        isFromFreadomCommunity = args.getBoolean("arg1")
    }

    private fun getParentUser(){
        val parentId = Prefs.getPrefsString("userId")
        parentDetail = emailVerifyViewModel.getUserDetails(parentId)
    }

    override fun initComponents() {
        val layoutTransition = LayoutTransition()
        // Passing false keeps the step changes animated inside llEmailVerification without also
        // animating the containers above it.
        layoutTransition.setAnimateParentHierarchy(false)
        binding.llEmailVerification.setLayoutTransition(layoutTransition)
        binding.handler = this
        // Matches the starting value of verificationStepNo.
        binding.stepNo = 1
        binding.parentUser = parentDetail
        binding.isFromFreadomCommunity = isFromFreadomCommunity
        binding.incEmailVerificationFirstStep.tvEmailFreadomCommunityHeading.makeTextColorChange(
            ContextCompat.getColor(requireContext(), R.color.colorPink), 45, 52)
        binding.incEmailVerificationThirdStep.tvFreadomCommunity.makeTextColorChange(
            ContextCompat.getColor(requireContext(), R.color.colorPink), 35, 43)
        // Fires when the OTP view is filled, so the user need not press continue; only a
        // four-character code sends the event and starts verification.
        binding.incEmailVerificationSecondStep.otpView.setOtpCompletionListener { otp ->
            currentOTP = otp
            Utils.showKeyboard(activity, false)
            if (otp.length == 4) {
                sendEmailVerificationEvent("Submit OTP Email")
                checkOtp(currentOTP)
            }
        }
    }

    override fun onClose() {
        dismiss()
    }

    /**
     * Acts on the current step. Step one checks the typed address and asks for a code, or shows
     * the email error if the format check fails; step two submits whatever the OTP view holds. The
     * binding.stepNo write at the end does not reflect a successful send, because the step only
     * advances later in the asynchronous callback.
     */
    override fun onContinue() {
        if(verificationStepNo == 1) {
            if (Utils.isValidEmail(binding.incEmailVerificationFirstStep.etEmail.text.toString())) {
                sendEmailVerificationEvent("Verify Email")
                requestSendEmailOtp(binding.incEmailVerificationFirstStep.etEmail.text.toString())
            } else {
                toggleEmailVerificationStepOneErrorState(true)
            }
        } else if(verificationStepNo == 2) {
            checkOtp(binding.incEmailVerificationSecondStep.otpView.text.toString())
            sendEmailVerificationEvent("Submit OTP Email")
        }
        binding.stepNo = verificationStepNo
    }

    /**
     * This is the community path: it closes the sheet and reports the result here, because
     * onDismiss skips reporting when isFromFreadomCommunity is true.
     */
    override fun onCommunityCallBack() {
        dismiss()
        if (listener != null) {
            listener?.onEmailVerification(isEmailVerified)
            (requireActivity() as BaseActivity).pushUserProfileToCleverTap(false)
        }
    }
    /**
     * Builds the analytics properties from stored prefs and the current email field; child_level
     * falls back to an empty string when no user is stored.
     */
    private fun sendEmailVerificationEvent(eventName:String){
        val map = HashMap<String, String>()
        map["parent ID"] = Prefs.getPrefsString("userId")
        map["Mobile Number"] = Prefs.getPrefsString("userPhone")
        map["parent_email"] = binding.incEmailVerificationFirstStep.etEmail.text.toString()
        val currentUser = getUser(requireContext())
        map["child_level"] = currentUser?.getGradeLevel() ?: ""
        sendCleverTapEvent(eventName, map)
    }

    /**
     * Asks for a code to be sent to email. If the response's isEmailSent() is false, the step
     * stays at 1 and no message appears. On an error, the throwable's message is shown in an alert
     * whose button callbacks do nothing.
     */
    private fun requestSendEmailOtp(email:String){
        compositeDisposable?.add(
            emailVerifyViewModel.sendOtpForEmailVerification(email)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe{
                    // Sits downstream of subscribeOn, so it runs on the thread that subscribes,
                    // here the UI thread, before the request starts.
                    binding.isProgressVisible = true
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({response->
                    binding.isProgressVisible = false
                    if(response.isEmailSent()){
                        // Moves to the code step only after the server confirms the email was
                        // sent.
                        verificationStepNo++
                        binding.stepNo = verificationStepNo
                        moveToVerifyOtp()
                    }
                },{throwable ->
                    binding.isProgressVisible = false
                    AppLog.e("error:"+ throwable.localizedMessage)
                    Utils.showAlertDialog(
                        requireContext(), throwable.message,
                        ContextCompat.getDrawable(
                            requireContext(), R.mipmap.ic_app_launcher_rounded),
                        object : AlertDialogResponseListener {
                            override fun onYesButtonClicked() {
                            }
                            override fun onNoButtonClicked() {
                            }
                        }, "OK"
                    )
                })
        )
    }
    /**
     * Verifies otp against email and passes the Boolean result to onVerifyEmailOtpSuccess. Errors
     * show the same alert as the send call and leave the step unchanged.
     */
    private fun requestVerifyEmailOtp(email:String,otp:String){
        compositeDisposable?.add(
            emailVerifyViewModel.verifyOtpForEmailVerification(email,otp)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe{
                    binding.isProgressVisible = true
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({isSuccess->
                    binding.isProgressVisible = false
                    onVerifyEmailOtpSuccess(isSuccess)
                },{throwable ->
                    binding.isProgressVisible = false
                    AppLog.e("error:"+ throwable.localizedMessage)
                    Utils.showAlertDialog(
                        requireContext(), throwable.message,
                        ContextCompat.getDrawable(
                            requireContext(), R.mipmap.ic_app_launcher_rounded),
                        object : AlertDialogResponseListener {
                            override fun onYesButtonClicked() {
                            }
                            override fun onNoButtonClicked() {
                            }
                        }, "OK"
                    )
                })
        )
    }

    /**
     * A true result clears the code error, advances to step 3 and marks the email verified. A
     * false result shows the code error and keeps step 2 so the user can type the code again.
     */
    private fun onVerifyEmailOtpSuccess(isOtpSucsses:Boolean){
        if(isOtpSucsses){
            toggleEmailVerificationStepTwoErrorState(false)
            verificationStepNo++
            isEmailVerified = true
        }else{
            toggleEmailVerificationStepTwoErrorState(true)
        }
        binding.stepNo = verificationStepNo
    }
    private fun moveToVerifyOtp() {
        // Clears any leftover email error, then focuses the code view and opens the keyboard so
        // typing can start at once.
        toggleEmailVerificationStepOneErrorState(false)
        binding.incEmailVerificationSecondStep.otpView.requestFocus()
        Utils.showKeyboard(requireActivity(), true)

    }
    /**
     * Any code that is not exactly four characters, such as a three-digit entry submitted with
     * continue, only shows the error state. The email is read again from the step-one field, so
     * that field must still hold the address the code was sent to.
     */
    private fun checkOtp(otp:String) {
        if(otp.length == 4) {
            toggleEmailVerificationStepTwoErrorState(false)
            Utils.showKeyboard(requireActivity(), false, binding.incEmailVerificationSecondStep.otpView)
            requestVerifyEmailOtp(binding.incEmailVerificationFirstStep.etEmail.text.toString(),otp)
        }else{
            toggleEmailVerificationStepTwoErrorState(true)
        }
        binding.stepNo = verificationStepNo
    }
    /**
     * Shows or hides the email error text and swaps the field background. INVISIBLE keeps the
     * text's space in the layout, so the field does not shift when the error appears.
     */
    private fun toggleEmailVerificationStepOneErrorState(isFailed:Boolean){
        if(isFailed){
            binding.incEmailVerificationFirstStep.tvErrorEmail.visibility = View.VISIBLE
            binding.incEmailVerificationFirstStep.etEmail.setBackgroundResource(R.drawable.bg_rounded_error)

        }else{
            binding.incEmailVerificationFirstStep.tvErrorEmail.visibility = View.INVISIBLE
            binding.incEmailVerificationFirstStep.etEmail.setBackgroundResource(R.drawable.background_border_grey_rounded_corner)

        }
    }
    /**
     * Does the same for the code step, swapping the background of each OTP box.
     */
    private fun toggleEmailVerificationStepTwoErrorState(isFailed:Boolean){
        if(isFailed){
            binding.incEmailVerificationSecondStep.tvErrorOtp.visibility = View.VISIBLE
            binding.incEmailVerificationSecondStep.otpView.setItemBackground(
                ContextCompat.getDrawable(
                requireContext(),R.drawable.bg_rounded_error))
        }else{
            binding.incEmailVerificationSecondStep.tvErrorOtp.visibility = View.INVISIBLE
            binding.incEmailVerificationSecondStep.otpView.setItemBackground(
                ContextCompat.getDrawable(
                requireContext(),R.drawable.background_border_grey_rounded_corner))
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable?.let {
            if(!it.isDisposed){
                // clear() disposes any pending requests, so their callbacks no longer touch the
                // binding after the sheet is destroyed.
                it.clear()
            }
        }
    }

    /**
     * Reports the result when the sheet is dismissed, for example through onClose, unless it was
     * opened from the community flow, which reports through onCommunityCallBack instead.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (listener != null && !isFromFreadomCommunity) {
            listener?.onEmailVerification(isEmailVerified)
            (requireActivity() as BaseActivity).pushUserProfileToCleverTap(false)
        }
    }
}
