/*
 * Shows a child's performance stats (accuracy, questions answered, two ranks and a per-skill list)
 * from a ProfileViewModel shared with the hosting NewMainActivity. On view creation it requests
 * the stats, wires the leaderboard row and retry button, sets up the skill list, then observes
 * ChildProfileState updates. Each state sets the loader, empty state and data panel visibility,
 * and a state carrying data fills the text views and hands the skills to the adapter.
 */
package com.application.freadom.fragments.childprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.activities.NewMainActivity
import com.application.freadom.adapters.childprofile.SkillAdapter
import com.application.freadom.customviews.CustomButton
import com.application.freadom.customviews.CustomTextView
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.modals.response.ChildProfileStatsDetails
import com.application.freadom.utils.Prefs
import com.application.freadom.viewmodels.analytics.ChildProfileState
import com.application.freadom.viewmodels.analytics.ProfileViewModel

class ChildPerformanceFragment : BaseFragment() {
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_child_performance, container, false)
    }

    private lateinit var profileViewModel: ProfileViewModel
    private lateinit var skillAnalyticsAdapter: SkillAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so fragments of the same NewMainActivity share this instance;
        // the cast throws if the fragment is hosted by any other activity.
        profileViewModel = ViewModelProvider(activity as NewMainActivity).get(ProfileViewModel::class.java)

        // The request goes out before the observer is registered; LiveData hands the latest value
        // to a new active observer, so a quick result is still shown.
        profileViewModel.getChildStat()
        initComponents()
        observeChildStats()
    }

    private fun initComponents() {
        // Tab switching is delegated to the host activity rather than handled inside this
        // fragment.
        view!!.findViewById<LinearLayout>(R.id.llLeaderBoard).setOnClickListener {
            (activity as NewMainActivity).changeCurrentTab(2)
        }
        // Retry reads the stored selected child id and calls getChildProfileStats; if no id is
        // stored, nothing is requested.
        view!!.findViewById<CustomButton>(R.id.btnRetry).setOnClickListener { Prefs.getPrefsString("selectedChildId")?.let { it1 -> profileViewModel.getChildProfileStats(it1) } }
        initSkillAdapter()
    }

    private fun initSkillAdapter() {
        skillAnalyticsAdapter = SkillAdapter()
        // Runs only from onViewCreated, so view is non-null here.
        view!!.findViewById<RecyclerView>(R.id.rvSkillsAnalytics).layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        view!!.findViewById<RecyclerView>(R.id.rvSkillsAnalytics).adapter = skillAnalyticsAdapter
    }

    private fun observeChildStats() {
        // The observer is tied to the view's lifecycle, so callbacks stop when the view is
        // destroyed and each new view registers a single observer.
        profileViewModel.childStatsLiveData.observe(
                viewLifecycleOwner
        ) { state: ChildProfileState ->
            view!!.findViewById<ProgressBar>(R.id.pgLoader).visibility = if (state.isLoading) View.VISIBLE else View.INVISIBLE
            // The empty state appears only for an error with no data; an error that still carries
            // data keeps the data panel visible.
            view!!.findViewById<LinearLayout>(R.id.llEmptyState).visibility = if (state.isError && state.data == null) View.VISIBLE else View.INVISIBLE
            if (state.data != null) {
                updateChildProfileStats(state.data)
            } else {
                // With no data the panel stays hidden, including while loading.
                view!!.findViewById<NestedScrollView>(R.id.svPerformanceData).visibility = View.INVISIBLE
            }
        }
    }

    private fun updateChildProfileStats(childProfileStatsDetails: ChildProfileStatsDetails?) {
        childProfileStatsDetails?.let {
            // Accuracy is shown as a whole percentage, dropping the decimal part
            if (it.accurateAnswer.indexOf('.') > 0)
                // For example "87.5" becomes "87%" and "90" becomes "90%"; a value like ".5" has
                // its dot at index 0, so it takes the else branch and shows ".5%".
                view!!.findViewById<CustomTextView>(R.id.tvAccurateAnswers).text = it.accurateAnswer.substring(0, it.accurateAnswer.indexOf('.')) + "%"
            else
                view!!.findViewById<CustomTextView>(R.id.tvAccurateAnswers).text = it.accurateAnswer + "%"
            view!!.findViewById<CustomTextView>(R.id.tvQuestionAnswered).text = it.totalQuestionAttempted.toString()
            view!!.findViewById<CustomTextView>(R.id.tvStreakRank).text = it.childRank.toString()
            view!!.findViewById<CustomTextView>(R.id.tvFreadosRank).text = it.childFreadosRank.toString()
            // The adapter gets the full skill list on every update.
            skillAnalyticsAdapter.updateList(it.skillList)
            view!!.findViewById<NestedScrollView>(R.id.svPerformanceData).visibility = View.VISIBLE
        }
    }
}
