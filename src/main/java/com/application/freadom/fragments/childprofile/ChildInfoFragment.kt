package com.application.freadom.fragments.childprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.application.freadom.R
import com.application.freadom.activities.BaseActivity
import com.application.freadom.activities.NewMainActivity
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.databinding.FragmentChildInfoBinding
import com.application.freadom.extensions.getUser
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.ImageUtils
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.home.MainViewModel
import com.application.freadom.viewmodels.onboarding.UserViewModel

class ChildInfoFragment : BaseFragment(), ChildInfoHandler {

    /**
     * Set only by the child observer and stays null until it emits a non-null child.
     */
    private var user: User? = null
    /**
     * Assigned in onCreateView, so initComponents in onViewCreated can bind the handler to it.
     */
    private lateinit var binding: FragmentChildInfoBinding
    private lateinit var userViewModel: UserViewModel
    private lateinit var mainViewModel: MainViewModel

    companion object {
        // TAG for logging
        private val TAG = ChildInfoFragment::class.simpleName

        // creating new instance of Child Info fragment
        fun newInstance(args: Bundle?): ChildInfoFragment {
            // creating object of Child Info fragment
            val fragment = ChildInfoFragment()
            // passing arguments to the fragment
            fragment.arguments = args
            return fragment
        }
    }

    // inflating the layout for this fragment
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // inflating fragment layout using data binding
        binding = FragmentChildInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    // callback after view created
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // super call
        super.onViewCreated(view, savedInstanceState)
        // loading UI components
        initComponents()
    }

    // refreshing child details whenever the fragment resumes
    override fun onResume() {
        super.onResume()
        AppLog.e(TAG, "on Resume")
        // getting saved user details
        val user: User? = getUser(requireContext())
        if (user != null)
            // setting up user data to UI
            updateChildProfileUI(user)
    }

    // callback method when user click's edit child info
    override fun editChildInfo() {
        val bundle = Bundle()
        // When no child has been observed, arg1 is left out and only arg_code is sent.
        if (user != null) bundle.putString("arg1", JsonUtils.jsonify(user!!))
        bundle.putInt("arg_code", 3011)
        (requireActivity() as BaseActivity).moveToLoginSignUpActivity(bundle, false)
    }

    // callback method when user click's add school code
    override fun addSchoolCode() {
        // Does nothing when no child has been observed yet.
        user?.apply {
            // A null or empty code opens the child profile screen to add one; any other value only
            // shows a toast.
            if (schoolCode.isNullOrEmpty()) {
                val bundle = Bundle()
                bundle.putBoolean("arg1", true)
                bundle.putString("arg2", "addSchoolCode")
                bundle.putInt("arg_code", 1402)
                (activity as BaseActivity).moveToChildProfileActivity(bundle, false)
            } else
                Utils.showToast(requireContext(), "School Code is already Linked!")
        }
    }

    // initializing UI components
    private fun initComponents() {
        // initializing user view model
        userViewModel = ViewModelProvider(activity as NewMainActivity)[UserViewModel::class.java]
        // initializing main view model
        mainViewModel = ViewModelProvider(activity as NewMainActivity)[MainViewModel::class.java]
        // setting up click event handler
        binding.handler = this
        // setting up observer for selected childrens
        observerSelectedChild()
    }

    /**
     * Observer to keep track of changes to the child Whenever a change is made, the
     * updated child is updated to UI
     */
    private fun observerSelectedChild() {
        // Observed with the view's lifecycle, so updates stop once the view is destroyed. Null
        // emissions are ignored and the field keeps the last child, which the edit and school code
        // callbacks then use.
        mainViewModel.childDetailUpdatedLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                user = it
                updateChildProfileUI(user!!)
            }
        }
    }

    // updating child details to UI
    private fun updateChildProfileUI(user: User) {
        // setting up user data to UI
        binding.tvChildName.text = user.name
        // Both a null and an empty age show the hint instead of the formatted age.
        if (user.age.isNullOrEmpty())
            binding.tvChildAge.text = getString(R.string.enter_age_hint_message)
        else
            binding.tvChildAge.text = getString(R.string.text_child_age, user.age)
        binding.tvChildGrade.text = user.gradeLevel
        binding.tvSchoolCode.text = user.school
        // Exactly one of the code text and the add row is visible. An empty school shows the add
        // row.
        if (user.school.isNotEmpty()) {
            binding.tvSchoolCode.visibility = View.VISIBLE
            binding.rlAddSchoolCode.visibility = View.GONE
        } else {
            binding.tvSchoolCode.visibility = View.GONE
            binding.rlAddSchoolCode.visibility = View.VISIBLE
        }
        // An empty image path skips the loader and shows the placeholder directly. The same
        // placeholder is also handed to the loader.
        if (user.image.isNotEmpty()) {
            ImageUtils.loadImageWithoutAnimation(
                requireContext(),
                user.image,
                R.drawable.ic_dummy_child_pic,
                binding.ivChildProfilePhoto
            )
        } else
            binding.ivChildProfilePhoto.setImageResource(R.drawable.ic_dummy_child_pic)
    }
}
