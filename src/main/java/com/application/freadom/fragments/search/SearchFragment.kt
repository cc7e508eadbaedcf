/*
 * Runs a search screen. Text typed in etSearch, or a tapped recent-search chip, goes through
 * performSearch to requestCategoryList. That call's ViewModel LiveData fills a horizontal strip of
 * categories and a paged vertical result list. Pages already loaded for each category are kept in
 * searchResponseMap, so switching category can be served without a new request. While no search is
 * shown, the screen lists recent keywords, top stories and recommended activities, fed by LiveData
 * and Rx streams. isLoading, isLastPage and offset coordinate scroll paging, and back presses
 * arrive through the activity-scoped SearchViewModel.
 */
package com.application.freadom.fragments.search

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.activities.ActivitiesOrThemeDetailActivity
import com.application.freadom.activities.BaseActivity
import com.application.freadom.activities.StoriesActivity
import com.application.freadom.adapters.search.ReadTopStoriesAdapter
import com.application.freadom.adapters.search.RecommendedActivityAdapter
import com.application.freadom.adapters.search.RecommendedActivityAdapterResponseListener
import com.application.freadom.adapters.search.SearchAdapterResponseListener
import com.application.freadom.adapters.search.SearchCategoryAdapter
import com.application.freadom.adapters.search.SearchCategoryResultAdapter
import com.application.freadom.adapters.search.StoryAdapterResponseListener
import com.application.freadom.controller.database.entity.Story.StoryDetail
import com.application.freadom.controller.database.entity.home.ActivityDetail
import com.application.freadom.controller.database.entity.search.SearchedKeyword
import com.application.freadom.extensions.startHapticAnimation
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.listeners.AdapterResponseListener
import com.application.freadom.modals.FreadCardCoordinates
import com.application.freadom.modals.response.newsFreadFlow.NewsFreadDetail
import com.application.freadom.modals.response.searchResponse.Count
import com.application.freadom.modals.response.searchResponse.Document
import com.application.freadom.modals.response.searchResponse.SavedSearchResults
import com.application.freadom.modals.response.searchResponse.SearchResponse
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.NetworkUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.home.HomeViewModel
import com.application.freadom.viewmodels.search.SearchViewModel
import com.application.freadom.viewmodels.story.StoryViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.fragment_search.*
import java.util.Calendar
import java.util.Locale

/**
 * The fragment itself is passed as the listener to all four adapters and to its views' click and
 * touch handlers, so the interface methods below are entry points called back from those.
 */
