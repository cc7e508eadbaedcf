/*
 * Loads the plans through the activity-scoped PaymentViewModel and keeps them in availablePlans. A
 * selection is mirrored into each plan's isSelected flag and the view model's currentPlan, and the
 * list is then given back to SubscriptionPlanAdapter to redraw. Purchase turns currentPlan into
 * JSON for the next screen. Because the view model belongs to the activity, the chosen plan is
 * shared with later screens of that activity.
 */
package com.application.freadom.fragments.childprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.application.freadom.R
import com.application.freadom.adapters.childprofile.PlanBenefitsAdapter
import com.application.freadom.adapters.childprofile.SubscriptionPlanAdapter
import com.application.freadom.databinding.FragmentChoosePlanBinding
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.modals.PlanBenefitModel
import com.application.freadom.modals.response.payment.PlanDetail
import com.application.freadom.utils.JsonUtils
import com.application.freadom.viewmodels.Payment.PaymentViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The plans on offer (screens 1101 and 1106): the first plan starts selected, a tap selects
 * another, and Purchase opens the payment screen (1105) with the selected plan under "arg1".
 */
class ChoosePlanFragment : BaseFragment(), ChoosePlanHandler {

    private lateinit var binding: FragmentChoosePlanBinding
    private lateinit var paymentViewModel: PaymentViewModel
    private lateinit var subscriptionPlanAdapter: SubscriptionPlanAdapter
    /**
     * Empty until the request returns; each response replaces it rather than adding to it.
     */
    private var availablePlans: List<PlanDetail> = emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentChoosePlanBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.handler = this
        // Scoped to requireActivity, not this fragment, so currentPlan outlives this screen within
        // the same activity.
        paymentViewModel = ViewModelProvider(requireActivity()).get(PaymentViewModel::class.java)

        subscriptionPlanAdapter = SubscriptionPlanAdapter { position -> onPlanSelected(position) }
        binding.rvSubscriptionPlans.layoutManager = LinearLayoutManager(requireContext())
        binding.rvSubscriptionPlans.adapter = subscriptionPlanAdapter

        val planBenefitsAdapter = PlanBenefitsAdapter()
        binding.rvPlanBenefits.layoutManager = LinearLayoutManager(requireContext())
        binding.rvPlanBenefits.adapter = planBenefitsAdapter
        // The benefits are a fixed one-item list built from a local drawable, not server data.
        planBenefitsAdapter.setPlanBenefitsList(listOf(PlanBenefitModel(R.drawable.ic_plan_benefit)))

        requestPlanList()
    }

    private fun requestPlanList() {
        compositeDisposable.add(
            paymentViewModel.requestPlanList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ plans ->
                    availablePlans = plans
                    // Selecting the first plan lets Purchase work without a tap; an empty list
                    // selects nothing and leaves currentPlan untouched.
                    if (plans.isNotEmpty()) onPlanSelected(0)
                }, {
                    handleError(it)
                })
        )
    }

    private fun onPlanSelected(position: Int) {
        // Negative positions, such as -1, are ignored.
        if (position < 0) return
        // Exactly one flag ends up true: with three plans and position 1, the flags become false,
        // true, false.
        availablePlans.forEachIndexed { index, plan -> plan.isSelected = index == position }
        paymentViewModel.setCurrentPlan(availablePlans[position])
        // The whole list is passed again so the adapter redraws the new selection.
        subscriptionPlanAdapter.getSubscriptionPlanList(availablePlans)
    }

    override fun onCloseCallBack() {
        finishActivity()
    }

    override fun onPurchasePlanCallBack() {
        // Nothing opens while currentPlan is null.
        paymentViewModel.currentPlan?.let {
            val bundle = Bundle()
            // The plan travels as a JSON string, so the receiving screen must parse it back into a
            // PlanDetail.
            bundle.putString("arg1", JsonUtils.jsonify(it))
            openFragment(1105, bundle)
        }
    }

    companion object {
        fun newInstance(args: Bundle?): ChoosePlanFragment {
            val fragment = ChoosePlanFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
