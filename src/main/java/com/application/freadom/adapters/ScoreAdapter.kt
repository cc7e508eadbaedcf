/*
 * Shows a leaderboard of at most ten UserRankDetail rows and highlights the row whose id equals
 * the current user id. updateList swaps the list and the user id together before refreshing, so
 * the highlight is always checked against the matching data. onBindViewHolder styles each row as
 * highlighted or plain and fills in rank, first name, streak and grade.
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
import com.application.freadom.controller.database.entity.user.UserRankDetail
import com.application.freadom.extensions.getGrade
import com.application.freadom.utils.Utils

class ScoreAdapter(
    private val context: Context,
    private var userId: String
) :
    RecyclerView.Adapter<ScoreAdapter.ViewHolder>() {
    /**
     * updateList stores the caller's list reference itself, so the adapter shows whatever that
     * list holds.
     */
    private var list: List<UserRankDetail> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.list_item_score_leaderboard, parent, false)
        return ViewHolder(view)
    }

    fun updateList(list: List<UserRankDetail>, userId: String) {
        this.list = list
        this.userId = userId
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // Caps the visible rows at ten, in list order: 25 entries show 10 rows, 4 entries show 4.
        return if (list.size < 10)
            list.size
        else
            10
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        list[position].let { data ->
            if (userId == data.id) {
                holder.viewOrange.visibility = View.VISIBLE
                holder.tvName.setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
                holder.tvStreakScore.setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
                holder.tvPosition.setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
                holder.tvGrade.setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
                holder.tvStreakScore.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_streak_white, 0, 0, 0)
            } else {
                holder.viewOrange.visibility = View.GONE
                holder.tvName.setTextColor(ContextCompat.getColor(context, R.color.answer_bg_color))
                holder.tvStreakScore.setTextColor(ContextCompat.getColor(context, R.color.answer_bg_color))
                holder.tvPosition.setTextColor(ContextCompat.getColor(context, R.color.answer_bg_color))
                holder.tvGrade.setTextColor(ContextCompat.getColor(context, R.color.answer_bg_color))
                holder.tvStreakScore.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_streak, 0, 0, 0)
            }
            holder.tvPosition.text = data.rank.toString()
            // Keeps only the text before the first space and uppercases its first letter; "ab cd"
            // shows as "Ab", and a name with no space is kept whole.
            holder.tvName.text = data.name.substringBefore(" ").capitalize()
            holder.tvStreakScore.text = Utils.numberFormatForLongValues(data.streak.toString())
            // The class name, when present, takes priority over the grade name in gradeDetail.
            if (Utils.isNotEmpty(data.wowClassName)) {
                holder.tvGrade.text = getGrade(data.wowClassName)
            } else {
                holder.tvGrade.text = getGrade(data.gradeDetail.gradeName)
            }
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val tvName: TextView = itemView.findViewById(R.id.tv_name)
        val tvStreakScore: TextView = itemView.findViewById(R.id.tv_streak_score)
        val tvPosition: TextView = itemView.findViewById(R.id.tv_position)
        val tvGrade: TextView = itemView.findViewById(R.id.tv_grade)
        val viewOrange: View = itemView.findViewById(R.id.view_orange)

    }

}
