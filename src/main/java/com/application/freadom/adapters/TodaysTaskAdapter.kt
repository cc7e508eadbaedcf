/*
 * Shows today's mixed tasks as cards in a RecyclerView, each card sized to three quarters of the
 * screen width. Each TodayViewData carries an untyped content payload and a numeric contentType.
 * bindViews round-trips that payload through JSON into StoryDetail (1), ActivityDetail (2) or
 * NewsFreadDetail (7), then fills the shared card layout differently for each type. Taps go to the
 * optional listener with the decoded object and the same type code. updateList replaces the list
 * and rebinds everything. The context passed in must be an Activity, because onCreateViewHolder
 * measures the screen through it.
 */
package com.application.freadom.adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.application.freadom.R
import com.application.freadom.controller.database.entity.Story.StoryDetail
import com.application.freadom.controller.database.entity.home.ActivityDetail
import com.application.freadom.customviews.CustomTextView
import com.application.freadom.modals.response.TodayViewData
import com.application.freadom.modals.response.newsFreadFlow.NewsFreadDetail
import com.application.freadom.utils.ImageUtils
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.ScreenUtils
import com.application.freadom.utils.Utils

class TodaysTaskAdapter(private val context: Context): RecyclerView.Adapter<TodaysTaskAdapter.ViewHolder>() {
    /**
     * Every click handler checks isInitialized first, so taps are silently dropped until a
     * listener is assigned.
     */
    lateinit var listener: HomeTodayTaskClickListener

    var todayTaskList: List<TodayViewData> = emptyList()

    /**
     * data is the decoded StoryDetail, ActivityDetail or NewsFreadDetail, and type is the matching
     * contentType (1, 2 or 7), which tells the receiver what to cast data to.
     */
    interface HomeTodayTaskClickListener {
        fun onTodayTaskClicked(data: Any, type: Int)
    }

