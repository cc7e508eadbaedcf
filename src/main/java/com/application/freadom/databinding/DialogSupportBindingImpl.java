/*
 * Binds the support dialog to a SupportDialogHandler, turning taps on the close image and on the
 * email, call and FAQ rows into handler calls. The constructor casts sixteen resolved view slots
 * into the superclass fields, creates four listeners with source ids 1 to 4 and invalidates so the
 * first executeBindings attaches them. The listeners go on the LinearLayout rows, so a tap
 * anywhere in a row fires it, while the row icons only have their content descriptions cleared.
 * The handler is read at tap time, so setHandler only flags a change.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

public class DialogSupportBindingImpl extends DialogSupportBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 8 to 15 hold the views that no expression touches; slots 0 to 7 are the root, the
        // close image and the three rows with their icons.
        sViewsWithIds.put(R.id.cvSupport, 8);
        sViewsWithIds.put(R.id.ivBookingDone, 9);
        sViewsWithIds.put(R.id.tvHelp, 10);
        sViewsWithIds.put(R.id.tvHelpMessage, 11);
        sViewsWithIds.put(R.id.viewSeparatorFirst, 12);
        sViewsWithIds.put(R.id.tvEmail, 13);
        sViewsWithIds.put(R.id.tvCall, 14);
        sViewsWithIds.put(R.id.tvFAQ, 15);
    }
    // listeners
    private final View.OnClickListener mCallback43;
    private final View.OnClickListener mCallback41;
    private final View.OnClickListener mCallback42;
    /**
     * Source ids are 1 for mCallback40 (close), 2 for mCallback41 (email), 3 for mCallback42
     * (call) and 4 for mCallback43 (FAQ).
     */
    private final View.OnClickListener mCallback40;

    public DialogSupportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots, indices 0 to 15, so the largest index in sViewsWithIds, 15 for tvFAQ,
        // fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DialogSupportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; the ImageView and
        // LinearLayout slots are interleaved, and swapping two same-typed entries would mis-wire
        // views with no error.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (com.application.freadom.customviews.CustomTextView) bindings[14]
            , (com.application.freadom.customviews.CustomTextView) bindings[13]
            , (com.application.freadom.customviews.CustomTextView) bindings[15]
            , (com.application.freadom.customviews.CustomTextView) bindings[10]
            , (com.application.freadom.customviews.CustomTextView) bindings[11]
            , (android.view.View) bindings[12]
            );
        // These eight views were resolved by index for the bindings below; their tags are cleared
        // once they are found.
        this.ivCall.setTag(null);
        this.ivClose.setTag(null);
        this.ivEmail.setTag(null);
        this.ivFAQ.setTag(null);
        this.llCall.setTag(null);
        this.llEmail.setTag(null);
        this.llFAQ.setTag(null);
        this.llRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new com.application.freadom.generated.callback.OnClickListener(this, 4);
        mCallback41 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        mCallback42 = new com.application.freadom.generated.callback.OnClickListener(this, 3);
        mCallback40 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        // Runs after all four listener fields are assigned, so the requested rebind attaches real
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, and it overrides the all-ones
                // starting value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A pending handler bit 0x1 also reports true, even though the next pass will not change
        // any view for it.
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
        // Id 23 is the sole accepted variable; anything else returns false, and a wrong type fails
        // the cast.
        if (23 == variableId) {
            setHandler((com.application.freadom.dialog.SupportDialogHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.application.freadom.dialog.SupportDialogHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Handler bit only; no view depends on it, because callbacks read mHandler on each
            // tap.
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
            // Take-and-clear under the lock, so a setHandler arriving mid-pass sets its bit for
            // the following pass.
            mDirtyFlags = 0;
        }
        com.application.freadom.dialog.SupportDialogHandler Handler = mHandler;
        // Listeners and content descriptions are set only on the first pass or after
        // invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            // All four icons lose their content descriptions only when getBuildSdkInt returns 4 or
            // more.
            if (getBuildSdkInt() >= 4) {
                this.ivCall.setContentDescription(null);
                this.ivClose.setContentDescription(null);
                this.ivEmail.setContentDescription(null);
                this.ivFAQ.setContentDescription(null);
            }
            // The close image has its own listener; the other three go on the row layouts rather
            // than their icons.
            this.ivClose.setOnClickListener(mCallback40);
            this.llCall.setOnClickListener(mCallback42);
            this.llEmail.setOnClickListener(mCallback41);
            this.llFAQ.setOnClickListener(mCallback43);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Maps 4 to FAQ, 2 to email, 3 to call and 1 to close, the last calling onCancelCallBack.
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                // Handler
                com.application.freadom.dialog.SupportDialogHandler Handler = mHandler;
                // Handler != null
                boolean HandlerJavaLangObjectNull = false;



                // Handler != null
                HandlerJavaLangObjectNull = (Handler) != (null);
                // The null check and the call use the same local copy of mHandler, so a concurrent
                // setHandler(null) cannot break the call.
                if (HandlerJavaLangObjectNull) {


                    Handler.onFAQButtonCallBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // Handler
                com.application.freadom.dialog.SupportDialogHandler Handler = mHandler;
                // Handler != null
                boolean HandlerJavaLangObjectNull = false;



                // Handler != null
                HandlerJavaLangObjectNull = (Handler) != (null);
                if (HandlerJavaLangObjectNull) {


                    Handler.onEmailButtonCallBack();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // Handler
                com.application.freadom.dialog.SupportDialogHandler Handler = mHandler;
                // Handler != null
                boolean HandlerJavaLangObjectNull = false;



                // Handler != null
                HandlerJavaLangObjectNull = (Handler) != (null);
                if (HandlerJavaLangObjectNull) {


                    Handler.onCallButtonCallBack();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // Handler
                com.application.freadom.dialog.SupportDialogHandler Handler = mHandler;
                // Handler != null
                boolean HandlerJavaLangObjectNull = false;



                // Handler != null
                HandlerJavaLangObjectNull = (Handler) != (null);
                if (HandlerJavaLangObjectNull) {


                    // Close maps to onCancelCallBack here, not a close-specific method.
                    Handler.onCancelCallBack();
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
