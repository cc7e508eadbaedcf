/*
 * Binds the fluency recording screen's layout to a CmFluencyRecordingFragment handler that
 * receives all of its clicks. The constructor maps the inflated views into a 30-slot array and
 * hands them to the superclass. It then clears their binding tags, builds seven OnClickListener
 * wrappers, each with its own source id, and calls invalidateAll. The first executeBindings pass
 * clears seven content descriptions and attaches the wrappers to the clickable views. Each click
 * comes back to _internalCallbackOnClick, which sends the source id to one handler method.
 * mDirtyFlags, guarded by synchronized(this), records which bindings wait for the next pass.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;
import com.application.freadom.generated.callback.OnClickListener;

public class FragmentCmFluencyRecordingBindingImpl extends FragmentCmFluencyRecordingBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by resource id rather than by binding tag, each paired with its slot in the
        // bindings array; this fills slots 14 to 29, so slots 0 to 13 hold the views the layout
        // marks for binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llCmFluency, 14);
        sViewsWithIds.put(R.id.llCmFluencyRecordingScrollview, 15);
        sViewsWithIds.put(R.id.tvRecordData, 16);
        sViewsWithIds.put(R.id.llRecordingCmFluency, 17);
        sViewsWithIds.put(R.id.visualizer, 18);
        sViewsWithIds.put(R.id.cmFluencyChronometer, 19);
        sViewsWithIds.put(R.id.llAfterRecording, 20);
        sViewsWithIds.put(R.id.reRecordButton, 21);
        sViewsWithIds.put(R.id.tvRetry, 22);
        sViewsWithIds.put(R.id.playButton, 23);
        sViewsWithIds.put(R.id.tvPlay, 24);
        sViewsWithIds.put(R.id.afterRecordingPauseButton, 25);
        sViewsWithIds.put(R.id.tvPause, 26);
        sViewsWithIds.put(R.id.submitButton, 27);
        sViewsWithIds.put(R.id.tvSubmit, 28);
        sViewsWithIds.put(R.id.tvRecordHint, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Image views this class holds itself; executeBindings touches them only to clear their
     * content descriptions.
     */
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView9;
    // listeners
    private final View.OnClickListener mCallback158;
    /**
     * One wrapper per clickable view, each built once in the constructor and reused; the source
     * ids run in step with the names, from mCallback158 as id 1 to mCallback164 as id 7.
     */
    private final View.OnClickListener mCallback164;
    private final View.OnClickListener mCallback162;
    private final View.OnClickListener mCallback160;
    private final View.OnClickListener mCallback159;
    private final View.OnClickListener mCallback163;
    private final View.OnClickListener mCallback161;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root and fills a 30-entry array, one slot for each index 0 to 29, which
     * the private constructor then unpacks by index and casts to each view's type.
     */
    public FragmentCmFluencyRecordingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentCmFluencyRecordingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count: this binding observes no observable fields, which is
        // why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.Chronometer) bindings[19]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ScrollView) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (android.widget.LinearLayout) bindings[27]
            , (com.application.freadom.customviews.CustomTextView) bindings[26]
            , (com.application.freadom.customviews.CustomTextView) bindings[24]
            , (com.application.freadom.customviews.CustomTextView) bindings[16]
            , (com.application.freadom.customviews.CustomTextView) bindings[29]
            , (com.application.freadom.customviews.CustomTextView) bindings[22]
            , (com.application.freadom.customviews.CustomTextView) bindings[28]
            , (com.application.freadom.customviews.VisualizerView) bindings[18]
            );
        // Clears the tag each view carried in the layout, after mapBindings has used it to place
        // the view in the array.
        this.ivBack.setTag(null);
        this.llPauseButton.setTag(null);
        this.llPlayButton.setTag(null);
        this.llReRecordButton.setTag(null);
        this.llSubmitButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.playingRedCircle.setTag(null);
        this.recordingPauseButton.setTag(null);
        this.recordingStartButton.setTag(null);
        // Attaches this binding to root as its tag.
        setRootTag(root);
        // listeners
        mCallback158 = new OnClickListener(this, 1);
        // The second argument is the source id that _internalCallbackOnClick switches on; ids 1 to
        // 7 each lead to a different handler method.
        mCallback164 = new OnClickListener(this, 7);
        mCallback162 = new OnClickListener(this, 5);
        mCallback160 = new OnClickListener(this, 3);
        mCallback159 = new OnClickListener(this, 2);
        mCallback163 = new OnClickListener(this, 6);
        mCallback161 = new OnClickListener(this, 4);
        // Must come after the wrappers are built, because the pass it schedules reads these fields
        // to attach them; it also replaces the all-ones starting value of mDirtyFlags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the flags become exactly 0x2, the bit
                // executeBindings uses for setup; any pending 0x1 bit from setHandler is dropped,
                // and executeBindings never reads that bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set; executeBindings resets the flags to zero at the
            // start of each pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23 is the variable id for handler, the same id setHandler passes to
        // notifyPropertyChanged; any other id returns false and stores nothing. A non-null value
        // of another type throws ClassCastException, while null clears the handler.
        if (23 == variableId) {
            setHandler((com.application.freadom.fragments.cmfluency.CmFluencyRecordingFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.application.freadom.fragments.cmfluency.CmFluencyRecordingFragment Handler) {
        // The click wrappers read mHandler at the moment of the click, so a new handler takes
        // effect on the next click without reattaching any listener.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property-change callbacks that handler, id 23, has changed.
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
        // Copies and zeroes the flags under the lock, so a setHandler or invalidateAll that
        // arrives during the pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.application.freadom.fragments.cmfluency.CmFluencyRecordingFragment handler = mHandler;
        // Only the 0x2 bit from invalidateAll does work. For example, after setHandler alone the
        // flags are 0x1, this test fails and no view changes.
        if ((dirtyFlags & 0x2L) != 0) {
            // Content descriptions are cleared only when the build SDK is API level 4 or higher.
            if (getBuildSdkInt() >= 4) {
                this.ivBack.setContentDescription(null);
                this.mboundView11.setContentDescription(null);
                this.mboundView13.setContentDescription(null);
                this.mboundView5.setContentDescription(null);
                this.mboundView7.setContentDescription(null);
                this.mboundView9.setContentDescription(null);
                this.playingRedCircle.setContentDescription(null);
            }
            // Each view gets the wrapper whose source id matches its action; for example, ivBack
            // gets id 1, which calls onBackIconClicked, and llSubmitButton gets id 7, which calls
            // onSubmitButtonClicked.
            this.ivBack.setOnClickListener(mCallback158);
            this.llPauseButton.setOnClickListener(mCallback163);
            this.llPlayButton.setOnClickListener(mCallback162);
            this.llReRecordButton.setOnClickListener(mCallback161);
            this.llSubmitButton.setOnClickListener(mCallback164);
            this.recordingPauseButton.setOnClickListener(mCallback160);
            this.recordingStartButton.setOnClickListener(mCallback159);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mHandler once into a local and calls it only if that local is non-null,
        // so clicks that arrive before setHandler, or after setHandler(null), do nothing.
        switch(sourceId) {
            // Id 1 comes from ivBack.
            case 1: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.cmfluency.CmFluencyRecordingFragment handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onBackIconClicked();
                }
                break;
            }
            // Id 7 comes from llSubmitButton.
            case 7: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.cmfluency.CmFluencyRecordingFragment handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onSubmitButtonClicked();
                }
                break;
            }
            // Id 5 comes from llPlayButton.
            case 5: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.cmfluency.CmFluencyRecordingFragment handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onAfterRecordingPlayAudioClicked();
                }
                break;
            }
            // Id 3 comes from recordingPauseButton.
            case 3: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.cmfluency.CmFluencyRecordingFragment handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onPauseButtonClicked();
                }
                break;
            }
            // Id 2 comes from recordingStartButton.
            case 2: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.cmfluency.CmFluencyRecordingFragment handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onRecordButtonClicked();
                }
                break;
            }
            // Id 6 comes from llPauseButton.
            case 6: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.cmfluency.CmFluencyRecordingFragment handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onAfterRecordingPauseAudioClicked();
                }
                break;
            }
            // Id 4 comes from llReRecordButton.
            case 4: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.cmfluency.CmFluencyRecordingFragment handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onReRecordButtonClicked();
                }
                break;
            }
        }
    }
}
