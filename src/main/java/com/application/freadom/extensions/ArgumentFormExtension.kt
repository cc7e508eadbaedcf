/*
 * Each function only moves its first argument into the receiver position and returns the
 * extension's result unchanged, adding no checks. Behaviour and failures are the extension's own.
 */
package com.application.freadom.extensions

import android.app.Activity
import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import com.application.freadom.controller.database.entity.profile.User

/*
 * The GlobalExtension.kt helpers in the form fragments call them: the context (or value) passed as
 * the first argument instead of being the receiver.
 */

fun startHapticAnimation(context: Context, vibrationTime: Long = 80) =
    context.startHapticAnimation(vibrationTime)

fun playSoundAnimation(context: Context, soundFileId: Int) = context.playSoundAnimation(soundFileId)

/**
 * Same as the two-argument form, plus a callback that receives the MediaPlayer.
 */
fun playSoundAnimation(context: Context, soundFileId: Int, onCompleteCallback: (MediaPlayer) -> Unit) =
    context.playSoundAnimation(soundFileId, onCompleteCallback)

/**
 * Takes the sound as a Uri instead of an Int id.
 */
fun playSoundUsingUri(context: Context, music: Uri, onMusicCompleteCallBack: (MediaPlayer) -> Unit) =
    context.playSoundUsingUri(music, onMusicCompleteCallBack)

/**
 * The looping variant; its callback also receives the MediaPlayer.
 */
fun playSoundAnimationOnLoop(context: Context, music: Int, onMusicCompleteCallBack: (MediaPlayer) -> Unit) =
    context.playSoundAnimationOnLoop(music, onMusicCompleteCallBack)

fun openPermissionSettingsDialog(context: Context) = context.openPermissionSettingsDialog()

/** The negated value as a translation (Float), e.g. to start a view above its place. */
fun negateValue(value: Int): Float = value.negateValue().toFloat()

fun sendEmail(context: Context, emailId: Array<String>) = context.sendEmail(emailId)

fun openCallDialerForSupport(context: Context) = context.openCallDialerForSupport()

/**
 * Here the receiver is the User, and the Activity is the argument.
 */
fun openTribeFlow(user: User, activity: Activity) = user.openTribeFlow(activity)

/**
 * durationAnimation goes through unchanged as the extension's only argument.
 */
fun setBackgroundBlurr(view: android.view.ViewGroup, durationAnimation: Long) = view.setBackgroundBlurr(durationAnimation)

fun removeBackgroundBlurr(view: android.view.ViewGroup) = view.removeBackgroundBlurr()

/**
 * finalProgress is passed as is; any range check belongs to the extension.
 */
fun animateProgressBar(progressBar: android.widget.ProgressBar, finalProgress: Int) =
    progressBar.animateProgressBar(finalProgress)
