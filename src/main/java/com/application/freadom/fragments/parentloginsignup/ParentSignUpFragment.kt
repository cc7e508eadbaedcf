/*
 * isEditAction is read once from the arguments and splits the screen into two modes that share one
 * submit button. In edit mode the name field is prefilled from the stored user. The click then
 * validates the name, sends an update and, on success, saves the returned user and finishes the
 * whole activity. Otherwise the name field is hidden and the click only opens the phone step.
 */
package com.application.freadom.fragments.parentloginsignup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import com.application.freadom.R
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.modals.request.ParentSignUpRequest
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.onboarding.UserViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The parent's details (3002). With "edit_action" "action_edit" (parent profile) the parent's name
 * is changed on the server and in the database and the screen closes; after a child added while
 * signed out, the parent goes on to sign up with the phone number (3004), where the pending child
 * is linked to the new account.
 */
class ParentSignUpFragment : BaseFragment(), View.OnClickListener {

    companion object {
        fun newInstance(args: Bundle?): ParentSignUpFragment {
            val fragment = ParentSignUpFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var userViewModel: UserViewModel
    private lateinit var etParentName: EditText
    /**
     * Stays false unless edit_action is exactly "action_edit"; missing arguments also give false.
     */
    private var isEditAction = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_parent_sign_up, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        userViewModel = ViewModelProvider(this)[UserViewModel::class.java]
        isEditAction = arguments?.getString("edit_action") == "action_edit"
        etParentName = view.findViewById(R.id.et_parent_name)
        view.findViewById<View>(R.id.btn_parent_submit).setOnClickListener(this)
        if (isEditAction) {
            // Looks up the user by the id saved under "userId". If no user or no name is found,
            // the ?. passes null and the field stays empty.
            etParentName.setText(userViewModel.getUserDetails(Prefs.getPrefsString("userId"))?.name)
        } else {
            // Outside edit mode the field is hidden, and onClick never reads it.
            etParentName.visibility = View.GONE
        }
    }

    override fun onClick(v: View) {
        if (!isEditAction) {
            // Opens the phone sign-up step with no arguments and skips all validation.
            openFragment(3004, null)
            return
        }
        // The name is trimmed, so a name of only spaces counts as empty and shows the error.
        val name = etParentName.text.toString().trim()
        if (name.isEmpty()) {
            etParentName.error = getString(R.string.name_empty)
            return
        }
        // The request carries only the name; its other fields keep whatever defaults
        // ParentSignUpRequest has.
        val request = ParentSignUpRequest()
        request.name = name
        Utils.showLoader(activity, getString(R.string.loading))
        compositeDisposable.add(
            userViewModel.requestUpdateParentDetail(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Utils.hideLoader()
                    // Stores the user the server returns in the local database before closing.
                    userViewModel.updateUser(it)
                    // Finishes the host activity rather than popping this fragment, which closes
                    // the whole profile flow.
                    requireActivity().finish()
                }, {
                    Utils.hideLoader()
                    // On failure the screen stays open with the typed name, and only a general
                    // error is shown.
                    Utils.showSnackBarTop(requireActivity(), getString(R.string.error_general))
                })
        )
    }
}
