/*
 * Shows a flash-news screen: a horizontal row of today's news cards above a vertical, paged list
 * of archived cards, with an animated loading screen when no cards are held yet. After the first
 * layout it records the positions and sizes of several flash icons. It then either shows lists it
 * already holds through updateUI, or runs the loader, which fires the today and archived requests
 * together and starts a 3-second timer. dismissLoadingScreen continues only when the timer and
 * both responses have arrived, and then sets hideLoaderView so the pulsing circle loop ends in
 * collapseCircles and animateNewsFreadsScreen. Touches and swipes on the scroll view expand the
 * archived list over the header and collapse it again, tracked by isAnimating, isExpanded and
 * isOverSCrolled. Opening a card passes the whole list, the position and the card coordinates to
 * another screen and logs start events that share one view id.
 */
package com.application.freadom.fragments.flashQuizFlow

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.core.view.GestureDetectorCompat
import androidx.fragment.app.viewModels
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.application.freadom.R
import com.application.freadom.activities.BaseActivity
import com.application.freadom.adapters.NewsFreadsAdapter
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.customviews.OverScrollNestedScrollView
import com.application.freadom.extensions.getUser
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.modals.FreadCardCoordinates
import com.application.freadom.modals.response.newsFreadFlow.NewsFreadDetail
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.utils.helper.OnSwipeListener
import com.application.freadom.viewmodels.freads.NewsFreadViewModel
import com.application.freadom.viewmodels.onboarding.UserViewModel

import io.branch.referral.util.BranchEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

import kotlinx.android.synthetic.main.fragment_flash_news.*

class FlashNewsFragment: BaseFragment(),View.OnClickListener,View.OnTouchListener, OverScrollNestedScrollView.OverScrollListener, ViewTreeObserver.OnScrollChangedListener{
    private val MIN_LOADING_SCREEN_DURATION =
        3000L //minimum loading screen duration in milliseconds exclusive of API call response duration.
    private val FLASH_ICON_ANIM_DURATION = 500L
    private val COLLAPSE_EXPAND_ANIM_DURATION = 400L
    private val ANIM_DELAY_DEFAULT = 300L
    // Scale range for the loader pulse: the loop alternates between shrinking the three circles to
    // 0.6 and growing them back to 1.0.
    private val CIRCLE_SCALE_RATIO_MIN = 0.6f
    private val CIRCLE_SCALE_RATIO_MAX = 1.0f
    private val CIRCLE_ANIM_DURATION = 1000L

    // Top margin applied to iv_flash_icon from argument arg1, so the icon starts where the caller
    // placed it.
    private var mFlashTopMargin: Int = 0
    private var headerHeight: Int = 0
    private var finalFlashWidth: Int = 0
    private var finalFlashHeight: Int = 0
    // Position and size of ivFlashIconBig after layout; the expand animation scales it toward the
    // ivFlashIconSmall values below.
    private var finalFlashIconX: Float = 0F
    private var finalFlashIconY: Float = 0F
    private var finalFlashSmallWidth: Int = 0
    private var finalFlashSmallHeight: Int = 0
    private var finalFlashIconSmallX: Float = 0F
    private var finalFlashIconSmallY: Float = 0F

    // Set once the loader may go; the circle loop reads it after each grow pass and then collapses
    // the circles instead of pulsing again.
    internal var hideLoaderView = false

    // Position and size of iv_flash_loader, the spot the starting flash icon moves to during
    // loading.
    private var loadingFlashWidth: Int = 0
    private var loadingFlashHeight: Int = 0
    private var loadingFlashIconX: Float = 0F
    private var loadingFlashIconY: Float = 0F
    // Position and size of iv_flash_icon as laid out with mFlashTopMargin, the starting point of
    // the loading animation.
    private var initialFlashWidth: Int = 0
    private var initialFlashHeight: Int = 0
    private var initialFlashIconX: Float = 0F
    private var initialFlashIconY: Float = 0F
    // True once MIN_LOADING_SCREEN_DURATION has passed; one of the three flags
    // dismissLoadingScreen waits for.
    private var isAnimationCompleted = false
    // True only while the scroll view sits at the top and a vertical over-scroll was clamped; a
    // downward swipe collapses the expanded list only then.
    private var isOverSCrolled = false

    // Archived cards from every page fetched so far; each successful page is appended here before
    // the adapter is refreshed.
    private var newsFreadArchivedDataList: MutableList<NewsFreadDetail> = mutableListOf()
    // Today's cards; null before the first response, and an empty list after an empty or failed
    // response.
    private var newsFreadDataList: List<NewsFreadDetail>? = null
    // Set by the response handlers, error paths included, so a failed request still lets the
    // loader finish.
    private var isNewsFreadReceived = false
    private var isArchivedReceived = false
    private lateinit var newsFreadViewModel: NewsFreadViewModel
    // Guards requestArchivedNewsFreadsList so only one archived page request runs at a time;
    // cleared in both response paths.
    private var isLoading = false
    // isAnimating blocks a second expand while one runs; isExpanded changes only when the alpha
    // animation ends.
    private var isAnimating = false
    private var isExpanded = false

    private var visibleItemCount = 0 //number of visible items on screen
    private var totalItemCount = 0 //total number of items in adapter
    private var pastVisibleItems = 0 //index from which items are visible on screen
    private var offset = 0    // offset or page number for data on pagination
    private var hasNext =
        false    //check whether any more items present for paging in server or not.


    // The same adapter class serves both lists; the showNonArchivedView flag selects the card
    // style, and each instance has its own click handler.
    private lateinit var newsFreadsAdapter: NewsFreadsAdapter
    private lateinit var newsFreadsArchivedAdapter: NewsFreadsAdapter
    // Argument bundle for the detail screen, rebuilt on every card click.
    private var data: Bundle? = null
    private lateinit var gestureDetectorCompat: GestureDetectorCompat // Detects Swipe Gestures on the screen
    private lateinit var layoutManager: LinearLayoutManager //layout manager for RecyclerView
    // Name of the screen the user came from, sent as the destination of the navigation event when
    // closing.
    private var requestedTabFromHome: String = "Home page"
    // Lets the first tap on the pull-up prompt end the loader when there are no today cards; the
    // tap clears it, so it works once.
    private var isInitialLoaderAnimation = true
    // Random view id made per card open by the first analytics call and reused by the other two
    // calls from the same click.
    private lateinit var startNewsId: String

