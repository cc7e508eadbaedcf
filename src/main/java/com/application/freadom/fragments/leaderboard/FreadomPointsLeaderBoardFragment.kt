/*
 * Shows a ranked points leaderboard for the selected child: a three-slot podium, a scrolling list,
 * the child's own row when ranked past ten, and placeholders for empty or locked content. A fetch
 * keyed by filterKey drives the loader and isLoading, while a separate stream from
 * LeaderBoardViewModel delivers the lists. Each list is cached in lastFreadosList so the end of a
 * fetch can redraw it. updateLeaderBoard picks which of three panels is visible and feeds both the
 * adapter and the podium. The filter starts from whether the child has an invite code, can then be
 * changed from a bottom sheet, and is reread when the child switches.
 */
package com.application.freadom.fragments.leaderboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.application.freadom.R
import com.application.freadom.activities.NewMainActivity
import com.application.freadom.adapters.FreadosScoreAdapter
import com.application.freadom.controller.database.entity.leaderboard.UserFreadosRankDetail
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.extensions.startHapticAnimation
import com.application.freadom.extensions.getGrade
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.fragments.miscellaneous.LeaderBoardBottomSheetButtonHandler
import com.application.freadom.fragments.miscellaneous.LeaderBoardViewBottomSheet
import com.application.freadom.utils.BlockerDialog
import com.application.freadom.utils.ImageUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.analytics.LeaderBoardViewModel
import com.application.freadom.viewmodels.home.MainViewModel
import com.application.freadom.viewmodels.onboarding.UserViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.fragment_freadom_points_leader_board.*

class FreadomPointsLeaderBoardFragment : BaseFragment(), View.OnClickListener {
    companion object {
        /**
         * The bundle is passed straight through as the fragment's arguments, so null leaves it
         * with none.
         */
        fun newInstance(bundle: Bundle?) = FreadomPointsLeaderBoardFragment().apply {
            arguments = bundle
        }
    }

    // region Variable Declarations
    private lateinit var freadosScoreAdapter: FreadosScoreAdapter
    private lateinit var leaderBoardViewModel: LeaderBoardViewModel
    private lateinit var userViewModel: UserViewModel
    private lateinit var mainViewModel: MainViewModel
    private var userDetails: User? = null
    // Holds either "school-section" or "all". It is sent with every fetch and handed to the bottom
    // sheet as the current choice, and it keeps this default until isWowCodeLinked finds a user.
    private var filterKey = "school-section"
    // True from the moment a fetch is subscribed until it succeeds or fails. While it is true,
    // updateLeaderBoard shows the list panel instead of the empty placeholder, so an empty list
    // arriving mid-fetch does not flash the placeholder.
    private var isLoading = false
    // The latest list from the stream, null until the first emission. It is reused at the end of
    // each fetch to redraw once isLoading is false.
    private var lastFreadosList: List<UserFreadosRankDetail>? = null
    // endregion

