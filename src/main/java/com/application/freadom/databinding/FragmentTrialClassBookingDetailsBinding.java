/*
 * Connects the fragment_trial_class_booking_details layout to code. The static factories inflate
 * the layout or bind an existing view, and the constructor stores twenty-five view references,
 * among them three buttons and a ProgressBar. Six bindable variables drive the layout: four
 * Strings for the booking date, customer name, class link and booking time, a boxed Boolean
 * progress flag, and a TrialClassBookingDetailsListener as handler. An implementation must provide
 * the setters; the getters only return stored values, which are null until set.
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

/**
 * Base binding for fragment_trial_class_booking_details: its views as final fields and its bindable variables.
 */
public abstract class FragmentTrialClassBookingDetailsBinding extends ViewDataBinding {
    /**
     * The three CustomButton fields share a type, so code that wires clicks must pick the intended
     * field by name.
     */
    @NonNull
    public final com.application.freadom.customviews.CustomButton btnCancel;
    @NonNull
    public final com.application.freadom.customviews.CustomButton btnDone;
    @NonNull
    public final com.application.freadom.customviews.CustomButton btnReschedule;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clFliveSectionFirst;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivHomeLogo;
    @NonNull
    public final android.widget.LinearLayout llDate;
    @NonNull
    public final android.widget.LinearLayout llTime;
    /**
     * pgLoader is a ProgressBar, so its visibility can be set directly here or through the
     * layout's expressions.
     */
    @NonNull
    public final android.widget.ProgressBar pgLoader;
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final android.view.View separator;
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
    @Bindable
    protected java.lang.String mBookingDate;
    @Bindable
    protected java.lang.String mCustomerName;
    @Bindable
    protected java.lang.String mClassLink;
    /**
     * The handler is typed as TrialClassBookingDetailsListener rather than a handler class, so
     * whatever the layout calls must exist on that listener type.
     */
    @Bindable
    protected com.application.freadom.dialog.TrialClassBookingDetailsListener mHandler;
    /**
     * A boxed Boolean rather than a primitive, so it has three states: true, false and null. It
     * stays null until setShowProgress runs, and code that unboxes it directly would throw
     * NullPointerException in that state.
     */
    @Bindable
    protected java.lang.Boolean mShowProgress;
    @Bindable
    protected java.lang.String mBookingTime;

    /**
     * View arguments follow the three ViewDataBinding arguments in field order. Runs of arguments
     * share a type, such as ten CustomTextViews and five plain Views, so a swap would compile but
     * misassign fields.
     */
    protected FragmentTrialClassBookingDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.application.freadom.customviews.CustomButton btnCancel
        , com.application.freadom.customviews.CustomButton btnDone
        , com.application.freadom.customviews.CustomButton btnReschedule
        , androidx.constraintlayout.widget.ConstraintLayout clFliveSectionFirst
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivHomeLogo
        , android.widget.LinearLayout llDate
        , android.widget.LinearLayout llTime
        , android.widget.ProgressBar pgLoader
        , android.widget.ScrollView scrollView
        , android.view.View separator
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
        // The superclass must be initialised first; it keeps the component, the root view and the
        // observed local field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnDone = btnDone;
        this.btnReschedule = btnReschedule;
        this.clFliveSectionFirst = clFliveSectionFirst;
        this.ivBack = ivBack;
        this.ivHomeLogo = ivHomeLogo;
        this.llDate = llDate;
        this.llTime = llTime;
        this.pgLoader = pgLoader;
        this.scrollView = scrollView;
        this.separator = separator;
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
    /**
     * Abstract: an implementation writes mBookingDate and signals the change; the value arrives
     * already formatted as text.
     */
    public abstract void setBookingDate(@Nullable java.lang.String BookingDate);
    @Nullable
    public java.lang.String getBookingDate() {
        return mBookingDate;
    }
    /**
     * Accepts null, which getCustomerName returns unchanged.
     */
    public abstract void setCustomerName(@Nullable java.lang.String CustomerName);
    @Nullable
    public java.lang.String getCustomerName() {
        return mCustomerName;
    }
    public abstract void setClassLink(@Nullable java.lang.String ClassLink);
    @Nullable
    public java.lang.String getClassLink() {
        return mClassLink;
    }
    /**
     * Stores the listener the layout's expressions call; it stays null until this setter is
     * called.
     */
    public abstract void setHandler(@Nullable com.application.freadom.dialog.TrialClassBookingDetailsListener Handler);
    @Nullable
    public com.application.freadom.dialog.TrialClassBookingDetailsListener getHandler() {
        return mHandler;
    }
    /**
     * Accepts null as well as true and false, so an implementation must decide how null affects
     * whatever the flag controls.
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
     * Uses the default component; with attachToRoot true the view joins root, and with false root
     * only supplies layout parameters.
     */
    @NonNull
    public static FragmentTrialClassBookingDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTrialClassBookingDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentTrialClassBookingDetailsBinding>inflateInternal(inflater, com.application.freadom.R.layout.fragment_trial_class_booking_details, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentTrialClassBookingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overload with an explicit component; a null root and false attach leave the new
     * hierarchy detached.
     */
    @NonNull
    @Deprecated
    public static FragmentTrialClassBookingDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentTrialClassBookingDetailsBinding>inflateInternal(inflater, com.application.freadom.R.layout.fragment_trial_class_booking_details, null, false, component);
    }
    @NonNull
    public static FragmentTrialClassBookingDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id passed to the base bind selects the fragment_trial_class_booking_details
     * binding, and the cast then narrows the result.
     */
    @NonNull
    @Deprecated
    public static FragmentTrialClassBookingDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentTrialClassBookingDetailsBinding)bind(component, view, com.application.freadom.R.layout.fragment_trial_class_booking_details);
    }
}
