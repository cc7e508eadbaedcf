/*
 * Builds two full-screen dialogs with transparent backgrounds, a yes/no "loving us" prompt and a
 * star-rating feedback dialog, and reports button taps to listeners supplied by the caller. Both
 * dialogs share one static Dialog reference, so dismissAlertDialog cancels whichever was shown
 * last. In the rating dialog, star taps go through setRating, which records a rating of 1–5 in
 * static state. Proceed goes through handleFeedbackClick, which either sends a FeedbackRequest
 * with a reason for ratings 1–4 or runs a two-step five-star flow that first records the rating
 * and then asks to confirm a store redirect. Because rating and isPressedOnce are static,
 * showRateUsDialog resets them each time it opens.
 */
package com.application.freadom.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.application.freadom.R;
import com.application.freadom.adapters.RatingSpinnerAdapter;
import com.application.freadom.listeners.AlertDialogResponseListener;
import com.application.freadom.modals.request.FeedbackRequest;

public class DialogUtils {
    /**
     * Holds the most recently created dialog of either kind; each show method overwrites it.
     */
    private static Dialog alertDialog;
    /**
     * 1–5 once a star is tapped and 0 until then; read by handleFeedbackClick.
     */
    private static int rating;
    /**
     * True after the first Proceed tap on a five-star rating, which switches the dialog to its
     * store-review prompt.
     */
    private static boolean isPressedOnce;
    /**
     * Spinner entries; selecting "Others" reveals the free-text field.
     */
    private static String[] reasonList = {"What can we do better?", "Facing technical issues", "Content not age appropriate", "Need more content", "App is too slow", "Content not available offline", "Others"};

    public static void showLovingUsAlertDialog(Context context, final AlertDialogResponseListener listener) {
        // With a null context nothing is shown and the listener is never called.
        if (context != null) {
            alertDialog = new Dialog(context);
            alertDialog.setContentView(R.layout.dialog_loving_us);

            ImageView ivAlertDialogClosingButton = alertDialog.findViewById(R.id.ivCross);
            TextView tvAlertDialogCTA = alertDialog.findViewById(R.id.tvYes);
            TextView tvAlertDialogCancelCTA = alertDialog.findViewById(R.id.tvNo);

            alertDialog.setCancelable(true);
            alertDialog.setCanceledOnTouchOutside(true);
            alertDialog.show();
            // Sizing is applied after show(); -1 is MATCH_PARENT, so the window fills the screen,
            // and the transparent background lets the layout supply its own.
            alertDialog.getWindow().setLayout(-1, -1);
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

            ivAlertDialogClosingButton.setOnClickListener(v -> {
                if (listener != null)
                    listener.onNoButtonClicked();
                dismissAlertDialog();

            });

            tvAlertDialogCancelCTA.setOnClickListener(v -> {
                if (listener != null)
                    listener.onNoButtonClicked();
                dismissAlertDialog();

            });

            // Yes only notifies the listener and leaves the dialog open; closing it is up to the
            // caller, for example through dismissAlertDialog.
            tvAlertDialogCTA.setOnClickListener(v -> {
                if (listener != null)
                    listener.onYesButtonClicked();
            });
        }
    }

