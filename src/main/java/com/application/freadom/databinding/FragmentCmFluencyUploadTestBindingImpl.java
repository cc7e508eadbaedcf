/*
 * Builds the concrete binding for the fluency upload test screen. mapBindings locates the views by
 * id table and layout tags, and the constructor hands them to the parent. Four click listeners
 * each carry a source id from 1 to 4, and _internalCallbackOnClick turns that id into the matching
 * handler call. A long mDirtyFlags, guarded by synchronized(this), records what changed:
 * setHandler sets 0x1, invalidateAll resets it to 0x2, and executeBindings reads and clears it
 * later. The listeners are attached only when the 0x2 bit is set. The handler itself is read at
 * click time, so replacing it takes effect without reattaching anything.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

public class FragmentCmFluencyUploadTestBindingImpl extends FragmentCmFluencyUploadTestBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array, so slots 5 to 27 are found by id. For
        // example, R.id.etName goes to slot 12, which the constructor casts to CustomEditText for
        // etName. Slots 0 to 4 are absent here and are found through layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clFluencyTest, 5);
        sViewsWithIds.put(R.id.tvCmFluencyTitle, 6);
        sViewsWithIds.put(R.id.scrollView, 7);
        sViewsWithIds.put(R.id.clSubRoot, 8);
        sViewsWithIds.put(R.id.tvUploadTest, 9);
        sViewsWithIds.put(R.id.tvInformation, 10);
        sViewsWithIds.put(R.id.tvName, 11);
        sViewsWithIds.put(R.id.etName, 12);
        sViewsWithIds.put(R.id.tvGrade, 13);
        sViewsWithIds.put(R.id.etGrade, 14);
        sViewsWithIds.put(R.id.tvPhoneNumber, 15);
        sViewsWithIds.put(R.id.etPhoneNumber, 16);
        sViewsWithIds.put(R.id.tvEmailId, 17);
        sViewsWithIds.put(R.id.etEmailId, 18);
        sViewsWithIds.put(R.id.viewSeparator, 19);
        sViewsWithIds.put(R.id.clCreatingReport, 20);
        sViewsWithIds.put(R.id.lottieMetricLoader, 21);
        sViewsWithIds.put(R.id.tvGeneratingReport, 22);
        sViewsWithIds.put(R.id.tvWaitMessage, 23);
        sViewsWithIds.put(R.id.clReportGenerated, 24);
        sViewsWithIds.put(R.id.lottieMetricCompleteLoader, 25);
        sViewsWithIds.put(R.id.tvAllDone, 26);
        sViewsWithIds.put(R.id.tvCheckReport, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback209;
    /**
     * Each listener wraps a fixed source id, and a field's numeric suffix is not that id. For
     * example, mCallback207 carries 2 and mCallback209 carries 4.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback207;
    @Nullable
    private final android.view.View.OnClickListener mCallback206;
    @Nullable
    private final android.view.View.OnClickListener mCallback208;

    /**
     * 28 is the size of the bindings array, covering slots 0 through 27.
     */
    public FragmentCmFluencyUploadTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 observable local fields, which matches onFieldChange never reacting. Each cast
     * takes a fixed slot, for example bindings[1] becomes ivBack and bindings[2] becomes
     * btnSubmit.
     */
    private FragmentCmFluencyUploadTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomButton) bindings[4]
            , (com.application.freadom.customviews.CustomButton) bindings[2]
            , (com.application.freadom.customviews.CustomButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.application.freadom.customviews.CustomEditText) bindings[18]
            , (com.application.freadom.customviews.CustomEditText) bindings[14]
            , (com.application.freadom.customviews.CustomEditText) bindings[12]
            , (com.application.freadom.customviews.CustomEditText) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[25]
            , (com.airbnb.lottie.LottieAnimationView) bindings[21]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.application.freadom.customviews.CustomTextView) bindings[26]
            , (com.application.freadom.customviews.CustomTextView) bindings[27]
            , (com.application.freadom.customviews.CustomTextView) bindings[6]
            , (com.application.freadom.customviews.CustomTextView) bindings[17]
            , (com.application.freadom.customviews.CustomTextView) bindings[22]
            , (com.application.freadom.customviews.CustomTextView) bindings[13]
            , (com.application.freadom.customviews.CustomTextView) bindings[10]
            , (com.application.freadom.customviews.CustomTextView) bindings[11]
            , (com.application.freadom.customviews.CustomTextView) bindings[15]
            , (com.application.freadom.customviews.CustomTextView) bindings[9]
            , (com.application.freadom.customviews.CustomTextView) bindings[23]
            , (android.view.View) bindings[19]
            );
        // These are the views that were located by layout tag. Their tags are reset to null once
        // found, so the lookup markers are not left behind on the views.
        this.btnBackToFeed.setTag(null);
        this.btnSubmit.setTag(null);
        this.btnViewReport.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // listeners
        mCallback209 = new com.application.freadom.generated.callback.OnClickListener(this, 4);
        // The listeners are created after the super call because they need this as their target.
        // Each one forwards its click to _internalCallbackOnClick with its own id.
        mCallback207 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        mCallback206 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        mCallback208 = new com.application.freadom.generated.callback.OnClickListener(this, 3);
        // Replaces the all-ones initial mDirtyFlags with 0x2 and schedules the first
        // executeBindings, which attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1 handler bit is dropped. That
                // is harmless because executeBindings never tests 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work. This binding has no child bindings to consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 23 is accepted, the same id setHandler passes to notifyPropertyChanged. Any
        // other id returns false, telling the caller that this layout has no such variable.
        if (23 == variableId) {
            setHandler((com.application.freadom.fragments.cmfluency.CmFluencyUploadTestHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.application.freadom.fragments.cmfluency.CmFluencyUploadTestHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // This schedules a pass, but executeBindings tests only 0x2. Setting the handler alone
            // therefore changes no views, and the clicks simply pick up the new handler.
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
        // The flags are copied and cleared under the lock, so bits set by another thread while
        // views are being updated survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.application.freadom.fragments.cmfluency.CmFluencyUploadTestHandler handler = mHandler;
        // Only invalidateAll sets 0x2, so the listeners are attached on the first pass and again
        // after each full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnBackToFeed.setOnClickListener(mCallback209);
            this.btnSubmit.setOnClickListener(mCallback207);
            this.btnViewReport.setOnClickListener(mCallback208);
            this.ivBack.setOnClickListener(mCallback206);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.application.freadom.fragments.cmfluency.CmFluencyUploadTestHandler handler = mHandler;



        // A click while no handler is set is ignored. The local copy keeps a concurrent
        // setHandler(null) from clearing the reference between this check and the call below.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            // The source id follows from which listener each view received: 1 is ivBack, 2 is
            // btnSubmit, 3 is btnViewReport and 4 is btnBackToFeed. For example, tapping btnSubmit
            // runs mCallback207 with id 2, which reaches onSubmitButtonCallBack.
            switch(sourceId) {
                case 4: {
                    handler.onBackToFeedButtonCallBack();
                    break;
                }
                case 2: {
                    handler.onSubmitButtonCallBack();
                    break;
                }
                case 1: {
                    handler.onBackButtonCallBack();
                    break;
                }
                case 3: {
                    handler.onViewReportButtonCallBack();
                    break;
                }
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
