package com.application.freadom.adapters.mainhomepages.todo

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.controller.database.entity.home.ActivityPack
import com.application.freadom.customviews.CustomTextView
import com.application.freadom.utils.ImageUtils

/**
 * A row of packs (or activities sent as packs) of the to-do page; a locked one shows the freados
 * that unlock it. A tap hands the position and the pack to the listener.
 */
class NewActivityPacksAdapter(
    private val activity: Activity,
    private val listener: (Int, ActivityPack) -> Unit
) : RecyclerView.Adapter<NewActivityPacksAdapter.ViewHolder>() {

    private var packList: List<ActivityPack> = emptyList()

    fun updateList(packList: List<ActivityPack>?) {
        this.packList = packList.orEmpty()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(activity).inflate(R.layout.list_row_activity_pack, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bindViews(packList[position])

    override fun getItemCount() = packList.size

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val ivPackImage: ImageView = itemView.findViewById(R.id.ivPackImage)
        private val tvPackName: CustomTextView = itemView.findViewById(R.id.tvPackName)
        private val tvPackFreados: CustomTextView = itemView.findViewById(R.id.tvPackFreados)

        fun bindViews(activityPack: ActivityPack) {
            tvPackName.text = activityPack.name ?: ""
            tvPackFreados.visibility = if (activityPack.status == "locked") View.VISIBLE else View.GONE
            tvPackFreados.text = activityPack.unlockPoint.toString()
            ImageUtils.loadImageWithoutAnimation(
                activity, activityPack.backgroundImage, R.drawable.img_activity_default_placeholder, ivPackImage
            )
            itemView.setOnClickListener { listener(adapterPosition, activityPack) }
        }
    }
}
