/*
 * Binds the child-info screen's layout to a ChildInfoHandler by wiring an edit control and an
 * add-school-code control to it. The constructor maps fifteen view slots out of the inflated tree,
 * clears the tags on the views it binds, builds two click callbacks with source ids 1 and 2, and
 * then calls invalidateAll. invalidateAll sets a dirty bit and schedules executeBindings, which
 * attaches those callbacks to their views. A click comes back through _internalCallbackOnClick,
 * which reads mHandler at click time, so a handler supplied after binding still receives clicks.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

public class FragmentChildInfoBindingImpl extends FragmentChildInfoBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its slot index in the bindings array. Slots 0, 1 and 2 (the root,
        // tvEdit and rlAddSchoolCode) are absent here because the constructor takes them from the
        // mapped array and clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_profile_pic_header, 3);
        sViewsWithIds.put(R.id.iv_child_profile_photo, 4);
        sViewsWithIds.put(R.id.tv_label_name, 5);
        sViewsWithIds.put(R.id.tv_child_name, 6);
        sViewsWithIds.put(R.id.tv_label_age, 7);
        sViewsWithIds.put(R.id.tv_child_age, 8);
        sViewsWithIds.put(R.id.rl_grade, 9);
        sViewsWithIds.put(R.id.tv_label_grade, 10);
        sViewsWithIds.put(R.id.tv_child_grade, 11);
        sViewsWithIds.put(R.id.tv_label_school_code, 12);
        sViewsWithIds.put(R.id.tv_school_code, 13);
        sViewsWithIds.put(R.id.btn_add_school_code, 14);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;

    public FragmentChildInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 is the size of the bindings array, so it must exceed the highest slot index used
        // anywhere in this class, which is 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentChildInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order, and a wrong index
        // fails with a ClassCastException. The 0 declares no observable local fields, which
        // matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomTextView) bindings[14]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.application.freadom.customviews.CustomTextView) bindings[8]
            , (com.application.freadom.customviews.CustomTextView) bindings[11]
            , (com.application.freadom.customviews.CustomTextView) bindings[6]
            , (com.application.freadom.customviews.CustomTextView) bindings[1]
            , (com.application.freadom.customviews.CustomTextView) bindings[7]
            , (com.application.freadom.customviews.CustomTextView) bindings[10]
            , (com.application.freadom.customviews.CustomTextView) bindings[5]
            , (com.application.freadom.customviews.CustomTextView) bindings[12]
            , (com.application.freadom.customviews.CustomTextView) bindings[13]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.rlAddSchoolCode.setTag(null);
        this.tvEdit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        mCallback33 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        // Must come after both callbacks are created, because executeBindings attaches them to
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x2 is the only bit executeBindings checks, and it
                // marks that listeners must be attached.
                mDirtyFlags = 0x2L;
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
        if (23 == variableId) {
            setHandler((com.application.freadom.fragments.childprofile.ChildInfoHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.application.freadom.fragments.childprofile.ChildInfoHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 is recorded, but executeBindings never tests it, because the click callbacks
            // read mHandler directly and need no rebinding. notifyPropertyChanged(23) still tells
            // observers of variable 23.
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
            // Flags are copied and cleared under the lock, so a setter that runs during binding
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.application.freadom.fragments.childprofile.ChildInfoHandler handler = mHandler;
        // True only after invalidateAll. A setHandler call alone leaves just 0x1 set, so listeners
        // are not reattached.
        if ((dirtyFlags & 0x2L) != 0) {

            this.rlAddSchoolCode.setOnClickListener(mCallback33);
            this.tvEdit.setOnClickListener(mCallback32);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // handler
                com.application.freadom.fragments.childprofile.ChildInfoHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                // A click that arrives before any handler is set is ignored rather than throwing.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.addSchoolCode();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // handler
                com.application.freadom.fragments.childprofile.ChildInfoHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.editChildInfo();
                }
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
