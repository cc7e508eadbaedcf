/*
 * Connects the audio-check layout to an AudioCheckHandler. The constructor collects the root and
 * eight views into an array, passes them to the FragmentAudioCheckBinding base, and creates four
 * click listeners numbered 1 to 4. invalidateAll sets bit 0x2, and the next executeBindings pass
 * attaches those listeners to the close, record, redo and play views. A click comes back through
 * _internalCallbackOnClick, which reads whatever handler is current at that moment, so setHandler
 * only flags bit 0x1 and notifies observers. mDirtyFlags is read and written only under the lock
 * on this.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

/**
 * Binds fragment_audio_check: maps its views, keeps its variables and routes their clicks to the handler.
 */
public class FragmentAudioCheckBindingImpl extends FragmentAudioCheckBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each layout id maps to the index its view takes in the bindings array, and index 0 is
        // kept for the root, so btnPlayGame lands in bindings[1] and tvRedo in bindings[8].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnPlayGame, 1);
        sViewsWithIds.put(R.id.ivClose, 2);
        sViewsWithIds.put(R.id.ivMic, 3);
        sViewsWithIds.put(R.id.ivRecord, 4);
        sViewsWithIds.put(R.id.ivRedo, 5);
        sViewsWithIds.put(R.id.ivRedoBackground, 6);
        sViewsWithIds.put(R.id.tvRecord, 7);
        sViewsWithIds.put(R.id.tvRedo, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public FragmentAudioCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array: the root at index 0 plus the eight ids registered
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentAudioCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomButton) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.application.freadom.customviews.CustomTextView) bindings[7]
            , (com.application.freadom.customviews.CustomTextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's own tag before setRootTag ties the root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.application.freadom.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.application.freadom.generated.callback.OnClickListener(this, 4);
        // This runs after the field initializer has set every dirty bit, and it replaces them with
        // just 0x2 so that the first binding pass attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, so a pending 0x1 handler bit is dropped, but
                // executeBindings never reads 0x1, so no view update is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether 0x1 from setHandler or 0x2 from invalidateAll, means a rebind
            // is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 23, the same id setHandler reports to notifyPropertyChanged, is
        // accepted, and any other id returns false with nothing changed. An object of another type
        // under id 23 fails the cast with ClassCastException.
        if (23 == variableId) {
            setHandler((com.application.freadom.fragments.speechgame.AudioCheckHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.application.freadom.fragments.speechgame.AudioCheckHandler Handler) {
        // The field is written outside the lock, and the click callbacks read it directly, so a
        // new handler takes effect on the next click even before any rebind.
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
            // The flags are copied and cleared together under the lock, so a setter that runs
            // while views are being updated sets a fresh bit and causes another pass instead of
            // being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only when 0x2 is set, so a handler change alone (0x1) leaves the
        // views untouched. The same four listener objects are reused on every pass.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivClose.setOnClickListener(mCallback1);
            this.ivRecord.setOnClickListener(mCallback2);
            this.ivRedo.setOnClickListener(mCallback3);
            this.btnPlayGame.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A sourceId outside 1 to 4 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // handler
                com.application.freadom.fragments.speechgame.AudioCheckHandler handler = mHandler;
                if ((handler) != (null)) {
                    handler.onCloseButtonCallBack();
                }
                break;
            }
            case 2: {
                // handler
                com.application.freadom.fragments.speechgame.AudioCheckHandler handler = mHandler;
                if ((handler) != (null)) {
                    handler.onRecordButtonCallBack();
                }
                break;
            }
            case 3: {
                // handler
                com.application.freadom.fragments.speechgame.AudioCheckHandler handler = mHandler;
                if ((handler) != (null)) {
                    handler.onRedoButtonCallBack();
                }
                break;
            }
            case 4: {
                // handler
                com.application.freadom.fragments.speechgame.AudioCheckHandler handler = mHandler;
                if ((handler) != (null)) {
                    handler.onStartButtonCallBack();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
