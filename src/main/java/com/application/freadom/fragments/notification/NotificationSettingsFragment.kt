/*
 * Shows the user's notification settings in a list, lets them be saved, and records an analytics
 * event for each save. Startup wires the Done and back buttons, builds the adapter and fetches the
 * settings through AnalyticsViewModel, and the result toggles between the list and an empty state.
 * The adapter passes its list back through onAdapterResponded, which becomes the list that Done
 * reads. Done sends the analytics event first and then the blocked codes, and the saved response
 * is drawn through the same update path as the first fetch.
 */
package com.application.freadom.fragments.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.adapters.notification.NotificationSettingAdapter
import com.application.freadom.customviews.CustomButton
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.listeners.AdapterResponseListener
import com.application.freadom.modals.request.NotificationSettingPreference
import com.application.freadom.modals.response.NotificationSettingDetail
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.analytics.AnalyticsViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class NotificationSettingsFragment : BaseFragment(), View.OnClickListener,
    AdapterResponseListener {

    private lateinit var analyticsViewModel: AnalyticsViewModel
    private lateinit var notificationSettingAdapter: NotificationSettingAdapter
    /**
     * Filled only by onAdapterResponded, so both the analytics event and the save do nothing until
     * the adapter has called back at least once.
     */
    private var notificationSettingList: MutableList<NotificationSettingDetail> = mutableListOf()
    /**
     * Null until the first save, then rebuilt from scratch on every save.
     */
    private var selectedNotificationsList: MutableList<String>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_notification_settings, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUiComponents()
    }

    companion object {
        fun newInstance(args: Bundle?): NotificationSettingsFragment {
            return NotificationSettingsFragment().apply {
                // The bundle is kept as the fragment's arguments, though no code here reads them.
                arguments = args
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                navigateBack()
            }
            R.id.btn_done -> {
                // The event goes out before the save request, so it records the toggles the
                // fragment holds even when the save later fails.
                registerNotificationSettingOnOffEventCleverTap()
                setNotificationSettingPreference()
            }
        }
    }

    private fun initUiComponents() {
        // Scoped to this fragment, so the ViewModel lives as long as the fragment.
        analyticsViewModel = ViewModelProvider(this)[AnalyticsViewModel::class.java]
        requireView().findViewById<CustomButton>(R.id.btn_done).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
        initNotificationAdapter()
        // The adapter must be built first, because a successful fetch calls updateList on it.
        getNotificationSettingList()
    }

    private fun initNotificationAdapter() {
        notificationSettingAdapter = NotificationSettingAdapter(requireActivity(), this)
        requireView().findViewById<RecyclerView>(R.id.rvNotificationSetting).layoutManager =
            LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.rvNotificationSetting).adapter =
            notificationSettingAdapter
    }

    private fun getNotificationSettingList() {
        Utils.showLoader(activity, getString(R.string.loading))
        compositeDisposable.add(analyticsViewModel.getNotificationSettings()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                updateNotificationSetting(it)
            }) {
                // On a failed fetch the list and the Done button are hidden and only the empty
                // state is shown, so nothing can be saved.
                AppLog.i("TAG", "error on Notification")
                requireView().findViewById<LinearLayout>(R.id.llEmptyState).visibility = View.VISIBLE
                requireView().findViewById<CustomButton>(R.id.btn_done).visibility = View.GONE
                requireView().findViewById<RecyclerView>(R.id.rvNotificationSetting).visibility = View.GONE
            })
    }

    /**
     * A non-empty result shows the list and Done; an empty result is handled like a failure, with
     * a toast and the empty state.
     */
    private fun updateNotificationSetting(it: List<NotificationSettingDetail>) {
        if (it.isNotEmpty()) {
            requireView().findViewById<LinearLayout>(R.id.llEmptyState).visibility = View.GONE
            requireView().findViewById<CustomButton>(R.id.btn_done).visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.rvNotificationSetting).visibility = View.VISIBLE
            notificationSettingAdapter.updateList(it)
        } else {
            Utils.showToast(activity, "Unable to fetch settings currently!")
            requireView().findViewById<LinearLayout>(R.id.llEmptyState).visibility = View.VISIBLE
            requireView().findViewById<CustomButton>(R.id.btn_done).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.rvNotificationSetting).visibility = View.GONE
        }
    }


    private fun setNotificationSettingPreference() {
        if (notificationSettingList.isNullOrEmpty()) {
            return
        }

        // Blocked notification codes are sent as the preference
        selectedNotificationsList = mutableListOf()
        // For example, with three settings where only the second and third are blocked, the list
        // holds those two codes in order; a blocked setting with a null code is skipped.
        for (i in 0 until notificationSettingList.size) {
            if (notificationSettingList[i].isBlocked) {
                notificationSettingList[i].code?.let { selectedNotificationsList!!.add(it) }
            }
        }

        if (notificationSettingList.isNotEmpty()) {
            val notificationPreference = NotificationSettingPreference()
            AppLog.d(
                "Notification selected list",
                JsonUtils.jsonify(selectedNotificationsList)
            )
            // If nothing is blocked, an empty list is still sent as the preference.
            selectedNotificationsList?.let { notificationPreference.setPreference(it) }
            Utils.showLoader(activity, getString(R.string.loading))
            compositeDisposable.add(analyticsViewModel.setNotificationSettingPreference(
                notificationPreference
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The server's reply is redrawn through the same visibility rules as the first
                    // fetch.
                    updateNotificationSetting(it)
                    Utils.showToast(activity, "Settings Updated successfully")
                }) {
                    // A failed save is only logged, so the list on screen keeps the user's unsaved
                    // toggles.
                    AppLog.i("TAG", "error on Notification")
                })
        }
    }

    override fun onAdapterResponded(data: Any?) {
        // The cast takes the adapter's list object itself, not a copy, and any other type of data
        // throws.
        notificationSettingList = data as MutableList<NotificationSettingDetail>
        AppLog.d("Current List", JsonUtils.jsonify(data))
    }

    private fun registerNotificationSettingOnOffEventCleverTap() {
        if (notificationSettingList.isNullOrEmpty()) {
            return
        }
            // Each setting title becomes a key whose value is true when the setting is not
            // blocked, so a blocked setting gives false; a repeated title overwrites the earlier
            // entry.
            val props: HashMap<String, Any> = HashMap()
            // The child id is read from saved preferences under the selectedChildId key and sent
            // as child_id.
            val userId: String = Prefs.getPrefsString("selectedChildId")
            props["child_id"] = userId
            for (i in 0 until notificationSettingList.size) {
                props[notificationSettingList[i].title] = !notificationSettingList[i].isBlocked
            }
            sendCleverTapEvent("Notification_Setting", props)
    }
}
