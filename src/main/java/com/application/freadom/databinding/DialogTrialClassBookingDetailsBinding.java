/*
 * Gives typed access to the views of the dialog_trial_class_booking_details layout. That layout
 * has cancel, done and reschedule buttons, a progress bar, and text for the date, time, link and
 * class id. It also carries five bindable values: booking date, booking time, a
 * BookedTrialClassData record, a boxed show-progress flag and a TrialClassBookingDetailsListener.
 * Instances come only from inflate or bind, which hand this layout's id to ViewDataBinding. The
 * views are final and set once. The bindable values change only through abstract setters and are
 * read through getters.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Base binding for dialog_trial_class_booking_details: its views as final fields and its bindable variables.
 */
public abstract class DialogTrialClassBookingDetailsBinding extends ViewDataBinding {
    @NonNull
    public final com.application.freadom.customviews.CustomButton btnCancel;
    @NonNull
    public final com.application.freadom.customviews.CustomButton btnDone;
    @NonNull
    public final com.application.freadom.customviews.CustomButton btnReschedule;
    @NonNull
    public final androidx.cardview.widget.CardView cvTrialClassDetails;
    @NonNull
    public final android.widget.LinearLayout llDate;
    @NonNull
    public final android.widget.LinearLayout llRoot;
    @NonNull
    public final android.widget.LinearLayout llTime;
    @NonNull
    public final android.widget.ProgressBar pgLoader;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvAnnouncedTopicSoon;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvBookingDate;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvBookingTime;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvClassLink;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvDate;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvLink;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvName;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvTime;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvTrialClassDetails;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvTrialClassId;
    @NonNull
    public final android.view.View viewSeparatorFirst;
    @NonNull
    public final android.view.View viewSeparatorFourth;
    @NonNull
    public final android.view.View viewSeparatorSecond;
    @NonNull
    public final android.view.View viewSeparatorThird;
    /**
     * Protected so a subclass can store it. It is null until assigned, and getBookingDate returns
     * it as is.
     */
    @Bindable
    protected java.lang.String mBookingDate;
    /**
     * The listener for the buttons of this dialog, as typed by TrialClassBookingDetailsListener.
     * It stays null until setHandler stores one.
     */
    @Bindable
    protected com.application.freadom.dialog.TrialClassBookingDetailsListener mHandler;
    /**
     * The booked class record is kept as a single object rather than split into separate strings.
     */
    @Bindable
    protected com.application.freadom.modals.response.trialclass.BookedTrialClassData mBookedTrialClassData;
    /**
     * A boxed Boolean, so besides true and false it can also be null. Code that reads
     * getShowProgress must allow for null before unboxing.
     */
    @Bindable
    protected java.lang.Boolean mShowProgress;
    @Bindable
    protected java.lang.String mBookingTime;

