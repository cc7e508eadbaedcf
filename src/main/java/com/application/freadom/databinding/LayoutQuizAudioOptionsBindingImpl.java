/*
 * Binds the four-option audio quiz layout to a CurrentQuestionHandler. Each option has a row that
 * selects the answer and a play/pause area that plays its audio. mapBindings fills 25 slots: the
 * container at 0, rows and play/pause areas at 1 to 8, and text, progress and icon views at 9 to
 * 24 by id. Eight callback wrappers route taps so that odd source ids select an option and even
 * ones play its audio, both with a zero-based option index. The handler is read only when a tap
 * arrives, so executeBindings does nothing but attach listeners on a full invalidate.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

public class LayoutQuizAudioOptionsBindingImpl extends LayoutQuizAudioOptionsBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no include bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-mapped views take four slots per option, in this order: text, progress bar, play/pause
     * icon and correct/wrong icon. Option 1 uses slots 9 to 12 and option 4 uses slots 21 to 24.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvAudioOption1, 9);
        sViewsWithIds.put(R.id.pbAudioOption1, 10);
        sViewsWithIds.put(R.id.ivPlayPauseAudioOption1, 11);
        sViewsWithIds.put(R.id.ivAudioCorrectOrWrongOption1, 12);
        sViewsWithIds.put(R.id.tvAudioOption2, 13);
        sViewsWithIds.put(R.id.pbAudioOption2, 14);
        sViewsWithIds.put(R.id.ivPlayPauseAudioOption2, 15);
        sViewsWithIds.put(R.id.ivAudioCorrectOrWrongOption2, 16);
        sViewsWithIds.put(R.id.tvAudioOption3, 17);
        sViewsWithIds.put(R.id.pbAudioOption3, 18);
        sViewsWithIds.put(R.id.ivPlayPauseAudioOption3, 19);
        sViewsWithIds.put(R.id.ivAudioCorrectOrWrongOption3, 20);
        sViewsWithIds.put(R.id.tvAudioOption4, 21);
        sViewsWithIds.put(R.id.pbAudioOption4, 22);
        sViewsWithIds.put(R.id.ivPlayPauseAudioOption4, 23);
        sViewsWithIds.put(R.id.ivAudioCorrectOrWrongOption4, 24);
    }

    /**
     * 25 is the container slot 0, plus the eight tagged rows in slots 1 to 8, plus the 16
     * id-mapped views.
     */
    public LayoutQuizAudioOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 passed to super means no observable fields are watched, which is why onFieldChange
     * always returns false. Cast order must match the base class constructor. Slots 1, 3, 5 and 7
     * are the option rows, and slots 2, 4, 6 and 8 are the play/pause areas.
     */
    private LayoutQuizAudioOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.ProgressBar) bindings[18]
            , (android.widget.ProgressBar) bindings[22]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.application.freadom.customviews.CustomTextView) bindings[9]
            , (com.application.freadom.customviews.CustomTextView) bindings[13]
            , (com.application.freadom.customviews.CustomTextView) bindings[17]
            , (com.application.freadom.customviews.CustomTextView) bindings[21]
            );
        // Clears the tags mapBindings used to find the container and the eight clickable rows. The
        // id-mapped views are not touched here.
        this.llAudioOptions.setTag(null);
        this.rlAudioOption1.setTag(null);
        this.rlAudioOption2.setTag(null);
        this.rlAudioOption3.setTag(null);
        this.rlAudioOption4.setTag(null);
        this.rlPlayPauseOption1.setTag(null);
        this.rlPlayPauseOption2.setTag(null);
        this.rlPlayPauseOption3.setTag(null);
        this.rlPlayPauseOption4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback128 = new com.application.freadom.generated.callback.OnClickListener(this, 5);
        // Source ids pair up per option: option n has selection id 2n-1 and play id 2n. Example:
        // option 3 gets id 5 (mCallback128) for its row and id 6 (mCallback129) for its play/pause
        // area.
        mCallback126 = new com.application.freadom.generated.callback.OnClickListener(this, 3);
        mCallback124 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        mCallback130 = new com.application.freadom.generated.callback.OnClickListener(this, 7);
        mCallback129 = new com.application.freadom.generated.callback.OnClickListener(this, 6);
        mCallback127 = new com.application.freadom.generated.callback.OnClickListener(this, 4);
        mCallback125 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        mCallback131 = new com.application.freadom.generated.callback.OnClickListener(this, 8);
        // Narrows the all-ones starting flags, which keep hasPendingBindings true until now, to
        // bit 0x2, and schedules the pass that attaches listeners.
        invalidateAll();
    }

    /**
     * Bit 0x2 is the only bit executeBindings tests, so this is the only path that gives the rows
     * their listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including bit 0x1 from setHandler, even though that bit triggers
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
     * Only id 23 is accepted; any other id returns false and the value is ignored. A non-handler
     * object passed with id 23 throws ClassCastException.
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
     * Sets bit 0x1, which executeBindings never tests. The installed listeners read mHandler on
     * every tap, so swapping or clearing the handler takes effect on the next click without
     * reattaching anything.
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

    /**
     * No LiveData or observable field is registered, so no field change ever calls for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock, so a change during the pass sets bits for
        // the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.application.freadom.fragments.individualactivitiesandthemes.CurrentQuestionHandler handler = mHandler;

        // Runs only after invalidateAll. Row listeners (ids 1, 3, 5, 7) and play/pause listeners
        // (ids 2, 4, 6, 8) are attached together.
        if ((dirtyFlags & 0x2L) != 0) {

            this.rlAudioOption1.setOnClickListener(mCallback124);
            this.rlAudioOption2.setOnClickListener(mCallback126);
            this.rlAudioOption3.setOnClickListener(mCallback128);
            this.rlAudioOption4.setOnClickListener(mCallback130);
            this.rlPlayPauseOption1.setOnClickListener(mCallback125);
            this.rlPlayPauseOption2.setOnClickListener(mCallback127);
            this.rlPlayPauseOption3.setOnClickListener(mCallback129);
            this.rlPlayPauseOption4.setOnClickListener(mCallback131);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback128;
    private final android.view.View.OnClickListener mCallback126;
    private final android.view.View.OnClickListener mCallback124;
    private final android.view.View.OnClickListener mCallback130;
    private final android.view.View.OnClickListener mCallback129;
    private final android.view.View.OnClickListener mCallback127;
    private final android.view.View.OnClickListener mCallback125;
    private final android.view.View.OnClickListener mCallback131;

    /**
     * Each case reads mHandler once into a local, so the null check and the call see the same
     * object, and a null handler makes the tap a no-op. Example: tapping rlAudioOption3 fires
     * mCallback128 with source id 5, which calls onOptionSelected(2).
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 5: {
                // localize variables for thread safety
                // handler
                com.application.freadom.fragments.individualactivitiesandthemes.CurrentQuestionHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onOptionSelected(((int) 2));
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


                    handler.onOptionSelected(((int) 1));
                }
                break;
            }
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
            case 7: {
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
            // Play cases always pass false as the first argument to onPlayMedia; the second is the
            // zero-based option. Here source id 6 comes from rlPlayPauseOption3, giving index 2.
            case 6: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.individualactivitiesandthemes.CurrentQuestionHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onPlayMedia(false, ((int) 2));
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


                    handler.onPlayMedia(false, ((int) 1));
                }
                break;
            }
            // Source id 2 comes from rlPlayPauseOption1, so the option index is 0.
            case 2: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.individualactivitiesandthemes.CurrentQuestionHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onPlayMedia(false, ((int) 0));
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.individualactivitiesandthemes.CurrentQuestionHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onPlayMedia(false, ((int) 3));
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
