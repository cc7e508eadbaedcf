/*
 * Connects the views of the dummy_quiz layout to the fields of DummyQuizBinding. A static table
 * gives each view that has an id a slot in a 25-entry array. mapBindings fills that array by
 * walking the tree under root, and the private constructor passes the slots to the superclass. The
 * layout binds no variables and observes no fields. So setVariable rejects every id, onFieldChange
 * never reports a change, and executeBindings only clears the dirty flags that invalidateAll sets.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

/**
 * Binds dummy_quiz: maps its views.
 */
public class DummyQuizBindingImpl extends DummyQuizBinding {

    /**
     * Null because no included layouts need their own bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root FrameLayout, so view ids start at 1. For example,
        // R.id.flStoneFifth goes to bindings[1], which is the first view argument passed to the
        // superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flStoneFifth, 1);
        sViewsWithIds.put(R.id.flStoneFirst, 2);
        sViewsWithIds.put(R.id.flStoneFourth, 3);
        sViewsWithIds.put(R.id.flStoneSecond, 4);
        sViewsWithIds.put(R.id.flStoneSixth, 5);
        sViewsWithIds.put(R.id.flStoneThird, 6);
        sViewsWithIds.put(R.id.ivEmptyStoneFifth, 7);
        sViewsWithIds.put(R.id.ivEmptyStoneFirst, 8);
        sViewsWithIds.put(R.id.ivEmptyStoneFourth, 9);
        sViewsWithIds.put(R.id.ivEmptyStoneSecond, 10);
        sViewsWithIds.put(R.id.ivEmptyStoneSixth, 11);
        sViewsWithIds.put(R.id.ivEmptyStoneThird, 12);
        sViewsWithIds.put(R.id.ivFillStoneFifth, 13);
        sViewsWithIds.put(R.id.ivFillStoneFirst, 14);
        sViewsWithIds.put(R.id.ivFillStoneFourth, 15);
        sViewsWithIds.put(R.id.ivFillStoneSecond, 16);
        sViewsWithIds.put(R.id.ivFillStoneSixth, 17);
        sViewsWithIds.put(R.id.ivFillStoneThird, 18);
        sViewsWithIds.put(R.id.tvFifthWord, 19);
        sViewsWithIds.put(R.id.tvFirstWord, 20);
        sViewsWithIds.put(R.id.tvFourthWord, 21);
        sViewsWithIds.put(R.id.tvSecondWord, 22);
        sViewsWithIds.put(R.id.tvSixthWord, 23);
        sViewsWithIds.put(R.id.tvThirdWord, 24);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DummyQuizBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the array size: the root in slot 0 plus the 24 ids mapped above. It must cover
        // every index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private DummyQuizBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, since nothing in this layout is observed for changes.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (com.application.freadom.customviews.CustomTextView) bindings[19]
            , (com.application.freadom.customviews.CustomTextView) bindings[20]
            , (com.application.freadom.customviews.CustomTextView) bindings[21]
            , (com.application.freadom.customviews.CustomTextView) bindings[22]
            , (com.application.freadom.customviews.CustomTextView) bindings[23]
            , (com.application.freadom.customviews.CustomTextView) bindings[24]
            );
        // The root has no id entry in the table; it always sits in slot 0.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that the root carried while mapBindings located views.
        this.mboundView0.setTag(null);
        // Stores this binding as the root's tag, so a later lookup from the view finds the same
        // binding instead of creating another.
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is needed because there are no variables; any nonzero value means a
                // pass is pending.
                mDirtyFlags = 0x1L;
        }
        // Queues executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings use, so
            // the answer is consistent with concurrent writes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Every variable id is rejected, and the false result tells the caller that nothing was
        // set.
        variableSet = false;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False, because no observable fields were registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so hasPendingBindings reports false
        // afterwards. No view values are written.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
