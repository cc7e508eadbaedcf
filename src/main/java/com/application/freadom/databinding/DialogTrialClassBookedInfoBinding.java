/*
 * Holds typed references to the views of the dialog_trial_class_booked_info layout, plus five
 * bindable values: name, grade, booking date, booking time and a back-to-home listener. Callers
 * get an instance from inflate or bind. Every path ends in ViewDataBinding with this layout's id,
 * and that call picks the concrete subclass. The views are fixed once at construction. The
 * bindable values are written through abstract setters and read back through plain getters.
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
 * Base binding for dialog_trial_class_booked_info: its views as final fields and its bindable variables.
 */
public abstract class DialogTrialClassBookedInfoBinding extends ViewDataBinding {
    @NonNull
    public final com.application.freadom.customviews.CustomButton btnBackToHome;
    @NonNull
    public final androidx.cardview.widget.CardView cvTrialClassBooked;
    @NonNull
    public final android.widget.ImageView ivBookingDone;
    @NonNull
    public final android.widget.LinearLayout llDate;
    @NonNull
    public final android.widget.LinearLayout llRoot;
    @NonNull
    public final android.widget.LinearLayout llTime;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvBookedConfirmationMessage;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvBookingDate;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvBookingTime;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvDate;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvGrade;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvName;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvTime;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvTrialClassBooked;
    @NonNull
    public final android.view.View viewSeparatorFirst;
    @NonNull
    public final android.view.View viewSeparatorSecond;
    @NonNull
    public final android.view.View viewSeparatorThird;
    /**
     * The bindable fields are protected so an implementing subclass can store them. Each holds
     * null until its setter assigns it, and the getters below return it unchanged.
     */
    @Bindable
    protected java.lang.String mName;
    @Bindable
    protected java.lang.String mBookingDate;
    /**
     * The listener for this dialog; its type is TrialClassBackToHomeListener.
     */
    @Bindable
    protected com.application.freadom.dialog.TrialClassBackToHomeListener mHandler;
    @Bindable
    protected java.lang.String mBookingTime;
    @Bindable
    protected java.lang.String mGrade;

    /**
     * Receives views that a subclass has already located and stores each one once, in the same
     * order as the field list. _localFieldCount sizes the base class's table of observed local
     * fields.
     */
    protected DialogTrialClassBookedInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.application.freadom.customviews.CustomButton btnBackToHome
        , androidx.cardview.widget.CardView cvTrialClassBooked
        , android.widget.ImageView ivBookingDone
        , android.widget.LinearLayout llDate
        , android.widget.LinearLayout llRoot
        , android.widget.LinearLayout llTime
        , com.application.freadom.customviews.CustomTextView tvBookedConfirmationMessage
        , com.application.freadom.customviews.CustomTextView tvBookingDate
        , com.application.freadom.customviews.CustomTextView tvBookingTime
        , com.application.freadom.customviews.CustomTextView tvDate
        , com.application.freadom.customviews.CustomTextView tvGrade
        , com.application.freadom.customviews.CustomTextView tvName
        , com.application.freadom.customviews.CustomTextView tvTime
        , com.application.freadom.customviews.CustomTextView tvTrialClassBooked
        , android.view.View viewSeparatorFirst
        , android.view.View viewSeparatorSecond
        , android.view.View viewSeparatorThird
    ) {
        // The base constructor must run first because it records the root view and the binding
        // component that the rest of the binding relies on.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBackToHome = btnBackToHome;
        this.cvTrialClassBooked = cvTrialClassBooked;
        this.ivBookingDone = ivBookingDone;
        this.llDate = llDate;
        this.llRoot = llRoot;
        this.llTime = llTime;
        this.tvBookedConfirmationMessage = tvBookedConfirmationMessage;
        this.tvBookingDate = tvBookingDate;
        this.tvBookingTime = tvBookingTime;
        this.tvDate = tvDate;
        this.tvGrade = tvGrade;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.tvTrialClassBooked = tvTrialClassBooked;
        this.viewSeparatorFirst = viewSeparatorFirst;
        this.viewSeparatorSecond = viewSeparatorSecond;
        this.viewSeparatorThird = viewSeparatorThird;
    }
    /**
     * Abstract, so the subclass decides how a new name reaches the views. The getter only reflects
     * what that implementation has stored in mName.
     */
    public abstract void setName(@Nullable java.lang.String Name);
    @Nullable
    public java.lang.String getName() {
        return mName;
    }
    public abstract void setBookingDate(@Nullable java.lang.String BookingDate);
    @Nullable
    public java.lang.String getBookingDate() {
        return mBookingDate;
    }
    public abstract void setHandler(@Nullable com.application.freadom.dialog.TrialClassBackToHomeListener Handler);
    @Nullable
    public com.application.freadom.dialog.TrialClassBackToHomeListener getHandler() {
        return mHandler;
    }
    public abstract void setBookingTime(@Nullable java.lang.String BookingTime);
    @Nullable
    public java.lang.String getBookingTime() {
        return mBookingTime;
    }
    public abstract void setGrade(@Nullable java.lang.String Grade);
    @Nullable
    public java.lang.String getGrade() {
        return mGrade;
    }

    /**
     * Fetches DataBindingUtil's default component and delegates to the four-argument overload.
     * When attachToRoot is true, the inflated layout is added to root.
     */
    @NonNull
    public static DialogTrialClassBookedInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogTrialClassBookedInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates dialog_trial_class_booked_info through ViewDataBinding and returns the binding
        // that belongs to its root.
        return ViewDataBinding.<DialogTrialClassBookedInfoBinding>inflateInternal(inflater, com.application.freadom.R.layout.dialog_trial_class_booked_info, root, attachToRoot, component);
    }
    /**
     * A short form for when there is no parent: it uses the default component and then the
     * two-argument overload below.
     */
    @NonNull
    public static DialogTrialClassBookedInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogTrialClassBookedInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false. The returned root has no parent, and it is
        // not given layout params from a parent.
        return ViewDataBinding.<DialogTrialClassBookedInfoBinding>inflateInternal(inflater, com.application.freadom.R.layout.dialog_trial_class_booked_info, null, false, component);
    }
    /**
     * Wraps a view that was already inflated from this layout, using the default component.
     */
    @NonNull
    public static DialogTrialClassBookedInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogTrialClassBookedInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view came from dialog_trial_class_booked_info, because the
        // base bind looks up the binding class by that layout id.
        return (DialogTrialClassBookedInfoBinding)bind(component, view, com.application.freadom.R.layout.dialog_trial_class_booked_info);
    }
}