    companion object{
        /**
         * Attaches args unchanged; extractArguments reads arg1 as the icon top margin and arg2 as
         * the source screen name.
         */
        fun newInstance(args: Bundle?): FlashNewsFragment{
            val flashNewsFragment = FlashNewsFragment()
            flashNewsFragment.arguments = args
            return flashNewsFragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_flash_news, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments are read before initComponents because the top margin is applied to the icon
        // there, before the layout pass that records coordinates.
        extractArguments()
        initComponents()
    }



    override fun onClick(view: View?) {
        when (view) {
            // Closing logs a navigation event with requestedTabFromHome as the destination and
            // this screen as the source.
            iv_cancel -> {
                navigateBack()
                registerTabBarClickCleverTapEvent(
                    requestedTabFromHome,
                    "News fread page"
                )
            }
            iv_leaderboard -> {
                registerEventForStreaksLeaderBoardOpenCleverTap()
                openFragment(9002, null)
            }
            iv_flash_info_1, iv_flash_info -> {
                showFlashPopUp()
            }
            tvScrollUpOldFreads -> {
                // Acts only when there are no today cards and the flag is still set, so a tap can
                // end the circle loop just once.
                if (isNewsFreadEmpty() && isInitialLoaderAnimation) {
                    isInitialLoaderAnimation = false
                    hideLoaderView = true
                }

            }
            // Opens a web form in the host activity with the child name, selected child id and
            // phone number as query parameters; the name and phone are URL-encoded first.
            iv_share_newsfread -> {
                val data = Bundle()

                data.putString(
                    "webview_url",
                    "https://forms.example/to/FORM_ID?child_name=${
                        Uri.encode(getUser(requireContext())?.name ?: "")
                    }&Child_id=${Prefs.getPrefsString("selectedChildId")}&phone_number=${Uri.encode(Prefs.getPrefsString(
                        "userPhone"
                    ))}"
                )
                (activity as BaseActivity).moveToWebViewActivity(data, false)
            }
        }
    }

    // Opened by either info icon; shows the flash description string in a dialog with the app icon
    // and an ok label.
    private fun showFlashPopUp() {
        Utils.showAlertDialog(
            activity,
            getString(R.string.title_flash_info_description),
            ContextCompat.getDrawable(
                requireActivity(),
                R.mipmap.ic_app_launcher_rounded
            ),
            true,
            null,
            "ok"
        )
    }

