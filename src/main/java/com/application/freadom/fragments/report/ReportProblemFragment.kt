/*
 * Runs a two-page sheet on one binding, where isDetailPageVisible switches between the issue-type
 * list and the description page. Choosing a type stores its key in request.issueType and shows the
 * detail page. Back returns from the detail page, or closes the sheet from the list. Submit copies
 * the trimmed description into the same request and sends it, so whatever the opener set on
 * request is sent with it.
 */
package com.application.freadom.fragments.report

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import com.application.freadom.R
import com.application.freadom.databinding.FragmentReportProblemBinding
import com.application.freadom.fragments.miscellaneous.BaseBottomSheet
import com.application.freadom.modals.request.ReportIssueRequest
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.onboarding.UserViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Reports a problem with the content the opener names in request (content and its type): the
 * reader picks what is wrong (text and instructions, reading experience or MCQ), describes it and
 * submits; the sheet closes once the report is sent.
 */
class ReportProblemFragment : BaseBottomSheet(), ReportProblemHandler {

    /** Filled in by the opener before the sheet is shown. */
    val request = ReportIssueRequest()
    private lateinit var binding: FragmentReportProblemBinding
    /**
     * The sheet's own disposable, cleared in onDestroy so a pending report cannot call back into a
     * destroyed sheet.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        binding = FragmentReportProblemBinding.inflate(LayoutInflater.from(dialog.context))
        dialog.setContentView(binding.root)
        // Passing null means the sheet's movements are reported to no one.
        initBottomSheet(dialog, binding.root, null)
        binding.handler = this
        // The sheet always opens on the issue-type list.
        binding.isDetailPageVisible = false
        return dialog
    }

    override fun onDestroy() {
        compositeDisposable.clear()
        super.onDestroy()
    }

    private fun showDetailPage(issueType: String, subhead: String) {
        // Choosing another type after going back overwrites the earlier issueType.
        request.issueType = issueType
        binding.tvSubheadReportProblem.text = subhead
        binding.isDetailPageVisible = true
    }

    override fun onBackClicked() {
        // The == true comparison treats a null binding value as the list page, so back then
        // dismisses the sheet.
        if (binding.isDetailPageVisible == true) binding.isDetailPageVisible = false else dismiss()
    }

    override fun onTextClicked() = showDetailPage("text", "Text and instructions")

    override fun onReadClicked() = showDetailPage("read", "Reading experience")

    override fun onMcqClicked() = showDetailPage("mcq", "MCQ")

    override fun onSubmitClicked() {
        // An empty description is sent as it is; nothing checks it.
        request.description = binding.etIssueDetail.text.toString().trim()
        Utils.showLoader(activity, getString(R.string.alert_wait))
        // The ViewModel is obtained on each submit and scoped to this sheet.
        val userViewModel = ViewModelProvider(this)[UserViewModel::class.java]
        compositeDisposable.add(
            userViewModel.requestReportIssue(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Utils.hideLoader()
                    Utils.showToast(activity, "Thank you! We will look into it.")
                    // The sheet closes only on success. On failure it stays open with the typed
                    // text for another try.
                    dismiss()
                }, {
                    Utils.hideLoader()
                    Utils.showToast(activity, getString(R.string.error_general))
                })
        )
    }
}
