/*
 * Attaches a payment terms dialog's close icon and continue button to a
 * PaymentTermsAndConditionHandler. mapBindings fills ten slots, seven of them located through
 * sViewsWithIds, and the constructor passes every slot to the base class. It then creates
 * callbacks with source ids 1 and 2 before invalidateAll schedules the first pass. That pass,
 * triggered by bit 0x2, sets the listeners on ivClose and btnContinue. Later clicks flow through
 * _internalCallbackOnClick to onCancelCallBack or onContinueCallBack on the handler held at click
 * time. The list, texts and separator are only exposed as fields and receive no bound values.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

public class DialogPaymentTermsAndConditionBindingImpl extends DialogPaymentTermsAndConditionBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 3 to 9 come from these seven ids, leaving 0 to 2 for the root, the close icon and
        // btnContinue.
        sViewsWithIds.put(R.id.cvPaymentTermsAndCondition, 3);
        sViewsWithIds.put(R.id.ivTermsAndCondition, 4);
        sViewsWithIds.put(R.id.tv_terms_conditions, 5);
        sViewsWithIds.put(R.id.rvTermsAndConditions, 6);
        sViewsWithIds.put(R.id.tv_terms_conditions_privacy_policy, 7);
        sViewsWithIds.put(R.id.tv_terms_conditions_privacy_policy_message, 8);
        sViewsWithIds.put(R.id.viewSeparatorFirst, 9);
    }

    public DialogPaymentTermsAndConditionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogPaymentTermsAndConditionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 9 is cast to a plain View, so whatever sits there needs no narrower type.
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomButton) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.application.freadom.customviews.CustomTextView) bindings[5]
            , (com.application.freadom.customviews.CustomTextView) bindings[7]
            , (com.application.freadom.customviews.CustomTextView) bindings[8]
            , (android.view.View) bindings[9]
            );
        // Only the three slots outside sViewsWithIds have their tags cleared.
        this.btnContinue.setTag(null);
        this.ivClose.setTag(null);
        this.llRoot.setTag(null);
        // Associates this binding with the root view.
        setRootTag(root);
        // listeners
        mCallback157 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        mCallback156 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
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
            // True from construction until the first pass clears the flags, and again after any
            // setter call.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (23 == variableId) {
            // Returns true for id 23 even when the value is null.
            setHandler((com.application.freadom.dialog.PaymentTermsAndConditionHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.application.freadom.dialog.PaymentTermsAndConditionHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear about id 23 before the rebind is requested.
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
            dirtyFlags = mDirtyFlags;
            // Flags set after this point wait for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.application.freadom.dialog.PaymentTermsAndConditionHandler Handler = mHandler;

        if ((dirtyFlags & 0x2L) != 0) {
            this.btnContinue.setOnClickListener(mCallback157);
            this.ivClose.setOnClickListener(mCallback156);
                // The content description is cleared only when the build SDK level is at least 4.
                if (getBuildSdkInt() >= 4) {
                    this.ivClose.setContentDescription(null);
                }
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback157;
    private final android.view.View.OnClickListener mCallback156;
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            case 2: {
                // handler
                com.application.freadom.dialog.PaymentTermsAndConditionHandler Handler = mHandler;
                // Handler != null
                boolean HandlerJavaLangObjectNull = false;



                HandlerJavaLangObjectNull = (Handler) != (null);
                if (HandlerJavaLangObjectNull) {


                    Handler.onContinueCallBack();
                }
                break;
            }
            case 1: {
                // handler
                com.application.freadom.dialog.PaymentTermsAndConditionHandler Handler = mHandler;
                // Handler != null
                boolean HandlerJavaLangObjectNull = false;



                // Reading the handler once into a local keeps the null check and the call on the
                // same object even if setHandler runs concurrently.
                HandlerJavaLangObjectNull = (Handler) != (null);
                if (HandlerJavaLangObjectNull) {


                    Handler.onCancelCallBack();
                }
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
