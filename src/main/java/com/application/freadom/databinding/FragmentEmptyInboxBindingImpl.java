/*
 * Binds the empty-inbox screen: two views, a back image and a go-back button, both call the same
 * back action on a handler. The screen binds no data, so a binding pass only attaches the two
 * click listeners, and only on a full rebind. Setting the handler marks a dirty bit but changes no
 * view; the handler is read on each click.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

public class FragmentEmptyInboxBindingImpl extends FragmentEmptyInboxBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views are found by id into slots 3, 4 and 5 of the six slots that
        // mapBindings fills.
        sViewsWithIds.put(R.id.llHeader, 3);
        sViewsWithIds.put(R.id.tvEmptyInbox, 4);
        sViewsWithIds.put(R.id.tvEmptyInboxMessage, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback9;
    /**
     * The back image uses callback id 1 (mCallback9) and the go-back button uses id 2
     * (mCallback10).
     */
    private final View.OnClickListener mCallback10;

    public FragmentEmptyInboxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentEmptyInboxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 watched fields, so onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomButton) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (com.application.freadom.customviews.CustomTextView) bindings[4]
            , (com.application.freadom.customviews.CustomTextView) bindings[5]
            );
        this.btnGoBack.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        mCallback10 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones initial flags with 0x2, the only bit that executeBindings tests.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; it is the only condition under which listeners are
                // attached.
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
        // 23 is the only variable id this binding accepts; any other id returns false.
        if (23 == variableId) {
            setHandler((com.application.freadom.fragments.utility.BackButtonHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.application.freadom.fragments.utility.BackButtonHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 is set, but no block in executeBindings tests it; the handler is read only
            // when a click arrives.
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
            // Taking and clearing the flags under the lock keeps a setter called during this pass
            // from being lost.
            mDirtyFlags = 0;
        }
        com.application.freadom.fragments.utility.BackButtonHandler handler = mHandler;
        // Only a full rebind reaches these lines, since the listener objects never change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnGoBack.setOnClickListener(mCallback10);
            this.ivBack.setOnClickListener(mCallback9);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both ids lead to the same onBackPressedListener call, so the two views behave the same;
        // an unknown id does nothing.
        switch(sourceId) {
            case 1: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.utility.BackButtonHandler handler = mHandler;



                // If no handler is set, the back tap is ignored.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onBackPressedListener();
                }
                break;
            }
            case 2: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.utility.BackButtonHandler handler = mHandler;



                // The same guard applies to the button: a null handler means no action.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onBackPressedListener();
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
