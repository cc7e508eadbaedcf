/*
 * Binds child profiles to rows showing a name, a grade name and a picture. The list may be null,
 * which shows as no rows. updateList swaps in a new list by reference and redraws every row.
 */
package com.application.freadom.adapters.mainhomepages.parentprofile

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.listeners.AdapterResponseListener
import com.application.freadom.utils.ImageUtils

/**
 * The parent's children, one row each; a tap tells the listener the row's position.
 */
class ChildListAdapter(
    private var userList: List<User>?,
    context: Context?,
    private val listener: AdapterResponseListener
) : RecyclerView.Adapter<ChildListAdapter.ViewHolder>() {

    fun updateList(userList: List<User>?) {
        this.userList = userList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_parent_profile_child, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val user = userList!![position]
        holder.tvChildName.text = user.name
        // A child with no grade shows an empty grade text.
        holder.tvChildGrade.text = user.grade?.gradeName
        // A null picture is passed as an empty string, together with the placeholder drawable.
        ImageUtils.loadImageWithoutAnimation(
            holder.itemView.context, user.image.orEmpty(), R.drawable.ic_child_switch_placeholder, holder.ivChildImage
        )
        // The position is read at tap time, so a row that has moved since binding reports where it
        // is now.
        holder.itemView.setOnClickListener { listener.onAdapterResponded(holder.adapterPosition) }
    }

    /**
     * A null list counts as zero rows, so onBindViewHolder is never reached with it.
     */
    override fun getItemCount(): Int = userList?.size ?: 0

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivChildImage: ImageView = itemView.findViewById(R.id.ivChildImage)
        val tvChildName: TextView = itemView.findViewById(R.id.tvChildName)
        val tvChildGrade: TextView = itemView.findViewById(R.id.tvChildLevel)
    }
}
