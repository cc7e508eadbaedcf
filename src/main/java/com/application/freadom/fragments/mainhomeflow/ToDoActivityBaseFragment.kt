/*
 * Builds a to-do screen with horizontal lists of individual activities and of activity packs
 * grouped by status (locked, hard locked, unlocked, ongoing, completed), plus a single
 * reading-challenge card. Once the view exists, initComponents gets the HomeViewModel, wires
 * clicks, builds every adapter and only then subscribes to the view-model streams, which run on
 * the io scheduler and deliver on the main thread. Each show method caches the emitted list in a
 * field, feeds its adapter and shows or hides its section. Click handlers index those cached
 * lists, record an analytics event and ask the host BaseActivity to open a detail screen with a
 * Bundle. Child callbacks keep currentUser, clear stored data or request fresh server data by
 * grade.
 */
package com.application.freadom.fragments.mainhomeflow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.application.freadom.R
import com.application.freadom.activities.BaseActivity
import com.application.freadom.adapters.mainhomepages.todo.ActivityPackAdapter
import com.application.freadom.adapters.mainhomepages.todo.CompletedActivityPackAdapter
import com.application.freadom.adapters.mainhomepages.todo.IndividualActivityAdapter
import com.application.freadom.controller.database.entity.home.ActivityDetail
import com.application.freadom.controller.database.entity.home.ActivityPack
import com.application.freadom.controller.database.entity.home.ReadingDetail
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.Constants
import com.application.freadom.utils.ImageUtils
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.home.HomeViewModel
import com.kbeanie.multipicker.api.entity.ChosenAudio
import com.kbeanie.multipicker.api.entity.ChosenImage
import com.kbeanie.multipicker.api.entity.ChosenVideo

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.fragment_do_activity.*

