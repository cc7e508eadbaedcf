/*
 * Shows a bottom-sheet dialog that displays the wowcode_description_bottomsheet layout. It
 * inflates that layout into the dialog from BaseBottomSheet, passes both to initBottomSheet, and
 * wires the close button to dismiss the sheet.
 */
package com.application.freadom.fragments.splashandonboard

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import com.application.freadom.R
import com.application.freadom.fragments.miscellaneous.BaseBottomSheet

class WOWCodeDescriptionBottomSheet : BaseBottomSheet(), View.OnClickListener {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val view = View.inflate(activity, R.layout.wowcode_description_bottomsheet, null)
        dialog.setContentView(view)
        initBottomSheet(dialog, view, null)
        initComponents(view)

        return dialog
    }

    override fun onClick(v: View?) {
        // v is force-unwrapped, and only the close button's id is handled.
        when (v!!.id) {
            R.id.ib_wow_bs_close_button -> dismiss()
        }
    }

    private fun initComponents(view: View) {
        view.findViewById<ImageView>(R.id.ib_wow_bs_close_button).setOnClickListener(this)
    }
}
