/*
 * Top-level extension helpers used across screens for click feedback, sound playback, blur
 * overlays, status-bar control, number formatting and opening external support, email and web
 * flows. The sound functions share one private MediaPlayer, so starting any sound replaces
 * whatever the previous call was playing, and stopMediaPlayer halts it. Vibration and sound are
 * gated by remote feature flags read through CleverTapAnalytics at call time. The support helpers
 * launch other apps by Intent and turn launch failures into a toast.
 */
package com.application.freadom.extensions

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.Settings
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ProgressBar

import com.application.freadom.R
import com.application.freadom.activities.BaseActivity
import com.application.freadom.analytics.clevertap.CleverTapAnalytics
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.example.ymwebview.YMBotPlugin

import io.jsonwebtoken.Jwts
import io.jsonwebtoken.SignatureAlgorithm

import java.io.File
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Date
import java.util.HashMap
import java.util.Locale

import jp.wasabeef.blurry.Blurry

import kotlin.math.roundToInt

/**
 * Shared by every play function and stopMediaPlayer, so only one sound plays at a time; it holds
 * the player from the last call, which the next call stops if playing and releases before building
 * a new one.
 */
private var mediaPlayer: MediaPlayer? = null

/**
 * Context Extension - Function helps to perform haptic animation
 * when clicked on the view.
 * @param vibrationTime
 */
fun Context.startHapticAnimation(vibrationTime: Long = 80) {
    // The flag defaults to false, so the device vibrates only when the flag is explicitly turned
    // on.
    val isVibrationEnable =
        CleverTapAnalytics.getInstance(applicationContext).cleverTapApi.featureFlag()
            .get("isVibrationEnable", false)
    val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    if (isVibrationEnable) {
        // API 26 and above need a VibrationEffect; the default of 80 ms becomes a one-shot pulse
        // at the device's default strength.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(
                VibrationEffect.createOneShot(
                    vibrationTime,
                    VibrationEffect.DEFAULT_AMPLITUDE
                )
            )
        } else {
            //deprecated in API 26
            vibrator.vibrate(vibrationTime)
        }
    }
}

/**
 * Context Extension - Function helps to play sound on button click
 * event.
 * @param music
 */
