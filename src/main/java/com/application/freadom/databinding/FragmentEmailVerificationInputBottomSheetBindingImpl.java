/*
 * Binds a bottom sheet that walks through email verification in three steps. Three included step
 * layouts sit inside one container, and exactly one of them is shown according to stepNo. A
 * progress bar, a continue button and a close button complete the sheet. The parent pushes its own
 * variables into the included bindings, forwards invalidation, lifecycle owner and pending-binding
 * checks to them, and runs their binding pass at the end of its own. As in the other bindings,
 * setters set dirty bits, executeBindings consumes them under a lock, and clicks are dispatched to
 * the handler read at click time.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

public class FragmentEmailVerificationInputBottomSheetBindingImpl extends FragmentEmailVerificationInputBottomSheetBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots in total. The three included layouts are recorded as children of slot 1 and
        // placed in slots 5, 6 and 7, in step one, two, three order.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"layout_email_verification_step_one", "layout_email_verification_step_two", "layout_email_verification_step_three"},
            new int[] {5, 6, 7},
            new int[] {com.application.freadom.R.layout.layout_email_verification_step_one,
                com.application.freadom.R.layout.layout_email_verification_step_two,
                com.application.freadom.R.layout.layout_email_verification_step_three});
        sViewsWithIds = new android.util.SparseIntArray();
        // clRoot is located by its id into slot 8.
        sViewsWithIds.put(R.id.clRoot, 8);
    }
    // listeners
    private final View.OnClickListener mCallback6;
    /**
     * mCallback6 has click id 1 and mCallback7 has click id 2; these ids, not the field names, are
     * what _internalCallbackOnClick switches on.
     */
    private final View.OnClickListener mCallback7;

    public FragmentEmailVerificationInputBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentEmailVerificationInputBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of watched local fields, one per included binding; onFieldChange
        // receives them as ids 0, 1 and 2.
        super(bindingComponent, root, 3
            , (com.application.freadom.customviews.CustomButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.application.freadom.databinding.LayoutEmailVerificationStepOneBinding) bindings[5]
            , (com.application.freadom.databinding.LayoutEmailVerificationStepTwoBinding) bindings[6]
            , (com.application.freadom.databinding.LayoutEmailVerificationStepThreeBinding) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[4]
            );
        this.btnContinue.setTag(null);
        // Registering the included bindings makes them children of this binding, so their changes
        // can be reported back through onFieldChange.
        setContainedBinding(this.incEmailVerificationFirstStep);
        setContainedBinding(this.incEmailVerificationSecondStep);
        setContainedBinding(this.incEmailVerificationThirdStep);
        this.ivClose.setTag(null);
        this.llEmailVerification.setTag(null);
        this.llRoot.setTag(null);
        this.pbEmailVerification.setTag(null);
        // setRootTag links the root view to this binding.
        setRootTag(root);
        // listeners
        mCallback6 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        mCallback7 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        // Runs after the callbacks exist so that the first pass can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 is the full-rebind bit; every block in executeBindings tests a mask
                // that contains it, so this one bit refreshes all views.
                mDirtyFlags = 0x100L;
        }
        // The included bindings keep their own dirty flags, so each one must be invalidated
        // separately.
        incEmailVerificationFirstStep.invalidateAll();
        incEmailVerificationSecondStep.invalidateAll();
        incEmailVerificationThirdStep.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The sheet counts as pending while any included step still has work, even when its own
        // flags are clear.
        if (incEmailVerificationFirstStep.hasPendingBindings()) {
            return true;
        }
        if (incEmailVerificationSecondStep.hasPendingBindings()) {
            return true;
        }
        if (incEmailVerificationThirdStep.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 46 and 32 hold primitive booleans, so the value passed for them must be a non-null
        // Boolean; the cast unboxes it. Unknown ids return false.
        if (46 == variableId) {
            setIsProgressVisible((boolean) variable);
        }
        else if (23 == variableId) {
            setHandler((com.application.freadom.fragments.mainhomeflow.EmailVerificationInputHandler) variable);
        }
        else if (58 == variableId) {
            setParentUser((com.application.freadom.controller.database.entity.profile.User) variable);
        }
        else if (32 == variableId) {
            setIsFromFreadomCommunity((boolean) variable);
        }
        else if (70 == variableId) {
            setStepNo((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsProgressVisible(boolean IsProgressVisible) {
        this.mIsProgressVisible = IsProgressVisible;
        synchronized(this) {
            // The setters use bits 0x8, 0x10, 0x20, 0x40 and 0x80, in declaration order;
            // executeBindings pairs each bit with 0x100 to decide which views to update.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.application.freadom.fragments.mainhomeflow.EmailVerificationInputHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setParentUser(@Nullable com.application.freadom.controller.database.entity.profile.User ParentUser) {
        this.mParentUser = ParentUser;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setIsFromFreadomCommunity(boolean IsFromFreadomCommunity) {
        this.mIsFromFreadomCommunity = IsFromFreadomCommunity;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setStepNo(@Nullable java.lang.Integer StepNo) {
        // A null step is allowed; safeUnbox reads it as 0.
        this.mStepNo = StepNo;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets the included layouts observe data with the same lifecycle as
        // the sheet.
        super.setLifecycleOwner(lifecycleOwner);
        incEmailVerificationFirstStep.setLifecycleOwner(lifecycleOwner);
        incEmailVerificationSecondStep.setLifecycleOwner(lifecycleOwner);
        incEmailVerificationThirdStep.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the watch order: 0 third step, 1 first step, 2 second step. Any other
        // id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeIncEmailVerificationThirdStep((com.application.freadom.databinding.LayoutEmailVerificationStepThreeBinding) object, fieldId);
            case 1 :
                return onChangeIncEmailVerificationFirstStep((com.application.freadom.databinding.LayoutEmailVerificationStepOneBinding) object, fieldId);
            case 2 :
                return onChangeIncEmailVerificationSecondStep((com.application.freadom.databinding.LayoutEmailVerificationStepTwoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncEmailVerificationThirdStep(com.application.freadom.databinding.LayoutEmailVerificationStepThreeBinding IncEmailVerificationThirdStep, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks the whole included binding as changed. Returning true tells the
            // base class to schedule a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncEmailVerificationFirstStep(com.application.freadom.databinding.LayoutEmailVerificationStepOneBinding IncEmailVerificationFirstStep, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncEmailVerificationSecondStep(com.application.freadom.databinding.LayoutEmailVerificationStepTwoBinding IncEmailVerificationSecondStep, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a setter running concurrently
            // marks bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isProgressVisible = mIsProgressVisible;
        int androidxDatabindingViewDataBindingSafeUnboxIsProgressVisibleViewVISIBLEViewGONE = 0;
        com.application.freadom.fragments.mainhomeflow.EmailVerificationInputHandler handler = mHandler;
        com.application.freadom.controller.database.entity.profile.User parentUser = mParentUser;
        boolean isFromFreadomCommunity = mIsFromFreadomCommunity;
        java.lang.Integer stepNo = mStepNo;
        int androidxDatabindingViewDataBindingSafeUnboxStepNo = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxStepNoLessThanInt3 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxStepNoInt3 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxStepNoInt2 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxStepNoInt1 = false;
        int androidxDatabindingViewDataBindingSafeUnboxStepNoLessThanInt3ViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxStepNoInt3ViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxStepNoInt2ViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxStepNoInt1ViewVISIBLEViewGONE = 0;

        // 0x108 means progress visibility changed or a full rebind; true gives View.VISIBLE and
        // false gives View.GONE.
        if ((dirtyFlags & 0x108L) != 0) {
            if((dirtyFlags & 0x108L) != 0) {
                if(isProgressVisible) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read isProgressVisible ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxIsProgressVisibleViewVISIBLEViewGONE = ((isProgressVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x180 means stepNo changed or a full rebind. All four step tests are derived from one
        // unboxed value, so they always agree.
        if ((dirtyFlags & 0x180L) != 0) {


                // read androidx.databinding.ViewDataBinding.safeUnbox(stepNo)
                androidxDatabindingViewDataBindingSafeUnboxStepNo = androidx.databinding.ViewDataBinding.safeUnbox(stepNo);


                // read androidx.databinding.ViewDataBinding.safeUnbox(stepNo) < 3
                androidxDatabindingViewDataBindingSafeUnboxStepNoLessThanInt3 = androidxDatabindingViewDataBindingSafeUnboxStepNo < 3;
                // read androidx.databinding.ViewDataBinding.safeUnbox(stepNo) == 2
                androidxDatabindingViewDataBindingSafeUnboxStepNoInt2 = androidxDatabindingViewDataBindingSafeUnboxStepNo == 2;
                // read androidx.databinding.ViewDataBinding.safeUnbox(stepNo) == 1
                androidxDatabindingViewDataBindingSafeUnboxStepNoInt1 = androidxDatabindingViewDataBindingSafeUnboxStepNo == 1;
                // read androidx.databinding.ViewDataBinding.safeUnbox(stepNo) == 3
                androidxDatabindingViewDataBindingSafeUnboxStepNoInt3 = androidxDatabindingViewDataBindingSafeUnboxStepNo == 3;
            if((dirtyFlags & 0x180L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxStepNoLessThanInt3) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x180L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxStepNoInt2) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x180L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxStepNoInt1) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x180L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxStepNoInt3) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }


                // Worked values: stepNo 2 shows continue (2 < 3) and step two, and hides steps one
                // and three. stepNo 3 hides continue and shows only step three. A null or 0 step
                // shows continue and hides all three steps.
                androidxDatabindingViewDataBindingSafeUnboxStepNoLessThanInt3ViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxStepNoLessThanInt3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                androidxDatabindingViewDataBindingSafeUnboxStepNoInt2ViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxStepNoInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                androidxDatabindingViewDataBindingSafeUnboxStepNoInt3ViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxStepNoInt3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                androidxDatabindingViewDataBindingSafeUnboxStepNoInt1ViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxStepNoInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Listeners are attached only on a full rebind, since the callback objects are final.
            this.btnContinue.setOnClickListener(mCallback7);
            this.ivClose.setOnClickListener(mCallback6);
            // The content description is cleared only when the build SDK level is at least 4.
            if(getBuildSdkInt() >= 4) {
                this.ivClose.setContentDescription((java.lang.CharSequence) null);
            }
        }
        if ((dirtyFlags & 0x180L) != 0) {

            this.btnContinue.setVisibility(androidxDatabindingViewDataBindingSafeUnboxStepNoLessThanInt3ViewVISIBLEViewGONE);
            // Visibility is set on each included root view, because the included binding is not
            // itself a view.
            this.incEmailVerificationFirstStep.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxStepNoInt1ViewVISIBLEViewGONE);
            this.incEmailVerificationSecondStep.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxStepNoInt2ViewVISIBLEViewGONE);
            this.incEmailVerificationThirdStep.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxStepNoInt3ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            // Only steps one and three receive isFromFreadomCommunity; step two has no such
            // variable pushed to it.
            this.incEmailVerificationFirstStep.setIsFromFreadomCommunity(isFromFreadomCommunity);
            this.incEmailVerificationThirdStep.setIsFromFreadomCommunity(isFromFreadomCommunity);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            // Only the first step receives the parent user.
            this.incEmailVerificationFirstStep.setParentUser(parentUser);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            // Only the third step receives the handler; steps one and two get none from here.
            this.incEmailVerificationThirdStep.setHandler(handler);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            this.pbEmailVerification.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsProgressVisibleViewVISIBLEViewGONE);
        }
        // These run after the parent has pushed its values, so the steps bind with this pass's
        // data rather than waiting for their own scheduled pass.
        executeBindingsOn(incEmailVerificationFirstStep);
        executeBindingsOn(incEmailVerificationSecondStep);
        executeBindingsOn(incEmailVerificationThirdStep);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 2 is the continue button and id 1 is the close image; any other id does nothing.
        switch(sourceId) {
            case 2: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.mainhomeflow.EmailVerificationInputHandler handler = mHandler;



                // The handler is read at click time, so a click made before a handler is set is
                // ignored.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onContinue();
                }
                break;
            }
            case 1: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.mainhomeflow.EmailVerificationInputHandler handler = mHandler;



                // The same null check applies to close: with no handler, the click has no effect.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onClose();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incEmailVerificationThirdStep
        flag 1 (0x2L): incEmailVerificationFirstStep
        flag 2 (0x4L): incEmailVerificationSecondStep
        flag 3 (0x8L): isProgressVisible
        flag 4 (0x10L): handler
        flag 5 (0x20L): parentUser
        flag 6 (0x40L): isFromFreadomCommunity
        flag 7 (0x80L): stepNo
        flag 8 (0x100L): null
        flag 9 (0x200L): isProgressVisible ? View.VISIBLE : View.GONE
        flag 10 (0x400L): isProgressVisible ? View.VISIBLE : View.GONE
        flag 11 (0x800L): androidx.databinding.ViewDataBinding.safeUnbox(stepNo) == 1 ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): androidx.databinding.ViewDataBinding.safeUnbox(stepNo) == 1 ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): androidx.databinding.ViewDataBinding.safeUnbox(stepNo) < 3 ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): androidx.databinding.ViewDataBinding.safeUnbox(stepNo) < 3 ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): androidx.databinding.ViewDataBinding.safeUnbox(stepNo) == 2 ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): androidx.databinding.ViewDataBinding.safeUnbox(stepNo) == 2 ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): androidx.databinding.ViewDataBinding.safeUnbox(stepNo) == 3 ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): androidx.databinding.ViewDataBinding.safeUnbox(stepNo) == 3 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
