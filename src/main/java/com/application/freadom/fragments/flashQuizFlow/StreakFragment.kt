/*
 * Shows the result screen after a quiz answer and keeps the selected child's streak in step with
 * it. The screen reads its arguments, loads the selected child's user record and chooses one of
 * four panels and a background from the streak status, the answer's correctness and whether the
 * content is from an earlier day. Reward and penalty cases write the new streak count back through
 * the view model. A smiley rating bar sends the chosen rating to the server and logs an analytics
 * event, and the leaderboard and home buttons leave the screen.
 */
package com.application.freadom.fragments.flashQuizFlow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.application.freadom.R
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.extensions.playSoundAnimation
import com.application.freadom.extensions.startHapticAnimation
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.listeners.AlertDialogResponseListener
import com.application.freadom.modals.request.RateContentRequest
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Prefs.getPrefsString
import com.application.freadom.utils.Prefs.setPrefs
import com.application.freadom.utils.Utils.getCurrentTimeInUtcFormat
import com.application.freadom.utils.Utils.getTime
import com.application.freadom.utils.Utils.isNotEmpty
import com.application.freadom.viewmodels.onboarding.UserViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.fragment_streak.*

class StreakFragment : BaseFragment(), View.OnClickListener {

    // Log tag for the debug lines in setCommitmentStatus; updateUi logs under the literal "TAG"
    // instead.
    private val TAG = "StreakFragment"
    private var data: Bundle? = null
    // Selects the branch in updateUi. Only "correct", "incorrect" and "missed" change the panels;
    // any other value leaves the layout's default visibility.
    private var streakStatusType: String? = null
    private var isCurrentAnsCorrect = false
    private var fromMcq = false
    private var userViewModel: UserViewModel? = null
    private var userDetails: User? = null
    // Raw timestamp of the last streak change, compared by calendar day with today in updateUi.
    private var streakStatusUpdateTime: String? = ""
    // Date of the content. When empty, isOldFread is false, so the today rules apply.
    private var freadDate: String? = ""
    private var requestedFrom: Int? = null
    private var freadId: String? = ""
    private var newsSource: String? = ""
    // Set only by the rating bar listener, which assigns it before updateRating and the analytics
    // event read it.
    private lateinit var rating: String

