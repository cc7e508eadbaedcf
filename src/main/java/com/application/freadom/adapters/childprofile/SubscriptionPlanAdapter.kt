/*
 * Lists subscription plans with data binding and reports taps to the owner by position. The owner
 * supplies plans through getSubscriptionPlanList, which replaces the list and redraws all rows.
 * Each row shows the orange background when its plan is flagged selected and the grey one
 * otherwise. The adapter never changes isSelected itself, so to move the highlight the owner must
 * update the flags and pass the list again.
 */
package com.application.freadom.adapters.childprofile

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.databinding.AdapterSubscriptionPlanBinding
import com.application.freadom.modals.response.payment.PlanDetail

class SubscriptionPlanAdapter(
    private val onPlanSelectedCallBack: (position: Int) -> Unit
) : RecyclerView.Adapter<SubscriptionPlanAdapter.ViewHolder>() {

    private var subscriptionPlanList: List<PlanDetail> = emptyList()

    fun getSubscriptionPlanList(availablePlans: List<PlanDetail>) {
        subscriptionPlanList = availablePlans
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.adapter_subscription_plan,
                parent,
                false
            ) as AdapterSubscriptionPlanBinding
        // The holder keeps the parent's context to resolve the background drawables during bind.
        return ViewHolder(binding, parent.context)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindViews(subscriptionPlanList[position])
    }

    override fun getItemCount(): Int {
        return subscriptionPlanList.size
    }

    inner class ViewHolder(private val binding: AdapterSubscriptionPlanBinding, private val context: Context) :
        RecyclerView.ViewHolder(
            binding.root
        ) {

        init {
            // The listener is set once per holder and reads adapterPosition at tap time, so it
            // reports the row's current place. It gives -1 (NO_POSITION) while the row has no
            // adapter position, such as during removal.
            binding.clRoot.setOnClickListener {
                onPlanSelectedCallBack(adapterPosition)
            }
        }

        fun bindViews(planDetail: PlanDetail) {
            binding.planDetails = planDetail

            if (planDetail.isSelected) {
                binding.clSubRoot.background =
                    ContextCompat.getDrawable(context, R.drawable.background_round_edges_orange_selector)
            } else {
                binding.clSubRoot.background =
                    ContextCompat.getDrawable(context, R.drawable.background_round_edges_grey_selector)
            }
        }
    }
}
