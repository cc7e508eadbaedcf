/*
 * Shows the selected child's subscription state and offers a plan purchase, with an auto-scrolling
 * pager of benefits. It shares three view models with the host activity and reacts to two of their
 * live data streams. A child-detail update stores the user and picks which banners show based on
 * the account status. A child-switch event fetches plans, and the first plan becomes the one the
 * purchase button sends on. A background Timer moves the pager every 3 seconds, touches pause it,
 * and page-state callbacks wrap it around the ends.
 */
package com.application.freadom.fragments.childprofile

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.application.freadom.R
import com.application.freadom.activities.BaseActivity
import com.application.freadom.activities.NewMainActivity
import com.application.freadom.adapters.individualactivitiesandthemes.PurchasePlanPagerAdapter
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.customviews.CustomButton
import com.application.freadom.customviews.CustomTextView
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.modals.response.payment.PlanDetail
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.utils.helper.CustomSpeedScroller
import com.application.freadom.viewmodels.Payment.PaymentViewModel
import com.application.freadom.viewmodels.home.MainViewModel
import com.application.freadom.viewmodels.onboarding.UserViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Timer
import java.util.TimerTask

class ChildPaymentFragment : BaseFragment(), View.OnTouchListener, ViewPager.OnPageChangeListener {

    private lateinit var paymentViewModel: PaymentViewModel

    /**
     * Stays null until a non-empty plan list arrives, and while it is null the purchase button
     * does nothing.
     */
    private var currentPlan: PlanDetail ?= null

    private lateinit var purchasePlanPagerAdapter: PurchasePlanPagerAdapter

    private var dialog: Dialog?=null

    private lateinit var userViewModel: UserViewModel
    private lateinit var mainViewModel: MainViewModel
    /**
     * Filled from childDetailUpdatedLiveData, and while it is null the gift subscription click
     * does nothing.
     */
    private var user: User?=null

    /**
     * Each auto-scroll run gets its own Timer, because a cancelled Timer cannot schedule tasks
     * again.
     */
    private var timer: Timer?=null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view=inflater.inflate(R.layout.fragment_child_payment, container, false)

