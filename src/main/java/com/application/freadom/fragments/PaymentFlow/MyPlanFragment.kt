/*
 * Inflates a fixed layout and fills it once from the locally stored child. Nothing is requested
 * from the network, so the plan shown is only as current as the saved user.
 */
package com.application.freadom.fragments.PaymentFlow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.application.freadom.R
import com.application.freadom.customviews.CustomTextView
import com.application.freadom.extensions.getUser
import com.application.freadom.fragments.BaseFragment

/**
 * The selected child's current plan (screen 1103): its title and the days left.
 */
class MyPlanFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_my_plan, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Close ends the whole host activity rather than going back one screen.
        view.findViewById<ImageView>(R.id.ivClose).setOnClickListener { finishActivity() }
        // With no saved child or no accountDetails, the let block is skipped and both texts keep
        // their layout defaults.
        getUser(requireContext())?.accountDetails?.let {
            view.findViewById<CustomTextView>(R.id.tvPlanTitle).text = it.accountStatusTitle
            // daysLeft fills the placeholder of plan_days_left, so a value of 12 yields that
            // string with 12 in place.
            view.findViewById<CustomTextView>(R.id.tvDaysLeft).text = getString(R.string.plan_days_left, it.daysLeft)
        }
    }

    companion object {
        fun newInstance(args: Bundle?): MyPlanFragment {
            val fragment = MyPlanFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
