/*
 * Builds the grid for switching between children. Every position except the last is a child cell
 * bound by UserHolder. The last position is an add-child cell whose tap reports
 * SwitchChildType.AddChild to the listener. The caller's list must therefore end with one extra
 * User for that cell.
 */
package com.application.freadom.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.fragments.SwitchChildListener
import com.application.freadom.fragments.SwitchChildType

/**
 * The child-switch grid: one cell per child (UserHolder), and the last cell, the blank User the
 * caller appends, adds a child.
 */
class ChildSwitchAdapter(
    private val context: Context,
    private val listener: SwitchChildListener,
    private val userList: List<User>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TYPE_CHILD = 0
        private const val TYPE_ADD_CHILD = 1
    }

    /**
     * With a userList of size 3, positions 0 and 1 are children and position 2 is the add cell.
     */
    override fun getItemViewType(position: Int): Int =
        if (position == userList.size - 1) TYPE_ADD_CHILD else TYPE_CHILD

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        return if (viewType == TYPE_ADD_CHILD) {
            AddChildHolder(inflater.inflate(R.layout.item_add_child, parent, false))
        } else {
            UserHolder(inflater.inflate(R.layout.item_switch_child, parent, false), listener)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is UserHolder) {
            holder.bindViews(position, userList[position])
        } else {
            // AddChildHolder has no views to bind, so its click handler is its only setup.
            holder.itemView.setOnClickListener { listener.onItemClicked(SwitchChildType.AddChild) }
        }
    }

    override fun getItemCount(): Int = userList.size

    private class AddChildHolder(view: View) : RecyclerView.ViewHolder(view)
}
