/*
 * Shows one row per skill with its name, the developed percentage, how far it is from an ideal
 * value, and a progress bar whose fill animates up to the accuracy. onBindViewHolder compares
 * accuracy with the tag's idealValue to pick the message and bar drawable. It then moves the ideal
 * marker along the row with a ConstraintSet and starts the fill animation. Data arrives only
 * through updateList, which redraws all rows. Every row needs a non-null skillTag with a non-null
 * idealValue, because the bind asserts both.
 */
package com.application.freadom.adapters.childprofile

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
import com.application.freadom.customviews.CustomTextView
import com.application.freadom.modals.response.SkillTagDetail

class SkillAdapter : RecyclerView.Adapter<SkillAdapter.ViewHolder>() {
    private var skillList: List<SkillTagDetail> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_row_skill_progress, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return skillList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val context = holder.itemView.context
        val skillDetail = skillList[position]
        // The card's tag holds the position bound last and is replaced each time a reused row is
        // bound again.
        holder.llProgressCard.tag = position
        holder.tvSkillName.text = skillDetail.skillTag?.tagName ?: ""
        val percentageDeveloped = skillDetail.accuracy
        // With no accuracy the texts and bar colour are left as the reused row had them.
        percentageDeveloped?.let {
            holder.tvSkillDevelopedPercent.text = String.format(
                context.getString(R.string.placeholder_percent_developed),
                it
            )

            // Reaching the ideal exactly counts as reached: with an ideal of 80, an accuracy of 80
            // takes this branch and switches to the above-ideal gradient.
            if (it >= skillDetail.skillTag?.idealValue!!) {
                holder.tvSkillAmountToReachIdeal.text =
                    context.getString(R.string.text_ideal_accuracy_reached)
                holder.tvSkillAmountToReachIdeal.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.grey_variant_two
                    )
                )
                holder.skillProgressBar.progressDrawable =
                    ContextCompat.getDrawable(context, R.drawable.gradient_skill_progress_above_ideal)
            } else {
                // This is the remaining gap shown to the user; for example, an ideal of 80 and an
                // accuracy of 65 give 15.
                val percentDifference = skillDetail.skillTag?.idealValue!! - it
                holder.tvSkillAmountToReachIdeal.text =
                    String.format(
                        context.getString(R.string.placeholder_percent_left_for_ideal),
                        percentDifference
                    )
                holder.tvSkillAmountToReachIdeal.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.grey_variant_two
                    )
                )
                holder.skillProgressBar.progressDrawable = ContextCompat.getDrawable(
                    context, R.drawable.gradient_skill_progress_bar
                )
            }
        }
        // The ideal marker is placed by horizontal bias, which is the ideal divided by 100. An
        // ideal of 75 gives a bias of 0.75 and puts the marker three quarters of the way across
        // the free space. Cloning first keeps the layout's other constraints.
        val constraintSet = ConstraintSet()
        constraintSet.clone(holder.clSkillProgress)
        constraintSet.setHorizontalBias(
            holder.idealPercentageBar.id,
            (skillDetail.skillTag?.idealValue!!.toFloat() / 100)
        )
        constraintSet.applyTo(holder.clSkillProgress)
        // A null accuracy is shown as an empty bar, and the secondary progress draws the ideal
        // level behind the main fill.
        holder.skillProgressBar.progress = skillDetail.accuracy ?: 0
        holder.skillProgressBar.secondaryProgress = skillDetail.skillTag?.idealValue!!

        // The fill starts from zero, so the progress set just above is replaced from the first
        // animation frame.
        setProgressBarAnimation(
            holder.skillProgressBar, position, skillDetail.accuracy ?: 0,
            skillDetail.skillTag?.idealValue!!
        )
    }

    /**
     * Replaces the skill list
     *
     * @param list new skill details to show
     */
    fun updateList(list: List<SkillTagDetail>) {
        this.skillList = list
        notifyDataSetChanged()
    }

    class ViewHolder
    /**
     * Initialize views for this class
     * @param itemView this recyclerView row holder view initialization
     */
        (itemView: View) : RecyclerView.ViewHolder(
        itemView
    ) {
        // Views are looked up once per holder and reused for every row it binds.
        var llProgressCard: LinearLayout = itemView.findViewById(R.id.llProgressCard)
        var tvSkillName: TextView = itemView.findViewById<CustomTextView>(R.id.tvSkillName)
        var skillProgressBar: ProgressBar = itemView.findViewById(R.id.pbSkill)
        var tvSkillAmountToReachIdeal: TextView = itemView.findViewById<CustomTextView>(R.id.tvAmountToReachIdeal)
        var tvSkillDevelopedPercent: TextView = itemView.findViewById<CustomTextView>(R.id.tvPercentageDeveloped)
        var clSkillProgress: ConstraintLayout = itemView.findViewById(R.id.clSkillProgress)
        var idealPercentageBar: View = itemView.findViewById(R.id.viewIdealBar)
    }

    private fun setProgressBarAnimation(
        progressBar: ProgressBar,
        position: Int,
        finalProgress: Int,
        secondaryProgress: Int
    ) {
        // Animates the bar's progress property from 0 to finalProgress, linearly over one second;
        // each bind starts a new animator.
        val animation = ObjectAnimator.ofInt(progressBar, "progress", 0, finalProgress)
        animation.interpolator = LinearInterpolator()
        animation.duration = 1000
        animation.start()
    }
}
