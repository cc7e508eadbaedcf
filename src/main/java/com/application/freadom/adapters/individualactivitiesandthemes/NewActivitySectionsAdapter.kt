/*
 * Renders a vertical list of content sections, where each row shows either a collapsible text
 * block or a collapsible media block for YouTube, video, audio, image, PDF or EPUB content.
 * getItemViewType maps each section's contentType to a layout code, and the inner Viewholder's
 * bind uses that code to decide which containers to show. Several media items go into a per-row
 * horizontal MediaSectionAdapter, and a single item goes into one thumbnail card. The expanded or
 * collapsed state lives on the section model objects, so a tap toggles it in
 * manageTextSectionDescription and then only that row is rebound. Tapping a single media card
 * either hands the first audio item to the AdapterResponseListener or puts the media address and
 * optional story data in a Bundle for the hosting activity.
 */
package com.application.freadom.adapters.individualactivitiesandthemes

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.application.freadom.R
import com.application.freadom.activities.BaseFragmentActivity
import com.application.freadom.controller.database.entity.Story.StoryDetail
import com.application.freadom.controller.database.entity.home.ActivityDetail
import com.application.freadom.controller.database.entity.home.ReadingDetail
import com.application.freadom.databinding.ItemActivitySectionContainerBinding
import com.application.freadom.listeners.AdapterResponseListener
import com.application.freadom.modals.SectionsDataList
import com.application.freadom.utils.ImageUtils
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Utils

/**
 * The context must be a BaseFragmentActivity whenever a media file is opened, because
 * openMediaFile casts it. The listener is given to every row's media adapter and also receives
 * audio taps.
 */
open class NewActivitySectionsAdapter(private val context: Context, private val listener: AdapterResponseListener) : RecyclerView.Adapter<NewActivitySectionsAdapter.Viewholder>() {

    /**
     * Reassigned on every onCreateViewHolder, so it always refers to the most recently inflated
     * row, not to any particular bound row. Each Viewholder works with its own constructor binding
     * instead.
     */
    private lateinit var binding: ItemActivitySectionContainerBinding
    /**
     * Overwritten in every new Viewholder's init, so once several holders exist it points only at
     * the last one's adapter. Rows use their own sectionMediaAdapter.
     */
    private lateinit var mediaSectionAdapter: MediaSectionAdapter

    /**
     * Assigning a new list rebinds every visible row. Expansion state is read from the section
     * objects, so a fresh list starts with whatever isSectionExpanded values its objects already
     * carry.
     */
    var sectionDataList: List<SectionsDataList> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * The setter keeps activityName in step with the detail, and assigning null clears the name as
     * well.
     */
    var activityDetail: ActivityDetail? = null
        set(value) {
            field = value
            activityName = value?.name
        }

    private var activityName: String? = null

    /**
     * The setter keeps readingName in step with the detail, and assigning null clears the name as
     * well.
     */
    var readingDetail: ReadingDetail? = null
        set(value) {
            field = value
            readingName = value?.name
        }

    private var readingName: String? = null

    /**
     * Read when a holder is created, for its media adapter, and again at tap time in
     * openMediaFile. There a non-null value adds the story id and its JSON to the arguments.
     */
    var storyDetail: StoryDetail? = null

    /**
     * Inflates without attaching to the parent, because RecyclerView attaches the row itself. The
     * result is also stored in the adapter-level binding field.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewActivitySectionsAdapter.Viewholder {
        binding = ItemActivitySectionContainerBinding.inflate(LayoutInflater.from(context), parent, false)
        return Viewholder(binding)
    }

    /**
     * One row per section, so an empty list shows no rows.
     */
    override fun getItemCount(): Int {
        return sectionDataList.size
    }

    /**
     * The holder reads sectionDataList[position] itself, so binding depends only on the position.
     */
    override fun onBindViewHolder(holder: NewActivitySectionsAdapter.Viewholder, position: Int) {
        holder.bind(position)
    }

