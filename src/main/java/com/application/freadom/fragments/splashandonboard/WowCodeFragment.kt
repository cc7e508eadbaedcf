/*
 * Lets onboarding continue with a six-character WOW code, entered by typing, pasting or a scan
 * result shared through an activity-scoped ScanningViewModel. When the OtpView receives six
 * characters in one edit, or continue is pressed with six characters, the code goes to
 * UserViewModel.validateInviteCode on an IO thread, and the reply is handled on the main thread. A
 * used or invalid code shows an error message and switches the boxes to the error background. A
 * valid code builds a new User from the reply and opens fragment 1017. Box sizes and both
 * backgrounds come from a one-shot layout listener, which must run before any error state is
 * shown.
 */
package com.application.freadom.fragments.splashandonboard

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.lifecycle.ViewModelProvider

import com.application.freadom.R
import com.application.freadom.activities.LoginSignUpActivity
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.databinding.FragmentWowCodeBinding
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.modals.response.loginSignUpResponse.InviteCode
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.ScanningViewModel
import com.application.freadom.viewmodels.onboarding.UserViewModel
import com.mukesh.OtpView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.HashMap
import java.util.Locale

/**
 * Implements WowCodeHandler so the layout binding can send its button clicks here; binding.handler
 * is set in initComponents.
 */
class WowCodeFragment : BaseFragment(), WowCodeHandler {

