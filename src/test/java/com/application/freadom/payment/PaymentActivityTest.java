/*
 * Tests PaymentActivity opened with arg_code 1106 for a SignedIn child; a fresh session and
 * activity are built before each test. purchase drives the plan list and the start-payment screen
 * until the server holds one subscription and a checkout activity has been started. Each test then
 * reads that intent, reports a failed payment, or marks the payment complete on the server before
 * reporting success. Finally it checks the child's stored access.
 */
package com.application.freadom.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.application.freadom.R;
import com.application.freadom.activities.PaymentActivity;
import com.application.freadom.controller.database.AppDatabase;
import com.application.freadom.controller.database.entity.profile.User;
import com.application.freadom.fragments.PaymentFlow.OrderSuccessFragment;
import com.application.freadom.fragments.PaymentFlow.StartPaymentFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PaymentActivityTest {
    private SignedIn session;
    /**
     * Built in setUp after the session, so it runs against that session's server.
     */
    private PaymentActivity activity;

    @Before
    public void setUp() throws Exception {
        session = new SignedIn();
        // as the blocker's Purchase opens it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentActivity.class).putExtra("arg_code", 1106);
        activity = Robolectric.buildActivity(PaymentActivity.class, intent).setup().get();
    }

    @After
    public void tearDown() {
        session.stop();
    }

    /**
     * Whichever fragment fills fragment_container shows which step of the flow is on screen.
     */
    private Fragment current() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /**
     * Reads the child afresh from the local database on every call, so checks see the latest saved
     * state.
     */
    private User storedChild() {
        return AppDatabase.getInstance(activity).getUserDao().getUserDetails(session.child.getId());
    }

    /** Plan list, first plan chosen, Purchase on both screens: a subscription is created and checkout opens. */
    private void purchase() throws Exception {
        RecyclerView plans = activity.findViewById(R.id.rvSubscriptionPlans);
        // Two plans must be listed before the first Purchase, which moves to StartPaymentFragment;
        // the second Purchase, on that fragment, creates the subscription.
        SignedIn.await(() -> plans.getAdapter().getItemCount() == 2);
        activity.findViewById(R.id.btnPurchase).performClick();
        SignedIn.await(() -> current() instanceof StartPaymentFragment && current().getView() != null);
        current().requireView().findViewById(R.id.btnPurchase).performClick();
        SignedIn.await(() -> session.server.subscriptionIds().size() == 1);
        // Peek keeps the checkout intent queued for the test to read.
        SignedIn.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
    }

    @Test
    public void choosingAPlanCreatesAnUnpaidSubscriptionAndOpensCheckout() throws Exception {
        purchase();
        // Only the package prefix of the started activity is checked.
        assertTrue(shadowOf(activity).getNextStartedActivity().getComponent().getClassName().startsWith("com.razorpay"));
        assertFalse(storedChild().isContentAccessible());
    }

    @Test
    public void failedPaymentKeepsTheChildUnpaid() throws Exception {
        purchase();
        // The error callback is invoked directly; the checks after it confirm the toast, the flow
        // staying on the start step, and no access granted.
        activity.onPaymentError(0, "Payment cancelled");
        assertEquals(activity.getString(R.string.payment_failed), ShadowToast.getTextOfLatestToast());
        assertTrue(current() instanceof StartPaymentFragment);
        assertFalse(storedChild().isContentAccessible());
    }

    @Test
    public void paymentCompletedOnTheServerTurnsThePlanActive() throws Exception {
        purchase();
        // Order matters: the server marks the first subscription paid before the app hears of
        // success, so what the app then fetches can already be active.
        session.server.completePayment(session.server.subscriptionIds().get(0));
        activity.onPaymentSuccess("pay_1");
        // The stored status changes asynchronously, so it is polled before access and the success
        // screen are checked.
        SignedIn.await(() -> "active".equals(storedChild().getSubscriptionStatus()));
        assertTrue(storedChild().isContentAccessible());
        assertTrue(current() instanceof OrderSuccessFragment);
    }
}