    // Any touch while collapsed and idle starts the expand, and the event still goes on to the
    // gesture detector. Returning !isExpanded consumes touches until the expand finishes, so the
    // scroll view scrolls only once expanded. An exception is logged and the touch is consumed.
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        AppLog.i("TAG", "inside ontouch")
        try {
            if (!isExpanded && !isAnimating) {
                isOverSCrolled = false
                animateTodayNewsFeedsToTop()
            }
            gestureDetectorCompat.onTouchEvent(event)
        } catch (e: Exception) {
            AppLog.e("error: ${e.printStackTrace()}")
            return true
        }
        return !isExpanded
    }

    override fun onOverScrolled(
        scrollX: Int,
        scrollY: Int,
        clampedX: Boolean,
        clampedY: Boolean
    ) {
        AppLog.i("over_scroll", "y scroll: $scrollY ,is clamped: $clampedY")
        // Example: pulling down at the very top reports scrollY 0 with clampedY true and sets the
        // flag; any other over-scroll clears it.
        if (scrollY == 0 && clampedY) {
            isOverSCrolled = true
        } else {
            isOverSCrolled = false
        }
    }

    // Falls back to a top margin of 0 and the source name Home page when a key is missing.
    private fun extractArguments() {
        if (arguments != null) {
            val data = requireArguments()
            mFlashTopMargin = data.getInt("arg1", 0)
            requestedTabFromHome = data.getString(
                "arg2",
                "Home page"
            )
        }
    }

    // Wires clicks, adapters, the top margin, the view model, the paging scroll listener and the
    // gesture detector, then waits for layout. Nested scrolling is turned off on the container and
    // both lists, so the outer OverScrollNestedScrollView does the scrolling.
    private fun initComponents() {
        nsvNewsFreadContainer.isNestedScrollingEnabled = false
        rv_archived_freads.isNestedScrollingEnabled = false
        rv_todays_freads.isNestedScrollingEnabled = false
        iv_cancel.setOnClickListener(this)
        iv_leaderboard.setOnClickListener(this)
        iv_flash_info.setOnClickListener(this)
        iv_flash_info_1.setOnClickListener(this)
        iv_share_newsfread.setOnClickListener(this)
        initAdapter()
        (iv_flash_icon.layoutParams as RelativeLayout.LayoutParams).apply {
            topMargin = mFlashTopMargin
        }.also {
            iv_flash_icon.layoutParams = it
        }

        newsFreadViewModel = ViewModelProvider(this).get(NewsFreadViewModel::class.java)
        // Scroll changes drive archived paging through onScrollChanged.
        nsvNewsFreadContainer.viewTreeObserver.addOnScrollChangedListener(this)
        initAdapter()
        setGestureDetector()
        // Must come after the margin change, because the coordinates are read in the next global
        // layout.
        configureInitialViewPositions()

        observeCurrentChild()

    }

    // Today's cards scroll horizontally and archived cards vertically; the vertical manager is
    // kept in layoutManager for the paging check in onScrollChanged.
    private fun initAdapter() {
        newsFreadsAdapter =
            NewsFreadsAdapter(
                requireActivity(),
                { onNewsFreadClicked(it) },
                showNonArchivedView = true
            )
        rv_todays_freads.apply {
            layoutManager =
                LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            adapter = newsFreadsAdapter
        }
        newsFreadsArchivedAdapter =
            NewsFreadsAdapter(
                requireActivity(),
                { onArchivedNewsFreadClicked(it) },
                showNonArchivedView = false
            )

        layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        rv_archived_freads.layoutManager = layoutManager
        rv_archived_freads.adapter = newsFreadsArchivedAdapter
        rv_archived_freads.isNestedScrollingEnabled = false // Prevent inner nested scroll.
    }

    // Sets the final screen without animation from lists already held. With today cards, they are
    // shown, and the pull-up prompt appears in black only when archived cards exist. Without today
    // cards, that row is removed; with archived cards the archived list is shown directly under a
    // white prompt, and with neither list only the prompt is hidden.
    private fun updateUI() {
        if (!isNewsFreadEmpty()) {
            AppLog.i("TAG", "fread list size:${newsFreadDataList!!.size}")
            newsFreadsAdapter.updateList(newsFreadDataList)
            showNewsFreads()
            if (!newsFreadArchivedDataList.isNullOrEmpty()) {
                AppLog.i("TAG", "archived list size:${newsFreadArchivedDataList!!.size}")
                tvScrollUpOldFreads.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black_text))
                hideArchivedFreadPullUp(false)
                newsFreadsArchivedAdapter.updateList(newsFreadArchivedDataList)
            } else {
                hideArchivedFreadPullUp(true)
            }

        } else {//if news fread is empty then show arch
            rv_todays_freads.visibility = View.GONE
            if (!newsFreadArchivedDataList.isNullOrEmpty()) { //archived freads only
                tvScrollUpOldFreads.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
                newsFreadsArchivedAdapter.updateList(newsFreadArchivedDataList)
                hideArchivedFreadPullUp(false)
                showArchivedFreadsOnly()
            } else {
                hideArchivedFreadPullUp(true)
            }
        }

    }

    // Final visibilities for the today view: the archived list stays hidden behind the prompt, and
    // the loader views and moving icons are hidden.
    private fun showNewsFreads() {
        tv_find_story.setText("Today’s \nFlash News")
        iv_cancel.visibility = View.VISIBLE
        cv_bg_container.visibility = View.VISIBLE
        rl_flashnews_container.visibility = View.VISIBLE
        iv_leaderboard.visibility = View.VISIBLE
        iv_share_newsfread.visibility = View.VISIBLE
        ivFlashIconBig.visibility = View.VISIBLE
        tvScrollUpOldFreads.visibility = View.VISIBLE
        rv_archived_freads.visibility = View.INVISIBLE
        rl_freadloader_view.visibility = View.INVISIBLE
        ivFlashIconBigDummy.visibility = View.INVISIBLE
        iv_flash_icon.visibility = View.INVISIBLE

    }

    // Final visibilities when only archived cards exist: the list is shown at once, and today's
    // row and the prompt are removed.
    private fun showArchivedFreadsOnly(){
        tv_find_story.text = "Archived \nFlash News"
        iv_cancel.visibility = View.VISIBLE
        cv_bg_container.visibility = View.VISIBLE
        rl_flashnews_container.visibility = View.VISIBLE
        iv_leaderboard.visibility = View.VISIBLE
        iv_share_newsfread.visibility = View.VISIBLE
        ivFlashIconBig.visibility = View.VISIBLE
        rv_archived_freads.visibility = View.VISIBLE
        rv_todays_freads.visibility = View.GONE
        tvScrollUpOldFreads.visibility = View.INVISIBLE
        rl_freadloader_view.visibility = View.INVISIBLE
        ivFlashIconBigDummy.visibility = View.INVISIBLE
        iv_flash_icon.visibility = View.INVISIBLE

    }


    // Loads the selected child from the user view model on an IO thread and shows its streak on
    // the main thread; errors are only logged.
    private fun observeCurrentChild() {
        val userViewModel by viewModels<UserViewModel>()
        compositeDisposable.add(
            userViewModel.getUser(Prefs.getPrefsString("selectedChildId"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    triggerUpdateDetails(it)
                }, {
                    AppLog.e("TAG", "Error: Child Details :${it.localizedMessage}")
                })
        )
    }

    // A null child leaves the streak labels unchanged; the main label gets a Days suffix, so a
    // streak of 5 shows as 5 Days.
    private fun triggerUpdateDetails(child: User?) {
        child?.let {
            tv_streak_count.text = child.streak.toString()
            val streakCountText = child.streak.toString() + " Days"
            tv_streak_count_main.text =
                streakCountText
        }
    }

    // An upward swipe while collapsed and idle expands; a downward swipe collapses only when
    // expanded and after a top over-scroll. The flags are reset here, so each new view starts
    // collapsed.
    private fun setGestureDetector() {
        gestureDetectorCompat =
            GestureDetectorCompat(activity, object : OnSwipeListener() {
                override fun onSwipe(direction: Direction?): Boolean {
                    AppLog.i("TAG", "inside on swipe gesture detector $direction $isExpanded")

                    if (direction == Direction.up && !isExpanded && !isAnimating) {
                        isOverSCrolled = false
                        animateTodayNewsFeedsToTop()
                        return true
                    } else if (direction == Direction.down && isExpanded && isOverSCrolled) {
                        animateArchivedFeedsToBottom()
                        return true
                    }
                    return false
                }

            })
        isAnimating = false
        isExpanded = false
        isOverSCrolled = false
        nsvNewsFreadContainer.setOnTouchListener(this)
        nsvNewsFreadContainer.setOverScrollListener(this)
    }

    private fun isNewsFreadEmpty(): Boolean {
        return newsFreadDataList.isNullOrEmpty()
    }


    // Positions and sizes are known only after measuring, so the work runs in the first global
    // layout callback, which removes itself so it runs once. With both lists still empty, as on a
    // first visit, the loading screen starts. Otherwise lists this instance kept from an earlier
    // view are shown through updateUI.
    private fun configureInitialViewPositions() {
        if (isAdded) {
            requireView().viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (isAdded) {
                        if (view == null) return

                        if (view!!.viewTreeObserver != null) {
                            requireView().viewTreeObserver.removeOnGlobalLayoutListener(this)
                            getItemCoordinates()
                            if (isNewsFreadEmpty() && newsFreadArchivedDataList.isNullOrEmpty()) {
                                initLoadingScreen()
                            } else {
                                updateUI()
                            }
                        }
                    }
                }

            })
        }
    }


    // Snapshots the layout values the animations read; x and y are each view's position in its
    // parent, including any translation.
    private fun getItemCoordinates() {
        headerHeight = ll_details.height
        initialFlashIconX = iv_flash_icon.x
        initialFlashIconY = iv_flash_icon.y
        initialFlashWidth = iv_flash_icon.width
        initialFlashHeight = iv_flash_icon.height
        loadingFlashIconX = iv_flash_loader.x
        loadingFlashIconY = iv_flash_loader.y
        loadingFlashWidth = iv_flash_loader.width
        loadingFlashHeight = iv_flash_loader.height
        finalFlashIconX = ivFlashIconBig.x
        finalFlashIconY = ivFlashIconBig.y
        finalFlashWidth = ivFlashIconBig.width
        finalFlashHeight = ivFlashIconBig.height
        finalFlashIconSmallX = ivFlashIconSmall.x
        finalFlashIconSmallY = ivFlashIconSmall.y
        finalFlashSmallWidth = ivFlashIconSmall.width
        finalFlashSmallHeight = ivFlashIconSmall.height
    }

    // After 3000 ms marks the minimum loading time as done and tries to dismiss;
    // dismissLoadingScreen checks isAdded, because the posted block runs even if the fragment has
    // gone.
    private fun registerLoaderDismissHandler() {
        Handler().postDelayed({
            isAnimationCompleted = true
            dismissLoadingScreen()
        }, MIN_LOADING_SCREEN_DURATION)
    }

    // item must be a FreadCardCoordinates, or the cast throws. The detail screen gets the whole
    // today list as JSON in arg1, the tapped position in arg2 and the card coordinates in arg3,
    // and the pager's isCardAnimated flag is reset first.
    private fun onNewsFreadClicked(item: Any?) {
        item?.let {
            val coordinates = item as FreadCardCoordinates
            if (!newsFreadDataList.isNullOrEmpty()) {
                // Order matters: the first call makes a new view id that the next two calls reuse.
                registerEventForNewsFreadOpenCleverTap(newsFreadDataList!![coordinates.position])
                registerEventForNewsFreadOpenFirebaseFacebook(newsFreadDataList!![coordinates.position])
                registerEventForNewsFreadOpenBranch(newsFreadDataList!![coordinates.position])

            }
            data = Bundle()
            data!!.putString(
                "arg1",
                JsonUtils.jsonify(newsFreadDataList)
            )
            data!!.putInt("arg2", coordinates.position)
            data!!.putString(
                "arg3",
                JsonUtils.jsonify(coordinates)
            )
            AppLog.i("TAG", "coordinates: ${JsonUtils.jsonify(coordinates)}")
            NewsFreadDetailPagerAdapterFragment.isCardAnimated = false
            openFragment(9004, data)
        }
    }


    // Same bundle layout as today's cards but built from the archived list, so arg2 indexes into
    // every page loaded so far.
    private fun onArchivedNewsFreadClicked(item: Any?) {
        item?.let {
            val coordinates = item as FreadCardCoordinates
            if (!newsFreadArchivedDataList.isNullOrEmpty() && coordinates.position == 0) {
                registerEventForNewsFreadOpenCleverTap(newsFreadArchivedDataList[coordinates.position])
                registerEventForNewsFreadOpenFirebaseFacebook(newsFreadArchivedDataList[coordinates.position])
                registerEventForNewsFreadOpenBranch(newsFreadArchivedDataList[coordinates.position])

            }
            data = Bundle()
            data!!.putString(
                "arg1",
                JsonUtils.jsonify(newsFreadArchivedDataList)
            )
            data!!.putInt("arg2", coordinates.position)
            data!!.putString(
                "arg3",
                JsonUtils.jsonify(coordinates)
            )
            NewsFreadDetailPagerAdapterFragment.isCardAnimated = false

            openFragment(9004, data)
            AppLog.d(
                "newsFreadArchivedDataList",
                JsonUtils.jsonify(newsFreadArchivedDataList)
            )
        }
    }

    // Success and failure both end in updateTodaysNewsFreads; a failure passes null and is treated
    // like a day with no cards.
    private fun requestTodayNewsFreadList() {
        compositeDisposable.add(
            newsFreadViewModel.requestTodayNewsFreadList(
                getUser(requireContext())?.grade?.gradeId ?: ""
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({

                    updateTodaysNewsFreads(it)
                },
                    {

                        updateTodaysNewsFreads(null)
                    })
        )
    }

    // Marks today's response as received, keeps an empty list for null or empty data, and pushes
    // non-empty data to the adapter before trying to dismiss the loader.
    private fun updateTodaysNewsFreads(newsFreads: List<NewsFreadDetail>?) {
        isNewsFreadReceived = true
        AppLog.i("inside update news freads")
        if (newsFreads.isNullOrEmpty()) {
            newsFreadDataList = mutableListOf()
        } else {
            this.newsFreadDataList = newsFreads
            newsFreadsAdapter.updateList(newsFreadDataList)
        }
        dismissLoadingScreen()
    }

    // Fetches the archived page at offset. offset advances only when the server reports more
    // pages: a reply with offset 2 and hasNext sets offset to 3 for the next call. With no more
    // pages it stays put, and onScrollChanged stops asking. A null response leaves
    // isArchivedReceived unchanged.
    private fun requestArchivedNewsFreadsList() {
        if (isLoading) return
        isLoading = true

        Utils.showLoader(activity, getString(R.string.loading))
        compositeDisposable.add(
            newsFreadViewModel.requestArchivedNewsFreadList(
                getUser(requireContext())?.grade?.gradeId ?: "",
                offset
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    isLoading = false
                    response?.let {
                        hasNext = it.hasNext()
                        if (hasNext) offset = it.offset!! + 1
                        // Pages are appended, so the list grows across calls;
                        // updateArchivedNewsFreads then receives this same list.
                        this.newsFreadArchivedDataList.addAll(it.result!!)
                        updateArchivedNewsFreads(this.newsFreadArchivedDataList)
                    }
                }, {

                    isLoading = false
                    updateArchivedNewsFreads(this.newsFreadArchivedDataList)
                })
        )
    }

    // Marks the archived response as received; for a non-empty list it recomputes the date headers
    // and refreshes the adapter, then tries to dismiss the loader.
    private fun updateArchivedNewsFreads(newsFreadsList: MutableList<NewsFreadDetail>?) {
        isArchivedReceived = true
        AppLog.i("inside update archived news freads")
        // An empty list resets the archived list; a failed page passes the current list, so
        // earlier pages are kept.
        if (newsFreadsList.isNullOrEmpty()) {
            newsFreadArchivedDataList = mutableListOf()
        } else {
            newsFreadArchivedDataList = newsFreadsList
            updateShowHeaderStatus(newsFreadsList)
            newsFreadsArchivedAdapter.updateList(newsFreadsList)
        }
        dismissLoadingScreen()
    }


    // Expects a non-empty list. Marks the first card and every card whose date differs from the
    // one before: dates A, A, B give headers on the first and third cards. This loop does not
    // clear flags that are already true.
    private fun updateShowHeaderStatus(newsFreadsList: List<NewsFreadDetail>) {
        newsFreadsList[0].showHeaderDate = true
        for (i in 1 until newsFreadsList.size) {
            if (newsFreadsList[i].date != newsFreadsList[i - 1].date) {
                newsFreadsList[i].showHeaderDate = true
            }
        }
    }

    // Expands the archived list: the header height shrinks, the archived views fade in and the big
    // flash icon shrinks, each over 400 ms. isAnimating is set here and cleared when the alpha
    // animation ends.
    private fun animateTodayNewsFeedsToTop() {
        isAnimating = true
        collapseFeedsHeader(false)
        alphaAnimateNewsFreadViews(false)
        try {
            animateFlashIcon(false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Animates header of today's feed.
     * @param shouldReverse when true animates it back to expanded state.
     */
    private fun collapseFeedsHeader(shouldReverse: Boolean) {
        // Example: with headerHeight 300, the forward run sets the ll_details height from 300 down
        // to 0, and the reverse run goes from 0 to 300. headerHeight stays 0 until the first
        // layout has been measured.
        if (isAdded) {
            val anim =
                ValueAnimator.ofInt(
                    if (shouldReverse) 0 else headerHeight,
                    if (shouldReverse) headerHeight else 0
                )
            anim.addUpdateListener { valueAnimator ->
                val tmpHeight = valueAnimator.animatedValue as Int
                // The animator can still tick after the fragment leaves, so each frame checks
                // isAdded before touching the view.
                if (isAdded) {
                    val layoutParams = ll_details.layoutParams as RelativeLayout.LayoutParams
                    layoutParams.height = tmpHeight
                    ll_details.layoutParams = layoutParams
                }
            }
            anim.duration = COLLAPSE_EXPAND_ANIM_DURATION
            anim.start()
        }
    }

    // Forward (false) fades from 0 to 1, and reverse from 1 to 0. When today cards exist, the
    // archived list follows alpha and the pull-up prompt does the opposite, so at alpha 0.25 the
    // prompt shows at 0.75. In archived-only mode both keep their alpha.
    private fun alphaAnimateNewsFreadViews(shouldReverse: Boolean) {
        val anim =
            ValueAnimator.ofFloat(if (shouldReverse) 1f else 0f, if (shouldReverse) 0f else 1f)
        anim.addUpdateListener { valueAnimator ->
            if (isAdded) {
                val alpha = valueAnimator.animatedValue as Float
                if (!isNewsFreadEmpty() && isAdded) {
                    rv_archived_freads.alpha = alpha
                    tvScrollUpOldFreads.alpha = (1 - alpha)
                }
                shadow_seperator.alpha = alpha
                tvFlashNewsHeadingSmall.alpha = alpha
                viewWhiteBg.alpha = alpha
            }
        }
        anim.duration = COLLAPSE_EXPAND_ANIM_DURATION
        anim.addListener(object : AnimatorListenerAdapter() {
            // These views are made visible at the start so the fade can be seen; the end handler
            // hides what the final state does not need.
            override fun onAnimationStart(animation: Animator?) {
                super.onAnimationStart(animation)
                tvFlashNewsHeadingSmall.visibility = View.VISIBLE
                rv_archived_freads.visibility = View.VISIBLE
                viewWhiteBg.visibility = View.VISIBLE
            }

            // isExpanded becomes true after a forward run and false after a reverse one; the
            // over-scroll flag is reset, so a new pull is needed to collapse again.
            override fun onAnimationEnd(animation: Animator?) {
                super.onAnimationEnd(animation)
                if (isAdded) {
                    isAnimating = false
                    isExpanded = !shouldReverse
                    isOverSCrolled = false
                    if (shouldReverse) {
                        if (!isNewsFreadEmpty()) {
                            tvScrollUpOldFreads.visibility = View.VISIBLE
                            rv_archived_freads.visibility = View.INVISIBLE
                        } else {
                            tvScrollUpOldFreads.visibility = View.INVISIBLE
                        }
                    } else {
                        tvScrollUpOldFreads.visibility = View.INVISIBLE
                    }
                }
            }
        })
        anim.start()
    }

    // Scales ivFlashIconBig between full size and the ivFlashIconSmall size. With widths 200 and
    // 80, scale X runs from 1 to 0.4 forward and from 0.4 to 1 in reverse. The pivot sits at 40%
    // of the height (height / 2.5), so the icon shrinks toward that point.
    private fun animateFlashIcon(shouldReverse: Boolean) {
        ivFlashIconBig.pivotY = finalFlashHeight / 2.5f
        val scaleXStart =
            if (shouldReverse) (finalFlashSmallWidth / finalFlashWidth.toFloat()) else 1f
        val scaleXFinal =
            if (shouldReverse) 1f else (finalFlashSmallWidth / finalFlashWidth.toFloat())
        val anim = ObjectAnimator.ofFloat(ivFlashIconBig, View.SCALE_X, scaleXStart, scaleXFinal)
        anim.duration = COLLAPSE_EXPAND_ANIM_DURATION
        anim.interpolator = FastOutSlowInInterpolator()
        anim.start()

        val scaleYStart =
            if (shouldReverse) (finalFlashSmallHeight / finalFlashHeight.toFloat()) else 1f
        val scaleYFinal =
            if (!shouldReverse) (finalFlashSmallHeight / finalFlashHeight.toFloat()) else 1f
        val anim2 = ObjectAnimator.ofFloat(ivFlashIconBig, View.SCALE_Y, scaleYStart, scaleYFinal)
        anim2.duration = COLLAPSE_EXPAND_ANIM_DURATION
        anim2.interpolator = FastOutSlowInInterpolator()
        anim2.start()

        val finalDivi = if (shouldReverse) (finalFlashSmallHeight) else (finalFlashHeight)
        val startHeight = if (shouldReverse) (finalFlashHeight) else (finalFlashSmallHeight)
        val scaleRatioY = startHeight / finalDivi.toFloat()
        AppLog.i("scale ratio ,y: $scaleRatioY")

        val translateYEndRelative = if (shouldReverse) {
            //translations done for reverse animation
            (finalFlashIconSmallY - finalFlashIconY - finalFlashHeight * (1 - scaleRatioY / 2)) + Utils.dpToPxFloat(
                50f
            )
        } else {
            //translations done for forward animation
            (finalFlashIconY - finalFlashIconSmallY - finalFlashSmallHeight * (1 - (scaleRatioY) / 2)) + Utils.dpToPxFloat(
                50f
            )
        }

        val animTranslationY =
            ObjectAnimator.ofFloat(0f, translateYEndRelative)
        animTranslationY.interpolator = FastOutSlowInInterpolator()
        animTranslationY.duration = COLLAPSE_EXPAND_ANIM_DURATION
        animTranslationY.start()
    }

    // Collapses back to today's view with the same three animations as animateTodayNewsFeedsToTop,
    // run in reverse.
    private fun animateArchivedFeedsToBottom() {
        collapseFeedsHeader(true)
        alphaAnimateNewsFreadViews(true)
        try {
            animateFlashIcon(true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Uses INVISIBLE rather than GONE, so the prompt keeps its space in the layout.
    private fun hideArchivedFreadPullUp(hide: Boolean) {
        tvScrollUpOldFreads.visibility = if (hide) View.INVISIBLE else View.VISIBLE
    }

    // Starts the loading screen: hides the top icons and circles, starts the minimum-time timer,
    // starts the icon animation after 300 ms and fires both list requests at once. Whichever of
    // the timer and the two responses finishes last ends the loader through dismissLoadingScreen.
    private fun initLoadingScreen() {
        iv_leaderboard.visibility = View.INVISIBLE
        iv_share_newsfread.visibility = View.INVISIBLE
        iv_circle1.visibility = View.INVISIBLE
        iv_circle2.visibility = View.INVISIBLE
        iv_circle3.visibility = View.INVISIBLE
        iv_flash_loader.visibility = View.INVISIBLE
        registerLoaderDismissHandler()
        Handler().postDelayed({
            try {
                animateLoadingScreen()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, ANIM_DELAY_DEFAULT)
        requestTodayNewsFreadList()
        requestArchivedNewsFreadsList()

    }

    // Moves iv_flash_icon into the loader spot over 500 ms. The loader view and circles appear
    // when it starts, and iv_flash_loader takes its place when it ends. The pivot is set to a
    // quarter of the icon size before scaling.
    private fun animateLoadingScreen() {
        if (isAdded) {
            val xScale: Float = (loadingFlashWidth / initialFlashWidth).toFloat()
            val yScale: Float = (loadingFlashHeight / initialFlashHeight).toFloat()
            AppLog.e("dp to px conversion for 10dp ${Utils.dpToPxFloat(10f)}")
            AppLog.e(
                "sreen width height ${Utils.getScreenDimensions(activity)[0]} , ${
                    Utils.getScreenDimensions(activity)[1]
                }"
            )
            AppLog.e("scale factor x: $xScale, scale factor y: $yScale")
            AppLog.e("initial X: $initialFlashIconX initial Y: $initialFlashIconY")
            AppLog.e("initial width $initialFlashWidth initial height: $initialFlashHeight")
            AppLog.e(
                "my final X: $loadingFlashIconX, android x ${iv_flash_loader.x}, final Y : $loadingFlashIconY"
            )
            AppLog.e("final width $loadingFlashWidth final height: $loadingFlashHeight")
            iv_flash_icon.pivotX = initialFlashWidth / 4f
            iv_flash_icon.pivotY = initialFlashHeight / 4f
            iv_flash_icon.animate()
                .scaleX(xScale)
                .scaleY(yScale)
                .translationX(loadingFlashIconX - initialFlashIconX - initialFlashWidth * (1 - xScale / 2))
                .translationY(
                    (loadingFlashIconY - initialFlashIconY - initialFlashHeight * (1 - yScale / 2)) + Utils.dpToPxFloat(
                        50f
                    )
                )
                .setInterpolator(FastOutSlowInInterpolator())
                .setDuration(FLASH_ICON_ANIM_DURATION)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator?) {
                        super.onAnimationStart(animation)
                        rl_freadloader_view.visibility = View.VISIBLE
                        iv_cancel.visibility = View.VISIBLE
                        iv_leaderboard.visibility = View.INVISIBLE
                        iv_share_newsfread.visibility = View.INVISIBLE
                        iv_circle1.visibility = View.VISIBLE
                        iv_circle2.visibility = View.VISIBLE
                        iv_circle3.visibility = View.VISIBLE
                    }

                    override fun onAnimationEnd(animation: Animator?) {
                        super.onAnimationEnd(animation)
                        if (isAdded) {
                            iv_flash_icon.visibility = View.INVISIBLE
                            iv_flash_loader.visibility = View.VISIBLE
                            AppLog.e("view x after anim: ${iv_flash_icon.x}")
                            AppLog.e("view y after anim: ${iv_flash_icon.y}")
                        }
                    }

                })
                .start()

            //Fade in the loader and the cancel button
            alphaAnimateThis(rl_freadloader_view)
            alphaAnimateThis(iv_cancel)

            // Circles start at scale 0, so the first pulse grows them from nothing.
            iv_circle1.scaleX = 0f
            iv_circle1.scaleY = 0f
            iv_circle2.scaleX = 0f
            iv_circle2.scaleY = 0f
            iv_circle3.scaleX = 0f
            iv_circle3.scaleY = 0f
        }

        // Starts the circle loop 200 ms later (ANIM_DELAY_DEFAULT minus 100) with a grow pass to
        // full size.
        Handler().postDelayed({
            if (isAdded) animateFlashBgCirclesReverse()
        }, ANIM_DELAY_DEFAULT - 100)

    }

    // Called from the timer and from both response handlers; only the last of the three to arrive,
    // while the fragment is attached, reaches updateUiAfterAnimation.
    private fun dismissLoadingScreen() {
        if (isAdded && isAnimationCompleted && isNewsFreadReceived && isArchivedReceived) {
            updateUiAfterAnimation()
        }
    }

    private fun updateUiAfterAnimation() {
        if (!isNewsFreadEmpty()) {
            tv_find_story.setText("Today’s \nFlash News")
            // Setting hideLoaderView (in both branches) makes the circle loop end at its next MAX
            // pass, which calls collapseCircles and then animateNewsFreadsScreen; the today view is
            // therefore revealed through the circle loop, not directly here.
            hideLoaderView = true
            // With no archived cards there is nothing to pull up, so the prompt is hidden.
            if (newsFreadArchivedDataList.isNullOrEmpty()) {
                hideArchivedFreadPullUp(true)
            }

        } else {
            // With no today cards the loop is ended too, and the not-found panel animates in. With
            // archived cards, the pull-up prompt is wired for taps and slides in.
            tv_find_story.text = "Archived \nFlash News"
            hideLoaderView = true
            rv_todays_freads.visibility = View.GONE
            animateEmptyView()
            if (newsFreadArchivedDataList.isNotEmpty()) {
                tvScrollUpOldFreads.setOnClickListener(this)
                hideArchivedFreadPullUp(false)
                animateArchivedFreadScrollControler()
            }
        }
    }

    // Flies the dummy big icon from the loader spot to its laid-out place: it starts translated
    // back by the distance between the two and animates to 0. With finalFlashIconX 40 and
    // loadingFlashIconX 300, amountToMoveX is -260, so the icon starts 260 px to the right and
    // ends in place. The Y distance also subtracts 50 dp.
    private fun animateNewsFreadsScreen() {
        val amountToMoveX = finalFlashIconX - loadingFlashIconX
        val amountToMoveY = (finalFlashIconY - loadingFlashIconY) - Utils.dpToPxFloat(50f)

        val anim = ObjectAnimator.ofFloat(
            ivFlashIconBigDummy,
            View.TRANSLATION_X,
            -amountToMoveX,
            0f
        )
        anim.duration = FLASH_ICON_ANIM_DURATION
        anim.interpolator = FastOutSlowInInterpolator()
        anim.start()

        val anim2 = ObjectAnimator.ofFloat(
            ivFlashIconBigDummy,
            View.TRANSLATION_Y,
            -amountToMoveY,
            0f
        )
        anim2.duration = FLASH_ICON_ANIM_DURATION
        anim2.interpolator = FastOutSlowInInterpolator()
        anim2.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator?) {
                super.onAnimationStart(animation)
                cv_bg_container.visibility = View.INVISIBLE
                ivFlashIconBigDummy.visibility = View.VISIBLE
                iv_flash_loader.visibility = View.INVISIBLE
            }

            // After the flight the background fades in and the loader fades out. 500 ms later the
            // dummy is swapped for ivFlashIconBig, and the list container and the top icons
            // appear.
            override fun onAnimationEnd(animation: Animator?) {
                super.onAnimationEnd(animation)
                if (isAdded) {
                    alphaAnimateThis(cv_bg_container)
                    rl_freadloader_view.animate().alpha(0f).setDuration(FLASH_ICON_ANIM_DURATION)
                        .start()
                    val handler = Handler()
                    handler.postDelayed({
                        if (isAdded) {
                            ivFlashIconBigDummy.visibility = View.INVISIBLE
                            ivFlashIconBig.visibility = View.VISIBLE
                            rl_flashnews_container.visibility = View.VISIBLE
                            alphaAnimateThis(rl_flashnews_container)
                            scaleLeaderBoardAndShareFeedbackIcon(iv_leaderboard)
                            scaleLeaderBoardAndShareFeedbackIcon(iv_share_newsfread)

                            iv_share_newsfread.visibility = View.VISIBLE
                        }

                    }, FLASH_ICON_ANIM_DURATION)
                }
            }

        })
        anim2.start()

        // Without today cards the archived list is shown and the prompt fades out; otherwise the
        // list stays hidden under the prompt.
        if (isNewsFreadEmpty()) {
            rv_archived_freads.visibility = View.VISIBLE
            tvScrollUpOldFreads.animate().alpha(0f).setDuration(FLASH_ICON_ANIM_DURATION).start()
        } else {
            rv_archived_freads.visibility = View.INVISIBLE
            tvScrollUpOldFreads.visibility = View.VISIBLE
        }
    }

    // Shows the prompt as white tap text, fading it in and sliding it up into place over 700 ms
    // with a slight overshoot.
    private fun animateArchivedFreadScrollControler() {
        if (isAdded) {
            tvScrollUpOldFreads.text = "Tap to view old Freads"
            tvScrollUpOldFreads.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
            alphaAnimateThis(tvScrollUpOldFreads)

            val amountToScrollY =
                tvScrollUpOldFreads.height - (tvScrollUpOldFreads.x)
            val animTranslationY =
                ObjectAnimator.ofFloat(
                    tvScrollUpOldFreads,
                    View.TRANSLATION_Y,
                    amountToScrollY,
                    0f
                )
            animTranslationY.duration = FLASH_ICON_ANIM_DURATION + 200
            animTranslationY.interpolator = OvershootInterpolator(0.5f)
            animTranslationY.start()
        }
    }

    // Shows the not-found panel with a fade and a slide into place, and pops in the leaderboard
    // and share icons.
    private fun animateEmptyView() {
        if (isAdded) {
            rl_flashnews_notfound.visibility = View.VISIBLE
            alphaAnimateThis(rl_flashnews_notfound)
            scaleLeaderBoardAndShareFeedbackIcon(iv_leaderboard)
            scaleLeaderBoardAndShareFeedbackIcon(iv_share_newsfread)
            iv_share_newsfread.visibility = View.VISIBLE


            val amountToScrollY =
                rl_freadloader_view.height - (rl_flashnews_notfound.x)
            val animTranslationY =
                ObjectAnimator.ofFloat(
                    rl_flashnews_notfound,
                    View.TRANSLATION_Y,
                    amountToScrollY,
                    0f
                )
            animTranslationY.duration = FLASH_ICON_ANIM_DURATION
            animTranslationY.interpolator = OvershootInterpolator(0.5f)
            animTranslationY.start()
        }
    }

    // Pops a view from scale 0 to 1 over 500 ms with a slight overshoot; it is made visible first
    // so the pop can be seen.
    private fun scaleLeaderBoardAndShareFeedbackIcon(view: View) {
        view.visibility = View.VISIBLE
        view.scaleX = 0f
        view.scaleY = 0f
        view.animate().scaleX(1f).scaleY(1f).setDuration(FLASH_ICON_ANIM_DURATION)
            .setInterpolator(
                OvershootInterpolator(1f)
            ).start()
    }

    // Fades a view from 0 to 1 over 500 ms at a linear rate; any earlier alpha is overwritten with
    // 0 first, and a null view is ignored.
    private fun alphaAnimateThis(viewToAnimate: View?) {
        viewToAnimate?.let {
            viewToAnimate.visibility = View.VISIBLE
            viewToAnimate.alpha = 0f
            viewToAnimate.animate().alpha(1f).setDuration(FLASH_ICON_ANIM_DURATION)
                .setInterpolator(
                    LinearInterpolator()
                ).start()
        }

    }

    // Shrink pass: the circles go to 0.6 with delays of 0, 50 and 100 ms; circle1 finishes last
    // and starts the next grow pass.
    internal fun animateFlashBgCircles() {
        if (isAdded) {
            animateCircles(iv_circle3, CIRCLE_ANIM_DURATION, 0L, CIRCLE_SCALE_RATIO_MIN, false)
            animateCircles(iv_circle2, CIRCLE_ANIM_DURATION, 50L, CIRCLE_SCALE_RATIO_MIN, false)
            animateCircles(iv_circle1, CIRCLE_ANIM_DURATION, 100L, CIRCLE_SCALE_RATIO_MIN, true)
        }
    }

    // Grow pass: the circles return to 1.0 with delays of 0, 150 and 300 ms; circle3 finishes last
    // and decides whether to pulse again or collapse.
    internal fun animateFlashBgCirclesReverse() {
        if (isAdded) {
            animateCircles(iv_circle1, CIRCLE_ANIM_DURATION, 0L, CIRCLE_SCALE_RATIO_MAX, false)
            animateCircles(iv_circle2, CIRCLE_ANIM_DURATION, 150L, CIRCLE_SCALE_RATIO_MAX, false)
            animateCircles(iv_circle3, CIRCLE_ANIM_DURATION, 300L, CIRCLE_SCALE_RATIO_MAX, true)
        }
    }

    // Scales one circle with an overshoot after delay. Only the call with shouldRepeat drives the
    // loop. After a shrink to MIN it grows again; after a grow it collapses when hideLoaderView is
    // set, and otherwise shrinks again. The flag is therefore checked once per full pulse, after a
    // grow.
    private fun animateCircles(
        it: ImageView,
        duration: Long,
        delay: Long,
        scaleFactor: Float,
        shouldRepeat: Boolean
    ) {
        if (isAdded) {
            it.animate().scaleX(scaleFactor).scaleY(scaleFactor)
                .setDuration(duration)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator?) {
                        super.onAnimationEnd(animation)
                        // Keep pulsing the circles until the loader may be hidden
                        if (shouldRepeat && isAdded) {
                            // Compared with the MIN constant itself, so only a shrink pass matches
                            // here; the collapse pass uses 0 and does not repeat.
                            if (scaleFactor == CIRCLE_SCALE_RATIO_MIN) {
                                animateFlashBgCirclesReverse()
                            } else if (hideLoaderView) {
                                collapseCircles()
                            } else {
                                animateFlashBgCircles()
                            }
                        }
                    }
                })
                .setInterpolator(OvershootInterpolator(1f))
                .setStartDelay(delay).start()
        }

    }

    // Ends the loader: all three circles shrink to 0 with staggered delays and no repeat. The move
    // to the news screen starts at the same time, not after the circles finish.
    internal fun collapseCircles() {
        if (isAdded) {
            animateCircles(
                iv_circle1,
                CIRCLE_ANIM_DURATION,
                0L,
                0f,
                false
            )
            animateCircles(
                iv_circle2,
                CIRCLE_ANIM_DURATION,
                150L,
                0f,
                false
            )
            animateCircles(
                iv_circle3,
                CIRCLE_ANIM_DURATION,
                300L,
                0f,
                false
            )
            animateNewsFreadsScreen()
        }

    }

    /**
     * Handle Infinite Scrolling within RecyclerView
     * Checks if the user has reached last visible item (i.e the last item in adapter) and serves
     * requests to load additional items if available, until server has no more items to serve.
     */
    override fun onScrollChanged() {
        // diff is 0 when the bottom of the scroll view's last child lines up with the visible
        // bottom, for example bottom 2400, height 800 and scrollY 1600. The next page is then
        // requested when the last archived card is on screen (first visible index plus visible
        // count reaches the item count), no request is running and more pages exist.
        if (isAdded && nsvNewsFreadContainer != null) {
            val view: View =
                nsvNewsFreadContainer.getChildAt(nsvNewsFreadContainer.childCount - 1)
            val diff: Int =
                view.bottom - (nsvNewsFreadContainer.height + nsvNewsFreadContainer.scrollY)

            if (diff == 0) {
                AppLog.i("On screolled calling method ", "calling method")
                visibleItemCount = layoutManager.childCount
                totalItemCount = layoutManager.itemCount
                pastVisibleItems = layoutManager.findFirstVisibleItemPosition()
                if (visibleItemCount + pastVisibleItems >= totalItemCount) { //End of list has been reached
                    if (!isLoading && hasNext) {
                        AppLog.i("On screolled calling method ", "calling method")
                        requestArchivedNewsFreadsList()
                    }
                }

            }
        }
    }

    // Logs opening the leaderboard with the selected child id and this screen as the source.
    private fun registerEventForStreaksLeaderBoardOpenCleverTap() {
        val eventParams = HashMap<String, Any>()
        eventParams["child_id"] = Prefs.getPrefsString("selectedChildId")
        eventParams["source_page_id"] = "News fread page"

        sendCleverTapEvent("View_Leaderboardstreaks", eventParams)
    }

    // Makes a fresh random view id for this card open and saves it under view_id in Prefs and in
    // startNewsId. Then logs the news id, name, child and grade level.
    private fun registerEventForNewsFreadOpenCleverTap(newsFreadDetail: NewsFreadDetail) {
        val eventParams = HashMap<String, Any>()
        startNewsId = Utils.getRandomUUID()
        Prefs.setPrefs("view_id", startNewsId)
        eventParams["view_id"] = startNewsId
        eventParams["child_id"] = Prefs.getPrefsString("selectedChildId")
        eventParams["News ID"] = newsFreadDetail.id
        eventParams["News name"] = newsFreadDetail.name
        eventParams["source_page_id"] = "News fread page"
        eventParams["child_level"] = getUser(requireContext())?.gradeLevel ?: ""
        sendCleverTapEvent("Start News", eventParams)

    }

    // Sends the same start-news fields in one Bundle to both the Firebase and Facebook helpers,
    // under the event names Start_News and Start News.
    private fun registerEventForNewsFreadOpenFirebaseFacebook(newsFreadDetail: NewsFreadDetail) {
        val eventParams = Bundle()

        if (startNewsId == null) {
            startNewsId = Utils.getRandomUUID()//generate id in case CleverTap event was not called
            Prefs.setPrefs("view_id", startNewsId)
        }
        eventParams.putString("view_id", startNewsId)
        eventParams.putString("child_id", Prefs.getPrefsString("selectedChildId"))
        eventParams.putString("News ID", newsFreadDetail.id)
        eventParams.putString("News name", newsFreadDetail.name)
        eventParams.putString("source_page_id", "News fread page")
        eventParams.putString(
            "child_level",
            getUser(requireContext())?.gradeLevel ?: ""
        )
        sendFirebaseEvent("Start_News", eventParams)
        sendFacebookEvent("Start News", eventParams)

    }

    /**
     *Function to log branch event when opening News details page
     * @param newsFreadDetail:NewsFreadDetail
     */
    private fun registerEventForNewsFreadOpenBranch(newsFreadDetail: NewsFreadDetail) {
        // Logs a Branch custom event named Start News with the same properties as the other two
        // start-news events, including the shared view id.
        var branchEvent: BranchEvent? = null
        if (startNewsId == null) {
            startNewsId = Utils.getRandomUUID()
            Prefs.setPrefs("view_id", startNewsId)
        }
        branchEvent = BranchEvent("Start News")
        branchEvent.addCustomDataProperty("view_id", startNewsId)
        branchEvent.addCustomDataProperty("child_id", Prefs.getPrefsString("selectedChildId"))
        branchEvent.addCustomDataProperty("News ID", newsFreadDetail.id)
        branchEvent.addCustomDataProperty("News name", newsFreadDetail.name)
        branchEvent.addCustomDataProperty(
            "source_page_id",
            "News fread page"
        )
        branchEvent.addCustomDataProperty(
            "child_level",
            getUser(requireContext())?.gradeLevel ?: ""
        )
        branchEvent.logEvent(requireContext())
    }

    // Logs a navigation event with the destination in To and the source in From.
    private fun registerTabBarClickCleverTapEvent(destination: String, source: String) {
        val eventParams = HashMap<String, Any>()
        eventParams["To"] = destination
        eventParams["From"] = source
        sendCleverTapEvent("Navigation to", eventParams)
    }
}
