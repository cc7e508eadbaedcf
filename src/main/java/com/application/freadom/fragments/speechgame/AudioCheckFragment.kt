/*
 * Runs a microphone check before the speech game. It asks for storage and record-audio
 * permissions, plays an intro clip, and only then enables the record and play-game controls. One
 * record button cycles through recording, stopping and playing back a WAV file made by
 * WavRecorder, whose path is kept in audioFilePath. Redo deletes that file and re-arms recording.
 * The button callbacks share isRecorded, audioFilePath and the views' alpha and enabled state, and
 * resetRecording returns all of these to their starting values.
 */
package com.application.freadom.fragments.speechgame

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.application.freadom.R
import com.application.freadom.databinding.FragmentAudioCheckBinding
import com.application.freadom.extensions.openPermissionSettingsDialog
import com.application.freadom.extensions.playSoundAnimation
import com.application.freadom.extensions.playSoundUsingUri
import com.application.freadom.extensions.stopMediaPlayer
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.utils.Utils
import com.application.freadom.utils.speechgame.WavRecorder
import com.application.freadom.viewmodels.speechgame.GameViewModel

class AudioCheckFragment : BaseFragment(), AudioCheckHandler {

    companion object {
        private val TAG = AudioCheckFragment::class.simpleName

        fun newInstance(args: Bundle?): AudioCheckFragment {
            val audioCheckFragment = AudioCheckFragment()
            audioCheckFragment.arguments = args
            return audioCheckFragment
        }
    }

    private lateinit var binding: FragmentAudioCheckBinding
    private lateinit var gameViewModel: GameViewModel
    private lateinit var wavRecorder: WavRecorder
    /**
     * Holds the player handed back by the playback callbacks; initComponents checks whether it is
     * null to decide whether the intro clip plays.
     */
    private var mediaPlayer: MediaPlayer? = null
    private lateinit var mContext: Context
    /**
     * Becomes true only in setRecordingStopState and false in resetRecording; while true, the
     * record button plays the file instead of recording.
     */
    private var isRecorded: Boolean = false
    private lateinit var audioFilePath: String

