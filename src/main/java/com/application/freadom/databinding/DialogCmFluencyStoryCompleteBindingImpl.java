/*
 * Connects a dialog's close icon and its two buttons to a CmFluencyStoryCompleteHandler. The
 * constructor fills an eight-slot view array, hands the casts to the base class and creates three
 * click callbacks with source ids 1 to 3. invalidateAll sets bit 0x2, so executeBindings attaches
 * them to ivClose, btnViewReport and btnBackToFeed. Each click comes back to
 * _internalCallbackOnClick, which picks the handler method by source id and reads mHandler only
 * then, so changing the handler takes effect without rebinding.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

public class DialogCmFluencyStoryCompleteBindingImpl extends DialogCmFluencyStoryCompleteBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 4 to 7 come from these ids; slots 0 to 3 are the root, the close icon and the two
        // buttons, which have no entry here.
        sViewsWithIds.put(R.id.cvSupport, 4);
        sViewsWithIds.put(R.id.ivFluencyStoryComplete, 5);
        sViewsWithIds.put(R.id.tvAllDone, 6);
        sViewsWithIds.put(R.id.tvFluencyStoryCompleteMessage, 7);
    }

    public DialogCmFluencyStoryCompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogCmFluencyStoryCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the kind of view sitting in that slot, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomButton) bindings[3]
            , (com.application.freadom.customviews.CustomButton) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (com.application.freadom.customviews.CustomTextView) bindings[6]
            , (com.application.freadom.customviews.CustomTextView) bindings[7]
            );
        // Tags are cleared only on the four views that have no id entry in sViewsWithIds.
        this.btnBackToFeed.setTag(null);
        this.btnViewReport.setTag(null);
        this.ivClose.setTag(null);
        this.llRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        mCallback6 = new com.application.freadom.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        // Kept last so the callbacks already exist when the first binding pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 instead of OR-ing discards any pending handler bit, which
                // executeBindings does not read anyway.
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
        // Passing an object of another type under id 23 makes the cast throw; any other id returns
        // false.
        if (23 == variableId) {
            setHandler((com.application.freadom.dialog.CmFluencyStoryCompleteHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.application.freadom.dialog.CmFluencyStoryCompleteHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Setting bit 0x1 makes hasPendingBindings true, but on its own it causes no view
            // work, because executeBindings only tests 0x2.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.application.freadom.dialog.CmFluencyStoryCompleteHandler Handler = mHandler;

        // With flags 0x3, 0x3 & 0x2 is 2, so the listeners are attached; with 0x1 the test yields
        // 0 and the pass does nothing.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnBackToFeed.setOnClickListener(mCallback6);
            this.btnViewReport.setOnClickListener(mCallback5);
            this.ivClose.setOnClickListener(mCallback4);
                if (getBuildSdkInt() >= 4) {
                    this.ivClose.setContentDescription(null);
                }
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback4;
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            case 2: {
                // handler
                com.application.freadom.dialog.CmFluencyStoryCompleteHandler Handler = mHandler;
                // Handler != null
                boolean HandlerJavaLangObjectNull = false;



                // Checking the copied reference means a handler cleared on another thread between
                // the check and the call cannot cause a NullPointerException.
                HandlerJavaLangObjectNull = (Handler) != (null);
                if (HandlerJavaLangObjectNull) {


                    Handler.onViewReportButtonCallBack();
                }
                break;
            }
            case 3: {
                // handler
                com.application.freadom.dialog.CmFluencyStoryCompleteHandler Handler = mHandler;
                // Handler != null
                boolean HandlerJavaLangObjectNull = false;



                HandlerJavaLangObjectNull = (Handler) != (null);
                if (HandlerJavaLangObjectNull) {


                    Handler.onBackToFeedCallBack();
                }
                break;
            }
            case 1: {
                // handler
                com.application.freadom.dialog.CmFluencyStoryCompleteHandler Handler = mHandler;
                // Handler != null
                boolean HandlerJavaLangObjectNull = false;



                HandlerJavaLangObjectNull = (Handler) != (null);
                if (HandlerJavaLangObjectNull) {


                    // With no handler set, a click on any of the three views is silently ignored.
                    Handler.onCloseButtonCallBack();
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
