/*
 * Binds the speech game screen layout to three values (a progress flag, a word string and a click
 * handler) using the dirty-bit scheme of androidx data binding. Each setter stores its value, sets
 * one bit in mDirtyFlags and calls requestRebind. executeBindings later takes and clears the bits
 * under the lock and updates only the views whose mask matches. Bit 0x8 means a full bind: the
 * constructor sets it through invalidateAll, so the first pass also wires the two click listeners.
 * Clicks arrive in _internalCallbackOnClick by source id and go to whatever handler is set at
 * click time.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

public class FragmentSpeechGameBindingImpl extends FragmentSpeechGameBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings gets null for the include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slot in the bindings array. Views found by id fill slots 8 to 29;
     * slots 0 to 7 are found through the binding tags that the constructor later clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvHeading, 8);
        sViewsWithIds.put(R.id.tvAudioCheckMessage, 9);
        sViewsWithIds.put(R.id.clTimer, 10);
        sViewsWithIds.put(R.id.tvTimer, 11);
        sViewsWithIds.put(R.id.lottieTimerAnimation, 12);
        sViewsWithIds.put(R.id.tvTimerCounts, 13);
        sViewsWithIds.put(R.id.tvAccuracyBar, 14);
        sViewsWithIds.put(R.id.sbAccuracyBar, 15);
        sViewsWithIds.put(R.id.tvTryAgain, 16);
        sViewsWithIds.put(R.id.tvGoodJob, 17);
        sViewsWithIds.put(R.id.tvTapAudio, 18);
        sViewsWithIds.put(R.id.llFirstSpeech, 19);
        sViewsWithIds.put(R.id.tvFirstSpeechWord, 20);
        sViewsWithIds.put(R.id.pbFirstWord, 21);
        sViewsWithIds.put(R.id.llSecondSpeech, 22);
        sViewsWithIds.put(R.id.tvSecondSpeechWord, 23);
        sViewsWithIds.put(R.id.pbSecondWord, 24);
        sViewsWithIds.put(R.id.llThirdSpeech, 25);
        sViewsWithIds.put(R.id.tvThirdSpeechWord, 26);
        sViewsWithIds.put(R.id.pbThirdWord, 27);
        sViewsWithIds.put(R.id.lottieProgressAnimation, 28);
        sViewsWithIds.put(R.id.tvAccuracyCalculateMessage, 29);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Click listeners are built once in the constructor, each with a source id that selects a case
     * in _internalCallbackOnClick, so mHandler is read when the click happens rather than when the
     * view is bound.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    // State variables
    private long mDirtyFlags = -1L;

    public FragmentSpeechGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 30 view slots, one for each index cast
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * Hands each slot, cast to its view type, to the superclass constructor in the order of its
     * fields; the 0 is the number of observable fields tracked, which is why onFieldChange has
     * nothing to handle.
     */
    private FragmentSpeechGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[25]
            , (com.airbnb.lottie.LottieAnimationView) bindings[28]
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (android.widget.ProgressBar) bindings[21]
            , (android.widget.ProgressBar) bindings[24]
            , (android.widget.ProgressBar) bindings[27]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[15]
            , (android.widget.ScrollView) bindings[0]
            , (com.application.freadom.customviews.CustomTextView) bindings[14]
            , (com.application.freadom.customviews.CustomTextView) bindings[29]
            , (com.application.freadom.customviews.CustomTextView) bindings[9]
            , (com.application.freadom.customviews.CustomTextView) bindings[20]
            , (com.application.freadom.customviews.CustomTextView) bindings[17]
            , (com.application.freadom.customviews.CustomTextView) bindings[8]
            , (com.application.freadom.customviews.CustomTextView) bindings[23]
            , (com.application.freadom.customviews.CustomTextView) bindings[3]
            , (com.application.freadom.customviews.CustomTextView) bindings[18]
            , (com.application.freadom.customviews.CustomTextView) bindings[26]
            , (com.application.freadom.customviews.CustomTextView) bindings[11]
            , (com.application.freadom.customviews.CustomTextView) bindings[13]
            , (com.application.freadom.customviews.CustomTextView) bindings[16]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.clProgress.setTag(null);
        this.ivCross.setTag(null);
        this.ivFirstSpeechWordResult.setTag(null);
        this.ivSecondSpeechWordResult.setTag(null);
        this.ivSpeechChild.setTag(null);
        this.ivThirdSpeechWordResult.setTag(null);
        this.scr.setTag(null);
        this.tvSpeechWord.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        // Source id 1 goes to the cross icon and id 2 to the speech word text, as wired in
        // executeBindings; the ids, not the field names, decide which handler method runs.
        mCallback2 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        // Sets the full-bind bit so the first pass sets text, visibility and listeners even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x8 alone already forces every branch in
                // executeBindings, since each mask includes it.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings instead of running it now, so several setter calls made before
        // the next frame share one pass.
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
        // These are the same ids the setters pass to notifyPropertyChanged; an unlisted id returns
        // false and changes no field.
        if (46 == variableId) {
            setIsProgressVisible((boolean) variable);
        }
        else if (69 == variableId) {
            setSpeechWord((java.lang.String) variable);
        }
        else if (23 == variableId) {
            setHandler((com.application.freadom.fragments.speechgame.SpeechGameHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the flag and marks bit 0x1 under the lock so the next pass sees it, then notifies
     * observers of id 46 and schedules a rebind.
     */
    public void setIsProgressVisible(boolean IsProgressVisible) {
        this.mIsProgressVisible = IsProgressVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    /**
     * Bit 0x2 makes the next pass reformat the word text.
     */
    public void setSpeechWord(@Nullable java.lang.String SpeechWord) {
        this.mSpeechWord = SpeechWord;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is set, but no mask in executeBindings tests it, because the click callbacks read
     * mHandler directly; swapping handlers needs no view update.
     */
    public void setHandler(@Nullable com.application.freadom.fragments.speechgame.SpeechGameHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and zero the flags in one locked step, so a setter running during the pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isProgressVisible = mIsProgressVisible;
        java.lang.String speechWord = mSpeechWord;
        com.application.freadom.fragments.speechgame.SpeechGameHandler handler = mHandler;
        java.lang.String androidTextViewTvTitleAndroidStringSpeechWordSpeechWord = null;
        int androidxDatabindingViewDataBindingSafeUnboxIsProgressVisibleViewGONEViewVISIBLE = 0;

        // Mask 0xa is speechWord (0x2) plus full bind (0x8). After only setSpeechWord the flags
        // are 0x2: 0x2 & 0xa is nonzero, so the text is rebuilt, while 0x2 & 0x9 is zero, so
        // visibility is left alone.
        if ((dirtyFlags & 0xaL) != 0) {
            // Fills the speech_word string resource format with the word, so the shown text is the
            // resource wording around it.
            androidTextViewTvTitleAndroidStringSpeechWordSpeechWord = tvSpeechWord.getResources().getString(R.string.speech_word, speechWord);
        }
        // Mask 0x9 is isProgressVisible (0x1) plus full bind; false maps to GONE, so the progress
        // block takes no layout space when hidden.
        if ((dirtyFlags & 0x9L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxIsProgressVisibleViewGONEViewVISIBLE = ((isProgressVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.clProgress.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsProgressVisibleViewGONEViewVISIBLE);
        }
        // Only a full bind reaches this block, so listeners and content descriptions are set once
        // rather than after each setter.
        if ((dirtyFlags & 0x8L) != 0) {
                // Content descriptions are cleared only when getBuildSdkInt reports API level 4 or
                // above.
                if (getBuildSdkInt() >= 4) {
                    this.ivCross.setContentDescription(null);
                    this.ivFirstSpeechWordResult.setContentDescription(null);
                    this.ivSecondSpeechWordResult.setContentDescription(null);
                    this.ivSpeechChild.setContentDescription(null);
                    this.ivThirdSpeechWordResult.setContentDescription(null);
                }

            this.ivCross.setOnClickListener(mCallback3);
            this.tvSpeechWord.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Goes through the binding adapter, which leaves the view untouched when the text
            // equals what it already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpeechWord, androidTextViewTvTitleAndroidStringSpeechWordSpeechWord);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Routes by the id given when the listener was built: 2 from the speech word text, 1 from
        // the cross icon.
        switch(sourceId) {
            case 2: {
                // handler
                com.application.freadom.fragments.speechgame.SpeechGameHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                // With no handler set, the click is dropped without effect.
                if (handlerJavaLangObjectNull) {
                    handler.onSpeechWordCallBack();
                }
                break;
            }
            case 1: {
                // handler
                com.application.freadom.fragments.speechgame.SpeechGameHandler handler = mHandler;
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
        flag 0 (0x1L): isProgressVisible
        flag 1 (0x2L): speechWord
        flag 2 (0x4L): handler
        flag 3 (0x8L): null
    flag mapping end*/
}
