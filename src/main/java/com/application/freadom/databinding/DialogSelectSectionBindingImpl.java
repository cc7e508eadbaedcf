/*
 * Binds the section-selection dialog layout to a SelectSectionHandler so that taps on the close
 * image and the done button reach that handler. The constructor resolves the layout's views into a
 * seven-slot array and passes them to the superclass. It then creates two click listeners tagged 1
 * and 2 and marks the bindings dirty so the first rebind attaches them. executeBindings takes and
 * clears the dirty flags under the object lock, and _internalCallbackOnClick maps a listener's id
 * to a handler method. The handler is read at tap time, so a new handler takes effect without
 * re-attaching listeners.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

public class DialogSelectSectionBindingImpl extends DialogSelectSectionBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression go to fixed slots 3 to 6; slots 0 to 2 hold the root,
        // the close image and the done button, which the constructor casts by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cvSelectSection, 3);
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.tvSelectSection, 5);
        sViewsWithIds.put(R.id.rvSection, 6);
    }
    // listeners
    private final View.OnClickListener mCallback151;
    /**
     * Both listeners are built once in the constructor, and each carries the source id that
     * _internalCallbackOnClick switches on: mCallback150 has 1 and mCallback151 has 2.
     */
    private final View.OnClickListener mCallback150;

    public DialogSelectSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the array size, covering indices 0 to 6, so it must exceed the highest slot
        // used in sViewsWithIds and in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogSelectSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomButton) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ScrollView) bindings[4]
            , (com.application.freadom.customviews.CustomTextView) bindings[5]
            );
        this.btnDone.setTag(null);
        this.ivClose.setTag(null);
        this.llRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback151 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        mCallback150 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        // Called after both listeners are assigned, so the rebind it requests attaches real
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the bit that gates listener attachment in executeBindings,
                // and replaces the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 from setHandler, even though
            // executeBindings acts only on 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23 is the only id accepted; for any other id the value is ignored and false is returned,
        // and a value of the wrong type fails the cast with ClassCastException.
        if (23 == variableId) {
            setHandler((com.application.freadom.dialog.SelectSectionHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.application.freadom.dialog.SelectSectionHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 records the handler change; executeBindings never tests it, because the
            // click callbacks read mHandler on every tap.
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
            // Copying and clearing the flags in one locked step means a setter that runs meanwhile
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.application.freadom.dialog.SelectSectionHandler Handler = mHandler;
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnDone.setOnClickListener(mCallback151);
            this.ivClose.setOnClickListener(mCallback150);
            // The content description is cleared only when getBuildSdkInt reports 4 or more.
            if (getBuildSdkInt() >= 4) {
                this.ivClose.setContentDescription(null);
            }
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 2 is the done button and id 1 is the close image; if no handler is set, the tap does
        // nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // Handler
                com.application.freadom.dialog.SelectSectionHandler Handler = mHandler;
                // Handler != null
                boolean HandlerJavaLangObjectNull = false;



                // Handler != null
                HandlerJavaLangObjectNull = (Handler) != (null);
                // mHandler is copied into a local first, so a concurrent setHandler(null) between
                // the check and the call cannot cause a null dereference.
                if (HandlerJavaLangObjectNull) {


                    Handler.onDoneButtonCallBack();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // Handler
                com.application.freadom.dialog.SelectSectionHandler Handler = mHandler;
                // Handler != null
                boolean HandlerJavaLangObjectNull = false;



                // Handler != null
                HandlerJavaLangObjectNull = (Handler) != (null);
                if (HandlerJavaLangObjectNull) {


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
