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
import com.application.freadom.controller.database.entity.home.AssessmentResultDetail
import com.application.freadom.controller.database.entity.home.QuestionDetail
import com.application.freadom.modals.request.SubmitCommitmentAnswers
import com.application.freadom.modals.request.SubmitMcqAnswer
import com.application.freadom.modals.response.AbstractResponse
import com.application.freadom.modals.response.MCQResponseWrapper
import com.application.freadom.modals.response.home.QuestionDetailResponse
import com.application.freadom.modals.response.home.ResultResponseWrapper
import com.application.freadom.viewmodels.networkSingle
import io.reactivex.Single
import com.application.freadom.controller.database.entity.home.ActivityPack
import com.application.freadom.modals.request.ActivityPackPurchaseRequest
import com.application.freadom.modals.request.ShareExperienceRequest

/**
 * Home feed, activities, quizzes and assessments of the selected child.
 */
class HomeViewModel(application: Application) : BaseViewModel(application) {

    private val appDatabase = AppDatabase.getInstance(application)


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
        if (contentType == null) appDatabase.activityPackDao.deleteActivityPacks()
        else appDatabase.activityPackDao.deleteActivityPacks(contentType)
    }

    /** Fetches the grade's activities into the database. */
    fun getActivityListFromServer(gradeId: String?) {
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

    /** The grade's activities as stored; the Do page and search list them. */
    val individualActivityList: Flowable<List<ActivityDetail>>
        get() = appDatabase.activityDao.activities

    /** The stored activities; the home shows the first as the activity of the day. */
    fun getTopActivity(): Flowable<List<ActivityDetail>> = appDatabase.activityDao.activities

    companion object {
        /** The reading challenges of the last answer, for every screen of the run; not kept in the database. */
        private val readingList = BehaviorProcessor.create<List<ReadingDetail>>()

        /** The reading challenge last fetched; not kept in the database either. */
        private val readingChallenge = BehaviorProcessor.create<ReadingDetail>()
    }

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
            Constants.APIEndPoints.GET_READING_CHALLENGE_DETAIL -> (responseObject as ResultResponseWrapper<*>).result?.let {
                readingChallenge.onNext(it as ReadingDetail)
            }
        }
    }

    fun getActivityQuestionList(activityId: String?): Single<List<QuestionDetail>> =
        networkSingle<ResultResponseWrapper<List<QuestionDetail>>>(networkDisposable) {
            NetworkController.getInstance(context).requestActivityQuestionList(activityId, it)
        }.map { it.result.orEmpty() }

    fun getReadingQuestionList(readingId: String?): Single<List<QuestionDetail>> =
        networkSingle<ResultResponseWrapper<List<QuestionDetail>>>(networkDisposable) {
            NetworkController.getInstance(context).requestReadingQuestionList(readingId, it)
        }.map { it.result.orEmpty() }

    fun requestSubmitActivityQuestion(answer: SubmitMcqAnswer): Single<MCQResponseWrapper> =
        networkSingle(networkDisposable) { NetworkController.getInstance(context).submitActivityQuestion(answer, it) }

    fun requestSubmitReadingQuestion(answer: SubmitMcqAnswer): Single<MCQResponseWrapper> =
        networkSingle(networkDisposable) { NetworkController.getInstance(context).submitReadingQuestion(answer, it) }

    fun getAssessmentQuestionList(): Single<QuestionDetailResponse> =
        networkSingle<ResultResponseWrapper<QuestionDetailResponse>>(networkDisposable) {
            NetworkController.getInstance(context).requestAssessmentQuestionList(it)
        }.map { it.result }

    fun requestSubmitAssessmentQuestion(answer: SubmitMcqAnswer): Single<Boolean> =
        networkSingle<AbstractResponse>(networkDisposable) {
            NetworkController.getInstance(context).submitAssessmentQuestion(answer, it)
        }.map { it.isSuccess }

    fun requestAssessmentResult(): Single<AssessmentResultDetail> =
        networkSingle<ResultResponseWrapper<AssessmentResultDetail>>(networkDisposable) {
            NetworkController.getInstance(context).requestAssessmentResult(it)
        }.map { it.result }

    fun getCommitmentQuestionList(): Single<MutableList<QuestionDetail?>> =
        networkSingle<ResultResponseWrapper<List<QuestionDetail>>>(networkDisposable) {
            NetworkController.getInstance(context).requestCommitmentQuestionList(it)
        }.map { it.result.orEmpty().toMutableList<QuestionDetail?>() }

    fun requestSubmitCommitmentQuestion(answers: SubmitCommitmentAnswers): Single<AbstractResponse> =
        networkSingle(networkDisposable) { NetworkController.getInstance(context).submitCommitmentQuestion(answers, it) }

    fun requestActivityDetail(activityId: String?): Single<ActivityDetail> =
        networkSingle<ResultResponseWrapper<ActivityDetail>>(networkDisposable) {
            NetworkController.getInstance(context).requestActivityDetail(activityId, it)
        }.map { it.result }

    fun requestActivityPackDetail(packId: String?): Single<ActivityPack> =
        networkSingle<ResultResponseWrapper<ActivityPack>>(networkDisposable) {
            NetworkController.getInstance(context).requestActivityPackDetail(packId, it)
        }.map { it.result }

    fun requestActivityLike(activityId: String?): Single<Boolean> =
        networkSingle<ResultResponseWrapper<ActivityDetail>>(networkDisposable) {
            NetworkController.getInstance(context).requestActivityLike(activityId, it)
        }.map { it.result.isLiked }

    fun purchaseActivityPack(request: ActivityPackPurchaseRequest): Single<Boolean> =
        networkSingle<AbstractResponse>(networkDisposable) {
            NetworkController.getInstance(context).purchaseActivityPack(request, it)
        }.map { it.isSuccess }

    /** Sends an experience of a story ("exp_story"), reading challenge ("exp_reading") or activity. */
    fun requestShareExperience(shareExperienceType: String?, request: ShareExperienceRequest): Single<AbstractResponse> =
        networkSingle(networkDisposable) {
            val type = when (shareExperienceType) {
                "exp_story" -> "story/"
                "exp_reading" -> "reading/"
                else -> ""
            }
            NetworkController.getInstance(context).shareExperience(type, request, it)
        }

    /** The stored activity; emits again whenever it changes. */
    fun getActivity(activityId: String): Flowable<ActivityDetail> = appDatabase.activityDao.getActivity(activityId)

    fun updateActivity(activityDetail: ActivityDetail) {
        appDatabase.activityDao.updateActivity(activityDetail)
    }

    fun updateActivityLike(activityId: String, isLiked: Boolean) {
        appDatabase.activityDao.updateActivityLike(activityId, isLiked)
    }

    /** The stored pack; emits again whenever it changes. */
    fun getActivityPackDetail(packId: String): Flowable<ActivityPack> = appDatabase.activityPackDao.getActivityPack(packId)

    fun upsertActivityPack(activityPack: ActivityPack) {
        appDatabase.activityPackDao.savePack(activityPack)
    }

    fun updateActivityPackDetails(activityPack: ActivityPack?) {
        activityPack?.let { appDatabase.activityPackDao.savePack(it) }
    }

    /** Fetches a reading challenge; getReadingChallenge emits it. */
    fun requestReadingChallengeDetail(readingId: String) {
        networkDisposable?.add(NetworkController.getInstance(context).requestReadingChallengeDetail(readingId, this))
    }

    fun getReadingChallenge(readingId: String): Flowable<ReadingDetail> = readingChallenge.filter { it.id == readingId }

    /** The stored packs of a status ("locked", "unlocked", "ongoing", "completed"), of one level when given. */
    fun getActivityPacks(status: String, level: String? = null): Flowable<List<ActivityPack>> =
        if (level == null) appDatabase.activityPackDao.getActivityPacks(status)
        else appDatabase.activityPackDao.getActivityPacks(status, level)

    /** The stored activities the child liked (or not), with or without those of packs. */
    fun getLikedActivities(isLiked: Boolean, withPackActivities: Boolean): Flowable<List<ActivityDetail>> =
        appDatabase.activityDao.getLikedActivities(isLiked, withPackActivities)

    /** The stored activity, read at once; null when it is not stored. */
    fun getActivityDetail(activityId: String?): ActivityDetail? = activityId?.let { appDatabase.activityDao.getActivityDetail(it) }

    /** The reading challenge of this run's last answers, read at once; null when none has it. */
    fun getReadingChallengeDetail(readingId: String?): ReadingDetail? =
        readingChallenge.value?.takeIf { it.id == readingId } ?: readingList.value?.find { it.id == readingId }
}
