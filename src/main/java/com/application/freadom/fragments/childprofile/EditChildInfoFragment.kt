/*
 * Builds the form from a User decoded from the arguments and shows its photo. The photo button
 * checks the file-picker permissions, then opens a picker sheet. A chosen image is uploaded at
 * once, and its returned URL is kept. Save sends a ChildSignUpRequest with the name, the age and,
 * only after a successful upload, the new image URL, addressed to user.id. BaseFilePickerFragment
 * delivers the picked files through the chosen callbacks.
 */
package com.application.freadom.fragments.childprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.application.freadom.R
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.databinding.FragmentEditChildInfoBinding
import com.application.freadom.fragments.miscellaneous.BaseFilePickerFragment
import com.application.freadom.listeners.FileOptionSelectedListener
import com.application.freadom.modals.request.ChildSignUpRequest
import com.application.freadom.utils.ImageUtils
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.onboarding.UserViewModel
import com.kbeanie.multipicker.api.entity.ChosenAudio
import com.kbeanie.multipicker.api.entity.ChosenImage
import com.kbeanie.multipicker.api.entity.ChosenVideo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Edits the child passed as JSON in "arg1": name, age and photo (picked, then uploaded). Save
 * sends the change and closes the screen; the local copy is updated from the answer.
 */
class EditChildInfoFragment : BaseFilePickerFragment(), EditChildInfoHandler, FileOptionSelectedListener {

    companion object {
        fun newInstance(args: Bundle?): EditChildInfoFragment {
            val fragment = EditChildInfoFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var binding: FragmentEditChildInfoBinding
    private lateinit var userViewModel: UserViewModel
    private lateinit var user: User
    /**
     * Stays null until an upload succeeds; while it is null, onSave leaves the image out of the
     * request.
     */
    private var selectedFileUrl: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEditChildInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When objectify yields null, an empty User is used, so the form opens blank.
        user = JsonUtils.objectify(requireArguments().getString("arg1"), User::class.java) ?: User()
        userViewModel = ViewModelProvider(this)[UserViewModel::class.java]
        binding.handler = this
        binding.user = user
        binding.etChildName.setText(user.name)
        binding.etChildAge.setText(user.age)
        ImageUtils.loadCircleImageWithAnimation(
            requireContext(), user.image ?: "", R.drawable.ic_profile_white,
            R.anim.imagefadein_animation, binding.ivProfilePic
        )
    }

    override fun onDismiss() {
        finishActivity()
    }

    override fun onProfilePic() {
        // Without the permissions, only the request is made and the method stops, so the user must
        // tap again after granting.
        if (!checkHasFilePickerPermissions()) {
            requestPermissionForFilePicker()
            return
        }
        // This fragment is the listener, so the choice comes back through onFileOptionSelected.
        showFilePickerSheet(0, this)
    }

    override fun onFileOptionSelected(data: Bundle) {
        // Only the exact string "Camera" under arg1 takes a photo; any other value, or none, opens
        // the single-image picker.
        if (data.getString("arg1") == "Camera") takePicture() else pickImageSingle()
    }

    override fun onImagesChosen(list: List<ChosenImage>?) {
        // Only the first image is used; a null or empty list returns before any loader is shown.
        val image = list?.firstOrNull() ?: return
        Utils.showLoader(activity, getString(R.string.alert_wait))
        compositeDisposable.add(
            userViewModel.requestFileUpload(image.thumbnailPath)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Utils.hideLoader()
                    // The URL is kept for onSave and shown at once, so the preview comes from the
                    // uploaded copy.
                    selectedFileUrl = it.url
                    ImageUtils.loadCircleImageWithAnimation(
                        requireContext(), it.url, R.drawable.ic_profile_white,
                        R.anim.imagefadein_animation, binding.ivProfilePic
                    )
                }, this::handleError)
        )
    }

    override fun onSave() {
        val name = binding.etChildName.text.toString().trim()
        // The name is trimmed first, so a name made only of spaces is rejected like an empty one.
        if (name.isEmpty()) {
            Utils.showToast(activity, getString(R.string.name_empty))
            return
        }
        val request = ChildSignUpRequest()
        request.name = name
        // The age is sent trimmed and may be empty; only the name is checked.
        request.age = binding.etChildAge.text.toString().trim()
        if (selectedFileUrl != null) request.image = selectedFileUrl
        Utils.showLoader(activity, getString(R.string.loading))
        compositeDisposable.add(
            userViewModel.requestChildProfileUpdate(request, user.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Utils.hideLoader()
                    // The screen closes on success without reading the response here.
                    finishActivity()
                }, this::handleError)
        )
    }

    /**
     * Only images are used; audio and video picks are ignored.
     */
    override fun onAudiosChosen(list: List<ChosenAudio>) {}

    override fun onVideosChosen(list: List<ChosenVideo>) {}
}
