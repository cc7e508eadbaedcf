/*
 * Shows a paged, vertically scrolling list of stories for one collection passed in as JSON, or,
 * when no collection is passed, a "Read India" collection fetched through a second view model.
 * onViewCreated parses the arguments, then initComponents wires the back button, view models and
 * RecyclerView and requests the first page if the adapter is empty. Both request paths share
 * offset, hasNext, isLoading and list: a response at offset 0 replaces the list, later ones
 * append, and the scroll listener asks for the next page once the last item is reached. Tapping a
 * story sends analytics events to several services under one view id, then opens another screen
 * with the story's type and id.
 */
package com.application.freadom.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.adapters.StoryVerticalAdapter
import com.application.freadom.controller.database.entity.Story.CollectionDetail
import com.application.freadom.controller.database.entity.Story.StoryDetail
import com.application.freadom.extensions.getUser
import com.application.freadom.listeners.StoryClickListener
import com.application.freadom.modals.request.ReadIndiaRequest
import com.application.freadom.modals.response.storyResponse.StoryResponse
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.CollectionViewModel
import com.application.freadom.viewmodels.story.StoryViewModel
import io.branch.referral.util.BranchEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.fragment_collection_detail.*
import java.util.HashMap

class CollectionDetailFragment : BaseFragment(), View.OnClickListener, StoryClickListener {

    private var collectionDetail: CollectionDetail? = null
    private var storyDetail: StoryDetail? = null
    private var storyVerticalAdapter: StoryVerticalAdapter? = null
    /**
     * Holds every story loaded so far across pages; the adapter is handed the whole list on each
     * update, and onStoryClicked indexes it by adapter position, so its order must match the
     * adapter's.
     */
    private val list: MutableList<StoryDetail> = ArrayList()
    private lateinit var storyViewModel: StoryViewModel
    private lateinit var collectionViewModel: CollectionViewModel
    /**
     * Assigned anew on each tap by the CleverTap method; the Firebase and Branch methods only
     * create it when it was never set, so all three events of one tap share the same id.
     */
    private lateinit var randomViewStoryId: String
    private var position = -1
    /**
     * isLoading blocks overlapping requests, hasNext comes from the last response, and offset is
     * the page index sent next, starting at 0 for the first page.
     */
    private var isLoading = false
    private var hasNext = false
    private var offset = 0
    private var linearLayoutManager: LinearLayoutManager? = null
    private var visibleItemCount = 0
    private var totalItemCount = 0
    private var pastVisibleItems = 0

