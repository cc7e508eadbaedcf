/*
 * Lists the benefits of a plan, with one data-bound row per PlanBenefitModel. The caller hands
 * over the whole list with setPlanBenefitsList, which redraws every row. Each bound row passes its
 * model to the layout's planBenefit variable and sets the icon image from the model's drawable
 * resource id.
 */
package com.application.freadom.adapters.childprofile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.databinding.AdapterPlanBenefitsBinding
import com.application.freadom.modals.PlanBenefitModel

class PlanBenefitsAdapter : RecyclerView.Adapter<PlanBenefitsAdapter.ViewHolder>() {

    private var planBenefitList: List<PlanBenefitModel> = emptyList()

    /**
     * Updates the list by the provided new list
     *
     * @param planBenefitList list of plan benefits
     */
    fun setPlanBenefitsList(planBenefitList: List<PlanBenefitModel>) {
        this.planBenefitList = planBenefitList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The generic inflate is cast to the generated binding type, which matches only because
        // adapter_plan_benefits is the layout that produces AdapterPlanBenefitsBinding; pointing
        // this at another layout makes the cast throw.
        val binding =
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.adapter_plan_benefits,
                parent,
                false
            ) as AdapterPlanBenefitsBinding
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindViews(planBenefitList[position])
    }

    override fun getItemCount(): Int {
        return planBenefitList.size
    }

    inner class ViewHolder(private val binding: AdapterPlanBenefitsBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Binds the data
         *
         * @param planBenefit provides plan benefits model class
         */
        fun bindViews(planBenefit: PlanBenefitModel) {
            binding.planBenefit = planBenefit

            // planBenefitIcon is used as a drawable resource id, so it must name an existing
            // drawable.
            binding.ivPlanBenefit.setImageResource(planBenefit.planBenefitIcon)
        }
    }
}
