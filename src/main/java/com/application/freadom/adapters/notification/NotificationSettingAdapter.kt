/*
 * Shows notification settings as rows with a title, a description and a switch, where a checked
 * switch means the setting is not blocked. The adapter itself is the click listener for every
 * switch. A click flips that item's blocked flag in place, passes the whole list to the listener
 * and rebinds all rows.
 */
package com.application.freadom.adapters.notification

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.listeners.AdapterResponseListener
import com.application.freadom.modals.response.NotificationSettingDetail

class NotificationSettingAdapter(private val context: Context, private val listener: AdapterResponseListener) : RecyclerView.Adapter<NotificationSettingAdapter.ViewHolder>(), View.OnClickListener {
    /**
     * Nullable because updateList accepts null, and getItemCount then reports zero rows.
     */
    private var list: List<NotificationSettingDetail>? = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.list_item_notification_setting, parent, false)
        val holder = ViewHolder(view)
        // Attached once per holder, so the shared onClick tells rows apart only by the tag set in
        // onBindViewHolder.
        holder.switchSetting.setOnClickListener(this)
        return holder
    }

    override fun getItemCount(): Int {
        return if (list != null) list!!.size else 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val notificationSettingDetail = list!![position]
        // Reset on every bind because holders are recycled. Without it, a click would flip the
        // item that the holder showed before.
        holder.switchSetting.tag = position
        holder.switchSetting!!.isChecked = !notificationSettingDetail.isBlocked
        holder.tvSettingDescription!!.text = notificationSettingDetail.description
        holder.tvSettingTitle!!.text = notificationSettingDetail.title

    }

    fun updateList(list: List<NotificationSettingDetail>?) {
        // Keeps the caller's list itself rather than a copy, so flips made in onClick change the
        // caller's objects.
        this.list = list
        notifyDataSetChanged()
    }

    override fun onClick(view: View?) {
        if (view != null) {
            when (view.id) {
                R.id.switchSetting -> {
                    // A checked switch means the setting is not blocked, so each click toggles the blocked state
                    list!![view.tag as Int].isBlocked = !list!![view.tag as Int].isBlocked
                    // The listener gets the whole list with the flipped item already changed, not
                    // just the changed row.
                    listener.onAdapterResponded(list)
                    notifyDataSetChanged()
                }

            }
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvSettingTitle: TextView = itemView.findViewById(R.id.tvSettingTitle)
        val tvSettingDescription: TextView = itemView.findViewById(R.id.tvSettingDescription)
        val switchSetting: Switch = itemView.findViewById(R.id.switchSetting)
    }
}
