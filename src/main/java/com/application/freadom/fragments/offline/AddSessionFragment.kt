/*
 * Lets the user record a new offline reading session for a book, or edit an existing one, with
 * pages read, duration and end date, sent through ReadingViewModel. extractData reads the
 * arguments once. initComponents then fills the form from a finished timer or from a stored
 * session, and starts loading the book detail whose totalPages bounds validation. The picker
 * dialogs write timeInMin and endedDate, which requestAddSession or requestUpdateSession turn into
 * the outgoing request. On success both return to the first fragment with the book id in a fresh
 * Bundle.
 */
package com.application.freadom.fragments.offline

import android.app.DatePickerDialog
import android.app.DatePickerDialog.OnDateSetListener
import android.app.TimePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.viewModels
import com.application.freadom.R
import com.application.freadom.activities.ReadingActivity
import com.application.freadom.controller.database.entity.OfflieReading.BookDetail
import com.application.freadom.controller.database.entity.OfflieReading.SessionDataDetail
import com.application.freadom.customviews.CustomButton
import com.application.freadom.customviews.CustomEditText
import com.application.freadom.customviews.CustomTextView
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.modals.request.AddSessionRequest
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.Constants
import com.application.freadom.utils.ImageUtils
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.reading.ReadingViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar

class AddSessionFragment : BaseFragment(), OnClickListener, Constants.MainFragments {

    private var bookId: String? = null
    private var requestedFrom: String? = null
    private val readingViewModel: ReadingViewModel by viewModels()
    private var data: Bundle? = Bundle()
    private var cal = Calendar.getInstance()
    /**
     * Minutes chosen in the time dialog or derived from an edited session; it stays 0 when the
     * duration came only from the timer, and requestAddSession uses that to decide whether to send
     * raw seconds.
     */
    private var timeInMin: Int? = 0
    /**
     * End timestamp as text in the yyyy-MM-dd'T'HH:mm:ss.SSS'Z' pattern, written by
     * showDefaultDate, updateDateInView or the edited session.
     */
    private var endedDate: String? = null
    /**
     * Seconds read, kept as text, taken from the timer argument or from an edited session shorter
     * than one minute.
     */
    private var timeInSeconds: String? = null
    private var pagesCount: String? = null
    private var bookDetail: BookDetail? = null
    private var ivBookImage: ImageView? = null
    private var sessionDetail: SessionDataDetail? = null
    /**
     * True only when opened with "from_session_edit"; it selects update over add and switches the
     * heading to "Update a Session".
     */
    private var isEditable: Boolean = false

