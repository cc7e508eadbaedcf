/*
 * On creation the sheet binds itself to the layout, shows progress and fetches the booked slot
 * through a TrialClassViewModel scoped to this fragment, filling in the details or showing a
 * toast. Cancel needs those details loaded: it sends the booking id and reports "cancel" only on
 * success. Reschedule makes no call and reports at once with a bundle. Every subscription sits in
 * one CompositeDisposable, which is cleared on destroy.
 */
package com.application.freadom.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import com.application.freadom.databinding.DialogTrialClassBookingDetailsBinding
import com.application.freadom.fragments.AbstractBottomSheetDialogFragment
import com.application.freadom.fragments.TrialClassBookingDetailsCallback
import com.application.freadom.modals.request.CancelBookingSlotRequest
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.trialClass.TrialClassViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Bottom sheet with the child's upcoming fLive class; Cancel gives the slot back and Reschedule
 * asks the feed to open the booking screen (1505). Either is reported to the listener.
 */
class TrialClassBookingDetailsDialog(
    private val listener: ((TrialClassBookingDetailsCallback?) -> Unit)? = null
) : AbstractBottomSheetDialogFragment(), TrialClassBookingDetailsListener {

    private lateinit var binding: DialogTrialClassBookingDetailsBinding
    private lateinit var trialClassViewModel: TrialClassViewModel
    private val compositeDisposable = CompositeDisposable()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState)
        binding = DialogTrialClassBookingDetailsBinding.inflate(LayoutInflater.from(bottomSheetDialog.context))
        bottomSheetDialog.setContentView(binding.root)
        // The view model is scoped to this dialog fragment, so each sheet gets its own.
        trialClassViewModel = ViewModelProvider(this).get(TrialClassViewModel::class.java)
        initComponents()
        return bottomSheetDialog
    }

    override fun initComponents() {
        binding.handler = this
        // Progress stays visible until the fetch succeeds or fails; both branches turn it off.
        binding.showProgress = true
        compositeDisposable.add(
            trialClassViewModel.fetchBookedSlotDetail()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    binding.showProgress = false
                    binding.bookedTrialClassData = it
                    // slotStart is parsed twice by Utils, into the date and the time that the
                    // layout shows separately.
                    binding.bookingDate = Utils.parseDateUTCToDate(it.slotStart)
                    binding.bookingTime = Utils.parseDateUTCToTime(it.slotStart)
                }, {
                    binding.showProgress = false
                    Utils.showToast(requireContext(), it.message)
                })
        )
    }

    override fun onCancel() {
        // Until the details load, bookedTrialClassData is null and Cancel does nothing.
        val bookingId = binding.bookedTrialClassData?.id ?: return
        binding.showProgress = true
        compositeDisposable.add(
            trialClassViewModel.cancelBooking(CancelBookingSlotRequest(bookingId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Only a successful cancel reports to the listener and closes the sheet; on
                    // error the sheet stays open with progress hidden.
                    listener?.invoke(TrialClassBookingDetailsCallback.ChangeBookingStatus("cancel", null))
                    dismiss()
                }, {
                    binding.showProgress = false
                    Utils.showToast(requireContext(), it.message)
                })
        )
    }

    override fun onDone() {
        dismiss()
    }

    override fun onReschedule() {
        val bundle = Bundle()
        // The listener receives the code under "arg_code"; no server call is made for a
        // reschedule.
        bundle.putInt("arg_code", 1505)
        listener?.invoke(TrialClassBookingDetailsCallback.ChangeBookingStatus("reschedule", bundle))
        dismiss()
    }

    override fun onDestroy() {
        // clear() disposes any pending fetch or cancel, so its callbacks do not touch binding
        // after destroy.
        compositeDisposable.clear()
        super.onDestroy()
    }
}