    companion object {
        /**
         * Callers must pass a bundle here, because extractData dereferences arguments with !! and
         * throws when they are missing.
         */
        fun newInstance(args: Bundle?): StreakFragment {
            val fragment = StreakFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_streak, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs the haptic effect on every view creation, before any data is read.
        startHapticAnimation(requireContext())
        // Must run before initComponents, since updateUi branches on the fields filled here.
        extractData()
        initComponents()
    }

    override fun onClick(view: View?) {
        when (view) {
            iv_cancel -> navigateBack()
            ll_leaderBoard -> {
                startHapticAnimation(requireContext())
                registerEventForStreaksLeaderBoardOpenCleverTap()
                // Passes a fixed screen id with no arguments to the base class navigation.
                openFragment(9002, null)
            }
            ll_home -> {
                startHapticAnimation(requireContext())
                finishActivity()
            }
        }
    }

    private fun extractData() {
        data = arguments
        streakStatusType = data!!.getString("arg1")
        isCurrentAnsCorrect = data!!.getBoolean("arg2")
        fromMcq = data!!.getBoolean("arg3")
        streakStatusUpdateTime = data!!.getString("arg4")
        freadDate = data!!.getString("arg5", "")
        // Defaults to 0 when the caller leaves it out; freadDate likewise falls back to an empty
        // string.
        requestedFrom = data!!.getInt("requested_from", 0)
        freadId = data?.getString("arg6")
        newsSource = data?.getString("arg7")
    }

    private fun initComponents() {
        userViewModel = ViewModelProvider(this).get(UserViewModel::class.java)
        iv_cancel.setOnClickListener(this)
        ll_leaderBoard.setOnClickListener(this)
        ll_home.setOnClickListener(this)

        // Loads userDetails as a side effect, so it must come before updateUi and the showFeedback
        // check below, which read that field.
        setCommitmentStatus()
        updateUi()

        // Both dialog answers clear the flag and save the user, so the dialog opens at most once
        // until showFeedback is set true again.
        if (userDetails?.showFeedback == true) {
            openRatingFlow(object : AlertDialogResponseListener {
                override fun onYesButtonClicked() {
                    userDetails?.showFeedback = false
                    userViewModel?.saveUser(userDetails, false)
                }

                override fun onNoButtonClicked() {
                    userDetails?.showFeedback = false
                    userViewModel?.saveUser(userDetails, false)
                }
            })
        }
    }

    private fun updateUi() {
        // Reduces the current UTC timestamp and the stored streak time to the yyyy-MM-dd pattern,
        // so they compare as plain strings by day.
        var currentDate: String? = getTime(getCurrentTimeInUtcFormat(), "yyyy-MM-dd'T'HH:mm:ss'Z'", "yyyy-MM-dd")
        var streakDate = getTime(streakStatusUpdateTime, "yyyy-MM-dd' 'HH:mm:ss.SSSSSSZ", "yyyy-MM-dd")
        AppLog.i("TAG", "Curent date: $currentDate")
        AppLog.i("TAG", "streakStatusUpdateTime date: $streakDate")
        AppLog.i("TAG", "Fread date: $freadDate")
        when (streakStatusType) {
            "correct" -> {
                if (fromMcq) {
                    // An answer to earlier-day content skips the streak bump and shows the
                    // older-content message instead.
                    if (isOldFread(currentDate)) {
                        showOldFreadStreak()
                    } else {
                        rl_parent.setBackgroundResource(R.drawable.img_streak_bg_orange)
                        showThisView(ll_streak_won)
                        showUserStreakPoints(1) //because of correct answer increment streak by one
                    }

                } else {
                    rl_parent.setBackgroundResource(R.drawable.img_streak_bg_orange)
                    showThisView(ll_streak_won)
                    showUserStreakPoints(1) //because of correct answer increment streak by 1
                }
            }

            "incorrect" -> {
                if (isOldFread(currentDate)) {
                    showOldFreadStreak()
                } else {
                    if (isCurrentAnsCorrect) {
                        rl_parent.setBackgroundResource(R.drawable.img_streak_bg_blue)
                        showThisView(ll_correct_ans)
                        // The text depends on whether the streak timestamp falls on today's date
                        // string. A different day gives the all-correct text, and the same day
                        // gives the at-least-one-incorrect text.
                        if (!streakDate.equals(currentDate)) {
                            tv_correct_ans_text.text = getString(R.string.message_all_correct_today)
                        } else {
                            tv_correct_ans_text.text = getString(R.string.message_atleast_one_incorrect_today)
                        }
                    } else {
                        rl_parent.setBackgroundResource(R.drawable.img_streak_bg_black)
                        // getUserStreaks returns -1 when no user record exists. In that case the
                        // count is not added to the message.
                        val count = getUserStreaks()
                        var message = getString(R.string.message_incorrect_ans)
                        if (count != -1) {
                            message = "$message $count"
                        }
                        tv_fread_count_incorrect.text = message
                        tv_fread_message_incorrect.text = getString(R.string.message_incorrect_ans_description)
                        showThisView(ll_incorrect_ans)
                    }
                }
            }

            "missed" -> {
                if (fromMcq) {
                    if (isOldFread(currentDate)) {
                        showOldFreadStreak()
                    } else {
                        rl_parent.setBackgroundResource(R.drawable.img_streak_bg_blue)
                        tv_correct_ans_text.text = getString(R.string.message_all_correct_today)
                        showThisView(ll_correct_ans)
                    }
                } else {
                    rl_parent.setBackgroundResource(R.drawable.img_streak_bg_black)
                    showThisView(ll_missed_streak)
                    // Takes two days off the streak. With a stored streak of 5 the result is 3,
                    // and a streak of 1 or less becomes 0.
                    showUserStreakPoints(-2)
                }
            }
        }
        // Rebinds the rating listener after every panel choice, whichever branch ran.
        initSmileyRatingBar()
    }

    private fun initSmileyRatingBar() {
        // The bar value maps to an inverted rating string: 1 gives "3", 2 gives "2", and 3 or any
        // other value gives "1". Each change sends a new request and a new event.
        ratingBar.setValueSetListener {
            when (it) {
                1 -> {
                    rating = "3"
                    playSoundAnimation(requireContext(), R.raw.good_face_sound)
                }
                2 -> {
                    rating = "2"
                    playSoundAnimation(requireContext(), R.raw.great_face_sound)
                }
                3 -> {
                    rating = "1"
                    playSoundAnimation(requireContext(), R.raw.bad_face_sound)
                }
                else -> {
                    rating = "1"
                    playSoundAnimation(requireContext(), R.raw.bad_face_sound)
                }
            }
            updateRating()
            shareRatingClevertapEvent()
        }
    }

    private fun shareRatingClevertapEvent() {
        // Missing user, content id and source values are sent as empty strings so every key is
        // always present.
        val viewId = Prefs.getPrefsString("view_flow_id")

        val eventMap = HashMap<String, String>()

        val childId = userDetails?.id ?: ""
        eventMap["child_id"] = childId
        eventMap["rating"] = rating
        eventMap["contentId"] = freadId ?: ""
        eventMap["view_id"] = viewId
        eventMap["Content Type"] = "Story"
        eventMap["content_source"] = newsSource ?: ""
        val childLevel = userDetails?.gradeLevel ?: ""
        eventMap["child_level"] = childLevel
        eventMap["source_page"] = "Story Completed page"
        sendCleverTapEvent("share_rating", eventMap)
    }

    private fun updateRating() {
        // The spinner is hidden on both success and error, so a failed request does not leave it
        // showing.
        pgProgress.visibility = View.VISIBLE
        // The subscription goes into the base class disposable container. The request runs on the
        // io scheduler and its result is handled on the main thread.
        compositeDisposable.add(userViewModel?.rateStory(getRatingRequest())!!
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // handle response
                pgProgress.visibility = View.GONE
            }, {
                // for error section
                pgProgress.visibility = View.GONE
                handleError(it)
            }))
    }

    private fun getRatingRequest(): RateContentRequest {
        return RateContentRequest(freadId, "news", rating)
    }

    private fun setCommitmentStatus() {
        val selectedChildId = Prefs.getPrefsString("selectedChildId")
        // Reads the selected child id from preferences again instead of using selectedChildId
        // above.
        userDetails = userViewModel!!.getUserDetails(getPrefsString("selectedChildId"))
        AppLog.d(TAG, JsonUtils.jsonify(userDetails))
        AppLog.d(TAG, userDetails?.commitmentTaken.toString())
        // The preference is stored per child by appending the child id to the key. It is true only
        // when a user exists and has not taken the commitment. A missing user stores false.
        if (userDetails != null && !userDetails!!.commitmentTaken) {
            AppLog.d(TAG, JsonUtils.jsonify(userDetails).toString() + " truee")
            AppLog.d(TAG, "Inside commitment true")
            setPrefs("shouldShowCommitmentFlow" + selectedChildId, true)
        } else {
            AppLog.d(TAG, JsonUtils.jsonify(userDetails).toString() + " falsee")
            AppLog.d(TAG, "Inside commitment false")
            setPrefs("shouldShowCommitmentFlow" + selectedChildId, false)
        }
    }


    private fun showOldFreadStreak() {
        // For earlier-day content the streak is never changed. Only the message and background
        // follow the answer.
        if (isCurrentAnsCorrect) {
            showThisView(ll_correct_ans)
            rl_parent.setBackgroundResource(R.drawable.img_streak_bg_blue)
            tv_correct_ans_text.text = getString(R.string.older_freads_correct_ans)
        } else {
            showThisView(ll_incorrect_ans)
            rl_parent.setBackgroundResource(R.drawable.img_streak_bg_black)
            // Hides the count line that the current-day incorrect case fills in.
            tv_fread_count_incorrect.visibility = View.GONE
            tv_fread_message_incorrect.text = getString(R.string.older_freads_incorrect_ans)
        }
    }

    // True only when a content date was given and it differs from today's yyyy-MM-dd string.
    private fun isOldFread(currentDate: String?) = isNotEmpty(freadDate)
            && !freadDate.equals(currentDate)

    //here we get user streaks from DB and update it
    private fun showUserStreakPoints(streakToBeManipulated: Int) {
        // A missing user yields -1, so the correct case stores 0 (-1 + 1) and the missed case
        // stores 0 through the at-most-1 rule.
        val userStreaks = getUserStreaks()
        var newStreakValue = if (streakToBeManipulated < 0) {  // for missed streak
            if (userStreaks != null && userStreaks <= 1) { // for missed streak and current streak of at most 1
                0
            } else {
                // This runs only for streaks of 2 or more, so subtracting 2 cannot go below 0.
                userStreaks!! + streakToBeManipulated
            }
        } else { // for correct streak
            userStreaks!! + streakToBeManipulated // increment streak
        }

        AppLog.i("current streak", newStreakValue.toString())

        tv_count.text = newStreakValue.toString()
        // Filled on every call, including the increment case where the missed panel is hidden.
        tvMissedText.text = "Looks like you missed a day. We have reduced your streak days to $newStreakValue."
        // update streak to current value in DB
        setUserStreaks(newStreakValue)

    }

    private fun setUserStreaks(streaks: Int) {
        // Negative values are dropped without writing. showUserStreakPoints cannot produce one by
        // the arithmetic above.
        if (streaks < 0) return
        // Reads the child's record again rather than using userDetails, so the streak is written
        // onto the stored record as it is now.
        val userDetails = ViewModelProvider(this).get(UserViewModel::class.java)
        val userDetailsChild = userDetails.getUserDetails(getPrefsString("selectedChildId"))
        if (userDetailsChild != null) {
            userDetailsChild.streak = streaks
            userDetails.updateUser(userDetailsChild)
        }
    }

    private fun getUserStreaks(): Int? {
        val userDetails = ViewModelProvider(this).get(UserViewModel::class.java)
        val userDetailsChild = userDetails.getUserDetails(getPrefsString("selectedChildId"))
        // The function is declared nullable but never returns null. A missing user or streak gives
        // -1.
        return userDetailsChild?.streak ?: -1
    }

    // Hides all four panels first so that exactly one of them is visible after each call.
    private fun showThisView(viewToShow: View) {
        ll_streak_won.visibility = View.GONE
        ll_correct_ans.visibility = View.GONE
        ll_incorrect_ans.visibility = View.GONE
        ll_missed_streak.visibility = View.GONE
        viewToShow.visibility = View.VISIBLE
    }

    private fun registerEventForStreaksLeaderBoardOpenCleverTap() {
        val eventMap = HashMap<String, String>()
        // Uses the selected child id from preferences rather than the loaded user's id.
        eventMap["child_id"] = getPrefsString("selectedChildId")
        eventMap["source_page_id"] = "Streak page"
        sendCleverTapEvent("View_Leaderboardstreaks", eventMap)


    }
}
