/*
 * Binds a list of media entries that all share one section type to thumbnail rows. updateList sets
 * the list and the type together and redraws everything. The type then decides where the thumbnail
 * comes from, whether the play icon shows, and what a tap does. The three detail fields are set
 * from outside, and only storyDetail is read here, to pass the story on to the viewer.
 */
package com.application.freadom.adapters.individualactivitiesandthemes

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.activities.BaseFragmentActivity
import com.application.freadom.controller.database.entity.Story.StoryDetail
import com.application.freadom.controller.database.entity.home.ActivityDetail
import com.application.freadom.controller.database.entity.home.ReadingDetail
import com.application.freadom.listeners.AdapterResponseListener
import com.application.freadom.modals.response.home.MediaSection
import com.application.freadom.utils.ImageUtils
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Utils

/**
 * The horizontal strip of a section with more than one media file. Audio is handed to the
 * listener; every other file opens in the media viewer (6005).
 */
class MediaSectionAdapter(private val context: Context, private val listener: AdapterResponseListener) : RecyclerView.Adapter<MediaSectionAdapter.ViewHolder>() {

    var activityDetail: ActivityDetail? = null
    var readingDetail: ReadingDetail? = null
    var storyDetail: StoryDetail? = null

    private var mediaList: List<MediaSection> = listOf()
    private var sectionType: String = ""

    fun updateList(mediaList: List<MediaSection>, sectionType: String) {
        this.mediaList = mediaList
        this.sectionType = sectionType
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_media_section, parent, false))
    }

    override fun getItemCount(): Int = mediaList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val media = mediaList[position]
        // For the youtube type, the thumbnail address is built from the video id taken out of the
        // media URL. If no id is found, an empty URL goes to the loader along with the
        // placeholder. Other types use thumbnailUrl, or the media URL itself when that is null.
        val imageUrl = if (sectionType == "youtube") {
            val youtubeVideoId = Utils.getYoutubeVideoIdFromUrl(media.mediaUrl)
            if (Utils.isNotEmpty(youtubeVideoId)) "http://img.youtube.com/vi/${youtubeVideoId}/0.jpg" else ""
        } else media.thumbnailUrl ?: media.mediaUrl
        ImageUtils.loadImageWithAnimation(context, imageUrl, R.drawable.img_big_thumbnail_placeholder, R.anim.imagefadein_animation, holder.ivMedia)
        // INVISIBLE rather than GONE keeps the icon's space in the layout.
        holder.ivPlayIcon.visibility = if (sectionType in listOf("youtube", "video", "audio")) View.VISIBLE else View.INVISIBLE
        // The listener is set on every bind and captures this row's media, so a recycled view acts
        // on the item it currently shows.
        holder.itemView.setOnClickListener {
            if (sectionType == "audio") {
                listener.onAdapterResponded(media)
            } else if (Utils.isNotEmpty(media.mediaUrl)) {
                // The viewer always gets the section type as content_type and the media URL. The
                // story id and the story as JSON are added only when storyDetail is set.
                val args = Bundle().apply {
                    putString("content_type", sectionType)
                    putString("media_url", media.mediaUrl)
                    storyDetail?.let {
                        putString("story_id", it.storyId)
                        putString("storyDetail", JsonUtils.jsonify(data = it))
                    }
                }
                (context as BaseFragmentActivity).onFragmentSelected(6005, args)
            } else Utils.showToast(context, "Not a valid media file")
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivMedia: ImageView = itemView.findViewById(R.id.ivMedia)
        val ivPlayIcon: ImageView = itemView.findViewById(R.id.ivPlayIcon)
    }
}