    companion object {
        /**
         * The optional "arg1" entry is read by extractData as a JSON CollectionDetail.
         */
        fun newInstance(args: Bundle): CollectionDetailFragment {
            val collectionDetailFragment = CollectionDetailFragment()
            collectionDetailFragment.arguments = args
            return collectionDetailFragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before initComponents, which picks the request path from whether
        // collectionDetail was set.
        extractData()
        initComponents()
    }

    override fun onClick(view: View?) {
        // Compares the clicked view by reference with the synthetic back-button view.
        when(view) {
            tvBackBtn -> navigateBack()
            else -> {}
        }
    }

    private fun extractData() {
        // Throws if the fragment has no arguments bundle; newInstance always sets one.
        val bundle: Bundle = requireArguments()
        bundle.apply {
            // A missing or empty "arg1" leaves collectionDetail null, which later switches every
            // request to the Read India path.
            if (getString("arg1") != null) {
                if (Utils.isNotEmpty(getString("arg1"))) {
                    collectionDetail =
                        JsonUtils.objectify(getString("arg1"), CollectionDetail::class.java)
                                as CollectionDetail
                }
            }
        }
    }

    private fun initComponents() {
        tvBackBtn.setOnClickListener(this)
        storyViewModel = ViewModelProvider(this).get(StoryViewModel::class.java)
        collectionViewModel = ViewModelProvider(this).get(CollectionViewModel::class.java)
        collectionDetail?.let{
            // The collection name only replaces the back-button text when the user has a non-empty
            // grade id.
            if(Utils.isNotEmpty(getUser(requireContext())?.grade?.gradeId ?: "")) {
                tvBackBtn.text = collectionDetail!!.collectionName
            }
        }
        initCollectionDetailAdapter()
        // The adapter is a field kept beyond the view, so when the view is recreated with stories
        // already loaded, no new first-page request is made and the new RecyclerView just
        // reattaches it.
        if(storyVerticalAdapter!!.itemCount == 0) {
            collectionDetail?.let{
                requestCollectionStory(
                    collectionDetail!!.collectionId, getUser(requireContext())?.grade?.gradeId
                        ?: ""
                )
            } ?: run{
                requestReadIndiaCollection()
            }
        }
    }

    private fun initCollectionDetailAdapter() {
        // Reuses the existing adapter so already loaded stories survive view recreation.
        if(storyVerticalAdapter == null) {
            storyVerticalAdapter = StoryVerticalAdapter(this)
        }
        linearLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        rv_collection_detail.apply {
            layoutManager = linearLayoutManager
            adapter = storyVerticalAdapter
            // Each new RecyclerView gets its own registration of the shared listener.
            addOnScrollListener(scrollListener)
        }
    }

    private val scrollListener: RecyclerView.OnScrollListener =
        object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Upward or horizontal scrolls never trigger paging.
                if (dy > 0) //check for scroll down
                {
                    visibleItemCount = linearLayoutManager!!.childCount
                    totalItemCount = linearLayoutManager!!.itemCount
                    pastVisibleItems = linearLayoutManager!!.findFirstVisibleItemPosition()
                    // Example: 5 children visible, first visible position 15, 20 items in total,
                    // so 5 + 15 >= 20 and the next page is requested.
                    if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                        // isLoading stops duplicate requests while one is in flight, and a false
                        // hasNext ends paging for good.
                        if (!isLoading && hasNext) {
                            collectionDetail?.let{
                                requestCollectionStory(
                                    it.collectionId, getUser(requireContext())?.grade?.gradeId
                                        ?: ""
                                )
                            } ?: run{
                                requestReadIndiaCollection()
                            }
                        }
                    }
                }
            }
        }

    override fun onStoryClicked(data: Any) {
        data.let {
            // The payload must be an Int adapter position; any other type makes the cast throw.
            position = it as Int
            storyDetail = list[position]
            val bundle = Bundle()
            // The CleverTap call goes first because it creates the fresh view id that the next two
            // calls reuse.
            registerEventForCleverTapStoryViewAndStorySkip(list, position)
            registerEventForFirebaseFacebookStoryViewStory(list, position)
            registerEventForBranchStoryViewStory(list, position)
            storyDetail?.let {
                bundle.putString("arg1", storyDetail!!.storyType)
                bundle.putString("arg2", storyDetail!!.storyId)
                collectionDetail?.let { collection ->
                    bundle.putString("arg5", collection.collectionName)
                }
                bundle.putString("arg6", "Collection page")
                // The bundle carries story type as "arg1", story id as "arg2", the optional
                // collection name as "arg5" and a fixed source label as "arg6".
                openFragment(6004, bundle)
            }
        }
    }

    override fun onLikeStoryClicked(data: Any) {
        // ignored
    }

    private fun requestCollectionStory(collectionId: String, gradeId: String) {
        // isLoading is set here and cleared in both the success and error callbacks.
        if (isLoading) return
        isLoading = true
        if(isAdded) {
            // The first page shows the full-screen loader, while later pages show the smaller
            // progress bar.
            if (offset == 0) {
                pgLoader.visibility = View.VISIBLE
            }
            else
                progressBar.visibility = View.VISIBLE
        }

        compositeDisposable.add(
            storyViewModel.requestCollectionStory(collectionId, gradeId, offset)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response: StoryResponse? ->
                        if(offset == 0) {
                            list.clear()
                            pgLoader.visibility = View.INVISIBLE
                        }
                        else
                            progressBar.visibility = View.GONE

                        isLoading = false
                        response?.let {
                            hasNext = response.hasNext()
                            if (hasNext) {
                                // offset is still the requested value in the checks above and only
                                // advances here, e.g. a response offset of 2 makes the next
                                // request use 3; with no next page it stays put and the scroll
                                // listener stops asking.
                                offset = response.offset.toInt() + 1
                            }
                            if (!response.result.isNullOrEmpty()) {
                                list.addAll(response.result!!)
                            }
                            // The response count becomes the total shown in the stories header.
                            updateCollectionStory(list, response.count.toInt())
                        }
                    },
                    {
                        if(offset == 0)
                            pgLoader.visibility = View.INVISIBLE
                        else
                            progressBar.visibility = View.GONE

                        isLoading = false
                        handleError(it)
                    }
                )
        )
    }

    private fun requestReadIndiaCollection() {
        // Same in-flight guard and flag handling as the collection-story request.
        if (isLoading) return
        isLoading = true
        val readIndiaRequest = ReadIndiaRequest()
        readIndiaRequest.offset = offset
        compositeDisposable.add(
            collectionViewModel.getReadIndiaCollection(
                readIndiaRequest
            )
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(Consumer { disposable: Disposable? ->
                    if(isAdded) {
                        if (offset == 0)
                            pgLoader.visibility = View.VISIBLE
                        else
                            progressBar.visibility = View.VISIBLE
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(
                    { response ->
                        if(offset == 0) {
                            list.clear()
                            pgLoader.visibility = View.INVISIBLE
                        }
                        else
                            progressBar.visibility = View.GONE

                        isLoading = false
                        response?.let {
                            hasNext = response.hasNext()
                            if (hasNext) {
                                offset = response.offset.toInt() + 1
                            }
                            // Unlike the collection path, an empty result here swaps the list for
                            // the coming-soon view and skips the adapter update.
                            if (!(response.result.isNullOrEmpty())) {
                                showViews()
                                list.addAll(response.result!!)
                                updateCollectionStory(list, response.count.toInt())
                            }else{
                                hideViews()
                            }
                        }
                    },
                    {
                        // A failed request also shows the coming-soon view instead of the list.
                        hideViews()
                        if(offset == 0)
                            pgLoader.visibility = View.INVISIBLE
                        else
                            progressBar.visibility = View.GONE

                        isLoading = false
                        handleError(it)
                    }
                )
        )
    }

    private fun updateCollectionStory(list: List<StoryDetail>, totalStoriesCount: Int) {
        // Clears the flag again for callers that reach here directly after a response.
        isLoading = false
        if (!list.isNullOrEmpty()) {
            showViews()
            storyVerticalAdapter!!.updateStoryList(list)
            // After the first page offset is at most 1 (0 when there is no next page, 1 when the
            // server returned offset 0), so only the first page gets the entry animation.
            if (offset <= 1) {
                val controller = AnimationUtils.loadLayoutAnimation(
                    activity,
                    R.anim.recyclerview_layout_animation
                )
                rv_collection_detail.layoutAnimation = controller
            }
            tvStoriesCount.text = "${list.size} stories"
        } else {
            tvStoriesCount.text = "No stories"
            hideViews()
        }
        // This final branch decides the header text, e.g. a total of 42 gives "42 stories" and 0
        // gives "No stories", whatever the list size.
        if (totalStoriesCount > 0) {
            tvStoriesCount.text = "$totalStoriesCount stories"
        } else {
            tvStoriesCount.text = "No stories"
        }
    }

    private fun showViews(){
        llCollectionStories.visibility = View.VISIBLE
        tvComingSoon.visibility = View.GONE
    }

    private fun hideViews(){
        llCollectionStories.visibility = View.GONE
        tvComingSoon.visibility = View.VISIBLE
    }

    /**
     * Sends a view event for the tapped story and, when it isn't the first, a skip event for the
     * stories above it.
     */
    private fun registerEventForCleverTapStoryViewAndStorySkip(storyDetailList: List<StoryDetail>, position: Int) {
        val storyDetail = storyDetailList[position]
        randomViewStoryId = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id", randomViewStoryId)
        val map:HashMap<String, Any?> = hashMapOf(
            "story_name" to storyDetail.storyName,
            "story_id" to storyDetail.storyId,
            "story_type" to storyDetail.storyType
        )
        collectionDetail?.let {
            map["section_id"] = collectionDetail!!.collectionName
        }
        map["source_page_id"] = "Collection page"
        map["view_id"] = randomViewStoryId
        map["Skill_tags"] = storyDetail.skillTags ?: emptyList<String>()
        map["partner_source"] = storyDetail.source
        sendCleverTapEvent("View Story", map)
        // Stories before the tapped one count as skipped, e.g. position 3 gives the stories at 0,
        // 1 and 2.
        val skippedStoriesList = storyDetailList.subList(0, position)
        if (skippedStoriesList.isNotEmpty()) {
            val skippedStoriesIdList: MutableList<String?> = ArrayList()
            for ((i, detail) in skippedStoriesList.withIndex()) {
                skippedStoriesIdList.add(detail.storyId)
                // The break after index 11 limits the id list to 12 entries, while
                // skipped_stories_count keeps the full size, e.g. position 20 sends 12 ids and a
                // count of 20.
                if (i >= 11) {
                    break
                }
            }
            // The same map is reused for the skip event, so it keeps the story, section and view
            // id fields but drops the skill tags.
            map.remove("Skill_tags")
            map["skipped_stories"] = JsonUtils.jsonify(skippedStoriesIdList)
            map["skipped_stories_count"] = skippedStoriesList.size
            sendCleverTapEvent("Skip Story", map)
        }
    }

    private fun registerEventForFirebaseFacebookStoryViewStory(storyDetailList: List<StoryDetail>, position: Int) {
        val storyDetail = storyDetailList[position]
        // Only creates an id when this runs without the CleverTap method having set one first.
        if (!this::randomViewStoryId.isInitialized) {
            randomViewStoryId = Utils.getRandomUUID()
            Prefs.setPrefs("view_flow_id", randomViewStoryId)
        }
        val bundle = Bundle()
        bundle.putString("story_name", storyDetail.storyName)
        bundle.putString("story_id", storyDetail.storyId)
        bundle.putString("story_type", storyDetail.storyType)
        collectionDetail?.let{
            bundle.putString("section_id", collectionDetail!!.collectionName)
        }
        bundle.putString("source_page_id", "Collection page")
        bundle.putString("view_id", randomViewStoryId)
        // Skill tags are turned into a JSON string, since the bundle here only takes string
        // values.
        bundle.putString("Skill_tags", JsonUtils.jsonify(storyDetail.skillTags ?: emptyList<String>()))
        bundle.putString("partner_source", storyDetail.source)
        sendFirebaseEvent("View_Story", bundle)
        sendFacebookEvent("View Story", bundle)
    }

    private fun registerEventForBranchStoryViewStory(storyDetailList: List<StoryDetail>, position: Int) {
        val storyDetail = storyDetailList[position]
        if (!this::randomViewStoryId.isInitialized) {
            randomViewStoryId = Utils.getRandomUUID()
            Prefs.setPrefs("view_flow_id", randomViewStoryId)
        }
        val branchUniversalObject = BranchEvent("View Story")
        branchUniversalObject.addCustomDataProperty("story_name", storyDetail.storyName)
        branchUniversalObject.addCustomDataProperty("story_id", storyDetail.storyId)
        branchUniversalObject.addCustomDataProperty("story_type", storyDetail.storyType)
        collectionDetail?.let{
            branchUniversalObject.addCustomDataProperty("section_id", collectionDetail!!.collectionName)
        }
        branchUniversalObject.addCustomDataProperty("source_page_id", "Collection page")
        branchUniversalObject.addCustomDataProperty("view_id", randomViewStoryId)
        branchUniversalObject.addCustomDataProperty("Skill_tags", JsonUtils.jsonify(storyDetail.skillTags ?: emptyList<String>()))
        branchUniversalObject.addCustomDataProperty("partner_source", storyDetail.source)
        // requireContext throws if the fragment is detached when the tap is handled.
        branchUniversalObject.logEvent(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates the layout whose views are reached through synthetic properties everywhere
        // else, so those uses must come after this call.
        return inflater.inflate(R.layout.fragment_collection_detail, container, false)
    }

}