        return view;
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initComponents()
    }

    private fun initComponents() {
        requireView().findViewById<CustomButton>(R.id.btnPurchase).setOnClickListener {

            // The chosen plan reaches the payment screen as a JSON string under "arg1".
            currentPlan?.let {
                val bundle = Bundle()
                bundle.putString("arg1", JsonUtils.jsonify(it))
                bundle.putInt("arg_code", 1105)
                (activity as BaseActivity).moveToPaymentActivity(bundle,false)
            }
        }

        requireView().findViewById<View>(R.id.incGiftSubscription).setOnClickListener {
            val bundle = Bundle()
            user?.let {
                // The stored phone and the child's name and id go into the URL fragment as
                // key=value pairs.
                val phone = Prefs.getPrefsString("userPhone")
                val name = it.name
                val url = "https://gift-subscription.example/to/FORM_ID#phone=$phone&child_name=$name&child_id=${it.id}"
                bundle.putString("webview_url", url)
                (activity as BaseActivity).moveToWebViewActivity(bundle,false)
            }

        }

        // All three view models are scoped to the activity, so they share state with the
        // activity's other screens, and the casts require the host to be NewMainActivity.
        userViewModel = ViewModelProvider(activity as NewMainActivity).get(UserViewModel::class.java)
        mainViewModel = ViewModelProvider(activity as NewMainActivity).get(MainViewModel::class.java)
        paymentViewModel = ViewModelProvider(activity as NewMainActivity).get(PaymentViewModel::class.java)

        // The view models must be assigned before the observers below subscribe, since both
        // observers read mainViewModel.
        setUpBenefitsViewPager()
        observerSelectedChild()
        observerSwitchChild()
    }

    private fun observerSwitchChild() {
        // Only a true value triggers a fetch, and null or false is ignored. Each true emission
        // adds a new subscription to compositeDisposable.
        mainViewModel.childSwitchedLiveData.observe(viewLifecycleOwner){
            if(it!=null && it==true) {
                requestAvailablePlan()
            }
        }
    }

    private fun observerSelectedChild() {
        // Null users are skipped, so the last non-null user and its banners stay in place.
        mainViewModel.childDetailUpdatedLiveData.observe(viewLifecycleOwner,{ user->
            if(user!=null) {
                this.user=user
                setPaymentStatusBanner(user)
            }
        })
    }

    private fun requestAvailablePlan() {
        // The request runs on the io scheduler and delivers on the main thread, because
        // updatePlanDetail touches views. distinctUntilChanged drops an emission equal to the one
        // before it, and errors go to handleError.
        compositeDisposable.add(
            paymentViewModel.requestPlanList()
                .distinctUntilChanged()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // A null list is treated as empty, which leaves the current plan and its
                    // prices unchanged.
                    updatePlanDetail(it?: listOf())
                }, {
                    handleError(it)
                })
        )


    }


    /**
     * Only the first plan is used, and its amounts are divided by 100 before display, so a
     * planAmount of 49900 shows as 499 when the amount is an integer. The strike price text is
     * always set, but its container shows only when baseAmount is above zero. An empty list
     * changes nothing.
     */
    private fun updatePlanDetail(availablePlans: List<PlanDetail>) {
        if (availablePlans.isNotEmpty()) {
            val plan = availablePlans[0]
            currentPlan = plan
            requireView().findViewById<CustomTextView>(R.id.tvPlanPrice).text =
                (plan.planAmount / 100).toString()
            requireView().findViewById<CustomTextView>(R.id.tvStrikePrice).text ="₹${plan.baseAmount/100}"
            if (plan.baseAmount > 0)
                requireView().findViewById<RelativeLayout>(R.id.rlStrikePriceContainer).visibility = View.VISIBLE
            else
                requireView().findViewById<RelativeLayout>(R.id.rlStrikePriceContainer).visibility = View.GONE
        }
    }

    private fun setUpBenefitsViewPager() {

        // The fragment receives the pager's page changes and touches, which drive the wrap-around
        // and the pause and resume of auto-scroll.
        purchasePlanPagerAdapter= PurchasePlanPagerAdapter(requireContext())
        requireView().findViewById<ViewPager>(R.id.vpPurchaseBenefits).apply {
            adapter=purchasePlanPagerAdapter
            pageMargin=Utils.dpToPx(17f)
            addOnPageChangeListener(this@ChildPaymentFragment)
            setOnTouchListener(this@ChildPaymentFragment)
        }
        // The scroller is swapped before any page change, so later moves use the custom speed.
        setCustomScrollSpeed()
        // Index 1 is where the wrap logic also lands when it leaves the last page, since index 0
        // and the last index both act as jump points.
        requireView().findViewById<ViewPager>(R.id.vpPurchaseBenefits).currentItem=1
        requireView().findViewById<ViewPager>(R.id.vpPurchaseBenefits).adapter=purchasePlanPagerAdapter

        startAutoScrolling()

    }

    // Swaps the pager's private scroller to control the page change speed
    private fun setCustomScrollSpeed() {
        // Reflection reaches ViewPager's private mScroller field. Any failure is caught and
        // printed, and the pager keeps its default scroller.
        try {
            val field=ViewPager::class.java.getDeclaredField("mScroller")
            field.isAccessible=true

            val scroller= CustomSpeedScroller(requireView().findViewById<ViewPager>(R.id.vpPurchaseBenefits).context,LinearInterpolator())
            field[requireView().findViewById<ViewPager>(R.id.vpPurchaseBenefits)]=scroller
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun startAutoScrolling() {
        // Cancelling first keeps a single timer running, even when a touch restarts scrolling.
        stopAutoScrolling()
        if (isAdded) {
            // TimerTask runs on the Timer's own thread, so the page change is posted to the UI
            // thread. isAdded is checked again because the task can fire after the fragment is
            // detached.
            val scroller = object : TimerTask() {
                override fun run() {
                    if (isAdded && requireView().findViewById<ViewPager>(R.id.vpPurchaseBenefits) != null) {
                        requireActivity().runOnUiThread(Runnable {
                            if (requireView().findViewById<ViewPager>(R.id.vpPurchaseBenefits) != null) {
                                // The index wraps modulo 6, so item 4 goes to 5 and item 5 goes to
                                // 0. Landing on 0 then lets onPageScrollStateChanged move the
                                // pager off it.
                                val currentItem=(requireView().findViewById<ViewPager>(R.id.vpPurchaseBenefits).currentItem + 1) % 6
                                requireView().findViewById<ViewPager>(R.id.vpPurchaseBenefits).currentItem = currentItem
                            }
                        })
                    }
                }
            }
            timer=Timer()
            // The first move comes 3000 ms after scheduling, then one every 3000 ms.
            timer?.scheduleAtFixedRate(scroller,3000,3000)
        }


    }

    private fun stopAutoScrolling() {
        timer?.cancel()
    }

    override fun onDestroy() {
        // The timer is stopped here, in onDestroy; between onDestroyView and this point the task's
        // isAdded check is the only guard.
        stopAutoScrolling()
        super.onDestroy()
    }

    // Wraps around at the ends so the benefits pager loops endlessly
    override fun onPageScrollStateChanged(state: Int) {
        // This acts only when a scroll settles. Landing on the last index jumps without animation
        // to 1, and landing on 0 jumps to count minus 2. With 6 pages, page 5 goes to 1 and page 0
        // goes to 4. With no adapter, the first comparison fails, and count minus 2 falls back to
        // 0.
        if ((state == ViewPager.SCROLL_STATE_IDLE) && isAdded) {
            if (currentPosition == requireView().findViewById<ViewPager>(R.id.vpPurchaseBenefits).adapter?.count?.minus(1))
                requireView().findViewById<ViewPager>(R.id.vpPurchaseBenefits).setCurrentItem(1, false)
            else if(currentPosition==0)
                requireView().findViewById<ViewPager>(R.id.vpPurchaseBenefits).setCurrentItem(requireView().findViewById<ViewPager>(R.id.vpPurchaseBenefits).adapter?.count?.minus(2)?:0, false)

        }


    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    /**
     * Written by onPageSelected and read by onPageScrollStateChanged to know where the pager
     * settled.
     */
    private var currentPosition = 0

    override fun onPageSelected(position: Int) {
        currentPosition = position
    }

    /**
     * Pressing pauses auto-scroll, and lifting or cancelling starts a fresh 3-second cycle.
     * Returning false lets the pager still handle the swipe itself.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                stopAutoScrolling()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                startAutoScrolling()
            }
        }

        return false
    }

    private fun setPaymentStatusBanner(user: User) {
        // A null status becomes an empty string, which matches no branch and leaves every banner
        // as it was.
        val status=user.accountDetails.accountStatus ?: ""
        val accountDetails=user.accountDetails
        // Each branch sets the visibility of the same six views. Only subscribed and
        // wow_code_linked hide the purchase plan and show the gift subscription entry.
        when(status) {
            "trial" -> {
                requireView().findViewById<LinearLayout>(R.id.llPaymentBanner).visibility=View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.llSubscriptionInActive).visibility=View.GONE
                requireView().findViewById<CardView>(R.id.cvWowCodeActiveBanner).visibility=View.GONE
                requireView().findViewById<CardView>(R.id.cvSubscriptionActiveBanner).visibility=View.GONE
                requireView().findViewById<LinearLayout>(R.id.llPurchasePlan).visibility=View.VISIBLE
                requireView().findViewById<View>(R.id.incGiftSubscription).visibility=View.GONE

                // daysLeft is joined into text, so 7 shows as "7 DAYS LEFT".
                requireView().findViewById<CustomTextView>(R.id.tvDaysLeft).text=""+accountDetails.daysLeft+" DAYS LEFT"
                requireView().findViewById<CustomTextView>(R.id.tvSubscriptionDesc).text=accountDetails.accountStatusTitle
                requireView().findViewById<CustomTextView>(R.id.tvPlanHeading).text="Purchase Plan"
                requireView().findViewById<ImageView>(R.id.ivPackStatus).setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.ic_smile_timer))

            }

            "trial_expired" -> {
                requireView().findViewById<LinearLayout>(R.id.llPaymentBanner).visibility=View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.llSubscriptionInActive).visibility=View.GONE
                requireView().findViewById<CardView>(R.id.cvWowCodeActiveBanner).visibility=View.GONE
                requireView().findViewById<CardView>(R.id.cvSubscriptionActiveBanner).visibility=View.GONE
                requireView().findViewById<LinearLayout>(R.id.llPurchasePlan).visibility=View.VISIBLE
                requireView().findViewById<View>(R.id.incGiftSubscription).visibility=View.GONE

                requireView().findViewById<CustomTextView>(R.id.tvDaysLeft).text=""+accountDetails.daysLeft+" DAYS LEFT"
                requireView().findViewById<CustomTextView>(R.id.tvSubscriptionDesc).text=accountDetails.accountStatusTitle
                requireView().findViewById<CustomTextView>(R.id.tvPlanHeading).text="Purchase Plan"
                // This branch matches the trial one except for the status icon.
                requireView().findViewById<ImageView>(R.id.ivPackStatus).setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.ic_payment_status))

            }

            "subscription_expired" -> {
                requireView().findViewById<LinearLayout>(R.id.llSubscriptionInActive).visibility=View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.llPaymentBanner).visibility=View.GONE
                requireView().findViewById<CardView>(R.id.cvWowCodeActiveBanner).visibility=View.GONE
                requireView().findViewById<CardView>(R.id.cvSubscriptionActiveBanner).visibility=View.GONE
                requireView().findViewById<LinearLayout>(R.id.llPurchasePlan).visibility=View.VISIBLE
                requireView().findViewById<View>(R.id.incGiftSubscription).visibility=View.GONE

                // Unlike the trial branches, this one leaves the days-left, description and icon
                // views unchanged.
                requireView().findViewById<CustomTextView>(R.id.tvPlanHeading).text="Purchase Plan"

            }

            "subscribed"-> {
                requireView().findViewById<LinearLayout>(R.id.llSubscriptionInActive).visibility=View.GONE
                requireView().findViewById<LinearLayout>(R.id.llPaymentBanner).visibility=View.GONE
                requireView().findViewById<CardView>(R.id.cvWowCodeActiveBanner).visibility=View.GONE
                requireView().findViewById<CardView>(R.id.cvSubscriptionActiveBanner).visibility=View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.llPurchasePlan).visibility=View.GONE
                requireView().findViewById<View>(R.id.incGiftSubscription).visibility=View.VISIBLE

                requireView().findViewById<CustomTextView>(R.id.tvSubscriptionDaysLeft).text=""+accountDetails.daysLeft+" DAYS LEFT"
                requireView().findViewById<CustomTextView>(R.id.tvSubscriptionPlanDesc).text=accountDetails.accountStatusTitle
                // The start date is parsed with a UTC ISO-style pattern and shown as the day, the
                // full month name and the year.
                requireView().findViewById<CustomTextView>(R.id.tvStartDate).text= "${Utils.getTime(accountDetails.subscriptionStartDate,"yyyy-MM-dd'T'HH:mm:ss.SSS'Z'","d MMMM yyyy")}"
                requireView().findViewById<CustomTextView>(R.id.tvPlanHeading).text="Current Plan"
                // toInt() truncates first, then integer division by 100 follows, so 49950 shows as
                // 499.
                requireView().findViewById<CustomTextView>(R.id.tvPrice).text= ("${accountDetails.subscriptionAmount.toInt()/100}")

            }

            "wow_code_linked"-> {
                requireView().findViewById<LinearLayout>(R.id.llSubscriptionInActive).visibility=View.GONE
                requireView().findViewById<LinearLayout>(R.id.llPaymentBanner).visibility=View.GONE
                requireView().findViewById<CardView>(R.id.cvWowCodeActiveBanner).visibility=View.VISIBLE
                requireView().findViewById<CardView>(R.id.cvSubscriptionActiveBanner).visibility=View.GONE
                requireView().findViewById<LinearLayout>(R.id.llPurchasePlan).visibility=View.GONE
                requireView().findViewById<View>(R.id.incGiftSubscription).visibility=View.VISIBLE

                requireView().findViewById<CustomTextView>(R.id.tvWowCodeDaysLeft).text=""+accountDetails.daysLeft+" DAYS LEFT"
                requireView().findViewById<CustomTextView>(R.id.tvWowcodeDesc).text=accountDetails.accountStatusTitle
                requireView().findViewById<CustomTextView>(R.id.tvSchoolName).text= user.school
                requireView().findViewById<CustomTextView>(R.id.tvWowCodeText).text= user.inviteCode
                // A null grade name is shown as an empty string.
                requireView().findViewById<CustomTextView>(R.id.tvGrade).text= user.grade.gradeName ?: ""
                requireView().findViewById<CustomTextView>(R.id.tvPlanHeading).text="Current Plan"

            }

        }

    }
}
