/*
 * Shows the selected child's growth statistics: counts of stories, activities and freads, points,
 * read time and streaks, plus a pie chart of the three counts. It shares the activity-scoped
 * ProfileViewModel with BaseProfileFragment and renders whatever childStatsLiveData emits,
 * switching between the loader, the error panel, the chart empty state and the data scroll view.
 * prepareChart tags each pie slice with 0, 1 or 2, and onValueSelected reads that tag back to dim
 * the other two count rows. onNothingSelected and every fresh data update restore full opacity.
 * The retry button fetches statistics again, and the start-reading button sends the user to the
 * activity's first tab.
 */
package com.application.freadom.fragments.childprofile

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.application.freadom.R
import com.application.freadom.activities.NewMainActivity
import com.application.freadom.customviews.CustomTextView
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.modals.response.ChildProfileStatsDetails
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.analytics.ProfileViewModel
import com.application.freadom.viewmodels.onboarding.UserViewModel
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.DefaultValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import kotlinx.android.synthetic.main.fragment_child_growth.*

class ChildGrowthFragment : BaseFragment(), OnChartValueSelectedListener {
    private lateinit var profileViewModel: ProfileViewModel
    private lateinit var userViewModel: UserViewModel

    // Builds one diagonal gradient per pie slice, in the same order as the entries in
    // prepareChart: index 0 colours stories, 1 activities and 2 freads. Each gradient runs from
    // (50dp, 50dp) to (100dp, 100dp), and CLAMP extends the end colours beyond that line. The
    // start and end arrays must have equal length.
    private fun getGradientShadersList(): List<Shader> {
        val hexColorsStart =
            arrayOf<String>("#ffa97b", "#c27dff", "#c5e91a") // Will be converted to color int;

        val hexColorsEnd =
            arrayOf<String>("#f4712b", "#7927c2", "#1ccfb9") // Will be converted to color int;

        val listOfShaders = ArrayList<Shader>()
        for (i in 0 until hexColorsStart.size) {
            listOfShaders.add(
                LinearGradient(
                    Utils.dpToPxFloat(50f),
                    Utils.dpToPxFloat(50f),
                    Utils.dpToPxFloat(100f),
                    Utils.dpToPxFloat(100f),
                    Color.parseColor(hexColorsStart[i]),
                    Color.parseColor(hexColorsEnd[i]),
                    Shader.TileMode.CLAMP
                )
            )
        }
        return listOfShaders
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_child_growth, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Activity scope yields the same ProfileViewModel that BaseProfileFragment fills when
        // statistics are requested.
        profileViewModel = ViewModelProvider(activity as NewMainActivity).get(ProfileViewModel::class.java)
        userViewModel = ViewModelProvider(this).get(UserViewModel::class.java)
        // getChildStat is called before the observer is attached; whatever value
        // childStatsLiveData holds when observation starts is then delivered to the observer.
        profileViewModel.getChildStat()
        initComponents()
        observeChildStats()
    }

    private fun initComponents() {
        btnRetry.setOnClickListener {
            // Retry fetches again only when a child id is stored; with none, the click does
            // nothing.
            val selectedChildId = Prefs.getPrefsString("selectedChildId")
            if (selectedChildId != null) {
                profileViewModel.getChildProfileStats(selectedChildId)
            }
        }

        // The empty-chart layout's start-reading button switches NewMainActivity to its tab 0.
        incChartEmptyState.findViewById<CustomTextView>(R.id.btnStartReading).setOnClickListener {
            (requireActivity() as NewMainActivity).changeCurrentTab(0)
        }
    }

    private fun observeChildStats() {
        profileViewModel.childStatsLiveData.observe(viewLifecycleOwner, Observer {
            // The loader shows only while loading, and the error panel only when an error arrives
            // with no data, so an error that comes with data still shows that data.
            pgLoader.isInvisible = !it.isLoading
            llEmptyState.isInvisible = !(it.isError && it.data == null)

            if (it.data != null) {
                updateChildProfileStats(it.data)
            } else {
                // Without data the scroll view is hidden with isInvisible, so it keeps its layout
                // space.
                svGrowthData.isInvisible = true
            }
        })
    }