    /**
     * Swaps the list reference and redraws every row; there is no per-item change tracking.
     */
    fun updateList(list: List<TodayViewData>) {
        todayTaskList = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.todays_task_layout, parent, false)
        val vh = ViewHolder(view)
        // Casting context to Activity throws ClassCastException for any other Context. Element 0
        // of the returned array is used as the width.
        val screenWidth = ScreenUtils.getScreenDimensionsAsArray(context as Activity)[0]
        val layoutParams = view.layoutParams as RecyclerView.LayoutParams
        // The card width is 75% of the screen, truncated toward zero; for example, a 1080 px
        // screen gives 810 px cards.
        layoutParams.width = (screenWidth * 0.75).toInt()
        view.layoutParams = layoutParams
        return vh
    }

    override fun getItemCount(): Int = todayTaskList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindViews(position, todayTaskList[position])

        // Cards are shown dimmed at 0.3 alpha
        holder.cvStory.alpha = 0.3f
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cvStory = itemView.findViewById<LinearLayout>(R.id.cvStory)
        val llAuthor = itemView.findViewById<LinearLayout>(R.id.llAuthor)

        private val tvTaskName = itemView.findViewById<CustomTextView>(R.id.tvTaskName)
        private val ivImage = itemView.findViewById<ImageView>(R.id.ivImage)
        private val ivPremiumCrown = itemView.findViewById<ImageView>(R.id.ivPremiumCrown)
        private val tvTodayTag = itemView.findViewById<CustomTextView>(R.id.tvTodayTag)
        private val tvTag1 = itemView.findViewById<CustomTextView>(R.id.tvTag1)
        private val tvTag2 = itemView.findViewById<CustomTextView>(R.id.tvTag2)
        private val tvStoryAuthor = itemView.findViewById<CustomTextView>(R.id.tvStoryAuthor)
        private val tvFeedDate = itemView.findViewById<CustomTextView>(R.id.tvFeedDate)
        private val tvFreados = itemView.findViewById<CustomTextView>(R.id.tvFreados)

        fun bindViews(position: Int, data: TodayViewData) {
            // A contentType other than 1, 2 or 7 matches no branch, so nothing is bound and no
            // click listener is set for that row.
            when (data.contentType) {
                1 -> {
                    // Serializing content to JSON and parsing it back turns whatever shape the
                    // payload was loaded as into the typed entity. The as cast throws if objectify
                    // yields another type.
                    val storyDetail = JsonUtils.objectify(
                        JsonUtils.jsonify(data.content),
                        StoryDetail::class.java
                    ) as StoryDetail

                    // Story cards show the author row and hide the date and description fields
                    // that the other card types use.
                    tvFeedDate.visibility = View.GONE
                    llAuthor.visibility = View.VISIBLE
                    tvFreados.visibility = View.GONE
                    tvTaskName.run {
                        maxLines = 1
                        minLines = 1
                    }

                    tvTodayTag.text = "Story"
                    tvTaskName.run {
                        // A null storyName becomes an empty title.
                        text = storyDetail.storyName ?: ""
                        maxLines = 2
                        compoundDrawablePadding = 20

                        // The end-relative tick appears only for status "completed"; otherwise 0
                        // clears it.
                        setCompoundDrawablesRelativeWithIntrinsicBounds(
                            0, 0,
                            if(storyDetail.status == "completed") R.drawable.ic_green_read_tick else 0,
                            0
                        )
                    }

                    // The author text is only replaced when authorName is non-null.
                    storyDetail.authorName?.run {
                        llAuthor.visibility = View.VISIBLE
                        tvStoryAuthor.text = this
                    }

                    // The crown shows only for a positive freadomPoint.
                    ivPremiumCrown.visibility =
                        if (storyDetail.freadomPoint > 0) View.VISIBLE else View.GONE

                    // Only the first two tags are read, each prefixed with "#". The views are set
                    // to INVISIBLE, so they keep their layout space while their text is assigned.
                    storyDetail.skillTags?.run {
                        if(size > 0) {
                            tvTag1.visibility = View.INVISIBLE
                            tvTag1.text = "#" + this[0]
                        }
                        if(size > 1) {
                            tvTag2.visibility = View.INVISIBLE
                            tvTag2.text = "#" + this[1]
                        }
                    }

                    // A null image URL is passed as an empty string, with the placeholder and a
                    // fade-in animation.
                    ImageUtils.loadImageWithAnimation(itemView.context, storyDetail.image ?: "", R.drawable.img_read_default_placeholder, R.anim.imagefadein_animation, ivImage)

                    // The lambda captures this binding's storyDetail, which is passed with type 1.
                    cvStory.setOnClickListener {
                        if (this@TodaysTaskAdapter::listener.isInitialized) listener.onTodayTaskClicked(storyDetail, 1)
                    }
                }

                // Activity cards hide the author and date, and reuse tvFreados to show the
                // description.
                2 -> {
                    llAuthor.visibility = View.GONE
                    tvFeedDate.visibility = View.GONE
                    tvFreados.visibility = View.VISIBLE

                    val activityDetail = JsonUtils.objectify(
                        JsonUtils.jsonify(data.content),
                        ActivityDetail::class.java
                    ) as ActivityDetail

                    tvTaskName.run {
                        text = activityDetail.name ?: ""
                        maxLines = 1
                        minLines = 1
                        compoundDrawablePadding = 20

                        setCompoundDrawablesRelativeWithIntrinsicBounds(
                            0, 0,
                            if(activityDetail.status == "completed") R.drawable.ic_green_read_tick else 0,
                            0
                        )
                    }
                    tvTodayTag.text = "Activity"
                    // A null description shows as empty text.
                    tvFreados.text = activityDetail.description ?: ""

                    activityDetail.skillTags?.run {
                        if(size > 0) {
                            tvTag1.visibility = View.INVISIBLE
                            tvTag1.text = "#" + this[0]
                        }
                        if(size > 1) {
                            tvTag2.visibility = View.INVISIBLE
                            tvTag2.text = "#" + this[1]
                        }
                    }
                    // The activity image loads the same way as the story image: an empty string
                    // for null, with the placeholder and the fade-in animation.
                    ImageUtils.loadImageWithAnimation(itemView.context, activityDetail.image ?: "",
                        R.drawable.img_read_default_placeholder, R.anim.imagefadein_animation, ivImage)

                    // Passes the decoded activityDetail with type 2.
                    cvStory.setOnClickListener {
                        if (this@TodaysTaskAdapter::listener.isInitialized) listener.onTodayTaskClicked(activityDetail, 2)
                    }
                }

                // News cards hide the author and description, keep both tag views invisible, and
                // show a date line instead.
                7 -> {
                    llAuthor.visibility = View.GONE
                    tvFreados.visibility = View.GONE

                    tvTag1.visibility = View.INVISIBLE
                    tvTag2.visibility = View.INVISIBLE

                    val newsFreadDetail = JsonUtils.objectify(
                        JsonUtils.jsonify(data.content),
                        NewsFreadDetail::class.java
                    ) as NewsFreadDetail

                    tvFeedDate.run {
                        visibility = View.VISIBLE
                        // The stored date is passed with the "yyyy-MM-dd" pattern as the source
                        // and "dd MMMM yyyy" as the target pattern.
                        text = Utils.getTime(
                            newsFreadDetail.date,
                            "yyyy-MM-dd",
                            "dd MMMM yyyy"
                        )
                    }

                    tvTodayTag.text = "News"
                    ImageUtils.loadImageWithAnimation(itemView.context, newsFreadDetail.image ?: "",
                        R.drawable.img_read_default_placeholder, R.anim.imagefadein_animation, ivImage)

                    tvTaskName.run {
                        // A null news name becomes an empty title; the tick follows the same
                        // "completed" rule as the other types.
                        text = newsFreadDetail.name ?: ""
                        maxLines = 2
                        compoundDrawablePadding = 20

                        setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0,
                            if(newsFreadDetail.status == "completed")
                                R.drawable.ic_green_read_tick
                            else 0,
                            0
                        )
                    }

                    // Passes the decoded newsFreadDetail with type 7, only if a listener has been
                    // set.
                    cvStory.setOnClickListener {
                        if(this@TodaysTaskAdapter::listener.isInitialized)
                            listener.onTodayTaskClicked(newsFreadDetail, 7)
                    }
                }
            }
        }
    }
}
