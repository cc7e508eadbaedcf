/*
 * Binds a full-screen image layout so that tapping its close icon calls
 * FullScreenImageHandler.onClose. The constructor maps three views and keeps the root
 * ConstraintLayout in a private field. It then builds one click callback with id 1 and
 * invalidates, so the first executeBindings pass attaches that callback to ivClose. setHandler
 * only records the handler, which the callback reads when a tap arrives.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

public class LayoutFullScreenImageBindingImpl extends LayoutFullScreenImageBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // flImage is found by id into slot 2; slots 0 and 1 hold the root and ivClose.
        sViewsWithIds.put(R.id.flImage, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;

    public LayoutFullScreenImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array length for slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutFullScreenImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.ivClose.setTag(null);
        // The root is not a superclass field, so this class keeps its own reference to clear the
        // tag.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback44 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With only one variable, 0x2 is the full-invalidation bit, and it is the only bit
                // executeBindings tests.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 23, the id setHandler passes to notifyPropertyChanged, is accepted; other ids
        // return false.
        if (23 == variableId) {
            setHandler((com.application.freadom.fragments.individualactivitiesandthemes.FullScreenImageHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.application.freadom.fragments.individualactivitiesandthemes.FullScreenImageHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 matches no branch in executeBindings, so a handler change redraws nothing.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear under one lock, so a bit set during the pass is kept for the next
            // one.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.application.freadom.fragments.individualactivitiesandthemes.FullScreenImageHandler handler = mHandler;
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivClose.setOnClickListener(mCallback44);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.application.freadom.fragments.individualactivitiesandthemes.FullScreenImageHandler handler = mHandler;
        boolean handlerJavaLangObjectNull = false;


        handlerJavaLangObjectNull = (handler) != (null);
        // A tap while no handler is set is ignored; there is no sourceId check because id 1 is the
        // only callback.
        if (handlerJavaLangObjectNull) {


            handler.onClose();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
      flag mapping end*/
}
