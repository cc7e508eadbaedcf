/*
 * Shows one rearrange option by writing the option's text onto the button and its id onto the
 * idholder text view. setOption and invalidateAll record what changed in mDirtyFlags and call
 * requestRebind, which schedules executeBindings. executeBindings takes and clears the flags under
 * the lock and then writes the views. Bit 0x1 marks a new option and bit 0x2 a full invalidation;
 * either one causes both texts to be set.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

/**
 * Binds layout_quiz_rearrange_options: maps its views, keeps its variables.
 */
public class LayoutQuizRearrangeOptionsBindingImpl extends LayoutQuizRearrangeOptionsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because all three views are found through their binding tags rather than by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * Collects three views into slots: the root FrameLayout at 0, the button at 1 and the text
     * view at 2.
     */
    public LayoutQuizRearrangeOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutQuizRearrangeOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find the views, now that the fields hold them.
        this.btnOption1.setTag(null);
        this.idholder.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x2 so the first pass fills the views even if setOption is never called; in that
        // case both views get null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so it replaces the all-ones starting value of
                // mDirtyFlags.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag is set, that is, between a change and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 56 belongs here. Any other id returns false and leaves the binding
        // unchanged.
        if (56 == variableId) {
            setOption((com.application.freadom.controller.database.entity.home.OptionDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOption(@Nullable com.application.freadom.controller.database.entity.home.OptionDetail Option) {
        this.mOption = Option;
        synchronized(this) {
            // Bit 0x1 marks the option as changed. It is set under the same lock that
            // executeBindings takes the flags with.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the local field count is 0, so no observable fields are watched.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so a change made during this pass sets fresh flags
            // and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.application.freadom.controller.database.entity.home.OptionDetail option = mOption;
        java.lang.String optionText = null;
        java.lang.String optionId = null;
        // Example: after only setOption the flags are 0x1, and 0x1 & 0x3 is nonzero, so both views
        // are updated. A null option sets both texts to null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (option != null) {
                // read option.optionText, option.id
                optionText = option.getOptionText();
                optionId = option.getId();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnOption1, optionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idholder, optionId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
