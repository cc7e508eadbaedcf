/*
 * Works the same as InviteCodeLoginAlertListener: yes closes the alert, and no asks the fragment
 * to update details from userChildObject.
 */
package com.application.freadom.fragments.mainhomeflow

import com.application.freadom.listeners.AlertDialogResponseListener
import com.application.freadom.utils.Utils

class InviteCodeLoginAlertListenerTwo(private val fragment: NewChildProfileBaseFragment) : AlertDialogResponseListener {
    override fun onYesButtonClicked() = Utils.dismissAlertDialog()
    override fun onNoButtonClicked() = fragment.requestChildUpdateDetails(fragment.userChildObject)

}
