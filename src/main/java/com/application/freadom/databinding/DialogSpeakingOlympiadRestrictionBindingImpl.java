/*
 * Binds the speaking-olympiad restriction dialog to a SpeakingOlympiadRestrictionHandler and
 * forwards taps on three views to it: the close image, the play-game button and the dismiss
 * button. The constructor casts eight resolved view slots into the superclass fields, builds three
 * listeners with ids 1 to 3, and calls invalidateAll so the first executeBindings attaches them.
 * Setting the handler only records it and flags a rebind. Each click callback reads the current
 * handler at that moment and skips the call when none is set.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

public class DialogSpeakingOlympiadRestrictionBindingImpl extends DialogSpeakingOlympiadRestrictionBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 7 hold views that no expression touches; slots 0 to 3 are the root, the close
        // image and the two buttons.
        sViewsWithIds.put(R.id.cvSupport, 4);
        sViewsWithIds.put(R.id.ivLogo, 5);
        sViewsWithIds.put(R.id.tvMessage, 6);
        sViewsWithIds.put(R.id.tvFluencyStoryCompleteMessage, 7);
    }
    // listeners
    private final View.OnClickListener mCallback212;
    private final View.OnClickListener mCallback213;
    /**
     * Source ids are 1 for mCallback211 (close), 2 for mCallback212 (play game) and 3 for
     * mCallback213 (dismiss); executeBindings attaches them to match these ids.
     */
    private final View.OnClickListener mCallback211;

    public DialogSpeakingOlympiadRestrictionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indices 0 to 7, which covers index 7 used for
        // tvFluencyStoryCompleteMessage.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogSpeakingOlympiadRestrictionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order;
        // reordering two same-typed entries such as the buttons at slots 3 and 2 would swap them
        // with no error.
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomButton) bindings[3]
            , (com.application.freadom.customviews.CustomButton) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (com.application.freadom.customviews.CustomTextView) bindings[7]
            , (com.application.freadom.customviews.CustomTextView) bindings[6]
            );
        // These four views are the ones resolved by index and given listeners; their tags are
        // cleared once they are found.
        this.btnDismiss.setTag(null);
        this.btnPlayGame.setTag(null);
        this.ivClose.setTag(null);
        this.llRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback212 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        mCallback213 = new com.application.freadom.generated.callback.OnClickListener(this, 3);
        mCallback211 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        // Must come after the three listener fields are assigned, because the rebind it requests
        // reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the all-views bit; the only other bit, 0x1, belongs to the handler.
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
        // Only id 23 is recognised; any other id leaves the binding unchanged and returns false.
        if (23 == variableId) {
            setHandler((com.application.freadom.dialog.SpeakingOlympiadRestrictionHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.application.freadom.dialog.SpeakingOlympiadRestrictionHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Marks the handler bit for hasPendingBindings, but executeBindings does not depend on
            // it, since taps read mHandler directly.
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
            // Flags are taken and zeroed under the lock so a concurrent setHandler is not lost
            // between the read and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.application.freadom.dialog.SpeakingOlympiadRestrictionHandler Handler = mHandler;
        // Runs on the first pass after construction or after invalidateAll, never for a handler
        // change alone (bit 0x1).
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnDismiss.setOnClickListener(mCallback213);
            this.btnPlayGame.setOnClickListener(mCallback212);
            this.ivClose.setOnClickListener(mCallback211);
            // The close image's content description is cleared only when the reported build SDK
            // level is at least 4.
            if (getBuildSdkInt() >= 4) {
                this.ivClose.setContentDescription(null);
            }
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Maps 2 to the play-game callback, 3 to dismiss and 1 to close; an unknown id falls
        // through and does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // Handler
                com.application.freadom.dialog.SpeakingOlympiadRestrictionHandler Handler = mHandler;
                // Handler != null
                boolean HandlerJavaLangObjectNull = false;



                // Handler != null
                HandlerJavaLangObjectNull = (Handler) != (null);
                // Uses the local copy, so the null check and the call see the same handler even if
                // mHandler changes on another thread.
                if (HandlerJavaLangObjectNull) {


                    Handler.onPlaySpeechGameCallBack();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // Handler
                com.application.freadom.dialog.SpeakingOlympiadRestrictionHandler Handler = mHandler;
                // Handler != null
                boolean HandlerJavaLangObjectNull = false;



                // Handler != null
                HandlerJavaLangObjectNull = (Handler) != (null);
                if (HandlerJavaLangObjectNull) {


                    Handler.onDismissButtonCallBack();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // Handler
                com.application.freadom.dialog.SpeakingOlympiadRestrictionHandler Handler = mHandler;
                // Handler != null
                boolean HandlerJavaLangObjectNull = false;



                // Handler != null
                HandlerJavaLangObjectNull = (Handler) != (null);
                if (HandlerJavaLangObjectNull) {


                    Handler.onCloseButtonCallBack();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Handler
        flag 1 (0x2L): null
    flag mapping end*/
}
