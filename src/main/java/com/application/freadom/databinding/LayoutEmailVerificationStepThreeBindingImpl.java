/*
 * Binds the email-verification success layout to an EmailVerificationInputHandler and a community
 * flag. The constructor finds the views, wraps this object in one click callback and calls
 * invalidateAll. The first executeBindings pass then attaches that callback to btnCommunity.
 * Setters store a variable, OR a bit into mDirtyFlags under the object lock and request a rebind.
 * executeBindings then takes and clears the flags and updates only the views whose bits are set,
 * while clicks reach _internalCallbackOnClick, which reads mHandler at that moment.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

public class LayoutEmailVerificationStepThreeBindingImpl extends LayoutEmailVerificationStepThreeBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the success text view is found by resource id, into slot 4 of the bindings array;
        // mapBindings fills the other slots.
        sViewsWithIds.put(R.id.tv_email_verification_success, 4);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback64;

    public LayoutEmailVerificationStepThreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the length of the bindings array mapBindings fills, covering slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutEmailVerificationStepThreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomButton) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.application.freadom.customviews.CustomTextView) bindings[4]
            , (com.application.freadom.customviews.CustomTextView) bindings[2]
            );
        // Clears the tags mapBindings used to locate these views; setRootTag then stores this
        // binding on the root so it can be looked up from that view.
        this.btnCommunity.setTag(null);
        this.ivEmailSuccess.setTag(null);
        this.llRoot.setTag(null);
        this.tvFreadomCommunity.setTag(null);
        setRootTag(root);
        // listeners
        mCallback64 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        // Must come after the callback is built, because the first executeBindings pass from this
        // rebind attaches mCallback64, which carries id 1, to btnCommunity.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs: every branch of executeBindings tests 0x4 (the
                // visibility branch masks 0x6), so this single value forces a full rebind.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps a generic variable id to its typed setter; 23 and 32 are the ids those setters pass
        // to notifyPropertyChanged. A wrong type throws ClassCastException, and null for the
        // boolean throws NullPointerException on unboxing. Unknown ids return false.
        if (23 == variableId) {
            setHandler((com.application.freadom.fragments.mainhomeflow.EmailVerificationInputHandler) variable);
        }
        else if (32 == variableId) {
            setIsFromFreadomCommunity((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.application.freadom.fragments.mainhomeflow.EmailVerificationInputHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No branch of executeBindings tests 0x1, so a new handler changes no view; clicks see
            // it because the callback reads mHandler when fired.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setIsFromFreadomCommunity(boolean IsFromFreadomCommunity) {
        this.mIsFromFreadomCommunity = IsFromFreadomCommunity;
        synchronized(this) {
            // Bit 0x2 selects the visibility branch; for example, true makes the next pass show
            // btnCommunity and tvFreadomCommunity, and false sets both to GONE.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers 0 observed fields, so no field change ever triggers a rebind
        // here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen under one lock, so a setter running during the pass leaves its
            // bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.application.freadom.fragments.mainhomeflow.EmailVerificationInputHandler handler = mHandler;
        boolean isFromFreadomCommunity = mIsFromFreadomCommunity;
        if ((dirtyFlags & 0x6L) != 0) {

            if((dirtyFlags & 0x6L) != 0) {
                if(isFromFreadomCommunity) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // GONE, unlike INVISIBLE, removes the views from layout, so the LinearLayout closes
            // the gap they leave.
            this.btnCommunity.setVisibility((isFromFreadomCommunity) ? android.view.View.VISIBLE : android.view.View.GONE);
            this.tvFreadomCommunity.setVisibility((isFromFreadomCommunity) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on full invalidation, since mCallback64 never changes after construction.
            this.btnCommunity.setOnClickListener(mCallback64);
            if (getBuildSdkInt() >= 4) {
                this.ivEmailSuccess.setContentDescription(null);
            }
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.application.freadom.fragments.mainhomeflow.EmailVerificationInputHandler handler = mHandler;
        boolean handlerJavaLangObjectNull = false;


        // With no handler set, a click does nothing. sourceId is not checked because mCallback64,
        // with id 1, is the only callback.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.onCommunityCallBack();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): isFromFreadomCommunity
        flag 2 (0x4L): null
        flag 3 (0x8L): isFromFreadomCommunity ? View.VISIBLE : View.GONE
        flag 4 (0x10L): isFromFreadomCommunity ? View.VISIBLE : View.GONE
      flag mapping end*/
}
