/*
 * Binds the OTP screen's views to three variables (phone number, click handler and error text) and
 * routes five view clicks to that handler. Each setter stores its value, sets a dirty bit and
 * requests a rebind. executeBindings later copies and clears the bits under the lock, then updates
 * only the views whose inputs changed. Bit 0x8 means a full rebind: invalidateAll sets it at the
 * end of construction, and only that pass attaches the click listeners. Each listener carries a
 * numeric id, and _internalCallbackOnClick turns that id back into a handler call at click time.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

/**
 * Implements the callback Listener interface so the five OnClickListener wrappers can call back
 * into _internalCallbackOnClick with their ids.
 */
public class FragmentOtpBindingImpl extends FragmentOtpBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here have ids but no expressions; mapBindings puts them in array slots 10
        // to 13, after the ten tagged views in slots 0 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvOTPDigit, 10);
        sViewsWithIds.put(R.id.llOtpView, 11);
        sViewsWithIds.put(R.id.otpView, 12);
        sViewsWithIds.put(R.id.guideLine, 13);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback201;
    /**
     * Each of these five listeners wraps this binding with a source id from 1 to 5, set in the
     * constructor; the id, not the field-name suffix, decides which handler method a click
     * reaches.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback198;
    @Nullable
    private final android.view.View.OnClickListener mCallback202;
    @Nullable
    private final android.view.View.OnClickListener mCallback199;
    @Nullable
    private final android.view.View.OnClickListener mCallback200;

    /**
     * Bits: 0x1 phone number, 0x2 handler, 0x4 error text, 0x8 full rebind. Starting at -1 sets
     * every bit, so hasPendingBindings reports true even before invalidateAll narrows the value to
     * 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentOtpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns 14 view slots, which the private
        // constructor casts to their view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentOtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomButton) bindings[6]
            , (com.application.freadom.customviews.CustomButton) bindings[4]
            , (com.application.freadom.customviews.CustomButton) bindings[3]
            , (com.application.freadom.customviews.CustomTextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (com.mukesh.OtpView) bindings[12]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (com.application.freadom.customviews.CustomTextView) bindings[10]
            );
        // Clears the marker tags that mapBindings used to find these ten views.
        this.btnContinue.setTag(null);
        this.btnReceiveCall.setTag(null);
        this.btnResendOtp.setTag(null);
        this.customTextView2.setTag(null);
        this.ivBack.setTag(null);
        this.ivIndiaEmblem.setTag(null);
        this.ivOfferBanner.setTag(null);
        this.ivPadheBharat.setTag(null);
        this.scrollView.setTag(null);
        this.tvInvalid.setTag(null);
        // Links the root view to this binding so a later lookup from the root finds it.
        setRootTag(root);
        // listeners
        mCallback201 = new com.application.freadom.generated.callback.OnClickListener(this, 4);
        mCallback198 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        mCallback202 = new com.application.freadom.generated.callback.OnClickListener(this, 5);
        mCallback199 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        mCallback200 = new com.application.freadom.generated.callback.OnClickListener(this, 3);
        // Runs last so the first pass sees the listeners already created.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone makes executeBindings refresh every
                // bound view, which covers any bits already pending.
                mDirtyFlags = 0x8L;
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
        // 59, 23 and 57 are the same ids each setter passes to notifyPropertyChanged. Any other id
        // returns false, and a value of the wrong type throws ClassCastException at the cast.
        if (59 == variableId) {
            setPhoneNumber((String) variable);
        }
        else if (23 == variableId) {
            setHandler((com.application.freadom.fragments.splashandonboard.OtpScreenHandler) variable);
        }
        else if (57 == variableId) {
            setOtpErrorText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPhoneNumber(@Nullable String PhoneNumber) {
        this.mPhoneNumber = PhoneNumber;
        // The value is stored before the bit is set, so the next executeBindings reads it. The
        // other two setters follow the same pattern with bits 0x2 and 0x4.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.application.freadom.fragments.splashandonboard.OtpScreenHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No mask in executeBindings includes 0x2, because the handler is read at each click
            // instead of being bound to a view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setOtpErrorText(@Nullable String OtpErrorText) {
        this.mOtpErrorText = OtpErrorText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passes a local field count of 0, so there are no observed fields to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a setter that runs during binding sets a
        // fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String phoneNumber = mPhoneNumber;
        java.lang.String otpErrorText = mOtpErrorText;
        int otpErrorTextVGONE = 0;

        // 0xc covers the error-text bit 0x4 and the full-rebind bit 0x8. Example: "Wrong code" has
        // length 10, which gives VISIBLE, while null or "" gives length 0 and GONE.
        if ((dirtyFlags & 0xcL) != 0) {
            // error text is shown only when it is non-empty
            boolean otpErrorTextLengthGt0 = (otpErrorText != null ? otpErrorText.length() : 0) > 0;
            if((dirtyFlags & 0xcL) != 0) {
                if(otpErrorTextLengthGt0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                otpErrorTextVGONE = otpErrorTextLengthGt0 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Listeners and content descriptions depend on no variable, so they are set only on a full
        // rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnContinue.setOnClickListener(mCallback202);
            this.btnReceiveCall.setOnClickListener(mCallback201);
            this.btnResendOtp.setOnClickListener(mCallback200);
            this.customTextView2.setOnClickListener(mCallback199);
            this.ivBack.setOnClickListener(mCallback198);
            if(getBuildSdkInt() >= 4) {
                this.ivBack.setContentDescription((java.lang.CharSequence)null);
                this.ivIndiaEmblem.setContentDescription((java.lang.CharSequence)null);
                this.ivOfferBanner.setContentDescription((java.lang.CharSequence)null);
                this.ivPadheBharat.setContentDescription((java.lang.CharSequence)null);
            }
        }
        // 0x9 matches when the phone number changed or on a full rebind.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customTextView2, phoneNumber);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInvalid, otpErrorText);
            this.tvInvalid.setVisibility(otpErrorTextVGONE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.application.freadom.fragments.splashandonboard.OtpScreenHandler handler = mHandler;

        // Ids match the constructor: 1 ivBack, 2 customTextView2, 3 btnResendOtp, 4
        // btnReceiveCall, 5 btnContinue. With no handler set, or an unknown id, a click does
        // nothing.
        switch(sourceId) {
            case 1: {
                if (handler != null) {
                    handler.onBackClicked();
                }
                break;
            }
            case 4: {
                if (handler != null) {
                    handler.onReceiveCallClicked();
                }
                break;
            }
            case 5: {
                if (handler != null) {
                    handler.onContinueButtonClick();
                }
                break;
            }
            case 2: {
                if (handler != null) {
                    handler.onEditNumberClicked();
                }
                break;
            }
            case 3: {
                if (handler != null) {
                    handler.onResendOTPClicked();
                }
                break;
            }
        }
    }
}
