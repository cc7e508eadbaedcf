/*
 * Shows a list of grades, each row with its name and age group, and reports row clicks through an
 * optional Callback. The list starts as null and is only set by updateList, which redraws
 * everything. Every row shares one click listener that passes on the clicked row view, not a
 * position, so the receiver must work out which grade it was.
 */
package com.application.freadom.adapters.splashandonboard

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.controller.database.entity.home.GradeDetail

class GradeAdapter(private val context: Context) : RecyclerView.Adapter<GradeAdapter.ViewHolder>() {
    /**
     * Stays null until updateList is called, so the adapter shows zero rows until then.
     */
    private var list: List<GradeDetail>? = null

    /**
     * A single listener is shared by all rows; if callback is null, clicks do nothing.
     */
    private val clickListener = View.OnClickListener { v -> callback?.onItemClicked(v) }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(context).inflate(R.layout.list_grade_item, parent, false)

        val viewHolder = ViewHolder(v)

        v.setOnClickListener(clickListener)
        return viewHolder
    }

    fun updateList(list: List<GradeDetail>) {
        this.list = list
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list?.get(position)
        holder.tvGrade.text = item?.gradeName
        // Builds the label from the age group, e.g. an ageGroup of "5-6" gives "(5-6 yrs)".
        holder.tvGradeAge.text = "(" + item?.ageGroup + " yrs)"
    }

    override fun getItemCount(): Int {
        // A null list counts as empty rather than throwing.
        return list?.size ?: 0
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvGrade: TextView = itemView.findViewById(R.id.tvGrade)
        val tvGradeAge: TextView = itemView.findViewById(R.id.tvGradeAge)
    }

    var callback: Callback? = null

    interface Callback {
        fun onItemClicked(view: View)
    }
}
