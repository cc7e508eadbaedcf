/*
 * Concrete binding for adapter_child_flive_class. It maps the root LinearLayout and four id'd
 * children into slots and keeps the UpComingFliveClassData variable. Values arrive through
 * setUpComingFliveClassData, either directly or by id through setVariable. Each new value sets bit
 * 0x1, fires a property change and requests a rebind, while invalidateAll uses bit 0x2. All flag
 * access is under the instance lock. executeBindings clears the flags and writes nothing to the
 * views.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

/**
 * Binds adapter_child_flive_class: maps its views, keeps its variables.
 */
public class AdapterChildFliveClassBindingImpl extends AdapterChildFliveClassBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child id to a binding slot from 1 to 4. Slot 0 is kept for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnJoinClass, 1);
        sViewsWithIds.put(R.id.tvClassDate, 2);
        sViewsWithIds.put(R.id.tvClassTime, 3);
        sViewsWithIds.put(R.id.tvCopyLink, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterChildFliveClassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses five slots: the root plus the four id'd children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterChildFliveClassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here must match the order of the base constructor's parameters and of
        // sViewsWithIds.
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomButton) bindings[1]
            , (com.application.freadom.customviews.CustomTextView) bindings[2]
            , (com.application.freadom.customviews.CustomTextView) bindings[3]
            , (com.application.freadom.customviews.CustomTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag left on the root by inflation before setRootTag ties the root to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The flags begin with every bit set, and this call replaces them with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2, leaving bit 0x1 for the variable setter. Assigning rather than
                // OR-ing drops any variable bit that was pending.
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
        // Matches the same id that the setter passes to notifyPropertyChanged. Any other id
        // returns false and changes nothing.
        if (74 == variableId) {
            // A non-null value of another type makes the cast throw ClassCastException. A null
            // value passes through to the setter.
            setUpComingFliveClassData((com.application.freadom.modals.response.trialclass.UpComingFliveClassData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUpComingFliveClassData(@Nullable com.application.freadom.modals.response.trialclass.UpComingFliveClassData UpComingFliveClassData) {
        // The field is assigned before the dirty bit is set, so a rebind triggered by this call
        // sees the new value.
        this.mUpComingFliveClassData = UpComingFliveClassData;
        synchronized(this) {
            // OR-ing keeps any other pending bit, such as 0x2 set by invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this id are notified on every call, even when the value has not changed.
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the constructor registers no observed fields (the count is 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags under the lock, so hasPendingBindings is false afterwards.
        // The variable is not written to any view.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