class SearchFragment : BaseFragment(), AdapterResponseListener, SearchAdapterResponseListener,
        View.OnClickListener, StoryAdapterResponseListener, RecommendedActivityAdapterResponseListener,
        View.OnTouchListener {
    private val TAG = "SearchFragment"

    /**
     * Category entries from a response's counts, shown in rvCategories. Each key is used as the
     * index type for later requests and cache lookups.
     */
    private val searchCategoryList = ArrayList<Count>()
    /**
     * Documents currently shown in rvCategoriesResult. This list is rebuilt from searchResponseMap
     * for the selected type rather than appended to directly.
     */
    private val searchCategoryResultList = ArrayList<Document>()
    private val topStoryList = ArrayList<StoryDetail>()
    private val recommendedActivityList = ArrayList<ActivityDetail>()
    /**
     * Per-category cache keyed by index type. Each entry holds the accumulated documents, the last
     * page offset and hasNext, so returning to a category restores it without a request.
     */
    private val searchResponseMap = HashMap<String, SavedSearchResults>()

    /**
     * Kept so toggleSearchResults can detach this fragment's observers from the latest search
     * LiveData when results are hidden.
     */
    private var searchResultLiveData: MutableLiveData<SearchResponse>? = null
    private var recentSearchesLiveData: LiveData<List<SearchedKeyword>>? = null

    private var searchCategoryAdapter: SearchCategoryAdapter? = null
    private var searchCategoryResultAdapter: SearchCategoryResultAdapter? = null
    private var somethingToReadAdapter: ReadTopStoriesAdapter? = null
    private var somethingToDoAdapter: RecommendedActivityAdapter? = null

    private var searchViewModel: SearchViewModel? = null
    private var storyViewModel: StoryViewModel? = null
    private var homeViewModel: HomeViewModel? = null
    private var handler: Handler? = null

    private var isCurrentlyShowingSearchView = false
    /**
     * Set once the current query has been stored as a recent keyword, so the many callers of
     * saveSearchedKeyword store it only once. Only performSearch resets it, when a new query
     * starts.
     */
    private var hasSavedSearchedKeyword = false

    /**
     * True from the start of requestCategoryList until its observer receives a non-null response.
     * The scroll listener will not request another page while it is set.
     */
    var isLoading: Boolean = false
    var isLastPage: Boolean = false
    /**
     * Page number for the selected category, where null means the first page. Scroll paging turns
     * null into 1, then 2, and so on. It is reset to null whenever results are cleared or a
     * category is picked.
     */
    var offset: Int? = null

    /**
     * The last query sent by requestCategoryList. performSearch compares the typed text against it
     * to skip repeats. It is set to "" when the screen returns to its idle state.
     */
    var searchQuery: String? = null
    var selectedIndexType: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_search, container, false)
        return rootView
    }

    companion object {
        fun newInstance(args: Bundle?): SearchFragment {
            val fragment = SearchFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUiComponents()
    }

    override fun onClick(v: View?) {
        when (v) {
            clMagicHatStory -> {
                requireContext().startHapticAnimation()
                if ((activity as BaseActivity).isUserLoggedIn()) {
                    val bundle = Bundle()
                    bundle.putInt("arg_code", 7001)
                    (activity as BaseActivity).moveToStoriesActivity(bundle, false)
                } else {
                    (activity as BaseActivity).moveToLoginSignUpActivity(null, false)
                }
            }

            ivSearchOrBack -> {
                toggleSearchView(true)
            }

            ivClearText -> {
                ivClearText.visibility = View.GONE
                toggleSearchResults(false)
                etSearch.setText("")
            }

        }
    }

    /**
     * Called from onViewCreated because the synthetic view references and viewLifecycleOwner used
     * here need the inflated view.
     */
    private fun initUiComponents() {
        // The no-argument Handler binds to the calling thread's looper, the main thread here, so
        // the delayed searches posted by the text watcher run on the UI thread.
        handler = Handler()
        rvCategories.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        searchCategoryAdapter = SearchCategoryAdapter(requireContext(), this)
        rvCategories.adapter = searchCategoryAdapter

        val linearLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        rvCategoriesResult.layoutManager = linearLayoutManager
        searchCategoryResultAdapter = SearchCategoryResultAdapter(requireContext(), this)
        rvCategoriesResult.adapter = searchCategoryResultAdapter
        rvCategoriesResult.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val visibleItemCount = linearLayoutManager.childCount
                val totalItemCount = linearLayoutManager.itemCount
                val firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition()

                if (!isLoading && !isLastPage) {
                    // The check fires when the last item comes into view. For example, 5 visible
                    // children starting at position 15 with 20 items gives 5 + 15 >= 20.
                    // findFirstVisibleItemPosition returns -1 for an empty list, and the >= 0
                    // check keeps that case out.
                    if (visibleItemCount + firstVisibleItemPosition >= totalItemCount && firstVisibleItemPosition >= 0) {
                        offset = offset?.plus(1) ?: 1
                        pb_loader.visibility = View.VISIBLE
                        // This relies on searchQuery having been set by an earlier
                        // requestCategoryList, which is what made results scrollable in the first
                        // place.
                        requestCategoryList(searchQuery!!, selectedIndexType, offset)
                    }
                }
            }
        })

        rvSomethingToRead.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        somethingToReadAdapter = ReadTopStoriesAdapter(requireActivity(), this)
        rvSomethingToRead.adapter = somethingToReadAdapter

        rvSomethingToDo.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        somethingToDoAdapter = RecommendedActivityAdapter(requireActivity(), this)
        rvSomethingToDo.adapter = somethingToDoAdapter

        // The SearchViewModel is scoped to the activity, so recent searches and back-press
        // requests are shared with the host activity. The story and home ViewModels belong to this
        // fragment alone.
        searchViewModel = ViewModelProvider(requireActivity()).get(SearchViewModel::class.java)
        storyViewModel = ViewModelProvider(this).get(StoryViewModel::class.java)
        homeViewModel = ViewModelProvider(this)[HomeViewModel::class.java]

        // These two observers use viewLifecycleOwner, which is available here because the view
        // already exists.
        backPressObserver()
        showRecentSearches()
        observeTopStoriesList()
        observerIndividualActivities()

        etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    performSearch()
                    return true
                }
                return false
            }
        })

        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Emptying the field, whether by typing or by setText(""), returns the screen to
                // its idle state with no results and the search icon showing.
                if (s.isNullOrEmpty()) {
                    toggleSearchResults(false)
                    toggleSearchView(true)
                    ivClearText.visibility = View.GONE
                } else {
                    ivClearText.visibility = View.VISIBLE
                    // Each keystroke posts another search 300 ms later. The callback re-checks
                    // isAdded and view because the fragment may be gone by then. performSearch
                    // turns repeated callbacks for the same text into no-ops by comparing against
                    // searchQuery.
                    if (isAdded && handler != null) {
                        handler?.postDelayed({
                            if (isAdded && view != null) performSearch()
                        }, 300)
                    }
                }
            }

        })

        ivClearText.setOnClickListener(this)
        clMagicHatStory.setOnClickListener(this)
        // Touching the result area or either list hides the keyboard and records the query as a
        // recent keyword. See onTouch.
        llSearching.setOnTouchListener(this)
        rvCategories.setOnTouchListener(this)
        rvCategoriesResult.setOnTouchListener(this)
    }

    override fun onResume() {
        AppLog.i(TAG, "On Resume SearchFragment")
        super.onResume()
    }

    /**
     * Resets paging, the selected category, the per-category cache and both result adapters. The
     * screen's visibility is left unchanged.
     */
    private fun clearAllSearchResults() {
        offset = null
        selectedIndexType = null
        searchResponseMap.clear()
        searchCategoryList.clear()
        searchCategoryResultList.clear()
        searchCategoryAdapter?.updateList(searchCategoryList)
        searchCategoryResultAdapter?.updateList(searchCategoryResultList)
    }

    private fun toggleSearchResults(showAsSearchResult: Boolean) {
        isCurrentlyShowingSearchView = showAsSearchResult

        llSearching.visibility = if (showAsSearchResult) View.VISIBLE else View.GONE
        nsvNotSearching.visibility = if (showAsSearchResult) View.GONE else View.VISIBLE

        if (!showAsSearchResult) {
            // Detaching observers before clearing keeps a response that arrives late from filling
            // the lists again after the user has left the results.
            searchResultLiveData?.removeObservers(this@SearchFragment)
            clearAllSearchResults()
        }
    }

    private fun toggleRecentSearches(showAsRecentSearches: Boolean) {
        tvRecentSearches.visibility = if (showAsRecentSearches) View.VISIBLE else View.GONE
        flRecentSearches.visibility = if (showAsRecentSearches) View.VISIBLE else View.GONE
    }

    private fun toggleSomethingToDoView(showAsSomethingToDo: Boolean) {
        tvSomethingToDo.visibility = if (showAsSomethingToDo) View.VISIBLE else View.GONE
        rvSomethingToDo.visibility = if (showAsSomethingToDo) View.VISIBLE else View.GONE
    }

    private fun toggleSomethingToReadView(showAsSomethingToRead: Boolean) {
        tvSomethingToRead.visibility = if (showAsSomethingToRead) View.VISIBLE else View.GONE
        rvSomethingToRead.visibility = if (showAsSomethingToRead) View.VISIBLE else View.GONE
    }

    /**
     * With true, this resets to the idle search icon. Clearing the text fires afterTextChanged,
     * which calls this method again with true. On that second pass the text is already empty, so
     * no further setText happens and the re-entry stops. With false, it shows the back arrow and
     * makes that arrow clickable, and a click on it goes through onClick back to
     * toggleSearchView(true).
     */
    private fun toggleSearchView(isChecked: Boolean) {
        if (isChecked) {
            ivSearchOrBack.setImageResource(R.drawable.ic_search_white)
            llNoResultFound.visibility = View.GONE
            if (etSearch.text.toString().trim().isNotEmpty()) {
                etSearch.setText("")
            }
            searchQuery = ""
            toggleSearchResults(false)
            ivClearText.visibility = if (etSearch.text.toString().trim().isNotEmpty()) View.VISIBLE else View.GONE
            // The search icon is not clickable while idle. Only the back-arrow state reacts to
            // clicks.
            ivSearchOrBack.isClickable = false
        } else {
            ivSearchOrBack.setImageResource(R.drawable.ic_back_arrow)
            ivSearchOrBack.isClickable = true
            ivSearchOrBack.setOnClickListener(this)
        }
    }

    override fun onNewsFreadsClicked(coordinates: FreadCardCoordinates, freadId: String) {
        saveSearchedKeyword(searchQuery!!)
        Utils.showLoader(requireActivity(), getString(R.string.loading))
        // The arg_code and the arg1/arg2 extras are passed on to moveToFlashNewsActivity as they
        // are. arg1 carries the details serialized to JSON, and arg2 carries their id.
        searchViewModel?.getNewsFreadDetails(freadId)?.observe(this, Observer<NewsFreadDetail> {
            Utils.hideLoader()
            val bundle = Bundle()
            bundle.putInt("arg_code", 9007)
            bundle.putString("arg1", JsonUtils.jsonify(it))
            bundle.putString("arg2", it.id)
            (activity as BaseActivity).moveToFlashNewsActivity(bundle, false)
        })
    }

    /**
     * The response is the key of the tapped category and must be a String, since the cast throws
     * otherwise. The offset is reset and the list is emptied before showCategoryList either
     * restores that category from the cache or requests its first page.
     */
    override fun onAdapterResponded(response: Any?) {
        saveSearchedKeyword(searchQuery!!)
        Utils.showLoader(requireContext(), getString(R.string.loading))
        offset = null
        searchCategoryResultList.clear()
        searchCategoryResultAdapter?.updateList(searchCategoryResultList)
        showCategoryList(response as String)
    }

    override fun onStoryClicked(position: Int) {
        // The position comes from ReadTopStoriesAdapter and indexes topStoryList directly, so both
        // must hold the same list in the same order.
        val storyDetail = topStoryList[position]
        moveToStoryDescFragment(storyDetail.storyId, storyDetail.storyType)
    }

    override fun onActivityClicked(position: Int) {
        moveToActivityOrPackFragment(201, recommendedActivityList[position].id)
    }

    override fun onBookmarkClicked(position: Int) {
        //Do Nothing
    }

    override fun onSearchResultClicked(data: Document) {
        saveSearchedKeyword(searchQuery!!)
        // The index string picks the target. Activities and activity packs open the detail screen
        // with type 201 or 202. Stories open the story screen, and unknown indexes do nothing.
        when (data.index) {
            "activity" -> moveToActivityOrPackFragment(201, data.id)
            "activity_pack" -> moveToActivityOrPackFragment(202, data.id)
            "story" -> {
                val storyType = data.source.storyType
                // A story document whose source has no storyType is ignored.
                if (storyType != null) {
                    moveToStoryDescFragment(data.id, storyType)
                }
            }
            else -> {
                //Do Nothing
            }
        }

    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (v == llSearching || v == rvCategoriesResult || v == rvCategories) {
            //Hiding Keyboard
            Utils.showKeyboard(activity, false, etSearch)
            AppLog.d(TAG, "Saving keyword in touch listener")
            saveSearchedKeyword(searchQuery!!)
        }
        // Returning false leaves the event unconsumed, so scrolling and clicks on these views
        // still work after the keyboard is hidden.
        return false
    }

    /**
     * The arg_code and the numbered extras are passed to StoriesActivity as they are. The story
     * type and id are read there.
     */
    private fun moveToStoryDescFragment(storyId: String, storyType: String) {
        val intent = Intent(requireActivity(), StoriesActivity::class.java).apply {
            putExtra("arg_code", 6004)
            putExtra("arg1", storyType)
            putExtra("arg2", storyId)
            putExtra("arg3", true)
            putExtra("arg5", "Search page")
            putExtra("arg6", "Search page")
        }
        startActivity(intent)
    }

    private fun moveToActivityOrPackFragment(type: Int, id: String) {
        val intent = Intent(requireActivity(), ActivitiesOrThemeDetailActivity::class.java).apply {
            putExtra("arg_code", 1004)
            putExtra("requested_from", 2)
            putExtra("key", type)
            putExtra("arg1", id)
        }
        startActivity(intent)
    }

    /**
     * Steps go in this order: connectivity check, then new-query detection, then a reset of all
     * cached results, then an event, then a first-page request with no category and no offset.
     */
    private fun performSearch() {
        if (NetworkUtils.isInternetConnected(requireActivity())) {
            val searchText = etSearch.text.toString().trim()
            // Text equal to the last query does nothing, so the repeated delayed callbacks from
            // the text watcher each send at most one request for the same text.
            if (searchText.isNotEmpty() && searchText != searchQuery) {
                clearAllSearchResults()
                hasSavedSearchedKeyword = false
                registerSearchContentCleverTapEvent(searchText)
                requestCategoryList(searchText, null, null)
            } else if (searchText.isEmpty()) {
                toggleSearchResults(false)
                toggleSearchView(true)
            }
        } else {
            Utils.showToast(requireContext(), getString(R.string.error_internet))
        }
    }

    private fun showRecentSearches() {
        recentSearchesLiveData = searchViewModel?.getAllSearchedKeywords()
        // The observer is added only if none is active. This keeps observers from piling up if the
        // ViewModel hands back a LiveData that is already observed.
        if (recentSearchesLiveData?.hasActiveObservers()!!.not()) {
            recentSearchesLiveData?.observe(viewLifecycleOwner, Observer {
                if (it != null) {
                    if (it.isNotEmpty()) {
                        toggleRecentSearches(true)

                        //Adding Chips to recent searches
                        inflateRecentSearches(it)
                    } else {
                        toggleRecentSearches(false)
                    }
                } else {
                    toggleRecentSearches(false)
                }
            })
        }
    }

    /**
     * Rebuilds every chip on each emission. It removes all existing chips first, then inflates one
     * chip per keyword in list order.
     */
    private fun inflateRecentSearches(searchedKeywordsList: List<SearchedKeyword>) {
        flRecentSearches.removeAllViews()
        for (i in searchedKeywordsList.indices) {
            val view = LayoutInflater.from(requireActivity()).inflate(R.layout.layout_recent_search_chips, null)
            val newChip = view.findViewById<TextView>(R.id.tvSearchedKeyword)
            newChip.text = searchedKeywordsList[i].keyword
            // Tapping a chip only puts its keyword in the field. The TextWatcher then schedules
            // the search, and setSelection moves the cursor to the end.
            newChip.setOnClickListener {
                //Set keyword in search bar; the text watcher then performs the search
                val searchQuery = searchedKeywordsList[i].keyword
                etSearch.setText(searchedKeywordsList[i].keyword)
                // The local searchQuery hides the field of the same name, so this click does not
                // change the fragment's searchQuery.
                etSearch.setSelection(searchQuery?.length!!)
            }
            flRecentSearches.addView(view)
        }
    }

    private fun updateTopStories(storyList: List<StoryDetail>) {
        if (storyList.isNotEmpty()) {
            toggleSomethingToReadView(true)
            // Appends rather than replaces, so each emission of the stream adds its stories after
            // those already in topStoryList.
            topStoryList.addAll(storyList as ArrayList<StoryDetail>)
            somethingToReadAdapter?.updateList(topStoryList)
        } else {
            toggleSomethingToReadView(false)
        }
    }

    private fun showIndividualActivities(activityList: List<ActivityDetail>) {
        if (activityList.isNotEmpty()) {
            toggleSomethingToDoView(true)
            recommendedActivityList.addAll(activityList as ArrayList<ActivityDetail>)
            somethingToDoAdapter?.updateList(recommendedActivityList)
        } else {
            toggleSomethingToDoView(false)
        }
    }

    private fun saveSearchedKeyword(searchedQuery: String) {
        if (!hasSavedSearchedKeyword) {
            // Keywords are stored lowercased with the current time in milliseconds, so "Dinosaurs"
            // is saved as "dinosaurs".
            val data = SearchedKeyword(searchedQuery.lowercase(Locale.getDefault()), Calendar.getInstance().timeInMillis)
            searchViewModel?.saveSearchedKeyword(data)
            hasSavedSearchedKeyword = true
        }
    }

    private fun showCategoryList(selectedIndexType: String?) {
        // Nothing happens if the tapped category is already the selected one, or if the key is
        // null.
        if (selectedIndexType != null && this.selectedIndexType != selectedIndexType) {
            this.selectedIndexType = selectedIndexType
            pb_loader.visibility = View.GONE


            //If data is already present for selected type
            if (searchResponseMap.containsKey(this.selectedIndexType!!)) {
                searchCategoryResultList.clear()
                searchCategoryResultList.addAll(searchResponseMap[this.selectedIndexType!!]!!.documents)
                searchCategoryResultAdapter?.updateList(searchCategoryResultList)
                isLastPage = searchResponseMap[this.selectedIndexType!!]!!.hasNext.not()
                offset = searchResponseMap[this.selectedIndexType!!]!!.offset
                Utils.hideLoader()
            } else {
                // A cache miss requests the first page of this category. The response observer
                // then files the documents under their index.
                requestCategoryList(searchQuery!!, selectedIndexType, null)
            }
        }

    }

    /**
     * This method is public and is called both for a new query, with no type and no page, and by
     * scroll paging, with the selected type and the next page number.
     */
    fun requestCategoryList(query: String, indexType: String?, pageNo: Int?) {
        isLoading = true
        AppLog.d(TAG, "Query: $query")
        // The page number is sent as a string, and null when the first page is wanted.
        val pageOffset = if (pageNo != null) {
            pageNo.toString()
        } else {
            null
        }

        this.searchQuery = query
        searchResultLiveData = searchViewModel?.requestSearchResultsForQuery(query, indexType, pageOffset)
        // The observer is attached only when none is active, so repeated requests that get back
        // the same LiveData do not add duplicate observers.
        if (searchResultLiveData?.hasActiveObservers()!!.not()) {
            searchResultLiveData?.observe(this, Observer {
                if (it != null) {
                    Utils.hideLoader()
                    pb_loader.visibility = View.GONE
                    isLoading = false
                    toggleSearchView(false)
                    toggleSearchResults(true)
                    // isLastPage follows hasNext on every response, and the scroll listener relies
                    // on it to stop paging.
                    isLastPage = !it.hasNext
                    if (it.result.total != null) {
                        if (it.result.total != 0L) {
                            llNoResultFound.visibility = View.GONE
                            tvTotalResultCount.text = "Found ${it.result.total} results"
                            // Whenever a response carries category counts, the cache and the
                            // selection are reset and the first count's key becomes the selected
                            // category.
                            if (it.result.counts != null && it.result.counts.isNotEmpty()) {
                                clearAllSearchResults()
                                this.selectedIndexType = it.result.counts[0].key

                                shadow_separator.visibility = View.VISIBLE
                                searchCategoryList.addAll(it.result.counts)
                                searchCategoryAdapter?.updateList(searchCategoryList)
                            }
                        } else {
                            // A total of 0 clears everything and swaps the result panel for the
                            // no-results panel.
                            clearAllSearchResults()
                            llNoResultFound.visibility = View.VISIBLE
                            llSearching.visibility = View.GONE
                        }
                    }

                    // Documents are merged only when count is at least 1. A response with no count
                    // leaves the shown list untouched.
                    if (it.result.documents != null && it.count >= 1) {
                        // If the selected category is already cached, its offset and hasNext are
                        // updated and the new page is appended. For example, 10 cached documents
                        // plus a 10-document page at offset 1 shows 20 items.
                        if (searchResponseMap.containsKey(this.selectedIndexType)) {
                            searchResponseMap[this.selectedIndexType!!]!!.offset = offset ?: 0
                            searchResponseMap[this.selectedIndexType!!]!!.hasNext = it.hasNext
                            searchResponseMap[this.selectedIndexType!!]!!.documents.addAll(it.result.documents)
                        } else {
                            // A category that is not cached yet is stored under the index of its
                            // first document, with the current offset, or 0 when there is none.
                            val selectedIndex = it.result.documents[0].index
                            searchResponseMap[selectedIndex] = SavedSearchResults(it.result.documents as ArrayList<Document>, offset
                                    ?: 0, isLastPage.not())
                        }
                        // The visible list is always rebuilt from the cache entry of the selected
                        // category. If that category has no entry, the list stays empty.
                        searchCategoryResultList.clear()
                        if (searchResponseMap[this.selectedIndexType] != null) {
                            searchCategoryResultList.addAll(searchResponseMap[this.selectedIndexType]!!.documents)
                        }
                        searchCategoryResultAdapter?.updateList(searchCategoryResultList)
                    }
                } else {
                    Utils.hideLoader()
                    pb_loader.visibility = View.GONE
                }
            })
        }

    }

    private fun observeTopStoriesList() {
        // The work is subscribed on the io scheduler and delivered on the main thread. Adding the
        // subscription to the inherited compositeDisposable lets it be disposed together with the
        // fragment's other streams.
        compositeDisposable.add(storyViewModel!!.getAllTopStories(true, true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ storyList ->
                    updateTopStories(storyList)
                }, { throwable -> handleError(throwable) }))
    }

    private fun observerIndividualActivities() {
        compositeDisposable.add(homeViewModel!!.individualActivityList
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ activityList ->
                    showIndividualActivities(activityList)
                }, { throwable -> handleError(throwable) }))
    }

    /**
     * Back presses reach this fragment as emissions of the shared SearchViewModel. The fragment
     * leaves only when no results are showing; otherwise a back press just closes the results.
     */
    private fun backPressObserver() {
        searchViewModel?.backPressRequest?.observe(viewLifecycleOwner, Observer {
            if (isCurrentlyShowingSearchView) {
                llNoResultFound.visibility = View.GONE
                // This is the traced path when results are showing. toggleSearchResults(false)
                // clears the flag, so the following call is toggleSearchView(false), which shows
                // the back arrow. Then setText("") fires the watcher, which resets to the search
                // icon and hides results.
                toggleSearchResults(isCurrentlyShowingSearchView.not())
                toggleSearchView(isCurrentlyShowingSearchView)
                etSearch.setText("")
                searchQuery = ""
            } else {
                navigateBack()
            }
        })
    }

    /**
     * Builds the property map for the "Search" event: the selected child id from preferences, a
     * fixed source page label, and the searched text.
     */
    private fun registerSearchContentCleverTapEvent(searchText: String) {
        val map = HashMap<String, String>()
        val childId = Prefs.getPrefsString("selectedChildId")
        map["child_id"] = childId
        map["source_page_id"] = "Search page"
        map["searchtext"] = searchText
        sendCleverTapEvent("Search", map)
    }

}