class ToDoActivityBaseFragment : BaseChildObserverFragment(),
    Constants.ActivityPackStatus, Constants.ActivityProgressStatus, View.OnClickListener,
    Constants.ChildObjectConstants {

    // Obtained in initComponents; every subscription and server request goes through it, so
    // nothing may touch it before onViewCreated.
    private lateinit var homeViewModel: HomeViewModel
    // The adapters are lateinit and are first used by the show methods, which is why initAdapters
    // must run before observeActivityPageData.
    private lateinit var individualActivitiesAdapter: IndividualActivityAdapter
    private lateinit var ongoingPacksAdapter: ActivityPackAdapter
    private lateinit var completedPacksAdapter: CompletedActivityPackAdapter
    private lateinit var lockedPacksAdapter: ActivityPackAdapter
    private lateinit var unlockedPacksAdapter: ActivityPackAdapter
    private lateinit var hardLockedPacksAdapter: ActivityPackAdapter

    // Caches of the lists last shown in each section; click callbacks give only a position, which
    // is looked up in the matching list here.
    private var individualActivities: MutableList<ActivityDetail> = ArrayList()
    private var readingList: MutableList<ReadingDetail> = ArrayList()
    private var lockedPacks: MutableList<ActivityPack> = ArrayList()
    private var hardLockedPacks: MutableList<ActivityPack> = ArrayList()
    private var unlockedPacks: MutableList<ActivityPack> = ArrayList()
    private var ongoingPacks: MutableList<ActivityPack> = ArrayList()
    private var completedPacks: MutableList<ActivityPack> = ArrayList()
    // Holds the last non-null child from onChildSelected or onChildDetailUpdated; a null user
    // never clears it, and triggerUpdateDetails does nothing while it is null.
    private var currentUser: User? = null
    // Rebuilt as a new Bundle on every click before being handed to
    // moveToActivityAndThemeDetailActivity, so no extras carry over between clicks.
    private lateinit var data: Bundle


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(
            R.layout.fragment_do_activity,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initComponents()
    }

    // Hides any loader still shown when the fragment stops, whether or not this fragment started
    // it.
    override fun onStop() {
        super.onStop()
        Utils.hideLoader()
    }

    // The picker callbacks have empty bodies, so chosen images, videos or audio are ignored on
    // this screen.
    override fun onImagesChosen(list: List<ChosenImage>) {

    }

    override fun onVideosChosen(list: List<ChosenVideo>) {}

    override fun onAudiosChosen(list: List<ChosenAudio>) {}

    // The card container and its button both start the reading challenge, so a tap on either leads
    // to the same flow.
    override fun onClick(v: View) {
        when (v.id) {
            R.id.flReadingChallengeContainer, R.id.btnReadingChallenge -> readingChallengeClicked()
        }
    }

    // Order matters: the click targets and adapters must exist before the streams are observed,
    // because an emission can call a show method that uses an adapter right away.
    private fun initComponents() {
        homeViewModel = ViewModelProvider(this).get(HomeViewModel::class.java)
        flReadingChallengeContainer.setOnClickListener(this)
        btnReadingChallenge.setOnClickListener(this)
        initAdapters()
        observeActivityPageData()

    }

    // Each RecyclerView gets a horizontal LinearLayoutManager and an adapter whose callback casts
    // the clicked position to Int and passes it to the handler for that section.
    private fun initAdapters() {
        individualActivitiesAdapter = IndividualActivityAdapter(activity) { pos ->
            onIndividualActivityClicked(pos as Int)
        }
        rvIndividualActivities.layoutManager = LinearLayoutManager(
            activity, LinearLayoutManager.HORIZONTAL, false
        )
        rvIndividualActivities.adapter = individualActivitiesAdapter
        // The third argument is a status label given to the adapter; the hard-locked adapter below
        // gets "locked" as well, so both lock sections share it.
        ongoingPacksAdapter = ActivityPackAdapter(activity, { pos ->
            onOngoingActivityClicked(
                pos as Int
            )
        }, "ongoing")
        rvOngoingPacks.layoutManager = LinearLayoutManager(
            activity, LinearLayoutManager.HORIZONTAL, false
        )

        rvOngoingPacks.adapter = ongoingPacksAdapter
        lockedPacksAdapter = ActivityPackAdapter(activity, { pos ->
            onLockedActivityClicked(
                pos as Int
            )
        }, "locked")
        rvLockedPacks.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        rvLockedPacks.adapter = lockedPacksAdapter

        hardLockedPacksAdapter = ActivityPackAdapter(activity, { pos ->
            onHardLockedActivityClicked(
                pos as Int
            )
        }, "locked")
        rvHardLockedPacks.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        rvHardLockedPacks.adapter = hardLockedPacksAdapter

        unlockedPacksAdapter = ActivityPackAdapter(activity, { pos ->
            onUnlockedActivityClicked(
                pos as Int
            )
        }, "unlocked")
        rvUnlockedPacks.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        rvUnlockedPacks.adapter = unlockedPacksAdapter

        // The completed adapter's callback also passes a position, cast to Int, even though the
        // lambda parameter is named activityDetail.
        completedPacksAdapter = CompletedActivityPackAdapter(
            activity

        ) { activityDetail -> onCompletedActivityThemeClicked(activityDetail as Int) }
        rvCompletedPacks.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        rvCompletedPacks.adapter = completedPacksAdapter
    }


    // Sets up the three kinds of stream: individual activities, the reading challenge and the five
    // pack lists.
    private fun observeActivityPageData() {
        observerIndividualActivities()
        observeReadingChallenge()
        setObserverForActivityPacks()

    }

    // Errors go to handleError only; the section keeps whatever it showed last.
    private fun observerIndividualActivities() {
        compositeDisposable.add(homeViewModel.individualActivityList
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ this.showIndividualActivities(it) }
            ) { error: Throwable -> handleError(error) })
    }

    // A null list leaves the cache untouched but hides the section; an empty list replaces the
    // cache and hides it.
    private fun showIndividualActivities(activityList: List<ActivityDetail>?) {
        if (activityList != null) {
            // Keeps the emitted list itself rather than a copy, so the adapter and the click
            // lookups read the same list.
            individualActivities = activityList as MutableList<ActivityDetail>
        }
        if (activityList != null && activityList.isNotEmpty()) {
            llIndividualActivities.visibility = VISIBLE
            individualActivitiesAdapter.updateList(individualActivities)
        } else {
            llIndividualActivities.visibility = GONE
        }
    }

    private fun onIndividualActivityClicked(pos: Int) {
        // Guards against a stale position: with three cached activities, pos 3 fails 3 > 3 and the
        // click is dropped.
        if (individualActivities.size > pos) {
            // This map is filled but not used further below.
            val clickedInfo: MutableMap<String, Any> = HashMap()
            clickedInfo["activity_id"] = individualActivities[pos].id
            clickedInfo["activity_name"] = individualActivities[pos].name ?: ""
            clickedInfo["freadom_points"] = individualActivities[pos].freadomPoint.toString()
            registerEventForActivityClickedCleverTap(
                individualActivities[pos], "Individual activities"
            )

            // Individual activities use key 201, while every pack section uses 202 and the reading
            // challenge uses 203; arg1 always carries the id of the clicked item.
            data = Bundle()
            data.putInt("arg_code", 1004)
            data.putInt("key", 201)
            data.putString("arg1", individualActivities[pos].id)
            data.putString("section_id", "Individual activities")

            (activity as BaseActivity).moveToActivityAndThemeDetailActivity(data, false)
        }
    }

    // Unlike the other streams, an error also calls showReadingChallenge(null), which hides the
    // card before the error is handled.
    private fun observeReadingChallenge() {
        compositeDisposable.add(homeViewModel.getReadingList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ this.showReadingChallenge(it) }
            ) { error: Throwable ->
                showReadingChallenge(null)
                handleError(error)
            })
    }

    // Only the first entry of the list is ever displayed or opened.
    private fun showReadingChallenge(readingDetailList: List<ReadingDetail>?) {
        // Copies into the existing list instead of keeping the reference, so readingList keeps its
        // identity; a null input leaves the previous entries in place.
        if (readingDetailList != null) {
            readingList.clear()
            readingList.addAll(readingDetailList)
        }
        // Both null and empty hide the whole card and return before readingList[0] is read, so the
        // index below is always valid.
        if (readingDetailList == null || readingDetailList.isEmpty()) {
            flReadingChallengeContainer.visibility = GONE
            return
        }
        flReadingChallengeContainer.visibility = VISIBLE
        // Loads the first entry's image with a fade-in animation, with img_reading_challenge as
        // the placeholder.
        ImageUtils.loadImageWithAnimation(
            requireContext(), readingList[0].image, R.drawable.img_reading_challenge,
            R.anim.imagefadein_animation, ivReadingChallengeImage
        )
        tvReadingChallengeName.text = readingList[0].name
        // With an empty status, the button text and visibility are left as they were.
        if (Utils.isNotEmpty(readingList[0].status)) {
            // Both "pending" and "locked" show the button labelled "Take now".
            if (readingList[0].status == "pending" || readingList[0].status == "locked") {
                btnReadingChallenge.visibility = VISIBLE
                btnReadingChallenge.text = "Take now"
            } else {
                // Any other status is shown as the raw text, e.g. status "completed" labels the
                // button "completed"; visibility is not changed on this path.
                btnReadingChallenge.text = readingList[0].status
            }
        }
    }

    // Builds the parameters first, then stops if there is no challenge; otherwise it records the
    // event and opens entry 0 with key 203.
    private fun readingChallengeClicked() {
        // Runs even when readingList is empty; it needs the fragment to be attached because it
        // reads the device id from the activity.
        registerForReadingChallenge()
        if (readingList.isEmpty()) {
            return
        }
        registerEventForReadingChallengeClickedCleverTap(readingList[0])
        data = Bundle()
        data.putInt("key", 203)
        data.putInt("arg_code", 1004)
        data.putString("arg1", readingList[0].id)
        data.putString("section_id", "Reading Challenge")
        (activity as BaseActivity).moveToActivityAndThemeDetailActivity(data, false)
    }

    // Five separate subscriptions, one per pack status; the hard-locked one passes an extra "Hard"
    // argument to getActivityPacks.
    private fun setObserverForActivityPacks() {
        observerLockedPacks()
        observerUnlockedPacks()
        observerOngoingPacks()
        observerCompletedPacks()
        observeLockedHardPacks()
    }

    // Emissions feed showLockedPacks; errors only go to handleError, leaving the section as it
    // was.
    private fun observerLockedPacks() {
        compositeDisposable.add(
            homeViewModel.getActivityPacks("locked").subscribeOn(
                Schedulers.io()
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { activityPacks: List<ActivityPack>? ->
                        this.showLockedPacks(
                            activityPacks
                        )
                    }
                ) { error: Throwable -> handleError(error) }
        )
    }

    // Same status string as the locked stream, narrowed by "Hard"; its results go to a separate
    // section and adapter.
    private fun observeLockedHardPacks() {
        compositeDisposable.add(
            homeViewModel.getActivityPacks("locked", "Hard")
                .subscribeOn(
                Schedulers.io()
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { activityPacks -> this.showHardLockedPacks(activityPacks) }
                ) { error -> handleError(error) }
        )
    }

    private fun observerUnlockedPacks() {
        compositeDisposable.add(
            homeViewModel.getActivityPacks("unlocked").subscribeOn(
                Schedulers.io()
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { activityPacks: List<ActivityPack> ->
                        this.showUnlockedPacks(
                            activityPacks
                        )
                    }
                ) { error: Throwable -> handleError(error) }
        )
    }

    private fun observerOngoingPacks() {
        // Same shape as the other pack streams, but the Disposable is kept in a local before being
        // added to compositeDisposable.
        val disposable: Disposable = homeViewModel.getActivityPacks("ongoing").subscribeOn(
            Schedulers.io()
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { activityPacks -> this.showOngoingPacks(activityPacks) }
            ) { error -> handleError(error) }
        compositeDisposable.add(disposable)
    }

    private fun observerCompletedPacks() {
        compositeDisposable.add(
            homeViewModel.getActivityPacks("completed").subscribeOn(
                Schedulers.io()
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { activityPacks: List<ActivityPack> ->
                        this.showCompletedPacks(
                            activityPacks
                        )
                    }
                ) { error: Throwable -> handleError(error) }
        )
    }

    // All five pack show methods follow one pattern: log the list as JSON, cache a non-null list,
    // then show and fill the section only when it has items.
    private fun showLockedPacks(activityPacks: List<ActivityPack>?) {
        // The whole list is serialised to JSON on every emission, so large lists cost time on the
        // main thread.
        AppLog.e(TAG, "Locked Packs: ${if (activityPacks != null) JsonUtils.jsonify(activityPacks) else "Null"}")
        if (activityPacks != null) {
            // Stores the emitted list cast to MutableList, so the cache is the same object the
            // adapter receives.
            lockedPacks = activityPacks as MutableList<ActivityPack>
        }
        // Null and empty both hide the section; on null the previous cache is kept.
        if (activityPacks != null && activityPacks.isNotEmpty()) {
            llLockedActivities.visibility = VISIBLE
            lockedPacksAdapter.updateList(activityPacks)
        } else {
            llLockedActivities.visibility = GONE
        }
    }



    private fun showHardLockedPacks(activityPacks: List<ActivityPack>?) {
        AppLog.e(TAG, "Hard Locked Packs: ${if (activityPacks != null) JsonUtils.jsonify(activityPacks) else "Null"}")
        if (activityPacks != null) {
            hardLockedPacks = activityPacks as MutableList<ActivityPack>
        }
        if (activityPacks != null && activityPacks.isNotEmpty()) {
            llHardLockedActivities.visibility = VISIBLE
            hardLockedPacksAdapter.updateList(activityPacks)
        } else {
            llHardLockedActivities.visibility = GONE
        }
    }

    private fun showUnlockedPacks(activityPacks: List<ActivityPack>?) {
        AppLog.e(TAG, "Unlocked Packs: ${if (activityPacks != null) JsonUtils.jsonify(activityPacks) else "Null"}")
        if (activityPacks != null) {
            unlockedPacks = activityPacks as MutableList<ActivityPack>
        }

        if (activityPacks != null && activityPacks.isNotEmpty()) {
            llUnlockedActivities.visibility = VISIBLE
            unlockedPacksAdapter.updateList(activityPacks)
        } else {
            llUnlockedActivities.visibility = GONE
        }
    }

    private fun showOngoingPacks(activityPacks: List<ActivityPack>?) {
        AppLog.e(TAG, "Ongoing Packs: ${if (activityPacks != null) JsonUtils.jsonify(activityPacks) else "Null"}")
        if (activityPacks != null) {
            ongoingPacks = activityPacks as MutableList<ActivityPack>
        }
        if (activityPacks != null  && activityPacks.isNotEmpty()) {
            llOngoingActivities.visibility = VISIBLE
            ongoingPacksAdapter.updateList(activityPacks)
        } else {
            llOngoingActivities.visibility = GONE
        }
    }

    private fun showCompletedPacks(activityPacks: List<ActivityPack>?) {
        AppLog.e(TAG, "Completed Packs: ${if (activityPacks != null) JsonUtils.jsonify(activityPacks) else "Null"}")
        if (activityPacks != null) {
            completedPacks = activityPacks as MutableList<ActivityPack>
        }

        if (activityPacks != null && activityPacks.isNotEmpty()) {
            llCompletedActivities.visibility = VISIBLE
            completedPacksAdapter.updateList(activityPacks)
        } else {
            llCompletedActivities.visibility = GONE
        }

    }

    // The position is used directly as an index into ongoingPacks, which holds the list last given
    // to ongoingPacksAdapter.
    private fun onOngoingActivityClicked(pos: Int) {
        data = Bundle()
        data.putInt("arg_code", 1004)
        data.putInt("key", 202)
        data.putString("arg1", ongoingPacks[pos].id)
        data.putString("section_id", "Ongoing Activity Packs")
        registerEventForActivityPackClickedCleverTap(
            ongoingPacks[pos], "Ongoing Activity Packs"
        )
        (activity as BaseActivity).moveToActivityAndThemeDetailActivity(
            data, false
        )
    }

    private fun onLockedActivityClicked(pos: Int) {
        // Skips the click only when the cached list is empty; a non-empty list is then indexed by
        // pos.
        if (lockedPacks.isNotEmpty()) {
            data = Bundle()
            data.putInt("arg_code", 1004)
            data.putInt("key", 202)
            data.putString("arg1", lockedPacks[pos].id)
            data.putString("section_id", "Locked Activity Packs")
            registerEventForActivityPackClickedCleverTap(
                lockedPacks[pos], "Locked Activity Packs"
            )
            (activity as BaseActivity).moveToActivityAndThemeDetailActivity(
                data, false
            )
        }
    }

    // Opens a hard-locked pack but records it under the same section label as ordinary locked
    // packs, so analytics does not tell the two apart.
    private fun onHardLockedActivityClicked(pos: Int) {

        data = Bundle()
        data.putInt("arg_code", 1004)
        data.putInt("key", 202)
        data.putString("arg1", hardLockedPacks[pos].id)
        data.putString("section_id", "Locked Activity Packs")
        registerEventForActivityPackClickedCleverTap(
            hardLockedPacks[pos], "Locked Activity Packs"
        )
        (activity as BaseActivity).moveToActivityAndThemeDetailActivity(
            data, false
        )

    }

    private fun onUnlockedActivityClicked(pos: Int) {
        data = Bundle()
        data.putInt("arg_code", 1004)
        data.putInt("key", 202)
        data.putString("arg1", unlockedPacks[pos].id)
        data.putString("section_id", "Unlocked Activity Packs")
        registerEventForActivityPackClickedCleverTap(
            unlockedPacks[pos], "Unlocked Activity Packs"
        )
        (activity as BaseActivity).moveToActivityAndThemeDetailActivity(
            data, false
        )
    }

    // Completed packs open through the same key 202 flow as the other pack sections.
    private fun onCompletedActivityThemeClicked(pos: Int) {
        data = Bundle()
        data.putInt("arg_code", 1004)
        data.putInt("key", 202)
        data.putString("arg1", completedPacks[pos].id)
        data.putString("section_id", "Completed Activity Packs")
        registerEventForActivityPackClickedCleverTap(
            completedPacks[pos], "Completed Activity Packs"
        )
        (activity as BaseActivity).moveToActivityAndThemeDetailActivity(
            data, false
        )
    }

    // Stores the newly selected child when it is non-null, then clears the stored individual
    // activities and all activity packs, with null passed as the packs argument.
    override fun onChildSelected(user: User?) {
        (AppLog.i(TAG, "user in TODO page:${if (user != null) JsonUtils.jsonify(user) else " -null"}"))
        if (user != null) {
            currentUser = user
        }
        (
                homeViewModel
                    .deleteActivities()
                )

        (
                homeViewModel
                    .deleteActivityPacks(null)
                )

    }

    // Only refreshes currentUser; no data is cleared or requested here.
    override fun onChildDetailUpdated(user: User?) {
        AppLog.i(TAG, "inside child updated todo base${if (user != null) JsonUtils.jsonify(user) else " -null"}")
        if (user != null) {
            currentUser = user
        }
    }

    // Delegates to triggerUpdateDetails, which needs a current user and shouldUpdate set to true.
    override fun onListUpdateRequested(shouldUpdate: Boolean) {
        AppLog.i(TAG, "inside list updated todo fragment")
        triggerUpdateDetails(shouldUpdate)
    }

    // Requests all pack lists, individual activities and the reading challenge for the current
    // user's grade, plus hard-locked packs only for users whose level is "Hard".
    private fun triggerUpdateDetails(shouldUpdate: Boolean) {
        if (currentUser != null) {
            if (!shouldUpdate) {
                return
            }
            // With no grade on the user, the requests go out with an empty grade id.
            val gradeId: String = if (currentUser!!.grade != null) currentUser!!.grade.gradeId else ""
            (
                    homeViewModel
                        .getAllActivityPacksFromServer(gradeId)
                    )

            // The level check is an exact string match, so any other value, including null, skips
            // the hard-locked request.
            if (currentUser!!.level == "Hard") {

                (
                        homeViewModel
                            .getLockedHardPacksFromServer(gradeId, 0)
                        )

            }

            (
                    homeViewModel
                        .getActivityListFromServer(gradeId)
                    )

            (
                    homeViewModel
                        .requestReadingChallenge(gradeId)
                    )
        }
    }

    // Collects the device id and, when present, the first challenge's id and name into a local map
    // that is not passed on.
    private fun registerForReadingChallenge() {
        val allParams = HashMap<String, Any>()
        // The non-null assertion throws if the fragment is detached when this runs.
        val deviceId: String = Utils.getDeviceId(activity!!)
        allParams["device_id"] = deviceId
        if (readingList.isNotEmpty()) {
            allParams["reading_challenge_id"] = readingList[0].id
            allParams["reading_challenge_name"] = readingList[0].name
        }
    }

    // Each event gets a fresh random view id, stored under the "view_flow_id" pref and sent as
    // "view_id", so both hold the same value.
    private fun registerEventForActivityClickedCleverTap(
        detail: ActivityDetail, section: String
    ) {
        val viewId: String = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id", viewId)
        val mapEvent = HashMap<String, Any>()
        mapEvent["Activity ID"] = detail.id
        // A null activity name is sent as an empty string.
        mapEvent["Activity name"] = detail.name ?: ""
        mapEvent["section_id"] = section
        mapEvent["view_id"] = viewId
        mapEvent["source_page_id"] = "Activities page"
        sendCleverTapEvent(
            "Start Activity", mapEvent
        )
    }

    // Does nothing for a null detail; the only caller passes readingList[0] after its empty check,
    // so that path always records.
    private fun registerEventForReadingChallengeClickedCleverTap(
        readingDetail: ReadingDetail?
    ) {
        if (readingDetail == null) {
            return
        }
        val viewId: String = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id", viewId)
        val mapEvent = HashMap<String, Any>()
        mapEvent["ReadingChallenge ID"] = readingDetail.id
        mapEvent["ReadingChallenge name"] = readingDetail.name
        mapEvent["view_id"] = viewId
        // The source page is recorded as "Home page", while the activity and pack events use
        // "Activities page".
        mapEvent["source_page_id"] = "Home page"
        sendCleverTapEvent(
            "Start ReadingChallenge", mapEvent
        )
    }

    // Same view-id handling as the activity event, under the event name "view_activity_pack" with
    // the section label passed in by the click handler.
    private fun registerEventForActivityPackClickedCleverTap(
        detail: ActivityPack, section: String
    ) {
        val viewId: String = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id", viewId)
        val mapEvent = HashMap<String, Any>()
        mapEvent["view_id"] = viewId
        mapEvent["ActivityPackID"] = detail.id
        mapEvent["Activity pack name"] = detail.name
        mapEvent["section_id"] = section
        mapEvent["source_page_id"] = "Activities page"
        sendCleverTapEvent("view_activity_pack", mapEvent)
    }

    // TAG labels every log line from this fragment.
    companion object {
        private const val TAG = "ToDoActivityBaseFragment"
        /**
         * Stores the given Bundle, which may be null, as the fragment's arguments; nothing in this
         * class reads them back.
         */
        fun newInstance(args: Bundle?): ToDoActivityBaseFragment {
            val fragment = ToDoActivityBaseFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
