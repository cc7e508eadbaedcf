/*
 * Shows the skill tags from AnalyticsViewModel in a vertical RecyclerView. A progress bar is
 * visible while the request runs, and an empty-state panel appears when it fails or returns
 * nothing. initUiComponents wires the back button and creates the adapter with this fragment as
 * its listener, then calls getSkillTags, whose result is passed to updateSkillTagList. The adapter
 * reports back through onAdapterResponded with a message string, which is shown in an alert
 * dialog.
 */
package com.application.freadom.fragments.analyticsFlow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.application.freadom.R
import com.application.freadom.adapters.SkillAnalyticsAdapter
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.listeners.AdapterResponseListener
import com.application.freadom.modals.SkillAnalytics
import com.application.freadom.modals.response.SkillTagDetail
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.analytics.AnalyticsViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SkillAnalyticsFragment : BaseFragment(), View.OnClickListener, AdapterResponseListener {

    private var skillList = ArrayList<SkillAnalytics>()
    /**
     * Created in initUiComponents and null before then; updateSkillTagList relies on it being set.
     */
    private var adapter: SkillAnalyticsAdapter? = null
    private var analyticsViewModel: AnalyticsViewModel? = null

    companion object {
        fun newInstance(args: Bundle?): SkillAnalyticsFragment {
            val fragment = SkillAnalyticsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_skill_analytics, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initUiComponents()
    }

    override fun onClick(v: View?) {

        // Matches the clicked view against the back button looked up from the current view; other
        // views are ignored.
        when (v) {
            requireView().findViewById<ImageView>(R.id.iv_back) -> {
                navigateBack()
            }
        }
    }

    override fun onAdapterResponded(data: Any?) {

        val message = data as String

        // Only a message that Utils.isNotEmpty accepts is shown, in a dialog with the rounded
        // launcher icon and a single "Ok" button.
        if (Utils.isNotEmpty(message)) {

            Utils.showAlertDialog(
                activity, message,
                resources.getDrawable(R.mipmap.ic_app_launcher_rounded),
                null,
                "Ok"
            )
        }
    }

    private fun initUiComponents() {

        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)

        analyticsViewModel = ViewModelProvider(this).get(AnalyticsViewModel::class.java)

        // The list starts hidden and is shown only by updateSkillTagList once non-empty data
        // arrives.
        requireView().findViewById<RecyclerView>(R.id.rvSkillsAnalytics).visibility = View.GONE

        adapter = SkillAnalyticsAdapter(context!!, true, this)
        requireView().findViewById<RecyclerView>(R.id.rvSkillsAnalytics).layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.rvSkillsAnalytics).adapter = adapter

        getSkillTags()
    }

    private fun getSkillTags() {

        compositeDisposable.add(analyticsViewModel!!.getSkillTagList()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe{ requireView().findViewById<ProgressBar>(R.id.pgProgress).visibility = View.VISIBLE }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ skillList ->
                requireView().findViewById<ProgressBar>(R.id.pgProgress).visibility = View.GONE

                updateSkillTagList(skillList)
            }, {
                // On error, the empty state replaces both the spinner and the list.
                requireView().findViewById<LinearLayout>(R.id.llEmptyState).visibility = View.VISIBLE
                requireView().findViewById<ProgressBar>(R.id.pgProgress).visibility = View.GONE
                requireView().findViewById<RecyclerView>(R.id.rvSkillsAnalytics).visibility = View.GONE
            })
        )
    }

    private fun updateSkillTagList(skillList: List<SkillTagDetail>?) {

        // A null list and an empty list are treated alike: both show the empty state and leave the
        // adapter unchanged.
        if (skillList != null && skillList.isNotEmpty()) {
            requireView().findViewById<LinearLayout>(R.id.llEmptyState).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.rvSkillsAnalytics).visibility = View.VISIBLE

            adapter!!.updateList(skillList)
        } else {
            requireView().findViewById<LinearLayout>(R.id.llEmptyState).visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.rvSkillsAnalytics).visibility = View.GONE
        }
    }
}
