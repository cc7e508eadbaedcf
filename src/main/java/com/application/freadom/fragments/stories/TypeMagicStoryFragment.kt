/*
 * Runs a story-finding screen: the user picks story types as bubbles, taps a pulsing circle, and
 * the fragment requests recommendations for those types and the interests passed in its arguments,
 * then shows one story card with read and skip actions. A six-second loading animation races the
 * network call through responseReceived, timerExpired and responseSuccess, and whichever of the
 * two finishes last shows the story or the no-story alert. The recommended list is kept in
 * storyList and walked with storyListIndex as the user skips, and each step reloads full details
 * through observerRecommendedStory before updateRecommendedStory renders them. Looping circle and
 * star animators restart themselves until shouldAnimate turns false or the fragment is detached.
 */
package com.application.freadom.fragments.stories

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.lifecycle.ViewModelProvider

import com.application.freadom.R
import com.application.freadom.controller.database.entity.Story.RecommendationDetail
import com.application.freadom.controller.database.entity.Story.StoryDetail
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.customviews.CustomTextView
import com.application.freadom.extensions.getStoryTypeView
import com.application.freadom.extensions.playSoundAnimation
import com.application.freadom.extensions.startHapticAnimation
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.listeners.AlertDialogResponseListener
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.ImageUtils
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.NetworkUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.onboarding.UserViewModel
import com.application.freadom.viewmodels.story.StoryViewModel
import com.google.gson.reflect.TypeToken
import com.igalata.bubblepicker.BubblePickerListener
import com.igalata.bubblepicker.adapter.BubblePickerAdapter
import com.igalata.bubblepicker.model.PickerItem

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.fragment_type_magic_story.*

class TypeMagicStoryFragment: BaseFragment(), View.OnClickListener{
    private val TAG :String = "TypeMagicStoryFragment"
    // Starts as the fragment arguments, then is replaced by a fresh Bundle each time a story is
    // opened, so the incoming arguments are only read once in extractData.
    private var data: Bundle? = null
    private var storyList : List<StoryDetail>? = null
    private var storyViewModel : StoryViewModel? = null
    // Lowercase type names picked in the bubble picker, matching entries of typeArray; filled with
    // all three types when empty at request time.
    private var selectedTypesList :  ArrayList<String> = ArrayList()
    // Interest values parsed from the "arg1" JSON array and sent as the collection list; it is
    // force-unwrapped in requestRecommendationSetting.
    private var selectedInterestList :  ArrayList<String>? = ArrayList()
    // Interest names parsed from "arg2", used only as the comma-joined "collection" event value.
    private var selectedInterestNameList :  ArrayList<String> = ArrayList()
    // Both the bubble titles and the fallback "all types" selection come from this array, so the
    // loops over indices 0..2 cover every entry.
    private val typeArray = arrayOf("listen", "watch", "read")
    // The story currently shown on the card; filled by observerRecommendedStory and read by the
    // card, read and skip actions.
    private var storyDetail : StoryDetail? = null
    // Set when the recommendation call returns, with or without stories, so the loading timer
    // knows it may show the outcome.
    private var responseReceived = false
    // Set when the six-second loading delay ends; callbacks that arrive later show their result at
    // once instead of waiting.
    private var timerExpired = false
    // Tells the loading timer whether to render the story or show the no-story alert.
    private var responseSuccess = false
    // Length in milliseconds of one grow-and-fade cycle of each magic circle.
    private val circleDuration = 5000 // 5 seconds
    // Checked at the end of every looping animator; once false, each loop finishes its current
    // cycle and does not start another.
    private var shouldAnimate = true
    // Set on tapping the magic circle so the found-story sound plays once, on the first card
    // update after that tap.
    private var isSoundPlayed = false
    // Becomes true the first time skipping wraps from the last story back to the first; after
    // that, skipping a story sends no skip request except for the last one.
    private var allStoriesSkippedOnce = false
    // Number of recommended stories, set with storyList; null until a non-empty response arrives.
    private var storyListSize : Int? = null
    // Position of the shown story in storyList; -1 until the first non-empty response sets it to
    // 0.
    private var storyListIndex = -1


    companion object {
        /**
         * Creates a new instance of this fragment with the given arguments.
         */
        fun newInstance(args : Bundle) =
            TypeMagicStoryFragment().apply {
                // extractData reads "arg1" and "arg2" from these arguments as JSON string arrays.
                arguments = args
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_type_magic_story, container, false)
        return rootView
    }

