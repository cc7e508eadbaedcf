/*
 * Binds a school-code entry screen to four variables: an onboarding flag, a handler, a description
 * or error text, and a school name. The flag decides whether the school name label shows, and the
 * text's length decides whether the invalid-code message shows. Back and continue clicks go
 * through two listeners into the handler. Each setter ORs its own bit and requests a rebind.
 * executeBindings takes and clears the bits, then runs only the blocks whose mask overlaps them.
 * Listener wiring and the back icon's content description happen only when invalidateAll's bit is
 * present.
 */
package com.application.freadom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;
import com.application.freadom.generated.callback.OnClickListener;

public class FragmentSchoolCodeBindingImpl extends FragmentSchoolCodeBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Six views without binding expressions take slots 5 to 10, so mapBindings below allocates
        // 11 slots.
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.llOtpView, 6);
        sViewsWithIds.put(R.id.customTextView3, 7);
        sViewsWithIds.put(R.id.otpView, 8);
        sViewsWithIds.put(R.id.tvSchoolNameTitle, 9);
        sViewsWithIds.put(R.id.guideLine, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback215;
    @Nullable
    private final android.view.View.OnClickListener mCallback214;

    public FragmentSchoolCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSchoolCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order; slot 4 (continue) comes first
        // and the root in slot 0 is kept separately.
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomButton) bindings[4]
            , (com.application.freadom.customviews.CustomTextView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.mukesh.OtpView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.application.freadom.customviews.CustomTextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        this.btnContinue.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvInvalid.setTag(null);
        this.tvSchoolName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback215 = new OnClickListener(this, 2);
        mCallback214 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the static bit 0x10 is kept. Because every computed mask below includes
                // 0x10, the next pass recomputes all visibilities and texts from the current
                // fields.
                mDirtyFlags = 0x10L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // isOnBoardingFlow is a primitive, so passing a null Object for id 43 throws
        // NullPointerException while unboxing.
        if (43 == variableId) {
            setIsOnBoardingFlow((boolean) variable);
        }
        else if (23 == variableId) {
            setHandler((com.application.freadom.fragments.childprofile.SchoolCodeHandler) variable);
        }
        else if (18 == variableId) {
            setDescriptionText((java.lang.String) variable);
        }
        else if (64 == variableId) {
            setSchoolName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsOnBoardingFlow(boolean IsOnBoardingFlow) {
        // Until this is called the field holds false, so the first pass hides tvSchoolName.
        this.mIsOnBoardingFlow = IsOnBoardingFlow;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    public void setHandler(@Nullable com.application.freadom.fragments.childprofile.SchoolCodeHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setDescriptionText(@Nullable java.lang.String DescriptionText) {
        this.mDescriptionText = DescriptionText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setSchoolName(@Nullable java.lang.String SchoolName) {
        this.mSchoolName = SchoolName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isOnBoardingFlow = mIsOnBoardingFlow;
        com.application.freadom.fragments.childprofile.SchoolCodeHandler handler = mHandler;
        java.lang.String descriptionText = mDescriptionText;
        java.lang.String schoolName = mSchoolName;
        int isOnBoardingFlowViewVISIBLEViewGONE = 0;
        int descriptionTextLength0ViewVISIBLEViewGONE = 0;
        int descriptionTextLength = 0;
        boolean descriptionTextLength0 = false;

        // Mask 0x11 is the flag's bit or the static bit. A true flag gives VISIBLE and false gives
        // GONE.
        if ((dirtyFlags & 0x11L) != 0) {
                if((dirtyFlags & 0x11L) != 0) {
                    if(isOnBoardingFlow) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read (isOnBoardingFlow) ? (View.VISIBLE) : (View.GONE)
                    isOnBoardingFlowViewVISIBLEViewGONE = ((isOnBoardingFlow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x14 is the text's bit or the static bit. A null or empty text has length 0, which
        // gives GONE; a 12-character message has length 12 greater than 0, which gives VISIBLE.
        if ((dirtyFlags & 0x14L) != 0) {

                if (descriptionText != null) {
                    // read descriptionText.length()
                    descriptionTextLength = descriptionText.length();
                }

                    // read (descriptionText.length()) > (0)
                    descriptionTextLength0 = (descriptionTextLength) > (0);
            if((dirtyFlags & 0x14L) != 0) {
                if(descriptionTextLength0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read (descriptionTextLength0) ? (View.VISIBLE) : (View.GONE)
                descriptionTextLength0ViewVISIBLEViewGONE = ((descriptionTextLength0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnContinue.setOnClickListener(mCallback215);
            this.ivBack.setOnClickListener(mCallback214);
            // setContentDescription exists from API level 4 on, so the check compares against the
            // running SDK level. Passing null clears any description.
            if (getBuildSdkInt() >= 4) {
                this.ivBack.setContentDescription(null);
            }
        }
        // The text is applied even when it is empty or null, so the old message is replaced before
        // the view is hidden.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInvalid, descriptionText);
            this.tvInvalid.setVisibility(descriptionTextLength0ViewVISIBLEViewGONE);
        }
        // Mask 0x18 updates the name whenever it changes or on the static pass. This is
        // independent of visibility, so a name can be set while the label is hidden.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSchoolName, schoolName);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.tvSchoolName.setVisibility(isOnBoardingFlowViewVISIBLEViewGONE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mHandler before the null check. Back (id 1) calls
        // onDismissButtonClicked and continue (id 2) calls onContinueButtonClick; with no handler
        // set, clicks do nothing.
        switch(sourceId) {
        case 1: {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.application.freadom.fragments.childprofile.SchoolCodeHandler handler = mHandler;


        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            handler.onDismissButtonClicked();
        }
        break;
        }
        case 2: {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.application.freadom.fragments.childprofile.SchoolCodeHandler handler = mHandler;


        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            handler.onContinueButtonClick();
        }
        break;
        }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: isOnBoardingFlow
        0x2L: handler
        0x4L: descriptionText
        0x8L: schoolName
        0x10L: static bindings (click listeners, content description)
        0x20L: isOnBoardingFlow is false
        0x40L: isOnBoardingFlow is true
        0x80L: descriptionText is empty
        0x100L: descriptionText is not empty
    */
}
