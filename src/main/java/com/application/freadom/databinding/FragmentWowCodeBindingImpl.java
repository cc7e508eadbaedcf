/*
 * Implements the WOW-code fragment binding: it finds fourteen views, holds an error text and a
 * click handler, and sends clicks from six views to that handler. Each setter stores its value,
 * ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears the
 * bits under the lock and applies only the updates those bits select. The error text goes to
 * tvWowCodeError. The listeners are attached only on a full invalidation and read the handler at
 * click time, so swapping handlers needs no rebind.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;
import com.application.freadom.fragments.splashandonboard.WowCodeHandler;

/**
 * Each generated OnClickListener calls back into this instance with the source id it was given at
 * construction.
 */
public class FragmentWowCodeBindingImpl extends FragmentWowCodeBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 8 to 13 hold views that have no binding expression; slots 0 to 7 hold the tagged
        // views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_header, 8);
        sViewsWithIds.put(R.id.nsv, 9);
        sViewsWithIds.put(R.id.llOtpView, 10);
        sViewsWithIds.put(R.id.wowCodeOtpCiew, 11);
        sViewsWithIds.put(R.id.llWOWCodeInitialState, 12);
        sViewsWithIds.put(R.id.llInvalidCaseContainer, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Held here because the view has a click binding but no field in the base class; the same goes
     * for mboundView7.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback87;
    /**
     * Field names and source ids differ: mCallback83 to mCallback88 carry ids 1 to 6, in that
     * order.
     */
    private final android.view.View.OnClickListener mCallback88;
    private final android.view.View.OnClickListener mCallback85;
    private final android.view.View.OnClickListener mCallback86;
    private final android.view.View.OnClickListener mCallback83;
    private final android.view.View.OnClickListener mCallback84;

    public FragmentWowCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: 0 to 7 come from layout tags and 8 to 13 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentWowCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot to field: 5 btnCallUs, 4 btnContinue, 6 btnWhatsApp, 8 llHeader, 13
        // llInvalidCaseContainer, 10 llOtpView, 12 llWOWCodeInitialState, 9 nsv, 1 tvSkipNow, 3
        // tvWowCodeError, 11 the OTP view. A change to the layout tags must keep this order in
        // step.
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomButton) bindings[5]
            , (com.application.freadom.customviews.CustomButton) bindings[4]
            , (com.application.freadom.customviews.CustomButton) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (com.application.freadom.customviews.CustomTextView) bindings[1]
            , (com.application.freadom.customviews.CustomTextView) bindings[3]
            , (com.mukesh.OtpView) bindings[11]
            );
        this.btnCallUs.setTag(null);
        this.btnContinue.setTag(null);
        this.btnWhatsApp.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.tvSkipNow.setTag(null);
        this.tvWowCodeError.setTag(null);
        setRootTag(root);
        // listeners
        mCallback87 = new com.application.freadom.generated.callback.OnClickListener(this, 5);
        mCallback88 = new com.application.freadom.generated.callback.OnClickListener(this, 6);
        mCallback85 = new com.application.freadom.generated.callback.OnClickListener(this, 3);
        mCallback86 = new com.application.freadom.generated.callback.OnClickListener(this, 4);
        mCallback83 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        mCallback84 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        // Bit 0x4 makes the first rebind attach every listener and write the error text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks in executeBindings (0x6 and 0x4), so this one bit
                // redoes every binding.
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
        // Any id other than the handler and error-text ids returns false.
        if (23 == variableId) {
            setHandler((WowCodeHandler) variable);
        }
        else if (77 == variableId) {
            setWowCodeErrorText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable WowCodeHandler Handler) {
        // Bit 0x1 is in neither mask in executeBindings, because the listeners look up mHandler on
        // each click; the new handler applies from the next click.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setWowCodeErrorText(@Nullable String WowCodeErrorText) {
        // Bit 0x2 feeds the 0x6 mask, so the next rebind rewrites only tvWowCodeError.
        this.mWowCodeErrorText = WowCodeErrorText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (field count 0), so a field change never triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a setter that runs during this
            // pass leaves its bit for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // handler
        com.application.freadom.fragments.splashandonboard.WowCodeHandler handler = mHandler;
        // wowCodeErrorText
        java.lang.String wowCodeErrorText = mWowCodeErrorText;

        // 0x6 is 0x4 | 0x2, true on a full invalidation or after setWowCodeErrorText. Example:
        // setWowCodeErrorText("x") sets 0x2, and 0x2 & 0x6 = 0x2, so the adapter receives "x".
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWowCodeError, wowCodeErrorText);
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.btnCallUs.setOnClickListener(mCallback86);
            this.btnContinue.setOnClickListener(mCallback85);
            this.btnWhatsApp.setOnClickListener(mCallback87);
            this.mboundView2.setOnClickListener(mCallback84);
            this.mboundView7.setOnClickListener(mCallback88);
            this.tvSkipNow.setOnClickListener(mCallback83);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each id calls exactly one handler method, and every case first checks the handler
        // against null.
        switch(sourceId) {
            case 5: {
                // handler
                WowCodeHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNotNull = false;



                // The check runs on every click because the handler may be set after the listeners
                // were attached, or set back to null.
                handlerJavaLangObjectNotNull = (handler) != (null);
                if (handlerJavaLangObjectNotNull) {




                    handler.onWhatsAppButtonClicked();
                }
                break;
            }
            case 6: {
                // handler
                WowCodeHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNotNull = false;



                handlerJavaLangObjectNotNull = (handler) != (null);
                if (handlerJavaLangObjectNotNull) {




                    // Id 6 belongs to the LinearLayout at slot 7.
                    handler.onQRScanButtonClicked();
                }
                break;
            }
            case 3: {
                // handler
                WowCodeHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNotNull = false;



                handlerJavaLangObjectNotNull = (handler) != (null);
                if (handlerJavaLangObjectNotNull) {




                    handler.onContinueButtonClick();
                }
                break;
            }
            case 4: {
                // handler
                WowCodeHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNotNull = false;



                handlerJavaLangObjectNotNull = (handler) != (null);
                if (handlerJavaLangObjectNotNull) {




                    handler.onCallUsButtonClicked();
                }
                break;
            }
            case 1: {
                // handler
                WowCodeHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNotNull = false;



                handlerJavaLangObjectNotNull = (handler) != (null);
                if (handlerJavaLangObjectNotNull) {




                    handler.onSkipForNowButtonClicked();
                }
                break;
            }
            case 2: {
                // handler
                WowCodeHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNotNull = false;



                handlerJavaLangObjectNotNull = (handler) != (null);
                if (handlerJavaLangObjectNotNull) {




                    // Id 2 belongs to the image view at slot 2.
                    handler.onWOWCodeDescriptionButtonClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): wowCodeErrorText
        flag 2 (0x4L): null
    flag mapping end*/
}
