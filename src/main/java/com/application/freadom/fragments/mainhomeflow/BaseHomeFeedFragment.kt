/*
 * Runs the home screen: a four-tab pager of feed pages, a points counter, and a search panel that
 * slides over the feed. Search starts from the text field, either 300 ms after an edit or at once
 * on the keyboard's search action. performSearch and requestCategoryList fetch results through
 * SearchViewModel. The first response fills a horizontal category strip. Each category's pages are
 * cached in searchResponseMap, so switching categories or scrolling to the end reuses or extends
 * that cache. Tab changes come from the pager, from the activity's saved index and from EventBus
 * TabChange events, and each real page change sends an analytics event.
 */
package com.application.freadom.fragments.mainhomeflow

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.application.freadom.R
import com.application.freadom.activities.ActivitiesOrThemeDetailActivity
import com.application.freadom.activities.BaseActivity
import com.application.freadom.activities.NewMainActivity
import com.application.freadom.activities.StoriesActivity
import com.application.freadom.adapters.HomeFeedTabPagerAdapter
import com.application.freadom.adapters.search.SearchAdapterResponseListener
import com.application.freadom.adapters.search.SearchCategoryAdapter
import com.application.freadom.adapters.search.SearchCategoryResultAdapter
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.extensions.negateValue
import com.application.freadom.extensions.removeBackgroundBlurr
import com.application.freadom.extensions.setBackgroundBlurr
import com.application.freadom.extensions.startHapticAnimation
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.listeners.AdapterResponseListener
import com.application.freadom.modals.FreadCardCoordinates
import com.application.freadom.modals.response.searchResponse.Count
import com.application.freadom.modals.response.searchResponse.Document
import com.application.freadom.modals.response.searchResponse.SavedSearchResults
import com.application.freadom.modals.response.searchResponse.SearchResponse
import com.application.freadom.utils.AnimationUtils
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.NetworkUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.home.MainViewModel
import com.application.freadom.viewmodels.onboarding.UserViewModel
import com.application.freadom.viewmodels.search.SearchViewModel
import com.google.android.material.tabs.TabLayout
import kotlinx.android.synthetic.main.fragment_base_home_feed.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The fragment is its own pager listener, click listener for the three search icons, and the
 * callback target of both search adapters. Category taps arrive in onAdapterResponded and result
 * taps arrive in onSearchResultClicked.
 */
