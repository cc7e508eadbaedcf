/*
 * Binds the test report layout to a CmFluencyTestHandler and an isFromTestCompletion flag. The
 * constructor maps six views, clears the binding tags on three of them, creates two click wrappers
 * and calls invalidateAll. The 0x4 bit that invalidateAll sets makes the first executeBindings
 * attach those wrappers to ivBack and btnBackToFeed. Clicks come back through
 * _internalCallbackOnClick, which calls onBackButtonCallBack for id 1 and
 * onBackToFeedButtonCallBack for id 2 on whatever handler is set at that moment.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;
import com.application.freadom.generated.callback.OnClickListener;

public class FragmentCmFluencyTestReportBindingImpl extends FragmentCmFluencyTestReportBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 5 are found by view id; slots 0 to 2 are the views the layout marks for
        // binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvLiveTrialTitle, 3);
        sViewsWithIds.put(R.id.viewSeparator, 4);
        sViewsWithIds.put(R.id.rvTestReports, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback122;
    /**
     * mCallback122 carries source id 1 and goes on ivBack; mCallback123 carries id 2 and goes on
     * btnBackToFeed.
     */
    private final View.OnClickListener mCallback123;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentCmFluencyTestReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-entry array, indices 0 to 5, which the private constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCmFluencyTestReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomButton) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.application.freadom.customviews.CustomTextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.btnBackToFeed.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback122 = new OnClickListener(this, 1);
        mCallback123 = new OnClickListener(this, 2);
        // Runs after both wrappers exist, because the pass it schedules attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the setup bit executeBindings checks, set apart from the handler's 0x2
                // bit. Assigning rather than OR-ing drops any pending 0x2 bit, which
                // executeBindings does not check.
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
        // 33 is the id for isFromTestCompletion and 23 is the id for handler; other ids return
        // false. The (boolean) cast unboxes, so passing null throws NullPointerException and
        // passing a non-Boolean throws ClassCastException.
        if (33 == variableId) {
            setIsFromTestCompletion((boolean) variable);
        }
        else if (23 == variableId) {
            setHandler((com.application.freadom.fragments.cmfluency.CmFluencyTestHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsFromTestCompletion(boolean IsFromTestCompletion) {
        // Only stores the value: no dirty bit, notification or rebind follows, and executeBindings
        // does not read it.
        this.mIsFromTestCompletion = IsFromTestCompletion;
    }

    @Override
    public void setHandler(@Nullable com.application.freadom.fragments.cmfluency.CmFluencyTestHandler Handler) {
        // The click wrappers read mHandler at the moment of the click, so the new handler is used
        // on the next click; executeBindings does not check the 0x2 bit.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            // Copies and zeroes the flags under the lock, so bits set during the pass survive for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.application.freadom.fragments.cmfluency.CmFluencyTestHandler handler = mHandler;
        // For example, after invalidateAll the flags are 0x4 and both listeners are set; after
        // setHandler alone they are 0x2 and nothing is rebound.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnBackToFeed.setOnClickListener(mCallback123);
            this.ivBack.setOnClickListener(mCallback122);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each branch reads mHandler once and does nothing while it is null, so clicks before
        // setHandler are dropped.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.cmfluency.CmFluencyTestHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onBackButtonCallBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.cmfluency.CmFluencyTestHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onBackToFeedButtonCallBack();
                }
                break;
            }
        }
    }
}
