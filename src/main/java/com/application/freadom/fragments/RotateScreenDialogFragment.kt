/*
 * Shows a full-screen dialog that plays the rotate_screen raw resource in an image view. Back
 * presses and outside touches cannot cancel it, so only its close button dismisses it.
 * DialogFragment calls onCreateDialog, which builds mDialog, before the view is inflated.
 * initComponents then runs from onViewCreated and wires the button to that same dialog.
 */
package com.application.freadom.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import com.application.freadom.R
import com.application.freadom.utils.ImageUtils
import de.hdodenhof.circleimageview.CircleImageView

class RotateScreenDialogFragment: DialogFragment() {

    /**
     * Assigned in onCreateDialog, and reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mDialog: Dialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_rotate_screen_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initComponents()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        mDialog = Dialog(requireContext(), android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Together with setCancelable(false) below, touches outside the dialog and the back key
        // both leave it open.
        mDialog.setCanceledOnTouchOutside(false)
        mDialog.setCancelable(false)
        return mDialog
    }

    private fun initComponents() {
        val context = requireContext()
        val ivRotateScreenGif = requireView().findViewById<ImageView>(R.id.iv_rotate_screen_gif)
        ImageUtils.loadImageRawWithoutAnimationWithoutPlaceHolder(
            context,
            R.raw.rotate_screen,
            ivRotateScreenGif
        )
        val ivClosePdf =
            requireView().findViewById<CircleImageView>(R.id.iv_close_pdf)
        ivClosePdf.setOnClickListener {
            // Dismisses the dialog built in onCreateDialog, which also removes this fragment.
            mDialog.dismiss()
        }
    }

}
