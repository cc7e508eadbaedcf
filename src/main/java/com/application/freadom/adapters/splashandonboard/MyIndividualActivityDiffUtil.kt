/*
 * Tells a list differ which activity rows to keep, move, rebind or redraw when a new list arrives.
 */
package com.application.freadom.adapters.splashandonboard

import androidx.recyclerview.widget.DiffUtil
import com.application.freadom.controller.database.entity.home.ActivityDetail
import com.application.freadom.utils.JsonUtils

/**
 * Activities are the same item by id and the same content when they serialise alike.
 */
class MyIndividualActivityDiffUtil : DiffUtil.ItemCallback<ActivityDetail>() {
    override fun areItemsTheSame(oldItem: ActivityDetail, newItem: ActivityDetail) = oldItem.id == newItem.id

    /**
     * Equal JSON strings from JsonUtils.jsonify mean unchanged, so a difference in any field that
     * jsonify writes makes the row rebind.
     */
    override fun areContentsTheSame(oldItem: ActivityDetail, newItem: ActivityDetail) =
        JsonUtils.jsonify(oldItem) == JsonUtils.jsonify(newItem)
}
