/*
 * A bottom sheet that blurs the host activity and offers close, purchase and link-school-code
 * actions. newInstance attaches the optional arguments. initComponents makes this fragment the
 * layout's click handler, so taps reach onClose, onPurchaseClicked and onLinkSchoolCodeClicked.
 * Each action goes through onDismissBottomSheet, which removes the blur before dismissing. The
 * purchase and school-code actions then open another screen through BaseActivity, passing an
 * integer under "arg_code", so the host must be a BaseActivity.
 */
package com.application.freadom.utils

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.application.freadom.activities.BaseActivity
import com.application.freadom.databinding.LayoutFreeBlockerStateBinding
import com.application.freadom.extensions.removeBackgroundBlurr
import com.application.freadom.extensions.setBackgroundBlurr
import com.application.freadom.extensions.startHapticAnimation
import com.application.freadom.fragments.AbstractBottomSheetDialogFragment
import com.application.freadom.viewmodels.Payment.PaymentViewModel
import com.application.freadom.viewmodels.onboarding.UserViewModel
import io.reactivex.disposables.CompositeDisposable

class BlockerDialog : AbstractBottomSheetDialogFragment(), BlockerDialogHandler {

    private lateinit var binding : LayoutFreeBlockerStateBinding
    private lateinit var compositeDisposable: CompositeDisposable
    private lateinit var paymentViewModel: PaymentViewModel
    private lateinit var userViewModel: UserViewModel

    companion object {
        fun newInstance(args: Bundle?): BlockerDialog {
            val fragment = BlockerDialog()
            fragment.arguments = args
            return fragment
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        compositeDisposable = CompositeDisposable()
        // Scoped to the activity, so it is shared with other screens in the same activity;
        // userViewModel below belongs to this fragment alone.
        paymentViewModel = ViewModelProvider(requireActivity()).get(PaymentViewModel::class.java)
        userViewModel = ViewModelProvider(this).get(UserViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The blur is applied to the whole activity window here and removed in
        // onDismissBottomSheet, or in onCancel when the sheet is swiped, backed or tapped away.
        setBackgroundBlurr(requireActivity().window.decorView as ViewGroup, 140)
        // The root is not attached here because the fragment manager attaches it to the sheet.
        binding = LayoutFreeBlockerStateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initComponents() {
        // This reads binding, so it depends on onCreateView having run first.
        binding.handler = this
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Swiping the sheet away, pressing back or tapping outside it does not go through
        // onDismissBottomSheet, so the blur is removed here.
        removeBackgroundBlurr(requireActivity().window.decorView as ViewGroup)
    }

    override fun onClose() {
        onDismissBottomSheet()
    }

    override fun onPurchaseClicked() {
        // The sheet is closed first, and then the haptic runs and the payment screen opens; the
        // payment screen gets 1106 under "arg_code".
        onDismissBottomSheet()
        requireContext().startHapticAnimation()
        val bundle = Bundle()
        bundle.putInt("arg_code", 1106)
        (requireActivity() as BaseActivity).moveToPaymentActivity(bundle, false)
    }

    override fun onLinkSchoolCodeClicked() {
        onDismissBottomSheet()
        requireContext().startHapticAnimation()
        val bundle = Bundle()
        // The child profile screen gets true under "arg1", "addSchoolCode" under "arg2" and 1402
        // under "arg_code".
        bundle.putBoolean("arg1", true)
        bundle.putString("arg2", "addSchoolCode")
        bundle.putInt("arg_code", 1402)
        (activity as BaseActivity).moveToChildProfileActivity(bundle, false)
    }

    /**
     * Every button action uses this path, so the blur never outlives a button-driven close.
     */
    private fun onDismissBottomSheet() {
        removeBackgroundBlurr(requireActivity().window.decorView as ViewGroup)
        dismiss()
    }

}