class BaseHomeFeedFragment : BaseFragment(), ViewPager.OnPageChangeListener, View.OnClickListener,
    AdapterResponseListener, SearchAdapterResponseListener {

    private lateinit var adapter: HomeFeedTabPagerAdapter
    private var mUser: User? = null

    private lateinit var mainViewModel: MainViewModel
    private lateinit var userViewModel: UserViewModel
    private lateinit var searchViewModel: SearchViewModel

    private lateinit var eventBus: EventBus
    private var tabTitles = arrayOf<String>()

    private var handler: Handler? = null
    /**
     * Measured header height in pixels. It stays 0 until the posted measurement in initComponents
     * runs, so an earlier slide animation would start and end at the same place.
     */
    private var heightToTranslate: Int = 0
    /**
     * Filled from the user stored under the "userId" preference when the view is created.
     */
    private var parentDetail: User? = null
    /**
     * Page shown before the latest onPageSelected, starting at 0. Selecting page 0 first therefore
     * sends no navigation event.
     */
    private var previousPageIndex: Int = 0

    private var searchCategoryList = ArrayList<Count>()
    /**
     * Documents currently shown for the selected category. The same instance is passed to the
     * result adapter on every update.
     */
    private var searchCategoryResultList = ArrayList<Document>()
    /**
     * Text of the last request, or "" after the search view is reset. performSearch compares new
     * text with it to skip repeat requests.
     */
    private var searchQuery: String? = null
    /**
     * Key of the category whose results are shown. It is set from the first count in a fresh
     * response or from a tapped category, and it keys searchResponseMap.
     */
    private var selectedIndexType: String? = null
    /**
     * Page index of the last requested page for the selected category. null means the first page,
     * and the next page requested is 1.
     */
    private var offset: Int? = null

    private var searchCategoryAdapter: SearchCategoryAdapter? = null
    private var searchCategoryResultAdapter: SearchCategoryResultAdapter? = null

    /**
     * Cache per category key holding the documents loaded so far, the last offset and whether more
     * pages exist. clearAllSearchResults empties it whenever a new query starts.
     */
    private var searchResponseMap = HashMap<String, SavedSearchResults>()
    /**
     * LiveData from the most recent request. It is kept so that hiding results can detach its
     * observers and drop a late response.
     */
    private var searchResultLiveData: MutableLiveData<SearchResponse>? = null
    /**
     * Set when a page is requested and cleared when a non-null result arrives. While it is set,
     * the scroll listener requests no further pages.
     */
    private var isLoading = false


    /**
     * True while result lists are shown rather than the default search state. The back-press
     * observer uses it to pick between resetting the search and closing the panel.
     */
    private var isCurrentlyShowingSearchView = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        eventBus = EventBus.getDefault()
        // MainViewModel and SearchViewModel are scoped to the activity, so their state is shared
        // with it. UserViewModel is scoped to this fragment. The cast fails if the host is not a
        // NewMainActivity.
        mainViewModel =
            ViewModelProvider(activity as NewMainActivity).get(MainViewModel::class.java)
        searchViewModel = ViewModelProvider(requireActivity()).get(SearchViewModel::class.java)
        userViewModel = ViewModelProvider(this).get(UserViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_base_home_feed, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Titles must exist before initComponents, because the tab setup writes them into the tab
        // views.
        setTabTitlesFromCT()


        initComponents()
    }

    private fun setTabTitlesFromCT() {
        tabTitles = arrayOf(
            "Feed",
            "Stories",
            "Buzz",
            "Play"
        )
    }

    override fun onClick(v: View?) {
        when (v) {
            // Opening search blurs the feed's parent, reports the open state to the shared view
            // model, shows the bar and the content, and then slides the bar down from one header
            // height above its place to its resting place over 200 ms.
            ivSearch -> {
                val container = llFeed.parent as ViewGroup
                container.setBackgroundBlurr(durationAnimation = 100)
                searchViewModel.setSearchViewOpen(true)
                toggleSearchVisibility(true)
                Utils.showKeyboard(requireActivity(), true, ivBack)
                etSearch.isFocusable = true
                incSearchBar.visibility = VISIBLE
                toggleAnimateSearchBar(negateValue(heightToTranslate), 0f, 200, true)
            }

            ivBack -> {
                onSearchBarClosed()
            }

            // Clearing the text also fires the text watcher with an empty value, which resets the
            // search view a second time.
            ivClearText -> {
                ivClearText.visibility = GONE
                toggleSearchResults(false)
                etSearch?.setText("")
            }
        }
    }

    /**
     * Called by the category strip with the tapped category key. A non-String response makes the
     * cast throw. The shown results are emptied and offset is reset before showCategoryList
     * decides between the cache and a new request.
     */
    override fun onAdapterResponded(response: Any?) {
        Utils.showKeyboard(requireActivity(), false)
        Utils.showLoader(context, getString(R.string.loading))

        offset = null
        searchCategoryResultList.clear()
        searchCategoryResultAdapter?.updateList(searchCategoryResultList)
        showCategoryList(response as String)
    }

    override fun onStart() {
        super.onStart()
        // EventBus delivers TabChange events only between onStart and onStop. Events posted while
        // the fragment is stopped do not reach it.
        eventBus.register(this)
    }

    override fun onStop() {
        eventBus.unregister(this)
        super.onStop()
    }

    override fun onDestroyView() {
        // Drops any queued debounced searches, so none of them touch views after the view is
        // destroyed.
        handler?.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    companion object {

        private val TAG = "BaseHomeFeedFragment"


        fun newInstance(args: Bundle?): BaseHomeFeedFragment {
            val exploreFragment = BaseHomeFeedFragment()
            exploreFragment.arguments = args
            return exploreFragment
        }

    }

    private fun initComponents() {
        // Setup order matters: the child observer, the pager and the click listeners are wired
        // first, and the handler is created before the text watcher can post to it.
        val userId = Prefs.getPrefsString("userId")

        userViewModel.getUserDetails(userId)?.let { user ->
            parentDetail = user
        }

        observeChildDetails()
        setUpTabLayoutWithViewPager()
        setListener()

        // measuredHeight is 0 until layout, so the height is read in a posted callback that runs
        // after the header is measured.
        header?.let {
            it.post {
                heightToTranslate = it.measuredHeight
            }
        }

        incSearchBar?.let {
            it.post {
                etSearch?.let { et ->
                    et.requestFocus()
                    et.isFocusable = true
                }
            }
        }

        handler = Handler()

        // The keyboard search action runs the search at once instead of waiting for the debounce,
        // and returns true so the action is consumed.
        etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                return if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    performSearch()
                    Utils.showKeyboard(requireActivity(), false)
                    true
                } else false
            }
        })

        etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

                // An empty field, from deleting or from code calling setText(""), hides the
                // results, resets the search view and hides the clear icon.
                if (s.isNullOrEmpty()) {
                    toggleSearchResults(false)
                    toggleSearchView(true)

                    ivClearText.visibility = GONE
                } else {
                    ivClearText.visibility = VISIBLE

                    // Delay the search so it runs after the user has paused typing
                    if (isAdded && handler != null) {
                        // Each non-empty edit posts its own delayed callback, and earlier ones
                        // stay queued. Each callback reads the field when it runs, and
                        // performSearch skips text equal to searchQuery, so repeated callbacks
                        // with unchanged text send no new request.
                        handler?.let {
                            it.postDelayed({
                                performSearch()
                            }, 300)
                        }
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        initSearchContentAdapter()

        observeBackPress()
    }

    private fun initSearchContentAdapter() {

        // The category strip scrolls horizontally and the result list scrolls vertically. Both
        // adapters report taps back to this fragment.
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        rvCategories.layoutManager = layoutManager
        searchCategoryAdapter =
            SearchCategoryAdapter(requireContext(), this@BaseHomeFeedFragment)
        rvCategories.adapter = searchCategoryAdapter


        val categoryLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        rvCategoriesResult.layoutManager = categoryLayoutManager
        searchCategoryResultAdapter =
            SearchCategoryResultAdapter(requireContext(), this@BaseHomeFeedFragment)
        rvCategoriesResult.adapter = searchCategoryResultAdapter

        rvCategoriesResult.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Example: with 20 items, 5 visible and the first visible at 15, 5 + 15 >= 20, so
                // the next page is requested. first >= 0 rules out the -1 that an empty list
                // returns.
                val visible = categoryLayoutManager.childCount
                val total = categoryLayoutManager.itemCount
                val first = categoryLayoutManager.findFirstVisibleItemPosition()
                // Load the next page once the end of the list is reached
                if (!isLoading && !isLastPage) {
                    if (visible + first >= total && first >= 0) {
                        // A null offset means the first page has been shown, so the next request
                        // asks for page 1. After that, each page adds one.
                        offset = if(offset == null) 1 else (offset ?: 0) + 1

                        pb_loader.visibility = View.VISIBLE

                        // Requests the next page of the current query within the selected
                        // category. The !! throws if no query has been stored yet.
                        requestCategoryList(searchQuery!!, selectedIndexType, offset)
                    }
                }
            }
        })
    }

    private fun setListener() {
        ivSearch.setOnClickListener(this)
        ivBack.setOnClickListener(this)
        ivClearText.setOnClickListener(this)
    }

    /**
     * Shows or hides the bar and the result panel together.
     */
    private fun toggleSearchVisibility(isVisible: Boolean) {
        if (isVisible) {
            incSearchBar.visibility = VISIBLE
            incSearchContent.visibility = VISIBLE
        } else {
            incSearchBar.visibility = GONE
            incSearchContent.visibility = GONE
        }
    }

    /**
     * Reverses the opening steps: removes the blur, reports the closed state, clears the text and
     * results, hides the keyboard, and slides the bar back up by the header height.
     */
    private fun onSearchBarClosed() {
        val container = llFeed.parent as ViewGroup
        container.removeBackgroundBlurr()
        searchViewModel.setSearchViewOpen(false)
        toggleSearchVisibility(false)
        toggleSearchView(true)
        Utils.showKeyboard(requireActivity(), false, ivBack)
        toggleAnimateSearchBar(0f, negateValue(heightToTranslate), 200, false)
    }

    /**
     * Hiding results detaches the current request's observer before clearing, so a response that
     * arrives late cannot refill the lists.
     */
    private fun toggleSearchResults(isShowingSearchResults: Boolean) {
        isCurrentlyShowingSearchView = isShowingSearchResults

        llSearching.visibility = if (isShowingSearchResults) VISIBLE else GONE
        llSearchDefaultState.visibility = if (isShowingSearchResults) GONE else VISIBLE

        if (!isShowingSearchResults) {
            searchResultLiveData?.removeObservers(this@BaseHomeFeedFragment)

            clearAllSearchResults()
        }
    }

    /**
     * Only a true argument does anything. It clears the text, which runs the watcher, and sets
     * searchQuery to "", so the next non-empty text always counts as new.
     */
    private fun toggleSearchView(wasSearching: Boolean) {
        if (wasSearching) {
            llResultNotFound.visibility = GONE

            val length = etSearch.text.toString().trim().length
            if (length > 0) {
                etSearch.setText("")
            }

            searchQuery = ""
            toggleSearchResults(false)
            ivClearText.visibility =
                    if (etSearch.text.toString().trim().isNotEmpty()) VISIBLE else GONE
        }
    }

    private fun toggleAnimateSearchBar(
        startY: Float,
        endY: Float,
        animationDuration: Int,
        shouldOpen: Boolean
    ) {
        // Moves the search bar vertically from startY to endY over the given duration in
        // milliseconds.
        val animator = AnimationUtils.translateY(incSearchBar, startY, endY, animationDuration)
        animator.start()
    }

    /**
     * Starts at -1 so the first user update always differs from it and animates the counter.
     */
    private var freados = -1 // initiated as -1 for the first time.
    private fun observeChildDetails() {
        // Observed with the view lifecycle, so updates stop when the view is destroyed. Null users
        // are ignored.
        mainViewModel.childDetailUpdatedLiveData.observe(viewLifecycleOwner, { updatedUser ->
            updatedUser?.let {
                updateUI(it)
            }
        })
    }

    /**
     * Animates only when the point total changes. The new number is written when the fade starts,
     * and the text fades from transparent to opaque over 1000 ms. fillAfter keeps it opaque
     * afterwards.
     */
    private fun updateUI(user: User) {
        mUser = user
        if (freados != user.freadomPoints) {
            freados = user.freadomPoints
            val fadeIn = AlphaAnimation(0f, 1f)
            fadeIn.duration = 1000
            fadeIn.fillAfter = true
            fadeIn.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                    tvFreados.text = freados.toString()
                }

                override fun onAnimationEnd(animation: Animation?) {
                    tvFreados.alpha = 1f
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }
            })

            tvFreados.startAnimation(fadeIn)
        }
    }

    /**
     * All helper methods
     */

    private fun setUpTabLayoutWithViewPager() {
        // Uses the child fragment manager, so the tab pages belong to this fragment.
        adapter = HomeFeedTabPagerAdapter(
            childFragmentManager,
            requireContext()
        )

        feedViewpager.adapter = adapter
        // With a limit of 4 and four tabs, every page stays created once loaded.
        feedViewpager.offscreenPageLimit = 4
        // Tabs are rebuilt from the pager's adapter here. Titles and listeners are applied after
        // this, so they reach the tabs that exist.
        feedTabLayout.setupWithViewPager(feedViewpager)

        feedViewpager.addOnPageChangeListener(this)
        feedViewpager.disableSwipe(false)

        setTabListener()
        setTitlesAtTabs()


        (activity as NewMainActivity).let {
            // Opens on the tab index the activity reports, with a smooth scroll. The cast fails if
            // the host is not a NewMainActivity.
            changeCurrentTab(it.getCurrentHomePageIndex())
        }
    }

    private fun setTabListener() {

        feedTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            // Only custom tab views that are AppCompatTextView are restyled: grey with a regular
            // font when unselected, purple with a medium font when selected.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val tabs = tab?.customView
                if (tabs is AppCompatTextView) {
                    tabs.setTextColor(ContextCompat.getColor(requireContext(), R.color.tab_color_grey))

                    tabs.typeface =
                            Typeface.createFromAsset(requireActivity().assets, "fonts/Rubik-Regular.ttf")
                }
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {

                requireContext().startHapticAnimation()

                val tabs = tab?.customView
                if (tabs is AppCompatTextView) {
                    tabs.setTextColor(ContextCompat.getColor(requireContext(), R.color.main_tab_color_purple))

                    tabs.typeface =
                            Typeface.createFromAsset(requireActivity().assets, "fonts/Rubik-Medium.ttf")
                }
                tab?.let {
                    // Only position 2, the "Buzz" title, sends the news_ab_test event. Other tabs
                    // get only the haptic feedback and the restyle.
                    if(tab.position == 2)
                    registerTabSelectedEventForNewsTitle(tabTitles[tab.position])


                }
            }
        })
    }

    /**
     * View Pager methods
     */

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    /**
     * Sends a navigation event only on a real change, naming both pages. Example: moving from 0 to
     * 3 sends To "quiz_nav_bar_play" and From "Home Feed page".
     */
    override fun onPageSelected(position: Int) {
        if (position != previousPageIndex) {
            registerTabBarClickCleverTapEvent(getPageName(position), getPageName(previousPageIndex))
        }

        previousPageIndex = position

    }

    override fun onSearchResultClicked(data: Document) {
        Utils.showKeyboard(requireActivity(), false)
        // The document's index picks the destination. A story opens only if it has a story type.
        // Activities and activity packs open the same screen with keys 201 and 202. Any other
        // index does nothing beyond hiding the keyboard.
        when (data.index) {
            "story" -> {
                data.source.storyType?.let {
                    moveToStoryDescFragment(data.id, it)
                }
            }

            "activity" -> {
                moveToActivityOrPackFragment(201, data.id)
            }

            "activity_pack" -> {
                moveToActivityOrPackFragment(202, data.id)
            }

        }
    }

    override fun onNewsFreadsClicked(coordinates: FreadCardCoordinates, freadId: String) {
        Utils.showKeyboard(requireActivity(), false)
        Utils.showLoader(requireActivity(), getString(R.string.loading))

        // The observer is tied to the fragment's lifecycle and fires for each emission, hiding the
        // loader and opening the news screen with the serialized item and its id.
        searchViewModel.getNewsFreadDetails(freadId).observe(this, { resource ->
            Utils.hideLoader()
            val args = Bundle()
            args.putInt("arg_code", 9007)
            args.putString("arg1", JsonUtils.jsonify(resource))
            args.putString("arg2", resource.id)
            (activity as BaseActivity).moveToFlashNewsActivity(args, false)
        })
    }

    override fun onBookmarkClicked(position: Int) {
    }


    /**
     * Runs on the main thread because it moves the pager.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTabChangeEvent(event: TabChange) {
        when (event) {
            is TabChange.ChangeTab -> {
                changeCurrentTab(event.tab)
            }
        }
    }

    private fun changeCurrentTab(tab: Int) {
        // A safe call, so a missing pager view is ignored. The move is animated.
        feedViewpager?.setCurrentItem(tab, true)
    }

    private fun setTitlesAtTabs() {
        // Writes tabTitles by index, which assumes there are at least as many titles as tabs.
        for (i in 0 until feedTabLayout.tabCount) {
            val mTab = feedTabLayout.getTabAt(i)
            val tabs = mTab?.customView

            if (tabs is AppCompatTextView) {
                tabs.text = tabTitles[i]
            }
        }
    }

    /**
     * Clever tap events
     */

    private fun registerTabBarClickCleverTapEvent(toPage: String, fromPage: String) {
        val valueMap = HashMap<String, String>()
        valueMap["To"] = toPage
        valueMap["From"] = fromPage

        sendCleverTapEvent("Navigation to", valueMap)
    }

    /**
     * Positions outside 0 to 3 give an empty name.
     */
    private fun getPageName(position: Int): String {
        return when (position) {
            0 -> "Home Feed page"

            1 -> "Read page"

            2 -> "Buzz fread page"

            3 -> "quiz_nav_bar_play"

            else -> ""
        }
    }

    private fun observeBackPress() {
        // Registers only if no observer is active, so repeated calls do not stack handlers. The
        // emitted value is not used.
        if(!searchViewModel.backPressObservable.hasActiveObservers()) {
            searchViewModel.backPressObservable.observe(
                viewLifecycleOwner,
                { performAction ->

                    if (isCurrentlyShowingSearchView) {
                        llResultNotFound.visibility = GONE
                        toggleSearchResults(!isCurrentlyShowingSearchView)
                        toggleSearchView(isCurrentlyShowingSearchView)

                        etSearch.setText("")

                        searchQuery = ""
                    } else {
                        onSearchBarClosed()
                    }
                }
            )
        }
    }

    /**
     * Needs a connection, or else only a toast is shown. Non-empty text that differs from
     * searchQuery clears old results, sends the search event and requests the first page across
     * all categories. Text equal to searchQuery does nothing, and empty text resets the view.
     */
    private fun performSearch() {
        if (NetworkUtils.isInternetConnected(requireActivity())) {
            val searchText = etSearch.text.toString().trim()

            if (searchText.isNotEmpty() && searchText != searchQuery) {
                clearAllSearchResults()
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

    /**
     * Resets paging, the category selection and the cache, then pushes the emptied lists to both
     * adapters.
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

    /**
     * A null key does nothing. Tapping the already selected category only hides the loader.
     */
    private fun showCategoryList(indexType: String?) {
        indexType?.let {
            // Tapping the already selected category only closes the loader.
            if (indexType != selectedIndexType) {
                selectedIndexType = indexType

                pb_loader.visibility = View.GONE

                // Reuse cached results for this category when available
                if (searchResponseMap.containsKey(selectedIndexType!!)) {
                    searchCategoryResultList.clear()
                    searchCategoryResultList.addAll(searchResponseMap[selectedIndexType!!]!!.documents)
                    searchCategoryResultAdapter?.updateList(searchCategoryResultList)
                    // Restoring from the cache also restores the paging state, so scrolling
                    // continues after the last page loaded for this category.
                    isLastPage = !searchResponseMap[selectedIndexType!!]!!.hasNext
                    offset = searchResponseMap[selectedIndexType!!]!!.offset
                    Utils.hideLoader()
                } else {
                    // An uncached category requests its first page. With no stored query the
                    // request returns early, so the loader is hidden here.
                    requestCategoryList(searchQuery, indexType, null)
                    if (searchQuery == null) Utils.hideLoader()
                }
            } else {
                Utils.hideLoader()
            }
        }
    }

    private var isLastPage = false
    internal fun requestCategoryList(
        searchQuery: String?,
        indexType: String?,
        pageNo: Int?
    ) {
        // isLoading is set before the null check, and the query is stored in the field even when
        // it is null.
        isLoading = true

        AppLog.d(TAG, "Query: $searchQuery")

        val offset = pageNo?.toString()
        this@BaseHomeFeedFragment.searchQuery = searchQuery

        val query = searchQuery ?: return
        // A new LiveData is requested for each call. The observer is added only if the returned
        // one has no active observer, which avoids a duplicate observer on a reused instance.
        searchResultLiveData =
            searchViewModel.requestSearchResultsForQuery(query, indexType, offset)

        if (!searchResultLiveData?.hasActiveObservers()!!) {
            // Observed with the fragment as owner, not the view's lifecycle.
            searchResultLiveData?.observe(this@BaseHomeFeedFragment, { result ->

                if (result != null) {
                    Utils.hideLoader()

                    pb_loader.visibility = View.GONE

                    isLoading = false

                    toggleSearchResults(true)

                    // Paging stops when the server reports no next page.
                    isLastPage = !result.hasNext

                    result.result.total?.let {
                        // A total of 0 clears everything and shows the not-found view in place of
                        // the results.
                        if (it == 0L) {
                            clearAllSearchResults()

                            llResultNotFound.visibility = VISIBLE
                            llSearching.visibility = GONE
                        } else {
                            llResultNotFound.visibility = GONE

                            tvTotalResultNo.text = "Found ${result.result.total} results"
                            val counts = result.result.counts
                            if (!counts.isNullOrEmpty()) {
                                // A response with category counts is treated as a fresh query. The
                                // cache is reset, and the first count's key becomes the selected
                                // category shown in the strip.
                                clearAllSearchResults()

                                selectedIndexType = counts[0].key
                                shadow_separate.visibility = VISIBLE
                                searchCategoryList.addAll(counts)
                                searchCategoryAdapter?.updateList(searchCategoryList)
                            }
                        }
                    }

                    val documents = result.result.documents
                    // Documents are used only when the response count is at least 1 and the
                    // document list is non-null.
                    if (documents != null && result.count >= 1) {
                        // For a category that is already cached, the page is appended and its
                        // offset and hasNext are updated. Example: after page 1 of "story", offset
                        // becomes 1 and the new documents follow the first page.
                        if (searchResponseMap.containsKey(selectedIndexType)) {
                            searchResponseMap[selectedIndexType]!!.offset =
                                this@BaseHomeFeedFragment.offset ?: 0
                            searchResponseMap[selectedIndexType]!!.hasNext = result.hasNext

                            searchResponseMap[selectedIndexType]!!.documents.addAll(documents)
                        } else {
                            if (documents.isNotEmpty()) {
                                // A new cache entry is keyed by the first document's index, not by
                                // selectedIndexType. The cast requires the list to be an
                                // ArrayList.
                                searchResponseMap[documents[0].index] =
                                    SavedSearchResults(
                                        documents as ArrayList,
                                        this@BaseHomeFeedFragment.offset ?: 0,
                                        !isLastPage
                                    )
                            }
                        }

                        // The visible list is rebuilt from the cache for the selected category, so
                        // it stays empty if that key has no entry.
                        searchCategoryResultList.clear()
                        if (searchResponseMap[selectedIndexType] != null) {
                            searchCategoryResultList.addAll(searchResponseMap[selectedIndexType]!!.documents)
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

    /**
     * Opens the story screen with the story type as arg1, the story id as arg2, and "Search page"
     * as the source values.
     */
    private fun moveToStoryDescFragment(data: String, storyType: String) {
        Utils.showKeyboard(requireActivity(), false)
        val intent = Intent(activity, StoriesActivity::class.java)
        intent.putExtra("arg_code", 6004)
        intent.putExtra("arg1", storyType)
        intent.putExtra("arg2", data)
        intent.putExtra("arg3", true)
        intent.putExtra("arg5", "Search page")
        intent.putExtra("arg6", "Search page")

        startActivity(intent)
    }

    /**
     * Opens the activity or pack detail screen. key tells the two kinds apart and arg1 carries the
     * item id.
     */
    private fun moveToActivityOrPackFragment(key: Int, data: String) {

        Utils.showKeyboard(requireActivity(), false)
        val intent = Intent(activity, ActivitiesOrThemeDetailActivity::class.java)

        intent.putExtra("arg_code", 1004)
        intent.putExtra("requested_from", 2)
        intent.putExtra("key", key)
        intent.putExtra("arg1", data)

        startActivity(intent)
    }

    /**
     * The search event records the selected child id from preferences along with the searched
     * text.
     */
    private fun registerSearchContentCleverTapEvent(searchText: String) {
        val childId = Prefs.getPrefsString("selectedChildId")

        val valueMap = HashMap<String, String>()
        valueMap["child_id"] = childId
        valueMap["source_page_id"] = "Search page"
        valueMap["searchtext"] = searchText

        sendCleverTapEvent("Search", valueMap)
    }

    private fun registerTabSelectedEventForNewsTitle(tabName: String) {

        val valueMap = HashMap<String, String>()
        valueMap["tab_name"] = tabName

        sendCleverTapEvent("news_ab_test", valueMap)

    }
}
