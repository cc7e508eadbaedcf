package com.application.freadom.viewmodels.home

import android.app.Application
import com.application.freadom.controller.database.AppDatabase
import com.application.freadom.controller.database.entity.home.ActivityDetail
import com.application.freadom.controller.database.entity.home.ReadingDetail
import com.application.freadom.controller.network.NetworkController
import com.application.freadom.modals.response.home.ActivityListResponseWrapper
import com.application.freadom.modals.response.home.ActivityPackResponseWrapper
import com.application.freadom.modals.response.home.ReadingListResponseWrapper
import com.application.freadom.utils.Constants
import com.application.freadom.viewmodels.BaseViewModel
import io.reactivex.Flowable
import io.reactivex.processors.BehaviorProcessor

/**
 * Home feed, activities, quizzes and assessments of the selected child.
 */
class HomeViewModel(application: Application) : BaseViewModel(application) {

    private val appDatabase = AppDatabase.getInstance(application)

    /** The reading challenges of the last answer; not kept in the database. */
    private val readingList = BehaviorProcessor.create<List<ReadingDetail>>()

    /**
     * Stores the activity a screen opens, so the next screen (in another activity) reads it back.
     */
    fun saveActivity(activityDetail: ActivityDetail) {
        appDatabase.activityDao.saveActivity(activityDetail)
    }

    fun deleteActivities() {
        appDatabase.activityDao.deleteActivities()
    }

    /**
     * Drops the stored activity packs; null stands for packs of every type.
     */
    fun deleteActivityPacks(contentType: String?) {
        appDatabase.activityPackDao.deleteActivityPacks()
    }

    /** Fetches the grade's activities into the database. */
    fun getActivityListFromServer(gradeId: String) {
        networkDisposable?.add(NetworkController.getInstance(context).requestActivityList(gradeId, this))
    }

    /** Fetches the grade's activity packs into the database. */
    fun getAllActivityPacksFromServer(gradeId: String) {
        networkDisposable?.add(NetworkController.getInstance(context).requestActivityPacks(gradeId, null, null, this))
    }

    /** Fetches the grade's locked packs of the "Hard" level from offset on, into the database. */
    fun getLockedHardPacksFromServer(gradeId: String, offset: Int) {
        networkDisposable?.add(NetworkController.getInstance(context).requestActivityPacks(gradeId, "Hard", offset, this))
    }

    /** Fetches the grade's reading challenges; getReadingList emits them. */
    fun requestReadingChallenge(gradeId: String) {
        networkDisposable?.add(NetworkController.getInstance(context).requestReadingChallengeList(gradeId, this))
    }

    fun getReadingList(): Flowable<List<ReadingDetail>> = readingList

    override fun onSuccess(reqCode: String?, responseObject: Any?) {
        super.onSuccess(reqCode, responseObject)
        when (reqCode) {
            Constants.APIEndPoints.GET_ACTIVITY_LIST -> (responseObject as ActivityListResponseWrapper).result?.let {
                appDatabase.activityDao.saveActivities(it)
            }
            Constants.APIEndPoints.GET_ACTIVITY_PACKS -> (responseObject as ActivityPackResponseWrapper).result?.let {
                appDatabase.activityPackDao.savePacks(it)
            }
            Constants.APIEndPoints.GET_READING_CHALLENGE_LIST -> (responseObject as ReadingListResponseWrapper).result?.let {
                readingList.onNext(it)
            }
        }
    }
}
