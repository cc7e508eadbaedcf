/*
 * Renders a list of StoryDetail items as cards of fixed width in a RecyclerView and reports each
 * tap back through storyListener with the tapped adapter position. updateStoryList replaces the
 * whole list and forces a full rebind. onCreateViewHolder sizes each inflated card from the screen
 * width. ViewHolder.bindView fills in the title, author, completion tick, premium crown, image, up
 * to two skill tags and the story-type label. The receiver of the position must index the same
 * list that was last passed to updateStoryList.
 */
package com.application.freadom

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.controller.database.entity.Story.StoryDetail
import com.application.freadom.customviews.CustomTextView
import com.application.freadom.extensions.getStoryTypeView
import com.application.freadom.utils.ImageUtils
import com.application.freadom.utils.ScreenUtils
import kotlin.reflect.KFunction1

/**
 * storyListener receives the adapter position of the tapped card, not any id from the story
 * itself.
 */
class SimilarStoriesAdapter(val storyListener: KFunction1<Int, Unit>) :
    RecyclerView.Adapter<SimilarStoriesAdapter.ViewHolder>() {

    /**
     * Starts empty, so getItemCount is 0 until a list is supplied; assigning this property
     * directly skips the notifyDataSetChanged that updateStoryList performs.
     */
    var storyList: List<StoryDetail> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val v = inflater.inflate(R.layout.similar_stories_item_layout, parent, false)
        // Set the width of the ViewHolder to 55 percent of the screen width
        val screenWidth = ScreenUtils.getScreenDimensionsAsArray(parent.context as Activity)[0]
        // Index 0 of the dimensions array is used as the width, so a 1080 px screen gives (1080 *
        // 0.55).toInt() = 594 px; the cast above requires the parent's context to be an Activity.
        val newWidth = (screenWidth * 0.55f).toInt()
        // Inflating with the parent and attachToRoot false gives the root layout params generated
        // by the RecyclerView, which is what lets this cast succeed.
        val layoutParams: RecyclerView.LayoutParams = v.layoutParams as RecyclerView.LayoutParams
        layoutParams.width = newWidth
        v.layoutParams = layoutParams
        return ViewHolder(v)
    }

    override
    fun getItemCount(): Int {
        return storyList.size
    }

    /**
     * Every visible row is rebound after the swap, with no diffing or per-item change animations.
     */
    fun updateStoryList(list: List<StoryDetail>) {
        this.storyList = list
        notifyDataSetChanged()
    }

    /**
     * The same position both indexes storyList and becomes the value reported when the card is
     * clicked.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(storyList[position], position)
    }

    /**
     * Child views are looked up once when the holder is created, so each bind only updates their
     * contents.
     */
    inner class ViewHolder(val item: View) : RecyclerView.ViewHolder(item) {
        private val llStory: LinearLayout = item.findViewById(R.id.llStory)
        private val tvStoryName: CustomTextView = item.findViewById(R.id.tvStoryName)
        private val tvStoryAuthor: CustomTextView = item.findViewById(R.id.tvStoryAuthor)
        private val tvTag1: CustomTextView = item.findViewById(R.id.tvTag1)
        private val tvTag2: CustomTextView = item.findViewById(R.id.tvTag2)
        private val ivStoryImage: ImageView = item.findViewById(R.id.ivImage)
        private val tvStoryType: TextView = item.findViewById(R.id.tvStoryType)

        private val ivPremiumCrown: ImageView = item.findViewById(R.id.ivPremiumCrown)

        fun bindView(storyDetail: StoryDetail, position: Int) {
            tvStoryName.setText(storyDetail.storyName)
            // 0 means no end drawable; only a status of exactly "completed" gets the tick, and the
            // call below always runs, so a recycled row also loses an earlier tick.
            var layoutId: Int = 0
            if (storyDetail.status == "completed") layoutId =
                R.drawable.ic_green_read_tick

            tvStoryName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, layoutId, 0)

            tvStoryAuthor.setText(storyDetail.authorName)

            // Any positive freadomPoint shows the crown; zero or less uses GONE, so the hidden
            // crown takes no space.
            if (storyDetail.freadomPoint > 0) {
                ivPremiumCrown.visibility = View.VISIBLE
            } else {
                ivPremiumCrown.visibility = View.GONE
            }

            // A null image is replaced by an empty string before loading, and the default read
            // placeholder and fade-in animation are passed along.
            ImageUtils.loadImageWithAnimation(
                item.context, storyDetail.image ?: "",
                R.drawable.img_read_default_placeholder, R.anim.imagefadein_animation,
                ivStoryImage
            )

            var tags = storyDetail.skillTags
            tvTag1.visibility = View.GONE
            tvTag2.visibility = View.GONE
            // A null tag list leaves both tags hidden; only the first two tags are used, each
            // prefixed with #, so ["Vocabulary", "Grammar", "Logic"] shows #Vocabulary and
            // #Grammar.
            if (tags != null) {
                // Both tags are hidden first and shown again only for the tags this story has, so
                // a recycled row does not keep a tag from a previous story.
                if (tags.size > 0) {
                    tvTag1.visibility = View.VISIBLE
                    tvTag1.text = "#" + tags[0]
                }
                if (tags.size > 1) {
                    tvTag2.visibility = View.VISIBLE
                    tvTag2.text = "#" + tags[1]
                }
            }
            // check if storyType exists
            val storyType: String? = storyDetail.storyType
            // The story-type extension is applied only to a non-null storyType; otherwise
            // tvStoryType is not changed by this bind.
            if (storyType != null) {
                storyType.getStoryTypeView(tvStoryType)
            }

            // The lambda captures the position from this bind, so a tap reports the position this
            // holder was last bound to.
            llStory.setOnClickListener {
                storyListener(position)
            }
        }
    }
}