    companion object {
        /**
         * The Bundle becomes the fragment arguments read by extractData under the keys "arg1",
         * "arg2", "arg3" and "arg_code".
         */
        fun newInstance(data: Bundle?): AddSessionFragment {
            val frag = AddSessionFragment()
            frag.arguments = data
            return frag
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_add_session, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // extractData must run first because initComponents branches on requestedFrom, isEditable
        // and the parsed session.
        extractData()
        initComponents(view)
    }

    override fun onClick(v: View?) {
        // The clicked view is compared by identity with each view looked up from the layout.
        if (v === requireView().findViewById<ImageView>(R.id.iv_cancel)) {
            (activity as ReadingActivity).onBackPressed()
        } else if (v === requireView().findViewById<CustomButton>(R.id.btn_add_session)) {
            // No request is sent unless validation passes; edit mode sends an update, otherwise a
            // new session is added.
            if (checkInputValidation()) {
                if (isEditable) {
                    requestUpdateSession()
                } else {
                    requestAddSession()
                }
            }
        } else if (v === requireView().findViewById<CustomTextView>(R.id.et_duration)) {
            //Show Timer
            setDuration()
        } else if (v === requireView().findViewById<CustomTextView>(R.id.et_date)) {
            showCalender()
        }
    }

    private fun extractData() {
        data = arguments
        if (data != null) {
            // The string template turns whatever is stored under "arg1" into text, so a missing
            // key yields the text "null" rather than a null bookId.
            bookId = "${data!!["arg1"]}"
            requestedFrom = data!!.getString("arg_code")
        }
        if (data != null && requestedFrom == "from_timer_end") {
            // On the timer path arg2 carries the seconds read and arg3 the page count, both kept
            // as text.
            timeInSeconds = "${data!!["arg2"]}"
            pagesCount = "${data!!["arg3"]}"
        }

        if (data != null && requestedFrom == "from_session_edit") {
            isEditable = true
            // In edit mode arg1 is read with getString, which gives null when the key is absent or
            // holds a non-String value.
            bookId = data!!.getString("arg1")
            // arg2 holds the session as JSON; when it is empty or missing, sessionDetail stays
            // null.
            val sessionData: String = data!!.getString("arg2") ?: ""
            if (sessionData.isNotEmpty()) {
                sessionDetail = JsonUtils.objectify(sessionData, SessionDataDetail::class.java)
                AppLog.d("Session", sessionDetail!!.endedAt)
            }
        }
    }

    private fun initComponents(view: View) {
        ivBookImage = view.findViewById(R.id.iv_book_cover)

        requireView().findViewById<ImageView>(R.id.iv_cancel).setOnClickListener(this)
        requireView().findViewById<CustomButton>(R.id.btn_add_session).setOnClickListener(this)
        requireView().findViewById<CustomTextView>(R.id.et_duration).setOnClickListener(this)
        requireView().findViewById<CustomTextView>(R.id.et_date).setOnClickListener(this)

        if (requestedFrom == "from_timer_end") {
            requireView().findViewById<CustomEditText>(R.id.et_pages_number).setText(pagesCount)

            // Under 60 seconds the value is shown in seconds, otherwise in whole minutes by
            // integer division; for example 125 shows "2 min" while timeInSeconds keeps 125.
            if ((timeInSeconds ?: "0").toInt() < 60) {
                requireView().findViewById<CustomTextView>(R.id.et_duration).text = "${timeInSeconds} sec"
            } else {
                requireView().findViewById<CustomTextView>(R.id.et_duration).text = "${(timeInSeconds ?: "0").toInt() / 60} min"
            }
        }

        // The book detail arrives asynchronously; until it does, bookDetail is null and
        // checkInputValidation rejects the form.
        if (bookId != null) {
            observeBookDetail()
        }

        // The default date is set first so endedDate always has a value; edit mode may replace it
        // below.
        showDefaultDate()

        if (isEditable) {
            requireView().findViewById<CustomTextView>(R.id.tv_session_text).text =
                "Update a Session"
            // Edit mode depends on sessionDetail having been parsed in extractData, and
            // readingTime must be numeric text.
            requireView().findViewById<CustomEditText>(R.id.et_pages_number).setText(sessionDetail!!.pageNo)
            if (sessionDetail!!.readingTime.toInt() < 60) {
                timeInSeconds = sessionDetail!!.readingTime
                requireView().findViewById<CustomTextView>(R.id.et_duration).text = "${sessionDetail!!.readingTime} sec"
            } else {
                // For example, readingTime "150" gives timeInMin 2 and shows "2 min"; an update
                // then sends "120", because requestUpdateSession prefers timeInMin.
                timeInMin = sessionDetail!!.readingTime.toInt() / 60
                requireView().findViewById<CustomTextView>(R.id.et_duration).text = "${sessionDetail!!.readingTime.toInt() / 60} min"
            }
            val date = sessionDetail!!.endedAt
            if (Utils.isNotEmpty(date)) {
                requireView().findViewById<CustomTextView>(R.id.et_date).text = Utils.getDateMonthInString(date)
                endedDate = date
                AppLog.d("ended", date)
            } else {
                showDefaultDate()
            }
        }
    }

    private fun observeBookDetail() {
        // The query runs on the io scheduler and the result is delivered on the main thread;
        // errors go to handleError.
        compositeDisposable.add(
            readingViewModel.getBookDetail(bookId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result -> updateBookDetail(result) },
                    { error -> handleError(error) }
                )
        )
    }

