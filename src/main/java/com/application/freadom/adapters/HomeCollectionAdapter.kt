/*
 * Shows collections in a list, one card per CollectionDetail, with the collection name, its story
 * count, a thumbnail and up to five story preview images. The owner fills the list through
 * updateCollectionList and sets listener. A click then hands the listener a new CollectionDetail
 * that carries only the name and id.
 */
package com.application.freadom.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.controller.database.entity.Story.CollectionDetail
import com.application.freadom.customviews.CustomTextView
import com.application.freadom.utils.ImageUtils

class HomeCollectionAdapter(private val context: Context) : RecyclerView.Adapter<HomeCollectionAdapter.ViewHolder>() {

    /**
     * Starts empty, so getItemCount is 0 until the first update.
     */
    var collectionList: List<CollectionDetail> = emptyList()
    /**
     * May stay unassigned; clicks are ignored until it is set.
     */
    lateinit var listener: HomeCollectionClickListener

    /**
     * Keeps a reference to the given list rather than a copy, then rebinds every row.
     */
    fun updateCollectionList(list: List<CollectionDetail>) {
        collectionList = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passes false for attachToRoot because RecyclerView attaches the row itself; the parent
        // is still used for layout params.
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.home_collection_item_layout, parent, false))
    }

    override fun getItemCount(): Int {
        return collectionList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(collectionList[position])
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val llCollection = itemView.findViewById<CardView>(R.id.llCollection)
        private val tvCollectionName = itemView.findViewById<CustomTextView>(R.id.tvCollectionName)
        private val tvStoryCount = itemView.findViewById<CustomTextView>(R.id.tvStoryCount)
        private val ivCollectionImage = itemView.findViewById<ImageView>(R.id.ivCollectionImage)
        private val ivImage1 = itemView.findViewById<ImageView>(R.id.ivImage1)
        private val ivImage2 = itemView.findViewById<ImageView>(R.id.ivImage2)
        private val ivImage3 = itemView.findViewById<ImageView>(R.id.ivImage3)
        private val ivImage4 = itemView.findViewById<ImageView>(R.id.ivImage4)
        private val ivImage5 = itemView.findViewById<ImageView>(R.id.ivImage5)
        /**
         * Index order matches storyImages order, so image i goes into slot i.
         */
        private val imageViewList = listOf(ivImage1, ivImage2, ivImage3, ivImage4, ivImage5)
        fun bindView(collectionDetail: CollectionDetail) {
            tvCollectionName.text = collectionDetail.collectionName
            // For example, a storyCount of 12 shows "12 Stories".
            tvStoryCount.text = "${collectionDetail.storyCount} Stories"
            // A null thumbnail is passed on as an empty string.
            ImageUtils.loadImageUrlWithRoundedCorner(context,collectionDetail.collectionThumbnail ?: "",ivCollectionImage,R.drawable.ic_emoji_placeholder,4)

            // only five preview slots are available
            collectionDetail.storyImages?.forEachIndexed { index, s ->
                if(index>4){
                    // This skips only the current index, so images from index 5 on are never
                    // loaded.
                    return@forEachIndexed
                }
                ImageUtils.loadImageUrlWithRoundedCorner(context,s,imageViewList[index],R.drawable.bg_collections_placeholder,4)
            }
            // Every slot past the image count is loaded again on each bind. Otherwise a recycled
            // holder would keep the images from its earlier binding. With 3 images, slots 3 and 4
            // get the placeholder.
            imageViewList.forEachIndexed { index, iv ->
                if (index >= (collectionDetail.storyImages?.size ?: 0)) {
                    ImageUtils.loadImageUrlWithRoundedCorner(context,"",iv,R.drawable.bg_collections_placeholder,4)
                }
            }
            // The listener is set again on every bind, so it captures the collection now bound.
            llCollection.setOnClickListener {
                // Checks isInitialized so the lateinit listener is never read while unassigned,
                // which would throw.
                if (::listener.isInitialized) {
                    // Sends a fresh object with only collectionName and collectionId copied; any
                    // other field keeps the CollectionDetail() default.
                    listener.onHomeCollectionClicked(CollectionDetail().apply {
                        collectionName = collectionDetail.collectionName
                        collectionId = collectionDetail.collectionId
                    })
                }
            }
        }
    }
}
