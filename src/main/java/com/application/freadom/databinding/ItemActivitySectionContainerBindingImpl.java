/*
 * Connects the item_activity_section_container views to the binding fields and sends clicks on
 * three of them to a handler object. The constructor maps the view tree into a 12-slot array and
 * passes the slots to the superclass. It then creates three click listeners tagged 1 to 3 and
 * marks the binding dirty. setHandler only stores the handler and sets flag 0x1, while
 * executeBindings attaches the listeners only when flag 0x2 is pending. Each click reads mHandler
 * at that moment, so a handler set after binding still receives clicks without another rebind.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

/**
 * Binds item_activity_section_container: the text header, media header and single media card call
 * the handler's callbacks.
 */
public class ItemActivitySectionContainerBindingImpl extends ItemActivitySectionContainerBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 4 to 11. Slots 0 to 3 are the root and the three clickable containers,
        // found by their tags, which is why mapBindings is asked for 12 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvSectionTextHeading, 4);
        sViewsWithIds.put(R.id.ivSectionExpandIndicator, 5);
        sViewsWithIds.put(R.id.tvSectionTextDescription, 6);
        sViewsWithIds.put(R.id.tvMediaSectionHeading, 7);
        sViewsWithIds.put(R.id.ivMediaExpandIndicator, 8);
        sViewsWithIds.put(R.id.rvMediaSectionsContainer, 9);
        sViewsWithIds.put(R.id.ivSingleMediaSection, 10);
        sViewsWithIds.put(R.id.ivSingleMediaPlayIcon, 11);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ItemActivitySectionContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills one array of 12 views, and the private constructor below casts each
        // slot to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemActivitySectionContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order. For example, slot 3
        // is the CardView and slot 0 the root LinearLayout. A local field count of 0 means no
        // observable fields are tracked, so onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.application.freadom.customviews.CustomTextView) bindings[7]
            , (com.application.freadom.customviews.CustomTextView) bindings[6]
            , (com.application.freadom.customviews.CustomTextView) bindings[4]
            );
        // Clears the tags that mapBindings used to locate slots 0 to 3.
        this.cvSingleMediaSection.setTag(null);
        this.llMediaSectionContainer.setTag(null);
        this.llSectionsRoot.setTag(null);
        this.llTextSectionContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.application.freadom.generated.callback.OnClickListener(this, 3);
        // Sets flag 0x2, so the first executeBindings pass attaches the three listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 from setHandler is replaced;
                // executeBindings never reads 0x1 anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true for any pending flag, including a handler-only change that binds
            // nothing.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23 is the id this binding accepts for the handler. Any other id returns false, so the
        // caller knows the variable was not taken.
        if (23 == variableId) {
            setHandler((com.application.freadom.adapters.individualactivitiesandthemes.NewActivitySectionsAdapter.NewActivitySectionViewholderHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.application.freadom.adapters.individualactivitiesandthemes.NewActivitySectionsAdapter.NewActivitySectionViewholderHandler Handler) {
        // Clicks read this field directly, so the new handler takes effect on the next click even
        // before the rebind runs.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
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
            // Snapshot and clear under the lock, so flags set while binding runs are kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only flag 0x2, from construction or invalidateAll, attaches listeners. A handler change
        // alone (0x1) skips this block because the listeners themselves do not change.
        if ((dirtyFlags & 0x2L) != 0) {
            this.llTextSectionContainer.setOnClickListener(mCallback1);
            this.llMediaSectionContainer.setOnClickListener(mCallback2);
            this.cvSingleMediaSection.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The handler is read once into a local, and with no handler the click is dropped. For
        // example, tapping cvSingleMediaSection fires mCallback3, source id 3, which calls
        // onSingleMediaSectionClicked.
        com.application.freadom.adapters.individualactivitiesandthemes.NewActivitySectionsAdapter.NewActivitySectionViewholderHandler handler = mHandler;
        if (handler == null) {
            return;
        }
        // Source ids other than 1 to 3 match no case and do nothing.
        switch(sourceId) {
            case 1: {
                handler.onTextSectionContainerClicked();
                break;
            }
            case 2: {
                handler.onMediaSectionContainerClicked();
                break;
            }
            case 3: {
                handler.onSingleMediaSectionClicked();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
      flag mapping end*/
}
