/*
 * Binds the child-interest screen: the save button calls a ChildInterestHandler, and a Boolean
 * variable shows or hides the progress indicator. The constructor maps seven view slots, clears
 * tags on the three views it touches, creates one click callback, then calls invalidateAll.
 * setHandler and setIsVisible each set their own dirty bit and request a rebind. executeBindings
 * then reads a snapshot of the bits and updates only what those bits require.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

public class FragmentChildInterestBindingImpl extends FragmentChildInterestBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0, 1 and 2 (llRoot, progressCircular and btnSave) are not listed here. The
        // constructor clears their tags after mapping.
        sViewsWithIds.put(R.id.cl_child_interest, 3);
        sViewsWithIds.put(R.id.tv_heading_child_interest, 4);
        sViewsWithIds.put(R.id.tv_subheading_child_interest, 5);
        sViewsWithIds.put(R.id.rv_child_interest_list, 6);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback59;

    public FragmentChildInterestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 array slots cover indexes 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentChildInterestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.application.freadom.customviews.CustomTextView) bindings[4]
            , (com.application.freadom.customviews.CustomTextView) bindings[5]
            );
        this.btnSave.setTag(null);
        this.llRoot.setTag(null);
        this.progressCircular.setTag(null);
        setRootTag(root);
        // listeners
        mCallback59 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, yet the visibility mask 0x6 includes it, so a full invalidate
                // also reapplies visibility.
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
        // 23 selects the handler and 53 the visibility flag. Any other id returns false so the
        // caller can try another binding.
        if (23 == variableId) {
            setHandler((com.application.freadom.fragments.ChildInterestHandler) variable);
        }
        else if (53 == variableId) {
            setIsVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.application.freadom.fragments.ChildInterestHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setIsVisible(@Nullable java.lang.Boolean IsVisible) {
        this.mIsVisible = IsVisible;
        synchronized(this) {
            // Bit 0x2 alone makes executeBindings recompute visibility without reattaching the
            // save listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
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
        com.application.freadom.fragments.ChildInterestHandler handler = mHandler;
        java.lang.Boolean isVisible = mIsVisible;
        int isVisibleViewVISIBLEViewGONE = 0;
        boolean isVisibleBoolean = false;

        // Passes when isVisible changed (0x2) or after a full invalidate (0x4). Example:
        // setIsVisible(true) leaves flags at 0x2, 0x2 & 0x6 is nonzero, so the indicator becomes
        // VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {


            // safeUnbox turns a null Boolean into false, so an unset flag hides the progress
            // indicator with GONE.
            isVisibleBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isVisible);
            if((dirtyFlags & 0x6L) != 0) {
                if(isVisibleBoolean) {
                        // These bits are set only on the local copy and nothing below reads them.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read isVisible ? View.VISIBLE : View.GONE
                isVisibleViewVISIBLEViewGONE = ((isVisibleBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only a full invalidate reattaches the save listener. A handler change does not need it
        // because the callback reads mHandler when clicked.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnSave.setOnClickListener(mCallback59);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.progressCircular.setVisibility(isVisibleViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.application.freadom.fragments.ChildInterestHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        // A save click that arrives with no handler set does nothing.
        if (handlerJavaLangObjectNull) {


            handler.onSave();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): isVisible
        flag 2 (0x4L): null
        flag 3 (0x8L): isVisible ? View.VISIBLE : View.GONE
        flag 4 (0x10L): isVisible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
