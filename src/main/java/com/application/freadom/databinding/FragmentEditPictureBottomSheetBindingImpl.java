/*
 * Binds the edit-picture bottom sheet layout: it finds seven view slots, wires four click
 * callbacks to a handler, and shows or hides the remove-picture option from a Boolean. Each setter
 * stores its value, sets a dirty bit and requests a rebind. executeBindings later reads and clears
 * those bits and updates only the views that the set bits touch. Clicks arrive at
 * _internalCallbackOnClick, which reads the current handler at click time and dispatches on the
 * callback id.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

public class FragmentEditPictureBottomSheetBindingImpl extends FragmentEditPictureBottomSheetBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null for them.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // ll_edit_pic_option is found by its id and put in slot 6, the last of the seven slots
        // that mapBindings is asked to fill.
        sViewsWithIds.put(R.id.ll_edit_pic_option, 6);
    }
    // views
    @NonNull
    private final android.view.View mboundView4;
    // listeners
    private final View.OnClickListener mCallback2;
    /**
     * Each callback carries an id from 1 to 4 that _internalCallbackOnClick switches on; here the
     * digit in each field name equals that id.
     */
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback1;

    public FragmentEditPictureBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot layout after mapping: 0 root row, 1 close image, 2 camera text, 3 gallery text, 4
        // the plain view, 5 remove-picture text, 6 option row.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentEditPictureBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 0, means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (com.application.freadom.customviews.CustomTextView) bindings[2]
            , (com.application.freadom.customviews.CustomTextView) bindings[3]
            , (com.application.freadom.customviews.CustomTextView) bindings[5]
            );
        // The tags were needed only to locate views during mapping, so each is reset to null
        // afterwards.
        this.ivClose.setTag(null);
        this.llRoot.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.tvCamera.setTag(null);
        this.tvGallery.setTag(null);
        this.tvRemovePic.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.application.freadom.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.application.freadom.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone forces a full pass: the listener block tests 0x4, and the
                // visibility block tests 0x6, which includes it. This value replaces the all-ones
                // initial flags.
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
        // 23 and 68 are variable ids, and the setters pass the same numbers to
        // notifyPropertyChanged. Any other id returns false, so the caller can tell that nothing
        // was applied.
        if (23 == variableId) {
            setHandler((com.application.freadom.fragments.childprofile.EditPictureBottomSheetHandler) variable);
        }
        else if (68 == variableId) {
            setShowRemovePic((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.application.freadom.fragments.childprofile.EditPictureBottomSheetHandler Handler) {
        // No view reads the handler during binding; it is looked up when a click arrives, so a new
        // handler takes effect at once.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setShowRemovePic(@Nullable java.lang.Boolean ShowRemovePic) {
        // Null is accepted: safeUnbox turns null into false, which hides the remove option.
        this.mShowRemovePic = ShowRemovePic;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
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
            // Copying and clearing under the lock means a setter called during this pass marks
            // bits for the next pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxShowRemovePicViewGONEViewVISIBLE = 0;
        com.application.freadom.fragments.childprofile.EditPictureBottomSheetHandler handler = mHandler;
        java.lang.Boolean showRemovePic = mShowRemovePic;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowRemovePic = false;

        // 0x6 means showRemovePic changed (0x2) or a full rebind (0x4). For example, TRUE gives
        // View.VISIBLE, while FALSE or null gives View.GONE.
        if ((dirtyFlags & 0x6L) != 0) {



                // read showRemovePic
                androidxDatabindingViewDataBindingSafeUnboxShowRemovePic = androidx.databinding.ViewDataBinding.safeUnbox(showRemovePic);
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShowRemovePic) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(showRemovePic) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxShowRemovePicViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxShowRemovePic) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Listeners are attached only on a full rebind, since the callback objects never
            // change.
            this.ivClose.setOnClickListener(mCallback1);
            this.tvCamera.setOnClickListener(mCallback2);
            this.tvGallery.setOnClickListener(mCallback3);
            this.tvRemovePic.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The view in slot 4 and the remove text share one visibility value, so they appear
            // and vanish together.
            this.mboundView4.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowRemovePicViewGONEViewVISIBLE);
            this.tvRemovePic.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowRemovePicViewGONEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler
        com.application.freadom.fragments.childprofile.EditPictureBottomSheetHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // If no handler is set, the click is dropped.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            // Ids: 1 close image, 2 camera, 3 gallery, 4 remove picture. These match the ids given
            // when the callbacks were built; any other id does nothing.
            switch(sourceId) {
                case 2:
                {
                    // handler.onCamera()
                    handler.onCamera();
                    break;
                }
                case 3:
                {
                    // handler.onGallery()
                    handler.onGallery();
                    break;
                }
                case 1:
                {
                    // handler.onDismiss()
                    handler.onDismiss();
                    break;
                }
                case 4:
                {
                    // handler.onRemovePicture()
                    handler.onRemovePicture();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): showRemovePic
        flag 2 (0x4L): null
        flag 3 (0x8L): androidx.databinding.ViewDataBinding.safeUnbox(showRemovePic) ? View.VISIBLE : View.GONE
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(showRemovePic) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
