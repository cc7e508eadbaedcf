/*
 * Wraps the shared pack adapter and keeps its own reference to the list, only to turn a tapped
 * pack back into its index.
 */
package com.application.freadom.adapters.mainhomepages.todo

import android.app.Activity
import com.application.freadom.adapters.ActivityPacksAdapter
import com.application.freadom.controller.database.entity.home.ActivityPack

/**
 * A row of packs (or activities sent as packs) of the to-do page: the home's pack row, whose tap
 * hands the position and the pack to a function.
 */
class NewActivityPacksAdapter(
    activity: Activity,
    listener: (Int, ActivityPack) -> Unit
) : ActivityPacksAdapter(activity) {

    private var packs: List<ActivityPack> = emptyList()

    init {
        setListener(object : HomeActivityPackClickListener {
            // indexOf finds the first equal pack, so equal packs all report the first one's index.
            // A pack that is not in the list reports -1.
            override fun onActivityPackClicked(activityPack: ActivityPack) = listener(packs.indexOf(activityPack), activityPack)
        })
    }

    fun updateList(packList: List<ActivityPack>?) {
        // A null list becomes empty, and the same list goes to the parent, so the indexes match
        // what is shown.
        packs = packList.orEmpty()
        updatePackList(packs)
    }
}
