/*
 * Tapping the picture opens the Camera or Gallery sheet, and the option chosen there starts
 * capture or single picking. The first chosen image's thumbnail path then becomes selectedFile and
 * is shown in place. The share button chains the file upload into the share request. selectedFile
 * is the only gate on sharing. contentId and shareExperienceType are read from the arguments and
 * passed on as they are, even when null. The picker's video and audio results are ignored.
 */
package com.application.freadom.fragments.individualactivitiesandthemes.shareactivityandthemes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import com.application.freadom.R
import com.application.freadom.fragments.miscellaneous.BaseFilePickerFragment
import com.application.freadom.listeners.FileOptionSelectedListener
import com.application.freadom.modals.request.ShareExperienceRequest
import com.application.freadom.utils.ImageUtils
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.home.HomeViewModel
import com.kbeanie.multipicker.api.entity.ChosenAudio
import com.kbeanie.multipicker.api.entity.ChosenImage
import com.kbeanie.multipicker.api.entity.ChosenVideo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Shares an experience of a story, activity or reading challenge (1008): the child picks a photo,
 * adds a few words, and the photo is uploaded and sent as the experience. Arguments: "arg2" the
 * content id, "arg3" the experience type (exp_story, exp_activity or exp_reading).
 */
class DoUploadFragment : BaseFilePickerFragment(), View.OnClickListener, FileOptionSelectedListener {

    /**
     * Scoped to this fragment through ViewModelProvider(this), so it lives only as long as the
     * screen.
     */
    private lateinit var homeViewModel: HomeViewModel
    private var contentId: String? = null
    private var shareExperienceType: String? = null
    /**
     * Holds the thumbnail path of the chosen image rather than its full path, and that path is
     * what gets uploaded. It stays null until an image is chosen.
     */
    private var selectedFile: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_do_upload, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        contentId = arguments?.getString("arg2")
        shareExperienceType = arguments?.getString("arg3")
        homeViewModel = ViewModelProvider(this)[HomeViewModel::class.java]
        view.findViewById<View>(R.id.ivExperience).setOnClickListener(this)
        view.findViewById<View>(R.id.btnShareExperience).setOnClickListener(this)
        view.findViewById<View>(R.id.ivClose).setOnClickListener(this)
    }

    override fun onClick(view: View) {
        when (view.id) {
            // Passes 0 as the file type; this fragment receives the chosen option through
            // onFileOptionSelected.
            R.id.ivExperience -> showFilePickerSheet(0, this)
            // Without a chosen image the share button only shows an error toast, and nothing is
            // sent.
            R.id.btnShareExperience -> if (selectedFile == null) {
                Utils.showToast(requireContext(), getString(R.string.error_select_experience))
            } else {
                shareExperience()
            }
            R.id.ivClose -> navigateBack()
        }
    }

    override fun onFileOptionSelected(data: Bundle) {
        // Anything other than the exact string "Camera", including a missing arg1, falls to single
        // image picking.
        if (data.getString("arg1") == "Camera") takePicture() else pickImageSingle()
    }

    override fun onImagesChosen(list: List<ChosenImage>?) {
        // A null or empty list, or a first image with a null thumbnail path, returns before
        // assigning, so any earlier choice stays. Only the first image of the list counts.
        selectedFile = list?.firstOrNull()?.thumbnailPath ?: return
        // The !! holds because the line above either assigned a non-null path or returned.
        ImageUtils.loadImageWithoutAnimation(requireContext(), selectedFile!!, R.drawable.img_activity_default_placeholder,
            requireView().findViewById<ImageView>(R.id.ivExperience))
    }

    override fun onVideosChosen(list: List<ChosenVideo>) {}

    override fun onAudiosChosen(list: List<ChosenAudio>) {}

    /**
     * Uploads the photo, then sends the experience with the photo's address and the child's words.
     */
    private fun shareExperience() {
        // The loader goes up before the chain starts, and both subscribe branches take it down.
        Utils.showLoader(requireContext(), getString(R.string.loading))
        // The description is read once, at submit time, and sent untrimmed; it may be empty.
        val description = requireView().findViewById<EditText>(R.id.etExperienceDescription).text.toString()
        // flatMap makes the share request wait for the upload and use the URL the upload returns.
        // If the upload fails, the share is never sent and the error branch runs instead.
        compositeDisposable.add(homeViewModel.requestFileUpload(selectedFile)
            .flatMap { file ->
                homeViewModel.requestShareExperience(
                    shareExperienceType, ShareExperienceRequest(contentId, file.url, "image", description)
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Utils.hideLoader()
                Utils.showToast(requireContext(), getString(R.string.experience_shared))
                // The screen goes back only on success. On error it stays, keeping the chosen
                // image and text, so the user can try again.
                navigateBack()
            }, {
                Utils.hideLoader()
                handleError(it)
            }))
    }

    companion object {
        /**
         * The arguments are attached as given; arg2 and arg3 are read later, in onViewCreated.
         */
        fun newInstance(args: Bundle?): DoUploadFragment {
            val fragment = DoUploadFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
