/*
 * Shows the top of a Freados leaderboard in at most ten rows, each with rank, first name, points
 * and grade. The caller passes the ranking and the current user's id through updateList, which
 * redraws every row. While binding, the row whose entry id equals that user id gets a visible
 * orange marker, white text and a white points icon. All other rows get the default color and
 * icon.
 */
package com.application.freadom.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.controller.database.entity.leaderboard.UserFreadosRankDetail
import com.application.freadom.extensions.getGrade
import com.application.freadom.utils.Utils

class FreadosScoreAdapter(
    private val context: Context, private var userId: String
) : RecyclerView.Adapter<FreadosScoreAdapter.ViewHolder>() {


    private var list: List<UserFreadosRankDetail> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(context).inflate(
                R.layout.list_item_score_leaderboard_freados, parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        // Caps the row count at ten: 4 entries give 4 rows and 25 entries give 10, so entries past
        // the tenth are never bound.
        return if (list.size < 10) {
            list.size
        } else {
            10
        }
    }

    fun updateList(list: List<UserFreadosRankDetail>, userId: String) {
        this.list = list
        this.userId = userId
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val userFreadosRankDetail = list[position]

        // Both branches set every color and the icon, because a recycled holder may still carry
        // the highlight from an earlier row.
        if (userId == userFreadosRankDetail.id) {

            holder.viewOrange.visibility = View.VISIBLE
            holder.tvName.setTextColor(
                ContextCompat.getColor(context, R.color.colorWhite)
            )
            holder.tvFreadScore.setTextColor(
                ContextCompat.getColor(context, R.color.colorWhite)
            )
            holder.tvPosition.setTextColor(
                ContextCompat.getColor(context, R.color.colorWhite)
            )
            holder.tvGrade.setTextColor(
                ContextCompat.getColor(context, R.color.colorWhite)
            )
            holder.tvFreadScore.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_freados_white, 0, 0, 0
            )

        } else {

            holder.viewOrange.visibility = View.GONE
            holder.tvName.setTextColor(
                ContextCompat.getColor(context, R.color.answer_bg_color)
            )
            holder.tvFreadScore.setTextColor(
                ContextCompat.getColor(context, R.color.answer_bg_color)
            )
            holder.tvPosition.setTextColor(
                ContextCompat.getColor(context, R.color.answer_bg_color)
            )
            holder.tvGrade.setTextColor(
                ContextCompat.getColor(context, R.color.answer_bg_color)
            )
            holder.tvFreadScore.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_freados, 0, 0, 0
            )
        }

        holder.tvPosition.text = userFreadosRankDetail.rank.toString()
        // Only the text before the first space is shown, with its first letter upper-cased: "ava
        // rose" becomes "Ava", and a name with no space is shown whole.
        holder.tvName.text = userFreadosRankDetail.name.substringBefore(" ").capitalize()
        holder.tvFreadScore.text = userFreadosRankDetail.freadomPoint.toString()

        // wowClassName is used when Utils.isNotEmpty accepts it; otherwise the grade comes from
        // gradeDetail.gradeName, and both pass through getGrade.
        if (Utils.isNotEmpty(userFreadosRankDetail.wowClassName)) {
            holder.tvGrade.text = userFreadosRankDetail.wowClassName.getGrade()
        } else {
            holder.tvGrade.text = userFreadosRankDetail.gradeDetail.gradeName.getGrade()
        }

    }

    /**
     * Holds the row's views so they are looked up once per created holder instead of on every
     * bind.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName: TextView = itemView.findViewById(R.id.tv_name)
        val tvFreadScore: TextView = itemView.findViewById(R.id.tv_freados_score)
        val tvPosition: TextView = itemView.findViewById(R.id.tv_position)
        val tvGrade: TextView = itemView.findViewById(R.id.tv_grade)
        val viewOrange: View = itemView.findViewById(R.id.view_orange)
    }
}
