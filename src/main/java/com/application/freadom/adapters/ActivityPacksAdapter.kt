/*
 * Binds activity packs to rows in a RecyclerView. updatePackList swaps the whole list and redraws
 * every row. The click lambda reads the listener field at tap time, so setListener takes effect on
 * rows bound before or after it is called. Only a pack whose status is exactly "locked" shows its
 * unlock points.
 */
package com.application.freadom.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.controller.database.entity.home.ActivityPack
import com.application.freadom.customviews.CustomTextView
import com.application.freadom.utils.ImageUtils

/**
 * The activity packs of a home-feed row: name, picture and, for a locked pack, the freados that
 * unlock it. A tap goes to the listener.
 */
open class ActivityPacksAdapter(private val context: Context) : RecyclerView.Adapter<ActivityPacksAdapter.ViewHolder>() {

    /**
     * Receives the pack exactly as it was bound to the tapped row.
     */
    interface HomeActivityPackClickListener {
        fun onActivityPackClicked(activityPack: ActivityPack)
    }

    /**
     * Replaced by updatePackList, never modified here; it is empty until the first call, so no
     * rows show before then.
     */
    private var packList: List<ActivityPack> = emptyList()
    private var listener: HomeActivityPackClickListener? = null

    fun setListener(listener: HomeActivityPackClickListener) {
        this.listener = listener
    }

    fun updatePackList(packList: List<ActivityPack>) {
        // The caller's list is kept by reference, not copied.
        this.packList = packList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(context).inflate(R.layout.list_row_activity_pack, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bindViews(packList[position])

    override fun getItemCount() = packList.size

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val llPack: LinearLayout = itemView.findViewById(R.id.llPack)
        private val ivPackImage: ImageView = itemView.findViewById(R.id.ivPackImage)
        private val tvPackName: CustomTextView = itemView.findViewById(R.id.tvPackName)
        private val tvPackFreados: CustomTextView = itemView.findViewById(R.id.tvPackFreados)

        fun bindViews(activityPack: ActivityPack) {
            tvPackName.text = activityPack.name ?: ""
            tvPackFreados.visibility = if (activityPack.status == "locked") View.VISIBLE else View.GONE
            // Set even when hidden, so a recycled row never keeps another pack's points.
            tvPackFreados.text = activityPack.unlockPoint.toString()
            ImageUtils.loadImageWithAnimation(
                context, activityPack.backgroundImage ?: "", R.drawable.img_activity_default_placeholder,
                R.anim.imagefadein_animation, ivPackImage
            )
            // Reset on every bind, so a recycled row always reports the pack it now shows.
            llPack.setOnClickListener { listener?.onActivityPackClicked(activityPack) }
        }
    }
}
