/*
 * Binds a home feed banner that leads the selected child to link a WOW code. bindViews looks up
 * the user for the child id stored in Prefs through the activity-scoped AllFeedViewModel and
 * attaches the click handler. Each click first reports a "Link WOWCode" analytics event, then
 * either requests screen 1015 or shows a message that a code already exists, depending on whether
 * the user's invite code is set.
 */
package com.application.freadom.viewholder.home

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.fragments.AllFeedListener
import com.application.freadom.fragments.HomeFeedChildCallBack
import com.application.freadom.listeners.AlertDialogResponseListener
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.AllFeedViewModel

class WOWBannerHolder(view: View,  val context: Context,  val listener: AllFeedListener): RecyclerView.ViewHolder(view) {
    private var allFeedViewModel: AllFeedViewModel
    private val llWowCodeBanner: LinearLayout
    private var user: User? = null
    init {
        allFeedViewModel =
            ViewModelProvider(context as FragmentActivity).get(AllFeedViewModel::class.java)
        llWowCodeBanner = view.findViewById(R.id.llWowCodeBanner)
    }

    fun bindViews(position: Int) {
            val userId = Prefs.getPrefsString("selectedChildId")
            // Looked up again on every bind, so a click acts on the user as of the last bind, not
            // as of the click.
            user = allFeedViewModel.getUserDetails(userId)
            llWowCodeBanner.setOnClickListener {
                registerEventWOWCodeCleverTap()
                val bundle = Bundle()
                // When no user was found, the click only sends the analytics event.
                user?.let {
                    // A null or empty invite code means none is linked yet, so the linking screen
                    // 1015 is requested with an empty bundle.
                    if (it.inviteCode.isNullOrEmpty()) {
                        listener.feedsClicked(HomeFeedChildCallBack.MoveToNextScreen(
                            1015, bundle
                        ))
                    } else {
                        Utils.showAlertDialog(
                            context,
                            context.getString(R.string.wow_code_exist),
                            null,
                            object : AlertDialogResponseListener {
                                override fun onNoButtonClicked() {

                                }

                                override fun onYesButtonClicked() {

                                }
                            },
                            "Ok"
                        )
                    }
                }
            }
    }

    /**
     * Only the child id and the source page are sent, through the same listener used for
     * navigation.
     */
    private fun registerEventWOWCodeCleverTap() {
        val properties = HashMap<String, Any>()
        properties["child_id"] = Prefs.getPrefsString("selectedChildId")
        properties["source_page_id"] = "Home page"
        listener.feedsClicked(HomeFeedChildCallBack.SendAnalyticsEvent("Link WOWCode", properties))
    }
}
