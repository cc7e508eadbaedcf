/*
 * Fills the contact fields from the stored parent, or from the registration data when present,
 * then loads the free slots from today for the child's grade. The slot strings are grouped by
 * their first ten characters into a date row. Picking a date refills dateSlots and the spinner in
 * the same order, so the spinner position picks the slot. Confirm builds the request from the form
 * fields and chains an optional cancel onto the booking; success opens the booked info screen with
 * the name, start and class link, and failure reloads the slots.
 */
package com.application.freadom.fragments.trialclass

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.databinding.FragmentBookTrialClassBinding
import com.application.freadom.extensions.getUser
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.modals.TrialClassRegistrationData
import com.application.freadom.modals.request.BookingTrialClassRequest
import com.application.freadom.modals.request.CancelBookingSlotRequest
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.onboarding.UserViewModel
import com.application.freadom.viewmodels.trialClass.TrialClassViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Books a free fLive class (screen 1505, and 1502 after the registration form, whose data comes as
 * JSON under "arg1"): the free slots' dates in a row, the chosen date's times in the spinner;
 * Confirm books the slot and opens the booked info (1506). From a reschedule it then cancels the
 * booking named by "arg3".
 */
class BookTrialClassFragment : BaseFragment(), BookTrialClassHandler {

    private lateinit var binding: FragmentBookTrialClassBinding
    private lateinit var trialClassViewModel: TrialClassViewModel
    /**
     * Every free slot start string, as loaded; the first ten characters of each are its yyyy-MM-dd
     * day.
     */
    private var slots: List<String> = emptyList()
    /**
     * The slots of the chosen day, in the same order as the spinner entries, so the spinner's
     * selected position indexes this list.
     */
    private var dateSlots: List<String> = emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBookTrialClassBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trialClassViewModel = ViewModelProvider(this).get(TrialClassViewModel::class.java)
        binding.handler = this
        binding.user = getUser(requireContext())
        // The parent is looked up in local storage by the stored "userId"; if none is found, email
        // and phone are bound as null.
        val parent = ViewModelProvider(this).get(UserViewModel::class.java).getUserDetails(Prefs.getPrefsString("userId"))
        binding.email = parent?.email
        binding.phoneNumber = parent?.contactNo
        // after the registration form its entries stand
        arguments?.getString("arg1")?.takeIf { it.startsWith("{") }?.let {
            val registration = JsonUtils.objectify(it, TrialClassRegistrationData::class.java) as TrialClassRegistrationData
            binding.email = registration.emailId
            binding.phoneNumber = registration.phone
        }
        // The dates scroll as a single horizontal row.
        binding.rvClassSlotsDates.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        requestAvailableSlots()
    }

    private fun requestAvailableSlots() {
        // Today's date in the device's time zone; the ENGLISH locale keeps the digits in the
        // yyyy-MM-dd form whatever the device language is.
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(Date())
        compositeDisposable.add(
            trialClassViewModel.requestAvailableSlots(today, getUser(requireContext())?.grade?.gradeId ?: "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ classSlots ->
                    slots = classSlots?.slots ?: emptyList()
                    // distinct keeps the first-seen order, so three slots on one day give one date
                    // entry, placed where that day first appears.
                    val dates = slots.map { it.substring(0, 10) }.distinct()
                    // Each load builds a new adapter, replacing the previous date row.
                    binding.rvClassSlotsDates.adapter = DateAdapter(dates)
                    // The first date is selected straight away; with no slots, onDateSelected
                    // isn't called here.
                    dates.firstOrNull()?.let { onDateSelected(it) }
                }, {
                    handleError(it)
                })
        )
    }

    private fun onDateSelected(date: String) {
        // Matching the same yyyy-MM-dd prefix as the grouping puts every slot of the day in the
        // list, keeping the order of slots.
        dateSlots = slots.filter { it.startsWith(date) }
        binding.spSlot.adapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_dropdown_item,
            dateSlots.map { Utils.parseDateUTCToTime(it) })
    }

    override fun onBackButtonCallBack() {
        navigateBack()
    }

    override fun onBookConfirmCallBack() {
        val position = binding.spSlot.selectedItemPosition
        // A spinner with no entries reports position −1, which the lower bound catches; the upper
        // bound guards against a spinner left from an earlier list.
        if (position < 0 || position >= dateSlots.size) {
            Utils.showToast(requireContext(), getString(R.string.select_class_slot))
            return
        }
        val request = BookingTrialClassRequest()
        // The slot goes into the request as the raw string from the server, not the time shown in
        // the spinner.
        request.setSlotStart(dateSlots[position])
        request.setCustomerName(binding.etName.text.toString().trim())
        request.setGrade(binding.etGrade.text.toString().trim())
        request.setEmail(binding.etEmailId.text.toString().trim())
        request.setPhone(binding.etPhoneNumber.text.toString().trim())
        // If the cancel fails, the chain goes to the error branch, although createSlotBooking has
        // already succeeded.
        compositeDisposable.add(
            trialClassViewModel.createSlotBooking(request)
                // a reschedule (1507 hands its booking's id as "arg3"): the old booking goes once the new one is made
                .flatMap { booking ->
                    arguments?.getString("arg3")?.let { trialClassViewModel.cancelBooking(CancelBookingSlotRequest(it)).map { booking } }
                        ?: Single.just(booking)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ booking ->
                    val bundle = Bundle()
                    // The booked info screen gets the name as "arg1", the start as "arg2" and the
                    // class link (ownerEventWhere) as "arg3".
                    bundle.putString("arg1", booking.customerName)
                    bundle.putString("arg2", booking.slotStart)
                    bundle.putString("arg3", booking.ownerEventWhere)
                    openFragment(1506, bundle)
                }, {
                    // A failure shows the error's message, then reloads the slots, which also
                    // resets the date row and the spinner to the first date.
                    Utils.showToast(requireContext(), it.message)
                    requestAvailableSlots()
                })
        )
    }

    /**
     * An inner class, so that a tap can call the fragment's onDateSelected.
     */
    private inner class DateAdapter(private val dates: List<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_class_slot_date, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = Utils.getCurrentDateInSpecificFormat(dates[position] + "T00:00:00Z")
            // The listener captures the position it was bound at, which stays valid because this
            // adapter's list never changes.
            holder.itemView.setOnClickListener { onDateSelected(dates[position]) }
        }

        override fun getItemCount() = dates.size
    }

    companion object {
        fun newInstance(args: Bundle?): BookTrialClassFragment {
            val fragment = BookTrialClassFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
