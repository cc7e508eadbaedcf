/*
 * Displays collections as rows of an image and a name, and reports taps to the listener given at
 * construction. The caller supplies data through updateList, which redraws every row. Rows are
 * created at seventy percent of the screen width. The adapter itself handles clicks and passes the
 * row position, stored as the view tag, on to the listener.
 */
package com.application.freadom.adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.controller.database.entity.Story.CollectionDetail
import com.application.freadom.listeners.AdapterResponseListener
import com.application.freadom.utils.ImageUtils
import com.application.freadom.utils.ScreenUtils

class CollectionsAdapter(
    private val context: Context,
    private val listener: AdapterResponseListener
) : RecyclerView.Adapter<CollectionsAdapter.ViewHolder>(),
    View.OnClickListener {

    /**
     * Null until updateList is first called; getItemCount counts a null list as zero rows.
     */
    private var list: List<CollectionDetail>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val view = LayoutInflater.from(context)
            .inflate(R.layout.list_row_genres_stories, parent, false)

        val viewHolder = ViewHolder(view)

        // The parent's context must be an Activity, or this cast throws ClassCastException; the
        // first array entry is taken as the screen width.
        val screenDimen = ScreenUtils.getScreenDimensionsAsArray(parent.context as Activity)
        val screenWidth = screenDimen[0]
        val layoutParams =
            view.layoutParams as RecyclerView.LayoutParams
        // Each row takes 70% of the screen width, e.g. 1080 px gives 1080 * 0.7 = 756 px.
        layoutParams.width = (screenWidth * 0.7f).toInt()
        view.layoutParams = layoutParams

        // Listeners are set once per created holder, and onClick tells the two views apart by
        // their ids.
        viewHolder.flCollection.setOnClickListener(this)
        viewHolder.rlSeeAll.setOnClickListener(this)
        return viewHolder
    }

    fun updateList(list: List<CollectionDetail>) {
        this.list = list
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Visibility is reset on every bind because a recycled holder may still carry state from
        // an earlier row.
        holder.rlSeeAll.visibility = View.GONE

        holder.ivCollectionImage.visibility = View.VISIBLE

        holder.flCollection.visibility = View.VISIBLE

        ImageUtils.loadImageWithAnimation(
            context, this.list?.get(position)?.collectionImage ?: "",
            R.drawable.bg_collections_placeholder, R.anim.imagefadein_animation, holder.ivCollectionImage
        )

        holder.tvCollectionName.text = this.list?.get(position)?.collectionName

        // onClick sends this tag to the listener, so the listener receives the Int position of the
        // tapped row.
        holder.flCollection.tag = position
    }

    override fun onClick(view: View) {

        when (view.id) {

            R.id.fl_collection -> {
                // A null tag means the view has not been bound yet, so the click is dropped.
                if (listener != null && view.tag != null) {
                    listener.onAdapterResponded(view.tag)
                }
            }
            R.id.rl_see_all -> {
                if (listener != null && view.tag != null) {
                    listener.onAdapterResponded(view.tag)
                }
            }

        }
    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val ivCollectionImage: ImageView = itemView.findViewById(R.id.iv_collection_image)
        val flCollection: FrameLayout = itemView.findViewById(R.id.fl_collection)
        val rlSeeAll: RelativeLayout = itemView.findViewById(R.id.rl_see_all)
        val tvCollectionName: TextView = itemView.findViewById(R.id.tvCollectionName)

    }

}
