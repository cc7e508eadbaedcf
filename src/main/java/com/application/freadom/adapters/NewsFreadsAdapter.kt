/*
 * Binds news fread details to heading rows, each showing an image, the name with a tick when
 * completed, and a reformatted date. The adapter itself is the single click listener for every
 * row. onBindViewHolder stores each row's position as the root view's tag. onClick reads that tag
 * back and pairs it with the view's screen location and size. updateList must run before rows have
 * data, since binding indexes straight into the stored list.
 */
package com.application.freadom.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.application.freadom.R
import com.application.freadom.listeners.AdapterResponseListener
import com.application.freadom.modals.FreadCardCoordinates
import com.application.freadom.modals.response.newsFreadFlow.NewsFreadDetail
import com.application.freadom.utils.ImageUtils
import com.application.freadom.utils.Utils

/**
 * Shows news freads as a list of heading rows and reports taps on a row to the listener with the
 * row's FreadCardCoordinates (its position and where it sits on screen). showNonArchivedView is
 * stored but nothing here reads it.
 */
class NewsFreadsAdapter(
    private val context: Context,
    private val listener: AdapterResponseListener,
    private val showNonArchivedView: Boolean
)
    :
    RecyclerView.Adapter<NewsFreadsAdapter.ViewHolder>(),
    View.OnClickListener {
    private var isLoading: Boolean = false
    /**
     * Entries are nullable by type, but binding dereferences them with !!, so callers must pass
     * only non-null entries.
     */
    private var newsFreadDataList: MutableList<NewsFreadDetail?> = ArrayList()

    /**
     * A null or empty argument leaves the current rows unchanged but still triggers a refresh. A
     * non-empty one replaces the contents by copying its entries into this adapter's own list.
     */
    fun updateList(newsFreadDataList: List<NewsFreadDetail?>?) {
        if (newsFreadDataList != null) {
            if (newsFreadDataList.isNotEmpty()) {
                this.newsFreadDataList.clear()
                this.newsFreadDataList.addAll(newsFreadDataList)
            }
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.list_item_news_heading, parent, false)
        val viewHolder = ViewHolder(view)
        // One listener serves all rows; the row is told apart by the tag set during binding, not
        // by the holder.
        viewHolder.llRoot.setOnClickListener(this)
        viewHolder.tvHeaderDate.visibility = View.VISIBLE
        return viewHolder
    }

    override fun getItemCount(): Int {
        return newsFreadDataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The tag is set on every bind, so a recycled root view always reports the position it
        // currently shows.
        holder.llRoot.tag = position
        if (newsFreadDataList.isNotEmpty()) {
            holder.let { viewHolder ->
                ImageUtils.loadImageWithAnimation(
                    context,
                    newsFreadDataList[position]!!.image,
                    R.drawable.ic_search_placeholder,
                    R.anim.imagefadein_animation,
                    viewHolder.ivFreadImage
                )
                viewHolder.tvFreadHeading.run {
                    text = newsFreadDataList[position]!!.name
                    // Zero means no drawable, so any status other than "completed" clears the end
                    // icon, including a tick left over from a recycled row.
                    var drawable = 0
                    if (newsFreadDataList[position]!!.status == "completed") {
                        drawable = R.drawable.ic_green_read_tick
                    }
                    // The relative form puts the tick at the end side: right in left-to-right
                    // layouts, left in right-to-left ones.
                    setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, drawable, 0)
                    compoundDrawablePadding = 10
                }
            }
        }
        holder.tvHeaderDate.visibility = View.VISIBLE

        // Converts the stored year-month-day string into day, full month name and year.
        holder.tvHeaderDate.text = Utils.getTime(
            newsFreadDataList[position]!!.date,
            "yyyy-MM-dd",
            "dd MMMM yyyy"
        )

    }

    override fun onClick(view: View) {
        if (view.id == R.id.llRoot && view.tag != null) {
            // getLocationOnScreen fills index 0 with x and index 1 with y of the view's top-left
            // corner, in screen pixels.
            val location = IntArray(2)
            view.getLocationOnScreen(location)
            listener.onAdapterResponded(
                FreadCardCoordinates(view.tag as Int, location[0].toFloat(), location[1].toFloat(), view.width, view.height)
            )
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var llRoot: LinearLayout = itemView.findViewById(R.id.llRoot)
        var ivFreadImage: ImageView = itemView.findViewById(R.id.iv_fread_image)
        var tvFreadHeading: TextView = itemView.findViewById(R.id.tv_fread_heading)
        var tvHeaderDate: TextView = itemView.findViewById(R.id.tvDateHeader)
    }
}
