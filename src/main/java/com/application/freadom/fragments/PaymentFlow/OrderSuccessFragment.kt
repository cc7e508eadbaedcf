/*
 * Static confirmation screen: it inflates fragment_order_success and wires its one button. The
 * arguments given to newInstance are stored but never read here.
 */
package com.application.freadom.fragments.PaymentFlow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.application.freadom.R
import com.application.freadom.customviews.CustomButton
import com.application.freadom.fragments.BaseFragment

/**
 * Shown once the payment went through (screen 1102); Done closes the payment screens.
 */
class OrderSuccessFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_order_success, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // finishActivity ends the host activity, so every payment screen it holds closes together
        // instead of one being popped.
        view.findViewById<CustomButton>(R.id.btnDone).setOnClickListener { finishActivity() }
    }

    companion object {
        fun newInstance(args: Bundle?): OrderSuccessFragment {
            val fragment = OrderSuccessFragment()
            // Arguments are attached before the fragment is added, as the framework requires.
            fragment.arguments = args
            return fragment
        }
    }
}
