/*
 * Serves the story screens from the StoryDetail table and keeps that table current. The list
 * requests use this view model as the response listener. onSuccess saves each reply through
 * saveStoryList, which marks the stories with the list's flag, clears the flag from stories that
 * left the list, and then completes the waiting emitter. List emitters live in storyListEmitters
 * keyed by request code; every other request has one field of its own. The quiz calls use
 * networkSingle and store nothing.
 */
package com.application.freadom.viewmodels.story

import android.app.Application
import com.application.freadom.controller.database.AppDatabase
import com.application.freadom.controller.database.entity.Story.CollectionDetail
import com.application.freadom.controller.database.entity.Story.RecommendationDetail
import com.application.freadom.controller.database.entity.Story.StoryDetail
import com.application.freadom.controller.database.entity.Story.StoryStatusDetail
import com.application.freadom.controller.network.NetworkController
import com.application.freadom.modals.response.AbstractResponse
import com.application.freadom.modals.response.storyResponse.PurchaseDetail
import com.application.freadom.modals.response.storyResponse.PurchaseResponseWrapper
import com.application.freadom.modals.response.storyResponse.StoryDetailResponseWrapper
import com.application.freadom.modals.response.storyResponse.StoryResponse
import com.application.freadom.modals.response.storyResponse.StoryStatusResponseWrapper
import com.application.freadom.repository.StoryRepository
import com.application.freadom.utils.Constants
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.customexceptions.NetworkErrorException
import com.application.freadom.viewmodels.BaseViewModel
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.schedulers.Schedulers
import com.application.freadom.controller.database.entity.home.QuestionDetail
import com.application.freadom.modals.request.SubmitMcqAnswer
import com.application.freadom.modals.response.MCQResponseWrapper
import com.application.freadom.modals.response.home.ResultResponseWrapper
import com.application.freadom.viewmodels.networkSingle

/**
 * Stories, story progress, ratings, likes, collections and recommendations of the selected child.
 * The story rows are kept in the StoryDetail table, each story marked with the lists it belongs
 * to; the screens observe the table and the requests refresh it.
 */
class StoryViewModel(application: Application) : BaseViewModel(application) {

    private val appDatabase = AppDatabase.getInstance(application)
    private val storyRepository = StoryRepository(application)

    /**
     * One waiting emitter per list request code. saveStoryList and onError remove it when the
     * reply arrives, so each emitter is completed at most once. A second request of the same list
     * before the reply replaces the first emitter.
     */
    private val storyListEmitters = HashMap<String, SingleEmitter<StoryResponse>>()
    /**
     * Each of these fields keeps only the latest request's emitter and is not cleared after the
     * reply.
     */
    private var storyDetailEmitter: SingleEmitter<StoryDetail>? = null
    private var storyOfTheDayEmitter: SingleEmitter<StoryDetail>? = null
    private var startStoryEmitter: SingleEmitter<Boolean>? = null
    private var finishStoryEmitter: SingleEmitter<StoryStatusDetail>? = null
    private var storyLikeEmitter: SingleEmitter<Boolean>? = null
    private var purchaseStoryEmitter: SingleEmitter<PurchaseDetail>? = null
    private var similarStoriesEmitter: SingleEmitter<StoryResponse>? = null
    private var collectionStoryEmitter: SingleEmitter<StoryResponse>? = null
    private var recommendationEmitter: SingleEmitter<List<StoryDetail>>? = null
    private var skipStoryEmitter: SingleEmitter<Boolean>? = null

    init {
        linkBaseRepository(storyRepository)
    }

    /**
     * Read from preferences on every access, so saves and queries follow the currently selected
     * child.
     */
    private val childId: String
        get() = Prefs.getPrefsString("selectedChildId")

    // The second flag asks for the few stories a row shows (true) or the whole list (false)
    fun getRecommendedStories(withLimit: Boolean): Flowable<List<StoryDetail>> =
        if (withLimit) appDatabase.storyDao.getRecommendedStoriesWithLimit(true) else appDatabase.storyDao.getRecommendedStories(true)

