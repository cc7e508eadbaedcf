/*
 * Four parameterless actions for a picture sheet: camera, gallery, remove picture and dismiss.
 */
package com.application.freadom.fragments.childprofile

/**
 * Click callbacks that the layout's binding calls through its handler variable (implemented by the screen that sets it).
 */
interface EditPictureBottomSheetHandler {
    fun onCamera()
    fun onDismiss()
    fun onGallery()
    fun onRemovePicture()
}
