/*
 * Binds the base news-feed screen: it wires a back image and a retry button to a handler and shows
 * or hides the empty-state layout, the full-screen loader and the paging progress bar from three
 * boolean variables. Each setter stores its value, sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the lock and touches only the
 * views whose bits are set. Clicks go through two listeners built in the constructor, and these
 * call back into _internalCallbackOnClick with a source id; that method reads the current handler
 * at click time.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

public class FragmentBaseNewsFeedBindingImpl extends FragmentBaseNewsFeedBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts. sViewsWithIds gives the toolbar, guideline and list slots 7
     * to 9 of the bindings array, and mapBindings fills the other slots, 0 to 6.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llToolbar, 7);
        sViewsWithIds.put(R.id.guideLine, 8);
        sViewsWithIds.put(R.id.rvNewsFeed, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Listener for the back image, source id 1; mCallback73 below is the retry listener, source id
     * 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    @Nullable
    private final android.view.View.OnClickListener mCallback73;

    public FragmentBaseNewsFeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indices 0 to 9, as read by the private constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentBaseNewsFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable object is watched, which is why onFieldChange
        // returns false. Each cast must match the view the layout puts at that slot, or a
        // ClassCastException is thrown.
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomButton) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            );
        // Clears the tags mapBindings used to locate these views.
        this.btnRetry.setTag(null);
        this.ivBack.setTag(null);
        this.ivHomeLogo.setTag(null);
        this.llEmptyState.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pgLoader.setTag(null);
        this.progressBar.setTag(null);
        // Ties this binding to the root view so later lookups of the root's binding find it.
        setRootTag(root);
        // listeners
        mCallback72 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        mCallback73 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones start value of mDirtyFlags with just the 0x10 bit, so the first
        // executeBindings sets every view, listeners included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, because every mask executeBindings tests (0x12, 0x14, 0x18,
                // 0x10) contains 0x10, so each view is refreshed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit, including the 0x10 full-refresh bit, is still waiting for
            // executeBindings to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false. For a known id, a value of the wrong type throws
        // ClassCastException, and a null passed for one of the boolean ids throws
        // NullPointerException on unboxing.
        boolean variableSet = true;
        if (23 == variableId) {
            setHandler((com.application.freadom.fragments.flashQuizFlow.BaseNewsHandler) variable);
        }
        else if (44 == variableId) {
            setIsPagingLoaderVisible((boolean) variable);
        }
        else if (41 == variableId) {
            setIsLoadingVisible((boolean) variable);
        }
        else if (30 == variableId) {
            setIsEmptyStateVisible((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is in none of the masks executeBindings tests, so a new handler changes no view.
     * Clicks still pick it up, because they read mHandler when they happen.
     */
    public void setHandler(@Nullable com.application.freadom.fragments.flashQuizFlow.BaseNewsHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    /**
     * Bit 0x2 drives progressBar. For example, setIsPagingLoaderVisible(false) sets 0x2,
     * executeBindings finds 0x2 & 0x12 nonzero and sets progressBar to GONE, and leaves the other
     * views untouched.
     */
    public void setIsPagingLoaderVisible(boolean IsPagingLoaderVisible) {
        this.mIsPagingLoaderVisible = IsPagingLoaderVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    public void setIsLoadingVisible(boolean IsLoadingVisible) {
        this.mIsLoadingVisible = IsLoadingVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    public void setIsEmptyStateVisible(boolean IsEmptyStateVisible) {
        this.mIsEmptyStateVisible = IsEmptyStateVisible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the bits under the lock means a setter that runs during this pass
        // marks a fresh pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read each field once into a local so every view in this pass sees the same values.
        com.application.freadom.fragments.flashQuizFlow.BaseNewsHandler handler = mHandler;
        boolean isPagingLoaderVisible = mIsPagingLoaderVisible;
        boolean isLoadingVisible = mIsLoadingVisible;
        int isPagingLoaderVisibleViewVISIBLEViewGONE = 0;
        int isEmptyStateVisibleViewVISIBLEViewGONE = 0;
        boolean isEmptyStateVisible = mIsEmptyStateVisible;
        int isLoadingVisibleViewVISIBLEViewGONE = 0;

        // Each mask pairs a variable's bit with the full-refresh bit 0x10, so the view is updated
        // when its variable changed or on a full refresh.
        if ((dirtyFlags & 0x12L) != 0) {
            if((dirtyFlags & 0x12L) != 0) {
                if(isPagingLoaderVisible) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read isPagingLoaderVisible ? View.VISIBLE : View.GONE
                isPagingLoaderVisibleViewVISIBLEViewGONE = ((isPagingLoaderVisible) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x14L) != 0) {
            if((dirtyFlags & 0x14L) != 0) {
                if(isLoadingVisible) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read isLoadingVisible ? View.VISIBLE : View.GONE
                isLoadingVisibleViewVISIBLEViewGONE = ((isLoadingVisible) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            if((dirtyFlags & 0x18L) != 0) {
                if(isEmptyStateVisible) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read isEmptyStateVisible ? View.VISIBLE : View.GONE
                isEmptyStateVisibleViewVISIBLEViewGONE = ((isEmptyStateVisible) ? (View.VISIBLE) : (View.GONE));
        }
        // Listeners depend on no variable, so they are set only on a full refresh, not on every
        // pass.
        if ((dirtyFlags & 0x10L) != 0) {


                this.btnRetry.setOnClickListener(mCallback73);
                this.ivBack.setOnClickListener(mCallback72);
                // Content descriptions are cleared only when getBuildSdkInt reports 4 or higher.
                if (getBuildSdkInt() >= 4) {
                    this.ivBack.setContentDescription(null);
                    this.ivHomeLogo.setContentDescription(null);
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.llEmptyState.setVisibility(isEmptyStateVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.pgLoader.setVisibility(isLoadingVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.progressBar.setVisibility(isPagingLoaderVisibleViewVISIBLEViewGONE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the back image and 2 is the retry button, as fixed in the constructor;
        // with a null handler the click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.flashQuizFlow.BaseNewsHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onBackButtonCallBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.flashQuizFlow.BaseNewsHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onRetryButtonCallBack();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): isPagingLoaderVisible
        flag 2 (0x4L): isLoadingVisible
        flag 3 (0x8L): isEmptyStateVisible
        flag 4 (0x10L): null
        flag 5 (0x20L): isPagingLoaderVisible ? View.VISIBLE : View.GONE
        flag 6 (0x40L): isPagingLoaderVisible ? View.VISIBLE : View.GONE
        flag 7 (0x80L): isLoadingVisible ? View.VISIBLE : View.GONE
        flag 8 (0x100L): isLoadingVisible ? View.VISIBLE : View.GONE
        flag 9 (0x200L): isEmptyStateVisible ? View.VISIBLE : View.GONE
        flag 10 (0x400L): isEmptyStateVisible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
