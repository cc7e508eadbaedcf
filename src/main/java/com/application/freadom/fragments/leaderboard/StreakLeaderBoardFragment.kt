/*
 * Shows a streak leaderboard: a podium for the top three, a scrolling list of every entry, and a
 * pinned row for the selected child when that child is ranked past ten. Two subscriptions drive
 * it. observeLeaderBoard renders each list the view model emits, while getLeaderBoardList requests
 * a fresh list under the current filterKey and, when that ends, re-renders the last list it saw
 * with loading cleared. isWowCodeLinked picks the filter from the selected child's invite code
 * before any fetch. Resume, retry, a child switch and the filter bottom sheet all lead back to a
 * fetch.
 */
package com.application.freadom.fragments.leaderboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.activities.NewMainActivity
import com.application.freadom.activities.StoriesActivity
import com.application.freadom.adapters.ScoreAdapter
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.controller.database.entity.user.UserRankDetail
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
import kotlinx.android.synthetic.main.fragment_streak_leader_board.*

class StreakLeaderBoardFragment : BaseFragment(), View.OnClickListener {

    // True from subscription until the fetch succeeds or fails; while it is set, updateLeaderBoard
    // keeps the list area visible instead of the empty placeholder.
    private var isLoading = false
    // Sent with each fetch, either "school-section" or "all"; isWowCodeLinked resets it and the
    // bottom sheet changes it.
    private var filterKey: String = "school-section"
    private var userDetails: User? = null
    // Last list handed to updateLeaderBoard, kept so a finished fetch can render it again with
    // isLoading cleared; null until the first render.
    private var lastStreakList: List<UserRankDetail>? = null

    private lateinit var userViewModel: UserViewModel
    private lateinit var leaderBoardViewModel: LeaderBoardViewModel
    private lateinit var scoreAdapter: ScoreAdapter
    private lateinit var mainViewModel: MainViewModel

    companion object {
        fun newInstance(args: Bundle?): StreakLeaderBoardFragment {
            val fragment = StreakLeaderBoardFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_streak_leader_board, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initComponents()
    }

    override fun onClick(v: View?) {

        // Matches the clicked view by equality against the layout's synthetic view references; any
        // other view falls through and nothing happens.
        when(v){

            btnViewBy ->{
                openViewSelectionLeaderBoard()
            }

            btnRetry ->{
                getLeaderBoardList()
            }

            btnPurchasePlan -> {
                purchasePlan()
            }

            ivBack ->{
                navigateBack()
            }
        }
    }

    // Order matters: the adapter must exist before observeLeaderBoard can emit into
    // updateLeaderBoard, and the view models must be fetched before isWowCodeLinked and the
    // observers use them. They come from the activity, so every fragment of the same host shares
    // them.
    private fun initComponents() {
        btnRetry.setOnClickListener(this)
        btnViewBy.setOnClickListener(this)
        btnPurchasePlan.setOnClickListener(this)
        ivBack.setOnClickListener(this)

        initScoreAdapter()

        userViewModel = ViewModelProvider(requireActivity()).get(UserViewModel::class.java)
        leaderBoardViewModel = ViewModelProvider(requireActivity()).get(LeaderBoardViewModel::class.java)
        mainViewModel = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)

        isWowCodeLinked()
        observeChildSelection()
        observeLeaderBoard()
    }


    override fun onResume() {
        super.onResume()
        // In NewMainActivity no fetch happens on resume, so the list comes only from the observer,
        // a child switch or a user action; in any other host each resume refreshes it.
        if(requireActivity() !is NewMainActivity ) getLeaderBoardList()

        // The back arrow appears only when the host is StoriesActivity.
        if (requireActivity() is StoriesActivity) {
            ivBack.visibility = View.VISIBLE
        } else {
            ivBack.visibility = View.GONE
        }


    }

    private fun initScoreAdapter() {
        // The adapter lives on the fragment and survives view recreation, but the RecyclerView is
        // new each time, so the layout manager and adapter are attached again on every call. The
        // child id given here is the one at creation; updateLeaderBoard passes the current id on
        // each update.
        if (!::scoreAdapter.isInitialized) {
            scoreAdapter = ScoreAdapter(requireContext(), Prefs.getPrefsString(Prefs.SELECTED_CHILD_ID))
        }

        rvStreak.layoutManager = LinearLayoutManager(activity,RecyclerView.VERTICAL,false)
        rvStreak.adapter = scoreAdapter
    }

