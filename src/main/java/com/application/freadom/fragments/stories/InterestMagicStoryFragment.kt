/*
 * Shows the story collections from StoryViewModel as a bubble picker, lets the user pick one or
 * more, and passes the picked collection ids and names on to the next screen. onViewCreated runs
 * initComponent, which wires the buttons, gets the view model and reads the collection list once.
 * An empty or missing list closes the activity; otherwise the list builds the picker's adapter and
 * selection listener. The listener fills two parallel lists that tv_next serialises into a bundle.
 * Eight star images pulse in a self-restarting animation chain until onStop clears shouldAnimate.
 */
package com.application.freadom.fragments.stories

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.application.freadom.R
import com.application.freadom.controller.database.entity.Story.CollectionDetail
import com.application.freadom.extensions.playSoundAnimation
import com.application.freadom.extensions.startHapticAnimation
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.Constants
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.story.StoryViewModel
import com.igalata.bubblepicker.BubblePickerListener
import com.igalata.bubblepicker.adapter.BubblePickerAdapter
import com.igalata.bubblepicker.model.BubbleGradient
import com.igalata.bubblepicker.model.PickerItem
import kotlinx.android.synthetic.main.fragment_interest_magic_story.*

class InterestMagicStoryFragment : BaseFragment(), View.OnClickListener, Constants.MainFragments {

    private val TAG: String = "InterestMagicStoryFragment"

    // Assigned in initComponent, so it stays null until onViewCreated has run.
    private var storyViewModel: StoryViewModel? = null
    private var interestList: ArrayList<CollectionDetail> = ArrayList()
    // Holds collectionId values taken from each bubble's customData. It is filled in the same
    // order as selectedCollectionNameList, because the picker listener always adds to or removes
    // from both lists together.
    private var selectedInterestList: ArrayList<String> = ArrayList()
    private var selectedCollectionNameList: ArrayList<String> = ArrayList()
    private var bundle: Bundle? = null
    private var genreListAlreadyRequested = false
    // Read each time a star animation ends, to decide whether to start the next leg. It starts
    // true and onStop sets it to false.
    private var shouldAnimate = true

