/*
 * Binds the four-image quiz layout to a CurrentQuestionHandler: tapping one of four option images
 * reports its zero-based index through onOptionSelected. mapBindings fills 9 slots: the container
 * at 0, the clickable images at 1 to 4, and correct/wrong images at 5 to 8 found by id. Listeners
 * are attached once on the full invalidate from the constructor. The handler is read as each tap
 * arrives, so replacing it needs no rebind.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

public class LayoutQuizImageOptionsBindingImpl extends LayoutQuizImageOptionsBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no include bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Correct/wrong images take slots 5 to 8, one per option, after the four tagged option images
     * in slots 1 to 4.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivImageOptionCorrectWrong1, 5);
        sViewsWithIds.put(R.id.ivImageOptionCorrectWrong2, 6);
        sViewsWithIds.put(R.id.ivImageOptionCorrectWrong3, 7);
        sViewsWithIds.put(R.id.ivImageOptionCorrectWrong4, 8);
    }

    public LayoutQuizImageOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 passed to super means no observed fields, so onFieldChange always returns false. Cast
     * order must follow the base class constructor: option images, then correct/wrong images, then
     * the container.
     */
    private LayoutQuizImageOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the tags mapBindings used to find the option images and the container.
        this.ivImageOption1.setTag(null);
        this.ivImageOption2.setTag(null);
        this.ivImageOption3.setTag(null);
        this.ivImageOption4.setTag(null);
        this.llImageOptions.setTag(null);
        setRootTag(root);
        // listeners
        mCallback188 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        // Source id n belongs to image n, so ids 1 to 4 map to ivImageOption1 to ivImageOption4.
        // The field numbers do not follow that order; for example, mCallback190 carries id 3.
        mCallback189 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        mCallback191 = new com.application.freadom.generated.callback.OnClickListener(this, 4);
        mCallback190 = new com.application.freadom.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    /**
     * Bit 0x2 is the only bit executeBindings tests, so invalidateAll is what attaches the four
     * listeners. It also narrows the all-ones starting flags that keep hasPendingBindings true
     * until the constructor calls it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only id 23 is handled; any other id returns false and the value is dropped.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (23 == variableId) {
            setHandler((com.application.freadom.fragments.individualactivitiesandthemes.CurrentQuestionHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is never tested in executeBindings. The listeners read mHandler on each tap, so a
     * new or null handler takes effect immediately.
     */
    @Override
    public void setHandler(@Nullable com.application.freadom.fragments.individualactivitiesandthemes.CurrentQuestionHandler Handler) {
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
        // Copy and clear happen under the lock, so a change made during the pass is kept for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.application.freadom.fragments.individualactivitiesandthemes.CurrentQuestionHandler handler = mHandler;

        if ((dirtyFlags & 0x2L) != 0) {

            this.ivImageOption1.setOnClickListener(mCallback188);
            this.ivImageOption2.setOnClickListener(mCallback189);
            this.ivImageOption3.setOnClickListener(mCallback190);
            this.ivImageOption4.setOnClickListener(mCallback191);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback188;
    private final android.view.View.OnClickListener mCallback189;
    private final android.view.View.OnClickListener mCallback191;
    private final android.view.View.OnClickListener mCallback190;

    /**
     * mHandler is read once into a local, so the check and the call see the same object, and a
     * null handler makes the tap do nothing. The index is the source id minus one; for example,
     * ivImageOption3 fires id 3 and calls onOptionSelected(2).
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.individualactivitiesandthemes.CurrentQuestionHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onOptionSelected(((int) 0));
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.individualactivitiesandthemes.CurrentQuestionHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onOptionSelected(((int) 1));
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.individualactivitiesandthemes.CurrentQuestionHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onOptionSelected(((int) 3));
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.individualactivitiesandthemes.CurrentQuestionHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onOptionSelected(((int) 2));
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
