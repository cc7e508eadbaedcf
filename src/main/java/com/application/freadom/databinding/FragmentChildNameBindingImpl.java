/*
 * Binds the child-name screen: a continue button calls a BaseButtonHandler, and a country-code
 * variable is accepted but drives no view. The constructor maps four slots, clears the tags on the
 * root and the button, creates one click callback, and calls invalidateAll. executeBindings then
 * attaches the callback to the button.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

public class FragmentChildNameBindingImpl extends FragmentChildNameBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 and 1 (the root RelativeLayout and btnContinue) are not listed, and the
        // constructor clears their tags.
        sViewsWithIds.put(R.id.ll_header, 2);
        sViewsWithIds.put(R.id.ll_input, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback167;

    public FragmentChildNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 array slots cover indexes 0 through 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentChildNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomButton) bindings[1]
            , (com.application.freadom.customviews.CustomEditText) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.btnContinue.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback167 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit that executeBindings checks to attach the continue listener.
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
        // 23 selects the handler and 14 the country code. Any other id returns false.
        if (23 == variableId) {
            setHandler((com.application.freadom.listeners.BaseButtonHandler) variable);
        }
        else if (14 == variableId) {
            setCountryCode((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.application.freadom.listeners.BaseButtonHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Records bit 0x1 and notifies observers, but no rebind work depends on it because the
            // click callback reads mHandler lazily.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setCountryCode(@Nullable java.lang.String CountryCode) {
        // Only stores the value. It sets no dirty bit and requests no rebind, because
        // executeBindings reads nothing from it.
        this.mCountryCode = CountryCode;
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
        com.application.freadom.listeners.BaseButtonHandler handler = mHandler;
        // True only after invalidateAll, so the listener is attached once per full invalidate.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnContinue.setOnClickListener(mCallback167);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.application.freadom.listeners.BaseButtonHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        // A continue click that arrives before a handler is set is ignored.
        if (handlerJavaLangObjectNull) {


            handler.onContinueButtonClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): countryCode
        flag 2 (0x4L): null
    flag mapping end*/
}
