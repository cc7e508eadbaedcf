/*
 * Connects the fragment_trial_class_booked_info layout to code. Static factories inflate the
 * layout or bind an existing view, and the constructor stores twenty-two view references. Four
 * String variables (name, booking date, booking time, class link) and a
 * TrialClassBookedInfoHandler carry the data and callbacks the layout's expressions read. Because
 * all four text values are Strings, any formatting happens before they are set. The setters are
 * abstract and must be implemented, while the getters only return what was stored.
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
 * Base binding for fragment_trial_class_booked_info: its views as final fields and its bindable variables.
 */
public abstract class FragmentTrialClassBookedInfoBinding extends ViewDataBinding {
    @NonNull
    public final com.application.freadom.customviews.CustomButton btnBackToHome;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clFliveSectionFirst;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivBookingDone;
    @NonNull
    public final android.widget.ImageView ivHomeLogo;
    @NonNull
    public final android.widget.LinearLayout llDate;
    @NonNull
    public final android.widget.LinearLayout llTime;
    @NonNull
    public final android.widget.ScrollView scrollView;
    /**
     * separator and the four viewSeparator fields are plain View instances; only generic View
     * methods such as visibility apply to them.
     */
    @NonNull
    public final android.view.View separator;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvBookingDate;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvBookingTime;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvChildName;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvClassLink;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvClassMessage;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvDate;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvLink;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvTime;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvTrialClassBooked;
    @NonNull
    public final android.view.View viewSeparatorFirst;
    @NonNull
    public final android.view.View viewSeparatorFourth;
    @NonNull
    public final android.view.View viewSeparatorSecond;
    @NonNull
    public final android.view.View viewSeparatorThird;
    /**
     * All five bindable fields stay null until their setters run, so a getter called before setup
     * returns null.
     */
    @Bindable
    protected java.lang.String mName;
    @Bindable
    protected java.lang.String mBookingDate;
    /**
     * A String, so whatever the layout does with it works on plain text; nothing here checks its
     * format.
     */
    @Bindable
    protected java.lang.String mClassLink;
    @Bindable
    protected com.application.freadom.fragments.trialclass.TrialClassBookedInfoHandler mHandler;
    /**
     * Declared last, but it behaves the same way as the other bindable fields: the abstract setter
     * writes it and getBookingTime reads it.
     */
    @Bindable
    protected java.lang.String mBookingTime;

    /**
     * View arguments follow the three ViewDataBinding arguments in field order. The nine
     * CustomTextViews and five plain Views sit next to one another, so swapping two of them would
     * compile but attach text or separators to the wrong field.
     */
    protected FragmentTrialClassBookedInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.application.freadom.customviews.CustomButton btnBackToHome
        , androidx.constraintlayout.widget.ConstraintLayout clFliveSectionFirst
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivBookingDone
        , android.widget.ImageView ivHomeLogo
        , android.widget.LinearLayout llDate
        , android.widget.LinearLayout llTime
        , android.widget.ScrollView scrollView
        , android.view.View separator
        , com.application.freadom.customviews.CustomTextView tvBookingDate
        , com.application.freadom.customviews.CustomTextView tvBookingTime
        , com.application.freadom.customviews.CustomTextView tvChildName
        , com.application.freadom.customviews.CustomTextView tvClassLink
        , com.application.freadom.customviews.CustomTextView tvClassMessage
        , com.application.freadom.customviews.CustomTextView tvDate
        , com.application.freadom.customviews.CustomTextView tvLink
        , com.application.freadom.customviews.CustomTextView tvTime
        , com.application.freadom.customviews.CustomTextView tvTrialClassBooked
        , android.view.View viewSeparatorFirst
        , android.view.View viewSeparatorFourth
        , android.view.View viewSeparatorSecond
        , android.view.View viewSeparatorThird
    ) {
        // The superclass must be initialised first; ViewDataBinding keeps the component, the root
        // and the count of observed local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBackToHome = btnBackToHome;
        this.clFliveSectionFirst = clFliveSectionFirst;
        this.ivBack = ivBack;
        this.ivBookingDone = ivBookingDone;
        this.ivHomeLogo = ivHomeLogo;
        this.llDate = llDate;
        this.llTime = llTime;
        this.scrollView = scrollView;
        this.separator = separator;
        this.tvBookingDate = tvBookingDate;
        this.tvBookingTime = tvBookingTime;
        this.tvChildName = tvChildName;
        this.tvClassLink = tvClassLink;
        this.tvClassMessage = tvClassMessage;
        this.tvDate = tvDate;
        this.tvLink = tvLink;
        this.tvTime = tvTime;
        this.tvTrialClassBooked = tvTrialClassBooked;
        this.viewSeparatorFirst = viewSeparatorFirst;
        this.viewSeparatorFourth = viewSeparatorFourth;
        this.viewSeparatorSecond = viewSeparatorSecond;
        this.viewSeparatorThird = viewSeparatorThird;
    }
    /**
     * Abstract: an implementation stores the value in mName and signals the change; null is
     * accepted and returned by getName.
     */
    public abstract void setName(@Nullable java.lang.String Name);
    @Nullable
    public java.lang.String getName() {
        return mName;
    }
    /**
     * Takes the date as a String, so the caller formats it beforehand.
     */
    public abstract void setBookingDate(@Nullable java.lang.String BookingDate);
    @Nullable
    public java.lang.String getBookingDate() {
        return mBookingDate;
    }
    public abstract void setClassLink(@Nullable java.lang.String ClassLink);
    @Nullable
    public java.lang.String getClassLink() {
        return mClassLink;
    }
    /**
     * The handler the layout's expressions dispatch to; it stays null until this setter runs.
     */
    public abstract void setHandler(@Nullable com.application.freadom.fragments.trialclass.TrialClassBookedInfoHandler Handler);
    @Nullable
    public com.application.freadom.fragments.trialclass.TrialClassBookedInfoHandler getHandler() {
        return mHandler;
    }
    public abstract void setBookingTime(@Nullable java.lang.String BookingTime);
    @Nullable
    public java.lang.String getBookingTime() {
        return mBookingTime;
    }

    /**
     * Uses the default component; root and attachToRoot behave as in LayoutInflater.inflate.
     */
    @NonNull
    public static FragmentTrialClassBookedInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTrialClassBookedInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentTrialClassBookedInfoBinding>inflateInternal(inflater, com.application.freadom.R.layout.fragment_trial_class_booked_info, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentTrialClassBookedInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * A null root with false attach gives a detached hierarchy that the caller must place in a
     * container.
     */
    @NonNull
    @Deprecated
    public static FragmentTrialClassBookedInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentTrialClassBookedInfoBinding>inflateInternal(inflater, com.application.freadom.R.layout.fragment_trial_class_booked_info, null, false, component);
    }
    @NonNull
    public static FragmentTrialClassBookedInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the view was inflated from fragment_trial_class_booked_info, whose layout
     * id is passed to the base bind.
     */
    @NonNull
    @Deprecated
    public static FragmentTrialClassBookedInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentTrialClassBookedInfoBinding)bind(component, view, com.application.freadom.R.layout.fragment_trial_class_booked_info);
    }
}
