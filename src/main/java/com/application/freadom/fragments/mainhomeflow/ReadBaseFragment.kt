/*
 * Shows a reading home page made of horizontal rows: recommended, top, ongoing and liked stories,
 * plus collections. Data flows one way. Request methods ask the activity-scoped StoryViewModel to
 * fetch data, Rx observers set up once per view receive the results, and the update methods store
 * each list, refill its adapter and show or hide its section. Click handlers read the stored lists
 * by adapter position and send analytics events. They then call BaseActivity navigation with a
 * Bundle of "arg_code" and argument strings. The "recommendation_changed" and "view_flow_id"
 * preference keys are shared state across lifecycle callbacks and events.
 */
package com.application.freadom.fragments.mainhomeflow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.activities.BaseActivity
import com.application.freadom.activities.NewMainActivity
import com.application.freadom.adapters.CollectionsAdapter
import com.application.freadom.adapters.StoryHorizontalAdapter
import com.application.freadom.controller.database.entity.Story.CollectionDetail
import com.application.freadom.controller.database.entity.Story.StoryDetail
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.customviews.CustomTextView
import com.application.freadom.extensions.startHapticAnimation
import com.application.freadom.listeners.AdapterResponseListener
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.Constants
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.story.StoryViewModel
import com.kbeanie.multipicker.api.entity.ChosenAudio
import com.kbeanie.multipicker.api.entity.ChosenImage
import com.kbeanie.multipicker.api.entity.ChosenVideo
import io.branch.referral.util.BranchEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ReadBaseFragment : BaseChildObserverFragment(), View.OnClickListener, Constants.StoryStatus,
    Constants.StoryActions {

    companion object {

        private const val TAG = "ReadBaseFragment"

        /**
         * Attaches the caller's Bundle as the fragment arguments before returning, so the
         * arguments are set before the fragment is added.
         */
        fun getInstance(args: Bundle): Fragment {
            val readBaseFragment = ReadBaseFragment()
            readBaseFragment.arguments = args
            return readBaseFragment
        }
    }

    /**
     * Child whose grade and recommendation flag drive which requests are made; it stays null until
     * onChildSelected or onChildDetailUpdated runs.
     */
    private var currentUser: User? = null
    private lateinit var storyViewModel: StoryViewModel
    private lateinit var collectionsAdapter: CollectionsAdapter
    /**
     * Each story list mirrors the latest emission shown by its adapter, so a click position from
     * the adapter indexes the same item here.
     */
    private var recommendedStories: List<StoryDetail> = emptyList()
    private var onGoingStories: List<StoryDetail> = emptyList()
    private var topStories: List<StoryDetail> = emptyList()
    private var likedStories: List<StoryDetail> = emptyList()
    /**
     * View id shared by the View Story events of one tap. A new value is assigned each time
     * registerEventForCleverTapStoryViewAndStorySkip runs; the Firebase and Branch helpers only
     * create one if it was never set.
     */
    private lateinit var randomViewStoryId: String

    private var collectionsList: List<CollectionDetail> = emptyList()

    /**
     * Adapters are kept on the fragment instance, not the view, so they survive view recreation;
     * initAdapters only builds them when still uninitialized.
     */
    private lateinit var recommendedStoriesAdapter: StoryHorizontalAdapter
    private lateinit var topStoriesAdapter: StoryHorizontalAdapter
    private lateinit var onGoingStoriesAdapter: StoryHorizontalAdapter
    private lateinit var likedStoriesAdapter: StoryHorizontalAdapter
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_read, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoping the view model to the activity shares one StoryViewModel with other fragments of
        // that activity. The cast requires the host to be a NewMainActivity.
        storyViewModel = ViewModelProvider(requireActivity() as NewMainActivity)[StoryViewModel::class.java]

        initComponents()
    }

    override fun onResume() {
        super.onResume()

        // The flag is cleared in updateRecommendedStories and onChildSelected, so a refetch
        // happens here only while a change is still pending.
        if (Prefs.getPrefsBoolean("recommendation_changed")) {
            storyViewModel.requestRecommendedStories()
        }

    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.ivMagicStoryBanner -> {
                requireContext().startHapticAnimation()
                registerCleverTapMagicStoryClickEvent()
                // Logged-in users go on only once collections are loaded. With an empty list this
                // tap just requests collections and does not navigate, so a later tap is needed.
                if ((activity as BaseActivity).isUserLoggedIn()) {
                    if (collectionsList.isNotEmpty()) {
                        val bundle = Bundle()
                        bundle.putInt("arg_code", 7001)
                        (activity as BaseActivity).moveToStoriesActivity(bundle, false)
                    } else {
                        requestCollectionList()
                    }
                } else {
                    (activity as BaseActivity).moveToLoginSignUpActivity(null, false)
                }
            }
            // All four tray buttons use the same navigation and differ only in the section title
            // passed as "arg1".
            R.id.ivStoriesLoved -> moveToStoriesTray("Stories loved")
            R.id.ivTopStories -> moveToStoriesTray("Top Stories")
            R.id.ivRecommendedStories -> moveToStoriesTray("Recommended Stories")
            R.id.ivOngoingStories -> moveToStoriesTray("Ongoing Stories")
            R.id.tvSeeAll -> {
                val bundle = Bundle()
                bundle.putInt(
                    "arg_code",
                    8002
                )
                (requireActivity() as BaseActivity).moveToStoriesActivity(
                    bundle,
                    false
                )
            }
        }
    }

    /**
     * Switching child resets the pending-recommendation flag, relabels the liked-stories heading
     * and asks the view model to delete stored stories and collections for the previous child.
     */
    override fun onChildSelected(user: User?) {
        currentUser = user
        Prefs.setPrefs("recommendation_changed", false)
        updateUI()
        storyViewModel.deleteStories(null)
        storyViewModel.deleteCollectionList()
    }

    override fun onChildDetailUpdated(user: User?) {
        currentUser = user
        updateUI()
    }

    override fun onListUpdateRequested(shouldUpdate: Boolean) {
        triggerUpdateDetails(shouldUpdate)
    }

    override fun onImagesChosen(list: List<ChosenImage>) {}
    override fun onAudiosChosen(list: List<ChosenAudio>) {}
    override fun onVideosChosen(list: List<ChosenVideo>) {}

    /**
     * With no user or no grade, gradeId becomes an empty string, and that string is still passed
     * on to the story requests.
     */
    private fun triggerUpdateDetails(shouldUpdate: Boolean) {
        if (shouldUpdate) {
            val gradeId = (currentUser?.grade?.gradeId).orEmpty()
            requestAllStories(gradeId)
            requestCollectionList()
        }
    }

    /**
     * Listeners and adapters are bound before the observers subscribe, so the first emission
     * always finds adapters attached to their RecyclerViews.
     */
    private fun initComponents() {
        requireView().findViewById<LinearLayout>(R.id.ivStoriesLoved).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.ivMagicStoryBanner)
            .setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.ivTopStories).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.ivRecommendedStories)
            .setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.ivOngoingStories).setOnClickListener(this)
        requireView().findViewById<CustomTextView>(R.id.tvSeeAll).setOnClickListener(this)

        initAdapters()
        initGenresAdapter()

        observeRecommendedStoriesList()
        observeTopStoriesList()
        observeOnGoingStoriesList()
        observeLikedStoriesList()
        observeCollectionsList()
    }

    private fun initAdapters() {
        if (!this::recommendedStoriesAdapter.isInitialized) {
            recommendedStoriesAdapter =
                StoryHorizontalAdapter(::onRecommendedStoryClicked)
        }
        // A new LinearLayoutManager is created on every call because each recreated view has a new
        // RecyclerView, while the existing adapter is reattached.
        requireView().findViewById<RecyclerView>(R.id.rvRecommendedStories).run {
            layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
            adapter = recommendedStoriesAdapter
        }

        if (!this::topStoriesAdapter.isInitialized) {
            topStoriesAdapter = StoryHorizontalAdapter(::onTopStoryClicked)
        }
        requireView().findViewById<RecyclerView>(R.id.rvTopStories).run {
            layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
            adapter = topStoriesAdapter
        }

        if (!this::onGoingStoriesAdapter.isInitialized)
            onGoingStoriesAdapter = StoryHorizontalAdapter(::onGoingStoryClicked)
        requireView().findViewById<RecyclerView>(R.id.rvOngoingStories).run {
            layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
            adapter = onGoingStoriesAdapter
        }

        if (!this::likedStoriesAdapter.isInitialized)
            likedStoriesAdapter = StoryHorizontalAdapter(::onLikedStoryClicked)
        requireView().findViewById<RecyclerView>(R.id.rvStoriesLoved).run {
            layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
            adapter = likedStoriesAdapter
        }
    }

    private fun initGenresAdapter() {
        if (!this::collectionsAdapter.isInitialized) {
            // The listener passes an Any back from the adapter, and onCollectionClicked expects it
            // to be an Int position.
            collectionsAdapter =
                CollectionsAdapter(requireActivity(),
                    AdapterResponseListener { data: Any ->
                        onCollectionClicked(
                            data
                        )
                    })
        }
        requireView().findViewById<RecyclerView>(R.id.rvCollections).run {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            adapter = collectionsAdapter
        }
    }

    /**
     * Used by the four tray buttons; the action string becomes "arg1" for the stories activity.
     */
    private fun moveToStoriesTray(action: String) {
        val bundle = Bundle()
        bundle.putInt("arg_code", 6001)
        bundle.putString("arg1", action)
        (activity as BaseActivity).moveToStoriesActivity(bundle, false)
    }

    private fun observeRecommendedStoriesList() {
        // Work is subscribed on the io scheduler and results are observed on the main thread,
        // because the update methods touch views. Disposables go into compositeDisposable, and
        // errors go to handleError. The other four observers follow the same pattern.
        compositeDisposable.add(
            storyViewModel.getRecommendedStories(true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ this.updateRecommendedStories(it) }, { this.handleError(it) })
        )
    }

    private fun observeLikedStoriesList() {
        compositeDisposable.add(
            storyViewModel.getAllLikedStory(
                isStoryAvailable = true,
                isWishlist = true
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ this.updateLikedStories(it) }, { this.handleError(it) })
        )
    }

    private fun observeCollectionsList() {
        compositeDisposable.add(
            storyViewModel.getCollectionsList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ this.updateCollectionResult(it) }, { this.handleError(it) })
        )
    }

    private fun observeTopStoriesList() {
        compositeDisposable.add(
            storyViewModel.getAllTopStories(
                isStoryAvailable = true,
                isWishlist = true
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ this.updateTopStories(it) }, { this.handleError(it) })
        )
    }

    private fun observeOnGoingStoriesList() {
        compositeDisposable.add(
            storyViewModel.getAllOnGoingStories(
                "on_going",
                true
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ this.updateOnGoingStories(it) }, { this.handleError(it) })
        )
    }

    /**
     * Top and ongoing stories are requested for every user. Liked stories need a logged-in user
     * and a non-null currentUser, and recommended stories also need isRecommendationSet() on that
     * user.
     */
    private fun requestAllStories(gradeId: String) {
        storyViewModel.requestTopStories("True", gradeId)
        storyViewModel.requestOnGoingStories("on_going", gradeId)

        if ((activity as BaseActivity).isUserLoggedIn()) {
            currentUser?.let { user ->
                if (user.isRecommendationSet()) {
                    storyViewModel.requestRecommendedStories()
                }
                storyViewModel.requestLikedStories("True")
            }
        }
    }

    private fun requestCollectionList() {
        storyViewModel.requestCollectionList()
    }

    /**
     * The guard ignores clicks that arrive before any recommendations are stored. Otherwise data
     * must be an Int index within recommendedStories.
     */
    private fun onRecommendedStoryClicked(data: Any) {
        if (recommendedStories.isEmpty()) {
            return
        }
        val position = data as Int

        val bundle = Bundle()
        bundle.putInt("arg_code", 6004)
        bundle.putString("arg1", recommendedStories[position].storyType)
        bundle.putString("arg2", recommendedStories[position].storyId)
        bundle.putString("arg5", "Recommended Stories")
        bundle.putString("arg6", "Read page")

        // The CleverTap call comes first because it sets the new view id. The Firebase and Branch
        // calls after it reuse that id, so all three events carry the same view_id.
        registerEventForCleverTapStoryViewAndStorySkip(
            recommendedStories,
            position,
            "Recommended Stories"
        )
        registerEventForFirebaseFacebookStoryView(recommendedStories, position, "Recommended Stories")
        registerEventForBranchStoryView(recommendedStories, position, "Recommended Stories")

        (activity as BaseActivity).moveToStoriesActivity(bundle, false)
    }

    /**
     * There is no empty check here, so data must be an Int index within topStories when this runs.
     */
    private fun onTopStoryClicked(data: Any) {
        val position = data as Int

        val bundle = Bundle()
        bundle.putInt("arg_code", 6004)
        bundle.putString("arg1", topStories[position].storyType)
        bundle.putString("arg2", topStories[position].storyId)
        bundle.putString("arg5", "Top Stories")
        bundle.putString("arg6", "Read page")

        registerEventForCleverTapStoryViewAndStorySkip(topStories, position, "Top Stories")
        registerEventForFirebaseFacebookStoryView(topStories, position, "Top Stories")
        registerEventForBranchStoryView(topStories, position, "Top Stories")

        (activity as BaseActivity).moveToStoriesActivity(bundle, false)
    }

    /**
     * Builds the same 6004 bundle as the other story rows, with "Ongoing Stories" as the section
     * label; data must be an Int index within onGoingStories.
     */
    private fun onGoingStoryClicked(data: Any) {
        val position = data as Int
        val bundle = Bundle()
        bundle.putInt("arg_code", 6004)
        bundle.putString("arg1", onGoingStories[position].storyType)
        bundle.putString("arg2", onGoingStories[position].storyId)
        bundle.putString("arg5", "Ongoing Stories")
        bundle.putString("arg6", "Read page")

        registerEventForCleverTapStoryViewAndStorySkip(onGoingStories, position, "Ongoing Stories")
        registerEventForFirebaseFacebookStoryView(onGoingStories, position, "Ongoing Stories")
        registerEventForBranchStoryView(onGoingStories, position, "Ongoing Stories")

        (activity as BaseActivity).moveToStoriesActivity(bundle, false)
    }

    /**
     * The bundle and events use the label "Liked Stories", while the tray button for the same
     * section passes "Stories loved".
     */
    private fun onLikedStoryClicked(data: Any) {
        if (likedStories.isEmpty()) {
            return
        }
        val position = data as Int

        val bundle = Bundle()
        bundle.putInt("arg_code", 6004)
        bundle.putString("arg1", likedStories[position].storyType)
        bundle.putString("arg2", likedStories[position].storyId)
        bundle.putString("arg5", "Liked Stories")
        bundle.putString("arg6", "Read page")

        registerEventForCleverTapStoryViewAndStorySkip(likedStories, position, "Liked Stories")
        registerEventForFirebaseFacebookStoryView(likedStories, position, "Liked Stories")
        registerEventForBranchStoryView(likedStories, position, "Liked Stories")

        (activity as BaseActivity).moveToStoriesActivity(bundle, false)
    }

    private fun onCollectionClicked(data: Any) {
        val position = data as Int
        // Position 5 is the tile that opens the list of all collections
        if (position == 5) {
            cleverTapCollectionClickEvent(null)
            val bundle = Bundle()
            // When the list is empty, the all-collections screen is opened without an "arg1"
            // payload.
            if (collectionsList.isNotEmpty())
                bundle.putString("arg1", JsonUtils.jsonify(collectionsList))
            bundle.putInt("arg_code", 8002)
            (activity as BaseActivity).moveToStoriesActivity(bundle, false)
        } else {
            // Any position other than 5 indexes collectionsList directly; an empty list makes the
            // click do nothing.
            if (collectionsList.isNotEmpty()) {
                val collectionDetail = collectionsList[position]
                cleverTapCollectionClickEvent(collectionDetail)
                val bundle = Bundle()
                bundle.putString("arg1", JsonUtils.jsonify(collectionDetail))
                bundle.putInt("arg_code", 8001)
                (activity as BaseActivity).moveToStoriesActivity(bundle, false)

            }
        }
    }

    /**
     * A null emission is treated as empty, and an empty list hides the whole collections section
     * instead of showing an empty row. The other update methods follow this same rule for their
     * sections.
     */
    private fun updateCollectionResult(collectionDetailList: List<CollectionDetail>?) {
        collectionsList = collectionDetailList.orEmpty()
        if (collectionsList.isNotEmpty()) {
            requireView().findViewById<LinearLayout>(R.id.llCollections).visibility = View.VISIBLE
            collectionsAdapter.updateList(collectionsList)
        } else {
            requireView().findViewById<LinearLayout>(R.id.llCollections).visibility = View.GONE
        }
    }

    private fun updateRecommendedStories(storyDetails: List<StoryDetail>?) {
        AppLog.d(TAG, "recommended story size: ${storyDetails?.size ?: 0}")
        // Receiving any recommendation result, even an empty one, clears the pending flag checked
        // in onResume.
        Prefs.setPrefs("recommendation_changed", false)
        recommendedStories = storyDetails.orEmpty()
        if (recommendedStories.isNotEmpty()) {
            requireView().findViewById<LinearLayout>(R.id.llRecommendedStories).visibility = View.VISIBLE
            recommendedStoriesAdapter.updateStoryList(recommendedStories)
        } else {
            requireView().findViewById<LinearLayout>(R.id.llRecommendedStories).visibility = View.GONE
        }
    }

    private fun updateLikedStories(storyDetails: List<StoryDetail>?) {
        likedStories = storyDetails.orEmpty()
        if (likedStories.isNotEmpty()) {
            requireView().findViewById<LinearLayout>(R.id.llStoriesLoved).visibility = View.VISIBLE
            likedStoriesAdapter.updateStoryList(likedStories)
        } else {
            requireView().findViewById<LinearLayout>(R.id.llStoriesLoved).visibility = View.GONE
        }
    }

    private fun updateTopStories(storyDetails: List<StoryDetail>?) {
        topStories = storyDetails.orEmpty()
        if (topStories.isNotEmpty()) {
            requireView().findViewById<LinearLayout>(R.id.llTopStories).visibility = View.VISIBLE
            topStoriesAdapter.updateStoryList(topStories)
        } else {
            requireView().findViewById<LinearLayout>(R.id.llTopStories).visibility = View.GONE
        }
    }

    /**
     * The observer's element type is non-null here, and the work is handed to
     * triggerOnGoingStoryUpdate, which also accepts null.
     */
    private fun updateOnGoingStories(storyDetails: List<StoryDetail>) {
        triggerOnGoingStoryUpdate(storyDetails)
    }

    private fun triggerOnGoingStoryUpdate(storyDetails: List<StoryDetail>?) {
        onGoingStories = storyDetails.orEmpty()
        if (onGoingStories.isNotEmpty()) {
            requireView().findViewById<LinearLayout>(R.id.llOngoingStories).visibility = View.VISIBLE
            onGoingStoriesAdapter.updateStoryList(onGoingStories)
        } else
            requireView().findViewById<LinearLayout>(R.id.llOngoingStories).visibility = View.GONE
    }

    private fun updateUI() {
        // With no current user, run yields null and the heading text is cleared. Otherwise the
        // user's name fills the read_page_user_library format string.
        requireView().findViewById<CustomTextView>(R.id.tvLikedStoriesHeading).text = currentUser?.run {
            String.format(getString(R.string.read_page_user_library), name)
        }

    }

    private fun registerEventForCleverTapStoryViewAndStorySkip(
        storyDetailList: List<StoryDetail>,
        position: Int,
        section: String
    ) {
        val storyDetail = storyDetailList[position]
        // A new id is created for every story tap and also saved under "view_flow_id" in Prefs.
        randomViewStoryId = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id", randomViewStoryId)

        val cleverTapEvent = HashMap<String, Any>()
        cleverTapEvent["story_name"] = storyDetail.storyName
        cleverTapEvent["story_id"] = storyDetail.storyId
        cleverTapEvent["story_type"] = storyDetail.storyType
        cleverTapEvent["section_id"] = section
        cleverTapEvent["source_page_id"] = "Read page"
        cleverTapEvent["view_id"] = randomViewStoryId
        // Missing skill tags become an empty list because the map only holds non-null values.
        cleverTapEvent["Skill_tags"] = storyDetail.skillTags ?: emptyList<String>()
        cleverTapEvent["partner_source"] = storyDetail.source
        sendCleverTapEvent("View Story", cleverTapEvent)

        if (section == "Recommended Stories" || section == "Top Stories") {
            // Stories placed before the tapped one count as skipped; at most 12 ids are reported
            val skippedStories = storyDetailList.subList(0, position)
            // Example: a tap at position 3 reports ids of stories 0 to 2 with a count of 3. A tap
            // at position 20 reports 12 ids (indexes 0 to 11) but a count of 20, because the count
            // uses the full sublist size.
            var skippedStoriesID = ArrayList<String?>()
            if (skippedStories.isNotEmpty()) {
                for ((index, skippedStory) in skippedStories.withIndex()) {
                    skippedStoriesID.add(skippedStory.storyId)
                    if (index >= 11) {
                        break
                    }
                }
                // The same map is reused, so the Skip Story event keeps the name, id, type,
                // section, source and view_id of the tapped story, without the skill tags.
                cleverTapEvent.remove("Skill_tags")
                cleverTapEvent["skipped_stories"] = JsonUtils.jsonify(skippedStoriesID)
                cleverTapEvent["skipped_stories_count"] = skippedStories.size
                sendCleverTapEvent("Skip Story", cleverTapEvent)
            }
        }
    }

    private fun registerEventForFirebaseFacebookStoryView(
        storyDetailList: List<StoryDetail>,
        position: Int,
        section: String
    ) {
        // Bundle values are strings, so the skill tags are sent as a JSON string instead of a
        // list.
        val storyDetail = storyDetailList[position]
        val params = Bundle()
        // Normally already set by the CleverTap helper called just before. This guard only creates
        // and stores a new id if that never happened.
        if (!this@ReadBaseFragment::randomViewStoryId.isInitialized) {
            randomViewStoryId = Utils.getRandomUUID()
            Prefs.setPrefs("view_flow_id", randomViewStoryId)
        }

        storyDetail?.let { data ->
            params.putString("story_name", data.storyName)
            params.putString("story_id", data.storyId)
            params.putString("story_type", data.storyType)
            params.putString("section_id", section)
            params.putString("source_page_id", "Read page")
            params.putString("view_id", randomViewStoryId)
            params.putString("partner_source", data.source)
            params.putString("Skill_tags", JsonUtils.jsonify(data.skillTags))

            // The same params bundle is sent to Firebase as "View_Story" and to Facebook as "View
            // Story".
            sendFirebaseEvent("View_Story", params)
            sendFacebookEvent("View Story", params)
        }
    }

    private fun registerEventForBranchStoryView(
        storyDetailList: List<StoryDetail>,
        position: Int,
        section: String
    ) {
        val storyDetail = storyDetailList[position]
        if (!this@ReadBaseFragment::randomViewStoryId.isInitialized) {
            randomViewStoryId = Utils.getRandomUUID()
            Prefs.setPrefs("view_flow_id", randomViewStoryId)
        }
        // Logs the same fields as the Firebase event as custom Branch data, with skill tags as
        // JSON, and needs an attached context for logEvent.
        storyDetail?.let { data ->

            val branchEvent = BranchEvent("View Story")
            branchEvent.addCustomDataProperty("story_name", data.storyName)
            branchEvent.addCustomDataProperty("story_id", data.storyId)
            branchEvent.addCustomDataProperty("story_type", data.storyType)
            branchEvent.addCustomDataProperty("section_id", section)
            branchEvent.addCustomDataProperty("source_page_id", "Read page")
            branchEvent.addCustomDataProperty("view_id", randomViewStoryId)
            branchEvent.addCustomDataProperty("partner_source", data.source)
            branchEvent.addCustomDataProperty("Skill_tags", JsonUtils.jsonify(data.skillTags))
            branchEvent.logEvent(requireContext())
        }
    }

    private fun cleverTapCollectionClickEvent(collectionDetail: CollectionDetail?) {
        val cleverTapEvent = HashMap<String, Any>()

        // A null detail marks the all-collections tile. Its event gets a fixed name and a new
        // random UUID as its collection_id.
        if (collectionDetail != null) {
            cleverTapEvent["collection_name"] = collectionDetail.collectionName
            cleverTapEvent["collection_id"] = collectionDetail.collectionId
        } else {
            cleverTapEvent["collection_name"] = "Visited All Collection"
            cleverTapEvent["collection_id"] = Utils.getRandomUUID()
        }
        cleverTapEvent["source_page_id"] = "Read page"

        sendCleverTapEvent("View Collection", cleverTapEvent)
    }

    private fun registerCleverTapMagicStoryClickEvent() {
        // This local value shadows the field, so only the preference is updated and the
        // randomViewStoryId field keeps its previous value.
        val randomViewStoryId = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id", randomViewStoryId)

        val cleverTapEvent = HashMap<String, Any>()
        cleverTapEvent["source_page_id"] = "Read page"
        cleverTapEvent["view_id"] = randomViewStoryId
        sendCleverTapEvent("Open_Magicstory", cleverTapEvent)
    }
}
