package com.application.freadom.modals

/**
 * The audio that plays along a PDF story: its address and the story's name and author (fileName, fileAuthor) shown in
 * the player. Serializable, as the stand-alone viewer (FileDisplayActivity) takes it as an intent extra.
 */
data class PdfAudioModel(val audioUrl: String?, val fileName: String?, val fileAuthor: String?) : java.io.Serializable