    /**
     * isWishlist picks the shorter query; isStoryAvailable is passed through to the DAO.
     */
    fun getAllTopStories(isStoryAvailable: Boolean, isWishlist: Boolean): Flowable<List<StoryDetail>> =
        if (isWishlist) appDatabase.storyDao.getAllTopStoriesWithLimit(isStoryAvailable) else appDatabase.storyDao.getAllTopStories(isStoryAvailable)

    fun getAllLikedStory(isStoryAvailable: Boolean, isWishlist: Boolean): Flowable<List<StoryDetail>> =
        if (isWishlist) appDatabase.storyDao.getLikedStoriesWithLimit(isStoryAvailable) else appDatabase.storyDao.getLikedStories(isStoryAvailable)

    /**
     * Queries the selected child's rows; isStoryAvailable picks the limited query.
     */
    fun getAllOnGoingStories(status: String, isStoryAvailable: Boolean): Flowable<List<StoryDetail>> =
        if (isStoryAvailable) appDatabase.storyDao.getAllOnGoingStoriesWithLimit(childId) else appDatabase.storyDao.getAllOnGoingStories(childId)

    fun getStory(storyId: String): Flowable<StoryDetail> = appDatabase.storyDao.getStoryById(storyId)

    fun getStoryDetail(storyId: String): StoryDetail? = appDatabase.storyDao.getStoryDetail(storyId)

    fun getCollectionsList(): Flowable<List<CollectionDetail>> = storyRepository.getCollectionsList()

    /**
     * Blocks the calling thread until the collections Flowable first emits; gives an empty list if
     * it completes without emitting.
     */
    fun getAllCollections(): List<CollectionDetail> = getCollectionsList().blockingFirst(emptyList())

    fun deleteStories(userId: String?) {
        // A null userId deletes every stored story; otherwise only that user's stories are
        // deleted.
        if (userId == null) appDatabase.storyDao.deleteAllStories() else appDatabase.storyDao.deleteAllStories(userId)
    }

    fun deleteCollectionList() = appDatabase.collectionDao.deleteCollectionList()

    /**
     * Saves the server's copy of a story, keeping the lists it was already in on this device.
     */
    fun updateStoryDetail(storyDetail: StoryDetail?) {
        // A null story is ignored.
        storyDetail ?: return
        val saved = appDatabase.storyDao.getStoryDetail(storyDetail.storyId)
        // Merges with the stored copy, so the top and recommended flags stay set once set on this
        // device. For example, stored isTopStory true and reply false save true. The like flag and
        // status are taken from the reply as they are.
        if (saved != null) {
            storyDetail.isTopStory = storyDetail.isTopStory || saved.isTopStory
            // Must run before the flag below is merged, because it asks whether the reply itself
            // is recommended. If it is not, the stored order is kept, so a story arriving in the
            // top list keeps its recommended position.
            storyDetail.recommendedOrder = if (storyDetail.isRecommended) storyDetail.recommendedOrder else saved.recommendedOrder
            storyDetail.isRecommended = storyDetail.isRecommended || saved.isRecommended
        }
        // Rows are tagged with the selected child when they are saved.
        storyDetail.userId = childId
        appDatabase.storyDao.saveStory(storyDetail)
    }

    fun updateStoryLike(storyId: String, isLiked: Boolean) {
        val story = appDatabase.storyDao.getStoryDetail(storyId) ?: return
        story.isLiked = isLiked
        // Moves the stored count by one on each call; the server is not asked here.
        story.likeCount = story.likeCount + if (isLiked) 1 else -1
        appDatabase.storyDao.saveStory(story)
    }

    fun requestCollectionList() {
        // The repository stores the collections; the empty handlers drop the result and any error.
        networkDisposable?.add(storyRepository.getAllCollectionList().subscribeOn(Schedulers.io()).subscribe({}, {}))
    }

    /**
     * Starts the first page (offset 0) and ignores the result. The useful effect is the table
     * update that onSuccess makes.
     */
    fun requestTopStories(isTop: String, gradeId: String) = fireAndForget(requestTopStories(isTop, gradeId, 0))

    fun requestOnGoingStories(status: String, gradeId: String) = fireAndForget(requestOnGoingStories(status, gradeId, 0))

    fun requestLikedStories(isLiked: String) = fireAndForget(requestLikedStories(isLiked, 0))

