/*
 * Collects a parent's contact details for a recorded fluency test, sends the recording's metric
 * request and switches between three panels: form, creating-report and report-generated. Arguments
 * parsed in onViewCreated supply the metric request and an optional user detail, which later calls
 * read from fields. The submit button validates the inputs, sends an analytics event, then
 * requests metrics; an unprocessed result triggers a follow-up processing request. Once a report
 * is shown, the user's fluency record is marked completed. Every Rx subscription goes into the
 * inherited compositeDisposable.
 */
package com.application.freadom.fragments.cmfluency

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.application.freadom.R
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.databinding.FragmentCmFluencyUploadTestBinding
import com.application.freadom.extensions.getUser
import com.application.freadom.extensions.makeTextColorChange
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.listeners.AlertDialogResponseListener
import com.application.freadom.modals.request.CmFluencyMetricRequest
import com.application.freadom.modals.response.cmfluency.FluencyUserDetail
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.CmFluencyViewModel
import com.application.freadom.viewmodels.onboarding.UserViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Acts as its own CmFluencyUploadTestHandler; initComponents sets it as the binding's handler, so
 * the layout's buttons reach the callbacks below.
 */
class CmFluencyUploadTestFragment : BaseFragment(), CmFluencyUploadTestHandler {

    private lateinit var binding: FragmentCmFluencyUploadTestBinding
    private lateinit var userViewModel: UserViewModel
    private lateinit var cmFluencyViewModel: CmFluencyViewModel

    /**
     * Stays null unless the arguments carry "arg1"; while null, submit does nothing, and the later
     * non-null assertions rely on that guard.
     */
    private var cmFluencyMetricRequest: CmFluencyMetricRequest? = null
    /**
     * Parsed from "arg2"; when absent, reports are still shown, but no completion update is sent.
     */
    private var fluencyUserDetail: FluencyUserDetail? = null