    // region Overridden Functions
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_freadom_points_leader_board, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initComponents()
    }

    override fun onClick(v: View?) {
        // Compares the clicked view by reference with the layout's views, so a click from any
        // other view does nothing.
        when (v) {
            btnViewBy -> {
                openViewSelectionLeaderBoard()
            }
            btnRetry -> {
                getLeaderBoardList()
            }
            btnPurchasePlan -> {
                requireContext().startHapticAnimation()
                purchasePlan()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Hosts other than NewMainActivity fetch on every resume, on top of the fetch made in
        // initComponents. Under NewMainActivity the list changes only through the stream, a child
        // switch or a filter choice.
        if (requireActivity() !is NewMainActivity) {
            getLeaderBoardList()
        }
    }

    // endregion

    // region Helper Functions
    private fun initScoreAdapter() {
        // The fragment object outlives its view, so the adapter is kept across view recreation.
        // The RecyclerView is new each time, which is why the layout manager and adapter are
        // attached again.
        if (!this::freadosScoreAdapter.isInitialized) {
            freadosScoreAdapter =
                FreadosScoreAdapter(requireContext(), Prefs.getPrefsString("selectedChildId"))
        }
        rvStreak.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        rvStreak.adapter = freadosScoreAdapter
    }

    private fun initComponents() {
        btnRetry.setOnClickListener(this)
        btnViewBy.setOnClickListener(this)
        btnPurchasePlan.setOnClickListener(this)
        initScoreAdapter()
        // The view models come from the activity's provider, so they are shared with the
        // activity's other fragments.
        leaderBoardViewModel =
            ViewModelProvider(requireActivity()).get(LeaderBoardViewModel::class.java)
        mainViewModel = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
        userViewModel = ViewModelProvider(requireActivity()).get(UserViewModel::class.java)
        // The filter is settled before any fetch, so the first request uses the right key. The
        // stream is also subscribed before that fetch starts.
        isWowCodeLinked()
        observeChildSelection()
        observeLeaderBoard()
        if (requireActivity() !is NewMainActivity) {
            getLeaderBoardList()
        }
    }

    // Only children with an invite code can switch between school-section and all users
    private fun isWowCodeLinked() {
        // If no user is found, button visibility and filterKey are left as they were.
        userDetails = leaderBoardViewModel.getCurrentUser(Prefs.getPrefsString("selectedChildId"))
        userDetails?.let {
            if (!it.inviteCode.isNullOrEmpty()) {
                btnViewBy.visibility = View.VISIBLE
                filterKey = "school-section"
            } else {
                btnViewBy.visibility = View.GONE
                filterKey = "all"
            }
        }
    }

    private fun observeChildSelection() {
        // Observed with the view's lifecycle, so observation ends with the view. False emissions
        // are ignored.
        mainViewModel.childSwitchedLiveData.observe(viewLifecycleOwner, { isChildChanged ->
            if (isChildChanged) {
                isWowCodeLinked()
                getLeaderBoardList()
            }
        })
    }

    private fun getLeaderBoardList() {
        // The fetch's own result is never read here. Success and failure both just end loading and
        // redraw the cached list, and displayed entries come only from the stream in
        // observeLeaderBoard.
        compositeDisposable.add(
            leaderBoardViewModel.getFreadomPointLeaderBoardList(filterKey)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    // Sits downstream of subscribeOn, so this runs on the calling thread rather
                    // than the io thread, and the view can be touched here.
                    pgLoader.visibility = View.VISIBLE
                    isLoading = true
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    pgLoader.visibility = View.GONE
                    isLoading = false
                    updateLeaderBoard(lastFreadosList)
                }, {
                    isLoading = false
                    pgLoader.visibility = View.GONE
                    updateLeaderBoard(lastFreadosList)
                    // The error is handled after the redraw, so the loader and panels are already
                    // out of the loading state.
                    handleError(it)
                })
        )
    }

    private fun observeLeaderBoard() {
        compositeDisposable.add(
            leaderBoardViewModel.getFreadosLeaderBoardList().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Each emission replaces the whole displayed list.
                    updateLeaderBoard(it as MutableList<UserFreadosRankDetail>)
                }, {
                    handleError(it)
                })
        )
    }

    private fun updateLeaderBoard(list: List<UserFreadosRankDetail>?) {
        lastFreadosList = list
        // Looked up on every redraw rather than read from userDetails, so it reflects the child
        // selected at that moment.
        val user = leaderBoardViewModel.getCurrentUser(Prefs.getPrefsString("selectedChildId"))
        // Locked content overrides every other state; a null user falls through to the normal
        // branch.
        if (user != null && !user.isContentAccessible) {
            flPlaceHolder.visibility = View.GONE
            rlLeaderBoardActiveState.visibility = View.GONE
            llTrialExpiredPlaceHolder.visibility = View.VISIBLE
        } else {
            // For example, while a fetch is still running with no list yet, the list panel shows
            // empty; once the fetch ends with an empty list, the placeholder appears instead.
            if (!isLoading) {
                if (list.isNullOrEmpty()) {
                    flPlaceHolder.visibility = View.VISIBLE
                    rlLeaderBoardActiveState.visibility = View.GONE
                    llTrialExpiredPlaceHolder.visibility = View.GONE
                } else {
                    flPlaceHolder.visibility = View.GONE
                    rlLeaderBoardActiveState.visibility = View.VISIBLE
                    llTrialExpiredPlaceHolder.visibility = View.GONE
                }
            } else {
                flPlaceHolder.visibility = View.GONE
                rlLeaderBoardActiveState.visibility = View.VISIBLE
                llTrialExpiredPlaceHolder.visibility = View.GONE
            }
        }
        // The adapter is updated even when content is locked, and a null list becomes an empty
        // one.
        freadosScoreAdapter.updateList(list ?: emptyList(), Prefs.getPrefsString("selectedChildId"))
        updateTopRankUsers(list)
    }

    private fun updateTopRankUsers(list: List<UserFreadosRankDetail>?) {
        // INVISIBLE keeps the podium's space in the layout; llUserRank keeps whatever state it
        // last had.
        if (list.isNullOrEmpty()) {
            llRank1Holder.visibility = View.INVISIBLE
            llRank2Holder.visibility = View.INVISIBLE
            llRank3Holder.visibility = View.INVISIBLE
        } else {
            val freadosLeaderBoard =
                leaderBoardViewModel.getCurrentUserFreadosLeaderBoard(Prefs.getPrefsString("selectedChildId"))
            if (freadosLeaderBoard != null) {
                val rank = freadosLeaderBoard.rank
                // The current child's own row is shown separately when outside the top ten
                if (rank > 10) {
                    // For example, rank 14 shows this row with "14", while rank 10 or better hides
                    // it.
                    llUserRank.visibility = View.VISIBLE
                    tvName.text = freadosLeaderBoard.name
                    tvPosition.text = freadosLeaderBoard.rank.toString()
                    tvStreakScore.text = freadosLeaderBoard.freadomPoint.toString()
                    // The grade comes from wowClassName when that is non-empty, otherwise from the
                    // grade detail's name; both pass through getGrade.
                    if (Utils.isNotEmpty(freadosLeaderBoard.wowClassName)){
                        tvGrade.text = freadosLeaderBoard.wowClassName.getGrade()
                    }else{
                        tvGrade.text = freadosLeaderBoard.gradeDetail.gradeName.getGrade()
                    }
                } else {
                    llUserRank.visibility = View.GONE
                }
            } else {
                llUserRank.visibility = View.GONE
            }

            // The podium reads entries by list position, not by their rank field, so the list is
            // taken to be in rank order.
            val user1 = list[0]
            llRank1Holder.visibility = View.VISIBLE
            ImageUtils.loadImageWithoutAnimation(
                requireContext(),
                user1.image,
                R.drawable.ic_profile_blue,
                ivRank1Holder
            )
            // capitalize only upper-cases the first character of the name.
            tvRank1HolderName.text = user1.name.capitalize()
            tvRank1HolderStreak.text = user1.freadomPoint.toString()

            // With fewer than three entries the unused podium slots are hidden, whatever an
            // earlier list showed in them.
            llRank2Holder.visibility = View.INVISIBLE
            llRank3Holder.visibility = View.INVISIBLE
            // For example, a two-entry list fills slots one and two and leaves slot three
            // invisible.
            if (list.size > 1) {
                val user2 = list[1]
                llRank2Holder.visibility = View.VISIBLE
                ImageUtils.loadImageWithoutAnimation(
                    requireContext(),
                    user2.image,
                    R.drawable.ic_profile_blue,
                    ivRank2Holder
                )
                tvRank2HolderName.text = user2.name.capitalize()
                tvRank2HolderStreak.text = user2.freadomPoint.toString()
            }

            if (list.size > 2) {
                val user3 = list[2]
                llRank3Holder.visibility = View.VISIBLE
                ImageUtils.loadImageWithoutAnimation(
                    requireContext(),
                    user3.image,
                    R.drawable.ic_profile_blue,
                    ivRank3Holder
                )
                tvRank3HolderName.text = user3.name.capitalize()
                tvRank3HolderStreak.text = user3.freadomPoint.toString()
            }
        }
    }

    private fun openViewSelectionLeaderBoard() {
        val bottomSheet =
            LeaderBoardViewBottomSheet(
                filterKey,
                object : LeaderBoardBottomSheetButtonHandler {
                    // The analytics event is logged on every tap, even for the option already
                    // active, but a refetch happens only when the filter actually changes.
                    override fun onAllTypeClicked() {
                        registerEventForFreadosLeaderBoardSortCleverTap("All users")
                        if (filterKey != "all") {
                            filterKey = "all"
                            getLeaderBoardList()
                        }
                    }

                    override fun onGradeTypeClicked() {
                        registerEventForFreadosLeaderBoardSortCleverTap("My School & My Grade")
                        if (filterKey != "school-section") {
                            filterKey = "school-section"
                            getLeaderBoardList()
                        }
                    }
                })
        // Shown through the parent's fragment manager, not this fragment's child manager.
        bottomSheet.show(this.parentFragmentManager, null)
    }

    private fun purchasePlan() {
        val blockerDialog = BlockerDialog.newInstance(null)
        // Uses this fragment's child manager, so the dialog is tied to this fragment.
        blockerDialog.show(childFragmentManager, null)
    }

    private fun registerEventForFreadosLeaderBoardSortCleverTap(sortType: String) {
        val eventMap = HashMap<String, String>()
        // The event carries the selected child's id and the chosen sort label under a fixed event
        // name.
        eventMap["child_id"] = Prefs.getPrefsString("selectedChildId")
        eventMap["Sort_category"] = sortType

        sendCleverTapEvent(
            "Sort_leaderboardmain",
            eventMap
        )
    }
    // endregion
}
