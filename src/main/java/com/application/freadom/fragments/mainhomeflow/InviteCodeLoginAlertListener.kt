/*
 * Handles alert buttons for a child profile screen: yes only closes the alert, while no sends the
 * fragment's userChildObject for a detail update.
 */
package com.application.freadom.fragments.mainhomeflow

import com.application.freadom.listeners.AlertDialogResponseListener
import com.application.freadom.utils.Utils

class InviteCodeLoginAlertListener(private val fragment: NewChildProfileBaseFragment) : AlertDialogResponseListener {
    override fun onYesButtonClicked() = Utils.dismissAlertDialog()

    override fun onNoButtonClicked()  = fragment.requestChildUpdateDetails(fragment.userChildObject)

}
