/*
 * Builds the binding for the congratulations screen. It locates the views by tag and by id, wires
 * four clicks to a CongratulationHandler, and shows or hides llGameRating according to the boolean
 * isLiveClassAvailable. The two variables can be set directly or through setVariable, using id 23
 * for the handler and id 39 for the flag. Each setter sets its own dirty bit, notifies observers
 * and requests a rebind. executeBindings then reads the flags: 0x4 attaches the listeners and
 * clears the image content descriptions, while 0x2 or 0x4 recomputes the visibility. Clicks read
 * the current handler each time, so a null handler makes every tap a no-op.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

public class FragmentCongratulationsBindingImpl extends FragmentCongratulationsBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 8 to 14 are found by these ids. Slots 0 to 7 are absent from this table and are
        // found through layout tags.
        sViewsWithIds.put(R.id.tvHeading, 8);
        sViewsWithIds.put(R.id.scrollView, 9);
        sViewsWithIds.put(R.id.clSubRoot, 10);
        sViewsWithIds.put(R.id.tvIntroMessage, 11);
        sViewsWithIds.put(R.id.tvOverallAccuracy, 12);
        sViewsWithIds.put(R.id.tvOverallAccuracyCount, 13);
        sViewsWithIds.put(R.id.tvUnlockTrialClass, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback134;
    /**
     * Each listener carries a fixed source id that differs from its field's suffix. For example,
     * mCallback132 carries 1 and mCallback135 carries 4.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback132;
    @Nullable
    private final android.view.View.OnClickListener mCallback135;
    @Nullable
    private final android.view.View.OnClickListener mCallback133;

    /**
     * 15 is the array size, covering slots 0 through 14.
     */
    public FragmentCongratulationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * The casts are positional, so each slot must line up with the parent constructor's parameter
     * order. The 0 means no observable fields are tracked, which matches onFieldChange returning
     * false.
     */
    private FragmentCongratulationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomButton) bindings[5]
            , (com.application.freadom.customviews.CustomButton) bindings[7]
            , (com.application.freadom.customviews.CustomButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ScrollView) bindings[9]
            , (com.application.freadom.customviews.CustomTextView) bindings[8]
            , (com.application.freadom.customviews.CustomTextView) bindings[11]
            , (com.application.freadom.customviews.CustomTextView) bindings[12]
            , (com.application.freadom.customviews.CustomTextView) bindings[13]
            , (com.application.freadom.customviews.CustomTextView) bindings[14]
            );
        // These are the views found by layout tag. Their lookup tags are reset to null once they
        // have been located.
        this.btnBookTrialClass.setTag(null);
        this.btnNextDifficulty.setTag(null);
        this.btnPlayAgain.setTag(null);
        this.ivCross.setTag(null);
        this.ivSpeechChild.setTag(null);
        this.ivTrialClass.setTag(null);
        this.llGameRating.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback134 = new com.application.freadom.generated.callback.OnClickListener(this, 3);
        // Each listener is created after the super call so it can target this, and each forwards
        // clicks to _internalCallbackOnClick with its id.
        mCallback132 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        mCallback135 = new com.application.freadom.generated.callback.OnClickListener(this, 4);
        mCallback133 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        // Sets mDirtyFlags to 0x4 and schedules the first pass, which attaches the listeners and
        // sets the initial visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here 0x4 is the full-refresh bit because the two variables use 0x1 and 0x2. For
                // example, after this call executeBindings sees 0x4, so both the listener block
                // and the block masked by 0x6 run.
                mDirtyFlags = 0x4L;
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
        // Id 23 routes to setHandler and id 39 to setIsLiveClassAvailable, matching the ids that
        // those setters notify. Any other id returns false.
        if (23 == variableId) {
            setHandler((com.application.freadom.fragments.speechgame.CongratulationHandler) variable);
        }
        else if (39 == variableId) {
            // The value for id 39 must be a non-null Boolean, because this cast unboxes it.
            setIsLiveClassAvailable((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The 0x1 bit lies outside both masks that executeBindings tests (0x4 and 0x6). Changing the
     * handler therefore updates no view, and the next click simply uses the new handler.
     */
    public void setHandler(@Nullable com.application.freadom.fragments.speechgame.CongratulationHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    /**
     * Setting 0x2 makes the next pass enter the visibility block, since 0x2 is part of the 0x6
     * mask.
     */
    public void setIsLiveClassAvailable(boolean IsLiveClassAvailable) {
        this.mIsLiveClassAvailable = IsLiveClassAvailable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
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
        com.application.freadom.fragments.speechgame.CongratulationHandler handler = mHandler;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsLiveClassAvailable = false;
        // Reads the field once so the check and the visibility update below use the same value.
        boolean isLiveClassAvailable = mIsLiveClassAvailable;

        // 0x6 is 0x2 or 0x4, so the flag is re-read when it has changed or when everything is
        // invalidated.
        if ((dirtyFlags & 0x6L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isLiveClassAvailable)
                androidxDatabindingViewDataBindingSafeUnboxIsLiveClassAvailable = androidx.databinding.ViewDataBinding.safeUnbox(isLiveClassAvailable);
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsLiveClassAvailable) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // Only invalidateAll sets 0x4, so the listeners and content descriptions are applied on
        // the first pass and after each full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnBookTrialClass.setOnClickListener(mCallback133);
            this.btnNextDifficulty.setOnClickListener(mCallback135);
            this.btnPlayAgain.setOnClickListener(mCallback134);
            this.ivCross.setOnClickListener(mCallback132);
            // getBuildSdkInt returns the device API level. setContentDescription is available from
            // API level 4, so on any device at that level or above the three images get a null
            // content description.
            if (getBuildSdkInt() >= 4) {
                this.ivCross.setContentDescription(null);
                this.ivSpeechChild.setContentDescription(null);
                this.ivTrialClass.setContentDescription(null);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // true shows the row, false uses GONE so it takes no space. For example,
            // setIsLiveClassAvailable(false) sets 0x2, the next pass enters this block, and
            // llGameRating becomes GONE.
            this.llGameRating.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsLiveClassAvailable ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.application.freadom.fragments.speechgame.CongratulationHandler handler = mHandler;



        // The handler is copied locally so a concurrent setHandler cannot clear it between this
        // null check and the call. With no handler, the tap does nothing.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            // The ids follow the listener assignments: 1 is ivCross, 2 is btnBookTrialClass, 3 is
            // btnPlayAgain and 4 is btnNextDifficulty. For example, tapping btnPlayAgain runs
            // mCallback134 with id 3, which reaches onPlayAgainCallBack.
            switch(sourceId) {
                case 3: {
                    handler.onPlayAgainCallBack();
                    break;
                }
                case 1: {
                    handler.onCloseButtonCallBack();
                    break;
                }
                case 4: {
                    handler.onNextDifficultyCallBack();
                    break;
                }
                case 2: {
                    handler.onBookTrialClassCallBack();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): isLiveClassAvailable
        flag 2 (0x4L): null
        flag 3 (0x8L): androidx.databinding.ViewDataBinding.safeUnbox(isLiveClassAvailable) is false
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(isLiveClassAvailable) is true
    flag mapping end*/
}
