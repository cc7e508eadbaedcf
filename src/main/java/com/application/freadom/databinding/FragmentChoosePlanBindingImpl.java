/*
 * Binds the subscription plan screen to one handler and forwards purchase and close clicks to it.
 * Views arrive through a 12-slot bindings array. On the full-refresh bit 0x2, executeBindings
 * attaches both listeners and clears four image content descriptions. Setting the handler only
 * marks bit 0x1, since each click reads mHandler when it fires and does nothing while it is null.
 */
package com.application.freadom.databinding;

import android.view.View;

import com.application.freadom.R;

public class FragmentChoosePlanBindingImpl extends FragmentChoosePlanBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Six views, including both RecyclerViews and both separators, are found by id into slots 6 to
     * 11. They get no binding logic here, only base class fields.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.tvChooseYourPlan, 7);
        sViewsWithIds.put(R.id.rvPlanBenefits, 8);
        sViewsWithIds.put(R.id.viewSeparator, 9);
        sViewsWithIds.put(R.id.rvSubscriptionPlans, 10);
        sViewsWithIds.put(R.id.viewSeparatorFirst, 11);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback49;
    /**
     * Source id 1 is the close icon and 2 is the purchase button, matching the cases in
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback48;
    // dirty flags, all set until the first binding
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentChoosePlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentChoosePlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomButton) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (com.application.freadom.customviews.CustomTextView) bindings[7]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            );
        this.btnPurchase.setTag(null);
        this.ivClose.setTag(null);
        this.ivPayment.setTag(null);
        this.ivPaymentBg.setTag(null);
        this.ivPaymentCrown.setTag(null);
        // The root ConstraintLayout in slot 0 has no base class field, so it is held here and
        // untagged like the other bound views.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        mCallback48 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x2 so the first binding pass attaches the click listeners.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (23 == variableId) {
            // A value of another type for id 23 throws ClassCastException, and any other id falls
            // through to false.
            setHandler((com.application.freadom.fragments.childprofile.ChoosePlanHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(com.application.freadom.fragments.childprofile.ChoosePlanHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings, because clicks look up mHandler
            // themselves.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing under the lock keeps bits set by concurrent setters for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.application.freadom.fragments.childprofile.ChoosePlanHandler handler = mHandler;
        if ((dirtyFlags & 0x2L) != 0) {

            // Listeners are final, so attaching them once on the full refresh is enough.
            this.btnPurchase.setOnClickListener(mCallback49);
            this.ivClose.setOnClickListener(mCallback48);
            if (getBuildSdkInt() >= 4) {

                this.ivClose.setContentDescription(null);
                this.ivPayment.setContentDescription(null);
                this.ivPaymentBg.setContentDescription(null);
                this.ivPaymentCrown.setContentDescription(null);
            }
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both cases read mHandler into a local and skip the call when it is null.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.childprofile.ChoosePlanHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {





                    handler.onPurchasePlanCallBack();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull1 = false;
                // handler
                com.application.freadom.fragments.childprofile.ChoosePlanHandler handler = mHandler;



                handlerJavaLangObjectNull1 = (handler) != (null);
                if (handlerJavaLangObjectNull1) {





                    handler.onCloseCallBack();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so false is always returned.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