    fun requestRecommendedStories() = fireAndForget(requestRecommendedStories(0))

    /**
     * The offset is sent as a string in the query map, next to the filter values.
     */
    fun requestTopStories(isTop: String, gradeId: String, offset: Int): Single<StoryResponse> =
        requestStoryList(Constants.StoryActions.ACTION_TOP_STORY, mapOf("is_top" to isTop, "grade" to gradeId, "offset" to offset.toString()))

    fun requestOnGoingStories(status: String, gradeId: String, offset: Int): Single<StoryResponse> =
        requestStoryList(Constants.StoryActions.ACTION_ON_GOING_STORY, mapOf("status" to status, "grade" to gradeId, "offset" to offset.toString()))

    fun requestLikedStories(isLiked: String, offset: Int): Single<StoryResponse> =
        requestStoryList(Constants.StoryActions.ACTION_LIKED_STORY, mapOf("is_liked" to isLiked, "offset" to offset.toString()))

    fun requestRecommendedStories(offset: Int): Single<StoryResponse> = Single.create { emitter ->
        storyListEmitters[Constants.APIEndPoints.RECOMMENDED_STORIES_API] = emitter
        // Keyed by RECOMMENDED_STORIES_API, the request code this reply comes back with.
        networkDisposable?.add(NetworkController.getInstance(context).requestRecommendedStories(this, offset))
    }

    /**
     * The action serves both as the request name and as the reply's request code, which is how
     * onSuccess finds this emitter in storyListEmitters.
     */
    private fun requestStoryList(action: String, query: Map<String, String>): Single<StoryResponse> = Single.create { emitter ->
        storyListEmitters[action] = emitter
        networkDisposable?.add(NetworkController.getInstance(context).requestStoryList(this, action, query))
    }

    private fun fireAndForget(request: Single<StoryResponse>) {
        // Errors are swallowed here; onError has already done the usual handling.
        networkDisposable?.add(request.subscribe({}, {}))
    }

    fun requestCollectionStory(collectionId: String, gradeId: String, offset: Int): Single<StoryResponse> =
        Single.create { emitter ->
            collectionStoryEmitter = emitter
            // Collection replies are not saved; onSuccess passes them straight to
            // collectionStoryEmitter.
            networkDisposable?.add(NetworkController.getInstance(context).requestStoryList(this, Constants.StoryActions.ACTION_COLLECTION_STORY,
                mapOf("collection" to collectionId, "grade" to gradeId, "offset" to offset.toString())))
        }

    fun requestStoryDetails(storyId: String, grade: String?): Single<StoryDetail> = Single.create { emitter ->
        storyDetailEmitter = emitter
        networkDisposable?.add(NetworkController.getInstance(context).requestStoryDetails(this, storyId, grade))
    }

    fun getStoryOfTheDay(gradeId: String?): Single<StoryDetail> = Single.create { emitter ->
        storyOfTheDayEmitter = emitter
        networkDisposable?.add(NetworkController.getInstance(context).requestStoryOfTheDay(this, gradeId))
    }

    fun requestStartStory(storyId: String): Single<Boolean> = Single.create { emitter ->
        startStoryEmitter = emitter
        // Start and finish both go through requestStoryProgress, told apart by the action and the
        // status sent, "on_going" or "completed". The stored row is not changed here.
        networkDisposable?.add(NetworkController.getInstance(context)
            .requestStoryProgress(this, Constants.StoryActions.ACTION_STORY_START, mapOf("story" to storyId, "status" to "on_going")))
    }

    fun requestFinishStory(storyId: String): Single<StoryStatusDetail> = Single.create { emitter ->
        finishStoryEmitter = emitter
        networkDisposable?.add(NetworkController.getInstance(context)
            .requestStoryProgress(this, Constants.StoryActions.ACTION_STORY_FINISH, mapOf("story" to storyId, "status" to "completed")))
    }

    fun requestStoryLike(storyId: String): Single<Boolean> = Single.create { emitter ->
        storyLikeEmitter = emitter
        networkDisposable?.add(NetworkController.getInstance(context).requestStoryLike(this, mapOf("story" to storyId)))
    }

