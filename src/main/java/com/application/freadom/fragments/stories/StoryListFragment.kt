/*
 * Shows a vertical, paged list of stories for one category, picked by the "arg1" argument, and
 * opens a story when a row is tapped. After the view is created, the category is read, the heading
 * and back button are set up, a view-model stream for that category is subscribed, and the first
 * page is requested at offset 0. Each non-empty stream emission is stored and handed to the
 * adapter. Page requests only move the shared isLoading, offset and hasNext state forward; the
 * scroll listener reads that state to ask for the next page. A tap sends story-view analytics
 * events and then opens the read screen.
 */
package com.application.freadom.fragments.stories

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.adapters.StoryVerticalAdapter
import com.application.freadom.controller.database.entity.Story.StoryDetail
import com.application.freadom.customviews.CustomTextView
import com.application.freadom.extensions.getUser
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.listeners.StoryClickListener
import com.application.freadom.utils.Constants
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.story.StoryViewModel
import io.branch.referral.util.BranchEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Acts as the adapter's StoryClickListener, so row taps come back to onStoryClicked with the row
 * position.
 */
class StoryListFragment : BaseFragment(), View.OnClickListener, Constants.PrefConstants, Constants.MainFragments,
    StoryClickListener {
    private lateinit var storyViewModel: StoryViewModel
    /**
     * Allows only one page request at a time: it is set before a request goes out and cleared on
     * both success and error.
     */
    private var isLoading: Boolean = false
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Scratch values written by the scroll listener on each downward scroll.
     */
    private var pastVisibleItems: Int = 0
    private var visibleItemCount: Int = 0
    private var totalItemCount: Int = 0
    /**
     * Page index sent with the next request. After a response that has more pages, it becomes the
     * response's offset plus one, so a reply with offset 2 makes the next request ask for 3. It is
     * never reset.
     */
    private var offset: Int = 0
    /**
     * Stays false until a response reports more pages, so the scroll listener loads nothing
     * further before the first reply or after the last page.
     */
    private var hasNext: Boolean = false

    private var data = Bundle()
    /**
     * Category label taken from "arg1". If it stays empty, no stream is observed and no request is
     * made, so the list stays blank.
     */
    private var storyType: String = ""
    private var storyTrayAdapter: StoryVerticalAdapter? = null
    /**
     * Shared view id for the three view events of one tap. The first event method replaces it on
     * every tap.
     */
    private var randomViewStoryId: String? = null
    /**
     * Last non-empty list received, used to turn a tapped position back into a story.
     */
    private var list: List<StoryDetail> = emptyList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_story_tray, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // extractData has to run first because both the heading and the choice of stream depend on
        // storyType.
        extractData()
        initComponents()

    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.iv_back -> {
                navigateBack()
            }
        }
    }

    override fun onStoryClicked(data: Any) {
        // The adapter must pass the row position as an Int; any other type makes this cast throw.
        val position = data as Int
        // Maps the category label to the analytics section name. Only "Stories loved" is renamed
        // ("Liked Stories"), and an unknown label gives "".
        val from = when (storyType) {
            "Top Stories" -> "Top Stories"
            "Recommended Stories" -> "Recommended Stories"
            "Ongoing Stories" -> "Ongoing Stories"
            "Stories loved" -> "Liked Stories"
            else -> ""
        }
        // A tap that arrives before any data does nothing. The position is not checked against the
        // size of the list.
        if (list.isNotEmpty()) {
            val story = list[position]
            // The first event method runs first because it creates a new randomViewStoryId, and
            // the next two reuse that id, so all view events of one tap share it.
            registerEventForCleverTapStoryViewAndStorySkip(list, position, from)
            registerEventForFirebaseFacebookStoryViewStory(list, position, from)
            registerEventForBranchStoryViewStory(list, position, from)
            // The destination reads these keys: arg1 is the story type, arg2 the story id, arg5
            // the section and arg6 the source page.
            val bundle = Bundle()
            bundle.putString("arg1", story.storyType)
            bundle.putString("arg2", story.storyId)
            bundle.putString("arg5", from)
            bundle.putString("arg6", "Read page")
            openFragment(6004, bundle)
        }
    }

    override fun onLikeStoryClicked(data: Any) {

    }

    companion object {
        /**
         * The bundle is expected to carry "arg1" set to one of the four category labels that
         * initComponents checks.
         */
        fun newInstance(data: Bundle)=StoryListFragment().apply {
            arguments = data
        }
    }
    private fun extractData(){
        // storyType changes only when the argument is present; otherwise it keeps "".
        arguments?.getString("arg1")?.let { storyType = it }
    }
    private fun initComponents() {
        requireView().findViewById<CustomTextView>(R.id.tv_heading).text = getTitle(storyType)
        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
        // The view model is scoped to the activity, so it outlives this fragment's view and is
        // shared with other fragments of the same activity.
        storyViewModel =
            ViewModelProvider(requireActivity()).get(StoryViewModel::class.java)
        // Each branch pairs one stream with its first page request at offset 0. The grade falls
        // back to "" when there is no user or no grade.
        if (Utils.isNotEmpty(storyType) && "Ongoing Stories" == storyType) {
            observeOnGoingStoriesList()
            requestOnGoingStories(getUser(requireContext())?.grade?.gradeId ?: "")
        } else if (Utils.isNotEmpty(storyType) && "Top Stories" == storyType) {
            requestTopStories(getUser(requireContext())?.grade?.gradeId ?: "")
            observeTopStoriesList()
        } else if (Utils.isNotEmpty(storyType) && "Recommended Stories" == storyType) {
            requestRecommendedStories()
            observeRecommendedStoriesList()
        } else if (Utils.isNotEmpty(storyType) && "Stories loved" == storyType) {
            requestLikedStories()
            observeLikedStoriesList()
        }
        // Stream emissions are posted through the main-thread scheduler, so they arrive after this
        // method returns, and by then the adapter that updateStories dereferences exists.
        initStoryTrayAdapter()
    }
    private fun requestTopStories(grade: String) {
        // A second call while a request is in flight returns at once, without changing offset.
        if (isLoading) return
        isLoading = true
        // The loader appears only for later pages; the first page loads without it.
        if (offset > 0) {

            requireView().findViewById<ProgressBar>(R.id.pgLoader).visibility = View.VISIBLE
        }
        // The reply only updates the paging state. The items themselves reach the screen through
        // observeTopStoriesList, not through this response.
        compositeDisposable.add(
            storyViewModel.requestTopStories("True", grade, offset)
                .subscribeOn(Schedulers.io())
                .observeOn(
                    AndroidSchedulers.mainThread()
                ).subscribe(
                    { response ->
                        isLoading = false

                        requireView().findViewById<ProgressBar>(R.id.pgLoader).visibility = View.GONE
                        response?.let {
                            hasNext = it.hasNext()
                            if (hasNext)
                                // If hasNext is false, offset stays as it was and hasNext stops
                                // further scroll loads.
                                offset = it.offset.toInt() + 1

                        }
                    },
                    {
                        // On error the flag is cleared and offset is left unchanged, so the next
                        // qualifying scroll asks for the same page again.
                        requireView().findViewById<ProgressBar>(R.id.pgLoader).visibility = View.GONE

                        isLoading = false
                        handleError(it)
                    }

                ))
    }
    /**
     * Same paging pattern as requestTopStories, filtered by "on_going" and the grade.
     */
    private fun requestOnGoingStories(grade: String) {
        if (isLoading) return
        isLoading = true
        if (offset > 0) {

            requireView().findViewById<ProgressBar>(R.id.pgLoader).visibility = View.VISIBLE
        }
        compositeDisposable.add(
            storyViewModel.requestOnGoingStories("on_going", grade, offset).subscribeOn(
                Schedulers.io()
            ).observeOn(
                AndroidSchedulers.mainThread()
            ).subscribe(
                { response ->
                    isLoading = false

                    requireView().findViewById<ProgressBar>(R.id.pgLoader).visibility = View.GONE
                    response?.let {
                        hasNext = it.hasNext()
                        if (hasNext)
                            offset = it.offset.toInt() + 1

                    }
                },
                {
                    requireView().findViewById<ProgressBar>(R.id.pgLoader).visibility = View.GONE

                    isLoading = false
                    handleError(it)
                }

            ))
    }

    /**
     * Same paging pattern, with no grade sent.
     */
    private fun requestLikedStories() {
        if (isLoading) return
        isLoading = true
        if (offset > 0) {

            requireView().findViewById<ProgressBar>(R.id.pgLoader).visibility = View.VISIBLE
        }
        compositeDisposable.add(
            storyViewModel.requestLikedStories("True", offset).subscribeOn(Schedulers.io())
                .observeOn(
                    AndroidSchedulers.mainThread()
                ).subscribe(
                    { response ->
                        isLoading = false

                        requireView().findViewById<ProgressBar>(R.id.pgLoader).visibility =
                            View.GONE
                        response?.let {
                            hasNext = it.hasNext()
                            if (hasNext)
                                offset = it.offset.toInt() + 1

                        }
                    },
                    {

                        isLoading = false
                        requireView().findViewById<ProgressBar>(R.id.pgLoader).visibility =
                            View.GONE
                        handleError(it)
                    }

                ))
    }
    /**
     * Same paging pattern; only the offset is sent.
     */
    private fun requestRecommendedStories() {
        if (isLoading) return
        isLoading = true
        if (offset > 0) {

            requireView().findViewById<ProgressBar>(R.id.pgLoader).visibility = View.VISIBLE
        }
        compositeDisposable.add(
            storyViewModel.requestRecommendedStories(offset).subscribeOn(Schedulers.io())
                .observeOn(
                    AndroidSchedulers.mainThread()
                ).subscribe(
                    { response ->
                        isLoading = false

                        requireView().findViewById<ProgressBar>(R.id.pgLoader).visibility =
                            View.GONE
                        response?.let {
                            hasNext = it.hasNext()
                            if (hasNext)
                                offset = it.offset.toInt() + 1

                        }
                    },
                    {
                        requireView().findViewById<ProgressBar>(R.id.pgLoader).visibility =
                            View.GONE

                        isLoading = false
                        handleError(it)
                    }

                ))
    }
    /**
     * Turns a category label into its heading string; an unrecognised label leaves the heading
     * empty.
     */
    private fun getTitle(storyType: String?): String {
        return when (storyType) {

            "Top Stories" -> {
                getString(R.string.top_stories)
            }
            "Recommended Stories" -> {
                getString(R.string.recommended_stories)
            }
            "Ongoing Stories" -> {
                getString(R.string.ongoing_stories)
            }
            "Stories loved" -> {
                getString(R.string.liked_story)
            }
            else -> ""
        }
    }
    private fun initStoryTrayAdapter() {
        // The adapter is created only once per fragment instance and reused if the view is built
        // again.
        if (storyTrayAdapter == null) {
            storyTrayAdapter = StoryVerticalAdapter(this)
        }
        // A new layout manager is made for each view, and the scroll listener reads this field to
        // measure positions.
        linearLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        with(requireView().findViewById<RecyclerView>(R.id.rvStory)) {
            layoutManager = linearLayoutManager
            adapter = storyTrayAdapter
            addOnScrollListener(scrollListener)
        }
    }
    /**
     * The stream's items replace the shown list each time; errors go to handleError.
     */
    private fun observeRecommendedStoriesList() {
        compositeDisposable.add(
            storyViewModel.getRecommendedStories(false).subscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread()
            ).subscribe(
                {
                    updateStories(it)
                },
                {
                    handleError(it)
                }
            )
        )
    }

    private fun observeTopStoriesList() {
        compositeDisposable.add(
            storyViewModel.getAllTopStories(true, false).subscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread()
            ).subscribe(
                {
                    updateStories(it)
                },
                {
                    handleError(it)
                }
            )
        )
    }

    private fun observeLikedStoriesList() {
        compositeDisposable.add(
            storyViewModel.getAllLikedStory(true, false).subscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread()
            ).subscribe(
                {
                    updateStories(it)
                },
                {
                    handleError(it)
                }
            )
        )
    }
    private fun observeOnGoingStoriesList() {
        compositeDisposable.add(
            storyViewModel.getAllOnGoingStories("on_going", false).subscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread()
            ).subscribe(
                {
                    updateStories(it)
                },
                {
                    handleError(it)
                }
            )
        )
    }
    /**
     * An empty emission is ignored, so the screen keeps its previous list instead of clearing.
     */
    private fun updateStories(it: List<StoryDetail>) {
        if (it.isNotEmpty()) {
            list = it
            // The adapter is assigned in initStoryTrayAdapter, which runs before any emission is
            // delivered.
            storyTrayAdapter!!.updateStoryList(it)
        }
    }
    private fun registerEventForCleverTapStoryViewAndStorySkip(
        list: List<StoryDetail>,
        position: Int,
        from: String
    ) {
        val story: StoryDetail = list[position]
        // Register event for view story
        val map = HashMap<String, Any>()
        // Each tap gets a fresh id, which is also saved under "view_flow_id" in prefs.
        randomViewStoryId = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id", randomViewStoryId)
        map["story_name"] = story.storyName
        map["story_id"] = story.storyId
        map["story_type"] = story.storyType
        map["section_id"] = from
        map["source_page_id"] = "Read page"
        map["view_id"] = randomViewStoryId!!
        // Null skill tags are sent as an empty list.
        map["Skill_tags"] = story.skillTags ?: emptyList<String>()
        map["partner_source"] = story.source
        sendCleverTapEvent("View Story", map)

        // Register event for story skip
        if (from == "Recommended Stories" || from == "Top Stories") {
            // The stories above the tapped row count as skipped: tapping position 3 gives stories
            // 0, 1 and 2, with a count of 3.
            val storyDetailList: List<StoryDetail> = list.subList(0, position)
            if (storyDetailList.isNotEmpty()) {
                val storyIdList: MutableList<String?> = ArrayList<String?>()
                for (i in storyDetailList.indices) {
                    storyIdList.add(storyDetailList[i].storyId)
                    // At most 12 ids are collected, but the count reports all skipped stories:
                    // tapping position 20 sends 12 ids and a count of 20.
                    if (i >= 11) {
                        break
                    }
                }
                // The same map is reused, so the skip event carries the view fields minus
                // Skill_tags, plus the skipped list.
                map.remove("Skill_tags")
                map["skipped_stories"] = JsonUtils.jsonify(storyIdList)
                map["skipped_stories_count"] = storyDetailList.size
                sendCleverTapEvent("Skip Story", map)
            }
        }
    }

    private fun registerEventForFirebaseFacebookStoryViewStory(
        storyDetailList: List<StoryDetail>,
        position: Int,
        section_id: String
    ) {
        val paramMap = Bundle()
        // In the tap flow the id is already set and is reused here; a new one is made only if this
        // runs with no id yet.
        if (randomViewStoryId == null) {
            randomViewStoryId = Utils.getRandomUUID()
            Prefs.setPrefs("view_flow_id", randomViewStoryId)
        }

        val storyDetail: StoryDetail = storyDetailList[position]

        paramMap.putString("story_name", storyDetail.storyName)
        paramMap.putString("story_id", storyDetail.storyId)
        paramMap.putString("story_type", storyDetail.storyType)
        paramMap.putString("section_id", section_id)
        paramMap.putString("source_page_id", "Read page")
        paramMap.putString("view_id", randomViewStoryId)
        paramMap.putString("partner_source", storyDetail.source)
        // Skill tags are sent as a JSON string because the bundle holds only strings here.
        paramMap.putString("Skill_tags", JsonUtils.jsonify(storyDetail.skillTags))

        sendFirebaseEvent("View_Story", paramMap)
        sendFacebookEvent("View Story", paramMap)
    }

    private fun registerEventForBranchStoryViewStory(
        storyDetailList: List<StoryDetail>,
        position: Int,
        section_id: String
    ) {
        // Same reuse rule as in the previous method, so the Branch event carries the same view id.
        if (randomViewStoryId == null) {
            randomViewStoryId = Utils.getRandomUUID()
            Prefs.setPrefs("view_flow_id", randomViewStoryId)
        }

        val storyDetail: StoryDetail = storyDetailList[position]

        val event = BranchEvent("View Story")
        event.addCustomDataProperty("story_name", storyDetail.storyName)
        event.addCustomDataProperty("story_id", storyDetail.storyId)
        event.addCustomDataProperty("story_type", storyDetail.storyType)
        event.addCustomDataProperty("section_id", section_id)
        event.addCustomDataProperty("source_page_id", "Read page")
        event.addCustomDataProperty("view_id", randomViewStoryId)
        event.addCustomDataProperty("partner_source", storyDetail.source)
        event.addCustomDataProperty("Skill_tags", JsonUtils.jsonify(storyDetail.skillTags))

        event.logEvent(requireContext())
    }
    /**
     * Loads the next page once the user scrolls to the end of the list.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Upward scrolls and layout passes with dy 0 never trigger a load.
            if (dy > 0) //check for scroll down
            {
                visibleItemCount = linearLayoutManager.childCount
                totalItemCount = linearLayoutManager.itemCount
                pastVisibleItems = linearLayoutManager.findFirstVisibleItemPosition()
                // True when the last visible row reaches the end. With 5 rows shown, the first
                // visible at 15 and 20 in total, 5 + 15 >= 20, so a load starts.
                if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                    // Both guards must hold: no request in flight, and the last reply reported
                    // more pages.
                    if (!isLoading && hasNext) {
                        if (Utils.isNotEmpty(storyType) && "Ongoing Stories" == storyType) {
                            requestOnGoingStories(getUser(requireContext())?.grade?.gradeId ?: "")
                        } else if (Utils.isNotEmpty(storyType) && "Top Stories" == storyType) {
                            requestTopStories(getUser(requireContext())?.grade?.gradeId ?: "")
                        } else if (Utils.isNotEmpty(storyType) && "Recommended Stories" == storyType) {
                            requestRecommendedStories()
                        } else if (Utils.isNotEmpty(storyType) && "Stories loved" == storyType) {
                            requestLikedStories()
                        }
                       }
                }
            }
        }
    }
}
