package com.application.freadom.activities

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.application.freadom.R
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.home.MainViewModel

/**
 * The home screen of a logged-in user.
 */
class NewMainActivity : BaseFragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_fragment_container)
    }

    /** The profile tab's page that BaseProfileFragment opens on. */
    var currentProfilePageIndex = 0

    /** The home tab shown. */
    var currentTab = 0

    fun changeCurrentTab(tab: Int) {
        currentTab = tab
    }

    /**
     * Makes the child named by "newSelectedChildId" the selected one and tells the tabs through
     * MainViewModel; with no pending switch, the selected child is told again.
     */
    fun updateSelectedChild() {
        val mainViewModel = ViewModelProvider(this)[MainViewModel::class.java]
        val newSelectedChildId = Prefs.getPrefsString("newSelectedChildId")
        val isSwitch = Utils.isNotEmpty(newSelectedChildId)
        val user = mainViewModel.getUserDetails(if (isSwitch) newSelectedChildId else Prefs.getPrefsString("selectedChildId"))
            ?: return
        Prefs.setPrefs("selectedChildId", user.id)
        Prefs.setPrefs("newSelectedChildId", null)
        mainViewModel.childSelectedLiveData.value = user
        mainViewModel.childDetailUpdatedLiveData.value = user
        mainViewModel.childSwitchedLiveData.value = isSwitch
    }

    /** The leaderboard tab opens on this page (0 freados, 1 streak). */
    var currentLeaderBoardPageIndex = 0
}