    // Arguments are parsed before the views are wired, so the interest lists are ready before any
    // tap can start a request.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        extractData()
        initComponents()
    }

    override fun onPause() {
        super.onPause()
        // The bubble picker is paused and resumed with the fragment, so it receives these
        // lifecycle calls from here.
        bubbleTypePicker.onPause()
    }

    override fun onStop() {
        super.onStop()
        // Stops the looping animations from rescheduling; onStart does not set this back, only
        // initComponents does when a story is already held.
        shouldAnimate = false
    }


    override fun onResume() {
        super.onResume()
        bubbleTypePicker.onResume()
    }

    private  fun extractData(){
        // Keeps the arguments in data; both keys are optional and an empty or missing value leaves
        // the matching list as it was.
        data = arguments

        if(data != null){
            val jsonSelectedInterest = data?.getString("arg1") ?: ""
            if(Utils.isNotEmpty(jsonSelectedInterest)){
                try {
                    // The TypeToken carries the generic ArrayList<String> type so the JSON array
                    // is read as strings, for example ["a","b"] gives a two-item list.
                    val typeToken = object : TypeToken<ArrayList<String>>() {}.type
                    selectedInterestList = JsonUtils.arrayObjectify(jsonSelectedInterest, typeToken) as ArrayList<String>?
                }catch (exception : Exception){
                    // A parse failure is only printed, and the list keeps its earlier value, an
                    // empty ArrayList.
                    exception.printStackTrace()
                }
            }
            val jsonSelectedInterestName = data?.getString("arg2") ?: ""
            if(Utils.isNotEmpty(jsonSelectedInterestName)){
                try {
                    val typeToken = object : TypeToken<ArrayList<String>>() {}.type
                    // Same parsing as above for the names list; a failure leaves it empty, so the
                    // "collection" event value becomes an empty string.
                    selectedInterestNameList = JsonUtils.arrayObjectify(jsonSelectedInterestName, typeToken) as ArrayList<String>
                }catch (exception : Exception){
                    exception.printStackTrace()
                }
            }
        }
    }

    private fun initComponents() {
        iv_cancel.setOnClickListener(this)
        llStory.setOnClickListener(this)
        rl_small_circle_container.setOnClickListener(this)
        ll_read_btn.setOnClickListener(this)
        ll_read_later_btn.setOnClickListener(this)

        // The view model is scoped to this fragment, so it lives as long as the fragment and not
        // only its view.
        storyViewModel = ViewModelProvider(this).get(StoryViewModel::class.java)
        // The hat stars twinkle in both branches, whether or not a story is already on hand.
        animateStarsFromHat()
        // storyDetail is only set by a finished lookup, so this branch runs when the view is
        // created again on an instance that already holds a story; it shows the card directly and
        // turns the looping animations back on.
        if (storyDetail != null){
            shouldAnimate = true
            updateRecommendedStory()
        }else{
            initBubblePicker()
            // First visit: circles pulse from 0.3 to full scale with no initial delay while the
            // user picks types.
            animateMagicStoryCircles(0.3f,1f,0)
        }
    }

    private fun initBubblePicker() {
        val typeList = ArrayList(typeArray.toList())
        initDummyItems(typeList )
    }


    override fun onClick(view: View) {
        when(view){
            iv_cancel->{
                onBackPressed()
            }
            rl_small_circle_container->{
                // Marks that the next story shown after this tap plays the found-story sound.
                isSoundPlayed = true
                startHapticAnimation(requireContext())
                playSoundAnimation(requireContext(), R.raw.magic_sound)
                requestRecommendation()
            }
            ll_read_btn->{
                startHapticAnimation(requireContext())
                // A fresh Bundle replaces data; nothing is opened while no story is loaded,
                // because of the let on storyDetail.
                data = Bundle()
                storyDetail?.let {detailStory ->
                    AppLog.d(TAG, detailStory.storyId)
                    // The view event is sent before navigating, using the story's own name, id,
                    // type and source.
                    registerEventForCleverTapStoryView(detailStory,"View Magic Story")
                    data?.putString("arg1", detailStory.storyType)
                    data?.putString("arg2", detailStory.storyId)
                    data?.putString("arg5", "Magic Story")
                    data?.putString("arg6", "Magic Story page")
                    // Passes the story type and id under "arg1" and "arg2" and the two source
                    // labels under "arg5" and "arg6" to the fragment opened with this code.
                    openFragment(6004, data)
                }
            }
            ll_read_later_btn->{
                startHapticAnimation(requireContext())
                storyList?.let {
                        stories ->
                    if(stories.size == 1){
                        Utils.showAlertDialog(activity,"You only have one story!",null, object :
                            AlertDialogResponseListener{
                            override fun onYesButtonClicked() {
                            }

                            override fun onNoButtonClicked() {
                                // request new recommendation
                                requestSkipStory(storyList!![0])
                                if(NetworkUtils.isInternetConnected(activity)){

                                    // As in requestRecommendation, an empty type selection means
                                    // all three types.
                                    if(selectedTypesList.size == 0){
                                        for(index in 0..2){
                                            selectedTypesList.add(typeArray[index])
                                        }
                                    }
                                    Utils.showLoader(activity,getString(R.string.loading))
                                    requestRecommendationSetting()
                                }else Utils.showToast(activity, getString(R.string.error_internet))
                            }
                        },"Cancel","Skip")
                    }
                }

                // For lists of any other size the next story is shown; the single-story case is
                // left entirely to the dialog above.
                if(storyList?.size != 1) showNextStoryAfterSkip()
            }
            llStory->{
                data = Bundle()
                storyDetail?.let {detailStory ->
                    registerEventForCleverTapStoryView(detailStory, "View Magic Story")

                    data?.putString("arg1", detailStory.storyType)
                    data?.putString("arg2", detailStory.storyId)
                    data?.putString("arg5", "Magic Story")
                    data?.putString("arg6", "Magic Story page")
                    openFragment(6004, data)
                }
            }
        }
    }

    // Builds the event parameters from the given story plus the stored view flow id and the joined
    // interest names, and sends them under the given event name; a null story sends nothing.
    private fun registerEventForCleverTapStoryView(
        storyDetail: StoryDetail?,
        status: String
    ) {
        val params = HashMap<String, Any>()
        storyDetail?.let {story ->
            val viewFlowId =
                Prefs.getPrefsString("view_flow_id")
            params["story_name"] = story.storyName
            params["story_id"] = story.storyId
            params["story_type"] = story.storyType
            params["partner_source"] = story.source
            params["view_id"] = viewFlowId
            // joinToString uses ", " as separator, so names ["Animals","Space"] give "Animals,
            // Space".
            params["collection"] = selectedInterestNameList.joinToString()
            sendCleverTapEvent(status, params)
        }
    }

    // Entry point for the magic circle tap; offline it only shows a toast and leaves every flag
    // and view untouched.
    private fun requestRecommendation() {
        if(NetworkUtils.isInternetConnected(activity)){

            // No bubble picked means all types, for example an empty selection is sent as
            // ["listen","watch","read"].
            if(selectedTypesList.size == 0){
                for(index in 0..2){
                    selectedTypesList.add(typeArray[index])
                }

            }
            // Starts the six-second timer and loading visuals before the call, so the timer and
            // the response race from here.
            showLoadingViewWithAnim()
            // The circle stays disabled until a result or an error is handled, which keeps a
            // second request from starting mid-search.
            rl_small_circle_container.setClickable(false)
            requestRecommendationSetting()
        }else Utils.showToast(activity, getString(R.string.error_internet))

    }

    // Advances storyListIndex with wraparound and loads the new story. With three stories: at 0 it
    // skips story 0 and moves to 1, at 1 it skips 1 and moves to 2, at 2 (the last) it sets
    // allStoriesSkippedOnce, skips 2 and wraps to 0; on later rounds only the last story sends a
    // skip request.
    private fun showNextStoryAfterSkip(){
        if(storyListIndex == storyListSize!! -1){
            // Only flips the flag from false to true; once set it stays true for the life of this
            // instance.
            if(!allStoriesSkippedOnce){
                allStoriesSkippedOnce = !allStoriesSkippedOnce
            }
            //skip last story
            requestSkipStory(storyList!![storyListIndex])
            // Wraps to the first story so skipping can cycle through the list again.
            storyListIndex = 0
            val storyId = storyList!![storyListIndex].storyId
            observerRecommendedStory(storyId)

        }else {
            // After the first full wrap, moving past earlier stories sends no further skip
            // requests.
            if(!allStoriesSkippedOnce){
                //skip current story
                requestSkipStory(storyList!![storyListIndex])
            }
            storyListIndex += 1
            val storyId = storyList!![storyListIndex].storyId
            observerRecommendedStory(storyId)
        }


    }

    // Records the skip as an event and tells the server through the view model; a successful reply
    // is ignored and only errors reach handleError.
    private fun requestSkipStory(storyDetail: StoryDetail) {
        //cleverTap event
        registerEventForCleverTapStoryView(storyDetail, "Skip Magic Story")

        // Runs the request on the io scheduler and delivers the result on the main thread; the
        // subscription is kept in compositeDisposable from BaseFragment.
        compositeDisposable.add(storyViewModel!!.requestSkipStory(storyDetail.storyId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ }, {throwable ->
                handleError(throwable)
            }))

    }

    // Feeds the type names to the bubble picker and keeps selectedTypesList in step with what the
    // user selects.
    private fun initDummyItems(typeList : ArrayList<String>) {
        bubbleTypePicker.adapter = object : BubblePickerAdapter {
            override val totalCount = typeList.size

            override fun getItem(position: Int): PickerItem {
                return PickerItem().apply {
                    // Titles are shown capitalized, for example "listen" becomes "Listen"; the
                    // listener lowercases them back so the stored values match typeArray.
                    title = typeList[position].capitalize()
                }
            }
        }
        bubbleTypePicker.listener = object : BubblePickerListener {
            override fun onBubbleSelected(item: PickerItem) {
                startHapticAnimation(requireContext())
                playSoundAnimation(requireContext(), R.raw.cartoon_pop_sound)
                // Each selection appends the lowercase title; nothing here stops a title from
                // being added more than once.
                selectedTypesList.add(item.title!!.toLowerCase())
            }

            override fun onBubbleDeselected(item: PickerItem) {
                startHapticAnimation(requireContext())
                playSoundAnimation(requireContext(), R.raw.cartoon_pop_sound)
                // remove takes out one matching entry, so a select then deselect leaves the list
                // as it was.
                selectedTypesList.remove(item.title!!.toLowerCase())
            }
        }

        bubbleTypePicker.swipeMoveSpeed = 0.8F
        bubbleTypePicker.centerImmediately = true
    }


    // With true, the story card and picker are hidden and the type container becomes INVISIBLE,
    // which keeps its layout space; the prompt is set to zero alpha so showLoadingViewWithAnim can
    // fade it in.
    private fun toggleLoadingView(shouldShowLoadingView : Boolean){
        if(shouldShowLoadingView){
            rl_story_container.visibility = View.GONE
            rl_story_type_container.visibility = View.INVISIBLE
            bubbleTypePicker.visibility = View.GONE
            tv_find_story.alpha = 0f
            tv_find_story.text = "Finding a Story for you!"
        }else{
            rl_story_container.visibility = View.GONE
            rl_story_type_container.visibility = View.VISIBLE
            bubbleTypePicker.visibility = View.VISIBLE
            tv_find_story.text = "Find me a story"
            tv_find_story.alpha = 1f
        }
    }


    // Switches to the loading state, moves the circles into place and starts the six-second timer
    // side of the race with the recommendation call.
    private fun showLoadingViewWithAnim() {
        toggleLoadingView(true)
        tv_find_story.animate().alpha(1f).setDuration(400).start()
        translateAndScaleMagicHat()

        // The timer always waits 6000 ms. If the response came first, it shows the story or the
        // no-story alert here; if not, the response callbacks show the outcome themselves, since
        // they see timerExpired already set.
        Handler().postDelayed({
            timerExpired = true
            if(isAdded && responseReceived){
                rl_small_circle_container.setClickable(true)
                // A failed or empty response that arrived before the timer ends up here as the
                // no-story alert rather than in handleError.
                if(responseSuccess) updateRecommendedStory()
                else showNoStoryFoundAlert()
            }
        }, 6000)

    }

    // Starts the five circle loops one second apart after initialDelay; with a 5000 ms cycle each,
    // the five pulses stay evenly spaced, one starting every second.
    private fun animateMagicStoryCircles(startScale :Float, endScale: Float, initialDelay : Int) {
        Handler().postDelayed({
            Handler().postDelayed({
                animateCircle1ToMaxSize(startScale, endScale, 0, circleDuration)
            }, 0)

            Handler().postDelayed({
                animateCircle2ToMaxSize(startScale, endScale, 1000, circleDuration)
            }, 1000)

            Handler().postDelayed({
                animateCircle3ToMaxSize(startScale, endScale, 2000, circleDuration)
            }, 2000)

            Handler().postDelayed({
                animateCircle4ToMaxSize(startScale, endScale, 3000, circleDuration)
            }, 3000)

            Handler().postDelayed({
                animateCircle5ToMaxSize(startScale, endScale, 4000, circleDuration)
            }, 4000)
        }, initialDelay.toLong())
    }

    // Grows the first circle from initialScale to finalScale while fading it, then starts a new
    // cycle from the end listener while the fragment is added and shouldAnimate holds. With 0.3 to
    // 1, alpha runs from 0.7 down to 0 as the scale reaches 1.
    private fun animateCircle1ToMaxSize(initialScale : Float, finalScale : Float, initialDelay : Int, duration : Int) {
        val valueAnimator = ValueAnimator.ofFloat(initialScale, finalScale)
        valueAnimator.addUpdateListener { animation ->
            if(isAdded){
                // Alpha is the gap between the final scale and the current one, so the circle is
                // faintest when it is largest.
                smallCircle1.alpha = finalScale - (animation.animatedValue as Float) // Decreases over time
                smallCircle1.scaleX = animation.animatedValue as Float
                smallCircle1.scaleY = animation.animatedValue as Float
            }
        }
        valueAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Each cycle makes a new animator, so the loop lives only through this end
                // callback.
                if(isAdded && shouldAnimate) animateCircle1ToMaxSize(initialScale, finalScale,0, circleDuration)
            }
        })
        valueAnimator.duration = duration.toLong()
        valueAnimator.start()
    }

    // Same grow-and-fade loop as animateCircle1ToMaxSize, for the second circle.
    private fun animateCircle2ToMaxSize(initialScale : Float, finalScale: Float, initialDelay: Int, duration: Int) {
        val valueAnimator = ValueAnimator.ofFloat(initialScale, finalScale)
        valueAnimator.addUpdateListener { animation ->
            if(isAdded){
                smallCircle2.alpha = finalScale - (animation.animatedValue as Float)
                smallCircle2.scaleX = animation.animatedValue as Float
                smallCircle2.scaleY = animation.animatedValue as Float
            }

        }
        valueAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                if(isAdded && shouldAnimate) animateCircle2ToMaxSize(initialScale, finalScale,0, circleDuration)
            }
        })
        valueAnimator.duration = duration.toLong()
        valueAnimator.start()

    }

    // Same grow-and-fade loop as animateCircle1ToMaxSize, for the third circle.
    private fun animateCircle3ToMaxSize(initialScale : Float, finalScale: Float, initialDelay: Int, duration: Int) {
        val valueAnimator = ValueAnimator.ofFloat(initialScale, finalScale)
        valueAnimator.addUpdateListener { animation ->
            if(isAdded){
                smallCircle3.alpha = finalScale - (animation.animatedValue as Float)
                smallCircle3.scaleX = animation.animatedValue as Float
                smallCircle3.scaleY = animation.animatedValue as Float
            }

        }
        valueAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                if(isAdded && shouldAnimate) animateCircle3ToMaxSize(initialScale, finalScale,0, circleDuration)
            }
        })
        valueAnimator.duration = duration.toLong()
        valueAnimator.start()

    }
    // Same grow-and-fade loop as animateCircle1ToMaxSize, for the fourth circle.
    private fun animateCircle4ToMaxSize(initialScale : Float, finalScale: Float, initialDelay: Int, duration: Int) {
        val valueAnimator = ValueAnimator.ofFloat(initialScale, finalScale)
        valueAnimator.addUpdateListener { animation ->
            if(isAdded){
                smallCircle4.alpha = finalScale - (animation.animatedValue as Float)
                smallCircle4.scaleX = animation.animatedValue as Float
                smallCircle4.scaleY = animation.animatedValue as Float
            }

        }
        valueAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                if(isAdded && shouldAnimate) animateCircle4ToMaxSize(initialScale, finalScale,0, circleDuration)
            }
        })
        valueAnimator.duration = duration.toLong()
        valueAnimator.start()

    }
    // Same grow-and-fade loop as animateCircle1ToMaxSize, for the fifth circle.
    private fun animateCircle5ToMaxSize(initialScale : Float, finalScale: Float, initialDelay: Int, duration: Int) {
        val valueAnimator = ValueAnimator.ofFloat(initialScale, finalScale)
        valueAnimator.addUpdateListener { animation ->
            if(isAdded){
                smallCircle5.alpha = finalScale - (animation.animatedValue as Float)
                smallCircle5.scaleX = animation.animatedValue as Float
                smallCircle5.scaleY = animation.animatedValue as Float
            }

        }
        valueAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                if(isAdded && shouldAnimate) animateCircle5ToMaxSize(initialScale, finalScale,0, circleDuration)
            }
        })
        valueAnimator.duration = duration.toLong()
        valueAnimator.start()

    }

    // Gives each of the eight stars its own duration from Utils.randomNumber(1000, 2000), so they
    // pulse out of step with one another.
    private fun animateStarsFromHat() {
        var randomTime = Utils.randomNumber(1000, 2000)
        scaleAndFadeStaticStars(iv_image1, randomTime)
        randomTime = Utils.randomNumber(1000, 2000)
        scaleAndFadeStaticStars(iv_image2, randomTime)
        randomTime = Utils.randomNumber(1000, 2000)
        scaleAndFadeStaticStars(iv_image3, randomTime)
        randomTime = Utils.randomNumber(1000, 2000)
        scaleAndFadeStaticStars(iv_image4, randomTime)
        randomTime = Utils.randomNumber(1000, 2000)
        scaleAndFadeStaticStars(iv_image5, randomTime)
        randomTime = Utils.randomNumber(1000, 2000)
        scaleAndFadeStaticStars(iv_image6, randomTime)
        randomTime = Utils.randomNumber(1000, 2000)
        scaleAndFadeStaticStars(iv_image7, randomTime)
        randomTime = Utils.randomNumber(1000, 2000)
        scaleAndFadeStaticStars(iv_image8, randomTime)
    }

    // Pops a star in and out (scale and alpha 0 to 1 to 0), then moves it to a random point within
    // the given limits and repeats while the fragment is added and shouldAnimate holds.
    private fun scaleAndFadeRandomStars(ivStar : ImageView, topLimit :Int,bottomLimit :Int, leftLimit : Int, rightLimit : Int, duration : Int){
        AppLog.i(TAG, "toplimit $topLimit, bottom: $bottomLimit, leftLimit $leftLimit , right $rightLimit")
        AppLog.i(TAG, "current x ${ivStar.x} , current y ${ivStar.y}")
        val valueAnimator = ValueAnimator.ofFloat(0f, 1f, 0f)
        valueAnimator.addUpdateListener { animation ->
            if(isAdded){
                val scale = animation.animatedValue as Float
                ivStar.scaleX = scale
                ivStar.scaleY = scale
                ivStar.alpha = scale
            }

        }
        valueAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                if(isAdded && shouldAnimate){
                    // x is drawn from the left and right limits and y from the top and bottom
                    // limits, then set as absolute view coordinates.
                    val randomX = Utils.randomNumber(leftLimit, rightLimit)
                    val randomY = Utils.randomNumber(topLimit, bottomLimit)
                    ivStar.x= randomX.toFloat()
                    ivStar.y = randomY.toFloat()
                    scaleAndFadeRandomStars(ivStar, topLimit, bottomLimit, leftLimit, rightLimit, duration)
                }
            }
        })
        valueAnimator.duration = duration.toLong()
        valueAnimator.start()
    }

    // First grows the star from 0 to full size, then swings it between 1 and 0.5 forever, with
    // alpha tracking the scale.
    private fun scaleAndFadeStaticStars(ivStar : ImageView, duration: Int, scaleStart: Float = 0f, scaleEnd: Float = 1f) {
        val valueAnimator = ValueAnimator.ofFloat(scaleStart, scaleEnd)
        valueAnimator.addUpdateListener { animation ->
            if(isAdded){
                val scale = animation.animatedValue as Float
                ivStar.scaleX = scale
                ivStar.scaleY = scale
                ivStar.alpha = scale
            }

        }
        valueAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                if(isAdded && shouldAnimate){
                    // The end value picks the next leg: after 0 to 1 or 0.5 to 1 it shrinks 1 to
                    // 0.5, and after 1 to 0.5 it grows back 0.5 to 1.
                    if(scaleEnd == 1f){
                        scaleAndFadeStaticStars(ivStar, duration, 1f, 0.5f)
                    }else scaleAndFadeStaticStars(ivStar, duration, 0.5f, 1f)

                }
            }
        })
        valueAnimator.duration = duration.toLong()
        valueAnimator.start()
    }

    // Loading-state motion: the hat grows to 1.2 times, the small circle group slides up into line
    // with the large circle group, each small circle widens to its matching large circle, and the
    // prompt fades out, all over 400 ms.
    private fun translateAndScaleMagicHat(){
        // Enlarge the magic hat
        ivMagicHat?.apply {
            animate()
                .scaleX(1.2f)
                .scaleY(1.2f)
                .setDuration(400)
                .setInterpolator(OvershootInterpolator(0.5f)) // Bounce effect
                .start()
        }


        // Screen positions are taken before any translation, so the offset is the full distance
        // between the two containers.
        val smallCircleContainerLocation = IntArray(2)
        rl_small_circle_container.getLocationOnScreen(smallCircleContainerLocation)
        val magicCircleContainerlocation = IntArray(2)
        rl_magic_circle_container.getLocationOnScreen(magicCircleContainerlocation)
        // Only the top edges are compared; for example, with the small group at y 1500 and the
        // large one at y 600, the group moves up by 900 pixels.
        animateViewToFinalPosition(rl_small_circle_container, smallCircleContainerLocation[1], magicCircleContainerlocation[1])

        // Reads current widths, so it relies on both circles already being laid out; each
        // smallCircle ends at the width of its circle counterpart.
        resizeCircleToFinalSize(smallCircle1, smallCircle1.width, circle1.width)
        resizeCircleToFinalSize(smallCircle2, smallCircle2.width, circle2.width)
        resizeCircleToFinalSize(smallCircle3, smallCircle3.width, circle3.width)
        resizeCircleToFinalSize(smallCircle4, smallCircle4.width, circle4.width)
        resizeCircleToFinalSize(smallCircle5, smallCircle5.width, circle5.width)

        tvDoMagic.animate().alpha(0f).setDuration(400).start()

    }

    // Animates width and height together from initialSize to finalSize over 400 ms, so the circle
    // stays square.
    private fun resizeCircleToFinalSize(
        circleView: ImageView,
        initialSize: Int,
        finalSize: Int
    ) {
        val valueAnimator = ValueAnimator.ofInt(initialSize, finalSize)
        valueAnimator.addUpdateListener { animation ->
            if (isAdded) {
                val animatedValue = animation.animatedValue as Int
                // The cast requires the circle to sit directly in a RelativeLayout; any other
                // parent would throw here.
                val layoutParams = circleView.layoutParams as RelativeLayout.LayoutParams
                layoutParams.width = animatedValue
                layoutParams.height = animatedValue
                // Assigning layoutParams again makes the view request a new layout with the new
                // size.
                circleView.layoutParams = layoutParams
            }
        }
        valueAnimator.duration = 400 // Set the duration for the resize animation
        valueAnimator.start()
    }

    // Slides the view from no translation up by the gap between initialY and finalY, overshooting
    // slightly before settling.
    private fun animateViewToFinalPosition(view: View, initialY: Int, finalY : Int) {
        val animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0f, -(initialY-finalY).toFloat())
        animator.duration = 400 // Duration in milliseconds
        animator.interpolator = OvershootInterpolator(0.7f) // Add bounce effect
        animator.start()
        AppLog.i("TAG", "final y: $finalY, initial y $initialY")
    }

    // Sends the chosen types and interests as one RecommendationDetail and settles the response
    // side of the race with the loading timer.
    private fun requestRecommendationSetting() {
        //clevertap
        registerTypeFindMeStoryCleverTapEvent(selectedTypesList, selectedInterestList!!)
        val recommendationDetail = RecommendationDetail()
        recommendationDetail.setCollectionList(selectedInterestList)
        recommendationDetail.setStoryTypeList(selectedTypesList)
        compositeDisposable.add(
            storyViewModel?.requestRecommendationSetting(recommendationDetail)!!
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ stories ->
                    AppLog.d(TAG, "recommended story size: " + (stories?.size ?: 0))
                    // Any successful reply, even an empty one, marks the child as having
                    // recommendations set.
                    setUserRecommendation()
                    responseReceived = true
                    // A non-empty list resets the walk to index 0 and loads that story's details;
                    // rendering waits for the timer through observerRecommendedStory.
                    if (!stories.isNullOrEmpty() && stories.size > 0) {
                        responseSuccess = true
                        storyList = stories
                        storyListSize = storyList?.size!!
                        storyListIndex = 0
                        val storyId = storyList!!.get(index = storyListIndex).storyId
                        observerRecommendedStory(storyId)
                    }else {
                        responseSuccess = false
                        // Empty list: if the timer already ran out, the alert shows now; otherwise
                        // the timer shows it when it fires.
                        if(isAdded && timerExpired) {
                            showNoStoryFoundAlert()
                            rl_small_circle_container.setClickable(true)
                        }
                    }
                }, { throwable: Throwable ->
                    rl_small_circle_container.setClickable(true)
                    responseReceived = true
                    responseSuccess = false
                    // Only after the timer has run out does the error go to handleError and stop
                    // the animations; before that, the timer shows the no-story alert instead.
                    if(isAdded && timerExpired) {
                        shouldAnimate = false
                        handleError(throwable)
                    }

                })
        )
    }

    // Looks up the selected child through the stored "selectedChildId" and saves it with the
    // recommendation flag set, then sets "recommendation_changed" in prefs; nothing changes when
    // no such user is found.
    private fun setUserRecommendation() {
        val userViewModel = ViewModelProvider(this).get(UserViewModel::class.java)
        val selectedChildId = Prefs.getPrefsString("selectedChildId")
        // The user is returned directly, so this lookup runs on the main thread inside the success
        // callback.
        val selectedUser: User? = userViewModel.getUserDetails(selectedChildId)
        selectedUser?.let {
            it.setRecommendationSet(true)
            userViewModel.updateUser(it)
            Prefs.setPrefs("recommendation_changed", true)
        }
    }

    // Fetches full details for one story id and keeps them in storyDetail; the card is redrawn
    // here only when the timer has run out, otherwise the timer does it.
    private fun observerRecommendedStory(storyId: String) {
        compositeDisposable.add(
            storyViewModel!!.getStory(storyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ story ->
                    storyDetail = story
                    // During a skip the timer already ran out, so the new story's card updates as
                    // soon as its details arrive.
                    if(timerExpired){
                        rl_small_circle_container.setClickable(true)
                        updateRecommendedStory()
                    }
                }, { throwable: Throwable ->
                    handleError(throwable)
                })
        )
    }

    // Fills the story card from storyDetail and plays the reveal; it does nothing if the fragment
    // is detached.
    private fun updateRecommendedStory(){
        if(isAdded){
            if(isSoundPlayed) {
                playSoundAnimation(requireContext(), R.raw.firecracking_sound)
                isSoundPlayed = false
            }
            rl_story_container.visibility = View.VISIBLE
            rl_story_type_container.visibility = View.GONE

            // Listen stories read as "Listen to the Story"; any other type reads as type plus "
            // Story", for example "read" becomes "Read Story".
            if(storyDetail?.storyType.equals("listen", true)) btnRead.text = "${storyDetail?.storyType} to the Story".capitalize()
            else btnRead.text = "${storyDetail?.storyType} Story".capitalize()

            tv_find_story.text = getString(R.string.story_found)

            storyDetail?.let {story->
                ImageUtils.loadImageWithoutAnimation(requireContext(), story.image ?: "", R.drawable.img_read_default_placeholder, ivImage)
                // The crown shows for stories whose freadomPoint is above zero.
                ivPremiumCrown.visibility = if (story.freadomPoint > 0) View.VISIBLE else View.GONE
                tvStoryName.text = story.storyName
                // The end drawable is the green tick for completed stories; 0 removes any drawable
                // set before.
                tvStoryName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    if (story.status == "completed") R.drawable.ic_green_read_tick else 0,
                    0
                )
                val author = story.authorName
                // This only ever makes the author row visible; it is not hidden here when a later
                // story has no author.
                if (author != null) {
                    tvStoryAuthor.text = author
                    llAuthor.visibility = View.VISIBLE
                }
                val type = story.storyType
                if (type != null) {
                    getStoryTypeView(type, tvStoryType)
                }
                val skillTags = story.skillTags
                // At most the first two skill tags are shown, each prefixed with "#"; tag views
                // are only made visible here, not hidden.
                skillTags?.let {
                    if(skillTags.size > 0) {
                        incTags.findViewById<CustomTextView>(R.id.tvTag1).visibility = View.VISIBLE
                        incTags.findViewById<CustomTextView>(R.id.tvTag1).text = "#" + skillTags[0]
                    }
                    if (skillTags.size > 1) {
                        incTags.findViewById<CustomTextView>(R.id.tvTag2).visibility = View.VISIBLE
                        incTags.findViewById<CustomTextView>(R.id.tvTag2).text = "#" + skillTags[1]
                    }
                }
            }


            // The reveal runs after the card is filled, so it opens with the new content already
            // in place.
            scaleStoryFromCenter()
        }

    }

    // Scales the story card to full size with a slight overshoot, hides the magic container once
    // that finishes, and shrinks the circle group to nothing, all over 400 ms.
    private fun scaleStoryFromCenter() {
        // Scale the story card up to full size
        llStory.animate()
            .scaleX(1f)
            .scaleY(1f)
            .setInterpolator(OvershootInterpolator(0.7f)) // Bounce effect
            .setDuration(400)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    if(isAdded) {
                        // Hide fl_do_magic_container after the story animation ends
                        fl_do_magic_container.visibility = View.INVISIBLE
                    }
                }
            })
            .start()

        rl_small_circle_container.animate().scaleX(0f).scaleY(0f)
            .setInterpolator(OvershootInterpolator(0.7f)) // Bounce effect
            .setDuration(400).start()
    }


    // Stops every looping animation and offers one button; either dialog callback closes the
    // activity, so this screen ends after a failed search.
    private fun showNoStoryFoundAlert() {
        shouldAnimate = false
        Utils.showAlertDialog(activity,"No story Found!",null, object :
            AlertDialogResponseListener{
            override fun onYesButtonClicked() {
                finishActivity()
            }
            override fun onNoButtonClicked() {
                finishActivity()
            }
        },"ok")
    }

    // Closes the whole activity rather than returning to an earlier fragment.
    fun onBackPressed() {
        finishActivity()
    }

    // Sends the search event with both lists JSON-encoded through JsonUtils.jsonify and the stored
    // view flow id, before each recommendation request.
    private fun registerTypeFindMeStoryCleverTapEvent(selectedTypesList : ArrayList<String>, selectedInterestList : ArrayList<String>) {
        val params = HashMap<String, Any>()

        val viewFlowId = Prefs.getPrefsString("view_flow_id")
        params["story_collection"] = JsonUtils.jsonify(selectedInterestList)
        params["story_type_list"] = JsonUtils.jsonify(selectedTypesList)
        params["view_id"] = viewFlowId

        sendCleverTapEvent("Do Magic Story", params)
    }


}
