/*
 * Runs a timed pronunciation game. It fetches levels of words for the user's grade and the mode
 * passed in the arguments. For each word it plays an audio cue, records the child for three
 * seconds as a WAV file, uploads the take and asks a scoring service for an adjusted word score.
 * Control moves through a chain of callbacks: startSpeechGame fetches a game link, speakWord plays
 * the cue and starts recording with the countdown, the countdown's end uploads the file, and the
 * score either marks the word right or costs an attempt. levelCounter, wordsCounter and
 * wordAttemptCount are shared state that each step reads to find the current word, and
 * checkForNextWordAndLevel is the only method that moves to another word and resets the attempt
 * count.
 */
package com.application.freadom.fragments.speechgame

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.application.freadom.R
import com.application.freadom.databinding.FragmentSpeechGameBinding
import com.application.freadom.extensions.getUser
import com.application.freadom.extensions.openPermissionSettingsDialog
import com.application.freadom.extensions.playSoundAnimation
import com.application.freadom.extensions.playSoundUsingUri
import com.application.freadom.extensions.stopMediaPlayer
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.modals.request.CarnegieMetricRequest
import com.application.freadom.modals.request.GameLinkRequest
import com.application.freadom.modals.response.speechgame.WordGame
import com.application.freadom.modals.response.speechgame.WordGameLinkData
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.utils.speechgame.WavRecorder
import com.application.freadom.viewmodels.speechgame.GameViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Locale

/**
 * Implements SpeechGameHandler so the layout binding can send the close and replay-word taps to
 * onCloseButtonCallBack and onSpeechWordCallBack.
 */
class SpeechGameFragment : BaseFragment(), SpeechGameHandler {

    companion object {
        private val TAG: String = SpeechGameFragment::class.java.simpleName

        /**
         * Uses the given bundle as the fragment's arguments. extractArguments reads the game mode
         * from its "arg1" key, and a null bundle makes requireArguments throw once the view is
         * created.
         */
        fun newInstance(args: Bundle?): SpeechGameFragment {
            return SpeechGameFragment().apply { arguments = args }
        }
    }

    /**
     * Captured in onAttach so it exists before the view does. Toasts, resource lookups, sound
     * playback and user lookups go through it.
     */
    private lateinit var mContext: Context
    private lateinit var binding: FragmentSpeechGameBinding
    private lateinit var gameViewModel: GameViewModel

    /**
     * Difficulty taken from the arguments. It is sent with the word fetch, as level in each game
     * link and as difficulty in the analytics event, and it is passed on to the congratulation
     * screen.
     */
    private lateinit var gameMode: String
    /**
     * Regenerated for every game-link request and reused by the metric request that follows, so
     * scoring refers to the latest link. It must be set before getSpeechWordMetricRequest runs.
     */
    private lateinit var processId: String

    /**
     * The outer list holds levels and each inner list holds the words of one level, as returned by
     * the server. A word's status starts as pending and later becomes completed or wrong, and
     * handlingWordStatusUI reads it.
     */
    private val speechWordDataList: MutableList<List<WordGame>> = ArrayList()
    /**
     * A score must be strictly greater than this to pass. With 6, a score of 7 counts as right and
     * a score of 6 as a miss, and the same comparison colours the accuracy bar.
     */
    private var wordThresholdValue = 6
    /**
     * Path returned by WavRecorder for the current take. It is replaced only when a new recording
     * starts.
     */
    private var wordAudioFilePath: String? = null
    /**
     * Link response for the current word. When it is null, the countdown's end fetches a new link
     * with isFetchWordMetrics set before uploading.
     */
    private var gameLinkData: WordGameLinkData? = null

    // Audio recorder
    private var wavRecorder: WavRecorder? = null

    // count down timer
    private var countDownTimer: CountDownTimer? = null

    /**
     * Failed tries on the current word. Reaching 4 marks the word wrong, so each word gets at most
     * four tries, and the count returns to 0 only when the game advances.
     */
    private var wordAttemptCount = 0
    /**
     * Index of the current word within the current level. Several methods index speechWordDataList
     * with this and levelCounter without range checks, so both must stay in range.
     */
    private var wordsCounter = 0
    private var levelCounter = 0

