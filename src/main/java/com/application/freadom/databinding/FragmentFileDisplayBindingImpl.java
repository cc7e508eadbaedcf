/*
 * Keeps the file display views in step with a StoryDataList whose visibility flags are LiveData
 * objects. Setters and LiveData changes only set bits in mDirtyFlags and request a rebind.
 * executeBindings then reads those bits and runs only the matching steps: recomputing
 * visibilities, forwarding the handler, or forwarding the data list to the overlay binding. Every
 * bind pass re-registers the seven LiveData flags against local fields 0 to 6, so the observers
 * follow whatever StoryDataList is current.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

/**
 * Binds fragment_file_display: shows the part of the viewer that storyDataList's flags turn on,
 * and hands the handler and storyDataList to the included PDF overlay.
 */
public class FragmentFileDisplayBindingImpl extends FragmentFileDisplayBinding {

    /**
     * Describes which layouts are included and where their bindings go; mapBindings reads it to
     * create the overlay binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array. These slots must match the casts in the
     * private constructor, or a view would land in the wrong field.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The PDF overlay, included under the root (slot 0), gets its binding in slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"layout_pdf_overlay"},
            new int[] {7},
            new int[] {R.layout.layout_pdf_overlay});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chronometer, 1);
        sViewsWithIds.put(R.id.flYoutubeFragment, 2);
        sViewsWithIds.put(R.id.pdfView, 3);
        sViewsWithIds.put(R.id.simpleExoPlayerView, 4);
        sViewsWithIds.put(R.id.tvLoading, 5);
        sViewsWithIds.put(R.id.vpImageViewPager, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Uses 8 slots (0 to 7): the root at 0, the six id views at 1 to 6 and the overlay binding at
     * 7.
     */
    public FragmentFileDisplayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentFileDisplayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local fields 0 to 6 are the storyDataList visibility flags observed in executeBindings, 7 the overlay.
        super(bindingComponent, root, 8
            , (android.widget.Chronometer) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (com.application.freadom.databinding.LayoutPdfOverlayBinding) bindings[7]
            , (com.github.barteksc.pdfviewer.PDFView) bindings[3]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        // Slot 0 is the root RelativeLayout. Clearing its tag removes the marker that mapBindings
        // used to find it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the overlay as a binding contained in this one.
        setContainedBinding(this.incOverlayDisplay);
        setRootTag(root);
        // Schedules the first bind, so every view gets its state from the variables before
        // anything is shown.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x400 alone. That bit is part of all three masks in
     * executeBindings (0x67f, 0x500, 0x600), so every step runs on the next pass. The overlay is
     * also invalidated so it rebinds completely.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        incOverlayDisplay.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any bit is set here; otherwise it defers to the overlay, which may
     * have work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return incOverlayDisplay.hasPendingBindings();
    }

    /**
     * 23 and 71 are the ids setHandler and setStoryDataList notify with. Any other id returns
     * false, which tells the caller this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (23 == variableId) {
            setHandler((com.application.freadom.fragments.stories.StoryEventHandler) variable);
        }
        else if (71 == variableId) {
            setStoryDataList((com.application.freadom.modals.StoryDataList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only 0x100. Of the masks in executeBindings, that bit matches only 0x500, so the next
     * pass forwards the handler to the overlay and leaves the visibilities alone.
     */
    @Override
    public void setHandler(@Nullable com.application.freadom.fragments.stories.StoryEventHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    /**
     * Sets 0x200, which matches both 0x67f and 0x600. The next pass therefore recomputes all seven
     * visibilities and hands the new list to the overlay, but skips the handler step.
     */
    @Override
    public void setStoryDataList(@Nullable com.application.freadom.modals.StoryDataList StoryDataList) {
        this.mStoryDataList = StoryDataList;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    /**
     * Passed on to the overlay as well, so LiveData observed there follows the same lifecycle as
     * the flags observed here.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        incOverlayDisplay.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed local field changes. For example, if isPdfVisible (local field 1)
     * changes, bit 0x2 is set; it falls inside 0x67f, so the visibility block runs again.
     * Returning true asks for a rebind, while a fieldId other than BR._all is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId == com.application.freadom.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the bits under the lock. A setter that runs during this pass then sets
     * fresh bits for the next pass instead of having its change wiped out.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.application.freadom.fragments.stories.StoryEventHandler handler = mHandler;
        com.application.freadom.modals.StoryDataList storyDataList = mStoryDataList;

        // a visibility flag, storyDataList or everything
        if ((dirtyFlags & 0x67fL) != 0) {
            // With a null storyDataList every flag is passed as null, so its observer is dropped
            // and the view becomes GONE.
            this.incOverlayDisplay.getRoot().setVisibility(visibility(0, storyDataList == null ? null : storyDataList.isOverlayVisible()));
            this.pdfView.setVisibility(visibility(1, storyDataList == null ? null : storyDataList.isPdfVisible()));
            this.simpleExoPlayerView.setVisibility(visibility(2, storyDataList == null ? null : storyDataList.isVideoViewVisible()));
            this.vpImageViewPager.setVisibility(visibility(3, storyDataList == null ? null : storyDataList.isViewImageVisible()));
            this.flYoutubeFragment.setVisibility(visibility(4, storyDataList == null ? null : storyDataList.isYoutubeViewVisible()));
            this.tvLoading.setVisibility(visibility(5, storyDataList == null ? null : storyDataList.isDownloading()));
            this.chronometer.setVisibility(visibility(6, storyDataList == null ? null : storyDataList.isTimerVisible()));
        }
        // 0x100 (handler) or 0x400 (everything) forwards the handler to the overlay.
        if ((dirtyFlags & 0x500L) != 0) {
            this.incOverlayDisplay.setHandler(handler);
        }
        // 0x200 (storyDataList) or 0x400 (everything) hands the list to the overlay, even if it is
        // null.
        if ((dirtyFlags & 0x600L) != 0) {
            this.incOverlayDisplay.setDataList(storyDataList);
        }
        // Runs the overlay's own pending bindings in this same pass, after its variables have been
        // set.
        executeBindingsOn(incOverlayDisplay);
    }

    /** Observes the flag as the given local field: VISIBLE when it holds true, GONE otherwise. */
    private int visibility(int localFieldId, androidx.lifecycle.MutableLiveData<java.lang.Boolean> flag) {
        // Points the local field at the given LiveData, replacing the previous one. This is how a
        // new StoryDataList moves the observers off the old flags.
        updateLiveDataRegistration(localFieldId, flag);
        // safeUnbox turns a null LiveData or a LiveData with no value yet into false, so the view
        // stays GONE until the flag holds true.
        return androidx.databinding.ViewDataBinding.safeUnbox(flag == null ? null : flag.getValue()) ? android.view.View.VISIBLE : android.view.View.GONE;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flags 0-6 (0x1L-0x40L): storyDataList.isOverlayVisible, isPdfVisible, isVideoViewVisible,
            isViewImageVisible, isYoutubeViewVisible, isDownloading, isTimerVisible
        flag 7 (0x80L): incOverlayDisplay
        flag 8 (0x100L): handler
        flag 9 (0x200L): storyDataList
        flag 10 (0x400L): null
    flag mapping end*/
}
