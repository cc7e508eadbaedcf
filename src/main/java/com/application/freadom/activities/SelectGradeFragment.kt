/*
 * An onboarding step where the user picks a grade, from a list passed in as JSON or fetched
 * through UserViewModel. Setup waits for the first global layout, then shows either a centred
 * slider or, for the "addSchoolCode" and "updateSchoolCode" types, a plain vertical list. On
 * continue it writes the chosen grade into the child details and opens fragment 1017. In the
 * school-code flow it first fetches the school's class list and opens 1024 with more arguments.
 * Argument keys are numbered differently going in and going out.
 */
package com.application.freadom.activities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.application.freadom.R
import com.application.freadom.adapters.splashandonboard.GradeAdapter
import com.application.freadom.adapters.splashandonboard.NewGradeAdapter
import com.application.freadom.controller.database.entity.home.GradeDetail
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.databinding.FragmentSelectGradeBinding
import com.application.freadom.extensions.startHapticAnimation
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.fragments.splashandonboard.SliderLayoutManager
import com.application.freadom.listeners.BaseButtonHandler
import com.application.freadom.modals.response.school.SchoolDetail
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.onboarding.UserViewModel
import com.google.gson.reflect.TypeToken
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SelectGradeFragment : BaseFragment(), BaseButtonHandler {

    companion object {
        fun newInstance(args: Bundle?): SelectGradeFragment {
            val fragment = SelectGradeFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var userViewModel: UserViewModel
    private lateinit var gradeAdapter: GradeAdapter
    private lateinit var newGradeAdapter: NewGradeAdapter
    private var gradeList: List<GradeDetail> = emptyList()
    /**
     * Stays null until the preselection in initComponents or a selection callback sets it;
     * onContinueButtonClick refuses to go on while it is null.
     */
    private var selectedGrade: GradeDetail? = null
    /**
     * Comes from argument "arg2" when present, otherwise it is created empty when Continue is
     * pressed.
     */
    private lateinit var childDetails: User
    lateinit var binding: FragmentSelectGradeBinding
    private lateinit var schoolDetail: SchoolDetail
    private var isSchoolCodeFlow = false
    private lateinit var schoolCodeType: String
    private var isFromSpeechOlympiad = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSelectGradeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The status bar colour changes only when the host is LoginSignUpActivity.
        if (activity is LoginSignUpActivity) {
            (activity as LoginSignUpActivity).updateStatusBarColor("#1a0640")
        }
        extractArguments()
        // initComponents runs from here, after layout, not directly in onViewCreated.
        configViewHeightOfRecyclerView(view)
    }

    override fun onContinueButtonClick() {
        requireContext().startHapticAnimation()
        if (selectedGrade == null) {
            Utils.showToast(context, "Please select Grade")
            return
        }
        cleverTapEventRegister("onboarding_selectgrade")
        facebookEventRegister("onboarding_selectgrade")
        firebaseEventRegister("onboarding_selectgrade")
        // No "arg2" was passed, so a fresh User carries the grade forward.
        if (!::childDetails.isInitialized) {
            childDetails = User()
        }
        childDetails.grade = selectedGrade
        val args = Bundle().apply {
            // The next screen gets the whole child, with the grade now set, as JSON under "arg1".
            putString("arg1", JsonUtils.jsonify(childDetails))
        }
        if (isSchoolCodeFlow) {
            requestSchoolClassList(args)
        } else {
            openFragment(1017, args)
        }
    }

    private fun requestSchoolClassList(data: Bundle) {
        compositeDisposable.add(
            userViewModel.fetchSchoolClassList(
                schoolDetail.id, childDetails.grade.gradeId
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // The loader shows on subscribe and is hidden in both the success and the
                    // error branch.
                    Utils.showLoader(requireContext(), getString(R.string.loading))
                }
                .subscribe({ it ->
                    Utils.hideLoader()
                    // Output keys: "arg2" school, "arg3" flow flag, "arg4" class-list JSON, "arg5"
                    // code type, "arg6" olympiad flag. On input, school is "arg3" and the flag is
                    // "arg4".
                    data.putString("arg2", JsonUtils.jsonify(schoolDetail))
                    data.putBoolean("arg3", isSchoolCodeFlow)
                    data.putString("arg4", JsonUtils.jsonify(it))
                    if (::schoolCodeType.isInitialized) {
                        // An empty code type is left out of the bundle instead of being passed as
                        // "".
                        if (schoolCodeType.isNotEmpty()) {
                            data.putString("arg5", schoolCodeType)
                        }
                    }
                    data.putBoolean("arg6", isFromSpeechOlympiad)
                    openFragment(1024, data)
                }, {
                    Utils.hideLoader()
                    handleError(it)
                })
        )
    }

    private fun extractArguments() {
        requireArguments().let { args ->
            if (Utils.isNotEmpty(args.getString("arg1"))) {
                // "arg1" is a JSON array of grades; if it is blank, gradeList stays empty and
                // initComponents fetches the grades.
                gradeList = JsonUtils.arrayObjectify(
                    args.getString("arg1")!!,
                    object : TypeToken<List<GradeDetail?>?>() {}.type
                ) as List<GradeDetail>
            }
            if (args.getString("arg2") != null) {
                childDetails = JsonUtils.objectify(
                    args.getString("arg2")!!,
                    User::class.java
                ) as User
            }
            if (args.getString("arg3") != null) {
                schoolDetail = JsonUtils.objectify(
                    args.getString("arg3")!!,
                    SchoolDetail::class.java
                ) as SchoolDetail
            }
            // getBoolean gives false for absent keys, so both flags default to off.
            isSchoolCodeFlow = args.getBoolean("arg4")
            // An absent type becomes "", so initComponents falls through to the slider adapters.
            schoolCodeType = args.getString("arg5") ?: ""
            isFromSpeechOlympiad = args.getBoolean("arg6")
        }
    }

    fun initComponents() {
        // The view model is scoped to this fragment.
        userViewModel = ViewModelProvider(this).get(
            UserViewModel::class.java
        )
        binding.apply {
            handler = this@SelectGradeFragment
            if (::schoolCodeType.isInitialized) {
                when (schoolCodeType) {
                    "addSchoolCode" -> setNewGradeAdapter()
                    "updateSchoolCode" -> setNewGradeAdapter()
                    else -> initAdapters()
                }
            } else {
                initAdapters()
            }
            // With no grades passed in, the subscription is made before the request is issued.
            if (gradeList.isEmpty()) {
                observeGradeList()
                Utils.showLoader(activity, getString(R.string.loading))
                userViewModel.requestGradesList()
            } else {
                updateGradeList(gradeList)
                // Centres and preselects the middle item: with 7 grades, 7 / 2 = 3, the fourth
                // grade; with 6, index 3 as well.
                binding.rvGrade.scrollToPosition(gradeList.size / 2)
                selectedGrade = gradeList[gradeList.size / 2]
            }
        }
    }

    private fun configViewHeightOfRecyclerView(view: View) {
        val vto = view.viewTreeObserver
        // Set up the list once the view has been laid out
        vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Global layout fires on every layout pass. Removing the listener first means
                // initComponents, and its adapter and view-model setup, runs only once.
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                initComponents()
            }
        })
    }

    private fun initAdapters() {
        binding.rvGrade.layoutManager = SliderLayoutManager(requireContext()).apply {
            callback = object : SliderLayoutManager.OnItemSelectedListener {
                override fun onItemSelected(layoutPosition: Int) {
                    requireContext().startHapticAnimation()
                    // The bounds check stops a position beyond the loaded list from indexing into
                    // it.
                    if (gradeList.isNotEmpty() && layoutPosition < gradeList.size) {
                        AppLog.d("Selected Grade", gradeList[layoutPosition].gradeName)
                        selectedGrade = gradeList[layoutPosition]
                    }
                }
            }
        }
        gradeAdapter = GradeAdapter(requireContext()).apply {
            callback = object : GradeAdapter.Callback {
                override fun onItemClicked(view: View) {
                    // A tap only scrolls the list; it does not set selectedGrade itself.
                    binding.rvGrade.smoothScrollToPosition(binding.rvGrade.getChildLayoutPosition(view))
                }
            }
        }
        binding.rvGrade.adapter = gradeAdapter
    }

    private fun setNewGradeAdapter() {
        // The slider indicator is hidden because the vertical list shows selection through each
        // grade's isGradeSelected flag.
        binding.ivSlider.visibility = View.GONE
        binding.rvGrade.layoutManager = LinearLayoutManager(requireContext())
        newGradeAdapter = NewGradeAdapter { gradePosition ->
            onGradeSelected(gradePosition)
        }
        binding.rvGrade.adapter = newGradeAdapter
        // Receives the list as it is now; grades fetched later arrive through updateGradeList.
        newGradeAdapter.getGradeList(gradeList)
    }

    fun onGradeSelected(position: Int) {
        // Single selection: every flag is cleared, only the tapped grade is marked, and the whole
        // adapter redraws.
        gradeList.forEach {
            it.isGradeSelected = false
        }
        gradeList[position].isGradeSelected = true
        newGradeAdapter.notifyDataSetChanged()
        selectedGrade = gradeList[position]
    }

    private fun observeGradeList() {
        compositeDisposable.add(
            userViewModel.gradeList.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::updateGradeList, this::handleError)
        )
    }

    /**
     * Only the adapters that initComponents created get the new list; the field is replaced so
     * selection callbacks index into the same data.
     */
    private fun updateGradeList(gradeList: List<GradeDetail>) {
        this.gradeList = gradeList
        if (::gradeAdapter.isInitialized) {
            gradeAdapter.updateList(gradeList)
        }
        if (::newGradeAdapter.isInitialized) {
            newGradeAdapter.getGradeList(gradeList)
        }
    }

    private fun cleverTapEventRegister(eventName: String) {
        val clParams = HashMap<String, Any>()
        clParams["device_id"] = Utils.getDeviceId(requireContext())
        // Continue calls this only after the null check, so the "" fallback applies only to other
        // callers. The Firebase and Facebook helpers below send the same device id and grade pair.
        clParams["grade"] = selectedGrade?.gradeName ?: ""
        sendCleverTapEvent(eventName, clParams)
    }

    private fun firebaseEventRegister(eventName: String) {
        val param = Bundle()
        param.putString("device_id", Utils.getDeviceId(requireActivity()))
        param.putString("grade", selectedGrade?.gradeName ?: "")
        sendFirebaseEvent(eventName, param)
    }

    private fun facebookEventRegister(eventName: String) {
        val param = Bundle()
        param.putString("device_id", Utils.getDeviceId(requireActivity()))
        param.putString("grade", selectedGrade?.gradeName ?: "")
        sendFacebookEvent(eventName, param)
    }

}