    private var userViewModel: UserViewModel? = null
    lateinit var binding: FragmentWowCodeBinding
    private var scanningViewModel: ScanningViewModel? = null
    /**
     * Last code sent for validation; the text watcher compares against it so the same six
     * characters are not sent twice, and the help chat message includes it.
     */
    private var currentInviteCode: String? = null
    /**
     * Both drawables are created only inside the layout listener in
     * configViewInitialPositionsOfOTPView; reading them before that throws because they are
     * lateinit.
     */
    lateinit var validDrawable: GradientDrawable
    lateinit var errorDrawable: GradientDrawable
    /**
     * Parsed from the arg1 JSON in extractArguments and passed on unchanged when the user skips.
     */
    private lateinit var childDetails: User

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentWowCodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as LoginSignUpActivity).updateStatusBarColor("#1a0640")
        // Arguments are read first; the layout listener is registered last and fires after the
        // first layout pass has measured llOtpView.
        extractArguments()
        initComponents()
        configViewInitialPositionsOfOTPView()
    }

    private fun extractArguments() {
        // The cast throws if objectify returns anything but a User, so callers of newInstance need
        // to put the user JSON under arg1.
        childDetails = JsonUtils.objectify(arguments?.getString("arg1"), User::class.java) as User
    }

    private fun initComponents() {
        userViewModel = ViewModelProvider(this).get(UserViewModel::class.java)
        // Activity scope lets another screen of the same activity publish into the scanningResult
        // this fragment observes.
        scanningViewModel = ViewModelProvider(requireActivity()).get(
            ScanningViewModel::class.java
        )
        binding.handler = this
        binding.wowCodeOtpCiew.requestFocus()
        observeWowCodeScanningResult()
        // Waits 300 ms before raising the keyboard on the OtpView; view is dereferenced with !!,
        // so the fragment's view must still exist when the delay ends.
        Handler().postDelayed({
            Utils.showKeyboard(
                activity,
                true,
                view!!.findViewById<View>(R.id.otpView) as OtpView
            )
        }, 300)

        binding.wowCodeOtpCiew.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // count is the number of characters inserted by this one edit, so 6 means the
                // whole code arrived at once, as from setText with a scan result or a paste;
                // typing one character at a time gives count 1.
                if (count == 6) {
                    Utils.showKeyboard(activity, false)
                    // Skips resubmitting when the text equals the code already sent, for example
                    // when the same scan result is observed again.
                    if (s.toString() != currentInviteCode) {
                        currentInviteCode = s.toString()
                        cleverTapSubmitWowCodeEventRegister(binding.wowCodeOtpCiew.text!!.toString())
                        currentInviteCode?.let { requestInviteCodeLogin(it) }
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        binding.tvSkipNow.alpha = 1f
        // ORs in the underline flag so the existing paint flags are kept.
        binding.tvSkipNow.paintFlags = binding.tvSkipNow.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.tvSkipNow.text = "Skip FOR NOW "
    }

    private fun configViewInitialPositionsOfOTPView() {
        val llOtpView: View = binding.llOtpView
        // The listener removes itself on its first call, so the sizing below runs once; the pre-16
        // branch calls the older name of the same removal method.
        llOtpView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (Build.VERSION.SDK_INT < 16) {
                    llOtpView.viewTreeObserver.removeGlobalOnLayoutListener(this)
                } else {
                    llOtpView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }

                /* Calculating OTP item properties to render it in six round boxes. */
                val px = Utils.getScreenDimensions(activity)[0]
                val widthOfLayout = llOtpView.measuredWidth
                val heightOfLayout = llOtpView.measuredHeight
                val wowCodeOtpView = binding.wowCodeOtpCiew
                // With a 1080 px screen, spacing is (1080 × 0.016111).toInt() = 17; if llOtpView
                // is 960 px wide, each box is 960/6 − 17 = 143 px wide and (143 × 1.27488).toInt()
                // = 182 px tall.
                val itemSpacing = (px * 0.016111).toInt()
                wowCodeOtpView.itemSpacing = itemSpacing
                wowCodeOtpView.itemCount = 6
                val itemWidth = widthOfLayout / 6 - itemSpacing
                wowCodeOtpView.itemWidth = itemWidth
                wowCodeOtpView.itemHeight = (itemWidth * 1.27488).toInt()
                validDrawable = GradientDrawable()
                // Uses the unrounded spacing: with the same numbers, (160 − 17.39988) × 0.45497 ≈
                // 64.88 px. Both backgrounds share this radius, so switching to the error state
                // keeps the shape.
                val radius = ((widthOfLayout / 6 - px * 0.016111) * 0.45497).toFloat()
                validDrawable.cornerRadius = radius
                validDrawable.setColor(
                    Color.parseColor("#1fffffff")
                )
                wowCodeOtpView.setItemBackground(validDrawable)
                // Prepared here but applied only by changeStateToErrorState.
                errorDrawable = GradientDrawable()
                errorDrawable.cornerRadius = radius
                errorDrawable.setStroke(2, Color.parseColor("#d30b0b"))
                errorDrawable.setColor(
                    Color.parseColor("#1fd30b0b")
                )
            }
        })
    }

    private fun requestInviteCodeLogin(currentInviteCode: String) {
        Utils.showLoader(activity, getString(R.string.alert_wait))
        // The subscription is added to compositeDisposable from BaseFragment; on success the
        // loader shown above is hidden in handleInviteCodeResponse.
        compositeDisposable.add(userViewModel!!.validateInviteCode(currentInviteCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::handleInviteCodeResponse, this::handleError))
    }

    private fun observeWowCodeScanningResult() {
        // Registers only when scanningResult has no active observer, so repeated calls do not
        // stack observers; the observer is tied to this fragment's lifecycle.
        if (!scanningViewModel?.scanningResult!!.hasActiveObservers()) {
            scanningViewModel?.scanningResult!!.observe(this) { s ->
                if (s != null){
                    AppLog.d("Observed Wow code after scanning" + s)
                    // For a six-character result, setText inserts all six at once, which fires the
                    // text watcher's submit path.
                    binding.wowCodeOtpCiew.setText(s)
                }

            }
        }
    }

    private fun handleInviteCodeResponse(inviteCodeResponse: InviteCode) {
        Utils.hideLoader()
        // Used is checked before invalid, so a reply flagging both shows the in-use message.
        if (inviteCodeResponse.isWOWCodeUsed) {
            binding.wowCodeErrorText = "WOW code is already in use. For any \n further queries, get in touch with us."
            changeStateToErrorState()
        } else if (inviteCodeResponse.isCodeInvalid) {
            binding.wowCodeErrorText = "Incorrect code. For any further queries,\n please get in touch."
            changeStateToErrorState()
        } else {
            val arguments = Bundle()
            // The next screen gets a fresh User built from the reply, not childDetails.
            arguments.putString("arg1", JsonUtils.jsonify(updateChildDetails(inviteCodeResponse)))
            arguments.putInt("requested_from", 3009)
            openFragment(1017, arguments)
        }
    }

    private fun changeStateToErrorState() {
        // Shows the error text and help container and puts errorDrawable on every box; this relies
        // on the layout listener having assigned errorDrawable.
        binding.tvWowCodeError.visibility = View.VISIBLE
        binding.llInvalidCaseContainer.visibility = View.VISIBLE
        val wowCodeOtpView = binding.wowCodeOtpCiew
        wowCodeOtpView.setItemBackground(errorDrawable)
    }

    /**
     * School and grade are copied only when present, and grade only when getGrade resolves it.
     * inviteCode comes from currentInviteCode, which is updated by the text watcher and the continue button.
     */
    private fun updateChildDetails(inviteCodeResponse: InviteCode): User {
        val child = User()
        if (Utils.isNotEmpty(inviteCodeResponse.school)) {
            child.school = inviteCodeResponse.school
        }
        if (Utils.isNotEmpty(inviteCodeResponse.grade)) {
            // A null result from getGrade leaves grade unset by this method.
            val grade = userViewModel?.getGrade(inviteCodeResponse.grade)
            if (grade != null) {
                child.grade = grade
            }
        }
        child.inviteCode = currentInviteCode
        AppLog.d("CHILD DETAILS WOW CODE", JsonUtils.jsonify(child))
        return child
    }

    override fun onQRScanButtonClicked() {
        Utils.showKeyboard(activity, false)
        // Hides the keyboard before opening fragment 1019 with no arguments.
        openFragment(1019, null)
    }

    override fun onWhatsAppButtonClicked() {
        try {
            // The code is upper-cased in the message; if nothing was submitted yet, the safe call
            // yields null and the concatenation inserts the text null.
            val url = "whatsapp://send?text=Hi, I'm having trouble registering with WOW Code: "+currentInviteCode?.uppercase(Locale.getDefault())+" &phone=910000000000"
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Utils.showToast(context, getString(R.string.label_whatsapp_not_installed))
        }
    }

    override fun onCallUsButtonClicked() {
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:+910000000000")
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Utils.showToast(context, getString(R.string.label_call_not_available))
        }
    }

    override fun onSkipForNowButtonClicked() {
        cleverTapSkipWowCodeEventRegister()
        val arguments = Bundle()
        // Passes the User received in arg1 on unchanged, with the same requested_from value as the
        // success path.
        arguments.putString("arg1", JsonUtils.jsonify(childDetails))
        arguments.putInt("requested_from", 3009)
        openFragment(1017, arguments)
    }

    override fun onWOWCodeDescriptionButtonClicked() {
        Utils.showKeyboard(activity, false)
        val bottomSheetDialogFragment =
            WOWCodeDescriptionBottomSheet()
        // fragmentManager!! requires the fragment to be attached when the click arrives.
        bottomSheetDialogFragment.show(fragmentManager!!, null)
    }

    override fun onContinueButtonClick() {
        // The length is checked here because typing the sixth character alone does not
        // auto-submit. This path also updates currentInviteCode.
        if (binding.wowCodeOtpCiew.text!!.length == 6) {
            Utils.showKeyboard(activity, false)
            // Unlike the text watcher, this path does not compare against the previous code, so
            // pressing continue again resends the same code.
            currentInviteCode = binding.wowCodeOtpCiew.text.toString()
            cleverTapSubmitWowCodeEventRegister(binding.wowCodeOtpCiew.text!!.toString())
            requestInviteCodeLogin(binding.wowCodeOtpCiew.text.toString())
        } else {
            Utils.showShortToast(activity, "Enter 6 letter valid WOW code!")
        }
    }

    override fun onStop() {
        super.onStop()
        // Removes observers whose lifecycle owner is the activity.
        scanningViewModel?.scanningResult?.removeObservers(
            requireActivity()
        )
    }

    /* cleverTap event registered on to clicking the skip now button  */
    private fun cleverTapSkipWowCodeEventRegister() {
        val cleverTapEventMap = HashMap<String, String>()
        cleverTapEventMap["device_id"] = Utils.getDeviceId(requireActivity())
        sendCleverTapEvent("onboarding_WoWcodeskip",cleverTapEventMap)
    }

    /**
     * Like the skip event it carries the device id, and it adds the code exactly as entered.
     */
    private fun cleverTapSubmitWowCodeEventRegister(wowCode: String) {
        val cleverTapEventMap = HashMap<String, String>()
        cleverTapEventMap["device_id"] = Utils.getDeviceId(requireActivity())
        cleverTapEventMap["WoWcode"] = wowCode
        sendCleverTapEvent("onboarding_WoWcodesubmit",cleverTapEventMap)
    }

    companion object {
        /**
         * args should carry the user JSON under arg1, which extractArguments parses into a User.
         */
        fun newInstance(args: Bundle?): WowCodeFragment {
            val fragment = WowCodeFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