    /**
     * Codes read by bind: 0 is text; 1 is YouTube, audio, image or video; 4 is PDF or EPUB; 2 is
     * experience; -1 is anything else, including a null contentType. Only 0 and 1 have their own
     * branch in bind, so every other code, 2 and -1 included, takes the PDF/EPUB branch.
     */
    override fun getItemViewType(position: Int): Int {
        return when (sectionDataList[position].contentType) {
            "experience" -> {
                2
            }
            "youtube" -> {
                1
            }
            "audio", "image", "video" -> {
                1
            }
            "pdf", "epub" -> {
                4
            }
            "text" -> {
                0
            }

            else -> -1
        }
    }

    /**
     * Bind sets the holder as the binding's handler, which exposes the three click callbacks. The
     * position or section those callbacks need is carried in view tags written during bind.
     */
    inner class Viewholder(private val binding: ItemActivitySectionContainerBinding) : RecyclerView.ViewHolder(binding.root), NewActivitySectionViewholderHandler {

        // Each holder keeps its own media adapter so binding one row never updates another row's list
        private val sectionMediaAdapter: MediaSectionAdapter

        init {
            // A new MediaSectionAdapter is made for each holder. The assignment also refreshes the
            // adapter-level field, and then the same instance is kept privately for this row.
            mediaSectionAdapter = MediaSectionAdapter(context, listener)
            sectionMediaAdapter = mediaSectionAdapter

            // Copies the details as they are at this moment, so later changes to the outer
            // adapter's properties do not reach holders that already exist.
            sectionMediaAdapter.apply {
                activityDetail = this@NewActivitySectionsAdapter.activityDetail
                readingDetail = this@NewActivitySectionsAdapter.readingDetail
                storyDetail = this@NewActivitySectionsAdapter.storyDetail
            }

            // Multi-item media scroll sideways inside the vertical list. Nested scrolling is
            // turned off so the inner list does not take part in the outer list's scrolling.
            binding.rvMediaSectionsContainer.apply {
                layoutManager = LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false)
                adapter = sectionMediaAdapter
                isNestedScrollingEnabled = false
            }
        }

