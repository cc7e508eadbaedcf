/*
 * Loads the booked slot when the screen opens, showing progress until it arrives, and keeps it in
 * booking for the buttons. Cancel and Reschedule both work from that booking's id; Done and a
 * successful cancel finish the activity.
 */
package com.application.freadom.fragments.trialclass

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.application.freadom.databinding.FragmentTrialClassBookingDetailsBinding
import com.application.freadom.dialog.TrialClassBookingDetailsListener
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.modals.request.CancelBookingSlotRequest
import com.application.freadom.modals.response.trialclass.BookedTrialClassData
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.trialClass.TrialClassViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The child's upcoming fLive class (screen 1507): who, when and the class link; Cancel gives the
 * slot back, Reschedule books another one in its place (1505), Done closes.
 */
class TrialClassBookingDetailsFragment : BaseFragment(), TrialClassBookingDetailsListener {

    private lateinit var binding: FragmentTrialClassBookingDetailsBinding
    private lateinit var trialClassViewModel: TrialClassViewModel
    /**
     * Null until the fetch succeeds, and it stays null if the fetch fails.
     */
    private var booking: BookedTrialClassData? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTrialClassBookingDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trialClassViewModel = ViewModelProvider(this).get(TrialClassViewModel::class.java)
        binding.handler = this
        binding.showProgress = true
        compositeDisposable.add(
            trialClassViewModel.fetchBookedSlotDetail()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    booking = it
                    binding.showProgress = false
                    binding.customerName = it.customerName
                    // Date and time are both derived from the same UTC slotStart string by the two
                    // Utils parsers.
                    binding.bookingDate = Utils.parseDateUTCToDate(it.slotStart)
                    binding.bookingTime = Utils.parseDateUTCToTime(it.slotStart)
                    binding.classLink = it.ownerEventWhere
                }, {
                    binding.showProgress = false
                    handleError(it)
                })
        )
    }

    override fun onCancel() {
        // Before the booking has loaded, Cancel does nothing and shows no progress.
        val bookingId = booking?.id ?: return
        binding.showProgress = true
        compositeDisposable.add(
            trialClassViewModel.cancelBooking(CancelBookingSlotRequest(bookingId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    binding.showProgress = false
                    // A cancelled booking finishes the whole activity rather than just leaving
                    // this screen.
                    finishActivity()
                }, {
                    binding.showProgress = false
                    // On failure the screen stays open with the booking unchanged, so Cancel can
                    // be tried again.
                    Utils.showToast(requireContext(), it.message)
                })
        )
    }

    override fun onDone() {
        finishActivity()
    }

    override fun onReschedule() {
        // The booking screen reads "arg3" as the booking to cancel after it makes the new one; if
        // the booking hasn't loaded, "arg3" is null and no cancel follows.
        openFragment(1505, Bundle().apply { putString("arg3", booking?.id) })
    }

    companion object {
        fun newInstance(args: Bundle?): TrialClassBookingDetailsFragment {
            val fragment = TrialClassBookingDetailsFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
