/*
 * Binds the recording-success bottom sheet layout to a CmFluencySuccessBottomSheetFragment
 * handler. The constructor maps six views, clears the binding tags on four of them, builds two
 * click wrappers and calls invalidateAll. The first executeBindings pass then attaches the
 * wrappers to btnContinue and ivClose and clears two content descriptions.
 * _internalCallbackOnClick sends id 2 to onDoneButtonClicked and id 1 to onDismissButtonClicked,
 * and skips both while no handler is set.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;
import com.application.freadom.generated.callback.OnClickListener;

public class FragmentCmFluencySuccessBottomSheetBindingImpl extends FragmentCmFluencySuccessBottomSheetBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 and 5 are filled by view id; slots 0 to 3 are the views the layout marks for
        // binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llCmFluency, 4);
        sViewsWithIds.put(R.id.txtRecordingSuccess, 5);
    }
    // listeners
    private final View.OnClickListener mCallback12;
    /**
     * Source ids: mCallback11 is 1 and goes on ivClose, while mCallback12 is 2 and goes on
     * btnContinue.
     */
    private final View.OnClickListener mCallback11;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentCmFluencySuccessBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCmFluencySuccessBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields, so onFieldChange returns false for every
        // change.
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomButton) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (com.application.freadom.customviews.CustomTextView) bindings[5]
            );
        this.btnContinue.setTag(null);
        this.ivClose.setTag(null);
        this.ivCmFluencySuccess.setTag(null);
        this.llRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new OnClickListener(this, 2);
        mCallback11 = new OnClickListener(this, 1);
        // Runs after both wrappers exist, because the pass it schedules attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the setup bit executeBindings checks. The 0x1 bit from setHandler is
                // never read there, because clicks fetch mHandler at the moment they happen.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 23, the handler, is accepted; other ids return false and store nothing, and a
        // non-null value of the wrong type throws ClassCastException.
        if (23 == variableId) {
            setHandler((com.application.freadom.fragments.cmfluency.CmFluencySuccessBottomSheetFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.application.freadom.fragments.cmfluency.CmFluencySuccessBottomSheetFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
            // Snapshot and clear under the lock, so bits set during the pass survive for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.application.freadom.fragments.cmfluency.CmFluencySuccessBottomSheetFragment handler = mHandler;
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnContinue.setOnClickListener(mCallback12);
            this.ivClose.setOnClickListener(mCallback11);
            // Content descriptions are cleared only on API level 4 or higher.
            if (getBuildSdkInt() >= 4) {
                this.ivClose.setContentDescription(null);
                this.ivCmFluencySuccess.setContentDescription(null);
            }
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each branch reads mHandler once and skips the call when it is null.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.cmfluency.CmFluencySuccessBottomSheetFragment handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onDoneButtonClicked();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.cmfluency.CmFluencySuccessBottomSheetFragment handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onDismissButtonClicked();
                }
                break;
            }
        }
    }
}
