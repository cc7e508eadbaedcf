/*
 * The section name picks both the adapter and the data source: "activities" and "liked" list
 * single activities, and every other value lists packs filtered by a status. Both paths feed a
 * Flowable through the shared show helper. That helper keeps updating the adapter on each emission
 * for as long as compositeDisposable holds the subscription. A tapped item becomes a Bundle for
 * the detail activity, carrying the section title as section_id.
 */
package com.application.freadom.fragments.mainhomeflow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.application.freadom.activities.BaseActivity
import com.application.freadom.adapters.mainhomepages.todo.ActivityDetailAdapter
import com.application.freadom.adapters.mainhomepages.todo.NewActivityPacksAdapter
import com.application.freadom.controller.database.entity.home.ActivityDetail
import com.application.freadom.controller.database.entity.home.ActivityPack
import com.application.freadom.databinding.FragmentActivityListBinding
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.viewmodels.home.HomeViewModel
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The activity tray (2001): every item of one section of the to-do page, arg1 naming the section
 * ("ongoing", "packs", "completed activities", "liked", "activities") and arg2 its title. An item
 * opens 1004 as the to-do page's rows do.
 */
class ActivityListFragment : BaseFragment() {

    companion object {
        /**
         * The arguments are kept as given and are read only in onViewCreated.
         */
        fun newInstance(args: Bundle?) = ActivityListFragment().apply { arguments = args }
    }

    private lateinit var binding: FragmentActivityListBinding
    private lateinit var homeViewModel: HomeViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentActivityListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvHeading.text = arguments?.getString("arg2")
        binding.ivBack.setOnClickListener { navigateBack() }
        binding.rvActivities.layoutManager = LinearLayoutManager(requireContext())
        // Scoped to this fragment, so the subscriptions below end with it.
        homeViewModel = ViewModelProvider(this)[HomeViewModel::class.java]
        // A null arg1 matches no branch label and so falls to the else branch, where it shows the
        // ongoing packs.
        when (val section = arguments?.getString("arg1")) {
            "activities", "liked" -> ActivityDetailAdapter(requireActivity(), ::onActivityClicked).also {
                binding.rvActivities.adapter = it
                // "liked" queries the view model's liked activities with two true flags;
                // "activities" uses individualActivityList instead.
                val activities = if (section == "liked") homeViewModel.getLikedActivities(true, true) else homeViewModel.individualActivityList
                show(activities) { list -> it.updateList(list) }
            }
            else -> NewActivityPacksAdapter(requireActivity(), ::onPackClicked).also {
                binding.rvActivities.adapter = it
                // For example, "packs" asks for locked packs and "completed activities" for
                // completed ones, while "ongoing", null or any unknown section asks for ongoing.
                val status = when (section) {
                    "packs" -> "locked"
                    "completed activities" -> "completed"
                    else -> "ongoing"
                }
                // the to-do page's Ongoing row is filled from both the "ongoing" and the "unlocked" packs
                val packs = if (status == "ongoing") Flowable.combineLatest(homeViewModel.getActivityPacks(status),
                    homeViewModel.getActivityPacks("unlocked")) { ongoing, unlocked -> ongoing + unlocked }
                else homeViewModel.getActivityPacks(status)
                // combineLatest emits only once both sources have emitted at least once, then
                // again whenever either changes. Each emission lists ongoing packs first, followed
                // by unlocked ones.
                show(packs) { list -> it.updateList(list) }
            }
        }
    }

    /**
     * Subscribes on the io scheduler and delivers on the main thread, so update can touch the
     * adapter. An error ends the stream and goes to handleError. It is generic so one helper
     * serves both activity and pack lists.
     */
    private fun <T> show(items: Flowable<List<T>>, update: (List<T>) -> Unit) {
        compositeDisposable.add(
            items.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ update(it) }, { handleError(it) })
        )
    }

    private fun onPackClicked(position: Int, activityPack: ActivityPack) =
        openDetail(if (activityPack.contentType.equals("activity_pack")) 202 else 201, activityPack.id)

    /**
     * Single activities always open with key 201, the same key as a pack that is not
     * "activity_pack".
     */
    private fun onActivityClicked(position: Int, activityDetail: ActivityDetail) = openDetail(201, activityDetail.id)

    private fun openDetail(key: Int, id: String) {
        val data = Bundle().apply {
            putInt("arg_code", 1004)
            putInt("key", key)
            putString("arg1", id)
            // section_id takes the section title from arg2, not the arg1 key that chose the list.
            putString("section_id", arguments?.getString("arg2"))
        }
        (activity as BaseActivity).moveToActivityAndThemeDetailActivity(data, false)
    }
}
