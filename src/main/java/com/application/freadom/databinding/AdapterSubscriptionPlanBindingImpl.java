/*
 * Maps the adapter_subscription_plan views and writes the plan name, price and description into
 * three text views whenever the plan changes. Two flag bits share mDirtyFlags: setPlanDetails ORs
 * in 0x1 and invalidateAll assigns 0x2. executeBindings takes and clears both under the lock and
 * refreshes all three texts when either bit is set. For example, a row that is created and then
 * given a plan goes 0x2, then 0x3, and one pass then reads name, amount and description together.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

/**
 * Binds adapter_subscription_plan: maps its views, keeps its variables.
 */
public class AdapterSubscriptionPlanBindingImpl extends AdapterSubscriptionPlanBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the two layouts have ids; the text views in slots 3 to 5 are found by mapBindings
        // without entries in this map.
        sViewsWithIds.put(R.id.clRoot, 1);
        sViewsWithIds.put(R.id.clSubRoot, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Text views without a public field, written only by executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public AdapterSubscriptionPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root 0, layouts 1 and 2, text views 3 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdapterSubscriptionPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 3 to 5 are cast in the order executeBindings uses them: name, price, description.
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, dropping a pending 0x1; the 0x3 mask in executeBindings still
                // triggers a full refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 61 is the same id setPlanDetails passes to notifyPropertyChanged; a value of any other
        // type here fails the cast with ClassCastException.
        if (61 == variableId) {
            setPlanDetails((com.application.freadom.modals.response.payment.PlanDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlanDetails(@Nullable com.application.freadom.modals.response.payment.PlanDetail PlanDetails) {
        // Stores first and flags second, then notifies listeners of property 61 and schedules a
        // rebind; the views change only when executeBindings runs.
        this.mPlanDetails = PlanDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so all three texts in this pass come from the same PlanDetail.
        com.application.freadom.modals.response.payment.PlanDetail planDetails = mPlanDetails;
        java.lang.String planDetailsPlanName = null;
        int planDetailsPlanAmountInt100 = 0;
        java.lang.String planDetailsDescription = null;
        // Mask 0x3 covers both the plan bit and the invalidateAll bit.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null plan the name and description stay null and the amount stays 0, so the
            // texts are cleared and the price line shows 0.
            if (planDetails != null) {
                // read planDetails.planName
                planDetailsPlanName = planDetails.getPlanName();
                // read planDetails.planAmount / 100 (paise to rupees)
                planDetailsPlanAmountInt100 = planDetails.getPlanAmount() / 100;
                // read planDetails.description
                planDetailsDescription = planDetails.getDescription();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, planDetailsPlanName);
            // Integer division truncates: an amount of 49950 gives 499, which fills the
            // choose_plan_price format argument.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mboundView4.getResources().getString(R.string.choose_plan_price, planDetailsPlanAmountInt100));
            // Runs in the same dirty check, so the description always changes together with the
            // name and price.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, planDetailsDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