    /**
     * Takes views that a subclass has already located, in the same order as the fields, and
     * assigns each exactly once. _localFieldCount sizes the base class's table of observed local
     * fields.
     */
    protected DialogTrialClassBookingDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.application.freadom.customviews.CustomButton btnCancel
        , com.application.freadom.customviews.CustomButton btnDone
        , com.application.freadom.customviews.CustomButton btnReschedule
        , androidx.cardview.widget.CardView cvTrialClassDetails
        , android.widget.LinearLayout llDate
        , android.widget.LinearLayout llRoot
        , android.widget.LinearLayout llTime
        , android.widget.ProgressBar pgLoader
        , com.application.freadom.customviews.CustomTextView tvAnnouncedTopicSoon
        , com.application.freadom.customviews.CustomTextView tvBookingDate
        , com.application.freadom.customviews.CustomTextView tvBookingTime
        , com.application.freadom.customviews.CustomTextView tvClassLink
        , com.application.freadom.customviews.CustomTextView tvDate
        , com.application.freadom.customviews.CustomTextView tvLink
        , com.application.freadom.customviews.CustomTextView tvName
        , com.application.freadom.customviews.CustomTextView tvTime
        , com.application.freadom.customviews.CustomTextView tvTrialClassDetails
        , com.application.freadom.customviews.CustomTextView tvTrialClassId
        , android.view.View viewSeparatorFirst
        , android.view.View viewSeparatorFourth
        , android.view.View viewSeparatorSecond
        , android.view.View viewSeparatorThird
    ) {
        // The base constructor runs first, as Java requires, and records the component and root
        // before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnDone = btnDone;
        this.btnReschedule = btnReschedule;
        this.cvTrialClassDetails = cvTrialClassDetails;
        this.llDate = llDate;
        this.llRoot = llRoot;
        this.llTime = llTime;
        this.pgLoader = pgLoader;
        this.tvAnnouncedTopicSoon = tvAnnouncedTopicSoon;
        this.tvBookingDate = tvBookingDate;
        this.tvBookingTime = tvBookingTime;
        this.tvClassLink = tvClassLink;
        this.tvDate = tvDate;
        this.tvLink = tvLink;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.tvTrialClassDetails = tvTrialClassDetails;
        this.tvTrialClassId = tvTrialClassId;
        this.viewSeparatorFirst = viewSeparatorFirst;
        this.viewSeparatorFourth = viewSeparatorFourth;
        this.viewSeparatorSecond = viewSeparatorSecond;
        this.viewSeparatorThird = viewSeparatorThird;
    }
    public abstract void setBookingDate(@Nullable java.lang.String BookingDate);
    @Nullable
    public java.lang.String getBookingDate() {
        return mBookingDate;
    }
    public abstract void setHandler(@Nullable com.application.freadom.dialog.TrialClassBookingDetailsListener Handler);
    @Nullable
    public com.application.freadom.dialog.TrialClassBookingDetailsListener getHandler() {
        return mHandler;
    }
    /**
     * Abstract. Whatever the subclass stores becomes the value that getBookedTrialClassData
     * returns.
     */
    public abstract void setBookedTrialClassData(@Nullable com.application.freadom.modals.response.trialclass.BookedTrialClassData BookedTrialClassData);
    @Nullable
    public com.application.freadom.modals.response.trialclass.BookedTrialClassData getBookedTrialClassData() {
        return mBookedTrialClassData;
    }
    /**
     * Abstract. It accepts null as well as either boolean value.
     */
    public abstract void setShowProgress(@Nullable java.lang.Boolean ShowProgress);
    @Nullable
    public java.lang.Boolean getShowProgress() {
        return mShowProgress;
    }
    public abstract void setBookingTime(@Nullable java.lang.String BookingTime);
    @Nullable
    public java.lang.String getBookingTime() {
        return mBookingTime;
    }

    /**
     * Fetches DataBindingUtil's default component and delegates to the four-argument overload.
     * With attachToRoot true, the inflated layout is added to root.
     */
    @NonNull
    public static DialogTrialClassBookingDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogTrialClassBookingDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates dialog_trial_class_booking_details through ViewDataBinding and returns the
        // binding attached to its root.
        return ViewDataBinding.<DialogTrialClassBookingDetailsBinding>inflateInternal(inflater, com.application.freadom.R.layout.dialog_trial_class_booking_details, root, attachToRoot, component);
    }
    @NonNull
    public static DialogTrialClassBookingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // For callers without a parent: uses the default component and then the overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogTrialClassBookingDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false. The returned view is detached and has no
        // layout params from a parent.
        return ViewDataBinding.<DialogTrialClassBookingDetailsBinding>inflateInternal(inflater, com.application.freadom.R.layout.dialog_trial_class_booking_details, null, false, component);
    }
    @NonNull
    public static DialogTrialClassBookingDetailsBinding bind(@NonNull View view) {
        // Binds a view that already exists, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogTrialClassBookingDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only when the view was inflated from
        // dialog_trial_class_booking_details, because the base bind selects the class by layout
        // id.
        return (DialogTrialClassBookingDetailsBinding)bind(component, view, com.application.freadom.R.layout.dialog_trial_class_booking_details);
    }
}