        /**
         * Rebuilds the row from sectionDataList[pos] on every call, because a recycled holder
         * keeps the visibilities, text and tags of whatever row it showed before.
         */
        fun bind(pos: Int) {
            val type = getItemViewType(pos)
            binding.apply {
                handler = this@Viewholder
                // Alternates row backgrounds by position: positions 0, 2 and 4 are white, and 1, 3
                // and 5 use the grey variant.
                llSectionsRoot.setBackgroundColor(ContextCompat.getColor(context, if (pos % 2 == 0) R.color.white else R.color.grey_variant_eleven))
                when (type) {
                    0 -> { // Text section handling
                        // A null textSections skips the whole block and leaves the row's views as
                        // they were from their previous use.
                        sectionDataList[pos].textSections?.let {
                            binding.llTextSectionContainer.visibility = View.VISIBLE
                            binding.rvMediaSectionsContainer.visibility = View.GONE
                            binding.llMediaSectionContainer.visibility = View.GONE
                            binding.cvSingleMediaSection.visibility = View.GONE
                            // The description is parsed as HTML and shown only while the section
                            // is expanded. The arrow sits at 180 degrees when open and 0 when
                            // closed.
                            tvSectionTextHeading.text = it.name
                            tvSectionTextDescription.text = Html.fromHtml(it.description)
                            tvSectionTextDescription.visibility = if (it.isSectionExpanded) View.VISIBLE else View.GONE
                            tvSectionTextDescription.visibility = if (!it.isSectionExpanded) View.GONE else View.VISIBLE
                            ivSectionExpandIndicator.rotation = if (it.isSectionExpanded) 180F else 0F
                            // Stores the position so onTextSectionContainerClicked knows which
                            // section to toggle.
                            llTextSectionContainer.tag = pos
                        }
                    }

                    1 -> { // Youtube, video, audio and image section handling
                        binding.llTextSectionContainer.visibility = View.GONE
                        binding.tvMediaSectionHeading.visibility = View.VISIBLE
                        // Position read by onMediaSectionContainerClicked, which toggles this
                        // section's expansion.
                        binding.llMediaSectionContainer.tag = pos
                        when (sectionDataList[pos].contentType) {
                            "youtube", "video" -> {
                                binding.tvMediaSectionHeading.text = sectionDataList[pos].videoSections?.name
                                // With no media list, bind returns here. The heading is updated,
                                // but the card, list, thumbnail, tag and arrow keep their earlier
                                // state.
                                if (sectionDataList[pos].videoSections.media == null) return
                                // More than one item fills the horizontal list; for example, 3
                                // videos give 3 entries in sectionMediaAdapter, shown only while
                                // expanded. One or zero items use the single card instead. A
                                // collapsed section hides both.
                                if (sectionDataList[pos].videoSections.media != null && sectionDataList[pos].videoSections.media.size > 1) {
                                    binding.rvMediaSectionsContainer.visibility = if (sectionDataList[pos].videoSections.isSectionExpanded) View.VISIBLE else View.GONE
                                    binding.cvSingleMediaSection.visibility = View.GONE

                                    sectionMediaAdapter.updateList(
                                        mediaList = sectionDataList[pos].videoSections.media,
                                        sectionType = sectionDataList[pos].contentType
                                    )
                                } else {
                                    binding.rvMediaSectionsContainer.visibility = View.GONE
                                    binding.cvSingleMediaSection.visibility = if (sectionDataList[pos].videoSections.isSectionExpanded) View.VISIBLE else View.GONE
                                    // The single card gets the YouTube play icon for youtube and
                                    // the white play icon for plain video.
                                    binding.ivSingleMediaPlayIcon.setImageDrawable(
                                        ContextCompat.getDrawable(
                                            context,
                                            if (sectionDataList[pos].contentType == "youtube") R.drawable.ic_youtube_play
                                            else R.drawable.ic_play_white
                                        )
                                    )

                                }

                                // The first item supplies the thumbnail, whichever layout is used.
                                if (sectionDataList[pos].videoSections.media.isNotEmpty()) {
                                    // For YouTube the image address is built from the video id
                                    // taken from the first item's address, and an empty string is
                                    // passed when no id is found. Plain video uses the media
                                    // address itself.
                                    var imageUrl: String = if (sectionDataList[pos].contentType == "youtube") {
                                        val youtubeVideoId = Utils.getYoutubeVideoIdFromUrl(sectionDataList[pos].videoSections.media[0].mediaUrl)
                                        if (Utils.isNotEmpty(youtubeVideoId)) "http://img.youtube.com/vi/${youtubeVideoId}/0.jpg" else ""
                                    } else {
                                        sectionDataList[pos].videoSections.media[0].mediaUrl
                                    }

                                    setMediaOnView(
                                        ivChild = binding.ivSingleMediaSection,
                                        mediaUrl = imageUrl,
                                        placeholderId = R.drawable.img_big_thumbnail_placeholder
                                    )
                                }

                                // The card's tag carries the whole section, so
                                // onSingleMediaSectionClicked can read its content type and media.
                                binding.cvSingleMediaSection.tag = sectionDataList[pos]

                                binding.ivMediaExpandIndicator.rotation = if (sectionDataList[pos].videoSections.isSectionExpanded) 180F else 0F
                            }
                            "audio" -> {
                                binding.tvMediaSectionHeading.text = sectionDataList[pos].audioSections?.name
                                // A null audioSections or media list skips everything below except
                                // the heading.
                                sectionDataList[pos].audioSections?.media?.let { media ->
                                    if (media.size > 1) {
                                        binding.rvMediaSectionsContainer.visibility = if (sectionDataList[pos].audioSections.isSectionExpanded) View.VISIBLE else View.GONE
                                        binding.cvSingleMediaSection.visibility = View.GONE

                                        sectionMediaAdapter.updateList(
                                            mediaList = media,
                                            sectionType = sectionDataList[pos].contentType
                                        )
                                    } else {
                                        binding.rvMediaSectionsContainer.visibility = View.GONE
                                        binding.cvSingleMediaSection.visibility = if (sectionDataList[pos].audioSections.isSectionExpanded) View.VISIBLE else View.GONE
                                        // The play icon follows the expanded state only for a
                                        // single audio item. In the multi-item case its visibility
                                        // is left as it was.
                                        binding.ivSingleMediaPlayIcon.visibility = if (sectionDataList[pos].audioSections.isSectionExpanded) View.VISIBLE else View.GONE
                                    }

                                    if (media.size > 0) {
                                        setMediaOnView(
                                            ivChild = binding.ivSingleMediaSection,
                                            mediaUrl = media[0].mediaUrl,
                                            placeholderId = R.drawable.img_big_thumbnail_placeholder
                                        )
                                    }

                                    binding.cvSingleMediaSection.tag = sectionDataList[pos]
                                    binding.ivMediaExpandIndicator.rotation = if (sectionDataList[pos].audioSections.isSectionExpanded) 180F else 0F
                                }
                            }
                            "image" -> {
                                binding.tvMediaSectionHeading.text = sectionDataList[pos].imageSections?.name
                                // A null media list skips the block below and leaves only the
                                // heading updated.
                                sectionDataList[pos].imageSections.media?.let { media ->
                                    if (media.size > 1) {
                                        binding.rvMediaSectionsContainer.visibility = if (sectionDataList[pos].imageSections.isSectionExpanded) View.VISIBLE else View.GONE
                                        binding.cvSingleMediaSection.visibility = View.GONE

                                        sectionMediaAdapter.updateList(
                                            mediaList = media,
                                            sectionType = sectionDataList[pos].contentType
                                        )
                                    } else {
                                        binding.rvMediaSectionsContainer.visibility = View.GONE
                                        // Image cards hide the play icon while still keeping its
                                        // space, because the icon is set to INVISIBLE rather than
                                        // GONE.
                                        binding.ivSingleMediaPlayIcon.visibility = View.INVISIBLE
                                        binding.cvSingleMediaSection.visibility = if (sectionDataList[pos].imageSections.isSectionExpanded) View.VISIBLE else View.GONE
                                    }

                                    if (media.isNotEmpty()) {
                                        setMediaOnView(
                                            ivChild = binding.ivSingleMediaSection,
                                            mediaUrl = media[0].mediaUrl,
                                            placeholderId = R.drawable.img_big_thumbnail_placeholder
                                        )
                                    }

                                    binding.cvSingleMediaSection.tag = sectionDataList[pos]
                                    binding.ivMediaExpandIndicator.rotation = if (sectionDataList[pos].imageSections.isSectionExpanded) 180F else 0F
                                }
                            }

                            else -> {
                            }
                        }
                    }

                    else -> { // PDF, EPUB and any other section type
                        // Reached by codes 4, 2 and -1. Any contentType other than pdf is read
                        // through epubSections.
                        binding.llTextSectionContainer.visibility = View.GONE
                        binding.llMediaSectionContainer.tag = pos
                        // Any exception thrown while filling the PDF or EPUB views is printed. The
                        // row is then left partly updated instead of the list stopping.
                        try {
                            if (sectionDataList[pos].contentType == "pdf") {
                                binding.tvMediaSectionHeading.text = sectionDataList[pos].pdfSections?.name
                                // The same rule as the other media: more than one item uses the
                                // list, while a single item, an empty list or a null list goes to
                                // the card with the play icon hidden.
                                if (sectionDataList[pos].pdfSections.media != null && sectionDataList[pos].pdfSections.media.size > 1) {
                                    binding.rvMediaSectionsContainer.visibility = if (sectionDataList[pos].pdfSections.isSectionExpanded) View.VISIBLE else View.GONE
                                    binding.cvSingleMediaSection.visibility = View.GONE

                                    sectionMediaAdapter.updateList(
                                        mediaList = sectionDataList[pos].pdfSections.media,
                                        sectionType = sectionDataList[pos].contentType
                                    )
                                } else {
                                    binding.rvMediaSectionsContainer.visibility = View.GONE
                                    binding.ivSingleMediaPlayIcon.visibility = View.INVISIBLE
                                    binding.cvSingleMediaSection.visibility = if (sectionDataList[pos].pdfSections.isSectionExpanded) View.VISIBLE else View.GONE
                                }

                                // The thumbnail, tag and arrow are set only when a media list
                                // exists. An empty list still sets the tag and arrow but loads no
                                // image.
                                if (sectionDataList[pos].pdfSections.media != null) {
                                    if (sectionDataList[pos].pdfSections.media.size > 0) {
                                        setMediaOnView(
                                            ivChild = binding.ivSingleMediaSection,
                                            mediaUrl = sectionDataList[pos].pdfSections.media[0].mediaUrl,
                                            placeholderId = R.drawable.img_big_thumbnail_placeholder
                                        )
                                    }

                                    binding.cvSingleMediaSection.tag = sectionDataList[pos]
                                    binding.ivMediaExpandIndicator.rotation = if (sectionDataList[pos].pdfSections.isSectionExpanded) 180F else 0F
                                }
                            } else {
                                binding.tvMediaSectionHeading.text = sectionDataList[pos].epubSections?.name
                                // A null epubSections or media list skips the block. Otherwise the
                                // layout follows the PDF rules: more than one item uses the list,
                                // and anything else uses the card.
                                sectionDataList[pos].epubSections?.media?.let { media ->
                                    if (media.size > 1) {
                                        binding.rvMediaSectionsContainer.visibility = if (sectionDataList[pos].epubSections.isSectionExpanded) View.VISIBLE else View.GONE
                                        binding.cvSingleMediaSection.visibility = View.GONE

                                        sectionMediaAdapter.updateList(
                                            mediaList = media,
                                            sectionType = sectionDataList[pos].contentType
                                        )
                                    } else {
                                        binding.rvMediaSectionsContainer.visibility = View.GONE
                                        binding.ivSingleMediaPlayIcon.visibility = View.INVISIBLE
                                        binding.cvSingleMediaSection.visibility = if (sectionDataList[pos].epubSections.isSectionExpanded) View.VISIBLE else View.GONE
                                    }

                                    if (media.size > 0) {
                                        setMediaOnView(
                                            ivChild = binding.ivSingleMediaSection,
                                            mediaUrl = media[0].mediaUrl,
                                            placeholderId = R.drawable.img_big_thumbnail_placeholder
                                        )
                                    }

                                    binding.cvSingleMediaSection.tag = sectionDataList[pos]
                                    binding.ivMediaExpandIndicator.rotation = if (sectionDataList[pos].epubSections.isSectionExpanded) 180F else 0F
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }

        /**
         * Loads mediaUrl into the given view through ImageUtils, using the fade-in animation and
         * the given placeholder.
         */
        private fun setMediaOnView(
            ivChild: ImageView, mediaUrl: String, placeholderId: Int
        ) {
            ImageUtils.loadImageWithAnimation(
                context,
                mediaUrl,
                placeholderId,
                R.anim.imagefadein_animation,
                ivChild
            )
        }


        override fun onSingleMediaSectionClicked() {
            // Reads the section stored by bind. The cast fails if the tag is null or holds
            // anything other than a SectionsDataList.
            val section: SectionsDataList = binding.cvSingleMediaSection.tag as SectionsDataList
            when (section.contentType) {
                "youtube", "video" -> {
                    // An empty media list leaves nothing to open, so the tap is ignored.
                    val mediaFileUrl = (section.videoSections.media?.firstOrNull() ?: return).mediaUrl
                    // A blank address shows a toast instead of opening anything.
                    if (Utils.isNotEmpty(mediaFileUrl)) {
                        openMediaFile(mediaFileUrl, section.contentType)
                    } else Utils.showToast(context, "Not a valid media file")
                }
                "audio" -> {

                    // Audio is not opened here; the first audio item goes to the listener. A null
                    // or empty media list ends the method without a call.
                    listener.onAdapterResponded(
                        section.audioSections.media?.firstOrNull() ?: return
                    )
                }
                "image" -> {

                    // Same rule as video: the first item's address is opened when it is not blank,
                    // an empty list is ignored, and a blank address shows a toast.
                    val mediaFileUrl = (section.imageSections.media?.firstOrNull() ?: return).mediaUrl
                    if (Utils.isNotEmpty(mediaFileUrl)) {
                        openMediaFile(mediaFileUrl, section.contentType)
                    } else Utils.showToast(context, "Not a valid media file")
                }
                "pdf" -> {
                    // PDF follows the same first-item rule, and a blank address gives the toast.
                    val mediaFileUrl = (section.pdfSections.media?.firstOrNull() ?: return).mediaUrl
                    if (Utils.isNotEmpty(mediaFileUrl)) {
                        openMediaFile(mediaFileUrl, section.contentType)
                    } else Utils.showToast(context, "Not a valid media file")
                }
                "epub" -> {
                    // EPUB follows the same first-item rule, and a blank address gives the toast.
                    val mediaFileUrl = (section.epubSections.media?.firstOrNull() ?: return).mediaUrl
                    if (Utils.isNotEmpty(mediaFileUrl)) {
                        openMediaFile(mediaFileUrl, section.contentType)

                    } else Utils.showToast(context, "Not a valid media file")
                }
            }
        }

        /**
         * The tag holds the position from the last bind, so the toggle applies to the section this
         * row currently shows.
         */
        override fun onTextSectionContainerClicked() {
            manageTextSectionDescription(sectionDataList, binding.llTextSectionContainer.tag as Int)
        }

        /**
         * Media rows share the same toggle logic, keyed by the position stored on the media
         * container.
         */
        override fun onMediaSectionContainerClicked() {
            manageTextSectionDescription(sectionDataList, binding.llMediaSectionContainer.tag as Int)
        }

    }

    /**
     * Flips isSectionExpanded on the section model that matches contentType, then rebinds that one
     * row so bind draws it open or closed. Example: a collapsed image section at position 3
     * becomes expanded, notifyItemChanged(3) reruns bind, and its card or list appears with the
     * arrow at 180 degrees. A null list does nothing, and an unknown type changes no state but
     * still rebinds.
     */
    private fun manageTextSectionDescription(sectionDataList: List<SectionsDataList>?, pos: Int) {
        if (sectionDataList != null) {
            // youtube and video both keep their state in videoSections, so either branch toggles
            // the same flag.
            when (sectionDataList[pos].contentType) {
                "youtube" -> {
                    sectionDataList[pos].videoSections.isSectionExpanded = !sectionDataList[pos].videoSections.isSectionExpanded
                }
                "audio" -> {
                    sectionDataList[pos].audioSections.isSectionExpanded = !sectionDataList[pos].audioSections.isSectionExpanded
                }
                "video" -> {
                    sectionDataList[pos].videoSections.isSectionExpanded = !sectionDataList[pos].videoSections.isSectionExpanded
                }
                "image" -> {
                    sectionDataList[pos].imageSections.isSectionExpanded = !sectionDataList[pos].imageSections.isSectionExpanded
                }
                "pdf" -> {
                    sectionDataList[pos].pdfSections.isSectionExpanded = !sectionDataList[pos].pdfSections.isSectionExpanded
                }
                "epub" -> {
                    sectionDataList[pos].epubSections.isSectionExpanded = !sectionDataList[pos].epubSections.isSectionExpanded
                }
                "text" -> {
                    sectionDataList[pos].textSections.isSectionExpanded = !sectionDataList[pos].textSections.isSectionExpanded
                }
            }
            // Rebinds only the tapped row, so other rows keep their scroll position and state.
            notifyItemChanged(pos)
        }
    }

    private fun updateMediaSectionExpanded(isExpanded: Boolean, mediaCount: Int) {
        binding.apply {
            if (isExpanded) {
                rvMediaSectionsContainer.visibility = if (mediaCount > 1) View.VISIBLE else View.GONE
                cvSingleMediaSection.visibility = if (mediaCount == 1) View.VISIBLE else View.GONE
                ivMediaExpandIndicator.rotation = 180F
            } else {
                rvMediaSectionsContainer.visibility = View.GONE
                cvSingleMediaSection.visibility = View.GONE
                ivMediaExpandIndicator.rotation = 0F
            }
        }
    }

    /**
     * Bind sets each Viewholder as the binding's handler, and the Viewholder implements these
     * three taps.
     */
    interface NewActivitySectionViewholderHandler {
        fun onSingleMediaSectionClicked()
        fun onTextSectionContainerClicked()
        fun onMediaSectionContainerClicked()
    }

    /**
     * Builds the arguments and hands them to the hosting activity's onFragmentSelected. The
     * context cast means this works only when the adapter was created with a BaseFragmentActivity;
     * otherwise it throws ClassCastException.
     */
    private fun openMediaFile(url: String, contentType: String?) {
        // content_type and media_url are always present, even when contentType is null.
        val args = Bundle().apply {
            putString("content_type", contentType)
            putString("media_url", url)
            // story_id and the story serialized to JSON are added only when storyDetail is set at
            // the moment of the tap.
            storyDetail?.let {
                putString("story_id", it.storyId)
                putString("storyDetail", JsonUtils.jsonify(data = it))
            }
        }
        (context as BaseFragmentActivity).onFragmentSelected(6005, args)
    }


}