    /**
     * Set while a permission request is pending; once it is true, onPause no longer calls
     * stopMediaPlayer.
     */
    private var isCheckingPermission: Boolean = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAudioCheckBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initComponents runs whether or not storage is granted, so the screen is built while the
        // permission request is still open.
        if (!checkStoragePermission()) {
            isCheckingPermission = true
            requestPermissionForStorage()
        }
        initComponents()
    }

    override fun onPause() {
        super.onPause()
        if (!isCheckingPermission) {
            stopMediaPlayer()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This check also covers audioFilePath, because initComponents calls resetRecording, which
        // assigns the path, right after creating the recorder.
        if (::wavRecorder.isInitialized) {
            val audioRecordingPath = Uri.parse(audioFilePath)
            wavRecorder.deleteRecording(audioRecordingPath)
            wavRecorder.destroyRecorder()
        }
        if (::binding.isInitialized) {
            resetRecording()
        }
    }

    override fun onCloseButtonCallBack() {
        navigateBack()
    }

    /**
     * Three-way toggle. While recording, a tap stops. With no recording, a tap starts one (or asks
     * for the microphone). After a recording, a tap plays it back. For example, tap one starts,
     * tap two stops and switches the label to listen, and tap three plays the file.
     */
    override fun onRecordButtonCallBack() {
        if (!wavRecorder.isRecording()) {
            if (isRecorded && ::audioFilePath.isInitialized) {
                val audioRecordingPath = Uri.parse(audioFilePath)
                playSoundUsingUri(
                    mContext,
                    audioRecordingPath
                ) { onMusicCompleteCallBack(it) }
            } else {
                if (checkRecordAudioPermission()) {
                    setRecordingStartState()
                    // The returned path is kept so that play-back, redo and onDestroy all act on
                    // the same file; the file name passed is fixed.
                    audioFilePath = wavRecorder.startRecording("testSpeechRecording.wav")
                } else {
                    requestPermissionForAudioRecord()
                }
            }
        } else {
            // The UI switches to its stopped state, and sets isRecorded, before the recorder
            // itself is stopped.
            setRecordingStopState()
            wavRecorder.stopRecording()
        }
    }

    /**
     * Deletes the file, then does a soft reset: the path and isRecorded are cleared and redo is
     * greyed, but record and play-game stay enabled.
     */
    override fun onRedoButtonCallBack() {
        if (::wavRecorder.isInitialized) {
            val audioRecordingPath = Uri.parse(audioFilePath)
            wavRecorder.deleteRecording(audioRecordingPath)
        }
        if (::binding.isInitialized) {
            resetRecording(false)
        }
    }

    override fun onStartButtonCallBack() {
        requestAudioPermissions()
    }

    /**
     * Function to take the permission on the audio recording.
     */
    private fun requestAudioPermissions() {

        if (ContextCompat.checkSelfPermission(
                mContext,
                Manifest.permission.RECORD_AUDIO
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(),
                    Manifest.permission.RECORD_AUDIO
                )
            ) {
                Utils.showToast(mContext, "Please grant the permission for recording.")
                ActivityCompat.requestPermissions(
                    requireActivity(),
                    arrayOf(Manifest.permission.RECORD_AUDIO),
                    1
                )

            } else {
                ActivityCompat.requestPermissions(
                    requireActivity(),
                    arrayOf(Manifest.permission.RECORD_AUDIO),
                    1
                )
            }
        } else {
            if (ContextCompat.checkSelfPermission(
                    mContext,
                    Manifest.permission.RECORD_AUDIO
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                openFragment(1903, null)
            }
        }
    }

    /*Function to know the permission result*/
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Code 1 answers the request made in requestAudioPermissions; code 2 is handled as the
        // storage result.
        when (requestCode) {
            1 -> {
                try {
                    var isAllGranted = true
                    // Walks the permissions from last to first and stops at the first denial. If a
                    // rationale may still be shown (or the SDK is below 23), it returns and the
                    // user stays on the screen. Otherwise it breaks out, goes back and offers the
                    // settings dialog. If the array is empty, for example on a cancelled request,
                    // the loop never runs and "Granted!!" is shown.
                    for (i in permissions.indices.reversed()) {
                        if (grantResults[i] == PackageManager.PERMISSION_GRANTED)
                            continue
                        isAllGranted = false
                        Utils.showToast(mContext, "Please grant the permission for recording.")
                        if (Build.VERSION.SDK_INT < 23 || shouldShowRequestPermissionRationale(
                                permissions[i]
                            )
                        )
                            return
                        else
                            break
                    }

                    if (isAdded) {

                        if (isAllGranted) {
                            Utils.showToast(mContext, "Granted!!")
                        } else {
                            navigateBack()
                            if (context != null) {
                                // Handler() posts to the current thread's looper; after 1000 ms it
                                // uses mContext, which was saved in onAttach and is still held
                                // after navigateBack.
                                Handler().postDelayed({
                                    openPermissionSettingsDialog(
                                        mContext
                                    )
                                }, 1000)
                            }
                        }
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
            // Same walk as code 1, except that when a rationale may be shown it also navigates
            // back before returning.
            2 -> {
                try {
                    var isAllGranted = true
                    for (i in permissions.indices.reversed()) {
                        if (grantResults[i] == PackageManager.PERMISSION_GRANTED)
                            continue
                        isAllGranted = false
                        Utils.showToast(mContext, "Please grant the permission for storage.")
                        if (Build.VERSION.SDK_INT < 23 || shouldShowRequestPermissionRationale(
                                permissions[i]
                            )
                        ) {
                            navigateBack()
                            return
                        } else
                            break
                    }

                    if (isAdded) {

                        if (isAllGranted) {
                            // A granted storage result leads straight into the microphone request,
                            // so the two permissions are asked for in a chain.
                            if (!checkRecordAudioPermission()) {
                                isCheckingPermission = true
                                requestPermissionForAudioRecord()
                            }
                        } else {
                            navigateBack()
                            if (context != null) {
                                Handler().postDelayed({
                                    openPermissionSettingsDialog(
                                        mContext
                                    )
                                }, 1000)
                            }
                        }
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
    }

    /**
     * To initialize the Components
     */
    private fun initComponents() {

        // Connects the layout's bound click actions to this fragment's callbacks.
        binding.handler = this
        gameViewModel = ViewModelProvider(this).get(GameViewModel::class.java)

        wavRecorder = WavRecorder(mContext)
        // Always true here, since onCreateView has already set binding; the hard reset greys the
        // controls until the intro clip ends.
        if (::binding.isInitialized) {
            resetRecording()
        }

        // On first creation mediaPlayer is null, so the intro plays and its completion enables the
        // UI. If the view is rebuilt while this instance keeps a player, the intro is skipped and
        // the controls are enabled at once.
        if (mediaPlayer == null)
            playSoundAnimation(
                mContext,
                R.raw.audio_check_message
            ) { onAudioCheckMessageComplete(it) }
        else enableUI()

    }

    /**
     * Callback will be called after the Audio Check message is completed.
     */
    fun onAudioCheckMessageComplete(mediaPlayer: MediaPlayer?) {
        this.mediaPlayer = mediaPlayer
        enableUI()
    }

    /**
     * Leaves the redo controls alone; only setRecordingStopState enables them.
     */
    private fun enableUI() {
        binding.ivMic.alpha = 1.0f
        binding.ivRecord.alpha = 1.0f
        binding.tvRecord.alpha = 1.0f

        binding.btnPlayGame.alpha = 1.0f

        binding.ivRecord.isEnabled = true
        binding.tvRecord.isEnabled = true

        binding.btnPlayGame.isEnabled = true
    }

    /**
     * To be used for the callback to track the music file is completed.
     */
    fun onMusicCompleteCallBack(mediaPlayer: MediaPlayer?) {
        this.mediaPlayer = mediaPlayer
    }

    /**
     * With isHardReset true, as on create and destroy, the mic, record and play-game controls are
     * greyed to alpha 0.4 and disabled. With false, as on redo, they stay usable. The redo
     * controls are disabled in both cases.
     */
    private fun resetRecording(isHardReset: Boolean = true) {
        stopMediaPlayer()
        binding.tvRecord.text = getString(R.string.record)
        audioFilePath = ""
        isRecorded = false
        binding.ivMic.setImageResource(R.drawable.ic_pink_mic)
        if (isHardReset) {
            binding.ivMic.alpha = 0.4f
            binding.ivRecord.alpha = 0.4f
            binding.tvRecord.alpha = 0.4f

            binding.btnPlayGame.alpha = 0.4f

            binding.ivRecord.isEnabled = false
            binding.tvRecord.isEnabled = false

            binding.btnPlayGame.isEnabled = false
        }

        binding.ivRedoBackground.alpha = 0.4f
        binding.ivRedo.alpha = 0.4f
        binding.tvRedo.alpha = 0.4f

        binding.ivRedoBackground.isEnabled = false
        binding.ivRedo.isEnabled = false
        binding.tvRedo.isEnabled = false
    }

    /**
     * Changes only the label and icon; isRecorded stays false until the recording is stopped.
     */
    private fun setRecordingStartState() {
        binding.tvRecord.text = getString(R.string.speak)
        binding.ivMic.setImageResource(R.drawable.ic_stop_pink)
    }

    /**
     * Setting isRecorded makes the next record tap play the file, and enabling redo lets the user
     * throw the recording away.
     */
    private fun setRecordingStopState() {
        binding.tvRecord.text = getString(R.string.listen)
        isRecorded = true
        binding.ivMic.setImageResource(R.drawable.ic_play_pink)

        binding.ivRedoBackground.alpha = 1.0f
        binding.ivRedo.alpha = 1.0f
        binding.tvRedo.alpha = 1.0f

        binding.ivRedoBackground.isEnabled = true
        binding.ivRedo.isEnabled = true
        binding.tvRedo.isEnabled = true
    }
}
