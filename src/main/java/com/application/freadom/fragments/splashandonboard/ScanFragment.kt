/*
 * Scans a barcode with the camera, checks that it holds an invite code, and passes the code to an
 * activity-scoped ScanningViewModel before navigating back. onViewCreated checks or requests
 * camera permission first, then after 500 ms adds a ZBarScannerView to the viewScan container and
 * starts it. The mPermissionGranted flag gates every camera start, and onResume, onPause and the
 * permission callback start or stop the scanner. Each decoded result goes to handleResult, and a
 * rejected code opens a dialog that either leaves the screen or resumes scanning.
 */
package com.application.freadom.fragments.splashandonboard

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import com.application.freadom.R
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.listeners.AlertDialogResponseListener
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.ScanningViewModel
import me.dm7.barcodescanner.zbar.Result
import me.dm7.barcodescanner.zbar.ZBarScannerView

class ScanFragment : BaseFragment() , ZBarScannerView.ResultHandler , View.OnClickListener {

    private val TAG = "ScanFragment"

    private var mPermissionGranted = false
    private var mZBarScanner: ZBarScannerView? = null
    private val CAMERA_PERMISSION = 1
    private val viewModel by activityViewModels<ScanningViewModel>()

    companion object{
        fun newInstance(args : Bundle?): ScanFragment {
            val fragment: ScanFragment = ScanFragment()
            fragment.arguments  = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_scan, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initComponents()
        // The isAdded check skips setup if the fragment was detached during the delay, because
        // requireView would throw then.
        Handler().postDelayed({
            if (isAdded) {
                mZBarScanner = ZBarScannerView(activity)
                requireView().findViewById<FrameLayout>(R.id.viewScan).addView(mZBarScanner)
                startCamera()
            }
        }, 500)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            CAMERA_PERMISSION -> {
                // An empty grantResults, as from a cancelled request, counts as a denial and
                // closes the screen.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    mPermissionGranted = true
                    startCamera()
                } else {
                    Utils.showShortToast(context!!, "Give camera permission")
                    mPermissionGranted = false
                    navigateBack()
                }
            }
        }
    }

    /**
     * For the scan "WOWCODE: AB12CD", removing spaces gives "WOWCODE:AB12CD", which is 14
     * characters. The prefix matches, splitting on ':' gives two parts, and "AB12CD" has 6
     * characters, so it is accepted.
     */
    override fun handleResult(result: Result?) {
        AppLog.i(TAG, "barcode scan result: " + JsonUtils.jsonify(result))
        run {
            result?.let {
                // Expected format: "WOWCODE:" followed by a 6-character code
                val inviteCode = it.contents.replace(" ", "", ignoreCase = true)
                if (inviteCode.length == 14) {

                    val formatCode = inviteCode.substring(0, 8)
                    if (formatCode == "WOWCODE:") {
                        // A second colon in the code gives more than two parts, which sends the
                        // user to the error dialog.
                        val arrayCode = inviteCode.split(':')
                        if (arrayCode.size == 2) {
                            val scanCode = arrayCode[1].trim()
                            if (scanCode.length == 6)  {
                                viewModel?.setScanningResult(scanCode)
                                navigateBack()
                            } else {
                                showErrorDialog()
                            }
                        } else {
                            showErrorDialog()
                        }
                    } else {
                        showErrorDialog()
                    }

                } else {
                    showErrorDialog()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // On the first resume the scanner view does not exist yet, so the ?. calls do nothing
        // until the delayed block creates it and calls startCamera itself.
        startCamera()
    }

    override fun onPause() {
        super.onPause()
        if (mZBarScanner != null) {
            mZBarScanner!!.stopCamera()
        }
    }

    override fun onClick(view: View?) {
        // The tapped view is compared by identity with the close icon, the only view that uses
        // this listener.
        if (view == requireView().findViewById<ImageView>(R.id.ivClose)) {
            navigateBack()
        }
    }


    private fun initComponents() {

        requireView().findViewById<ImageView>(R.id.ivClose).setOnClickListener(this)

        // Below Android M, permissions are granted at install, so no runtime request is made.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (requireActivity().checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                mPermissionGranted = false
                requestPermissions(arrayOf(Manifest.permission.CAMERA), CAMERA_PERMISSION)
            } else
                mPermissionGranted = true
        } else {
            mPermissionGranted = true
        }
    }

    private fun startCamera() {
        // Without permission the call does nothing. The permission callback calls it again once
        // permission is granted.
        if (mPermissionGranted) {
            mZBarScanner?.setResultHandler(this)
            mZBarScanner?.startCamera()
        }
    }

    private fun showErrorDialog() {
        Utils.showAlertDialog(
            activity,
            getString(R.string.error_invite_code_on_scanning),
            null , object : AlertDialogResponseListener {
                // The listener's yes callback leaves the screen, and its no callback keeps
                // scanning.
                override fun onYesButtonClicked() {
                    Utils.dismissAlertDialog()
                    navigateBack()
                }
                override fun onNoButtonClicked() {
                    resetScanner()
                    Utils.dismissAlertDialog()
                }
            }, "No", "Yes"
        )
    }

    private fun resetScanner() {
        // Registers this fragment as the result handler again and restarts the preview, so the
        // next code can be decoded after a rejected one.
        mZBarScanner?.resumeCameraPreview(this)
    }
}
