/*
 * Fetches streak leaderboards, points leaderboards and child profile statistics over the network
 * and saves them to the local database, and the Flowable getters read the saved data back. Each
 * network method stores its subscriber's emitter in a nullable field and passes this repository to
 * NetworkController as the callback; onSuccess and onError dispatch on the request code. The
 * leaderboard Singles only report whether data was saved: true for a non-null result, and false
 * for a null result or any network error. Callers therefore read the actual ranks from the
 * database. Child profile requests instead emit the stats object itself or fail with
 * NetworkErrorException.
 */
package com.application.freadom.repository

import android.content.Context

import com.application.freadom.controller.database.AppDatabase
import com.application.freadom.controller.database.entity.leaderboard.UserFreadosRankDetail
import com.application.freadom.controller.database.entity.user.UserRankDetail
import com.application.freadom.controller.network.NetworkController
import com.application.freadom.modals.response.ChildProfileResponseWrapper
import com.application.freadom.modals.response.ChildProfileStatsDetails
import com.application.freadom.modals.response.LeaderBoardFreadosResponseWrapper
import com.application.freadom.modals.response.newsFreadFlow.LeaderBoardResponseWrapper
import com.application.freadom.utils.Constants
import com.application.freadom.utils.customexceptions.NetworkErrorException

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.disposables.CompositeDisposable

class AnalyticsRepository(mContext: Context) : BaseRepository(), Constants.APIEndPoints {

    /**
     * Nullable because the getUpdated methods can trigger callbacks before any Single has been
     * created; the safe calls then skip emitting.
     */
    private var leaderBoardListEmitter: SingleEmitter<Boolean>? = null
    private var fredosLeaderBoardListEmitter: SingleEmitter<Boolean>? = null
    private var childProfileDetailsSingleEmitter: SingleEmitter<ChildProfileStatsDetails>? = null

    init {
        context = mContext
        appDatabase = AppDatabase.getInstance(context)
        networkDisposable = CompositeDisposable()
    }

    /**
     * filterKey is passed to NetworkController unchanged, and the response lands in the
     * fp-leaderboard branch of onSuccess.
     */
    fun getFreadomPointLeaderBoardList(filterKey : String): Single<Boolean> {
        return Single.create { emitter ->
            try {
                fredosLeaderBoardListEmitter = emitter
                networkDisposable?.add(NetworkController.getInstance(context).getFreadomPointLeaderBoardList(filterKey,this))
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

    fun getFreadosLeaderBoardList(): Flowable<List<UserFreadosRankDetail>> {
        return appDatabase.freadosUserRankDao.getFreadosLeaderBoardList()
    }

    /**
     * Returns null when the DAO has no rank row for userId.
     */
    fun getCurrentUserFreadosLeaderBoard(userId: String): UserFreadosRankDetail? {
        return appDatabase.freadosUserRankDao.getCurrentUserFreadosLeaderBoard(userId)
    }


    fun getStreakLeaderBoardList(): Flowable<List<UserRankDetail>> {
        return appDatabase.userRankDao.getLeaderBoardList()
    }

    fun getCurrentUserStreakLeaderBoard(userId: String): UserRankDetail? {
        return appDatabase.userRankDao.getCurrentUserStreakLeaderBoard(userId)
    }

    /**
     * This overload fetches from the network and completes with whether a result was saved, while
     * the no-argument overload reads the saved ranks.
     */
    fun getStreakLeaderBoardList(leaderBoardType: String): Single<Boolean> {
        return Single.create { emitter ->
            try {
                leaderBoardListEmitter = emitter
                networkDisposable?.add(NetworkController.getInstance(context).getLeaderBoardList(leaderBoardType, this))
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

    /**
     * Sets no emitter, so its response only rewrites the database, unless an earlier Single is
     * still pending, in which case that Single receives the result.
     */
    fun getUpdatedStreakLeaderBoardList(leaderBoardType: String) {
        networkDisposable?.add(NetworkController.getInstance(context).getLeaderBoardList(leaderBoardType, this))
    }

    fun getUpdatedFreadosLeaderBoardList(leaderBoardType: String) {
        networkDisposable?.add(NetworkController.getInstance(context).getFreadomPointLeaderBoardList(leaderBoardType, this))
    }

    fun getChildProfileStats(childId: String): Single<ChildProfileStatsDetails> {
        return Single.create { emitter ->
            try {
                // Replacing the field means only the newest child profile subscription is settled
                // by the callback, and an earlier pending one receives nothing.
                childProfileDetailsSingleEmitter = emitter
                networkDisposable?.add(
                    NetworkController.getInstance(context).getChildProfileStats(childId, this)
                )
            } catch (e: java.lang.Exception) {
                emitter.onError(e)
            }
        }
    }

    fun getChildStats(): Flowable<ChildProfileStatsDetails> {
        return appDatabase.childStatsDao.getChildStats()
    }

    fun deleteChildStats(){
        appDatabase.childStatsDao.deleteChildStats()
    }

    override fun onSuccess(reqCode: String, responseObject: Any?) {
        super.onSuccess(reqCode, responseObject)
        when (reqCode) {
            "analytics/v1/leaderboard/" -> {
                val leaderBoardResponseWrapper = responseObject as LeaderBoardResponseWrapper
                val leaderBoardDetails = leaderBoardResponseWrapper.result
                if (leaderBoardDetails != null) {
                    // Missing rank lists are saved as empty lists so that saveList always gets
                    // both arguments, and saving happens before the emitter reports true.
                    appDatabase.userRankDao.saveList(leaderBoardDetails.allRank
                        ?: emptyList(),leaderBoardDetails.userRank?: emptyList())
                }
                // For example, a response whose result is null emits false and leaves the saved
                // leaderboard as it was.
                leaderBoardListEmitter?.onSuccess(leaderBoardDetails != null)
            }
            "analytics/v1/fp-leaderboard/" -> {
                val leaderBoardResponseWrapper = responseObject as LeaderBoardFreadosResponseWrapper
                val leaderBoardDetails = leaderBoardResponseWrapper.result
                if (leaderBoardDetails != null) {
                    appDatabase.freadosUserRankDao.saveList(leaderBoardDetails.allRank
                        ?: emptyList(), leaderBoardDetails.userRank?: emptyList())
                }
                fredosLeaderBoardListEmitter?.onSuccess(leaderBoardDetails != null)
            }
            "analytics/v1/child-profile/" -> {
                val childProfileResponseWrapper = responseObject as ChildProfileResponseWrapper
                // A null result neither touches the saved stats nor settles the Single.
                if(childProfileResponseWrapper.result != null){
                    appDatabase.childStatsDao.saveStats(childProfileResponseWrapper.result)
                    childProfileDetailsSingleEmitter?.onSuccess(childProfileResponseWrapper.result)
                }
            }
        }
    }

    override fun onError(reqCode: String, errorCode: Int, responseObject: String?) {
        super.onError(reqCode, errorCode, responseObject)
        when (reqCode) {
            "analytics/v1/leaderboard/" -> {
                // Leaderboard network failures complete with false instead of an error, so
                // subscribers handle them in their success path.
                leaderBoardListEmitter?.onSuccess(false)
            }
            "analytics/v1/fp-leaderboard/" -> {
                fredosLeaderBoardListEmitter?.onSuccess(false)
            }
            "analytics/v1/child-profile/" -> {
                // Only the child profile request surfaces a failure as an error, and tryOnError
                // drops it if the subscriber has already disposed.
                childProfileDetailsSingleEmitter?.tryOnError(NetworkErrorException())
            }
        }
    }
}