    companion object {
        /**
         * The given bundle becomes the fragment's arguments unchanged.
         */
        fun newInstance(args: Bundle): InterestMagicStoryFragment {
            val fragment = InterestMagicStoryFragment()
            val bundle = args
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(
            R.layout.fragment_interest_magic_story,
            container, false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initComponent()
    }

    override fun onPause() {
        super.onPause()
        // The bubble picker has its own rendering, so the fragment's pause and resume are passed
        // on to it.
        bubbleInterestPicker.onPause()
    }

    override fun onResume() {
        super.onResume()
        bubbleInterestPicker.onResume()
    }

    override fun onStop() {
        super.onStop()
        shouldAnimate = false
    }

    override fun onClick(view: View?) {
        when (view) {
            tv_next -> {
                requireContext().startHapticAnimation()
                // Both lists change together, so in practice both are empty or both are non-empty.
                // If nothing is picked, a toast is shown and the user stays on this screen.
                if (selectedInterestList.size > 0 && selectedCollectionNameList.size > 0) {
                    bundle = Bundle()
                    // "arg1" carries the ids and "arg2" the names, both as JSON in pick order. For
                    // example, picking A and then B gives ["idA","idB"] and ["A","B"].
                    bundle?.putString("arg1", JsonUtils.jsonify(selectedInterestList))
                    bundle?.putString("arg2", JsonUtils.jsonify(selectedCollectionNameList))
                    openFragment(7002, bundle)
                } else {
                    Utils.showToast(
                        requireContext(),
                        "Please select at least one interest!"
                    )
                }
            }

            iv_cancel -> navigateBack()
        }
    }

    // The view model must be created before observeGenresList, which reads from it straight away.
    private fun initComponent() {
        tv_next.setOnClickListener(this)
        iv_cancel.setOnClickListener(this)

        storyViewModel = ViewModelProvider(this).get(StoryViewModel::class.java)
        observeGenresList()
        animateStars()
    }

    private fun initInterestsList(list: List<CollectionDetail>) {
        // The cast only works if the list passed in really is an ArrayList at runtime; any other
        // List type throws here.
        interestList = list as ArrayList<CollectionDetail>
        bubbleInterestPicker.adapter = object : BubblePickerAdapter {

            // The count is fixed when the adapter is built, from the list size at that moment.
            override val totalCount: Int = interestList.size

            override fun getItem(position: Int): PickerItem {
                return PickerItem().apply {
                    title = interestList[position].collectionName
                    // The id travels in customData, and the listener below casts it back to
                    // String.
                    customData = interestList[position].collectionId
                    gradient = BubbleGradient(ContextCompat.getColor(
                        requireActivity(),
                        R.color.assesment_startcolor
                    ), ContextCompat.getColor(
                        requireActivity(),
                        R.color.assesment_endcolor
                    ), BubbleGradient.VERTICAL)
                    color = ContextCompat.getColor(requireActivity(), R.color.white_50)
                    textColor = ContextCompat.getColor(requireActivity(), android.R.color.white)
                    backgroundImage =
                        ContextCompat.getDrawable(requireActivity(), R.drawable.img_add_book_background)
                }
            }
        }
        bubbleInterestPicker.listener = object : BubblePickerListener {
            override fun onBubbleSelected(item: PickerItem) {
                AppLog.i("selection")
                requireContext().startHapticAnimation()
                requireContext().playSoundAnimation(R.raw.cartoon_pop_sound)
                // The id and the title are appended at the same time, so index i in both lists
                // refers to the same bubble.
                selectedInterestList.add(item.customData as String)
                selectedCollectionNameList.add(item.title as String)
            }

            override fun onBubbleDeselected(item: PickerItem) {
                AppLog.i(" de selected")
                requireContext().startHapticAnimation()
                requireContext().playSoundAnimation(R.raw.cartoon_pop_sound)
                // remove drops the first equal entry. If two collections share a title, a name
                // other than the one for the deselected bubble may be removed.
                selectedInterestList.remove(item.customData as String)
                selectedCollectionNameList.remove(item.title as String)
            }
        }
        // Tuning for the picker's swipe speed and bubble size. centerImmediately is set so the
        // bubbles are centred at once rather than moving into place.
        bubbleInterestPicker.swipeMoveSpeed = 1.2f
        bubbleInterestPicker.bubbleSize = 30
        bubbleInterestPicker.centerImmediately = true
    }

    private fun requestGenresList() {
        if (genreListAlreadyRequested) {
            Utils.showToast(activity, "No data found!")
            navigateBack()
            return
        }
        genreListAlreadyRequested = true
        Utils.showLoader(activity, getString(R.string.loading))
        storyViewModel!!.requestCollectionList()
    }

    private fun observeGenresList() {
        // Reads the current collection list once, at setup; later changes in the view model are
        // not picked up here.
        updateInterestGenres(storyViewModel?.getAllCollections())
    }

    private fun updateInterestGenres(list: List<CollectionDetail>?) {
        // For a null or empty list, the toast and finishActivity happen only while the fragment is
        // attached, since both need its activity.
        if (list == null || list.isEmpty()) {
            AppLog.i(TAG, "list not found!")
            if (isAdded) {
                Utils.showToast(
                    activity,
                    "Data not found!"
                )
                finishActivity()
            }
        } else {
            AppLog.i(TAG, "genres list: " + list.size)
            initInterestsList(list)
        }
    }

    private fun animateStars() {
        // Each star gets its own random duration between 1000 and 2000, so the eight stars pulse
        // out of step with each other.
        var randomNumber = Utils.randomNumber(1000, 2000)
        var ivStar = iv_image1
        scaleAndFadeStaticStars(ivStar, randomNumber)
        randomNumber = Utils.randomNumber(1000, 2000)
        ivStar = iv_image2
        scaleAndFadeStaticStars(ivStar, randomNumber)
        randomNumber = Utils.randomNumber(1000, 2000)
        ivStar = iv_image3
        scaleAndFadeStaticStars(ivStar, randomNumber)
        randomNumber = Utils.randomNumber(1000, 2000)
        ivStar = iv_image4
        scaleAndFadeStaticStars(ivStar, randomNumber)
        randomNumber = Utils.randomNumber(1000, 2000)
        ivStar = iv_image5
        scaleAndFadeStaticStars(ivStar, randomNumber)
        randomNumber = Utils.randomNumber(1000, 2000)
        ivStar = iv_image6
        scaleAndFadeStaticStars(ivStar, randomNumber)
        randomNumber = Utils.randomNumber(1000, 2000)
        ivStar = iv_image7
        scaleAndFadeStaticStars(ivStar, randomNumber)
        randomNumber = Utils.randomNumber(1000, 2000)
        ivStar = iv_image8
        scaleAndFadeStaticStars(ivStar, randomNumber)
    }

    private fun translateStarsRandomly(ivStar: ImageView, duration: Int) {
        val random = Utils.randomNumber(10, 20)
        val translateUp = ObjectAnimator.ofFloat(
            ivStar,
            View.TRANSLATION_Y,
            0f, random.toFloat(), -random.toFloat(), 0f
        ).apply {
            this.duration = duration.toLong()
            this.interpolator = OvershootInterpolator(0.5f)
        }
        val translateRight = ObjectAnimator.ofFloat(
            ivStar, View.TRANSLATION_X, 0f, random.toFloat(), -random.toFloat(), 0f
        )
        translateUp.start()
    }

    private fun scaleAndFadeStaticStars(
        ivStar: ImageView,
        duration: Int,
        from: Float = 0f,
        to: Float = 1f,
    ) {
        // The first call uses the defaults 0 to 1, so each star scales and fades in from nothing.
        // Scale X, scale Y and alpha all follow the same animated value.
        val anim = ValueAnimator.ofFloat(from, to).apply {
            this.duration = duration.toLong()
            addUpdateListener { animator ->
                val value = animator.animatedValue as Float
                ivStar.scaleX = value
                ivStar.scaleY = value
                ivStar.alpha = value
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Keep pulsing between half and full size until the fragment stops
                    if (shouldAnimate) {
                        // The next leg is chosen from this leg's end value. For example, 0→1 ends
                        // at 1 and starts 1→0.5, which ends at 0.5 and starts 0.5→1, and so on.
                        // The same duration is reused each time.
                        if (to == 1f) {
                            scaleAndFadeStaticStars(ivStar,duration,1f,0.5f)
                        } else {
                            scaleAndFadeStaticStars(ivStar,duration,0.5f,1f)
                        }
                    }
                }
            })
        }
        anim.start()
    }
}
