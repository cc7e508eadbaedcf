/*
 * Binds a grade-selection screen so that its continue button forwards clicks to a
 * BaseButtonHandler. setVariable also accepts a second variable, a string for id 77. The only view
 * work is done on the static pass, which attaches the listener and clears the slider image's
 * content description. Because the listener reads mHandler at click time, a handler set later
 * takes effect without any view update.
 */
package com.application.freadom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;
import com.application.freadom.generated.callback.OnClickListener;

public class FragmentSelectGradeBindingImpl extends FragmentSelectGradeBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 6 hold views found by id, which together with tagged slots 0 to 2 gives the 7
        // slots used by mapBindings.
        sViewsWithIds.put(R.id.rvGrade, 3);
        sViewsWithIds.put(R.id.tvHeading, 4);
        sViewsWithIds.put(R.id.tvHeading1, 5);
        sViewsWithIds.put(R.id.tvSubHeading, 6);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback47;

    public FragmentSelectGradeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSelectGradeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout and is passed on as clParent, so it needs no
        // separate field here.
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.application.freadom.customviews.CustomTextView) bindings[4]
            , (com.application.freadom.customviews.CustomTextView) bindings[5]
            , (com.application.freadom.customviews.CustomTextView) bindings[6]
            );
        this.btnContinue.setTag(null);
        this.clParent.setTag(null);
        this.ivSlider.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the static bit, so the next pass attaches the listener and clears the
                // content description.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 23 sets the handler and id 77 sets the string. Other ids return false, and a value of
        // the wrong type throws ClassCastException.
        if (23 == variableId) {
            setHandler((com.application.freadom.listeners.BaseButtonHandler) variable);
        }
        else if (77 == variableId) {
            setWowCodeErrorText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.application.freadom.listeners.BaseButtonHandler Handler) {
        this.mHandler = Handler;
        // The bit is recorded and a rebind requested, though the listener itself already reads the
        // new handler on the next click.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setWowCodeErrorText(@Nullable java.lang.String WowCodeErrorText) {
        this.mWowCodeErrorText = WowCodeErrorText;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.application.freadom.listeners.BaseButtonHandler handler = mHandler;
        // The handler local is read but not used for view updates; only the static bit leads to
        // view changes here.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnContinue.setOnClickListener(mCallback47);
            // setContentDescription is available from API level 4; null removes any description
            // set on ivSlider.
            if (getBuildSdkInt() >= 4) {
                this.ivSlider.setContentDescription(null);
            }
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.application.freadom.listeners.BaseButtonHandler handler = mHandler;


        // mHandler is copied once, so the null check and the call see the same handler. A click
        // with no handler set is ignored.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            handler.onContinueButtonClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: handler
        0x4L: static bindings (click listener, content description)
    */
}