fun Context.playSoundAnimation(music: Int) {
    try {
        // Defaults to true, so sound plays unless the flag is turned off; the player is still
        // rebuilt when it is off, and only start is skipped.
        val isSoundEnable =
            CleverTapAnalytics.getInstance(applicationContext).cleverTapApi.featureFlag()
                .get("isSoundEnable", true)
        // Whatever state the field is in, the branches below leave it holding a fresh player for
        // this sound, because the old one is always released first.
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer.create(this, music)
        }
        mediaPlayer = if (mediaPlayer != null) {
            if (mediaPlayer?.isPlaying!!) {
                mediaPlayer?.stop()
                mediaPlayer?.release()
                MediaPlayer.create(this, music)
            } else {
                mediaPlayer?.release()
                MediaPlayer.create(this, music)
            }
        } else {
            MediaPlayer.create(this, music)
        }

        // MediaPlayer.create returns null when the resource cannot be prepared, so playback is
        // skipped rather than failing.
        if (mediaPlayer != null && isSoundEnable) {
            mediaPlayer?.start()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Context Extension - Function helps to play sound on button click
 * event with the listener of sound completion.
 * @param music
 */
fun Context.playSoundAnimation(music: Int, onMusicCompleteCallBack: (MediaPlayer) -> Unit) {
    // Same player replacement as the single-argument version, but it plays regardless of the
    // isSoundEnable flag.
    try {
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer.create(this, music)
        }
        mediaPlayer = if (mediaPlayer != null)
            if (mediaPlayer?.isPlaying!!) {
                mediaPlayer?.stop()
                mediaPlayer?.release()
                MediaPlayer.create(this, music)
            } else {
                mediaPlayer?.release()
                MediaPlayer.create(this, music)
            }
        else
            MediaPlayer.create(this, music)
        if (mediaPlayer != null) {
            // The callback receives the player that finished, so callers can chain or clean up
            // without touching the shared field.
            mediaPlayer?.setOnCompletionListener { mp -> onMusicCompleteCallBack.invoke(mp) }
            mediaPlayer?.start()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Context Extension - Function helps to play sound on button click
 * event.
 * @param music
 */
fun Context.playSoundUsingUri(music: Uri, onMusicCompleteCallBack: (MediaPlayer) -> Unit) {
    // Takes a Uri instead of a raw resource id, for example a downloaded file; any failure while
    // creating or starting is caught and printed, so the caller's callback never runs in that
    // case.
    try {
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer.create(this, music)
        }
        mediaPlayer = if (mediaPlayer != null) {
            if (mediaPlayer?.isPlaying!!) {
                mediaPlayer?.stop()
                mediaPlayer?.release()
                MediaPlayer.create(this, music)
            } else {
                mediaPlayer?.release()
                MediaPlayer.create(this, music)
            }
        } else {
            MediaPlayer.create(this, music)
        }
        if (mediaPlayer != null) {
            mediaPlayer?.setOnCompletionListener { mp -> onMusicCompleteCallBack.invoke(mp) }
            mediaPlayer?.start()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Context Extension - Function helps to play sound on button click
 * event on looping.
 * @param music
 */
fun Context.playSoundAnimationOnLoop(music: Int, onMusicCompleteCallBack: (MediaPlayer) -> Unit) {
    try {
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer.create(this, music)
        }
        mediaPlayer = if (mediaPlayer != null)
            if (mediaPlayer?.isPlaying!!){
                mediaPlayer?.stop()
                mediaPlayer?.release()
                MediaPlayer.create(this, music)
            }else{
                mediaPlayer?.release()
                MediaPlayer.create(this, music)
            }
        else
            MediaPlayer.create(this, music)
        if (mediaPlayer != null) {
            mediaPlayer?.setOnCompletionListener { mp -> onMusicCompleteCallBack.invoke(mp) }
            mediaPlayer?.start()
            // Looping is switched on after start, so the sound repeats until stopMediaPlayer or
            // another play call replaces it.
            mediaPlayer?.isLooping = true
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Stops without releasing; the next play call releases this player before creating its
 * replacement.
 */
fun stopMediaPlayer() {
    if (mediaPlayer != null) {
        if (mediaPlayer?.isPlaying!!)
            mediaPlayer?.stop()
    }
}


/* --------- Extension functions for handling permission to app granted by user ------------*/

fun Context.openPermissionSettingsDialog() {
    // Opens this app's system details page, where the user can grant permissions that were denied
    // earlier.
    val intent = Intent()
    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
    val uri = Uri.fromParts("package", packageName, null)
    intent.data = uri
    startActivity(intent)
}

/**
 * Returns the locally stored copy of a downloaded URL, or null when the storage directory or the
 * file is absent; the name comes from Utils.getFileNameFromUrl, so two URLs with the same file
 * name resolve to the same file.
 */
fun Context.getFile(fileUrl: String): File? {
    var file: File? = null
    val mediaStorageDir = Utils.getInternalStorageLocation(this)
    val fileName =
        mediaStorageDir.absolutePath + "/" + Utils.getFileNameFromUrl(fileUrl)
    val mediaFile = File(fileName)
    if (mediaStorageDir.isDirectory && mediaFile.exists()) {
        file = mediaFile
    }
    return file
}

fun ViewGroup.setBackgroundBlurr(durationAnimation: Long) {
    // Blurry scales the view down by the sampling factor of 8 before blurring with radius 50, then
    // tints it with a white overlay at alpha 66 of 255 and fades it in off the main thread.
    Blurry.with(this.context)
        .radius(50)
        .sampling(8)
        .color(Color.argb(66, 255, 255, 255))
        .async()
        .animate(durationAnimation.toInt())
        .onto(this)
}

fun ViewGroup.removeBackgroundBlurr() {
    // Removes the blur layer that setBackgroundBlurr added to this group.
    Blurry.delete(this)
}


fun Float.convertFloatIntoOneValueFloatAfterDecimal(): Float {
    // Locale.US keeps the decimal separator a dot so toFloat can parse the text; DecimalFormat
    // rounds half-even, so 3.14f gives 3.1f, 0.25f gives 0.2f and 2.0f formats as "2" and returns
    // 2.0f.
    val df = DecimalFormat("#.#", DecimalFormatSymbols(Locale.US))
    val num = df.format(this)
    return num.toFloat()
}

fun ProgressBar.animateProgressBar(finalProgress: Int) {
    // Initialize the animation
    val animation = ObjectAnimator.ofInt(
        this,
        "progress",
        this.progress,
        finalProgress
    )

    animation.duration = 1000 // 1 second
    animation.start()
}

fun Activity.hideStatusBar() {
    // The same flag is used as the mask so only the fullscreen bit changes; showStatusBar clears
    // that bit again.
    this.window.setFlags(
        WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN
    )
}

fun Activity.showStatusBar() {
    this.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
}


fun Context.openCallDialerForSupport() {
    val isFliveUser =
        CleverTapAnalytics.getInstance(applicationContext).cleverTapApi.featureFlag()
            .get("isFliveUser", false)
    try {
        // ACTION_DIAL only fills in the number in the dialer, so no call permission is needed; if
        // no dialer exists the user sees a toast instead.
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:00000000000")
        startActivity(intent)
    } catch (exception: Exception) {
        exception.printStackTrace()
        Utils.showToast(this, getString(R.string.label_call_not_available))
    }
}

fun Context.openYellowMessengerBotChat() {
    val user = getUser(this@openYellowMessengerBotChat)
    try {
        // Users whose account status is "trial_expired" are sent to WhatsApp; setPackage pins the
        // intent to that app, which is what raises ActivityNotFoundException when it is not
        // installed.
        if (user?.accountDetails?.accountStatus == "trial_expired") {
            val uri = Uri.parse("https://api.whatsapp.com/send?text=Hi &phone=910000000000")
            val messageIntent = Intent(Intent.ACTION_VIEW, uri)
            messageIntent.setPackage("com.whatsapp")
            startActivity(messageIntent)
        } else {
            val ymBotPlugin = YMBotPlugin.getInstance()
            // Payload handed to YMBotPlugin before the chat starts; missing user fields are sent
            // as empty strings.
            val hashMap = HashMap<String, Any>()
            hashMap["platform"] = "Android-App"
            hashMap["name"] = user?.name ?: ""
            hashMap["grade"] = user?.grade?.gradeName ?: ""
            hashMap["school"] = user?.school ?: ""
            hashMap["wow-code"] = user?.inviteCode ?: ""
            hashMap["mobile-number"] = "" + user?.contactNo
            ymBotPlugin.setPayload(hashMap)
            ymBotPlugin.startChatBot(this)
        }
    } catch (activityException: ActivityNotFoundException) {
        Utils.showToast(this, getString(R.string.label_whatsapp_not_installed))
    }
}

/**
 * Email ID and Report issue
 */
fun Context.sendEmail(emailId: Array<String>) {
    var message: String
    message =
        "\n\nPhone make & model: " + Build.MANUFACTURER + " " + Build.MODEL + " \n" +
                "Android version: " + Build.VERSION.RELEASE + " \n" +
                "App version: 5.7.1.5 \n" +
                "Device Id: " + Utils.getDeviceId(this)
    val emailIntent = Intent(Intent.ACTION_SENDTO)
    emailIntent.type = "text/plain"
    // ACTION_SENDTO with a mailto Uri limits the chooser to email apps; only the first address is
    // used, so the array must hold at least one element.
    emailIntent.data = Uri.parse("mailto:" + emailId[0])
    val debugSubject = "Report Issue | Freadom - Android | 5.7.1.5"
    emailIntent.putExtra(Intent.EXTRA_SUBJECT, debugSubject)
    emailIntent.putExtra(Intent.EXTRA_TEXT, message)
    try {
        startActivity(Intent.createChooser(emailIntent, "Report Issue via email"))
    } catch (ex: ActivityNotFoundException) {
        ex.printStackTrace()
        Utils.showToast(this, "There are no email clients installed!")
    }
}

fun User.openTribeFlow(activity: Activity) {
    val parameters: MutableMap<String, Any?> = HashMap()
    parameters["email"] = this.email ?: ""
    parameters["sub"] = Prefs.getPrefsString("selectedChildId")
    parameters["name"] = this.name ?: ""
    // Claims use seconds since the epoch: at 1,700,000,000,000 ms, iat is 1,700,000,000 and exp
    // adds 604,800 seconds (seven days), giving 1,700,604,800.
    parameters["iat"] = (Date().time / 1000).toDouble().roundToInt()
    parameters["exp"] = (Date().time / 1000).toDouble().roundToInt() + 7 * 24 * 60 * 60

    // HS256 signs the claims with the UTF-8 bytes of the tribe_private_key string resource, and
    // the compact token is placed into the tribe_url format string.
    val token = Jwts.builder().setClaims(parameters)
        .signWith(
            SignatureAlgorithm.HS256,
            activity.getString(R.string.tribe_private_key).toByteArray(Charsets.UTF_8)
        ).compact()

    val tribeDeepUrl = activity.getString(R.string.tribe_url, token)

    // The cast requires the activity to be a BaseActivity; any other activity throws
    // ClassCastException.
    val bundle = Bundle().apply { putString("webview_url", tribeDeepUrl) }
    (activity as BaseActivity).moveToWebViewActivity(bundle, false)
}


/**
 * Multiplying by -1 overflows for Int.MIN_VALUE, which comes back unchanged.
 */
fun Int.negateValue(): Int = this * (-1)
