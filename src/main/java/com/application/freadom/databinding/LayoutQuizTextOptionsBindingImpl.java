/*
 * Connects the four option buttons of layout_quiz_text_options to a handler. The constructor makes
 * one click listener per button, numbered 1 to 4, and the first binding pass, forced by
 * invalidateAll, attaches them. A click comes back through _internalCallbackOnClick with its
 * number; that method reads the current handler and reports the option as a zero-based index.
 * Because the handler is read at click time, setHandler only needs to store it, and the listeners
 * stay attached across handler changes.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

/**
 * Binds layout_quiz_text_options: maps its views, keeps its variables and routes their clicks to the handler.
 */
public class LayoutQuizTextOptionsBindingImpl extends LayoutQuizTextOptionsBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The buttons are found by id. Each id maps to its slot in the bindings array, and slot 0
        // is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnOption1, 1);
        sViewsWithIds.put(R.id.btnOption2, 2);
        sViewsWithIds.put(R.id.btnOption3, 3);
        sViewsWithIds.put(R.id.btnOption4, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public LayoutQuizTextOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root LinearLayout at 0 and the buttons at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutQuizTextOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomButton) bindings[1]
            , (com.application.freadom.customviews.CustomButton) bindings[2]
            , (com.application.freadom.customviews.CustomButton) bindings[3]
            , (com.application.freadom.customviews.CustomButton) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so it can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.application.freadom.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.application.freadom.generated.callback.OnClickListener(this, 4);
        // Sets 0x2 so that the first executeBindings attaches the four listeners.
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 23 names the handler here; any other id returns false.
        if (23 == variableId) {
            setHandler((com.application.freadom.fragments.individualactivitiesandthemes.CurrentQuestionHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.application.freadom.fragments.individualactivitiesandthemes.CurrentQuestionHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 marks the handler as changed, but executeBindings does nothing for this bit
            // alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable fields are watched.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidation (0x2). After just setHandler the
        // flags are 0x1 and this block is skipped, which works because the callbacks read mHandler
        // at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnOption1.setOnClickListener(mCallback1);
            this.btnOption2.setOnClickListener(mCallback2);
            this.btnOption3.setOnClickListener(mCallback3);
            this.btnOption4.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Example: tapping btnOption3 fires mCallback3 with source id 3, which calls
        // onOptionSelected(2). With no handler set, the click is ignored.
        switch(sourceId) {
            case 1: {
                // handler
                com.application.freadom.fragments.individualactivitiesandthemes.CurrentQuestionHandler handler = mHandler;
                if ((handler) != (null)) {
                    handler.onOptionSelected(0);
                }
                break;
            }
            case 2: {
                // handler
                com.application.freadom.fragments.individualactivitiesandthemes.CurrentQuestionHandler handler = mHandler;
                if ((handler) != (null)) {
                    handler.onOptionSelected(1);
                }
                break;
            }
            case 3: {
                // handler
                com.application.freadom.fragments.individualactivitiesandthemes.CurrentQuestionHandler handler = mHandler;
                if ((handler) != (null)) {
                    handler.onOptionSelected(2);
                }
                break;
            }
            case 4: {
                // handler
                com.application.freadom.fragments.individualactivitiesandthemes.CurrentQuestionHandler handler = mHandler;
                if ((handler) != (null)) {
                    handler.onOptionSelected(3);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
