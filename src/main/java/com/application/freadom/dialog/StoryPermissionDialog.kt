/*
 * A centered, transparent, non-cancelable dialog that offers two choices. Each click reports the
 * choice to an optional listener and then dismisses the dialog. The view is inflated in
 * onCreateView, and the click listeners are attached in onStart, once requireView can succeed.
 * setCallback has to supply a Context before the dialog is created, because onCreateDialog builds
 * its Dialog from that context.
 */
package com.application.freadom.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.fragment.app.DialogFragment

import com.application.freadom.R
import com.application.freadom.customviews.CustomTextView
import com.application.freadom.listeners.StoryPermissionDialogListener

class StoryPermissionDialog(
    private val listener: StoryPermissionDialogListener? = null
) : DialogFragment() {
    /**
     * This is assigned only by setCallback. If it is still unset when onCreateDialog runs, reading
     * it throws.
     */
    private lateinit var mContext: Context

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_story_permission, container, false)
        isCancelable = false
        return view
    }

    override fun onStart() {
        super.onStart()
        // The listeners are attached again on every start; the new listeners replace the previous
        // ones.
        setListeners()
    }

    fun setCallback(context: Context) {
        this.mContext = context
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // This uses the context supplied through setCallback, not the fragment's own context.
        val dialog = Dialog(mContext)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        val ale = dialog.window
        if (ale != null) {
            val attrs: WindowManager.LayoutParams = ale.attributes
            ale.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
            // A dim amount of 0 leaves the content behind the dialog undarkened.
            attrs.dimAmount = 0f
            attrs.width = ViewGroup.LayoutParams.MATCH_PARENT
            attrs.height = ViewGroup.LayoutParams.WRAP_CONTENT
            attrs.gravity = Gravity.CENTER
            ale.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            ale.attributes?.windowAnimations = R.style.CustomDialog
            // Writing the attributes back applies the width, height, gravity and dim changes to
            // the window.
            ale.attributes = attrs
        }

        return dialog
    }

    private fun setListeners() {
        requireView().findViewById<CustomTextView>(R.id.tvTakeToMyStory).setOnClickListener { onClick(it) }
        requireView().findViewById<CustomTextView>(R.id.tvTakeToStory).setOnClickListener { onClick(it) }
    }

    private fun onClick(view: View) {
        // Views are matched by comparing them with a fresh lookup of each ID. A click on any other
        // view reaches neither listener method but still dismisses.
        if (view == requireView().findViewById<CustomTextView>(R.id.tvTakeToStory)) {
            listener?.onTakeToStory()
        } else if (view == requireView().findViewById<CustomTextView>(R.id.tvTakeToMyStory)) {
            listener?.onTakeToMyStory()
        }
        // The dialog dismisses after either choice, even when there is no listener.
        dismiss()
    }
}
