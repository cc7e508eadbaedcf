/*
 * Loads the current user's fluency test reports through CmFluencyViewModel and shows them in a
 * vertical list; tapping an item opens that report's link as a PDF through the hosting
 * BaseActivity. When the view is created, the fragment reads the completion flag from its
 * arguments, then sets up the binding, view model and adapter, requests the reports and sends a
 * view event. The loaded list is kept in a field so that positions from adapter clicks can index
 * into it. The fragment acts as its own binding handler: back pops navigation and back-to-feed
 * finishes the activity.
 */
package com.application.freadom.fragments.cmfluency

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.activities.BaseActivity
import com.application.freadom.adapters.cmfluency.CmFluencyTestReportsAdapter
import com.application.freadom.databinding.FragmentCmFluencyTestReportBinding
import com.application.freadom.extensions.getUser
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.modals.response.cmfluency.TestReport
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.CmFluencyViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CmFluencyTestReportFragment : BaseFragment(), CmFluencyTestHandler {

    private lateinit var binding: FragmentCmFluencyTestReportBinding
    private lateinit var cmFluencyViewModel: CmFluencyViewModel
    private lateinit var adapter: CmFluencyTestReportsAdapter

    /**
     * Starts empty and is replaced only on a successful fetch; onPDFViewerClicked indexes it by
     * adapter position, so it has to be the same list that was handed to the adapter.
     */
    private var cmFluencyReportList: List<TestReport> = listOf()

    var isFromTestCompletion: Boolean = false


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCmFluencyTestReportBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before initUiComponents, because that copies isFromTestCompletion into the
        // binding; requireArguments throws if newInstance was given null args.
        extractArguments()

        initUiComponents()

        registerCleverTapCmFluencyTestViewReportsEvent()
    }

    override fun onBackButtonCallBack() {
        navigateBack()
    }

    override fun onBackToFeedButtonCallBack() {
        finishActivity()
    }

    private fun extractArguments() {
        requireArguments().let {
            isFromTestCompletion = it.getBoolean("arg1", false)
        }
    }

    private fun initUiComponents() {
        // The layout's buttons call onBackButtonCallBack and onBackToFeedButtonCallBack through
        // this handler.
        binding.handler = this@CmFluencyTestReportFragment
        binding.isFromTestCompletion = isFromTestCompletion

        cmFluencyViewModel =
            ViewModelProvider(this@CmFluencyTestReportFragment)[CmFluencyViewModel::class.java]

        // The adapter has to exist before the request starts, since the success callback passes
        // the list to it.
        setTestReportsAdapter()
        requestCmFluencyTestReports()
    }

    private fun setTestReportsAdapter() {
        binding.rvTestReports.layoutManager = LinearLayoutManager(
            requireContext(),
            RecyclerView.VERTICAL,
            false
        )
        adapter = CmFluencyTestReportsAdapter(
            ::onPDFViewerClicked,
            false
        )
        binding.rvTestReports.adapter = adapter
    }

    /**
     * Position comes from the adapter's click callback and is used unchecked against
     * cmFluencyReportList.
     */
    fun onPDFViewerClicked(position: Int) {
        val data = Bundle().apply {
            putString("content_type", "pdf")
            putString("media_url", cmFluencyReportList[position].report_link)
            putInt("arg_code", 6005)
        }
        (requireActivity() as BaseActivity).moveToStoriesActivity(
            data,
            false
        )
    }

    private fun requestCmFluencyTestReports() {
        // Falls back to an empty id when no user is stored; the subscription is held in
        // compositeDisposable.
        compositeDisposable.add(cmFluencyViewModel.requestTestReports(
            getUser(requireContext())?.id ?: ""
        )
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                // Shows the loader on subscribe; it is hidden in both the success and the error
                // branch.
                Utils.showLoader(requireContext(), getString(R.string.loading))
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ cmFluencyTestReports ->
                Utils.hideLoader()
                cmFluencyReportList = cmFluencyTestReports

                adapter.getCmFluencyTestReportList(cmFluencyReportList)

                AppLog.d("success", "success")
            }, { throwable ->

                Utils.hideLoader()

                // throwable.message may be null, so the toast can receive no text.
                Utils.showToast(requireContext(), throwable.message)

            }))
    }

    private fun registerCleverTapCmFluencyTestViewReportsEvent() {
        val messageMap = HashMap<String, Any>().also { event ->
            // Reuse the current view flow id when one is stored, otherwise a fresh one
            val viewID = if (Prefs.getPrefsString("view_flow_id").isNotEmpty()) {
                Prefs.getPrefsString("view_flow_id")
            } else {
                Utils.getRandomUUID()
            }
            event["view_id"] = viewID
            // Sends an empty string as the level when no user is stored.
            event["child_level"] = getUser(requireContext())?.level ?: ""
        }

        sendCleverTapEvent(
            "fluency_test_view_reports",
            messageMap
        )
    }

    companion object {

        /**
         * Stores args unchanged, so a null bundle only fails later, in onViewCreated.
         */
        fun newInstance(args: Bundle?): CmFluencyTestReportFragment {
            val cmFluencyTestReportFragment = CmFluencyTestReportFragment()
            cmFluencyTestReportFragment.arguments = args
            return cmFluencyTestReportFragment
        }
    }
}
