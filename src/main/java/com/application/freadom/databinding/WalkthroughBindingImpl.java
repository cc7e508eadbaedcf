/*
 * Maps the walkthrough layout's three views and turns the step number into a drawable and a
 * string. setStepNo and invalidateAll set bits in mDirtyFlags under the object's lock and request
 * a rebind. executeBindings takes and clears those bits in one locked step, then updates both
 * views if either bit was set and the step is in range.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.BR;
import com.application.freadom.R;

/**
 * Binds walkthrough: the image and text of the page's step (1 to 6).
 */
public class WalkthroughBindingImpl extends WalkthroughBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Indexed by step minus one and kept the same length as STEP_TEXTS, whose length bounds the
     * range check.
     */
    private static final int[] STEP_IMAGES = {R.drawable.ic_walkthrough_1, R.drawable.ic_walkthrough_2,
            R.drawable.ic_walkthrough_3, R.drawable.ic_walkthrough_4, R.drawable.ic_walkthrough_5,
            R.drawable.ic_walkthrough_6};
    private static final int[] STEP_TEXTS = {R.string.walk_through_text_1, R.string.walk_through_text_2,
            R.string.walk_through_text_3, R.string.walk_through_text_4, R.string.walk_through_text_5,
            R.string.walk_through_text_6};
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public WalkthroughBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the layout's three views: the root at index 0, the image at 1 and the
        // text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WalkthroughBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivWalkThrough.setTag(null);
        this.tvDescription.setTag(null);
        setRootTag(root);
        // Runs after the fields are set, so the first binding pass sees every view; it also
        // replaces the all-ones starting flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other id returns false, telling the caller this layout has no such variable; a value
        // that is not an Integer fails the cast.
        if (BR.stepNo == variableId) {
            setStepNo((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStepNo(@Nullable java.lang.Integer StepNo) {
        this.mStepNo = StepNo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.stepNo);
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
        // A null step unboxes to 0, which the range check turns away, so the views keep what they
        // already show.
        int stepNo = androidx.databinding.ViewDataBinding.safeUnbox(mStepNo);

        // For example, step 3 passes the check and picks index 2, the third image and text; 0 or 7
        // leaves both views as they were.
        if ((dirtyFlags & 0x3L) != 0 && stepNo >= 1 && stepNo <= STEP_TEXTS.length) {
            // api target 1

            this.ivWalkThrough.setImageResource(STEP_IMAGES[stepNo - 1]);
            this.tvDescription.setText(STEP_TEXTS[stepNo - 1]);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stepNo
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