    fun requestPurchaseStory(storyId: String): Single<PurchaseDetail> = Single.create { emitter ->
        purchaseStoryEmitter = emitter
        networkDisposable?.add(NetworkController.getInstance(context).requestPurchaseStory(this, mapOf("story" to storyId)))
    }

    fun requestSimilarStories(storyId: String): Single<StoryResponse> = Single.create { emitter ->
        similarStoriesEmitter = emitter
        networkDisposable?.add(NetworkController.getInstance(context).requestSimilarStories(this, storyId))
    }

    fun requestSkipStory(storyId: String): Single<Boolean> = Single.create { emitter ->
        skipStoryEmitter = emitter
        networkDisposable?.add(NetworkController.getInstance(context).requestSkipStory(this, mapOf("story" to storyId)))
    }

    fun requestRecommendationSetting(recommendationDetail: RecommendationDetail): Single<List<StoryDetail>> =
        Single.create { emitter ->
            recommendationEmitter = emitter
            networkDisposable?.add(NetworkController.getInstance(context).requestRecommendationSetting(this, recommendationDetail))
        }

    /**
     * Replaces the stories of one list: stories no longer in it leave it, the new ones are saved
     * marked with it.
     */
    private fun saveStoryList(reqCode: String, response: StoryResponse, inList: (StoryDetail) -> Boolean, mark: (StoryDetail, Boolean) -> Unit) {
        // Example: stored recommended rows a, b and c, and a reply at offset 0 with b and d. The
        // loop clears the flag on a and c and saves them; then b is saved with order 0 and d with
        // order 1, both flagged.
        val stories = response.result
        val ids = stories.orEmpty().map { it.storyId }
        for (saved in appDatabase.storyDao.allStoriesList) {
            // Only the first page clears stories that left the list. Later pages only add, so
            // paging does not drop the stories of earlier pages.
            if (response.offset == 0 && inList(saved) && saved.storyId !in ids) {
                mark(saved, false)
                appDatabase.storyDao.saveStory(saved)
            }
        }
        stories.orEmpty().forEachIndexed { index, story ->
            mark(story, true)
            // Order within the list: offset 2, index 3 gives 23. Only the recommended list keeps
            // it, because updateStoryDetail swaps in the stored order when the story is not marked
            // recommended.
            story.recommendedOrder = response.offset * 10 + index
            // Goes through updateStoryDetail, so flags set on this device are merged and the row
            // gets the selected child's id.
            updateStoryDetail(story)
        }
        // Completed after the table is written, so a subscriber that then reads the table sees the
        // new rows. Removing the emitter in the same step leaves nothing for a later reply with
        // the same code.
        storyListEmitters.remove(reqCode)?.onSuccess(response)
    }

