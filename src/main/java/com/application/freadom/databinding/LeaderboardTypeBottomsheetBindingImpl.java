/*
 * Routes taps on the two text views of leaderboard_type_bottomsheet to the handler. The
 * constructor finds the root and both views by their binding tags and creates one click listener
 * per view, with source ids 1 and 2. It then calls invalidateAll so the first executeBindings
 * attaches the listeners. A tap goes to _internalCallbackOnClick, which reads the handler at that
 * moment. As a result, setHandler only stores the handler and sets a flag that executeBindings
 * ignores.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

/**
 * Binds leaderboard_type_bottomsheet: the two filter rows call the handler's callbacks.
 */
public class LeaderboardTypeBottomsheetBindingImpl extends LeaderboardTypeBottomsheetBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because all three views are found through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public LeaderboardTypeBottomsheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, tvAllUsers at 1 and tvMySchoolGrade at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LeaderboardTypeBottomsheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomTextView) bindings[1]
            , (com.application.freadom.customviews.CustomTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags used for lookup, now that the fields hold the views.
        this.tvAllUsers.setTag(null);
        this.tvMySchoolGrade.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        // Forces a first pass with flag 0x2 so the listeners get attached.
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
        // Only id 23 sets the handler; other ids return false, which tells the caller the variable
        // is not used here.
        if (23 == variableId) {
            setHandler((com.application.freadom.fragments.miscellaneous.LeaderBoardBottomSheetButtonHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.application.freadom.fragments.miscellaneous.LeaderBoardBottomSheetButtonHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Sets the handler bit under the same lock that executeBindings takes the flags with.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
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
            // Copies and clears the flags together, so changes made during the pass set new flags
            // and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation reaches this block; a handler change alone leaves the listeners
        // as they are.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvAllUsers.setOnClickListener(mCallback1);
            this.tvMySchoolGrade.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.application.freadom.fragments.miscellaneous.LeaderBoardBottomSheetButtonHandler handler = mHandler;
        // Drops a tap made before any handler is set, or after the handler is set to null.
        if (handler == null) {
            return;
        }
        // Example: a tap on tvMySchoolGrade arrives with source id 2 and calls onGradeTypeClicked.
        // Any id other than 1 or 2 does nothing.
        switch(sourceId) {
            case 1: {
                handler.onAllTypeClicked();
                break;
            }
            case 2: {
                handler.onGradeTypeClicked();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
      flag mapping end*/
}
