/*
 * Delegates the points and streak leaderboards to AnalyticsRepository, which init links to
 * BaseViewModel. The Single<Boolean> calls ask the server for one filter's ranks. The screens read
 * the stored ranks through the Flowable calls and the current user's own row through the direct
 * lookups. The getUpdated calls refresh both boards with the filter the child opens with.
 */
package com.application.freadom.viewmodels.analytics

import android.app.Application
import com.application.freadom.controller.database.entity.leaderboard.UserFreadosRankDetail
import com.application.freadom.controller.database.entity.user.UserRankDetail
import com.application.freadom.repository.AnalyticsRepository
import com.application.freadom.utils.Prefs
import com.application.freadom.viewmodels.BaseViewModel
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * The freados (points) and streak leaderboards of the selected child: requests go to the server
 * and the ranks it sends are stored, then read back from the database streams.
 */
class LeaderBoardViewModel(application: Application) : BaseViewModel(application) {

    private val analyticsRepository = AnalyticsRepository(application)

    init {
        linkBaseRepository(analyticsRepository)
    }

    fun getFreadomPointLeaderBoardList(filterKey: String): Single<Boolean> =
        analyticsRepository.getFreadomPointLeaderBoardList(filterKey)

    fun getFreadosLeaderBoardList(): Flowable<List<UserFreadosRankDetail>> =
        analyticsRepository.getFreadosLeaderBoardList()

    /**
     * Reads the row at once rather than as a stream; the result may be null.
     */
    fun getCurrentUserFreadosLeaderBoard(userId: String): UserFreadosRankDetail? =
        analyticsRepository.getCurrentUserFreadosLeaderBoard(userId)

    fun getStreakLeaderBoardList(filterKey: String): Single<Boolean> =
        analyticsRepository.getStreakLeaderBoardList(filterKey)

    fun getStreakLeaderBoardList(): Flowable<List<UserRankDetail>> =
        analyticsRepository.getStreakLeaderBoardList()

    fun getCurrentUserStreakLeaderBoard(userId: String): UserRankDetail? =
        analyticsRepository.getCurrentUserStreakLeaderBoard(userId)

    fun getUpdatedFreadosLeaderBoardList() {
        analyticsRepository.getUpdatedFreadosLeaderBoardList(defaultFilterKey())
    }

    fun getUpdatedStreakLeaderBoardList() {
        analyticsRepository.getUpdatedStreakLeaderBoardList(defaultFilterKey())
    }

    /**
     * The filter the boards open with: the child's school section when an invite code links it to
     * a school, else all users.
     */
    private fun defaultFilterKey(): String {
        // Reads the selected child id from preferences on every call, so it follows a switch of
        // child.
        val user = getCurrentUser(Prefs.getPrefsString("selectedChildId"))
        // A missing user and an empty invite code both give "all"; any non-empty code gives
        // "school-section".
        return if (user?.inviteCode.isNullOrEmpty()) "all" else "school-section"
    }
}
