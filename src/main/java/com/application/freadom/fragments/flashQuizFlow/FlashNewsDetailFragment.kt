/*
 * Shows one news fread's detail: heading, date, description, image, a quiz button and an optional
 * read-more link. For the page the user tapped, it also animates the card from that item's
 * on-screen rectangle until it fills the container. onViewCreated runs extractData and then
 * initComponents, which renders the copy passed in the arguments. onResume then requests fresh
 * detail over Rx and renders it again through updateNewsFreadDetail and updateUI. The entry
 * animation is guarded by the shared NewsFreadDetailPagerAdapterFragment.isCardAnimated flag:
 * updateUI hides the card, waits for layout to measure the container, then runs the translate,
 * resize and delayed slide/fade steps.
 */
package com.application.freadom.fragments.flashQuizFlow

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.view.ViewTreeObserver
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.ViewModelProvider

import com.application.freadom.R
import com.application.freadom.activities.BaseActivity
import com.application.freadom.customviews.CustomButton
import com.application.freadom.customviews.CustomTextView
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.modals.FreadCardCoordinates
import com.application.freadom.modals.response.newsFreadFlow.NewsFreadDetail
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.ImageUtils
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.freads.NewsFreadViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class FlashNewsDetailFragment : BaseFragment(), View.OnClickListener {

    /**
     * Starts as the JSON copy from "arg1" and is replaced by each successful network result; while
     * it is null, updateUI renders nothing and the quiz button does nothing.
     */
    private var newsFreadDetail: NewsFreadDetail? = null
    /**
     * Read from "arg5"; when it is empty, getNewsFreadDetail makes no request and the argument
     * copy stays on screen.
     */
    private var newsFreadId: String? = null
    private var bundle: Bundle? = null
    private var readMoreUrl: String? = null
    /**
     * Assigned in initComponents and dereferenced with !! in getNewsFreadDetail, so it relies on
     * onViewCreated running before onResume.
     */
    private var newsFreadViewModel: NewsFreadViewModel? = null

    //translate card anim initial coordinates
    private var initialCardX: Float = 0f
    /**
     * Tapped card's x/y, copied from freadCardCoordinates in getItemCoordinates and set as the
     * card's position before it is translated back to its layout place.
     */
    private var initialCardY: Float = 0f

    //Card anim final width and height
    private var finalCardWidth: Int = 0
    /**
     * Measured size of fl_fread_detail_container after layout; expandCardSize grows the card from
     * the initial size to this one.
     */
    private var finalCardHeight: Int = 0

    //initial card width and height
    private var initialCardWidth = 0
    /**
     * Start size of the card, equal to the tapped item's width and height from the coordinates
     * JSON.
     */
    private var initialCardHeight = 0
    /**
     * Used for the translate, the button slide, the date fade and the delay before
     * alphaAnimateViews; the height and width animators use their own 400 and 200 ms.
     */
    private val CARD_ANIM_DURATION = 500L
    private val TAG = "FlashNewsDetailFragment"

    /**
     * The defaults differ so the positions don't match until extractData assigns them; getInt
     * defaults to 0 for a missing "arg2" or "arg4", so a bundle lacking both gives 0 == 0 and the
     * page counts as selected.
     */
    private var selectedPosition = -1
    private var myPosition = -2

    //card animation vars
    private var freadCardCoordinates = FreadCardCoordinates()
    /**
     * The animators are stored so onDestroyView can cancel them once the view is gone.
     */
    private var translateViewPropertyAnimator: ViewPropertyAnimator? = null
    private var translateYAnimator: ObjectAnimator? = null
    private var heightAnimator: ValueAnimator? = null
    private var widthAnimator: ValueAnimator? = null
    private var alphaViewPropertyAnimator: ViewPropertyAnimator? = null

    /**
     * Matches the clicked view by comparing it with views looked up fresh from the current root.
     */
    override fun onClick(view: View?) {
        when (view) {
            // A logged-in user with loaded detail gets a bundle describing this fread passed to
            // openFragment; a logged-out user is sent to login; a logged-in user with null detail
            // gets no response.
            requireView().findViewById<CustomButton>(R.id.btn_take_quiz) -> {
                bundle = Bundle()
                val isUserLoggedIn = Prefs.getPrefsBoolean("isUserLoggedIn")
                if (isUserLoggedIn) {
                    if (newsFreadDetail != null) {
                        bundle?.putInt("requested_from", 9005)
                        bundle?.putString("arg1", newsFreadDetail?.id)
                        bundle?.putString("arg2", newsFreadDetail?.name)
                        bundle?.putString("arg3", newsFreadDetail?.date)
                        bundle?.putString("section_id", "News fread Detail page")
                        bundle?.putString("arg7", newsFreadDetail?.source)
                        openFragment(1005, bundle)
                    }

                } else {
                    (activity as BaseActivity).moveToLoginSignUpActivity(null, false)
                }
            }
            // readMoreUrl is only set by updateUI for a source starting with "http", and only then
            // is the link visible, so an empty URL opens nothing.
            requireView().findViewById<CustomTextView>(R.id.tv_read_more) -> {
                if (Utils.isNotEmpty(readMoreUrl)) {
                    bundle = Bundle()
                    bundle!!.putString("webview_url", readMoreUrl)
                    (activity as BaseActivity).moveToWebViewActivity(bundle, false)
                }
            }

        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_flash_news_detail, container, false)
    }

    /**
     * extractData must run first so that the updateUI call inside initComponents already sees the
     * argument detail and both positions.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        extractData()
        initComponents(view)
    }

    /**
     * Requests the detail on every resume, so the button label follows the latest isQuizTaken each
     * time the page comes back.
     */
    override fun onResume() {
        super.onResume()
        AppLog.i(TAG, "inside onResume. News Fread id: $newsFreadId")
        getNewsFreadDetail()
    }

    private fun getNewsFreadDetail() {
        if (Utils.isNotEmpty(newsFreadId)) {
            // The request runs on the io scheduler and is observed on the main thread because
            // updateUI touches views; the subscription joins compositeDisposable, and errors are
            // only logged, leaving the earlier content shown.
            compositeDisposable.add(newsFreadViewModel!!.requestNewsFreadDetail(newsFreadId!!)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        AppLog.i("news fread received. Fread id: $newsFreadId")
                        updateNewsFreadDetail(it)
                    }, {
                        AppLog.i("TAG", "error on observe freadDetail")
                    })
            )
        }
    }

    /**
     * Replaces the stored detail and renders it again; on later calls the animation flag is
     * already true, so these take the static path.
     */
    private fun updateNewsFreadDetail(freadDetail: NewsFreadDetail) {
        this.newsFreadDetail = freadDetail
        updateUI()
    }


    /**
     * Missing arguments or an empty "arg1" show a general error snackbar and call navigateBack.
     */
    private fun extractData() {
        if (arguments != null) {
            val arg1 = arguments?.getString("arg1")
            selectedPosition = arguments?.getInt("arg2")!!
            myPosition = arguments?.getInt("arg4", 0)!!
            newsFreadId = arguments?.getString("arg5")
            AppLog.d("Fread ID", newsFreadId)
            // Coordinates are parsed only for the page whose own position equals the selected one,
            // since only that page plays the entry animation.
            if (myPosition == selectedPosition) {
                val dataJson = arguments?.getString("arg3")
                AppLog.i("TAG", "coordinates in adapter: " + JsonUtils.jsonify(dataJson))
                freadCardCoordinates = JsonUtils.objectify(dataJson, FreadCardCoordinates::class.java) as FreadCardCoordinates
            }

            if (Utils.isNotEmpty(arg1)) {
                newsFreadDetail = JsonUtils.objectify(arg1, NewsFreadDetail::class.java) as NewsFreadDetail

                AppLog.d("News Fread detail Extract data", JsonUtils.jsonify(newsFreadDetail))
                AppLog.d("NewsFreadDetail ID Extract data", newsFreadDetail?.id)
            } else {
                Utils.showSnackBarTop(activity, getString(R.string.error_general))
                navigateBack()
            }
        } else {
            Utils.showSnackBarTop(activity, getString(R.string.error_general))
            navigateBack()
        }
    }

    /**
     * Clicks are bound before the first render; requireView() here is the same root as the view
     * parameter.
     */
    private fun initComponents(view: View) {
        requireView().findViewById<CustomButton>(R.id.btn_take_quiz).setOnClickListener(this)
        requireView().findViewById<CustomTextView>(R.id.tv_read_more).setOnClickListener(this)
        newsFreadViewModel = ViewModelProvider(this).get(NewsFreadViewModel::class.java)
        updateUI()
    }

    /**
     * Renders the detail fields, then picks between the one-time entry animation and the plain
     * full-screen layout.
     */
    private fun updateUI() {
        val freadDetail = newsFreadDetail
        AppLog.d("NewsFreadDetail ID Update Ui", freadDetail?.id)
        AppLog.d("Fread ID Update Ui", newsFreadId)
        if (freadDetail != null) {
            requireView().findViewById<CustomTextView>(R.id.tv_fread_heading).text = freadDetail.name
            requireView().findViewById<CustomTextView>(R.id.tv_fread_date).text = freadDetail.date
            requireView().findViewById<CustomTextView>(R.id.tv_fread_description).text = freadDetail.description
            // A null image is passed on as an empty string together with the placeholder resource.
            ImageUtils.loadImageWithoutAnimation(requireContext(), freadDetail.image ?: "", R.drawable.ic_search_placeholder, requireView().findViewById<ImageView>(R.id.iv_fread_image))
            if (freadDetail.isQuizTaken) {
                requireView().findViewById<CustomButton>(R.id.btn_take_quiz).text = "Review Quiz"
            } else {
                requireView().findViewById<CustomButton>(R.id.btn_take_quiz).text = "Take Quiz"
            }
            if (Utils.isNotEmpty(freadDetail.source)) {
                if (freadDetail.source.startsWith("http", true)) {
                    readMoreUrl = freadDetail.source
                    requireView().findViewById<CustomTextView>(R.id.tv_read_more).visibility = View.VISIBLE
                } else {
                    requireView().findViewById<CustomTextView>(R.id.tv_read_more).visibility = View.GONE
                }
            } else {
                requireView().findViewById<CustomTextView>(R.id.tv_read_more).visibility = View.GONE
            }

            // Animates only when this page is the tapped one and no page has yet claimed the
            // animation; e.g. selected 2 and mine 2 with the flag false animates and sets the
            // flag, while a later updateUI on the same page takes the else branch.
            if (myPosition == selectedPosition && NewsFreadDetailPagerAdapterFragment.isCardAnimated == false) {
                NewsFreadDetailPagerAdapterFragment.isCardAnimated = true
                showMainContainer(false)
                configureInitialViewPositions()
            } else {
                showMainContainer(true)
                requireView().findViewById<FrameLayout>(R.id.fl_fread_detail_container).setBackgroundColor(ContextCompat.getColor(activity!!, R.color.white))
            }
        }
    }

    /**
     * Hidden mode makes the card invisible with 9dp corners over a transparent backdrop and hides
     * the button and date for later animation; visible mode shows a square card on white.
     */
    private fun showMainContainer(isVisible: Boolean) {
        if (isAdded) {
            requireView().findViewById<CardView>(R.id.cv_news_fread).visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
            requireView().findViewById<FrameLayout>(R.id.fl_fread_detail_container).setBackgroundColor(if (isVisible) ContextCompat.getColor(activity!!, R.color.white) else ContextCompat.getColor(activity!!, R.color.color_transparent))
            requireView().findViewById<CardView>(R.id.cv_news_fread).radius = if (isVisible) 0f else Utils.dpToPxFloat(9f)
            prepareViewsToAnimateLater(!isVisible)
        }
    }

    /**
     * The container measures 0x0 before layout, so measuring waits for a global layout; the
     * listener removes itself so measuring and animating start only once per call.
     */
    private fun configureInitialViewPositions() {
        if (isAdded) {
            val vto = requireView().viewTreeObserver
            vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (view != null) {
                        view!!.viewTreeObserver.removeGlobalOnLayoutListener(this)
                    }
                    getItemCoordinates()
                    initCardTransAnimation()
                }
            })
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the button and date in the layout, so the final card layout
     * stays the same while they are hidden.
     */
    private fun prepareViewsToAnimateLater(shouldHide: Boolean) {
        if (isAdded) {
            try {

                requireView().findViewById<CustomButton>(R.id.btn_take_quiz).visibility = if (shouldHide == true) View.INVISIBLE else View.VISIBLE
                requireView().findViewById<CustomTextView>(R.id.tv_fread_date).visibility = if (shouldHide == true) View.INVISIBLE else View.VISIBLE
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The start values come from the tapped item; the end values are the container's measured
     * size.
     */
    private fun getItemCoordinates() {
        if (isAdded) {
            initialCardX = freadCardCoordinates.x
            initialCardY = freadCardCoordinates.y
            initialCardWidth = freadCardCoordinates.width
            initialCardHeight = freadCardCoordinates.height
            if (requireView().findViewById<FrameLayout>(R.id.fl_fread_detail_container) != null) {
                finalCardWidth = requireView().findViewById<FrameLayout>(R.id.fl_fread_detail_container).width
                finalCardHeight = requireView().findViewById<FrameLayout>(R.id.fl_fread_detail_container).height
            }
        }
    }

    /**
     * Sets the start rectangle, then runs the translate and both size animators together; after
     * CARD_ANIM_DURATION, if still attached, the button and date animate in.
     */
    private fun initCardTransAnimation() {
        if (isAdded) {
            positionCardToInitialCoordinates()
            translateCardViewToTop()
            expandCardSize()
            Handler().postDelayed({
                if (isAdded) {
                    alphaAnimateViews()
                }
            }, CARD_ANIM_DURATION)
        }
    }

    /**
     * Makes the button and date visible again, then slides the button up from 100dp below its
     * place with a slight overshoot while the date fades from 0 to 1.
     */
    private fun alphaAnimateViews() {
        try {
            prepareViewsToAnimateLater(false)
            if (requireView().findViewById<CustomButton>(R.id.btn_take_quiz) != null) {
                translateYAnimator = ObjectAnimator.ofFloat(requireView().findViewById<CustomButton>(R.id.btn_take_quiz), View.TRANSLATION_Y, Utils.dpToPxFloat(100f), 0f)
            }
            translateYAnimator?.interpolator = OvershootInterpolator(1f)
            translateYAnimator?.duration = CARD_ANIM_DURATION
            translateYAnimator?.start()
            if (requireView().findViewById<CustomTextView>(R.id.tv_fread_date) != null) {
                requireView().findViewById<CustomTextView>(R.id.tv_fread_date).alpha = 0F
                requireView().findViewById<CustomTextView>(R.id.tv_fread_date).animate().alpha(1F).setDuration(CARD_ANIM_DURATION).start()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Setting x/y earlier stored the tap point as a translation offset, so animating translation
     * to 0 moves the card back to its layout position; corners become square once it arrives.
     */
    private fun translateCardViewToTop() {
        translateViewPropertyAnimator = requireView().findViewById<CardView>(R.id.cv_news_fread).animate()
        translateViewPropertyAnimator?.apply {
            translationX(0f)
            translationY(0f)
            interpolator = FastOutSlowInInterpolator()
            duration = CARD_ANIM_DURATION
            setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    super.onAnimationEnd(animation)
                    if (isAdded) {
                        try {
                            requireView().findViewById<CardView>(R.id.cv_news_fread).radius = 0f
                            AppLog.e("view x after anim: " + requireView().findViewById<CardView>(R.id.cv_news_fread).x)
                            AppLog.e("view y after anim: " + requireView().findViewById<CardView>(R.id.cv_news_fread).y)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            })
            start()
        }
    }

    /**
     * Layout params are rewritten on each frame; width finishes at 200 ms while height runs to 400
     * ms, both inside the 500 ms translate. For example, 300x200 to 1080x1920 reaches full width
     * first and then finishes growing in height.
     */
    private fun expandCardSize() {
        try {
            AppLog.i(TAG, "initial height: $initialCardHeight , final height: $finalCardHeight")
            AppLog.i(TAG, "initial width: $initialCardWidth , final width: $finalCardWidth")
            heightAnimator = ValueAnimator.ofInt(initialCardHeight, finalCardHeight)
            heightAnimator!!.addUpdateListener { anim ->
                if (isAdded) {
                    try {
                        val layoutParams: FrameLayout.LayoutParams = requireView().findViewById<CardView>(R.id.cv_news_fread).layoutParams as FrameLayout.LayoutParams
                        layoutParams.height = anim.animatedValue as Int
                        requireView().findViewById<CardView>(R.id.cv_news_fread).layoutParams = layoutParams
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            heightAnimator!!.duration = 400
            heightAnimator!!.start()

            widthAnimator = ValueAnimator.ofInt(initialCardWidth, finalCardWidth)
            widthAnimator!!.addUpdateListener { anim ->
                if (isAdded) {
                    val layoutParamsWidth: FrameLayout.LayoutParams = requireView().findViewById<CardView>(R.id.cv_news_fread).layoutParams as FrameLayout.LayoutParams
                    layoutParamsWidth.width = anim.animatedValue as Int
                    requireView().findViewById<CardView>(R.id.cv_news_fread).layoutParams = layoutParamsWidth
                }
            }
            widthAnimator!!.duration = 200
            widthAnimator!!.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The card is still invisible from showMainContainer; it takes the tapped item's position and
     * size, and is shown 100 ms later, once those params have had a layout pass.
     */
    private fun positionCardToInitialCoordinates() {
        try {
            if (isAdded) {
                AppLog.i(TAG, "x: $initialCardX, y $initialCardY")
                requireView().findViewById<CardView>(R.id.cv_news_fread).x = initialCardX
                requireView().findViewById<CardView>(R.id.cv_news_fread).y = initialCardY

                val layoutParams: FrameLayout.LayoutParams = requireView().findViewById<CardView>(R.id.cv_news_fread).layoutParams as FrameLayout.LayoutParams
                layoutParams.width = initialCardWidth
                layoutParams.height = initialCardHeight
                requireView().findViewById<CardView>(R.id.cv_news_fread).layoutParams = layoutParams
                Handler().postDelayed({
                    if (isAdded && requireView().findViewById<CardView>(R.id.cv_news_fread) != null) {
                        requireView().findViewById<CardView>(R.id.cv_news_fread).visibility = View.VISIBLE

                    }
                }, 100)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Cancels the stored animators once the view is destroyed; the size listeners also check
     * isAdded before touching views.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        translateYAnimator?.cancel()
        heightAnimator?.cancel()
        widthAnimator?.cancel()
        translateViewPropertyAnimator?.cancel()
    }

    companion object {

        /**
         * The bundle becomes the fragment's arguments, which extractData reads in onViewCreated.
         */
        fun newInstance(bundle: Bundle?): FlashNewsDetailFragment {

            val fragment = FlashNewsDetailFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
