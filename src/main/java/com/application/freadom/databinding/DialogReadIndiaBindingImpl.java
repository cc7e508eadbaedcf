/*
 * Turns taps on two text views of a dialog layout into calls on a ReadIndiaDialogHandler. The root
 * LinearLayout is not passed to the base class, so it is kept here as mboundView0; the base class
 * gets the four text views in slots 1 to 4. The executeBindings pass that invalidateAll schedules
 * sets callbacks with source ids 1 and 2 on tvTakeToStory and tvTakeToMyStory. Both ids end in the
 * same handler method, onReadingChallengeCallBack.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

public class DialogReadIndiaBindingImpl extends DialogReadIndiaBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the title and message are found by id, in slots 3 and 4; slots 0 to 2 are located
        // without an entry here.
        sViewsWithIds.put(R.id.tvDialogTitle, 3);
        sViewsWithIds.put(R.id.tvDialogMsg, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogReadIndiaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogReadIndiaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomTextView) bindings[4]
            , (com.application.freadom.customviews.CustomTextView) bindings[3]
            , (com.application.freadom.customviews.CustomTextView) bindings[2]
            , (com.application.freadom.customviews.CustomTextView) bindings[1]
            );
        // The root must be cast and stored here because the super call above does not receive it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared on the root and both tappable text views, the three slots outside
        // sViewsWithIds.
        this.mboundView0.setTag(null);
        this.tvTakeToMyStory.setTag(null);
        this.tvTakeToStory.setTag(null);
        setRootTag(root);
        // listeners
        mCallback110 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        mCallback109 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No content description is touched in this binding, so bit 0x2 only covers the
                // two listeners.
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
        if (23 == variableId) {
            // Any other variable id is rejected with false and nothing is stored.
            setHandler((com.application.freadom.dialog.ReadIndiaDialogHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.application.freadom.dialog.ReadIndiaDialogHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Example: a new handler after the first pass yields flags 0x1, which marks a pending
            // binding but changes no view.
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
        com.application.freadom.dialog.ReadIndiaDialogHandler Handler = mHandler;

        if ((dirtyFlags & 0x2L) != 0) {
            // Both listeners are set only when bit 0x2 is present, so they are installed once per
            // full invalidation.
            this.tvTakeToMyStory.setOnClickListener(mCallback110);
            this.tvTakeToStory.setOnClickListener(mCallback109);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback110;
    private final android.view.View.OnClickListener mCallback109;
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            case 2: {
                // handler
                com.application.freadom.dialog.ReadIndiaDialogHandler Handler = mHandler;
                // Handler != null
                boolean HandlerJavaLangObjectNull = false;



                HandlerJavaLangObjectNull = (Handler) != (null);
                if (HandlerJavaLangObjectNull) {


                    // Both text views lead here, so the handler cannot tell them apart by method.
                    Handler.onReadingChallengeCallBack();
                }
                break;
            }
            case 1: {
                // handler
                com.application.freadom.dialog.ReadIndiaDialogHandler Handler = mHandler;
                // Handler != null
                boolean HandlerJavaLangObjectNull = false;



                HandlerJavaLangObjectNull = (Handler) != (null);
                if (HandlerJavaLangObjectNull) {


                    // A null handler makes this tap a no-op.
                    Handler.onReadingChallengeCallBack();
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