    private fun updateChildProfileStats(childProfileStatsDetails: ChildProfileStatsDetails?) {
        childProfileStatsDetails?.let {
            // Resets all three rows to full opacity, clearing any dimming left by an earlier slice
            // selection.
            llActivitesDone.alpha = 1.0f
            llFreadsCompleted.alpha = 1.0f
            llStoriesRead.alpha = 1.0f
            prepareChart(childProfileStatsDetails)
            tvActivitiesDoneCount.text = childProfileStatsDetails.activityDone.toString()
            tvFreadsCompleted.text = childProfileStatsDetails.freadDone.toString()
            tvStoriesRead.text = childProfileStatsDetails.storyRead.toString()
            tvTotalFreadPoints.text = childProfileStatsDetails.freadomPoint.toString()
            // offlineTimeSpent is divided by 60 to give the minutes shown.
            tvReadMins.text =
                "Total read time - " + (childProfileStatsDetails.offlineTimeSpent / 60).toString() + " mins"
            tvCurrentStreak.text =
                getString(R.string.text_days, childProfileStatsDetails.streak.toString())
            tvBestStreak.text =
                getString(R.string.text_days, childProfileStatsDetails.maxStreak.toString())
            svGrowthData.isVisible = true
        }
    }

    private fun prepareChart(childProfileStatsDetails: ChildProfileStatsDetails) {
        val storiesCount = childProfileStatsDetails.storyRead.toDouble()
        val activitiesCount = childProfileStatsDetails.activityDone.toDouble()
        val freadsCount = childProfileStatsDetails.freadDone.toDouble()
        val sumOfAll = storiesCount + activitiesCount + freadsCount

        // When all three counts are zero, the pie is removed with isGone and the empty-chart
        // layout is shown; the entries below are still built.
        if (sumOfAll < 1) {
            pieChart.isGone = true
            toggleEmptyChartState(true)
        } else {
            pieChart.isVisible = true
            toggleEmptyChartState(false)
        }

        val entries = ArrayList<PieEntry>()
        // Each slice holds its share of the total in percent and is tagged 0, 1 or 2 for
        // onValueSelected; for example, 2 stories, 1 activity and 1 fread give 50, 25 and 25.
        entries.add(PieEntry((storiesCount / sumOfAll).toFloat() * 100, 0))
        entries.add(PieEntry((activitiesCount / sumOfAll).toFloat() * 100, 1))
        entries.add(PieEntry((freadsCount / sumOfAll).toFloat() * 100, 2))

        val dataSet = PieDataSet(entries, "");

        dataSet.sliceSpace = 3f
        dataSet.setShaders(getGradientShadersList())
        val data = PieData(dataSet)
        // Values are not drawn on the slices, so the formatter and text colour only take effect if
        // drawing is turned back on.
        data.setDrawValues(false)
        data.setValueFormatter(DefaultValueFormatter(0))
        data.setValueTextColor(Color.DKGRAY)
        pieChart.data = data
        pieChart.isDrawHoleEnabled = false
        pieChart.setUsePercentValues(true)
        pieChart.description.isEnabled = false
        pieChart.isRotationEnabled = false
        pieChart.setDrawEntryLabels(false)
        // Clears any earlier highlight so the chart matches the rows, which were just reset to
        // full opacity.
        pieChart.highlightValues(null)
        pieChart.legend.isEnabled = false
        pieChart.transparentCircleRadius = 100f
        pieChart.setOnChartValueSelectedListener(this)
    }

    override fun onValueSelected(e: Entry, h: Highlight) {
        // Reads back the tag set in prepareChart; the matching row stays opaque and the other two
        // drop to half opacity.
        val type = e.data as Int
        when (type) {
            0 -> {
                llStoriesRead.alpha = 1.0f
                llActivitesDone.alpha = 0.5f
                llFreadsCompleted.alpha = 0.5f
            }
            1 -> {
                llActivitesDone.alpha = 1.0f
                llStoriesRead.alpha = 0.5f
                llFreadsCompleted.alpha = 0.5f
            }
            2 -> {
                llFreadsCompleted.alpha = 1.0f
                llStoriesRead.alpha = 0.5f
                llActivitesDone.alpha = 0.5f
            }
        }
    }

    // Fires when a selection is cleared, so all three rows return to full opacity.
    override fun onNothingSelected() {
        llActivitesDone.alpha = 1.0f
        llFreadsCompleted.alpha = 1.0f
        llStoriesRead.alpha = 1.0f
    }

    private fun toggleEmptyChartState(isChartDetailsEmpty: Boolean) {
        // requireView throws when the fragment has no view; this is only reached through
        // prepareChart from the observer bound to viewLifecycleOwner.
        with(requireView()) {
            incChartEmptyState.isVisible = isChartDetailsEmpty
        }
    }
}
