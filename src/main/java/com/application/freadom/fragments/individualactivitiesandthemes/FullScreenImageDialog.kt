/*
 * Shows one image, loaded from a URL, in a full-screen dialog with a transparent window over a
 * blurred activity. A caller builds it with newInstance, passing a Bundle whose "imageurl" string
 * is read in onViewCreated and handed to ImageUtils to load into the layout's image view. The blur
 * is added when the view is inflated and removed either by onClose, which the layout reaches
 * through its bound handler, or by onCancel.
 */
package com.application.freadom.fragments.individualactivitiesandthemes

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.application.freadom.R
import com.application.freadom.databinding.LayoutFullScreenImageBinding
import com.application.freadom.extensions.removeBackgroundBlurr
import com.application.freadom.extensions.setBackgroundBlurr
import com.application.freadom.utils.ImageUtils

class FullScreenImageDialog : DialogFragment(), FullScreenImageHandler {

    private lateinit var binding: LayoutFullScreenImageBinding
    /**
     * Stays empty when no arguments Bundle was set, and that empty value is still passed to the
     * image loader.
     */
    var imageUrl = ""

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext(), R.style.dialogSlideAnimation)
        val window = dialog.window
        if (window != null) {
            // Without a transparent background the window's own fill would cover the blurred
            // activity around the image.
            window.setBackgroundDrawableResource(android.R.color.transparent)
        }
        return dialog
    }

    override fun onStart() {
        super.onStart()
        // Set here rather than in onCreateDialog so the full-screen size is applied to the window
        // of the dialog being shown.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = LayoutFullScreenImageBinding.inflate(inflater, container, false)
        // Blur the activity behind the dialog while it is shown
        setBackgroundBlurr(
            requireActivity().window.decorView.rootView as ViewGroup,
            140
        )
        // Lets the layout call back into onClose.
        binding.handler = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        extractArguments()
        setImageOnView(imageUrl)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    private fun extractArguments() {
        arguments?.let {
            // A missing key makes getString return null, and toString turns that into the text
            // "null".
            imageUrl = it.getString("imageurl").toString()
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        val ft: FragmentTransaction = manager.beginTransaction()
        ft.add(this, tag)
        // Allowing state loss keeps show from throwing after the host has saved its state.
        ft.commitAllowingStateLoss()
    }

    override fun onClose() {
        // The blur added in onCreateView is removed here, and in onCancel when the dialog is
        // closed with the back key or by tapping outside it.
        removeBackgroundBlurr(requireActivity().window.decorView.rootView as ViewGroup)
        dismiss()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        removeBackgroundBlurr(requireActivity().window.decorView.rootView as ViewGroup)
    }

    private fun setImageOnView(imageUrl: String) {
        ImageUtils.loadImageWithoutAnimation(
            requireContext(),
            imageUrl,
            R.drawable.img_activity_default_placeholder,
            binding.flImage
        )
    }

    companion object {
        /**
         * The Bundle must hold the URL under "imageurl", the key extractArguments reads.
         */
        fun newInstance(args: Bundle): FullScreenImageDialog {
            val dialog = FullScreenImageDialog()
            dialog.arguments = args
            return dialog
        }
    }
}
