/*
 * Keeps two pieces of state: a flag saying a permission request was made for the picker, and the
 * picker sheet last shown. requestPermissionForFilePicker sets the flag and showFilePickerSheet
 * clears it. isShouldShowFilePicker therefore tells a subclass, once the permission answer
 * arrives, whether a sheet is still owed. Each showFilePickerSheet call closes any earlier sheet
 * before building a new one, so at most one is open.
 */
package com.application.freadom.fragments.miscellaneous;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.application.freadom.fragments.BaseFragment;
import com.application.freadom.listeners.FileOptionSelectedListener;
import com.application.freadom.utils.Constants;
import com.application.freadom.utils.helper.MarshMellowPermissions;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Base of the screens that pick a file to send: asks for the picker's permissions and shows the
 * sheet of picking options, "Camera" or "Gallery".
 */
public abstract class NetworkRequestFragment extends BaseFragment {

    /**
     * True from a permission request until the next showFilePickerSheet call.
     */
    private boolean shouldShowFilePicker;
    /**
     * Null until the first sheet is shown. It is kept after dismissal, which is why dismissal also
     * checks isShowing.
     */
    private BottomSheetDialog filePickerBottomSheet;

    public boolean checkHasFilePickerPermissions() {
        // True only when the list of missing picker permissions is empty, that is, when all of
        // them are granted.
        return new MarshMellowPermissions(requireActivity())
                .checkMissingPermissions(Constants.RuntimePermissions.FILE_PICKER_PERMISSIONS).isEmpty();
    }

    /**
     * Asks for the picker's missing permissions. The answer comes to this fragment's
     * onRequestPermissionsResult, which is then to show the sheet.
     */
    public void requestPermissionForFilePicker() {
        MarshMellowPermissions perm = new MarshMellowPermissions(requireActivity());
        shouldShowFilePicker = true;
        // Requests only the permissions still missing, under REQUEST_CODE_FILE_PICKER so the
        // result can be matched to this request.
        requestPermissions(perm.getMissingPermissions(
                        perm.checkMissingPermissions(Constants.RuntimePermissions.FILE_PICKER_PERMISSIONS)),
                Constants.RuntimePermissions.REQUEST_CODE_FILE_PICKER);
    }

    public boolean isShouldShowFilePicker() {
        return shouldShowFilePicker;
    }

    /**
     * Shows the options for picking a file of fileType (0, an image, is the only kind the screens
     * pick through the sheet); the chosen option goes to listener as "arg1".
     */
    public void showFilePickerSheet(int fileType, FileOptionSelectedListener listener) {
        // Clearing the flag marks the owed sheet as shown.
        shouldShowFilePicker = false;
        dismissFilePickerBottomSheet();
        // The sheet is built in code as a vertical list with one text row per option.
        LinearLayout options = new LinearLayout(requireContext());
        options.setOrientation(LinearLayout.VERTICAL);
        for (String option : new String[]{"Camera", "Gallery"}) {
            TextView view = new TextView(requireContext());
            view.setText(option);
            // TextView.setPadding takes raw pixels, so these values are not scaled for screen
            // density.
            view.setPadding(48, 36, 48, 36);
            view.setOnClickListener(v -> {
                dismissFilePickerBottomSheet();
                Bundle data = new Bundle();
                // The listener gets the option's label string itself, so implementers must compare
                // against "Camera" and "Gallery" exactly.
                data.putString("arg1", option);
                listener.onFileOptionSelected(data);
            });
            options.addView(view);
        }
        filePickerBottomSheet = new BottomSheetDialog(requireContext());
        filePickerBottomSheet.setContentView(options);
        filePickerBottomSheet.show();
    }

    public void dismissFilePickerBottomSheet() {
        // Guards both a sheet never shown yet and one already closed.
        if (filePickerBottomSheet != null && filePickerBottomSheet.isShowing()) {
            filePickerBottomSheet.dismiss();
        }
    }
}
