/*
 * Binds the quiz game screen's views to a QuizGameHandler and routes four taps to it. The
 * constructor maps 46 view slots from the root and passes them to the superclass by position. It
 * then clears the tags on slots 0–17, creates four click wrappers and calls invalidateAll. The
 * next executeBindings clears content descriptions and attaches the wrappers, but only when the
 * full-refresh bit 0x8 is set. Each tap returns through _internalCallbackOnClick, which reads the
 * handler current at that moment, so swapping handlers needs no rebind.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

public class FragmentQuizGameBindingImpl extends FragmentQuizGameBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    /**
     * Always null, so mapBindings has no included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array, such as R.id.guidelineHorizontal to 18 and
     * R.id.cl_bottom_buttom to 45. Slots 0–17 have no entry here and are the ones whose tags the
     * constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guidelineHorizontal, 18);
        sViewsWithIds.put(R.id.guidelineVertical, 19);
        sViewsWithIds.put(R.id.sbAccuracyBar, 20);
        sViewsWithIds.put(R.id.tvProgress, 21);
        sViewsWithIds.put(R.id.tvWordName, 22);
        sViewsWithIds.put(R.id.flStoneFirst, 23);
        sViewsWithIds.put(R.id.tvFirstWord, 24);
        sViewsWithIds.put(R.id.flStoneSecond, 25);
        sViewsWithIds.put(R.id.tvSecondWord, 26);
        sViewsWithIds.put(R.id.flStoneThird, 27);
        sViewsWithIds.put(R.id.tvThirdWord, 28);
        sViewsWithIds.put(R.id.flStoneFourth, 29);
        sViewsWithIds.put(R.id.tvFourthWord, 30);
        sViewsWithIds.put(R.id.flStoneFifth, 31);
        sViewsWithIds.put(R.id.tvFifthWord, 32);
        sViewsWithIds.put(R.id.flStoneSixth, 33);
        sViewsWithIds.put(R.id.tvSixthWord, 34);
        sViewsWithIds.put(R.id.flCount1, 35);
        sViewsWithIds.put(R.id.tvFirstCount, 36);
        sViewsWithIds.put(R.id.clFirstBucket, 37);
        sViewsWithIds.put(R.id.txtFirstBucket, 38);
        sViewsWithIds.put(R.id.tvSecondCount, 39);
        sViewsWithIds.put(R.id.clSecondBucket, 40);
        sViewsWithIds.put(R.id.txtSecondBucket, 41);
        sViewsWithIds.put(R.id.flBottomButton, 42);
        sViewsWithIds.put(R.id.rr_bottom_btn, 43);
        sViewsWithIds.put(R.id.ivBottomButton, 44);
        sViewsWithIds.put(R.id.cl_bottom_buttom, 45);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    /**
     * Each listener field wraps this binding with a source id that _internalCallbackOnClick
     * switches on: mCallback7 is 1 (ivCross), mCallback8 is 2 (ivHint), mCallback9 is 3 (ivNext)
     * and mCallback10 is 4 (ivPrevious).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    /**
     * mapBindings returns an Object[46], indices 0–45, which the private constructor unpacks by
     * position. The count must stay one above the highest slot used.
     */
    public FragmentQuizGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 passed to super means no observable fields are tracked, which is why onFieldChange has
     * nothing to do. Each cast must match the view type at its slot, or construction throws
     * ClassCastException.
     */
    private FragmentQuizGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (android.widget.FrameLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[20]
            , (com.application.freadom.customviews.CustomTextView) bindings[32]
            , (com.application.freadom.customviews.CustomTextView) bindings[36]
            , (com.application.freadom.customviews.CustomTextView) bindings[24]
            , (com.application.freadom.customviews.CustomTextView) bindings[30]
            , (com.application.freadom.customviews.CustomTextView) bindings[21]
            , (com.application.freadom.customviews.CustomTextView) bindings[22]
            , (com.application.freadom.customviews.CustomTextView) bindings[39]
            , (com.application.freadom.customviews.CustomTextView) bindings[26]
            , (com.application.freadom.customviews.CustomTextView) bindings[34]
            , (com.application.freadom.customviews.CustomTextView) bindings[28]
            , (com.application.freadom.customviews.CustomTextView) bindings[38]
            , (com.application.freadom.customviews.CustomTextView) bindings[41]
            );
        // Only the root and the views at slots 1–17 are reset to a null tag. The id-only views at
        // 18–45 are left as they are.
        this.flCount2.setTag(null);
        this.ivCross.setTag(null);
        this.ivEmptyStoneFifth.setTag(null);
        this.ivEmptyStoneFirst.setTag(null);
        this.ivEmptyStoneFourth.setTag(null);
        this.ivEmptyStoneSecond.setTag(null);
        this.ivEmptyStoneSixth.setTag(null);
        this.ivEmptyStoneThird.setTag(null);
        this.ivFillStoneFifth.setTag(null);
        this.ivFillStoneFirst.setTag(null);
        this.ivFillStoneFourth.setTag(null);
        this.ivFillStoneSecond.setTag(null);
        this.ivFillStoneSixth.setTag(null);
        this.ivFillStoneThird.setTag(null);
        this.ivHint.setTag(null);
        this.ivNext.setTag(null);
        this.ivPrevious.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties the root view to this binding so DataBindingUtil can find the binding from that
        // view.
        setRootTag(root);
        // listeners
        mCallback9 = new com.application.freadom.generated.callback.OnClickListener(this, 3);
        mCallback8 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        mCallback10 = new com.application.freadom.generated.callback.OnClickListener(this, 4);
        mCallback7 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit once the four wrappers exist, so the first executeBindings has
        // listeners to attach.
        invalidateAll();
    }

    /**
     * Overwrites all dirty bits with 0x8 rather than OR-ing. Dropping a pending 0x4 is harmless
     * because executeBindings acts on 0x8 alone.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, for example the 0x4 left by setHandler until executeBindings
     * zeroes it.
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
     * Dispatches by numeric id: 46 to setIsProgressVisible, 69 to setSpeechWord and 23 to
     * setHandler. Any other id returns false and changes nothing. A null for id 46 throws
     * NullPointerException when unboxed, and a wrongly typed value throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (46 == variableId) {
            setIsProgressVisible((boolean) variable);
        }
        else if (69 == variableId) {
            setSpeechWord((java.lang.String) variable);
        }
        else if (23 == variableId) {
            setHandler((com.application.freadom.fragments.gameQuiz.QuizGameHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value. It sets no dirty bit, sends no notification and requests no rebind,
     * and executeBindings never reads it, so setting it alone changes no view.
     */
    @Override
    public void setIsProgressVisible(boolean IsProgressVisible) {
        this.mIsProgressVisible = IsProgressVisible;
    }
    /**
     * Like setIsProgressVisible, it stores the word without marking anything dirty.
     */
    @Override
    public void setSpeechWord(@Nullable java.lang.String SpeechWord) {
        this.mSpeechWord = SpeechWord;
    }
    /**
     * Sets bit 0x4, notifies id 23 and requests a rebind. executeBindings ignores 0x4, so the new
     * handler takes effect on the next tap through the callbacks' own read of mHandler.
     */
    @Override
    public void setHandler(@Nullable com.application.freadom.fragments.gameQuiz.QuizGameHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the flags under one lock, so a bit a setter adds meanwhile lands in the
     * fresh value for the next pass. For example, after setHandler alone, dirtyFlags is 0x4 and
     * 0x4 & 0x8 is 0, so nothing below runs. After invalidateAll it is 0x8 and the whole block
     * runs.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.application.freadom.fragments.gameQuiz.QuizGameHandler handler = mHandler;

        if ((dirtyFlags & 0x8L) != 0) {
            // setContentDescription exists from API level 4, so older builds skip only these null
            // assignments, and the listeners are still attached.
            if (getBuildSdkInt() >= 4) {
                this.flCount2.setContentDescription(null);
                this.ivCross.setContentDescription(null);
                this.ivEmptyStoneFifth.setContentDescription(null);
                this.ivEmptyStoneFirst.setContentDescription(null);
                this.ivEmptyStoneFourth.setContentDescription(null);
                this.ivEmptyStoneSecond.setContentDescription(null);
                this.ivEmptyStoneSixth.setContentDescription(null);
                this.ivEmptyStoneThird.setContentDescription(null);
                this.ivFillStoneFifth.setContentDescription(null);
                this.ivFillStoneFirst.setContentDescription(null);
                this.ivFillStoneFourth.setContentDescription(null);
                this.ivFillStoneSecond.setContentDescription(null);
                this.ivFillStoneSixth.setContentDescription(null);
                this.ivFillStoneThird.setContentDescription(null);
                this.ivNext.setContentDescription(null);
                this.ivPrevious.setContentDescription(null);
            }

            // Each view gets the wrapper carrying its source id; for example, ivCross gets
            // mCallback7 with id 1 and so reaches case 1 below.
            this.ivCross.setOnClickListener(mCallback7);
            this.ivHint.setOnClickListener(mCallback8);
            this.ivNext.setOnClickListener(mCallback9);
            this.ivPrevious.setOnClickListener(mCallback10);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 calls close, 2 hint, 3 next and 4 undo. With no handler set, or an id
        // outside 1–4, the tap does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.application.freadom.fragments.gameQuiz.QuizGameHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onCloseButtonCallBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.application.freadom.fragments.gameQuiz.QuizGameHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onHintClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.application.freadom.fragments.gameQuiz.QuizGameHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onNextClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.application.freadom.fragments.gameQuiz.QuizGameHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    // The tap on ivPrevious, through source id 4, lands in onUndoClick.
                    handler.onUndoClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
}
