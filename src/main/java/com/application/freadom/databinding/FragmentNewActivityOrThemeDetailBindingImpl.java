/*
 * Connects the inflated detail layout to its four bindable values and its click handler. The
 * constructor collects the layout's views into an indexed array and casts each one into the
 * parent's fields. It also builds seven click callbacks that all report back to
 * _internalCallbackOnClick with their own id, then schedules a full first binding. Each setter
 * sets one bit in mDirtyFlags. executeBindings takes a snapshot of those bits and recomputes only
 * the visibilities whose inputs changed. The included tag binding is kept in step throughout: it
 * is invalidated, polled, given the lifecycle owner and bound together with this one.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

public class FragmentNewActivityOrThemeDetailBindingImpl extends FragmentNewActivityOrThemeDetailBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one included layout: slot 1 of the binding array is its parent container, and
     * its binding is stored at slot 22.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the binding array for the views that are located by id rather than
     * by a binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 35 is the size of the binding array and must match the count passed to mapBindings in
        // the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(1, 
            new String[] {"layout_activity_freados_tag"},
            new int[] {22},
            new int[] {com.application.freadom.R.layout.layout_activity_freados_tag});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362572, 21);
        sViewsWithIds.put(R.id.cvReading, 23);
        sViewsWithIds.put(R.id.cvReadingChallenge, 24);
        sViewsWithIds.put(R.id.tvFreadomChallenge, 25);
        sViewsWithIds.put(2131363953, 26);
        sViewsWithIds.put(R.id.tv_activity_title, 27);
        sViewsWithIds.put(R.id.lottieHeartState, 28);
        sViewsWithIds.put(R.id.tv_activity_description, 29);
        sViewsWithIds.put(R.id.tvReward, 30);
        sViewsWithIds.put(R.id.tvReadingChallengeMessage, 31);
        sViewsWithIds.put(R.id.ll_done_btn_container, 32);
        sViewsWithIds.put(R.id.tvUnlockPack, 33);
        sViewsWithIds.put(R.id.tvUnlockPoints, 34);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView20;

    /**
     * Starts with every bit set so that nothing is considered clean before the first pass. Bits
     * used: 0x1 included binding, 0x2 like visibility, 0x4 reading challenge, 0x8 handler, 0x10
     * activity, 0x20 invalidate-all.
     */
    private long mDirtyFlags = -1L;
    /**
     * One callback per clickable view; the number given at construction, not the field name,
     * decides which handler method runs.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback184;
    @Nullable
    private final android.view.View.OnClickListener mCallback180;
    @Nullable
    private final android.view.View.OnClickListener mCallback185;
    @Nullable
    private final android.view.View.OnClickListener mCallback181;
    @Nullable
    private final android.view.View.OnClickListener mCallback182;
    @Nullable
    private final android.view.View.OnClickListener mCallback179;
    @Nullable
    private final android.view.View.OnClickListener mCallback183;

    public FragmentNewActivityOrThemeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and fills a 35-slot array, using the include
        // table and id table for the views they cover.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentNewActivityOrThemeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the included binding at local field
        // 0, which onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.application.freadom.customviews.CustomButton) bindings[17]
            , (com.application.freadom.customviews.CustomButton) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[9]
            , (com.application.freadom.databinding.LayoutActivityFreadosTagBinding) bindings[22]
            , (android.view.View) bindings[21]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[19]
            , (com.airbnb.lottie.LottieAnimationView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.application.freadom.customviews.CustomTextView) bindings[14]
            , (com.application.freadom.customviews.CustomTextView) bindings[29]
            , (com.application.freadom.customviews.CustomTextView) bindings[27]
            , (com.application.freadom.customviews.CustomTextView) bindings[25]
            , (com.application.freadom.customviews.CustomTextView) bindings[31]
            , (com.application.freadom.customviews.CustomTextView) bindings[26]
            , (com.application.freadom.customviews.CustomTextView) bindings[16]
            , (com.application.freadom.customviews.CustomTextView) bindings[30]
            , (com.application.freadom.customviews.CustomTextView) bindings[33]
            , (com.application.freadom.customviews.CustomTextView) bindings[34]
            );
        // These views were matched by their binding tag during mapping; clearing the tag
        // afterwards leaves it free for other use.
        this.btnActivityDone.setTag(null);
        this.btnActivityReview.setTag(null);
        this.clReadingChallenge.setTag(null);
        this.clRewardBanner.setTag(null);
        this.flActivityImgHeader.setTag(null);
        this.flLike.setTag(null);
        this.flShare.setTag(null);
        // Registers the included binding as a child so that its pending work and lifecycle follow
        // this binding.
        setContainedBinding(this.incActivityFreadosPoints);
        this.ivActivity.setTag(null);
        this.ivBack.setTag(null);
        this.ivFreadomChallenge.setTag(null);
        this.ivLikeHeartState.setTag(null);
        this.ivReadingChallengeImage.setTag(null);
        this.llActivityDetailContent.setTag(null);
        this.llUnlockPack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView20 = (android.widget.ImageView) bindings[20];
        this.mboundView20.setTag(null);
        this.rvCompletedActivityPack.setTag(null);
        this.rvSectionsContainer.setTag(null);
        this.tvActivityCount.setTag(null);
        this.tvReportProfile.setTag(null);
        setRootTag(root);
        // listeners
        mCallback184 = new com.application.freadom.generated.callback.OnClickListener(this, 6);
        mCallback180 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        mCallback185 = new com.application.freadom.generated.callback.OnClickListener(this, 7);
        mCallback181 = new com.application.freadom.generated.callback.OnClickListener(this, 3);
        mCallback182 = new com.application.freadom.generated.callback.OnClickListener(this, 4);
        mCallback179 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        mCallback183 = new com.application.freadom.generated.callback.OnClickListener(this, 5);
        // Forces the first pass to set every visibility and attach every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which is enough because every mask tested in
                // executeBindings includes 0x20, so this one bit triggers all updates.
                mDirtyFlags = 0x20L;
        }
        // The included binding is invalidated as well, so a full rebind also redraws the tag
        // layout.
        incActivityFreadosPoints.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because executeBindingsOn
        // runs it as part of this binding's pass.
        if (incActivityFreadosPoints.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (38 == variableId) {
            setIsLikeVisible((java.lang.Boolean) variable);
        }
        else if (47 == variableId) {
            setIsReadingChallenge((java.lang.Boolean) variable);
        }
        else if (23 == variableId) {
            setHandler((com.application.freadom.fragments.individualactivitiesandthemes.NewActivityOrThemeDetailHandler) variable);
        }
        else if (25 == variableId) {
            setIsActivity((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLikeVisible(@Nullable java.lang.Boolean IsLikeVisible) {
        // The field is written outside the lock; only the dirty bit is guarded. The rebind request
        // then defers the view update to executeBindings.
        this.mIsLikeVisible = IsLikeVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setIsReadingChallenge(@Nullable java.lang.Boolean IsReadingChallenge) {
        // Bit 0x4 feeds the masks 0x24 and 0x34, so a change here refreshes both the challenge
        // views and the visibilities derived from the combined flag.
        this.mIsReadingChallenge = IsReadingChallenge;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.application.freadom.fragments.individualactivitiesandthemes.NewActivityOrThemeDetailHandler Handler) {
        // Bit 0x8 is in none of the masks that executeBindings tests, so a new handler needs no
        // view update. The callbacks read mHandler each time they fire, so they use the new value
        // at the next click.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setIsActivity(@Nullable java.lang.Boolean IsActivity) {
        // Bit 0x10 feeds masks 0x30 and 0x34, refreshing the tag layout and the views derived from
        // the combined flag.
        this.mIsActivity = IsActivity;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included binding receives the same owner, so any LiveData it observes follows this
        // fragment's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        incActivityFreadosPoints.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field; changes from any other id are reported as not
        // handled.
        switch (localFieldId) {
            case 0 :
                return onChangeIncActivityFreadosPoints((com.application.freadom.databinding.LayoutActivityFreadosTagBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncActivityFreadosPoints(com.application.freadom.databinding.LayoutActivityFreadosTagBinding IncActivityFreadosPoints, int fieldId) {
        // Only a change with field id 0 from the included binding marks bit 0x1 and asks for a
        // rebind; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears them in one locked step, so a setter that runs during the pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable once into a local, so one pass uses consistent values even if a
        // setter runs during it.
        java.lang.Boolean mIsLikeVisible = this.mIsLikeVisible;
        java.lang.Boolean mIsReadingChallenge = this.mIsReadingChallenge;
        com.application.freadom.fragments.individualactivitiesandthemes.NewActivityOrThemeDetailHandler mHandler = this.mHandler;
        java.lang.Boolean mIsActivity = this.mIsActivity;

        int flLikeVisibilityIsLikeVisibleVisibleGone = 0;
        int clReadingChallengeAndClRewardBannerVisibilityIsReadingChallengeIvActivityVisibilityIsReadingChallengeVisibleGone = 0;
        int ivActivityVisibilityIsReadingChallengeVisibileGone = 0;
        int incTagLayoutVisibilityIsActivityVisibileGone = 0;
        boolean isActivity = false;
        int rvCompletedActivityPackVisibilityIsReadingChallengeVisibileGoneTvActivityCountVisibilityIsReadingChallengeVisibileGone = 0;
        boolean isReadingChallenge = false;
        boolean isReadingChallengeIsActivity = false;
        int rvSectionsContainerVisibilityIsReadingChallengeVisibileVisibleGone = 0;
        boolean safeUnboxIsLikeVisible = false;
        int tvReportProfileVisibilityIsReadingChallengeVisibileVisibleGoneVisibleGone = 0;

        // Runs on a like change or a full rebind. A null isLikeVisible unboxes to false, which
        // gives GONE.
        if ((dirtyFlags & 0x22L) != 0) {
                safeUnboxIsLikeVisible = androidx.databinding.ViewDataBinding.safeUnbox(mIsLikeVisible);
            if((dirtyFlags & 0x22L) != 0) {
                if(safeUnboxIsLikeVisible) {
                        // The branch bits set here go only into the local copy, so mDirtyFlags is
                        // not affected.
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
                flLikeVisibilityIsLikeVisibleVisibleGone = ((safeUnboxIsLikeVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs when either flag changes or on a full rebind; both flags are unboxed here because
        // the combined flag below needs both.
        if ((dirtyFlags & 0x34L) != 0) {
                isReadingChallenge = androidx.databinding.ViewDataBinding.safeUnbox(mIsReadingChallenge);
                isActivity = androidx.databinding.ViewDataBinding.safeUnbox(mIsActivity);
            if((dirtyFlags & 0x34L) != 0) {
                if(isReadingChallenge) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(isActivity) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x34L) != 0) {
                if(isActivity) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x24L) != 0) {
                if(isReadingChallenge) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x24L) != 0) {
                if(isReadingChallenge) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }

                // Example: isReadingChallenge true makes the challenge and reward views VISIBLE
                // and ivActivity GONE; false does the reverse.
                clReadingChallengeAndClRewardBannerVisibilityIsReadingChallengeIvActivityVisibilityIsReadingChallengeVisibleGone = ((isReadingChallenge) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                ivActivityVisibilityIsReadingChallengeVisibileGone = ((isReadingChallenge) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                incTagLayoutVisibilityIsActivityVisibileGone = ((isActivity) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // Combined flag. Example: isReadingChallenge false and isActivity true gives true,
                // so the sections list and report text show while the completed pack list and
                // activity count hide. With both flags false, those four visibilities invert.
                isReadingChallengeIsActivity = (isReadingChallenge) || (isActivity);
            if((dirtyFlags & 0x34L) != 0) {
                if(isReadingChallengeIsActivity) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x34L) != 0) {
                if(isReadingChallengeIsActivity) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x34L) != 0) {
                if(isReadingChallengeIsActivity) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

                rvSectionsContainerVisibilityIsReadingChallengeVisibileVisibleGone = ((isReadingChallengeIsActivity) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                rvCompletedActivityPackVisibilityIsReadingChallengeVisibileGoneTvActivityCountVisibilityIsReadingChallengeVisibileGone = ((isReadingChallengeIsActivity) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                tvReportProfileVisibilityIsReadingChallengeVisibileVisibleGoneVisibleGone = ((isReadingChallengeIsActivity) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs only on a full rebind, so listeners and cleared content descriptions are applied at
        // construction and after each invalidateAll, not on single variable changes.
        if ((dirtyFlags & 0x20L) != 0) {
            // On platform versions below the check, content descriptions are left as they are.
            if (getBuildSdkInt() >= 4) {
                this.ivActivity.setContentDescription(null);
                this.ivBack.setContentDescription(null);
                this.ivFreadomChallenge.setContentDescription(null);
                this.ivLikeHeartState.setContentDescription(null);
                this.ivReadingChallengeImage.setContentDescription(null);
                this.mboundView10.setContentDescription(null);
                this.mboundView20.setContentDescription(null);
            }
            // Done button uses id 5. Unlock pack below uses id 7, and both ids end in
            // onButtonDoneClicked.
            this.btnActivityDone.setOnClickListener(mCallback183);
            this.btnActivityReview.setOnClickListener(mCallback184);
            this.flLike.setOnClickListener(mCallback180);
            this.flShare.setOnClickListener(mCallback181);
            this.ivBack.setOnClickListener(mCallback179);
            this.llUnlockPack.setOnClickListener(mCallback185);
            this.tvReportProfile.setOnClickListener(mCallback182);
        }
        // Both challenge views share one value and ivActivity takes the opposite one, so at most
        // one of the two kinds of header shows.
        if ((dirtyFlags & 0x24L) != 0) {

            this.clReadingChallenge.setVisibility(clReadingChallengeAndClRewardBannerVisibilityIsReadingChallengeIvActivityVisibilityIsReadingChallengeVisibleGone);
            this.clRewardBanner.setVisibility(clReadingChallengeAndClRewardBannerVisibilityIsReadingChallengeIvActivityVisibilityIsReadingChallengeVisibleGone);
            this.ivActivity.setVisibility(ivActivityVisibilityIsReadingChallengeVisibileGone);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.flLike.setVisibility(flLikeVisibilityIsLikeVisibleVisibleGone);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.incTagLayout.setVisibility(incTagLayoutVisibilityIsActivityVisibileGone);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.rvCompletedActivityPack.setVisibility(rvCompletedActivityPackVisibilityIsReadingChallengeVisibileGoneTvActivityCountVisibilityIsReadingChallengeVisibileGone);
            this.rvSectionsContainer.setVisibility(rvSectionsContainerVisibilityIsReadingChallengeVisibileVisibleGone);
            // The activity count uses the same value as the completed pack list, so the two always
            // show or hide together.
            this.tvActivityCount.setVisibility(rvCompletedActivityPackVisibilityIsReadingChallengeVisibileGoneTvActivityCountVisibilityIsReadingChallengeVisibileGone);
            this.tvReportProfile.setVisibility(tvReportProfileVisibilityIsReadingChallengeVisibileVisibleGoneVisibleGone);
        }
        // Runs the included binding's own pass each time, after this binding's views are set.
        executeBindingsOn(incActivityFreadosPoints);
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each id maps to one handler method. The handler is copied to a local first, so the null
        // check and the call use the same reference even if setHandler runs in between.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler
                com.application.freadom.fragments.individualactivitiesandthemes.NewActivityOrThemeDetailHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                // With no handler set, the back click does nothing.
                if (handlerJavaLangObjectNull) {


                    handler.onBackPressed();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // handler
                com.application.freadom.fragments.individualactivitiesandthemes.NewActivityOrThemeDetailHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    // Reached from the review button.
                    handler.onButtonActivityReviewClicked();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // handler
                com.application.freadom.fragments.individualactivitiesandthemes.NewActivityOrThemeDetailHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    // Reached from the unlock pack container; it calls the same method as the done
                    // button.
                    handler.onButtonDoneClicked();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // handler
                com.application.freadom.fragments.individualactivitiesandthemes.NewActivityOrThemeDetailHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    // Reached from the done button.
                    handler.onButtonDoneClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.individualactivitiesandthemes.NewActivityOrThemeDetailHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    // Reached from the like frame, whose visibility follows isLikeVisible.
                    handler.onLikeActivityClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.individualactivitiesandthemes.NewActivityOrThemeDetailHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    // Reached from the share frame.
                    handler.onShareActivity();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.individualactivitiesandthemes.NewActivityOrThemeDetailHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    // Reached from tvReportProfile, which is visible only when the combined flag
                    // is true.
                    handler.onReportProblemClicked();
                }
                break;
            }
        }
    }
}
