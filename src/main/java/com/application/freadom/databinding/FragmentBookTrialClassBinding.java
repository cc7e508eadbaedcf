/*
 * Holds the twenty views of the trial-class booking layout, including edit texts with their
 * labels, a spinner, a date list and buttons, together with four bindable values: email, phone
 * number, a BookTrialClassHandler and a User. Concrete subclasses implement the setters and store
 * into the protected fields that the getters return unchanged. The static inflate and bind methods
 * produce instances tied to fragment_book_trial_class. The constructor sets each final view field
 * once, in the order its arguments arrive.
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
 * Base binding for fragment_book_trial_class: its views as final fields and its bindable variables.
 */
public abstract class FragmentBookTrialClassBinding extends ViewDataBinding {
    @NonNull
    public final com.application.freadom.customviews.CustomButton btnConfirm;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clFliveSectionFirst;
    @NonNull
    public final com.application.freadom.customviews.CustomEditText etEmailId;
    @NonNull
    public final com.application.freadom.customviews.CustomEditText etGrade;
    @NonNull
    public final com.application.freadom.customviews.CustomEditText etName;
    @NonNull
    public final com.application.freadom.customviews.CustomEditText etPhoneNumber;
    @NonNull
    public final android.widget.FrameLayout flSlotsSelection;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivHomeLogo;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvClassSlotsDates;
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final android.view.View separator;
    @NonNull
    public final android.widget.Spinner spSlot;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvChooseTime;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvClassMessage;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvEmailId;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvGrade;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvName;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvPhoneNumber;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvSelectDate;
    /**
     * Email and phone number are held apart from mUser, so each can be set on its own. All four
     * bindable fields stay null until their setters run.
     */
    @Bindable
    protected String mEmail;
    @Bindable
    protected String mPhoneNumber;
    @Bindable
    protected com.application.freadom.fragments.trialclass.BookTrialClassHandler mHandler;
    /**
     * The User entity is kept by reference, and getUser returns that same object, not a copy.
     */
    @Bindable
    protected com.application.freadom.controller.database.entity.profile.User mUser;

    /**
     * The four CustomEditText and seven CustomTextView parameters share a type, so swapping two of
     * them in a caller still compiles but binds each field to the wrong view. Only argument
     * position keeps them straight.
     */
    protected FragmentBookTrialClassBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.application.freadom.customviews.CustomButton btnConfirm
        , androidx.constraintlayout.widget.ConstraintLayout clFliveSectionFirst
        , com.application.freadom.customviews.CustomEditText etEmailId
        , com.application.freadom.customviews.CustomEditText etGrade
        , com.application.freadom.customviews.CustomEditText etName
        , com.application.freadom.customviews.CustomEditText etPhoneNumber
        , android.widget.FrameLayout flSlotsSelection
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivHomeLogo
        , androidx.recyclerview.widget.RecyclerView rvClassSlotsDates
        , android.widget.ScrollView scrollView
        , android.view.View separator
        , android.widget.Spinner spSlot
        , com.application.freadom.customviews.CustomTextView tvChooseTime
        , com.application.freadom.customviews.CustomTextView tvClassMessage
        , com.application.freadom.customviews.CustomTextView tvEmailId
        , com.application.freadom.customviews.CustomTextView tvGrade
        , com.application.freadom.customviews.CustomTextView tvName
        , com.application.freadom.customviews.CustomTextView tvPhoneNumber
        , com.application.freadom.customviews.CustomTextView tvSelectDate
    ) {
        // The base class is set up before any view field is assigned, using the local field count
        // the subclass passes.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.clFliveSectionFirst = clFliveSectionFirst;
        this.etEmailId = etEmailId;
        this.etGrade = etGrade;
        this.etName = etName;
        this.etPhoneNumber = etPhoneNumber;
        this.flSlotsSelection = flSlotsSelection;
        this.ivBack = ivBack;
        this.ivHomeLogo = ivHomeLogo;
        this.rvClassSlotsDates = rvClassSlotsDates;
        this.scrollView = scrollView;
        this.separator = separator;
        this.spSlot = spSlot;
        this.tvChooseTime = tvChooseTime;
        this.tvClassMessage = tvClassMessage;
        this.tvEmailId = tvEmailId;
        this.tvGrade = tvGrade;
        this.tvName = tvName;
        this.tvPhoneNumber = tvPhoneNumber;
        this.tvSelectDate = tvSelectDate;
    }
    /**
     * This is abstract, so storing the value and any rebinding happen in the subclass, while the
     * base only declares the field.
     */
    public abstract void setEmail(@Nullable String Email);
    @Nullable
    public String getEmail() {
        return mEmail;
    }
    /**
     * Accepts null like the email setter, and getPhoneNumber then returns null.
     */
    public abstract void setPhoneNumber(@Nullable String PhoneNumber);
    @Nullable
    public String getPhoneNumber() {
        return mPhoneNumber;
    }
    /**
     * A null handler is allowed by the annotation, and getHandler then returns null.
     */
    public abstract void setHandler(@Nullable com.application.freadom.fragments.trialclass.BookTrialClassHandler Handler);
    @Nullable
    public com.application.freadom.fragments.trialclass.BookTrialClassHandler getHandler() {
        return mHandler;
    }
    /**
     * The User passed here is the object getUser later hands back.
     */
    public abstract void setUser(@Nullable com.application.freadom.controller.database.entity.profile.User User);
    @Nullable
    public com.application.freadom.controller.database.entity.profile.User getUser() {
        return mUser;
    }

    @NonNull
    public static FragmentBookTrialClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component from DataBindingUtil before deferring to the
        // four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBookTrialClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_book_trial_class under root, attaching it only when
        // attachToRoot is true, and returns the typed binding.
        return ViewDataBinding.<FragmentBookTrialClassBinding>inflateInternal(inflater, com.application.freadom.R.layout.fragment_book_trial_class, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentBookTrialClassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBookTrialClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false for attaching leave the inflated view detached, for the caller
        // to place.
        return ViewDataBinding.<FragmentBookTrialClassBinding>inflateInternal(inflater, com.application.freadom.R.layout.fragment_book_trial_class, null, false, component);
    }
    @NonNull
    public static FragmentBookTrialClassBinding bind(@NonNull View view) {
        // Defers to the two-argument bind with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBookTrialClassBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from fragment_book_trial_class, and the cast narrows the general
        // binding that bind returns.
        return (FragmentBookTrialClassBinding)bind(component, view, com.application.freadom.R.layout.fragment_book_trial_class);
    }
}