    override fun onSuccess(reqCode: String?, responseObject: Any?) {
        // BaseViewModel's handling runs before any table write or emitter.
        super.onSuccess(reqCode, responseObject)
        when (reqCode) {
            Constants.StoryActions.ACTION_TOP_STORY -> saveStoryList(reqCode, responseObject as StoryResponse, { it.isTopStory }, { s, b -> s.isTopStory = b })
            Constants.StoryActions.ACTION_LIKED_STORY -> saveStoryList(reqCode, responseObject as StoryResponse, { it.isLiked }, { s, b -> s.isLiked = b })
            // Joining the list sets "on_going"; leaving it turns "on_going" back to "not_started".
            Constants.StoryActions.ACTION_ON_GOING_STORY -> saveStoryList(reqCode, responseObject as StoryResponse, { it.status == "on_going" },
                { s, b -> if (b) s.status = "on_going" else if (s.status == "on_going") s.status = "not_started" })
            Constants.APIEndPoints.RECOMMENDED_STORIES_API ->
                saveStoryList(reqCode, responseObject as StoryResponse, { it.isRecommended }, { s, b -> s.isRecommended = b })
            // Not saved to the table.
            Constants.StoryActions.ACTION_COLLECTION_STORY -> collectionStoryEmitter?.onSuccess(responseObject as StoryResponse)
            Constants.APIEndPoints.STORY_DETAIL_API -> {
                val story = (responseObject as StoryDetailResponseWrapper).result
                // Saved before the emitter fires, so the row is current when the subscriber gets
                // the story.
                updateStoryDetail(story)
                storyDetailEmitter?.onSuccess(story)
            }
            Constants.APIEndPoints.STORY_OF_THE_DAY_API ->
                storyOfTheDayEmitter?.onSuccess((responseObject as StoryDetailResponseWrapper).result)
            Constants.StoryActions.ACTION_STORY_START -> startStoryEmitter?.onSuccess((responseObject as AbstractResponse).isSuccess)
            Constants.StoryActions.ACTION_STORY_FINISH -> finishStoryEmitter?.onSuccess((responseObject as StoryStatusResponseWrapper).result)
            // Emits the like state in the server's reply; updateStoryLike is the separate local
            // update.
            Constants.APIEndPoints.LIKE_STORY_API -> storyLikeEmitter?.onSuccess((responseObject as StoryDetailResponseWrapper).result.isLiked)
            Constants.APIEndPoints.PURCHASE_STORY_API ->
                purchaseStoryEmitter?.onSuccess((responseObject as PurchaseResponseWrapper).result)
            Constants.APIEndPoints.SIMILAR_STORIES_API -> similarStoriesEmitter?.onSuccess(responseObject as StoryResponse)
            Constants.APIEndPoints.SKIP_STORY_API -> skipStoryEmitter?.onSuccess((responseObject as AbstractResponse).isSuccess)
            Constants.APIEndPoints.SET_RECOMMENDATION_API -> {
                val response = responseObject as StoryResponse
                // Replaces the recommended list as a RECOMMENDED_STORIES_API reply does. No list
                // emitter is keyed by this code, so only recommendationEmitter is completed, with
                // an empty list for a null result.
                saveStoryList(reqCode, response, { it.isRecommended }, { s, b -> s.isRecommended = b })
                recommendationEmitter?.onSuccess(response.result.orEmpty())
            }
        }
    }

    override fun onError(reqCode: String, errorCode: Int, responseObject: String?) {
        super.onError(reqCode, errorCode, responseObject)
        // The server's error text goes into the exception.
        val error = NetworkErrorException(responseObject)
        // A list request waiting under this code fails and is removed; the other emitters are
        // matched below.
        storyListEmitters.remove(reqCode)?.tryOnError(error)
        when (reqCode) {
            Constants.StoryActions.ACTION_COLLECTION_STORY -> collectionStoryEmitter?.tryOnError(error)
            Constants.APIEndPoints.STORY_DETAIL_API -> storyDetailEmitter?.tryOnError(error)
            Constants.APIEndPoints.STORY_OF_THE_DAY_API -> storyOfTheDayEmitter?.tryOnError(error)
            Constants.StoryActions.ACTION_STORY_START -> startStoryEmitter?.tryOnError(error)
            Constants.StoryActions.ACTION_STORY_FINISH -> finishStoryEmitter?.tryOnError(error)
            Constants.APIEndPoints.LIKE_STORY_API -> storyLikeEmitter?.tryOnError(error)
            Constants.APIEndPoints.PURCHASE_STORY_API -> purchaseStoryEmitter?.tryOnError(error)
            Constants.APIEndPoints.SIMILAR_STORIES_API -> similarStoriesEmitter?.tryOnError(error)
            Constants.APIEndPoints.SKIP_STORY_API -> skipStoryEmitter?.tryOnError(error)
            Constants.APIEndPoints.SET_RECOMMENDATION_API -> recommendationEmitter?.tryOnError(error)
        }
    }

    /**
     * A null result gives an empty list; the questions are not stored.
     */
    fun getStoryQuestionList(storyId: String?): Single<List<QuestionDetail>> =
        networkSingle<ResultResponseWrapper<List<QuestionDetail>>>(networkDisposable) {
            NetworkController.getInstance(context).requestStoryQuestionList(storyId, it)
        }.map { it.result.orEmpty() }

    fun requestSubmitStoryQuestion(answer: SubmitMcqAnswer): Single<MCQResponseWrapper> =
        networkSingle(networkDisposable) { NetworkController.getInstance(context).submitStoryQuestion(answer, it) }
}