    companion object {
        private val TAG = CmFluencyUploadTestFragment::class.java.simpleName

        /**
         * The bundle is expected to hold JSON strings under "arg1" and "arg2"; both are optional.
         */
        fun newInstance(args: Bundle) = CmFluencyUploadTestFragment().apply {
            arguments = args
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCmFluencyUploadTestBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The arguments are parsed before any handler can fire, so submit sees the request.
        extractArguments()
        initComponents()
    }

    override fun onBackButtonCallBack() {
        navigateBack()
    }

    override fun onSubmitButtonCallBack() {
        // A missing request makes submit a silent no-op: no toast, no event.
        cmFluencyMetricRequest?.let {
            if (checkInputValidation()) {
                registerCleverTapCmFluencySubmitRecordingEvent()
                requestCmFluencyMetrics()
            }
        }
    }

    override fun onViewReportButtonCallBack() {
        val bundle = Bundle().apply {
            putBoolean("arg1", true)
        }
        // Passes a boolean true under "arg1" to the screen opened with this id.
        openFragment(2502, bundle)
    }

    override fun onBackToFeedButtonCallBack() {
        finishActivity()
    }

    private fun extractArguments() {
        // Each key is read on its own; JSON is turned into the target type by JsonUtils.objectify
        // and cast, so one key can be present without the other.
        requireArguments().let { argument ->
            if (argument.getString("arg1") != null) {
                cmFluencyMetricRequest = JsonUtils.objectify(
                    argument.getString("arg1"),
                    CmFluencyMetricRequest::class.java
                ) as CmFluencyMetricRequest
            }
            if (argument.getString("arg2") != null) {
                fluencyUserDetail = JsonUtils.objectify(
                    argument.getString("arg2"),
                    FluencyUserDetail::class.java
                ) as FluencyUserDetail
            }
        }
    }

    private fun initComponents() {
        binding.handler = this@CmFluencyUploadTestFragment
        userViewModel = ViewModelProvider(this@CmFluencyUploadTestFragment).get(UserViewModel::class.java)
        cmFluencyViewModel = ViewModelProvider(this@CmFluencyUploadTestFragment).get(CmFluencyViewModel::class.java)
        // Colors the range from length-1 to length, which is only the last character; for a
        // five-character label, only the fifth character turns red.
        makeTextColorChange(binding.tvName, Color.RED, binding.tvName.text.toString().length - 1, binding.tvName.text.toString().length)
        makeTextColorChange(binding.tvGrade, Color.RED, binding.tvGrade.text.toString().length - 1, binding.tvGrade.text.toString().length)
        makeTextColorChange(binding.tvPhoneNumber, Color.RED, binding.tvPhoneNumber.text.toString().length - 1, binding.tvPhoneNumber.text.toString().length)
        makeTextColorChange(binding.tvEmailId, Color.RED, binding.tvEmailId.text.toString().length - 1, binding.tvEmailId.text.toString().length)
        observeUserDetail()
        observeSelectedChildDetails()
    }

    private fun checkInputValidation(): Boolean {
        // Checks run in order, and the first failure shows its toast and returns false. Inputs are
        // trimmed, so whitespace-only counts as empty. Grade is not checked.
        return when {
            Utils.isNotEmpty(binding.etName.text.toString().trim()).not() -> {
                Utils.showToast(requireContext(), getString(R.string.name_empty))
                false
            }
            Utils.isNotEmpty(binding.etPhoneNumber.text.toString().trim()).not() -> {
                Utils.showToast(requireContext(), getString(R.string.phone_field_empty))
                false
            }
            Utils.isNotEmpty(binding.etEmailId.text.toString().trim()).not() -> {
                Utils.showToast(requireContext(), getString(R.string.email_field_empty))
                false
            }
            Utils.isValidEmail(binding.etEmailId.text.toString().trim()).not() -> {
                Utils.showToast(requireContext(), getString(R.string.email_field_wrong))
                false
            }
            else -> {
                true
            }
        }
    }

    private fun observeUserDetail() {
        // Loads the stored user off the main thread and applies it on the main thread; failures go
        // to the inherited handleError.
        val studentId = Prefs.getPrefsString("userId")
        compositeDisposable.add(
            userViewModel.getUser(studentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { updateUserDetails(it) }, { handleError(it) }))
    }

    private fun updateUserDetails(user: User?) {
        user?.let {
            // A stored number is prefilled. Only when it is empty is the field explicitly enabled
            // for typing.
            if (it.contactNo.isNotEmpty()) {
                binding.etPhoneNumber.setText(it.contactNo)
            } else {
                binding.etPhoneNumber.isEnabled = true
            }
            binding.etEmailId.setText(it.email)
        }
    }

    private fun observeSelectedChildDetails() {
        // Read synchronously through the view model; the safe calls leave name and grade blank
        // when no details or grade exist.
        val kidId = Prefs.getPrefsString("selectedChildId")
        val userDetails = userViewModel.getUserDetails(kidId)
        binding.etName.setText(userDetails?.name)
        binding.etGrade.setText(userDetails?.grade?.gradeName)
    }

    private fun requestCmFluencyMetrics() {
        compositeDisposable.add(
            cmFluencyViewModel.requestCmFluencyMetrics(cmFluencyMetricRequest!!)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    binding.clFluencyTest.visibility = View.GONE
                    binding.clCreatingReport.visibility = View.VISIBLE
                    binding.clReportGenerated.visibility = View.GONE
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ metricData ->
                    if (metricData.status == "Error") {
                        Utils.showToast(requireContext(), "Recording is not appropriate, Please record again.")
                        navigateBack()
                    } else if (metricData.is_processed == true && metricData.status == "Processed") {
                        binding.clFluencyTest.visibility = View.GONE
                        binding.clCreatingReport.visibility = View.GONE
                        binding.clReportGenerated.visibility = View.VISIBLE
                        if (fluencyUserDetail != null)
                            updateFluencyForUser()
                    } else {
                        requestCMFluencyReportProcessing()
                    }
                }, {
                    // On failure, the form panel is restored and the error message is shown in a
                    // dialog whose OK button navigates back.
                    binding.clFluencyTest.visibility = View.VISIBLE
                    binding.clCreatingReport.visibility = View.GONE
                    binding.clReportGenerated.visibility = View.GONE
                    Utils.showAlertDialog(
                        requireContext(),
                        it.message,
                        ContextCompat.getDrawable(requireContext(), R.mipmap.ic_app_launcher_rounded),
                        object : AlertDialogResponseListener {
                            override fun onYesButtonClicked() {
                                navigateBack()
                            }
                        },
                        "OK"
                    )
                })
        )
    }

    /**
     * Sends a second request keyed by the process_id of the same metric request. Only status
     * "Processed" reveals the report. Any other status shows a toast and sends the user back to
     * record again.
     */
    private fun requestCMFluencyReportProcessing() {
        compositeDisposable.add(
            cmFluencyViewModel.requestCMFluencyReportProcessing(cmFluencyMetricRequest!!.process_id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    // The panel switch repeats the one in requestCmFluencyMetrics, so the
                    // creating-report panel stays visible across both calls.
                    binding.clFluencyTest.visibility = View.GONE
                    binding.clCreatingReport.visibility = View.VISIBLE
                    binding.clReportGenerated.visibility = View.GONE
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ reportProcessingData ->
                    if (reportProcessingData.status == "Processed") {
                        binding.clFluencyTest.visibility = View.GONE
                        binding.clCreatingReport.visibility = View.GONE
                        binding.clReportGenerated.visibility = View.VISIBLE
                        if (fluencyUserDetail != null)
                            updateFluencyForUser()
                    } else {
                        Utils.showToast(requireContext(), "Recording is not appropriate, Please record again.")
                        navigateBack()
                    }
                }, {
                    // Restores the form panel, shows the error message as a toast, then leaves the
                    // screen at once.
                    binding.clFluencyTest.visibility = View.VISIBLE
                    binding.clCreatingReport.visibility = View.GONE
                    binding.clReportGenerated.visibility = View.GONE
                    Utils.showToast(requireActivity(), it.message)
                    navigateBack()
                })
        )
    }

    private fun updateFluencyForUser() {
        // Skipped when no user detail was passed. The completion flag is sent against the detail's
        // id, and the outcome is only logged or printed, with no change to the UI.
        fluencyUserDetail?.let {
            val cmFluencyCompleted = CmFluencyCompleted().apply {
                this.is_completed = true
            }
            compositeDisposable.add(
                cmFluencyViewModel.updateFluencyForUser(
                    cmFluencyCompleted,
                    it.id
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { AppLog.e(TAG, "UPDATED SUCCESSFULLY!") },
                        { t -> t.printStackTrace() }
                    )
            )
        }
    }

    // Clever Tap Event
    private fun registerCleverTapCmFluencySubmitRecordingEvent() {
        // The event properties read the current field text, untrimmed, after validation has
        // passed. child_level falls back to an empty string when no user is found.
        val prop = HashMap<String, Any>().apply {
            this["view_id"] = Prefs.getPrefsString("view_flow_id")
            this["child_level"] = getUser(requireContext())?.level ?: ""
            this["email"] = binding.etEmailId.text.toString()
            this["phonenumber"] = binding.etPhoneNumber.text.toString()
            this["name"] = binding.etName.text.toString()
        }
        // Sent before the metric request, so the event is recorded even if that request later
        // fails.
        sendCleverTapEvent("fluency_test_final_submission", prop)
    }
}