    private fun updateBookDetail(bookDetail: BookDetail?) {
        if (bookDetail != null) {
            this.bookDetail = bookDetail
            // The detail is stored for validation in every case, but the cover loads only while
            // the fragment is attached and the image view was found.
            if (isAdded && ivBookImage != null) {
                ImageUtils.loadImageWithAnimation(
                    requireContext(),
                    bookDetail.getBookImage(),
                    R.drawable.img_book,
                    R.anim.imagefadein_animation,
                    ivBookImage!!
                )
            }
        }
    }

    /**
     * The 24-hour picker starts at 0:00, and its hour and minute are read as a duration; for
     * example, 1:30 gives timeInMin 90.
     */
    private fun setDuration() {
        val mTimePicker = TimePickerDialog(
            requireActivity(),
            { _, hourOfDay, minute ->
                timeInMin = (hourOfDay * 60) + minute
                requireView().findViewById<CustomTextView>(R.id.et_duration).text = "$timeInMin min"
            },
            0,
            0,
            true
        )
        mTimePicker.show()
    }

    private fun showDefaultDate() {
        val calendar = Calendar.getInstance()
        // Both formats use the device's default locale and time zone; the quoted 'Z' is a literal
        // letter and causes no conversion.
        val currentDate = SimpleDateFormat("d MMMM yyyy")
        requireView().findViewById<CustomTextView>(R.id.et_date).text =
            currentDate.format(calendar.time).toString()
        val df = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        val d = df.format(calendar.time)
        endedDate = d
    }

    private fun showCalender() {
        // The listener copies the picked day into cal, so the next opening starts from that day;
        // cal keeps the time of day from when the field was created.
        val date =
            OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                cal[Calendar.YEAR] = year
                cal[Calendar.MONTH] = monthOfYear
                cal[Calendar.DAY_OF_MONTH] = dayOfMonth
                updateDateInView()
            }
        // Replaces the et_date click listener with one that opens the dialog, then performs a
        // click so the dialog also opens on this first tap.
        requireView().findViewById<CustomTextView>(R.id.et_date).setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                val datePickerDialog = DatePickerDialog(
                    requireContext(),
                    date,
                    cal[Calendar.YEAR],
                    cal[Calendar.MONTH],
                    cal[Calendar.DAY_OF_MONTH]
                )

                // The picker allows dates from one year before now up to the present moment.
                datePickerDialog.datePicker.maxDate = System.currentTimeMillis()

                // Allow picking dates up to one year back
                val calendar = Calendar.getInstance()
                calendar.add(Calendar.YEAR, -1)

                datePickerDialog.datePicker.minDate = calendar.timeInMillis

