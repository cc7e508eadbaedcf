/*
 * Hosts the login and sign-up screens and completes a sign-up by registering a child kept on the
 * device from before the parent had an account. Fragments call
 * completeSignUpWithLinkingPendingChild after the parent signs up. It chains the child sign-up
 * request, an optional school-section link, then local clean-up and the move home. Its own
 * disposable container is cleared in onDestroy, so a request still running when the screen closes
 * no longer calls back into it.
 */
package com.application.freadom.activities

import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.application.freadom.R
import com.application.freadom.modals.request.ChildSignUpRequest
import com.application.freadom.modals.request.SchoolCodeLinkRequest
import com.application.freadom.modals.response.school.SchoolClassDetail
import com.application.freadom.modals.response.school.SchoolDetail
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.onboarding.UserViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Host of the login, sign-up and onboarding screens; opens the screen named by "arg_code"
 * (3004, login, by default).
 */
class LoginSignUpActivity : BaseFragmentActivity() {

    private lateinit var userViewModel: UserViewModel
    private val compositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_fragment_container)
        userViewModel = ViewModelProvider(this)[UserViewModel::class.java]
        fragReqCode = intent.extras?.getInt("arg_code", 3004) ?: 3004
        if (savedInstanceState == null) onFragmentSelected(fragReqCode, intent.extras ?: Bundle())
    }

    override fun onDestroy() {
        compositeDisposable.clear()
        super.onDestroy()
    }

    /**
     * Color.parseColor throws IllegalArgumentException for a string it cannot read, such as one
     * without the leading '#'.
     */
    fun updateStatusBarColor(color: String) {
        window.statusBarColor = Color.parseColor(color)
    }

    /**
     * The signed-in parent goes home; this screen is closed.
     */
    fun goToHomeMain() {
        moveToMainActivity(null, true)
    }

    /**
     * After the parent's sign-up: the pending child kept on the device is added to the account,
     * in the school-code flow linked to the chosen section ("arg1" school, "arg2" section,
     * "arg3" flag), selected, and the parent goes home.
     */
    fun completeSignUpWithLinkingPendingChild(data: Bundle) {
        // Without a pending child there is nothing to register, so the parent goes home at once.
        val pendingChild = userViewModel.pendingChild ?: return goToHomeMain()
        val request = ChildSignUpRequest()
        request.name = pendingChild.name
        request.gradeId = pendingChild.grade?.gradeId
        // Read from the stored "userId", so the parent's sign-up has to store it before this runs.
        request.parentId = Prefs.getPrefsString("userId")
        Utils.showLoader(this, getString(R.string.loading))
        compositeDisposable.add(
            userViewModel.requestChildSignUp(request)
                .flatMap {
                    if (data.getBoolean("arg3")) {
                        val linkRequest = SchoolCodeLinkRequest()
                        // The school and section arrive as JSON strings; if objectify yields null,
                        // that id stays null in the request.
                        linkRequest.school = JsonUtils.objectify(data.getString("arg1"), SchoolDetail::class.java)?.id
                        linkRequest.school_class = JsonUtils.objectify(data.getString("arg2"), SchoolClassDetail::class.java)?.id
                        userViewModel.schoolCodeLinked(linkRequest)
                    } else Single.just(it)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Utils.hideLoader()
                    // The pending child is removed only on success, so after an error it stays
                    // stored and a later call can try again.
                    userViewModel.deletePendingChild()
                    // Selects the child named by "newSelectedChildId", the same key
                    // NewMainActivity.updateSelectedChild reads to pick a child.
                    userViewModel.updateSelectedChild(Prefs.getPrefsString("newSelectedChildId"), false)
                    goToHomeMain()
                }, {
                    // On failure the parent stays on this screen, with the error shown at the top.
                    Utils.hideLoader()
                    Utils.showSnackBarTop(this, getString(R.string.error_general))
                })
        )
    }
}
