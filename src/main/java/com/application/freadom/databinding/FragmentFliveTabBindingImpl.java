/*
 * Binds a screen with a header, a back arrow, a progress bar and a WebView. Two booleans control
 * header and progress visibility, and a back-arrow click goes to an OnBackPressedCallBack. Setters
 * set bits in mDirtyFlags and request a rebind, and executeBindings takes and clears those bits
 * and updates only the views whose mask matches, with 0x8 forcing a full pass.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

public class FragmentFliveTabBindingImpl extends FragmentFliveTabBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 and 6, the separator and the WebView, are found by id and get no bindings; slots
        // 1 to 4 are the bound views.
        sViewsWithIds.put(R.id.separator, 5);
        sViewsWithIds.put(R.id.wb_flive, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback176;

    public FragmentFliveTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the views under root into a 7-slot array, slot 0 being the root layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentFliveTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (android.view.View) bindings[5]
            , (android.webkit.WebView) bindings[6]
            );
        // Clears the binding tags on the four bound views and the root once they are in the array.
        this.header.setTag(null);
        this.ivBack.setTag(null);
        this.ivHomeLogo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressWebView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback176 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        // Full invalidate after the listener exists, so the first pass attaches it and applies
        // both visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    /**
     * Ids 23, 36 and 46 pick the handler, header flag and progress flag; other ids return false,
     * and the boolean ids need a non-null Boolean because the cast unboxes.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (23 == variableId) {
            setHandler((com.application.freadom.fragments.trialclass.OnBackPressedCallBack) variable);
        }
        else if (36 == variableId) {
            setIsHeaderVisible((boolean) variable);
        }
        else if (46 == variableId) {
            setIsProgressVisible((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 matches no mask in executeBindings; the click reads mHandler when it happens.
     */
    @Override
    public void setHandler(@Nullable com.application.freadom.fragments.trialclass.OnBackPressedCallBack Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setIsHeaderVisible(boolean IsHeaderVisible) {
        this.mIsHeaderVisible = IsHeaderVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setIsProgressVisible(boolean IsProgressVisible) {
        this.mIsProgressVisible = IsProgressVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Flags are copied and cleared under the lock before the values are read, so a setter that
     * runs during binding schedules another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.application.freadom.fragments.trialclass.OnBackPressedCallBack handler = mHandler;
        boolean isHeaderVisible = mIsHeaderVisible;
        boolean isProgressVisible = mIsProgressVisible;
        int headerVisibleGone = 0;
        int progressWebViewVisibleGone = 0;

        // Mask 0xa is header bit 0x2 plus rebind-all; mask 0xc below is progress bit 0x4 plus
        // rebind-all.
        if ((dirtyFlags & 0xaL) != 0) {
                if (isHeaderVisible) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            headerVisibleGone = isHeaderVisible ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Example: setIsProgressVisible(false) sets 0x4; 0x4 & 0xc is nonzero so the progress bar
        // is set GONE, while 0x4 & 0xa is zero so the header keeps its visibility.
        if ((dirtyFlags & 0xcL) != 0) {
                if (isProgressVisible) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            progressWebViewVisibleGone = isProgressVisible ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.header.setVisibility(headerVisibleGone);
        }
        // Only a full pass attaches the back listener and clears content descriptions, the latter
        // on API level 4 and later.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivBack.setOnClickListener(mCallback176);
            if(getBuildSdkInt() >= 4) {
                this.ivBack.setContentDescription(null);
                this.ivHomeLogo.setContentDescription(null);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.progressWebView.setVisibility(progressWebViewVisibleGone);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler
        com.application.freadom.fragments.trialclass.OnBackPressedCallBack handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // There is only one listener, so sourceId is not checked; a null handler makes the click
        // do nothing.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.onBackPressed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: handler
        0x2L: isHeaderVisible
        0x4L: isProgressVisible
        0x8L: rebind all
        0x10L, 0x20L: isProgressVisible branches
        0x40L, 0x80L: isHeaderVisible branches
    flag mapping end*/
}