                datePickerDialog.show()
            }

        })
        requireView().findViewById<CustomTextView>(R.id.et_date).performClick()
    }

    private fun updateDateInView() {
        val myFormat = "d MMMM yyyy"
        val sdf = SimpleDateFormat(myFormat)
        val df = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        // endedDate and the visible text are both derived from cal, so they always describe the
        // same day.
        endedDate = df.format(cal.time)
        requireView().findViewById<CustomTextView>(R.id.et_date).text = sdf.format(cal.time)
    }

    /**
     * Checks run in order: pages not empty, book detail loaded with totalPages, pages not above
     * the total, duration not empty. The first failure shows a toast and returns false. For
     * example, with totalPages "200", entering 250 is rejected.
     */
    private fun checkInputValidation(): Boolean {

        val pageNumber =
            "${requireView().findViewById<CustomEditText>(R.id.et_pages_number).text}"
        val readingTime =
            requireView().findViewById<CustomTextView>(R.id.et_duration).text.toString()

        if (!Utils.isNotEmpty(pageNumber)) {
            Utils.showToast(requireActivity(), getString(R.string.error_page_number))
            return false
        }

        if (bookDetail != null) {

           if ( bookDetail!!.totalPages == null || pageNumber.toInt() > bookDetail!!.totalPages!!.toInt()){
               Utils.showToast(requireActivity(), getString(R.string.error_page_number_exceed))
               return false
           }

        } else {
            Utils.showToast(requireActivity(), getString(R.string.error_page_number_exceed))
            return false
        }

        if (!Utils.isNotEmpty(readingTime)) {
            Utils.showToast(requireActivity(), getString(R.string.error_duration))
            return false
        }
        return true
    }

    private fun requestAddSession() {
        Utils.showLoader(requireActivity(), getString(R.string.alert_wait))
        val addSessionRequest = AddSessionRequest()
        addSessionRequest.bookId = bookId

        addSessionRequest.pageNo =
            "${requireView().findViewById<CustomEditText>(R.id.et_pages_number).text}"

        // On the timer path with no manual duration, the raw seconds are sent. Otherwise minutes
        // are converted to seconds, e.g. 45 becomes "2700". If timeInMin is 0 outside the timer
        // path, readingTime is left unset.
        if (requestedFrom == "from_timer_end" && timeInMin == 0) {
            addSessionRequest.readingTime = timeInSeconds
        } else {
            if (timeInMin!! > 0) {
                addSessionRequest.readingTime = (timeInMin!! * 60).toString()
            }
        }
        addSessionRequest.endedAt = endedDate
        compositeDisposable.add(
            readingViewModel.requestAddSession(addSessionRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // A fresh Bundle carries only the book id back, and navigation happens
                        // only while the fragment is still attached.
                        data = Bundle()
                        data!!.putString("arg1", bookId)
                        if (isAdded) {
                            (activity as ReadingActivity).moveBackToFirstFragment(
                                5002, data
                            )
                        }
                    },
                    { error -> handleError(error) }
                )
        )
    }

    private fun requestUpdateSession() {
        Utils.showLoader(requireActivity(), getString(R.string.alert_wait))
        // The update object carries only the session id, pages, reading time and end date gathered
        // here.
        val sessionData = SessionDataDetail()
        if (sessionDetail != null) {
            sessionData.sessionId = sessionDetail!!.sessionId
        }

        sessionData.pageNo =
            "${requireView().findViewById<CustomEditText>(R.id.et_pages_number).text}"

        // Manual or derived minutes win over the stored seconds, so a session under a minute keeps
        // its original seconds unless a new duration is picked.
        if (timeInMin!! > 0) {
            sessionData.readingTime = (timeInMin!! * 60).toString()
        } else {
            sessionData.readingTime = timeInSeconds
        }

        sessionData.endedAt = endedDate

        compositeDisposable.add(
            readingViewModel.requestUpdateSession(sessionData, bookId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    data = Bundle()
                    data!!.putString("arg1", bookId)
                    (activity as ReadingActivity).moveBackToFirstFragment(
                        5002, data
                    )
                }, { error -> handleError(error) })
        )
    }

    fun showExitAlert() {
        val pagesNumber = requireView().findViewById<CustomEditText>(R.id.et_pages_number).text

        val tvDuration = requireView().findViewById<CustomTextView>(R.id.et_duration)

        val tvDate = requireView().findViewById<CustomTextView>(R.id.et_date)

        // Both branches call navigateBack, so the fields' contents never change the outcome.
        if (!Utils.isNotEmpty("$pagesNumber".trim()) &&!Utils.isNotEmpty(tvDuration.text.toString().trim())&&!Utils.isNotEmpty(tvDate.text.toString().trim()) ) {
             (activity as ReadingActivity).navigateBack()
        }else{
            (activity as ReadingActivity).navigateBack()

        }
    }
}
