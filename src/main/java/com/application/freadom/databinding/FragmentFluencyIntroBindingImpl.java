/*
 * Keeps the fluency intro screen's views in step with three boolean flags and a click handler, and
 * routes eight click sources to that handler. Each setter stores its value, ORs one bit into
 * mDirtyFlags under the object lock and requests a rebind. executeBindings later takes and clears
 * those bits and reruns only the view updates whose masks they hit. Bit 0x10 marks a full pass,
 * set by invalidateAll, and only that pass attaches the click listeners built in the constructor.
 * The handler is read when a click arrives, so replacing it needs no new listeners.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

/**
 * Acts as the target for every wrapped click listener, each of which passes its source id back to
 * _internalCallbackOnClick.
 */
public class FragmentFluencyIntroBindingImpl extends FragmentFluencyIntroBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views found only by resource id fill slots 24 to 47 of the bindings array; the lower
        // slots hold views that mapBindings locates by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362572, 24);
        sViewsWithIds.put(2131361882, 25);
        sViewsWithIds.put(R.id.collapsing, 26);
        sViewsWithIds.put(R.id.tvFluencyChecker, 27);
        sViewsWithIds.put(2131362398, 28);
        sViewsWithIds.put(2131363182, 29);
        sViewsWithIds.put(2131363257, 30);
        sViewsWithIds.put(R.id.tvToolBarTitle, 31);
        sViewsWithIds.put(R.id.nsvFluencyScroll, 32);
        sViewsWithIds.put(R.id.clFluency, 33);
        sViewsWithIds.put(R.id.llFluencyDesc, 34);
        sViewsWithIds.put(R.id.tvFluencyDescription, 35);
        sViewsWithIds.put(R.id.rvFluencyPoints, 36);
        sViewsWithIds.put(R.id.tvCheckFluencyScore, 37);
        sViewsWithIds.put(R.id.tvCheckFluencyScoreDesc, 38);
        sViewsWithIds.put(R.id.viewSeparator, 39);
        sViewsWithIds.put(R.id.tvYourReports, 40);
        sViewsWithIds.put(R.id.rvReports, 41);
        sViewsWithIds.put(R.id.clFluencyInstructions, 42);
        sViewsWithIds.put(R.id.viewSeparatorFluencyInst, 43);
        sViewsWithIds.put(R.id.viewSeparatorTakeTest, 44);
        sViewsWithIds.put(R.id.tvYourReportsForTakeTest, 45);
        sViewsWithIds.put(R.id.tvRewardForFluency, 46);
        sViewsWithIds.put(2131363343, 47);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * The base class has no field for these bound views, so they are kept here: the root at slot
     * 0, a LinearLayout at slot 3 and an ImageView at slot 6.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView6;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback99;
    /**
     * The number in each listener's name is not its source id: mCallback99 carries id 8 and
     * mCallback92 carries id 1. Check the constructor before matching a field to a case in
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback94;
    private final android.view.View.OnClickListener mCallback95;
    private final android.view.View.OnClickListener mCallback96;
    private final android.view.View.OnClickListener mCallback92;
    private final android.view.View.OnClickListener mCallback98;
    private final android.view.View.OnClickListener mCallback97;
    private final android.view.View.OnClickListener mCallback93;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentFluencyIntroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 48 covers slots 0 to 47; the highest slot is the progress bar mapped by
        // the last id entry above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private FragmentFluencyIntroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot for one base-class view field, in the base constructor's
        // parameter order. The 0 means no observable fields are tracked, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[25]
            , (com.application.freadom.customviews.CustomButton) bindings[23]
            , (com.application.freadom.customviews.CustomButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[26]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.FrameLayout) bindings[5]
            , (android.view.View) bindings[24]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[34]
            , (com.airbnb.lottie.LottieAnimationView) bindings[29]
            , (androidx.appcompat.widget.Toolbar) bindings[30]
            , (androidx.core.widget.NestedScrollView) bindings[32]
            , (android.widget.ProgressBar) bindings[47]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (com.application.freadom.customviews.CustomTextView) bindings[37]
            , (com.application.freadom.customviews.CustomTextView) bindings[38]
            , (com.application.freadom.customviews.CustomTextView) bindings[27]
            , (com.application.freadom.customviews.CustomTextView) bindings[35]
            , (com.application.freadom.customviews.CustomTextView) bindings[16]
            , (com.application.freadom.customviews.CustomTextView) bindings[14]
            , (com.application.freadom.customviews.CustomTextView) bindings[46]
            , (com.application.freadom.customviews.CustomTextView) bindings[13]
            , (com.application.freadom.customviews.CustomTextView) bindings[20]
            , (com.application.freadom.customviews.CustomTextView) bindings[31]
            , (com.application.freadom.customviews.CustomTextView) bindings[40]
            , (com.application.freadom.customviews.CustomTextView) bindings[45]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[44]
            );
        // Tags that let mapBindings find these views are cleared now that the views are held in
        // fields.
        this.btnBookTrialClass.setTag(null);
        this.btnTakeTest.setTag(null);
        this.clFluencyReport.setTag(null);
        this.clFluencyScore.setTag(null);
        this.clTakeTest.setTag(null);
        this.clTrialClassBanner.setTag(null);
        this.flShare.setTag(null);
        this.ivBack.setTag(null);
        this.ivFluency.setTag(null);
        this.ivFreadomFluencyReport.setTag(null);
        this.ivLikeHeartState.setTag(null);
        this.ivReadingFluencyReport.setTag(null);
        this.ivSwitchArrow.setTag(null);
        this.ivToolBarBack.setTag(null);
        this.ivTrialShow.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.rvFluencyTestInstructions.setTag(null);
        this.tvFluencyTestSteps.setTag(null);
        this.tvInstructions.setTag(null);
        this.tvSeeAll.setTag(null);
        this.tvTakeTheTest.setTag(null);
        this.viewSeparatorInstruction.setTag(null);
        // Links the root view back to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback99 = new com.application.freadom.generated.callback.OnClickListener(this, 8);
        // Source ids 1 to 8 match the cases of _internalCallbackOnClick. The listeners are only
        // created here; they are attached in the first full pass of executeBindings.
        mCallback94 = new com.application.freadom.generated.callback.OnClickListener(this, 3);
        mCallback95 = new com.application.freadom.generated.callback.OnClickListener(this, 4);
        mCallback96 = new com.application.freadom.generated.callback.OnClickListener(this, 5);
        mCallback92 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        mCallback98 = new com.application.freadom.generated.callback.OnClickListener(this, 7);
        mCallback97 = new com.application.freadom.generated.callback.OnClickListener(this, 6);
        mCallback93 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        // Sets the full-pass bit, so the first executeBindings attaches listeners and applies all
        // three visibility groups.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 instead of ORing drops any pending bits. That loses nothing
                // because every mask tested in executeBindings contains 0x10; for example 0x10 &
                // 0x14 = 0x10, so the instructions section still runs.
                mDirtyFlags = 0x10L;
        }
        // Schedules executeBindings for later instead of running it now, so several setter calls
        // can share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction, and after any setter, until executeBindings takes the bits and
        // zeroes mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so a caller can tell the variable
        // was ignored. A null for any of the three Boolean variables throws NullPointerException
        // when unboxed for its boolean setter, while a null handler is accepted.
        boolean variableSet = true;
        if (com.application.freadom.BR.isTestReport == variableId) {
            setIsTestReport((java.lang.Boolean) variable);
        }
        else if (com.application.freadom.BR.isLiveClassAvailable == variableId) {
            setIsLiveClassAvailable((java.lang.Boolean) variable);
        }
        else if (com.application.freadom.BR.isInstructionVisible == variableId) {
            setIsInstructionVisible((java.lang.Boolean) variable);
        }
        else if (com.application.freadom.BR.handler == variableId) {
            setHandler((com.application.freadom.fragments.cmfluency.FluencyIntroHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bits 0x1, 0x2, 0x4 and 0x8 belong to isTestReport, isLiveClassAvailable,
     * isInstructionVisible and handler in turn. The handler bit starts a pass, but no
     * executeBindings section tests it, since clicks read mHandler directly.
     */
    public void setIsTestReport(boolean IsTestReport) {
        this.mIsTestReport = IsTestReport;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.application.freadom.BR.isTestReport);
        super.requestRebind();
    }
    public void setIsLiveClassAvailable(boolean IsLiveClassAvailable) {
        this.mIsLiveClassAvailable = IsLiveClassAvailable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.application.freadom.BR.isLiveClassAvailable);
        super.requestRebind();
    }
    public void setIsInstructionVisible(boolean IsInstructionVisible) {
        this.mIsInstructionVisible = IsInstructionVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.application.freadom.BR.isInstructionVisible);
        super.requestRebind();
    }
    public void setHandler(@Nullable com.application.freadom.fragments.cmfluency.FluencyIntroHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.application.freadom.BR.handler);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits under the lock means a setter called during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once, so every view update in this pass uses the same values.
        boolean isTestReport = mIsTestReport;
        boolean isLiveClassAvailable = mIsLiveClassAvailable;
        boolean isInstructionVisible = mIsInstructionVisible;
        com.application.freadom.fragments.cmfluency.FluencyIntroHandler handler = mHandler;
        // These start at 0, which equals View.VISIBLE. Each is applied only under the same mask
        // that computes it, so the starting value never reaches a view.
        int isLiveClassAvailableViewGone = 0;
        float ivSwitchArrowRotation = 0f;
        int isInstructionVisibleViewVisible = 0;
        int isTestReportViewVisible = 0;
        int isTestReportViewGone = 0;

        // Runs when isTestReport changed or on a full pass. The extra high bits only mark which
        // branch was taken and fall outside every mask tested below. With isTestReport true, the
        // report container and instruction separator become VISIBLE while the score and take-test
        // containers become GONE; false swaps them.
        if ((dirtyFlags & 0x11L) != 0) {
                if (isTestReport) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x2000L;
                }

                // read isTestReport ? visible : gone
                isTestReportViewVisible = ((isTestReport) ? (View.VISIBLE) : (View.GONE));
            // read isTestReport ? gone : visible
            isTestReportViewGone = ((isTestReport) ? (View.GONE) : (View.VISIBLE));
        }
        // Runs when isLiveClassAvailable changed or on a full pass. isLiveClassAvailableViewGone
        // holds VISIBLE when the flag is true and GONE when false, and it later sets the trial
        // class banner.
        if ((dirtyFlags & 0x12L) != 0) {
            if(isLiveClassAvailable) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }

                // read isLiveClassAvailable ? visible : gone
                isLiveClassAvailableViewGone = ((isLiveClassAvailable) ? (View.VISIBLE) : (View.GONE));
        }
        // With isInstructionVisible true, the arrow sits at 0 degrees and the instruction list and
        // steps text are VISIBLE. With it false, the arrow turns 180 degrees and both views become
        // GONE.
        if ((dirtyFlags & 0x14L) != 0) {
            if(isInstructionVisible) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
            }

                // read isInstructionVisible ? 0 : 180f
                ivSwitchArrowRotation = ((isInstructionVisible) ? (0f) : (180f));
            // read isInstructionVisible ? visible : gone
            isInstructionVisibleViewVisible = ((isInstructionVisible) ? (View.VISIBLE) : (View.GONE));
        }
        // Only a full pass attaches the listeners. The book trial class button carries id 8 and
        // share carries 1. The take test button (3) and the take the test text (7) both start the
        // test. Toolbar back is 2 and see all is 4. The instructions text (5) and the switch arrow
        // (6) both toggle the instructions.
        if ((dirtyFlags & 0x10L) != 0) {
            this.btnBookTrialClass.setOnClickListener(mCallback99);
            this.btnTakeTest.setOnClickListener(mCallback94);
            this.flShare.setOnClickListener(mCallback92);
            this.ivSwitchArrow.setOnClickListener(mCallback97);
            this.ivToolBarBack.setOnClickListener(mCallback93);
            this.tvInstructions.setOnClickListener(mCallback96);
            this.tvSeeAll.setOnClickListener(mCallback95);
            this.tvTakeTheTest.setOnClickListener(mCallback98);
            // setContentDescription needs API level 4; on each full pass the image views get a
            // null description.
            if(getBuildSdkInt() >= 4) {
                this.ivBack.setContentDescription(null);
                this.ivFluency.setContentDescription(null);
                this.ivFreadomFluencyReport.setContentDescription(null);
                this.ivLikeHeartState.setContentDescription(null);
                this.ivReadingFluencyReport.setContentDescription(null);
                this.ivSwitchArrow.setContentDescription(null);
                this.ivToolBarBack.setContentDescription(null);
                this.ivTrialShow.setContentDescription(null);
                this.mboundView6.setContentDescription(null);
            }
        }
        // Applies the visibilities computed under this same mask above.
        if ((dirtyFlags & 0x11L) != 0) {
            this.clFluencyReport.setVisibility(isTestReportViewVisible);
            this.clFluencyScore.setVisibility(isTestReportViewGone);
            this.clTakeTest.setVisibility(isTestReportViewGone);
            this.viewSeparatorInstruction.setVisibility(isTestReportViewVisible);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.clTrialClassBanner.setVisibility(isLiveClassAvailableViewGone);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // setRotation needs API level 11, so below that level the arrow is not rotated while
            // the list and steps text still change visibility.
            if(getBuildSdkInt() >= 11) {

                    this.ivSwitchArrow.setRotation(ivSwitchArrowRotation);
            }
            this.rvFluencyTestInstructions.setVisibility(isInstructionVisibleViewVisible);
            this.tvFluencyTestSteps.setVisibility(isInstructionVisibleViewVisible);
        }
    }
    /**
     * Resolves a click to one handler method by its source id. mHandler is read at click time, so
     * a null handler makes the click do nothing, and an id outside 1 to 8 matches no case.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                com.application.freadom.fragments.cmfluency.FluencyIntroHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onShareButtonCallBack();
                }
                break;
            }
            case 2: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                com.application.freadom.fragments.cmfluency.FluencyIntroHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onBackButtonCallBack();
                }
                break;
            }
            case 3: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                com.application.freadom.fragments.cmfluency.FluencyIntroHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onTakeTestButtonCallBack();
                }
                break;
            }
            case 4: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                com.application.freadom.fragments.cmfluency.FluencyIntroHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onSeeAllButtonCallBack();
                }
                break;
            }
            case 5: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                com.application.freadom.fragments.cmfluency.FluencyIntroHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onInstructionHideShowCallBack();
                }
                break;
            }
            // Same call as case 5: the switch arrow and the instructions text both toggle the
            // instructions.
            case 6: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                com.application.freadom.fragments.cmfluency.FluencyIntroHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onInstructionHideShowCallBack();
                }
                break;
            }
            // Same call as case 3, so the take the test text acts like the take test button.
            case 7: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                com.application.freadom.fragments.cmfluency.FluencyIntroHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onTakeTestButtonCallBack();
                }
                break;
            }
            case 8: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                com.application.freadom.fragments.cmfluency.FluencyIntroHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onBookTrialClassCallBack();
                }
                break;
            }
        }
    }

    /**
     * No observable fields are registered, so no change is ever handled here and false is
     * returned.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