    public static void showRateUsDialog(Activity activity, final CustomFeedbackDialogResponseListener listener) {
        if (activity != null) {
            alertDialog = new Dialog(activity);
            alertDialog.setContentView(R.layout.dialog_rate_us);
            // Resetting the static state keeps a rating or five-star step from an earlier dialog
            // from carrying over.
            isPressedOnce = false;
            rating = 0;

            Spinner spReason = alertDialog.findViewById(R.id.spReason);
            spReason.setPopupBackgroundDrawable(ContextCompat.getDrawable(activity, R.drawable.background_spinner_light_grey_large_rounded_corners));
            spReason.setAdapter(new RatingSpinnerAdapter(activity, reasonList));

            TextView tvProceed = alertDialog.findViewById(R.id.tvProceed);
            TextView tvNo = alertDialog.findViewById(R.id.tvNo);
            TextView dialogTitle = alertDialog.findViewById(R.id.tvTitle);
            TextView dialogDescription = alertDialog.findViewById(R.id.tvDescription);
            ImageView ivCross = alertDialog.findViewById(R.id.ivCross);

            ImageView ivOneStar = alertDialog.findViewById(R.id.ivOneStar);
            ImageView ivTwoStar = alertDialog.findViewById(R.id.ivTwoStar);
            ImageView ivThreeStar = alertDialog.findViewById(R.id.ivThreeStar);
            ImageView ivFourStar = alertDialog.findViewById(R.id.ivFourStar);
            ImageView ivFiveStar = alertDialog.findViewById(R.id.ivFiveStar);

            LinearLayout llLessThanPerfect = alertDialog.findViewById(R.id.llLessThanPerfect);
            EditText etFeedback = alertDialog.findViewById(R.id.etFeedback);

            final ImageView[] listOfStars = {ivOneStar, ivTwoStar, ivThreeStar, ivFourStar, ivFiveStar};

            spReason.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // "Others" is displayed with a hint, but the raw reason is kept in the spinner
                    // tag, which handleFeedbackClick reads.
                    TextView tvReason = view.findViewById(R.id.tvReason);
                    String reason = (String) parent.getItemAtPosition(position);
                    tvReason.setText(reason.equalsIgnoreCase("Others") ? "Others (please specify)" : reason);
                    spReason.setTag(reason);

                    // The free-text field is shown only for "Others", whose typed text becomes the
                    // feedback description.
                    etFeedback.setVisibility(reason.equalsIgnoreCase("Others") ? View.VISIBLE : View.GONE);
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                    TextView tvReason = adapterView.findViewById(R.id.tvReason);
                    tvReason.setText("What can be done better?");
                }
            });

            // Not cancelable, so the dialog closes only through its own buttons or
            // dismissAlertDialog.
            alertDialog.setCancelable(false);
            alertDialog.show();
            alertDialog.getWindow().setLayout(-1, -1);
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

            // Passes true while the five-star Proceed step has not happened yet, and false
            // afterwards.
            ivCross.setOnClickListener(v -> {
                if (listener != null)
                    listener.onRejectRedirectToPlayStoreButtonClicked(!isPressedOnce);
                dismissAlertDialog();
            });

            tvProceed.setOnClickListener(v -> handleFeedbackClick(activity, listener, spReason, etFeedback, dialogTitle, dialogDescription, tvNo, listOfStars, v));

            // handleFeedbackClick makes this button visible in the five-star step; declining here
            // always reports false.
            tvNo.setOnClickListener(v -> {
                if (listener != null)
                    listener.onRejectRedirectToPlayStoreButtonClicked(false);
                dismissAlertDialog();
            });

            // Star index 0–4 is passed as position, and setRating turns it into a rating of 1–5.
            ivOneStar.setOnClickListener(view -> setRating(activity, 0, tvProceed, llLessThanPerfect, listOfStars));
            ivTwoStar.setOnClickListener(view -> setRating(activity, 1, tvProceed, llLessThanPerfect, listOfStars));
            ivThreeStar.setOnClickListener(view -> setRating(activity, 2, tvProceed, llLessThanPerfect, listOfStars));
            ivFourStar.setOnClickListener(view -> setRating(activity, 3, tvProceed, llLessThanPerfect, listOfStars));
            ivFiveStar.setOnClickListener(view -> setRating(activity, 4, tvProceed, llLessThanPerfect, listOfStars));
        }
    }

    /**
     * Chooses between a single-step submission for ratings 1–4 and a two-tap flow for five stars,
     * using the static rating and isPressedOnce.
     */
    static void handleFeedbackClick(Activity activity, CustomFeedbackDialogResponseListener listener, Spinner spReason, EditText etFeedback, TextView dialogTitle, TextView dialogDescription, TextView tvNo, ImageView[] listOfStars, View view) {
        // rating 0 means no star has been tapped yet in this dialog.
        if (rating == 0)
            Utils.showToast(activity, "Please select a rating");
        else {
            FeedbackRequest feedbackRequest = new FeedbackRequest();

            // rating is 1–4 here; with no listener or no spinner tag, the tap does nothing.
            if (rating <= 4) {
                if (listener != null) {
                    feedbackRequest.setResponseType("yes");
                    feedbackRequest.setRating(rating);
                    if (spReason.getTag() != null) {
                        // Matching the text_what_can_we_do_better string keeps the dialog open
                        // with a toast instead of sending feedback.
                        if (spReason.getTag().toString().equalsIgnoreCase(activity.getString(R.string.text_what_can_we_do_better)))
                            Utils.showToast(activity, "Please select a reason");
                        else if (spReason.getTag().toString().equalsIgnoreCase("Others")) {
                            // For "Others" the description is whatever was typed, which may be
                            // empty.
                            feedbackRequest.setDescription(etFeedback.getText().toString());
                            listener.onProceedButtonClicked(feedbackRequest);
                            dismissAlertDialog();
                        } else {
                            feedbackRequest.setDescription(spReason.getTag().toString());
                            listener.onProceedButtonClicked(feedbackRequest);
                            dismissAlertDialog();
                        }
                    }
                }
            } else {
                // The first tap on five stars sends the rating and turns the dialog into the
                // store-review prompt; the second tap confirms the redirect.
                if (!isPressedOnce) {
                    isPressedOnce = true;
                    if (listener != null) {
                        feedbackRequest.setResponseType("yes");
                        feedbackRequest.setRating(rating);
                        listener.onProceedButtonClicked(feedbackRequest);
                        dialogTitle.setText(R.string.text_post_review_on_app_store);
                        dialogDescription.setText(R.string.text_please_write_a_review_for_us);
                        tvNo.setVisibility(View.VISIBLE);
                        // The stars are locked so the rating cannot change after it has been sent.
                        for (int k = 0; k < 5; k++)
                            listOfStars[k].setClickable(false);
                    }
                } else {
                    // Reached only after the first five-star Proceed tap.
                    if (listener != null)
                        listener.onConfirmRedirectToPlayStoreButtonClicked();
                    dismissAlertDialog();
                }
            }
        }
    }


    /**
     * Example: tapping the third star gives position 2 and rating 3, fills stars 0–2, empties
     * stars 3–4 and shows llLessThanPerfect; only rating 5 hides it.
     */
    private static void setRating(Context context, int position, TextView tvProceed, LinearLayout llLessThanPerfect, ImageView[] listOfStars) {
        rating = position + 1;

        if (rating > 0) {
            // Proceed gets its active styling once any star is chosen.
            tvProceed.setBackground(ContextCompat.getDrawable(context, R.drawable.drawable_primary_gradient_large_rounded_corners));
            tvProceed.setTextColor(ContextCompat.getColor(context, R.color.white));
        }

        llLessThanPerfect.setVisibility(rating == 5 ? View.GONE : View.VISIBLE);

        for (int i = 0; i < 5; i++) {
            if (i <= position)
                listOfStars[i].setImageResource(R.drawable.ic_filled_star);
            else
                listOfStars[i].setImageResource(R.drawable.ic_empty_star);
        }
    }


    /**
     * Cancels the last dialog created by either show method, if there is one.
     */
    public static void dismissAlertDialog() {
        if (alertDialog != null)
            alertDialog.cancel();
    }

    /**
     * Callbacks for the rating dialog: submitting feedback, declining the store redirect and
     * confirming it.
     */
    public interface CustomFeedbackDialogResponseListener {
        void onProceedButtonClicked(FeedbackRequest feedbackRequest);

        void onRejectRedirectToPlayStoreButtonClicked(boolean isCancelButtonVisible);

        void onConfirmRedirectToPlayStoreButtonClicked();
    }
}
