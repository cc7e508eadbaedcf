/*
 * Binds the speech game intro layout to a single click handler. The constructor maps six view
 * slots, keeps the root scroll view in its own field, builds two click listeners and sets the
 * full-bind bit 0x2. The first executeBindings pass then attaches the listeners to the audio check
 * button and the cross icon and clears two image content descriptions. Setting the handler only
 * sets bit 0x1, which no branch tests, because each click reads mHandler when it happens and makes
 * the call that matches its source id.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

public class FragmentSpeechGameIntroBindingImpl extends FragmentSpeechGameIntroBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 4 and 5 are found by id; slots 0 to 3 come from binding tags that the constructor
     * clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvHeading, 4);
        sViewsWithIds.put(R.id.tvIntroMessage, 5);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * mCallback4 is built with source id 1 and mCallback3 with id 2; these ids, not the field
     * names, pick the handler method.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    // State variables
    private long mDirtyFlags = -1L;

    public FragmentSpeechGameIntroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, three tagged views and two views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSpeechGameIntroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomButton) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.application.freadom.customviews.CustomTextView) bindings[4]
            , (com.application.freadom.customviews.CustomTextView) bindings[5]
            );
        this.btnAudioCheck.setTag(null);
        this.ivCross.setTag(null);
        this.ivSpeechChild.setTag(null);
        // The root is not passed to the superclass constructor, so it is kept in this field and
        // its tag cleared here.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-bind bit and the only bit executeBindings tests.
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
        // Only id 23 is accepted; any other id returns false without touching state.
        if (23 == variableId) {
            setHandler((com.application.freadom.fragments.speechgame.SpeechGameIntroHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.application.freadom.fragments.speechgame.SpeechGameIntroHandler Handler) {
        this.mHandler = Handler;
        // Bit 0x1 records the change, yet no pass reads it, since clicks look up mHandler
        // themselves.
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
        // Snapshot and clear under the lock, so a setter running during the pass schedules a pass
        // of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.application.freadom.fragments.speechgame.SpeechGameIntroHandler handler = mHandler;

        // Runs only on a full bind: the audio check button gets the id-2 listener and the cross
        // icon the id-1 listener.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnAudioCheck.setOnClickListener(mCallback3);
            this.ivCross.setOnClickListener(mCallback4);
            // Content descriptions are cleared only when getBuildSdkInt reports API level 4 or
            // above.
            if (getBuildSdkInt() >= 4) {
                this.ivCross.setContentDescription(null);
                this.ivSpeechChild.setContentDescription(null);
            }
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 2 comes from the audio check button and id 1 from the cross icon.
        switch(sourceId) {
            case 2: {
                // handler
                com.application.freadom.fragments.speechgame.SpeechGameIntroHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                // A click before any handler is set does nothing.
                if (handlerJavaLangObjectNull) {
                    handler.onAudioCheckButtonCallBack();
                }
                break;
            }
            case 1: {
                // handler
                com.application.freadom.fragments.speechgame.SpeechGameIntroHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onCloseButtonCallBack();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
