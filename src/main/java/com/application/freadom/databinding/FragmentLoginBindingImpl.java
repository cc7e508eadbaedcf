/*
 * Binds the login screen's views to a click handler and a country code string. setHandler and
 * setCountryCode store their value, OR bit 0x1 or 0x2 into mDirtyFlags and request a rebind;
 * invalidateAll sets 0x4 for a full pass. executeBindings takes and clears the bits and writes the
 * country code text when bit 0x2 or 0x4 is set. On a full pass it also attaches three click
 * listeners, whose source ids _internalCallbackOnClick maps to handler methods read at click time.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

public class FragmentLoginBindingImpl extends FragmentLoginBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found only by id take slots 7 to 10; slots 0 to 6 are the tagged views, giving the
        // 11 slots passed to mapBindings.
        sViewsWithIds.put(R.id.tvWelcome, 7);
        sViewsWithIds.put(2131362300, 8);
        sViewsWithIds.put(R.id.tv_invalid, 9);
        sViewsWithIds.put(R.id.guideLine, 10);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback20;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomButton) bindings[3]
            , (com.application.freadom.customviews.CustomEditText) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.application.freadom.customviews.CustomTextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (com.application.freadom.customviews.CustomTextView) bindings[7]
            );
        // Binding tags are cleared once the views are held in fields; the root ScrollView sits in
        // slot 0.
        this.btnContinue.setTag(null);
        this.ivBack.setTag(null);
        this.ivIndiaEmblem.setTag(null);
        this.ivOfferBanner.setTag(null);
        this.ivPadheBharat.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCountryCode.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.application.freadom.generated.callback.OnClickListener(this, 3);
        // Source ids: 1 is ivBack, 2 is tvCountryCode and 3 is btnContinue. The numbers in the
        // field names differ from these ids.
        mCallback19 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        mCallback20 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone still runs both sections of executeBindings, since 0x4 & 0x6 = 0x4.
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
        // A value of the wrong type throws ClassCastException. Null is accepted for both
        // variables, and unknown ids return false.
        if (com.application.freadom.BR.handler == variableId) {
            setHandler((com.application.freadom.fragments.splashandonboard.LoginHandler) variable);
        }
        else if (com.application.freadom.BR.countryCode == variableId) {
            setCountryCode((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 starts a pass, though no executeBindings section tests it, since clicks read
     * mHandler directly.
     */
    public void setHandler(@Nullable com.application.freadom.fragments.splashandonboard.LoginHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.application.freadom.BR.handler);
        super.requestRebind();
    }
    public void setCountryCode(@Nullable java.lang.String CountryCode) {
        this.mCountryCode = CountryCode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.application.freadom.BR.countryCode);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are taken and zeroed under the lock, so a setter called mid-pass schedules a
            // new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.application.freadom.fragments.splashandonboard.LoginHandler handler = mHandler;
        java.lang.String countryCode = mCountryCode;

        // For example, calling only setCountryCode leaves 0x2. Since 0x2 & 0x6 = 0x2, the text is
        // written, while 0x2 & 0x4 = 0, so the listeners are not attached again.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountryCode, countryCode);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnContinue.setOnClickListener(mCallback21);
            this.ivBack.setOnClickListener(mCallback19);
            this.tvCountryCode.setOnClickListener(mCallback20);
            // setContentDescription needs API level 4; the four images get null descriptions on
            // each full pass.
            if(getBuildSdkInt() >= 4) {
                this.ivBack.setContentDescription(null);
                this.ivIndiaEmblem.setContentDescription(null);
                this.ivOfferBanner.setContentDescription(null);
                this.ivPadheBharat.setContentDescription(null);
            }
        }
    }
    /**
     * Back (1) calls onBackButtonCallBack, the country code text (2) calls onCountryCodeClick and
     * continue (3) calls onContinueButtonClick. A null handler at click time makes the click do
     * nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                com.application.freadom.fragments.splashandonboard.LoginHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onBackButtonCallBack();
                }
                break;
            }
            case 2: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                com.application.freadom.fragments.splashandonboard.LoginHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onCountryCodeClick();
                }
                break;
            }
            case 3: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                com.application.freadom.fragments.splashandonboard.LoginHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onContinueButtonClick();
                }
                break;
            }
        }
    }

    /**
     * The binding tracks no observable fields, so there is never a change to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
