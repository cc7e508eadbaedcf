/*
 * Runs only once, on the first layout pass after it is registered, because it removes itself
 * first. Spacing scales with the screen width, and each box gets the row's measured width split by
 * the box count, less the spacing; height and corner radius follow from the box width. Both
 * backgrounds are stored on the fragment, and the plain one is applied.
 */
package com.application.freadom.fragments.splashandonboard

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewTreeObserver
import com.application.freadom.utils.Utils

/**
 * Sizes the OTP screen's code boxes to the width of their row once it is laid out, and makes the
 * screen's box backgrounds: plain, and outlined red for a wrong code.
 */
class OtpViewLayoutListener(private val layout: View, private val fragment: OTPFragment) :
    ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        layout.viewTreeObserver.removeOnGlobalLayoutListener(this)
        val px = Utils.getScreenDimensions(fragment.activity)[0]
        val otpView = fragment.binding.otpView
        val itemSpacing = (px * 0.016111).toInt()
        otpView.itemSpacing = itemSpacing
        // Integer division: with a 1080 px screen the spacing is 17, and a 1000 px row of 4 boxes
        // gives 250 − 17 = 233 px boxes, 297 px high with a radius of about 106.
        val itemWidth = layout.measuredWidth / otpView.itemCount - itemSpacing
        otpView.itemWidth = itemWidth
        otpView.itemHeight = (itemWidth * 1.27488).toInt()
        val radius = (itemWidth * 0.45497).toFloat()
        fragment.validDrawable = GradientDrawable().apply {
            cornerRadius = radius
            setColor(Color.parseColor("#1fffffff"))
        }
        fragment.errorDrawable = GradientDrawable().apply {
            cornerRadius = radius
            setStroke(2, Color.parseColor("#d30b0b"))
            setColor(Color.parseColor("#1fd30b0b"))
        }
        otpView.itemBackground = fragment.validDrawable
    }
}