    private var mediaPlayer: MediaPlayer? = null

    /**
     * Non-null only between onResume and onPause, so onPause knows which listener to unregister.
     */
    private var phoneCallListener: PhoneCallListener? = null

    /**
     * Flips after each passing word so the praise clip alternates between the awesome and
     * thats-great recordings, starting with awesome.
     */
    private var isOneSoundPlayed = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentSpeechGameBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * extractArguments must run before initComponents because the word request started there reads
     * gameMode. The storage permission request is fired first but does not stop the game from
     * loading.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!checkStoragePermission()) requestPermissionForStorage()
        extractArguments()
        initComponents()
    }

    /**
     * If the telephony service cannot be reached, the failure is only logged and phoneCallListener
     * stays null, so onPause skips unregistering.
     */
    override fun onResume() {
        super.onResume()
        try {
            // A new listener is registered on every resume and unregistered on pause.
            val phoneStateListener = PhoneCallListener()
            val telephonyManager =
                requireActivity().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE)
            phoneCallListener = phoneStateListener
        } catch (e: Exception) {
            AppLog.e("callMonitor", "Exception: $e")
        }
    }

    /**
     * Stops the timer, recording, playback and animations whenever the screen leaves the
     * foreground, then ends call-state callbacks by listening with LISTEN_NONE. onResume only
     * re-registers the listener; it does not restart the word.
     */
    override fun onPause() {
        super.onPause()
        stopWordGame()
        phoneCallListener?.let {
            val telephonyManager =
                mContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            telephonyManager.listen(it, PhoneStateListener.LISTEN_NONE)
        }
        phoneCallListener = null
    }

    /**
     * Stops the game again and releases the recorder, which is created only in initComponents.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopWordGame()
        wavRecorder?.destroyRecorder()
    }

    /**
     * Judging by their messages, request code 1 is the recording result and code 2 the storage
     * result. If the system would show a rationale, or the platform is below Marshmallow, a denial
     * only sends the user back. A denial with no rationale due (the user chose not to be asked
     * again) sends them back and opens the settings dialog one second later.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            1 -> {
                try {
                    var isPermissionGranted = true
                    // Scans from the last entry and stops at the first denied one. When every
                    // entry is granted the loop finishes with isPermissionGranted still true.
                    for (i in permissions.indices.reversed()) {
                        if (grantResults[i] == PackageManager.PERMISSION_GRANTED) continue
                        isPermissionGranted = false
                        Utils.showToast(mContext, "Please grant the permission for recording.")

                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
                            shouldShowRequestPermissionRationale(permissions[i])
                        ) {
                            navigateBack()
                            return
                        }
                        break
                    }

                    // Skips the follow-up when the fragment is no longer attached to its activity.
                    if (!isAdded) return

                    // Reached with a denial only when no rationale is due, so the settings dialog
                    // is the remaining way to grant the permission. It is posted one second after
                    // leaving the screen.
                    if (!isPermissionGranted) {
                        navigateBack()
                        context?.let {
                            Handler(Looper.getMainLooper()).postDelayed(
                                { openPermissionSettingsDialog(mContext) }, 1000
                            )
                        }
                    } else {
                        Utils.showToast(mContext, "Granted!!")
                    }

                    return
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }

            2 -> {
                try {
                    var isPermissionGranted = true
                    for (i in permissions.indices.reversed()) {
                        if (grantResults[i] == PackageManager.PERMISSION_GRANTED) continue
                        isPermissionGranted = false
                        Utils.showToast(mContext, "Please grant the permission for storage.")

                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
                            shouldShowRequestPermissionRationale(permissions[i])
                        ) {
                            navigateBack()
                            return
                        }
                        break
                    }

                    if (!isAdded) return

                    if (!isPermissionGranted) {
                        navigateBack()
                        context?.let {
                            Handler(Looper.getMainLooper()).postDelayed(
                                { openPermissionSettingsDialog(mContext) }, 1000
                            )
                        }
                    } else {
                        // Storage and recording are asked for one after the other: granting
                        // storage triggers the audio request when that permission is not yet held.
                        if (!checkRecordAudioPermission()) requestPermissionForAudioRecord()
                    }

                    return
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
    }

    override fun onCloseButtonCallBack() {
        navigateBack()
    }

    /**
     * Replays the word. The countdown and the current take are abandoned and the recording is
     * deleted before the cue plays again. A replay does not count as an attempt.
     */
    override fun onSpeechWordCallBack() {
        countDownTimer?.cancel()
        wavRecorder?.apply {
            stopRecording()
            wordAudioFilePath?.let { deleteRecording(Uri.parse(it)) }
        }
        speakWord()
    }

    /**
     * Can run before onCreateView, hence the binding check. It pauses the animations rather than
     * resetting them and leaves gameLinkData and the counters untouched.
     */
    private fun stopWordGame() {
        if (::binding.isInitialized) {
            binding.apply {
                if (lottieTimerAnimation.isAnimating) lottieTimerAnimation.pauseAnimation()
                if (lottieProgressAnimation.isAnimating) lottieProgressAnimation.pauseAnimation()
            }
        }
        stopMediaPlayer()
        wavRecorder?.apply {
            if (isRecording) stopRecording()
        }
        countDownTimer?.cancel()
    }

    private fun extractArguments() {
        // A missing arg1 key gives an empty mode, which is still sent to the server.
        gameMode = requireArguments().getString("arg1") ?: ""
    }

    /**
     * The recorder and view model are created before requestWordsForGame because that request, and
     * the flow its result starts, use both.
     */
    private fun initComponents() {
        binding.handler = this
        wavRecorder = WavRecorder(mContext)
        gameViewModel = ViewModelProvider(this).get(GameViewModel::class.java)

        /**
         * Requesting Words From backend
         */
        requestWordsForGame()

        // Not able to touch accuracy bar
        binding.sbAccuracyBar.setOnTouchListener { _, _ -> true }
    }

    /**
     * Shows the current level and word, then fetches a game link for that word.
     * isToPlaySpeakWordMessage is true only for the first word, so the spoken instructions play
     * once before the first cue. For example, with three levels and levelCounter 0, the heading
     * gets 1 and 3.
     */
    private fun startSpeechGame(isToPlaySpeakWordMessage: Boolean) {
        if (context != null && isAdded) {
            binding.tvHeading.text = mContext.getString(
                R.string.level_heading,
                levelCounter + 1,
                speechWordDataList.size
            )
        }

        // Updating Speech Word
        if (levelCounter < speechWordDataList.size
            && wordsCounter < speechWordDataList[levelCounter].size
        ) {
            // This range check guards only the bound word. handlingWordStatusUI and the link
            // request below index the list with the same counters without checks.
            binding.speechWord = speechWordDataList[levelCounter][wordsCounter].word
        }
        handlingWordStatusUI()

        // With no word data the link request is skipped, and nothing further happens.
        if (speechWordDataList.isNotEmpty()) {
            requestWordGameLink(
                word = speechWordDataList[levelCounter][wordsCounter].word.lowercase(Locale.getDefault()),
                isToPlaySpeakWordMessage = isToPlaySpeakWordMessage,
                isFetchWordMetrics = false
            )
        }
    }

    /**
     * Completion callback for the instructions clip. It keeps the returned player and moves on to
     * the word's cue.
     */
    private fun speakWordFinish(mp: MediaPlayer) {
        mediaPlayer = mp
        speakWord()
    }

    /**
     * Maps wordsCounter to one of three on-screen slots: indexes 0 and 1 have their own slots, and
     * any higher index shares the third. Pending shows the word with an empty bar, completed shows
     * a check with progress at 100, and wrong shows a dash with secondaryProgress at 100. Any
     * other status changes nothing.
     */
    private fun handlingWordStatusUI() {
        if (speechWordDataList.isNotEmpty()) {
            val status = speechWordDataList[levelCounter][wordsCounter].status
            when (status) {
                "pending" -> {
                    when (wordsCounter) {
                        0 -> {
                            binding.apply {
                                tvFirstSpeechWord.visibility = View.VISIBLE
                                ivFirstSpeechWordResult.visibility = View.GONE
                                pbFirstWord.progress = 0
                            }
                        }
                        1 -> {
                            binding.apply {
                                tvSecondSpeechWord.visibility = View.VISIBLE
                                ivSecondSpeechWordResult.visibility = View.GONE
                                pbSecondWord.progress = 0
                            }
                        }
                        else -> {
                            binding.apply {
                                tvThirdSpeechWord.visibility = View.VISIBLE
                                ivThirdSpeechWordResult.visibility = View.GONE
                                pbThirdWord.progress = 0
                            }
                        }
                    }
                }
                "completed" -> {
                    when (wordsCounter) {
                        0 -> {
                            binding.apply {
                                tvFirstSpeechWord.visibility = View.GONE
                                ivFirstSpeechWordResult.visibility = View.VISIBLE
                                ivFirstSpeechWordResult.setImageResource(R.drawable.ic_check_white)
                                pbFirstWord.progress = 100
                            }
                        }
                        1 -> {
                            binding.apply {
                                tvSecondSpeechWord.visibility = View.GONE
                                ivSecondSpeechWordResult.visibility = View.VISIBLE
                                ivSecondSpeechWordResult.setImageResource(R.drawable.ic_check_white)
                                pbSecondWord.progress = 100
                            }
                        }
                        else -> {
                            binding.apply {
                                tvThirdSpeechWord.visibility = View.GONE
                                ivThirdSpeechWordResult.visibility = View.VISIBLE
                                ivThirdSpeechWordResult.setImageResource(R.drawable.ic_check_white)
                                pbThirdWord.progress = 100
                            }
                        }
                    }
                }
                "wrong" -> {
                    when (wordsCounter) {
                        0 -> {
                            binding.apply {
                                tvFirstSpeechWord.visibility = View.GONE
                                ivFirstSpeechWordResult.visibility = View.VISIBLE
                                ivFirstSpeechWordResult.setImageResource(R.drawable.ic_dash_white)
                                pbFirstWord.secondaryProgress = 100
                            }
                        }
                        1 -> {
                            binding.apply {
                                tvSecondSpeechWord.visibility = View.GONE
                                ivSecondSpeechWordResult.visibility = View.VISIBLE
                                ivSecondSpeechWordResult.setImageResource(R.drawable.ic_dash_white)
                                pbSecondWord.secondaryProgress = 100
                            }
                        }
                        else -> {
                            binding.apply {
                                tvThirdSpeechWord.visibility = View.GONE
                                ivThirdSpeechWordResult.visibility = View.VISIBLE
                                ivThirdSpeechWordResult.setImageResource(R.drawable.ic_dash_white)
                                pbThirdWord.secondaryProgress = 100
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Clears all three slots, including both progress layers, when a new level begins. The first
     * word's slot then reappears through handlingWordStatusUI because its status is pending.
     */
    private fun resetWordStatusUI() {
        binding.apply {
            tvFirstSpeechWord.visibility = View.GONE
            tvSecondSpeechWord.visibility = View.GONE
            tvThirdSpeechWord.visibility = View.GONE

            ivFirstSpeechWordResult.visibility = View.GONE
            ivSecondSpeechWordResult.visibility = View.GONE
            ivThirdSpeechWordResult.visibility = View.GONE

            pbFirstWord.progress = 0
            pbSecondWord.progress = 0
            pbThirdWord.progress = 0

            pbFirstWord.secondaryProgress = 0
            pbSecondWord.secondaryProgress = 0
            pbThirdWord.secondaryProgress = 0
        }
    }


    /**
     * Starts one try. The timer label is set to 3 and the word's cue URL plays. Only when the cue
     * finishes does recording start along with the countdown, so the cue is not in the take.
     * Without the audio permission it asks for the permission instead of recording, but it still
     * starts the countdown.
     */
    private fun speakWord() {
        binding.tvTimerCounts.text = "3"
        if (speechWordDataList.isNotEmpty() && speechWordDataList[levelCounter].isNotEmpty()) {
            val audioUrl = Uri.parse(speechWordDataList[levelCounter][wordsCounter].audio_cue_url)
            playSoundUsingUri(mContext, audioUrl) { mp ->
                mediaPlayer = mp
                // Ends any take still running before a new one begins.
                wavRecorder?.apply {
                    if (isRecording) stopRecording()
                }
                if (checkRecordAudioPermission()) {
                    startRecording()
                } else {
                    requestPermissionForAudioRecord()
                }
                startCountDownTimer()
            }
        }
    }

    /**
     * The file name is the lowercased word plus .wav, so every try of a word passes the same name.
     * The returned path is kept for the upload.
     */
    private fun startRecording() {
        wordAudioFilePath = wavRecorder?.startRecording(
            speechWordDataList[levelCounter][wordsCounter].word.lowercase(Locale.getDefault()) + ".wav"
        )
    }

    /**
     * A three-second window with one tick per second. The label shows the whole seconds left,
     * truncated, so a tick at 2,400 ms shows 2. Cancelling the timer, as replay and stopWordGame
     * do, means onFinish does not run.
     */
    private fun startCountDownTimer() {
        binding.lottieTimerAnimation.playAnimation()
        countDownTimer = object : CountDownTimer(3000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val countRemaining = millisUntilFinished / 1000
                AppLog.e(TAG, "Remaining Time - $countRemaining")
                binding.tvTimerCounts.text = countRemaining.toString()
            }

            // Ends the take. If the file exists and a link is held, the file is uploaded directly.
            // If no link is held, a new link is fetched with isFetchWordMetrics set, and its
            // success path does the upload. If no file exists, the try costs an attempt and the
            // waiting message plays.
            override fun onFinish() {
                binding.lottieTimerAnimation.pauseAnimation()
                wavRecorder?.stopRecording()
                if (wordAudioFilePath != null
                    && wavRecorder?.isFileExist(Uri.parse(wordAudioFilePath)) == true
                ) {
                    if (gameLinkData != null) {
                        uploadFileToServer()
                    } else {
                        requestWordGameLink(
                            word = speechWordDataList[levelCounter][wordsCounter].word.lowercase(Locale.getDefault()),
                            isToPlaySpeakWordMessage = false,
                            isFetchWordMetrics = true
                        )
                    }
                    AppLog.e(TAG, "Sending File to Carnegie Server to analyze $wordAudioFilePath")
                } else {
                    wordAttemptCount++
                    playSoundAnimation(mContext, R.raw.waiting_message, ::onWaitingMessageComplete)
                }
                binding.tvTimerCounts.text = "0"
            }

            // Runs after the waiting message. With 1 to 3 attempts used the cue plays again, and
            // on the fourth the word is marked wrong.
            fun onWaitingMessageComplete(mp: MediaPlayer) {
                mediaPlayer = mp
                if (wordAttemptCount < 4) {
                    speakWord()
                } else {
                    moveToNextWordAndMakeCurrentWrong()
                }
            }
        }.apply { start() }
    }


    /**
     * Marks the word wrong, redraws its slot and advances one second later, so the dash stays
     * visible in between.
     */
    private fun moveToNextWordAndMakeCurrentWrong() {
        speechWordDataList[levelCounter][wordsCounter].status = "wrong"
        handlingWordStatusUI()
        Handler(Looper.getMainLooper()).postDelayed({ checkForNextWordAndLevel() }, 1000)
    }

    /**
     * Works like the wrong case but shows a check mark.
     */
    private fun moveToNextWordAndMakeCurrentRight() {
        speechWordDataList[levelCounter][wordsCounter].status = "completed"
        handlingWordStatusUI()
        Handler(Looper.getMainLooper()).postDelayed({ checkForNextWordAndLevel() }, 1000)
    }

    /**
     * Resets the attempt count and the accuracy bar, then advances. Before the last level it moves
     * to the next word, or at a level's end to word 0 of the next level with the slots cleared. On
     * the last level it moves through the words, and after the final one the congratulation screen
     * opens. For example, with two levels of three words, level 0 word 2 goes to level 1 word 0,
     * and level 1 word 2 ends the game.
     */
    private fun checkForNextWordAndLevel() {
        wordAttemptCount = 0
        if (levelCounter < speechWordDataList.size - 1) {
            if (wordsCounter < speechWordDataList[levelCounter].size - 1) {
                wordsCounter++
            } else {
                levelCounter++
                wordsCounter = 0
                resetWordStatusUI()
            }
            handleAccuracyBar(0, true)
            startSpeechGame(false)
        } else {
            if (wordsCounter < speechWordDataList[levelCounter].size - 1) {
                wordsCounter++
                handleAccuracyBar(0, true)
                startSpeechGame(false)
            } else {
                moveToCongratulationScreen()
            }
        }
    }

    /**
     * Passes the game mode on under the same arg1 key this fragment reads.
     */
    private fun moveToCongratulationScreen() {
        val bundle = Bundle()
        bundle.putString("arg1", gameMode)
        openFragment(1905, bundle)
    }

    /**
     * Fetches all levels at once for the user's grade (empty when unknown) and the mode. On
     * success each word is set to pending before the first word starts. On failure the error is
     * shown and the screen closes.
     */
    private fun requestWordsForGame() {
        compositeDisposable.add(
            gameViewModel.requestWordsForWordGame(getUser(mContext)?.grade?.gradeName ?: "", gameMode)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { binding.isProgressVisible = true }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        binding.isProgressVisible = false

                        // Associating status with the game
                        response.forEach { it.forEach { wordGame -> wordGame.status = "pending" } }
                        speechWordDataList.addAll(response)
                        startSpeechGame(true)
                    },
                    {
                        binding.isProgressVisible = false
                        it.printStackTrace()
                        Utils.showLongToast(mContext, it.message)
                        navigateBack()
                    })
        )
    }

    /**
     * Creates a game link for one word under a new process id. On success the link is stored and
     * the flow continues by flag: with isFetchWordMetrics set it uploads the finished take,
     * otherwise it plays the instructions first or goes straight to the cue.
     */
    private fun requestWordGameLink(
        word: String,
        isToPlaySpeakWordMessage: Boolean,
        isFetchWordMetrics: Boolean
    ) {
        val request = GameLinkRequest()
        // The id is replaced before the call is made, so any later metric request uses the new id
        // even if this link call fails.
        processId = Utils.getRandomUUID()
        request.process_id = processId
        request.target_phrase = word
        request.level = gameMode
        request.grade = getUser(mContext)?.grade?.gradeName ?: ""
        compositeDisposable.add(
            gameViewModel.requestWordGameLink(request)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    binding.apply {
                        isProgressVisible = true
                        tvAccuracyCalculateMessage.text = mContext.getString(R.string.loading)
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        binding.isProgressVisible = false
                        this.gameLinkData = response

                        if (isFetchWordMetrics) {
                            uploadFileToServer()
                        } else {
                            if (isToPlaySpeakWordMessage) {
                                playSoundAnimation(
                                    mContext,
                                    R.raw.speak_word_message,
                                    ::speakWordFinish
                                )
                            } else speakWord()
                        }
                    },
                    {
                        binding.isProgressVisible = false
                        it.printStackTrace()
                        Utils.showLongToast(mContext, it.message)
                        // A failed link request costs an attempt, so repeated failures end the
                        // word after four tries.
                        wordAttemptCount++
                        if (wordAttemptCount < 4)
                            playSoundAnimation(
                                context = mContext,
                                soundFileId = R.raw.try_again_message,
                                onCompleteCallback = ::onTryAgainMessageComplete
                            )
                        else moveToNextWordAndMakeCurrentWrong()
                    })
        )
    }

    /**
     * Needs wordAudioFilePath to be set. Both callers reach this only after the countdown found
     * that file. On success the returned URL is passed on for scoring.
     */
    private fun uploadFileToServer() {
        compositeDisposable.add(
            gameViewModel.requestFileUpload(wordAudioFilePath!!)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    binding.apply {
                        isProgressVisible = true
                        tvAccuracyCalculateMessage.text = mContext.getString(R.string.loading)
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        binding.isProgressVisible = false

                        AppLog.e(TAG, response.url)
                        requestSpeechWordMetrics(response.url)

                    },
                    {
                        binding.isProgressVisible = false
                        it.printStackTrace()
                        Utils.showLongToast(mContext, it.message)
                        // A failed upload costs an attempt, so repeated failures end the word
                        // after four tries.
                        wordAttemptCount++
                        if (wordAttemptCount < 4)
                            playSoundAnimation(
                                context = mContext,
                                soundFileId = R.raw.try_again_message,
                                onCompleteCallback = ::onTryAgainMessageComplete
                            )
                        else moveToNextWordAndMakeCurrentWrong()
                    })
        )
    }

    /**
     * Scores the uploaded take. The analytics event and the accuracy bar update first. A score
     * above wordThresholdValue marks the word right after a praise clip. A lower score, or an
     * error, costs an attempt and plays the try-again clip before the cue replays, until the
     * fourth failure marks the word wrong.
     */
    private fun requestSpeechWordMetrics(url: String) {
        compositeDisposable.add(
            gameViewModel.requestSpeechWordMetrics(getSpeechWordMetricRequest(url))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    binding.apply {
                        isProgressVisible = true
                        tvAccuracyCalculateMessage.text =
                            mContext.getString(R.string.calculating_your_accuracy_please_wait)
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        binding.isProgressVisible = false
                        registerCleverTapSpeechGameSubmitWordEvent(response.adjusted_word_score)
                        handleAccuracyBar(response.adjusted_word_score, false)
                        if (response.adjusted_word_score > wordThresholdValue) {
                            saveWordRecordingAndScoreAtServer()
                            if (isOneSoundPlayed) {
                                playSoundAnimation(
                                    context = mContext,
                                    soundFileId = R.raw.thats_great_message,
                                    onCompleteCallback = ::onGreatAwesomeMessageComplete
                                )
                            } else {
                                playSoundAnimation(
                                    context = mContext,
                                    soundFileId = R.raw.awesome_message,
                                    onCompleteCallback = ::onGreatAwesomeMessageComplete
                                )
                            }
                            isOneSoundPlayed = !isOneSoundPlayed
                        } else {
                            wordAttemptCount++
                            if (wordAttemptCount < 4)
                                playSoundAnimation(
                                    context = mContext,
                                    soundFileId = R.raw.try_again_message,
                                    onCompleteCallback = ::onTryAgainMessageComplete
                                )
                            else moveToNextWordAndMakeCurrentWrong()
                        }

                        AppLog.e(TAG, "Audio Analyze Response ${JsonUtils.jsonify(response)}")
                    },
                    {
                        binding.isProgressVisible = false
                        Utils.showLongToast(mContext, it.message)
                        wordAttemptCount++
                        if (wordAttemptCount < 4)
                            playSoundAnimation(
                                context = mContext,
                                soundFileId = R.raw.try_again_message,
                                onCompleteCallback = ::onTryAgainMessageComplete
                            )
                        else moveToNextWordAndMakeCurrentWrong()
                    })
        )
    }

    /**
     * Builds the scoring request from the user id (empty when unknown), the current processId and
     * the upload URL. The session id is kept in preferences under game_session_id: it is created
     * when none is stored and reused for later words and later games.
     */
    private fun getSpeechWordMetricRequest(url: String): CarnegieMetricRequest {
        val carnegieMetricRequest = CarnegieMetricRequest()
        carnegieMetricRequest.freadom_id = getUser(mContext)?.id ?: ""
        carnegieMetricRequest.process_id = processId
        carnegieMetricRequest.audio_link = url

        // generating session ID
        var session = Prefs.getPrefsString("game_session_id")
        if (session.isEmpty()) {
            session = Utils.getRandomUUID()
            Prefs.setPrefs("game_session_id", session)
        }
        carnegieMetricRequest.session_id = session
        return carnegieMetricRequest
    }

    /**
     * Handling the accuracy bar
     *
     * @param ppScore Score shown on the accuracy bar
     * @param isReset Whether the accuracy bar has to be reset
     */
    private fun handleAccuracyBar(ppScore: Int, isReset: Boolean) {
        // The bar runs from 0 to 10 with the raw score as progress, so a score of 7 fills 70
        // percent. A reset zeroes both layers and dims both labels. A score above the threshold
        // tints the bar green and brightens the good-job label; any other score tints it red and
        // brightens try-again. The tint is applied only from Lollipop on.
        binding.sbAccuracyBar.max = 10
        if (isReset) {
            binding.sbAccuracyBar.progress = 0
            binding.sbAccuracyBar.secondaryProgress = 0

            binding.tvGoodJob.alpha = 0.7F
            binding.tvTryAgain.alpha = 0.7F
        } else {
            if (ppScore > wordThresholdValue) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    binding.sbAccuracyBar.progressTintList =
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                mContext,
                                R.color.colorGreenVariantFive
                            )
                        )
                }
                binding.tvGoodJob.alpha = 1F
                binding.tvTryAgain.alpha = 0.7F
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    binding.sbAccuracyBar.progressTintList =
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                mContext,
                                R.color.colorRedVariantTwo
                            )
                        )
                }
                binding.tvGoodJob.alpha = 0.7F
                binding.tvTryAgain.alpha = 1F
            }
            binding.sbAccuracyBar.progress = ppScore
        }
    }

    /**
     * Great/Awesome Message Animation Callback
     */
    private fun onGreatAwesomeMessageComplete(mp: MediaPlayer) {
        mediaPlayer = mp
        moveToNextWordAndMakeCurrentRight()
    }

    /**
     * Try Again Message Animation Callback
     */
    private fun onTryAgainMessageComplete(mp: MediaPlayer) {
        // Clearing the link makes the next countdown end fetch a new link, and so a new process
        // id, before the retried take is uploaded.
        gameLinkData = null
        mediaPlayer = mp
        speakWord()
    }

    private fun saveWordRecordingAndScoreAtServer() {

    }

    /**
     * CleverTap Event for Speech Game
     */
    private fun registerCleverTapSpeechGameSubmitWordEvent(finalScore: Int) {
        // Sends one analytics event per scored take with the user level, the stored view id, the
        // mode, the word, the one-based level number and the score.
        val speechGameViewId = Prefs.getPrefsString("view_flow_id")
        val eventParams = HashMap<String, Any>()
        eventParams["child_level"] = getUser(mContext)?.level ?: ""
        eventParams["view_id"] = speechGameViewId
        eventParams["difficulty"] = gameMode
        eventParams["word"] = speechWordDataList[levelCounter][wordsCounter].word.lowercase(Locale.getDefault())
        eventParams["sub_level"] = levelCounter + 1
        eventParams["word_accuracy"] = finalScore
        sendCleverTapEvent("speech_game_submit_word", eventParams)
    }

    /**
     * Phone call listener that stops audio playback during incoming and
     * outgoing calls
     */
    inner class PhoneCallListener : PhoneStateListener() {
        /**
         * Set while a call is off the hook and cleared when the line goes idle. It only affects
         * logging.
         */
        private var isPhoneCalling = false

        /**
         * Ringing or an active call stops playback. Recording and the countdown keep running.
         */
        override fun onCallStateChanged(state: Int, incomingNumber: String) {
            if (TelephonyManager.CALL_STATE_RINGING == state) {
                AppLog.i(TAG, "RINGING, number: $incomingNumber")
                stopMediaPlayer()
            }
            if (TelephonyManager.CALL_STATE_OFFHOOK == state) {
                AppLog.i(TAG, "OFFHOOK")
                isPhoneCalling = true
                stopMediaPlayer()
            }
            if (TelephonyManager.CALL_STATE_IDLE == state) {
                AppLog.i(TAG, "IDLE")
                if (isPhoneCalling) {
                    AppLog.i(TAG, "restart app")
                    isPhoneCalling = false
                }
            }
        }
    }
}
