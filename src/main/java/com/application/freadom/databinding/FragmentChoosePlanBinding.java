/*
 * Exposes the views of the fragment_choose_plan layout as final fields, together with a bindable
 * ChoosePlanHandler. The views are a purchase button, four images, two RecyclerViews, a
 * NestedScrollView, a heading and two separator views. Every factory method ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. The factories
 * differ only in the parent, the attachment flag and the binding component they pass. A concrete
 * subclass implements setHandler, and getHandler only returns mHandler.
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
 * Base binding for fragment_choose_plan: its views as final fields and its bindable variables.
 */
public abstract class FragmentChoosePlanBinding extends ViewDataBinding {
    @NonNull
    public final com.application.freadom.customviews.CustomButton btnPurchase;
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.ImageView ivPayment;
    @NonNull
    public final android.widget.ImageView ivPaymentBg;
    @NonNull
    public final android.widget.ImageView ivPaymentCrown;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPlanBenefits;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSubscriptionPlans;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvChooseYourPlan;
    @NonNull
    public final android.view.View viewSeparator;
    @NonNull
    public final android.view.View viewSeparatorFirst;
    @Bindable
    protected com.application.freadom.fragments.childprofile.ChoosePlanHandler mHandler;

    /**
     * Eleven view arguments follow the three base arguments. Several share a type: four
     * ImageViews, two RecyclerViews and two plain Views. An out-of-order call therefore compiles
     * and crosses fields, for example leaving rvPlanBenefits holding the view meant for
     * rvSubscriptionPlans.
     */
    protected FragmentChoosePlanBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.application.freadom.customviews.CustomButton btnPurchase
        , android.widget.ImageView ivClose
        , android.widget.ImageView ivPayment
        , android.widget.ImageView ivPaymentBg
        , android.widget.ImageView ivPaymentCrown
        , androidx.recyclerview.widget.RecyclerView rvPlanBenefits
        , androidx.recyclerview.widget.RecyclerView rvSubscriptionPlans
        , androidx.core.widget.NestedScrollView scrollView
        , com.application.freadom.customviews.CustomTextView tvChooseYourPlan
        , android.view.View viewSeparator
        , android.view.View viewSeparatorFirst
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPurchase = btnPurchase;
        this.ivClose = ivClose;
        this.ivPayment = ivPayment;
        this.ivPaymentBg = ivPaymentBg;
        this.ivPaymentCrown = ivPaymentCrown;
        this.rvPlanBenefits = rvPlanBenefits;
        this.rvSubscriptionPlans = rvSubscriptionPlans;
        this.scrollView = scrollView;
        this.tvChooseYourPlan = tvChooseYourPlan;
        this.viewSeparator = viewSeparator;
        this.viewSeparatorFirst = viewSeparatorFirst;
    }
    /**
     * Left to the subclass. Until it stores a handler, getHandler returns null, so anything
     * reading the handler must cope with null.
     */
    public abstract void setHandler(@Nullable com.application.freadom.fragments.childprofile.ChoosePlanHandler Handler);
    @Nullable
    public com.application.freadom.fragments.childprofile.ChoosePlanHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static FragmentChoosePlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentChoosePlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentChoosePlanBinding>inflateInternal(inflater, com.application.freadom.R.layout.fragment_choose_plan, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentChoosePlanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentChoosePlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentChoosePlanBinding>inflateInternal(inflater, com.application.freadom.R.layout.fragment_choose_plan, null, false, component);
    }
    @NonNull
    public static FragmentChoosePlanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentChoosePlanBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentChoosePlanBinding)bind(component, view, com.application.freadom.R.layout.fragment_choose_plan);
    }
}
