/*
 * Finds the benefit row's image, stores a PlanBenefitModel, and tracks which parts need rebinding
 * through two dirty bits. mapBindings fills a two-slot array, with the root in slot 0 and
 * ivPlanBenefit in slot 1. setPlanBenefit sets bit 0x1, invalidateAll sets 0x2, and both request a
 * rebind. setVariable sends property id 60 to setPlanBenefit, which announces the change with the
 * same id. executeBindings takes and clears the bits but applies nothing to the views.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

/**
 * Binds adapter_plan_benefits: maps its views, keeps its variables.
 */
public class AdapterPlanBenefitsBindingImpl extends AdapterPlanBenefitsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 must match the index the private constructor casts to ImageView.
        sViewsWithIds.put(R.id.ivPlanBenefit, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterPlanBenefitsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root and ivPlanBenefit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AdapterPlanBenefitsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root tag is cleared, then setRootTag links this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first bind pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: a pending 0x1 from setPlanBenefit is replaced by 0x2
                // here.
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
        // Property id 60 is the same id setPlanBenefit passes to notifyPropertyChanged; any other
        // id leaves variableSet false.
        if (60 == variableId) {
            // A variable that is not a PlanBenefitModel throws ClassCastException here.
            setPlanBenefit((com.application.freadom.modals.PlanBenefitModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlanBenefit(@Nullable com.application.freadom.modals.PlanBenefitModel PlanBenefit) {
        // The field is written before the flag, so a rebind triggered by the flag sees the new
        // model.
        this.mPlanBenefit = PlanBenefit;
        synchronized(this) {
            // OR keeps other pending bits: with 0x2 pending from invalidateAll, the flags become
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners registered for id 60 before the rebind is requested.
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable field is tracked.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a concurrent setter's bit is either in
            // this copy or set again afterwards, never lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
