/*
 * Binds the premium blocker layout to a BlockerDialogHandler and forwards three taps to it. The
 * constructor finds thirteen views, creates callbacks with ids 1, 2 and 3 and invalidates. The
 * first executeBindings pass then attaches them to ivClose, btnPurchase and btnLinkSchoolCode.
 * _internalCallbackOnClick switches on that id and calls the matching handler method, reading
 * mHandler at tap time. executeBindings reads no variable value, so setters only record state and
 * no view content depends on them.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

public class LayoutFreeBlockerStateBindingImpl extends LayoutFreeBlockerStateBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 12 come from these resource ids. Slots 0 to 4 hold the root and the views
        // this class wires or whose tags it clears.
        sViewsWithIds.put(R.id.tv_premium_head, 5);
        sViewsWithIds.put(R.id.tv_premium_subhead, 6);
        sViewsWithIds.put(R.id.seperator, 7);
        sViewsWithIds.put(R.id.tv_unlimited_access_label, 8);
        sViewsWithIds.put(R.id.tv_unlimited_access_one, 9);
        sViewsWithIds.put(R.id.tv_unlimited_access_two, 10);
        sViewsWithIds.put(R.id.tv_unlimited_access_three, 11);
        sViewsWithIds.put(R.id.progress, 12);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;

    public LayoutFreeBlockerStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots cover indexes 0 through 12, the highest being the progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutFreeBlockerStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: bindings[11] is passed
        // before bindings[10], and swapping them would put the wrong text views into the two
        // unlimited-access fields.
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomTextView) bindings[4]
            , (com.application.freadom.customviews.CustomButton) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[12]
            , (android.view.View) bindings[7]
            , (com.application.freadom.customviews.CustomTextView) bindings[5]
            , (com.application.freadom.customviews.CustomTextView) bindings[6]
            , (com.application.freadom.customviews.CustomTextView) bindings[8]
            , (com.application.freadom.customviews.CustomTextView) bindings[9]
            , (com.application.freadom.customviews.CustomTextView) bindings[11]
            , (com.application.freadom.customviews.CustomTextView) bindings[10]
            );
        // Clears the locating tags on the bound views; setRootTag stores this binding on the root
        // view.
        this.btnLinkSchoolCode.setTag(null);
        this.btnPurchase.setTag(null);
        this.ivBlockerLogo.setTag(null);
        this.ivClose.setTag(null);
        this.llRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback36 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        mCallback37 = new com.application.freadom.generated.callback.OnClickListener(this, 3);
        mCallback35 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        // Each callback's id is what _internalCallbackOnClick switches on: 1 close, 2 purchase, 3
        // link school code. Field names do not follow the ids; for example, mCallback35 carries id
        // 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit executeBindings tests, so this reruns the listener and
                // content-description setup.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 23 and 66 go to their setters and any other id returns false; a value of the wrong
        // class throws ClassCastException at the cast.
        if (23 == variableId) {
            setHandler((com.application.freadom.utils.BlockerDialogHandler) variable);
        }
        else if (66 == variableId) {
            setShowData((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.application.freadom.utils.BlockerDialogHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 triggers no view update; the click cases read mHandler directly when a tap
            // arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setShowData(@Nullable java.lang.Boolean ShowData) {
        this.mShowData = ShowData;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear happen in one locked step, so a concurrent setter's bit survives for
            // the next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.application.freadom.utils.BlockerDialogHandler handler = mHandler;
        // Full invalidation only: the three listener objects are fixed, so wiring them once per
        // invalidate is enough.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnLinkSchoolCode.setOnClickListener(mCallback37);
            this.btnPurchase.setOnClickListener(mCallback36);
            this.ivClose.setOnClickListener(mCallback35);
            if (getBuildSdkInt() >= 4) {
                this.ivBlockerLogo.setContentDescription(null);
                this.ivClose.setContentDescription(null);
            }
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Example: a tap on btnPurchase fires mCallback36, built with id 2, so case 2 calls
        // onPurchaseClicked. Each case rereads mHandler and skips the call when it is null, so a
        // tap before setHandler does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.utils.BlockerDialogHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onPurchaseClicked();
                }
                break;
            }
            // Id 3 comes from mCallback37 on btnLinkSchoolCode.
            case 3: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.utils.BlockerDialogHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onLinkSchoolCodeClicked();
                }
                break;
            }
            // Id 1 comes from mCallback35 on ivClose.
            case 1: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.utils.BlockerDialogHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onClose();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 2 (0x4L): null
      flag mapping end*/
}
