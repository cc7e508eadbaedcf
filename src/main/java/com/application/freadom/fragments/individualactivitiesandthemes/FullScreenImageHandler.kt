/*
 * Declares the single callback through which the full-screen image's layout asks to close.
 */
package com.application.freadom.fragments.individualactivitiesandthemes

/**
 * Click callbacks that the layout's binding calls through its handler variable (implemented by FullScreenImageDialog).
 */
interface FullScreenImageHandler {
    fun onClose()
}