    private fun observeChildSelection() {
        // Observed with the view's lifecycle, so the callback stops when the view is destroyed; on
        // true the filter is worked out for the new child before the refetch.
        mainViewModel.childSwitchedLiveData.observe(viewLifecycleOwner) {
            if (it) {
                isWowCodeLinked()
                getLeaderBoardList()
            }
        }
    }

    // The value emitted on success is ignored; both outcomes clear the loading state and render
    // lastStreakList again, so the empty-placeholder choice is made with isLoading false. An error
    // is then also passed to handleError.
    private fun getLeaderBoardList() {
        compositeDisposable.add(
          leaderBoardViewModel.getStreakLeaderBoardList(filterKey)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    pgLoader.isVisible = true
                    isLoading = true
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    pgLoader.isVisible = false
                    isLoading = false
                    updateLeaderBoard(lastStreakList)
                }, {
                    pgLoader.isVisible = false
                    isLoading = false
                    updateLeaderBoard(lastStreakList)
                    handleError(it)
                })
        )
    }

    // Filtering by school and grade is only offered when the user has a linked invite code
    private fun isWowCodeLinked() {
         userDetails = leaderBoardViewModel.getCurrentUser(Prefs.getPrefsString(Prefs.SELECTED_CHILD_ID))
        // When no user is found for the selected child, filterKey and the button keep their
        // earlier state.
        userDetails?.let {
            // Without an invite code the filter button is hidden and the list is forced to all
            // users; with one the filter resets to school-section, dropping any earlier choice of
            // all.
            if (it.inviteCode.isNullOrEmpty()) {
                btnViewBy.isGone = true
                filterKey = "all"
            } else {
                btnViewBy.isVisible = true
                filterKey = "school-section"
            }
        }
    }

    private fun observeLeaderBoard() {
        // Subscribes once to the no-argument list source and renders every list it emits; an error
        // ends this subscription after handleError, so later lists are no longer rendered.
        compositeDisposable.add(
            leaderBoardViewModel.getStreakLeaderBoardList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    updateLeaderBoard(it)
                }, {
                    handleError(it)
                })
        )
    }

    private fun updateLeaderBoard(streakList: List<UserRankDetail>?) {
        lastStreakList = streakList
        val user = leaderBoardViewModel.getCurrentUser(Prefs.getPrefsString(Prefs.SELECTED_CHILD_ID))

        // A child whose content isn't accessible sees only the trial-expired panel, whatever the
        // list holds; the adapter and podium below are still updated behind it.
        if (user != null && !user.isContentAccessible) {
            flPlaceHolder.isVisible = false

            rlLeaderBoardActiveState.isVisible = false

            llTrialExpiredPlaceHolder.isVisible = true
        }
        else{

            // While a fetch runs, the list area stays visible even for an empty list, so the empty
            // placeholder appears only once loading has ended with nothing to show.
            if (!isLoading) {
                if (streakList.isNullOrEmpty()) {
                    flPlaceHolder.isVisible = true

                    rlLeaderBoardActiveState.isVisible = false
                    llTrialExpiredPlaceHolder.isVisible = false
                } else {
                    flPlaceHolder.isVisible = false
                    rlLeaderBoardActiveState.isVisible = true
                    llTrialExpiredPlaceHolder.isVisible = false
                }
            } else {
                flPlaceHolder.isVisible = false
                rlLeaderBoardActiveState.isVisible = true
                llTrialExpiredPlaceHolder.isVisible = false
            }

        }

        // A null list is passed as empty so the adapter clears its rows.
        scoreAdapter.updateList(streakList ?: emptyList(), Prefs.getPrefsString(Prefs.SELECTED_CHILD_ID))

        updateTopRankUsers(streakList)
    }

    private fun updateTopRankUsers(streakList: List<UserRankDetail>?) {
        if (!streakList.isNullOrEmpty()) {
            val currentUserRank =
                leaderBoardViewModel.getCurrentUserStreakLeaderBoard(Prefs.getPrefsString(Prefs.SELECTED_CHILD_ID))

            // The pinned row shows only for ranks above ten: rank 14 fills it with name, position
            // 14, streak and grade, while rank 7 or no entry hides it. The grade comes from
            // wowClassName when present, otherwise from the grade detail.
            currentUserRank?.let {
                if (it.rank > 10){
                    llUserRank.isVisible = true
                    tvName.text = it.name
                    tvPosition.text = it.rank.toString()
                    tvStreakScore.text = it.streak.toString()
                    if (Utils.isNotEmpty(it.wowClassName)) {
                        tvGrade.text = getGrade(it.wowClassName)
                    } else {
                        tvGrade.text = getGrade(it.gradeDetail.gradeName)
                    }
                }
                else{
                    llUserRank.isVisible = false
                }

            } ?: run {
                llUserRank.isVisible = false
            }

            // The list is read in order, so index 0 fills first place without its rank field being
            // checked.
            val rank1 = streakList[0]
            llRank1Holder.visibility = View.VISIBLE
            ImageUtils.loadImageWithoutAnimation(requireContext(), rank1.image, R.drawable.ic_profile_blue, ivRank1Holder)
            tvRank1HolderName.text = rank1.name.capitalize()
            tvRank1HolderStreak.text = "${rank1.streak} days"

            // With fewer than three entries, the unused podium slots are hidden, whatever an
            // earlier list showed in them.
            llRank2Holder.visibility = View.INVISIBLE
            llRank3Holder.visibility = View.INVISIBLE
            // A two-entry list shows slots one and two and leaves slot three invisible; INVISIBLE
            // rather than GONE keeps the space each slot takes in the layout.
            if (streakList.size > 1) {
                val rank2 = streakList[1]
                llRank2Holder.visibility = View.VISIBLE
                ImageUtils.loadImageWithoutAnimation(requireContext(), rank2.image, R.drawable.ic_profile_blue, ivRank2Holder)
                tvRank2HolderName.text = rank2.name.capitalize()
                tvRank2HolderStreak.text = "${rank2.streak} days"
            }

            if (streakList.size > 2) {
                val rank3 = streakList[2]
                llRank3Holder.visibility = View.VISIBLE
                ImageUtils.loadImageWithoutAnimation(requireContext(), rank3.image, R.drawable.ic_profile_blue, ivRank3Holder)
                tvRank3HolderName.text = rank3.name.capitalize()
                tvRank3HolderStreak.text = "${rank3.streak} days"
            }

        } else {
            // A null or empty list hides all three podium slots.
            llRank1Holder.visibility = View.INVISIBLE
            llRank2Holder.visibility = View.INVISIBLE
            llRank3Holder.visibility = View.INVISIBLE
        }
    }

    private fun openViewSelectionLeaderBoard() {
        // Each choice logs an analytics event even when it repeats the current filter, but
        // refetches only when the filter actually changes.
        val leaderBoardViewBottomSheet = LeaderBoardViewBottomSheet(filterKey,object : LeaderBoardBottomSheetButtonHandler{
            override fun onAllTypeClicked() {
                registerEventForStreaksLeaderBoardSortCleverTap("All users")
                if (filterKey != "all") {
                    filterKey = "all"
                    getLeaderBoardList()
                }
            }

            override fun onGradeTypeClicked() {
                registerEventForStreaksLeaderBoardSortCleverTap("My School & My Grade")
                if (filterKey != "school-section") {
                    filterKey = "school-section"
                    getLeaderBoardList()
                }
            }
        })

        leaderBoardViewBottomSheet.show(parentFragmentManager, null)
    }

    private fun purchasePlan() {
        // Shown through the child fragment manager, so the dialog belongs to this fragment rather
        // than to its parent.
        val fragment = BlockerDialog.newInstance(null)

        fragment.show(childFragmentManager, null)
    }

    private fun registerEventForStreaksLeaderBoardSortCleverTap(sortType: String) {
        // Tags the event with the selected child id and the label of the chosen sort, then hands
        // it to the base fragment's sender under a fixed event name.
        val cleverTapParams = HashMap<String, String>()

        cleverTapParams["child_id"] = Prefs.getPrefsString(Prefs.SELECTED_CHILD_ID)
        cleverTapParams["Sort_category"] = sortType

        sendCleverTapEvent(
            "Sort_leaderboardstreaks",
            cleverTapParams
        )
    }

}
