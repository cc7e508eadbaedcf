/*
 * Binds the PDF overlay layout to a StoryDataList and a StoryEventHandler: four click targets
 * (close, previous, next, finish), a page-count label, and a next arrow and finish button that
 * swap visibility. Each setter stores its variable, sets a dirty bit in mDirtyFlags under the lock
 * on this, and requests a rebind. executeBindings then takes a snapshot of those bits, clears
 * them, and updates only the views whose bits are set. The page count and finish visibility come
 * from two LiveData fields that are registered again on each pass, so their changes come back
 * through onFieldChange as new dirty bits. Clicks reach the handler through four callback
 * wrappers, and the handler is read only when a tap happens.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

public class LayoutPdfOverlayBindingImpl extends LayoutPdfOverlayBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no include bindings, and mapBindings receives it as is.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by resource id rather than by tag: the bottom action container goes to slot 6,
     * after slots 0 to 5 taken by the root and the five tagged views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_bottom_action_pdf, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks root and fills a 7-slot array (indices 0 to 6). The private constructor
     * then casts those slots into typed view fields.
     */
    public LayoutPdfOverlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed to super is the count of observed local fields, matching LiveData slot 0 (page
     * count) and slot 1 (finish visibility) used by updateLiveDataRegistration and onFieldChange.
     * Each bindings index must match the layout's view order, or the cast throws
     * ClassCastException.
     */
    private LayoutPdfOverlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.application.freadom.customviews.CustomButton) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.application.freadom.customviews.CustomTextView) bindings[3]
            );
        // Clears the tags mapBindings used to locate each view, so these views start with a null
        // tag.
        this.btnFinish.setTag(null);
        this.ivClosePdf.setTag(null);
        this.ivNextPage.setTag(null);
        this.ivPreviousPage.setTag(null);
        // The root ConstraintLayout in slot 0 is kept here, while the base class receives the
        // other views.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPageCount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback168 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        // Each wrapper carries a source id (1 close, 2 previous, 3 next, 4 finish) that comes back
        // as sourceId in _internalCallbackOnClick. The wrappers are attached to views only in
        // executeBindings.
        mCallback170 = new com.application.freadom.generated.callback.OnClickListener(this, 3);
        mCallback169 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        mCallback171 = new com.application.freadom.generated.callback.OnClickListener(this, 4);
        // Replaces the all-ones starting value of mDirtyFlags, which keeps hasPendingBindings true
        // until now, and schedules the first pass that attaches listeners and reads the data.
        invalidateAll();
    }

    /**
     * Setting only bit 0x10 is enough, because every mask tested in executeBindings (0x17, 0x15,
     * 0x16, 0x10) includes it. This one bit therefore forces every view update.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True whenever any bit is set, including bit 0x8 from setHandler, even though that bit drives
     * no view work.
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
     * Id 16 goes to setDataList and id 23 to setHandler, the same ids those setters pass to
     * notifyPropertyChanged. Any other id returns false so the caller knows the value was ignored.
     * A wrong-typed value for a matched id throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setDataList((com.application.freadom.modals.StoryDataList) variable);
        }
        else if (23 == variableId) {
            setHandler((com.application.freadom.fragments.stories.StoryEventHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 lies in both masks 0x15 and 0x16, so a new list re-reads and re-registers both
     * LiveData fields. A null list unregisters them, sets the label text to null and hides the
     * finish button.
     */
    @Override
    public void setDataList(@Nullable com.application.freadom.modals.StoryDataList DataList) {
        this.mDataList = DataList;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    /**
     * Bit 0x8 appears in no mask in executeBindings, because clicks read mHandler directly when
     * they fire. The rebind requested here changes no view.
     */
    @Override
    public void setHandler(@Nullable com.application.freadom.fragments.stories.StoryEventHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 for page count and 1 for
     * finish visibility. A true return asks for a rebind. The unchecked casts rely on each slot
     * holding only its matching LiveData type.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataListPageCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataListFinishVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true. Any other field id leaves the flags alone and
     * returns false, so no rebind follows.
     */
    private boolean onChangeDataListPageCount(androidx.lifecycle.MutableLiveData<java.lang.String> DataListPageCount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern as the page count, but sets bit 0x2, which falls only in mask 0x16 and so
     * reaches just the finish button and the next arrow.
     */
    private boolean onChangeDataListFinishVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataListFinishVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the lock, so a setter or LiveData change that arrives
        // while views are updating sets fresh bits and gets another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataListFinishVisibleViewVISIBLEViewGONE = 0;
        int dataListFinishVisibleViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataListPageCount = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataListFinishVisible = null;
        java.lang.String dataListPageCountGetValue = null;
        com.application.freadom.modals.StoryDataList dataList = mDataList;
        com.application.freadom.fragments.stories.StoryEventHandler handler = mHandler;
        java.lang.Boolean dataListFinishVisibleGetValue = null;
        boolean dataListFinishVisibleGetValueJavaLangBooleanFalse = false;

        if ((dirtyFlags & 0x17L) != 0) {
            // Page-count branch: mask 0x15 is page count 0x1, data list 0x4 and full invalidate
            // 0x10. With a null data list the LiveData stays null, slot 0 is unregistered and the
            // label text becomes null.
            if ((dirtyFlags & 0x15L) != 0) {

                if (dataList != null) {
                    // read dataList.getPageCount()
                    dataListPageCount = dataList.getPageCount();
                }
                // Registration must follow every re-read, so the observer tracks the LiveData the
                // current list returns and not one from an earlier list.
                updateLiveDataRegistration(0, dataListPageCount);


                if (dataListPageCount != null) {
                    // read dataList.getPageCount().getValue()
                    dataListPageCountGetValue = dataListPageCount.getValue();
                }
            }
            // Finish branch: mask 0x16 is finish visibility 0x2, data list 0x4 and full invalidate
            // 0x10.
            if ((dirtyFlags & 0x16L) != 0) {

                if (dataList != null) {
                    // read dataList.isFinishVisible()
                    dataListFinishVisible = dataList.isFinishVisible();
                }
                updateLiveDataRegistration(1, dataListFinishVisible);


                if (dataListFinishVisible != null) {
                    // read dataList.isFinishVisible().getValue()
                    dataListFinishVisibleGetValue = dataListFinishVisible.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(dataList.isFinishVisible().getValue())
                dataListFinishVisibleGetValueJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(dataListFinishVisibleGetValue);
                // safeUnbox turns a null Boolean into false, so a missing LiveData or an unset
                // value takes the false path. Example: true gives btnFinish VISIBLE and ivNextPage
                // GONE, while false or null gives the reverse.
                if(dataListFinishVisibleGetValueJavaLangBooleanFalse) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(dataList.isFinishVisible().getValue()) ? View.VISIBLE : View.GONE
                dataListFinishVisibleViewVISIBLEViewGONE = ((dataListFinishVisibleGetValueJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(dataList.isFinishVisible().getValue()) ? View.GONE : View.VISIBLE
                dataListFinishVisibleViewGONEViewVISIBLE = ((dataListFinishVisibleGetValueJavaLangBooleanFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }

        // Listeners and content descriptions are set only on a full invalidate, which happens once
        // from the constructor unless invalidateAll is called again.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnFinish.setOnClickListener(mCallback171);
            this.ivClosePdf.setOnClickListener(mCallback168);
            this.ivNextPage.setOnClickListener(mCallback170);
            this.ivPreviousPage.setOnClickListener(mCallback169);
            if (getBuildSdkInt() >= 4) {
                this.ivNextPage.setContentDescription((java.lang.CharSequence) null);
                this.ivPreviousPage.setContentDescription((java.lang.CharSequence) null);
            }
        }
        // Both views are set from one Boolean, so after each pass exactly one of btnFinish and
        // ivNextPage is VISIBLE.
        if ((dirtyFlags & 0x16L) != 0) {

            this.btnFinish.setVisibility(dataListFinishVisibleViewVISIBLEViewGONE);
            this.ivNextPage.setVisibility(dataListFinishVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Receives the String value, which is null when there is no list or no value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPageCount, dataListPageCountGetValue);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback168;
    private final android.view.View.OnClickListener mCallback170;
    private final android.view.View.OnClickListener mCallback169;
    private final android.view.View.OnClickListener mCallback171;

    /**
     * The handler is read once into a local, so the null check and the call use the same object
     * even if setHandler runs in between. With no handler the tap does nothing. Cases map as 1
     * closeFile, 2 previousPage, 3 nextPage, 4 finishStory.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.stories.StoryEventHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.closeFile();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.stories.StoryEventHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.nextPage();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.stories.StoryEventHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.previousPage();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.stories.StoryEventHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.finishStory();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataList.pageCount
        flag 1 (0x2L): dataList.finishVisible
        flag 2 (0x4L): dataList
        flag 3 (0x8L): handler
        flag 4 (0x10L): null
        flag 5 (0x20L), flag 7 (0x80L): dataList.finishVisible is false
        flag 6 (0x40L), flag 8 (0x100L): dataList.finishVisible is true
    flag mapping end*/
}
