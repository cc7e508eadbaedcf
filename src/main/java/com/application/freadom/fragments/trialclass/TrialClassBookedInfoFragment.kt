/*
 * Shows a confirmation screen after a trial class is booked, filling data-binding fields from the
 * fragment's arguments and acting as the layout's handler. onCreateView creates the binding, and
 * onViewCreated then fills it. Both back actions post AllFeedCallBack(true) on EventBus after a
 * 200 ms delay and finish the activity. Only the back-to-home path first stores a new view id and
 * sends a booking-complete analytics event.
 */
package com.application.freadom.fragments.trialclass

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.application.freadom.activities.AllFeedCallBack
import com.application.freadom.databinding.FragmentTrialClassBookedInfoBinding
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import org.greenrobot.eventbus.EventBus
import java.util.HashMap

class TrialClassBookedInfoFragment : BaseFragment(), TrialClassBookedInfoHandler {

    private lateinit var binding: FragmentTrialClassBookedInfoBinding

    companion object {
        private val TAG = TrialClassBookedInfoFragment::class.simpleName

        /**
         * The bundle should hold "arg1" (the name), "arg2" (a UTC date-time string) and "arg3"
         * (the class link), the keys extractArguments reads.
         */
        fun newInstance(args: Bundle): TrialClassBookedInfoFragment {
            val fragment = TrialClassBookedInfoFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentTrialClassBookedInfoBinding.inflate(inflater, container, false)
        val view = binding.root
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run after onCreateView, since extractArguments writes to the lateinit binding and
        // would throw if it were unset.
        extractArguments()
        initComponents()
    }

    /**
     * handle back press
     */
    override fun onBackButtonCallBack() {
        // Scheduled 200 ms later on the current thread's looper, so the event is posted after
        // finishActivity below has been called.
        Handler().postDelayed({
            EventBus.getDefault().post(AllFeedCallBack(true))
        }, 200)
        finishActivity()
    }

    /**
     *  handler for going back home after the trial class is booked
     */
    override fun onBackToHomeCallBack() {
        completeTrialClassEventForBookingCleverTap()
        Handler().postDelayed({
            EventBus.getDefault().post(AllFeedCallBack(true))
        }, 200)
        finishActivity()
    }

    /**
     *  receives fragment arguments
     */
    private fun extractArguments() {
        val fragmentArgument = requireArguments()
        binding.name = fragmentArgument.getString("arg1")
        // The same "arg2" string is parsed twice, once for the displayed date and once for the
        // displayed time.
        binding.bookingDate =
            Utils.parseDateUTCToDate(fragmentArgument.getString("arg2"))
        binding.bookingTime =
            Utils.parseDateUTCToTime(fragmentArgument.getString("arg2"))
        binding.classLink =
            fragmentArgument.getString("arg3")
    }

    /**
     *  Initialization of all the necessary components
     */
    private fun initComponents() {
        // Gives the layout this fragment as its handler for the TrialClassBookedInfoHandler
        // callbacks.
        binding.handler = this
    }


    /**
     *  stores a new trial view id and sends the booking completion event
     */
    private fun completeTrialClassEventForBookingCleverTap() {
        val cleverTapAnalyticsMap = HashMap<String, Any>()
        val viewId = Utils.getRandomUUID()
        // Each call replaces the stored "trial_view_id" with a fresh id, saved before the event is
        // sent.
        Prefs.setPrefs("trial_view_id", viewId)
        cleverTapAnalyticsMap["view_id"] = viewId
        val selectedChildId = Prefs.getPrefsString("selectedChildId")
        cleverTapAnalyticsMap["child_id"] = selectedChildId
        sendCleverTapEvent(
            "complete_trial_class_booking",
            cleverTapAnalyticsMap
        )
    }

}
