/*
 * Binds a list of SkillTagDetail items into rows that each show a skill name, a developed
 * percentage, a progress bar and a marker for the ideal value. The list starts null and is set
 * through updateList, which redraws all rows. getItemCount limits the rows to four unless
 * isFromDetailsPage is true. onBindViewHolder stores each row's position as the card's view tag.
 * The adapter is itself the card's click listener, so onClick reads that tag back and passes the
 * skill's description to the AdapterResponseListener.
 */
package com.application.freadom.adapters

import android.animation.ObjectAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.listeners.AdapterResponseListener
import com.application.freadom.modals.response.SkillTagDetail
import com.application.freadom.utils.Utils

class SkillAnalyticsAdapter(
    private val context: Context,
    private val isFromDetailsPage: Boolean,
    private val listener: AdapterResponseListener
) : RecyclerView.Adapter<SkillAnalyticsAdapter.ViewHolder>(), View.OnClickListener {
    /**
     * Null until updateList is first called; getItemCount and onBindViewHolder treat null like an
     * empty list.
     */
    private var skillList: List<SkillTagDetail>? = null

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvSkillName: TextView = itemView.findViewById(R.id.tvSkillName)
        var skillProgressBar: ProgressBar = itemView.findViewById(R.id.pbSkill)
        var tvSkillAmountToReachIdeal: TextView = itemView.findViewById(R.id.tvAmountToReachIdeal)
        var tvSkillDevelopedPercent: TextView = itemView.findViewById(R.id.tvPercentageDeveloped)
        var clSkillProgress: ConstraintLayout = itemView.findViewById(R.id.clSkillProgress)
        var idealPercentageBar: View = itemView.findViewById(R.id.viewIdealBar)
        var llProgressCard: LinearLayout = itemView.findViewById(R.id.llProgressCard)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.list_row_skill_progress, parent, false)
        val viewHolder = ViewHolder(view)
        // One listener, the adapter itself, serves every row, and rows are told apart only by the
        // position tag set on the card during binding.
        viewHolder.llProgressCard.setOnClickListener(this)
        return viewHolder
    }

    override fun getItemCount(): Int {
        // For example, 6 skills give 6 rows on the details page and 4 elsewhere, 3 skills give 3
        // either way, and a null or empty list gives 0.
        return when {
            skillList != null && skillList!!.isNotEmpty() -> {
                if (isFromDetailsPage) {
                    skillList!!.size
                } else {
                    // Outside the details page at most four skills are shown
                    if (skillList!!.size > 4) {
                        4
                    } else {
                        skillList!!.size
                    }
                }
            }
            else -> {
                0
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (skillList != null && skillList!!.isNotEmpty()) {
            val skillDetail: SkillTagDetail = skillList!!.get(position)
            // Lets onClick map the tapped card back to its entry in skillList.
            holder.llProgressCard.setTag(position)
            if (Utils.isNotEmpty(skillDetail.skillTag?.tagName)) {
                holder.tvSkillName.text = skillDetail.skillTag?.tagName
            }
            if (skillDetail.accuracy!= null) {
                holder.tvSkillDevelopedPercent.text = String.format(
                    context.getString(R.string.placeholder_percent_developed),
                    skillDetail.accuracy
                )
            }
            // Without an accuracy there is nothing to compare with the ideal, so the rest of the row
            // is not bound.
            if (skillDetail.accuracy == null) return
            // The skill tag's idealValue must be non-null here, or the bind
            // throws. Accuracy equal to the ideal counts as reached.
            if (skillDetail.accuracy!! >= skillDetail.skillTag?.idealValue!!) {
                holder.tvSkillAmountToReachIdeal.text = context.getString(R.string.text_ideal_accuracy_reached)
                holder.tvSkillAmountToReachIdeal.setTextColor(ContextCompat.getColor(context, R.color.grey_variant_two))
                holder.skillProgressBar.progressDrawable = ContextCompat.getDrawable(context, R.drawable.gradient_skill_progress_above_ideal)
            } else {
                // With accuracy 60 and idealValue 75 this shows 15. This branch only runs when
                // accuracy is below the ideal, so the amount left is always at least 1.
                val idealPendingPercentage: Int = skillDetail.skillTag!!.idealValue!! - skillDetail.accuracy!!
                holder.tvSkillAmountToReachIdeal.text = String.format(
                    context.getString(R.string.placeholder_percent_left_for_ideal), idealPendingPercentage
                )
                holder.tvSkillAmountToReachIdeal.setTextColor(ContextCompat.getColor(context, R.color.grey_variant_two))
                holder.skillProgressBar.progressDrawable = ContextCompat.getDrawable(context, R.drawable.gradient_skill_progress_bar)
            }
            // The marker's horizontal bias is idealValue divided by 100, so idealValue is read as
            // a percentage: 75 puts the marker three quarters of the way along. Cloning the
            // layout's current constraints first keeps all the other constraints as they are.
            val constraintSet = ConstraintSet()
            constraintSet.clone(holder.clSkillProgress)
            constraintSet.setHorizontalBias(holder.idealPercentageBar.id, skillDetail.skillTag?.idealValue!!.toFloat() / 100)
            constraintSet.applyTo(holder.clSkillProgress)

            // Accuracy goes into the primary progress and the ideal value into the secondary
            // progress, so both are drawn on the same bar.
            holder.skillProgressBar.progress = skillDetail.accuracy!!
            holder.skillProgressBar.secondaryProgress = skillDetail.skillTag?.idealValue!!

            setProgressBarAnimation(holder.skillProgressBar, position, skillDetail.accuracy!!, skillDetail.skillTag?.idealValue!!)
        }
    }

    override fun onClick(v: View?) {
        if (v != null) {
            when (v.id) {
                R.id.llProgressCard -> {
                    v.tag?.let {
                        // The tag holds the Int position set in onBindViewHolder. If the tag is
                        // missing, the click is ignored.
                        val skillDetail: SkillTagDetail = skillList!!.get(it as Int)
                        listener.onAdapterResponded(skillDetail.skillTag?.description)
                    }
                }
            }
        }
    }

    /**
     * Animates the primary progress linearly from 0 to progressing over 1000 ms. This overrides
     * the value just set in onBindViewHolder, so the bar fills from empty every time a row is
     * bound.
     */
    private fun setProgressBarAnimation(skillProgressBar: ProgressBar, position: Int, progressing: Int, secondaryProgressing: Int) {
        val anim = ObjectAnimator.ofInt(skillProgressBar, "progress", 0, progressing)
        val anim2 = ObjectAnimator.ofInt(skillProgressBar, "secondaryProgress", 0, secondaryProgressing)
        anim.duration = 1000
        anim.interpolator = LinearInterpolator()
        anim.start()
    }

    /**
     * Replaces the list reference and redraws every row; getItemCount applies the four-row limit
     * to the new list.
     */
    fun updateList(list: List<SkillTagDetail>) {
        this.skillList = list
        notifyDataSetChanged()
    }
}
