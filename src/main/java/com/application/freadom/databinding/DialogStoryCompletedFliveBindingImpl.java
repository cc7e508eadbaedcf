/*
 * Binds the story-completed dialog to a StoryCompleteFliveDialogHandler and a child name string.
 * It wires three views to the handler (close, book trial class and dismiss) and shows a message
 * built from the string resource name_unlock_trial_class formatted with the name. Three dirty bits
 * drive executeBindings: 0x1 for the handler, 0x2 for the name and 0x4 for invalidate-all.
 * Listeners are attached only on the 0x4 pass, while the message is rebuilt whenever the name bit
 * or the all bit is set. Click callbacks read the handler when tapped and do nothing if it is
 * null.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

public class DialogStoryCompletedFliveBindingImpl extends DialogStoryCompletedFliveBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 7 are views without expressions; slots 0 to 4 hold the root, the close image,
        // the message text and the two buttons.
        sViewsWithIds.put(R.id.cvSupport, 5);
        sViewsWithIds.put(R.id.ivFluencyStoryComplete, 6);
        sViewsWithIds.put(R.id.tvAllDone, 7);
    }
    // listeners
    private final View.OnClickListener mCallback205;
    private final View.OnClickListener mCallback203;
    /**
     * Source ids are 1 for mCallback203 (close), 2 for mCallback204 (book trial) and 3 for
     * mCallback205 (dismiss).
     */
    private final View.OnClickListener mCallback204;

    public DialogStoryCompletedFliveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indices 0 to 7, matching the highest index 7 for tvAllDone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogStoryCompletedFliveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomButton) bindings[3]
            , (com.application.freadom.customviews.CustomButton) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (com.application.freadom.customviews.CustomTextView) bindings[7]
            , (com.application.freadom.customviews.CustomTextView) bindings[2]
            );
        this.btnBookTrialClass.setTag(null);
        this.btnDismiss.setTag(null);
        this.ivClose.setTag(null);
        this.llRoot.setTag(null);
        // The message view carries a binding expression, so it is resolved by index and its tag is
        // cleared like the clickable views.
        this.tvFluencyStoryCompleteMessage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback205 = new com.application.freadom.generated.callback.OnClickListener(this, 3);
        mCallback203 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        mCallback204 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        // Placed after the listener fields are set, so the rebind it triggers attaches non-null
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The all bit is 0x4 here because the two variables use 0x1 and 0x2.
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
        // Two ids are recognised, 23 for the handler and 9 for the child name; any other id
        // returns false without changing state.
        if (23 == variableId) {
            setHandler((com.application.freadom.dialog.StoryCompleteFliveDialogHandler) variable);
        }
        else if (9 == variableId) {
            setChildName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.application.freadom.dialog.StoryCompleteFliveDialogHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setChildName(@Nullable java.lang.String ChildName) {
        this.mChildName = ChildName;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings reformat the message without re-attaching
            // listeners.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of variable id 9, the same id that setVariable maps to setChildName.
        notifyPropertyChanged(9);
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
            // Reading and clearing in one synchronized block keeps a concurrent setter's bit for
            // the next pass.
            mDirtyFlags = 0;
        }
        com.application.freadom.dialog.StoryCompleteFliveDialogHandler Handler = mHandler;
        java.lang.String ChildName = mChildName;
        // Stays null unless the 0x6 test passes, and it is read only under that same test.
        java.lang.String androidStringTvFluencyStoryCompleteMessageAndroidStringNameUnlockTrialClassChildName = null;

        // Mask 0x6 means the name bit or the all bit; for example, after setChildName alone the
        // flags are 0x2, so 0x2 & 0x6 is non-zero and the text is rebuilt, while 0x2 & 0x4 is zero
        // and the listeners are left alone.
        if ((dirtyFlags & 0x6L) != 0) {



                // read @string/name_unlock_trial_class formatted with ChildName
                androidStringTvFluencyStoryCompleteMessageAndroidStringNameUnlockTrialClassChildName = tvFluencyStoryCompleteMessage.getResources().getString(R.string.name_unlock_trial_class, ChildName);
        }
        // Listeners are attached only on the invalidate-all pass, since taps read mHandler at call
        // time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnBookTrialClass.setOnClickListener(mCallback204);
            this.btnDismiss.setOnClickListener(mCallback205);
            this.ivClose.setOnClickListener(mCallback203);
            // The content description is cleared only when the reported build SDK level is 4 or
            // more.
            if (getBuildSdkInt() >= 4) {
                this.ivClose.setContentDescription(null);
            }
        }
        // Same mask as above, so the text is set exactly when the formatted string was computed.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFluencyStoryCompleteMessage, androidStringTvFluencyStoryCompleteMessageAndroidStringNameUnlockTrialClassChildName);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Maps 3 to dismiss, 1 to close and 2 to book trial; a null handler makes every case a
        // no-op.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // Handler
                com.application.freadom.dialog.StoryCompleteFliveDialogHandler Handler = mHandler;
                // Handler != null
                boolean HandlerJavaLangObjectNull = false;



                // Handler != null
                HandlerJavaLangObjectNull = (Handler) != (null);
                // The handler was copied to a local, so it cannot become null between this check
                // and the call.
                if (HandlerJavaLangObjectNull) {


                    Handler.onDismissButtonCallBack();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // Handler
                com.application.freadom.dialog.StoryCompleteFliveDialogHandler Handler = mHandler;
                // Handler != null
                boolean HandlerJavaLangObjectNull = false;



                // Handler != null
                HandlerJavaLangObjectNull = (Handler) != (null);
                if (HandlerJavaLangObjectNull) {


                    Handler.onCloseButtonCallBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // Handler
                com.application.freadom.dialog.StoryCompleteFliveDialogHandler Handler = mHandler;
                // Handler != null
                boolean HandlerJavaLangObjectNull = false;



                // Handler != null
                HandlerJavaLangObjectNull = (Handler) != (null);
                if (HandlerJavaLangObjectNull) {


                    Handler.onBookTrialButtonCallBack();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Handler
        flag 1 (0x2L): ChildName
        flag 2 (0x4L): null
    flag mapping end*/
}
