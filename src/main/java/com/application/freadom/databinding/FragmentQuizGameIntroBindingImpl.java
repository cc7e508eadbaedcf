/*
 * Shows or hides a quiz list, a loader and an empty-state layout according to two boolean
 * variables. Each setter stores its value, sets a dirty bit under the object's lock, notifies
 * observers and asks for a rebind. executeBindings then takes and clears the bits and updates only
 * the views those bits cover. The constructor first locates the views, then clears their tags and
 * calls invalidateAll, so the first pass applies every visibility. The empty-state flag drives two
 * views in opposite directions, so the list and the empty state are never visible together.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;

public class FragmentQuizGameIntroBindingImpl extends FragmentQuizGameIntroBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only slot 4 (btnRetry) is found by id. The tagged views fill the other slots of the
        // bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnRetry, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentQuizGameIntroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 5 slots: 0 root, 1 list, 2 loader, 3 empty state, 4 retry button.
        // The casts below must follow these indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 passed to super is the local field count, so no observable objects are tracked and
     * only the setters mark bindings dirty.
     */
    private FragmentQuizGameIntroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomButton) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views.
        this.llEmptyState.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pgLoader.setTag(null);
        this.rvQuizGameList.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Must come after every field is assigned, because the rebind it asks for reads those
        // fields.
        invalidateAll();
    }

    /**
     * Replaces the flags rather than OR-ing into them: 0x4 falls inside both masks 0x5 and 0x6, so
     * the next pass updates all three views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Stays true until executeBindings resets the flags to 0.
     */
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
     * Id 46 maps to progress and id 30 to the empty state, and any other id returns false. The
     * boolean cast unboxes a Boolean, so null throws NullPointerException and any other type
     * throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (46 == variableId) {
            setIsProgressVisible((boolean) variable);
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
     * Bits from several calls made before one pass are OR-ed together, so a single executeBindings
     * applies all of them.
     */
    @Override
    public void setIsProgressVisible(boolean IsProgressVisible) {
        this.mIsProgressVisible = IsProgressVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setIsEmptyStateVisible(boolean IsEmptyStateVisible) {
        this.mIsEmptyStateVisible = IsEmptyStateVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * Copying and clearing the flags under the lock means a setter that runs during the pass marks
     * a new pass instead of having its bit wiped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isProgressVisible = mIsProgressVisible;
        boolean isEmptyStateVisible = mIsEmptyStateVisible;
        int isProgressVisibleViewVISIBLEViewGONE = 0;
        int isEmptyStateVisibleViewVISIBLEViewGONE = 0;
        int isEmptyStateVisibleViewGONEViewVISIBLE = 0;

        // The mask is bit 0 (progress changed) or bit 2 (full rebind). For example, after only
        // setIsProgressVisible(true) the flags are 0x1: 0x1 & 0x5 is nonzero, so the loader
        // becomes VISIBLE, while 0x1 & 0x6 is 0, so the list and the empty state keep their state.
        if ((dirtyFlags & 0x5L) != 0) {
            if((dirtyFlags & 0x5L) != 0) {
                if(isProgressVisible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read isProgressVisible ? View.VISIBLE : View.GONE
                isProgressVisibleViewVISIBLEViewGONE = ((isProgressVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The mask is bit 1 (empty state changed) or bit 2 (full rebind).
        if ((dirtyFlags & 0x6L) != 0) {
            if((dirtyFlags & 0x6L) != 0) {
                if(isEmptyStateVisible) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read isEmptyStateVisible ? View.VISIBLE : View.GONE
                isEmptyStateVisibleViewVISIBLEViewGONE = ((isEmptyStateVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read isEmptyStateVisible ? View.GONE : View.VISIBLE
                isEmptyStateVisibleViewGONEViewVISIBLE = ((isEmptyStateVisible) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // With isEmptyStateVisible true, llEmptyState is VISIBLE and rvQuizGameList is GONE, and
        // false reverses both.
        if ((dirtyFlags & 0x6L) != 0) {

            this.llEmptyState.setVisibility(isEmptyStateVisibleViewVISIBLEViewGONE);
            this.rvQuizGameList.setVisibility(isEmptyStateVisibleViewGONEViewVISIBLE);
        }
        // GONE rather than INVISIBLE, so a hidden loader takes no layout space.
        if ((dirtyFlags & 0x5L) != 0) {

            this.pgLoader.setVisibility(isProgressVisibleViewVISIBLEViewGONE);
        }
    }
    // dirty flag: bits 0-1 mark changed variables, bit 2 a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
