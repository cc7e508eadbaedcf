package com.application.freadom.services

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.MediaPlayer
import android.os.Handler
import android.os.IBinder
import android.os.Looper

/**
 * Plays the audio of a story ("media" extra, or the "action_play_new_audio" broadcast while it
 * runs) with MediaPlayer. "MediaPlayer.ACTION_PLAYBACK_TOGGLE" pauses or resumes it. The player
 * screens hear of it through broadcasts: playerStarted (mediaTotalDuration), playerProgressedTo
 * each second, playerPaused, playerResumed, playerStopped (mediaPlaybackProgress, in ms) and
 * playerError (mediaErrorMessage).
 */
class MediaPlayerService : Service() {

    companion object {
        @JvmField
        var isServiceRunning = false
    }

    private var mediaPlayer: MediaPlayer? = null
    private var isPrepared = false
    private val handler = Handler(Looper.getMainLooper())
    private val progressTicker = object : Runnable {
        override fun run() {
            mediaPlayer?.takeIf { it.isPlaying }?.let { broadcast("playerProgressedTo") }
            handler.postDelayed(this, 1000)
        }
    }

    private val newAudioReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            intent.getStringExtra("media")?.let { play(it) }
        }
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        isServiceRunning = true
        registerReceiver(newAudioReceiver, IntentFilter("action_play_new_audio"))
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent?.action == "MediaPlayer.ACTION_PLAYBACK_TOGGLE") {
            mediaPlayer?.takeIf { isPrepared }?.let { player ->
                if (player.isPlaying) {
                    player.pause()
                    broadcast("playerPaused")
                } else {
                    player.start()
                    broadcast("playerResumed")
                }
            }
        } else {
            intent?.getStringExtra("media")?.let { play(it) }
        }
        return START_NOT_STICKY
    }

    private fun play(url: String) {
        release()
        mediaPlayer = MediaPlayer().apply {
            setOnPreparedListener {
                isPrepared = true
                it.start()
                broadcast("playerStarted")
                handler.post(progressTicker)
            }
            setOnCompletionListener { broadcast("playerStopped") }
            setOnErrorListener { _, what, _ ->
                isPrepared = false
                sendBroadcast(Intent("playerError").putExtra("mediaErrorMessage", "Unable to play the audio ($what)"))
                true
            }
            try {
                setDataSource(url)
                prepareAsync()
            } catch (e: Exception) {
                sendBroadcast(Intent("playerError").putExtra("mediaErrorMessage", e.message))
            }
        }
    }

    private fun broadcast(action: String) {
        val player = mediaPlayer ?: return
        sendBroadcast(Intent(action)
            .putExtra("mediaTotalDuration", player.duration)
            .putExtra("mediaPlaybackProgress", player.currentPosition))
    }

    private fun release() {
        handler.removeCallbacks(progressTicker)
        isPrepared = false
        mediaPlayer?.release()
        mediaPlayer = null
    }

    override fun onDestroy() {
        mediaPlayer?.let { broadcast("playerStopped") }
        release()
        unregisterReceiver(newAudioReceiver)
        isServiceRunning = false
        super.onDestroy()
    }
}
