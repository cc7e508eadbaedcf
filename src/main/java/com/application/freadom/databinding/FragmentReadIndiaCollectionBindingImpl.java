/*
 * Drives a collections screen from four variables: a count string, a click handler, a data-fetched
 * flag and a progress flag. sViewsWithIds is null, so all seven views are found through their
 * binding tags. Each setter sets its own dirty bit and asks for a rebind, and executeBindings
 * applies the visibilities, the text and the back-button listener that the taken bits select.
 * Before data is fetched, tvCollectionCount is visible and the list, the title and the total are
 * INVISIBLE; once it is fetched, this is reversed. Back-button clicks go through a wrapper to the
 * handler, which is read at click time.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.fragments.stories.CollectionHandler;

public class FragmentReadIndiaCollectionBindingImpl extends FragmentReadIndiaCollectionBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // A null map means no slot is looked up by view id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Held only here, not in the base class, because the data-fetched flag drives its visibility.
     */
    @NonNull
    private final com.application.freadom.customviews.CustomTextView tvCollectionCount;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentReadIndiaCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * The super call takes the ProgressBar from slot 6, the RecyclerView from slot 4 and three
     * text views from slots 1 to 3. The root from slot 0 and the count view from slot 5 are kept
     * in this class.
     */
    private FragmentReadIndiaCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.application.freadom.customviews.CustomTextView) bindings[1]
            , (com.application.freadom.customviews.CustomTextView) bindings[2]
            , (com.application.freadom.customviews.CustomTextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCollectionCount = (com.application.freadom.customviews.CustomTextView) bindings[5];
        this.tvCollectionCount.setTag(null);
        this.pgLoader.setTag(null);
        this.rvCollections.setTag(null);
        this.tvBackBtn.setTag(null);
        this.tvCollectionTitle.setTag(null);
        this.tvTotalCollection.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        // Comes after the fields and mCallback1 are set, because the pass it asks for uses them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 falls inside every mask that executeBindings tests (0x14, 0x18, 0x10 and
                // 0x11), so the first pass sets every binding.
                mDirtyFlags = 0x10L;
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
        // Ids: 13 is the count string, 23 the handler, 28 data-fetched and 46 progress. Null is
        // accepted for the string and the handler, but it throws NullPointerException for the two
        // boolean ids. A wrong type throws ClassCastException.
        if (13 == variableId) {
            setCollectionCount((String) variable);
        }
        else if (23 == variableId) {
            setHandler((CollectionHandler) variable);
        }
        else if (28 == variableId) {
            setIsDataFetched((boolean) variable);
        }
        else if (46 == variableId) {
            setIsProgressVisible((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCollectionCount(@Nullable String CollectionCount) {
        this.mCollectionCount = CollectionCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable CollectionHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setIsDataFetched(boolean IsDataFetched) {
        this.mIsDataFetched = IsDataFetched;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setIsProgressVisible(boolean IsProgressVisible) {
        this.mIsProgressVisible = IsProgressVisible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String collectionCount = mCollectionCount;
        CollectionHandler handler = mHandler;
        boolean isDataFetched = mIsDataFetched;
        boolean isProgressVisible = mIsProgressVisible;
        int isDataFetchedViewGONEViewVISIBLE = 0;
        int isDataFetchedRvCollectionsVISIBLERvCollectionsINVISIBLE = 0;
        int isProgressVisibleViewVISIBLEViewGONE = 0;
        int isDataFetchedRvCollectionsVISIBLERvCollectionsINVISIBLE1 = 0;
        int isDataFetchedRvCollectionsVISIBLERvCollectionsINVISIBLE2 = 0;

        // The mask is bit 2 or bit 4. For example, with isDataFetched false, tvCollectionCount is
        // VISIBLE and the other three views are INVISIBLE, which keeps their layout space; with
        // true, the count becomes GONE and the other three become VISIBLE.
        if ((dirtyFlags & 0x14L) != 0) {
            if((dirtyFlags & 0x14L) != 0) {
                if(isDataFetched) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }


                // read isDataFetched ? View.GONE : View.VISIBLE
                isDataFetchedViewGONEViewVISIBLE = ((isDataFetched) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read isDataFetched ? View.VISIBLE : View.INVISIBLE
                isDataFetchedRvCollectionsVISIBLERvCollectionsINVISIBLE = ((isDataFetched) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read isDataFetched ? View.VISIBLE : View.INVISIBLE
                isDataFetchedRvCollectionsVISIBLERvCollectionsINVISIBLE1 = ((isDataFetched) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read isDataFetched ? View.VISIBLE : View.INVISIBLE
                isDataFetchedRvCollectionsVISIBLERvCollectionsINVISIBLE2 = ((isDataFetched) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // The mask is bit 3 or bit 4.
        if ((dirtyFlags & 0x18L) != 0) {
            if((dirtyFlags & 0x18L) != 0) {
                if(isProgressVisible) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read isProgressVisible ? View.VISIBLE : View.GONE
                isProgressVisibleViewVISIBLEViewGONE = ((isProgressVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.tvCollectionCount.setVisibility(isDataFetchedViewGONEViewVISIBLE);
            this.rvCollections.setVisibility(isDataFetchedRvCollectionsVISIBLERvCollectionsINVISIBLE);
            this.tvCollectionTitle.setVisibility(isDataFetchedRvCollectionsVISIBLERvCollectionsINVISIBLE1);
            this.tvTotalCollection.setVisibility(isDataFetchedRvCollectionsVISIBLERvCollectionsINVISIBLE2);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.pgLoader.setVisibility(isProgressVisibleViewVISIBLEViewGONE);
        }
        // Only a full rebind attaches the back-button listener.
        if ((dirtyFlags & 0x10L) != 0) {

            this.tvBackBtn.setOnClickListener(mCallback1);
        }
        // The mask is bit 0 or bit 4. tvTotalCollection gets its text here and its visibility from
        // the data-fetched flag, so the text can change while the view is hidden.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalCollection, collectionCount);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler
        CollectionHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        // With no handler set, a back click does nothing.
        if (handlerJavaLangObjectNull) {



            handler.onBackButtonCallBack();
        }
    }
    // dirty flag: bits 0-3 mark changed variables, bit 4 a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
