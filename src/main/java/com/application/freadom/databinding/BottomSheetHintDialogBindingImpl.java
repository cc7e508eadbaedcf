/*
 * Wires the close icon of a hint layout to a HintDialogHandler. The constructor maps the inflated
 * views into a six-slot array, passes them to the base class and creates one click callback with
 * source id 1. invalidateAll then sets bit 0x2, so the next executeBindings installs that callback
 * on ivClose. On a click, _internalCallbackOnClick reads whatever mHandler holds at that moment,
 * so replacing the handler never requires the listener to be reinstalled. mDirtyFlags is the
 * shared state, and it is only touched under the instance lock.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

public class BottomSheetHintDialogBindingImpl extends BottomSheetHintDialogBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Puts these id-found views in slots 2 to 5; slots 0 and 1, the root and the close icon,
        // are found without an entry here.
        sViewsWithIds.put(R.id.cvSupport, 2);
        sViewsWithIds.put(R.id.ivFluencyStoryComplete, 3);
        sViewsWithIds.put(R.id.tvAllDone, 4);
        sViewsWithIds.put(R.id.tvFluencyStoryCompleteMessage, 5);
    }

    public BottomSheetHintDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BottomSheetHintDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observed fields, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (com.application.freadom.customviews.CustomTextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[5]
            );
        this.ivClose.setTag(null);
        this.llRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 23 is accepted; other ids return false without changing anything.
        if (23 == variableId) {
            setHandler((com.application.freadom.dialog.HintDialogHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.application.freadom.dialog.HintDialogHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Example: after construction the flags are 0x2, so this makes 0x3 and the pass
            // reinstalls the listener. Once the flags are 0, this makes 0x1, which executeBindings
            // skips, and the new handler is used at the next click.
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
            // Copying and clearing in one locked step keeps a flag set by another thread afterward
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.application.freadom.dialog.HintDialogHandler Handler = mHandler;

        if ((dirtyFlags & 0x2L) != 0) {
                if (getBuildSdkInt() >= 4) {
                    this.ivClose.setContentDescription(null);
                }
            this.ivClose.setOnClickListener(mCallback34);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback34;
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.application.freadom.dialog.HintDialogHandler Handler = mHandler;
        // Handler != null
        boolean HandlerJavaLangObjectNull = false;



        HandlerJavaLangObjectNull = (Handler) != (null);
        if (HandlerJavaLangObjectNull) {







            // With no handler set, the click does nothing.
            Handler.onCloseHintButtonCallBack();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
