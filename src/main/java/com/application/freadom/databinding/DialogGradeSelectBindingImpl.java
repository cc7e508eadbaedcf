/*
 * Binds a grade-selection dialog's close icon and Done button to a SelectGradeHandler. Seven view
 * slots are filled by mapBindings and passed to the base class, including the RecyclerView and
 * ScrollView, which get no bindings here. The constructor creates two click callbacks with source
 * ids 1 and 2. The first executeBindings pass after invalidateAll attaches them to ivClose and
 * btnDone. _internalCallbackOnClick then routes them to onCancelCallBack and onDoneButtonCallBack
 * on whatever handler is current at click time.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

public class DialogGradeSelectBindingImpl extends DialogGradeSelectBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These ids fill slots 3 to 6; slots 0 to 2 hold the root, the close icon and btnDone.
        sViewsWithIds.put(R.id.cvSelectGrade, 3);
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.tvSelectGrade, 5);
        sViewsWithIds.put(R.id.rvGrade, 6);
    }

    public DialogGradeSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the total slot count, one more than the highest index used by the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogGradeSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomButton) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ScrollView) bindings[4]
            , (com.application.freadom.customviews.CustomTextView) bindings[5]
            );
        // Clears tags on the three views that were not found through sViewsWithIds.
        this.btnDone.setTag(null);
        this.ivClose.setTag(null);
        this.llRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback166 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        mCallback165 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2, the flag that reattaches listeners, survives a full invalidation.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Before invalidateAll runs, the field still holds all ones, so this is already true.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (23 == variableId) {
            // A null handler is accepted; clicks then reach no method.
            setHandler((com.application.freadom.dialog.SelectGradeHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.application.freadom.dialog.SelectGradeHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // The OR keeps bit 0x2 if a full rebind is already pending, so the listeners still get
            // attached.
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
            // Taking and zeroing the flags together means a pass never handles the same bit twice.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.application.freadom.dialog.SelectGradeHandler Handler = mHandler;

        // Handler changes alone never pass this test, since setHandler sets only 0x1.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnDone.setOnClickListener(mCallback166);
            this.ivClose.setOnClickListener(mCallback165);
                if (getBuildSdkInt() >= 4) {
                    this.ivClose.setContentDescription(null);
                }
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback166;
    private final android.view.View.OnClickListener mCallback165;
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            case 2: {
                // handler
                com.application.freadom.dialog.SelectGradeHandler Handler = mHandler;
                // Handler != null
                boolean HandlerJavaLangObjectNull = false;



                HandlerJavaLangObjectNull = (Handler) != (null);
                if (HandlerJavaLangObjectNull) {


                    Handler.onDoneButtonCallBack();
                }
                break;
            }
            case 1: {
                // handler
                com.application.freadom.dialog.SelectGradeHandler Handler = mHandler;
                // Handler != null
                boolean HandlerJavaLangObjectNull = false;



                HandlerJavaLangObjectNull = (Handler) != (null);
                if (HandlerJavaLangObjectNull) {


                    // Source id 1, the ivClose callback, lands here.
                    Handler.onCancelCallBack();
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
