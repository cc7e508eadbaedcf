/*
 * Binds the story-completed fragment layout to four inputs and sends seven click targets to a
 * NewStoryCompletedHandler. Each setter stores its value, sets one bit in mDirtyFlags and requests
 * a rebind. executeBindings later takes and clears those bits under the lock, and updates only the
 * views whose inputs changed. The quiz title becomes btnRead's text, hasMCQ shows or hides
 * btnRead, and isShareExperienceVisible shows or hides btnShareExperience. Click listeners are
 * attached only during a full bind (bit 0x20), and each click reaches the handler through
 * _internalCallbackOnClick with its callback number, reading mHandler at click time.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;

/**
 * Implements Listener so each of the seven generated OnClickListener objects can call back into
 * _internalCallbackOnClick with its own id.
 */
public class FragmentNewStoryCompletedBindingImpl extends FragmentNewStoryCompletedBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    /**
     * Null, so mapBindings treats no layout as an included binding, and incTagLayout in slot 39
     * arrives as a plain View.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view that has an id but no binding expression to its slot in the array that
        // mapBindings fills. The numbers 15 to 39 must match the casts in the private constructor.
        // Slots 0 to 14 hold views with expressions or click bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recommendedStoryTag, 15);
        sViewsWithIds.put(R.id.viewStoryRate, 16);
        sViewsWithIds.put(R.id.cl_root, 17);
        sViewsWithIds.put(R.id.tv_awesome, 18);
        sViewsWithIds.put(R.id.tv_subheading, 19);
        sViewsWithIds.put(R.id.tv_user_freadom_points, 20);
        sViewsWithIds.put(R.id.tv_activity_points, 21);
        sViewsWithIds.put(R.id.ll_story_action, 22);
        sViewsWithIds.put(R.id.fl_like, 23);
        sViewsWithIds.put(R.id.ivLikeLottie, 24);
        sViewsWithIds.put(R.id.tv_like, 25);
        sViewsWithIds.put(R.id.fl_share, 26);
        sViewsWithIds.put(R.id.tv_share, 27);
        sViewsWithIds.put(R.id.ivArrowGif, 28);
        sViewsWithIds.put(R.id.tvStoryRate, 29);
        sViewsWithIds.put(R.id.progressRatingStory, 30);
        sViewsWithIds.put(R.id.tv_next_recommended_story, 31);
        sViewsWithIds.put(R.id.clRecommendedStory, 32);
        sViewsWithIds.put(R.id.seekBar, 33);
        sViewsWithIds.put(R.id.tv_next_story_name, 34);
        sViewsWithIds.put(R.id.tv_next_story_author, 35);
        sViewsWithIds.put(R.id.lottieConfetti, 36);
        sViewsWithIds.put(R.id.rivFriends, 37);
        sViewsWithIds.put(R.id.llRating, 38);
        sViewsWithIds.put(R.id.incTagLayout, 39);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Like the root scroll view in slot 0, this slot-9 ConstraintLayout has no field in the base
     * binding, so it is held here; the constructor only clears its tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Each mCallbackN carries id N. The number in the name must match the case in
     * _internalCallbackOnClick, or a click would reach the wrong handler method.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Public entry point: mapBindings walks root, fills the array with the views it finds, and
     * hands it to the private constructor.
     */
    public FragmentNewStoryCompletedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 40 is the size of the bindings array. It must stay above the highest slot used, which is
        // 39 for incTagLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private FragmentNewStoryCompletedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, which is why onFieldChange never has anything to react
        // to. The casts must follow the base constructor's parameter order, each taking the view
        // from its own slot.
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomButton) bindings[7]
            , (com.application.freadom.customviews.CustomTextView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[26]
            , (android.view.View) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[22]
            , (com.airbnb.lottie.LottieAnimationView) bindings[36]
            , (com.airbnb.lottie.LottieAnimationView) bindings[24]
            , (android.widget.ProgressBar) bindings[37]
            , (com.application.freadom.utils.rating.StoryRatingBar) bindings[30]
            , (android.view.View) bindings[15]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.application.freadom.customviews.CircularSeekBar) bindings[33]
            , (com.application.freadom.customviews.CustomTextView) bindings[21]
            , (com.application.freadom.customviews.CustomTextView) bindings[18]
            , (com.application.freadom.customviews.CustomTextView) bindings[25]
            , (com.application.freadom.customviews.CustomTextView) bindings[31]
            , (com.application.freadom.customviews.CustomTextView) bindings[35]
            , (com.application.freadom.customviews.CustomTextView) bindings[34]
            , (com.application.freadom.customviews.CustomTextView) bindings[27]
            , (com.application.freadom.customviews.CustomTextView) bindings[29]
            , (com.application.freadom.customviews.CustomTextView) bindings[19]
            , (com.application.freadom.customviews.CustomTextView) bindings[20]
            , (android.widget.LinearLayout) bindings[38]
            , (android.view.View) bindings[39]
            );
        // Clears the tag that each bound view carried so mapBindings could find it.
        this.btnRead.setTag(null);
        this.btnShareExperience.setTag(null);
        this.cancelSeekBar.setTag(null);
        this.ivClose.setTag(null);
        this.ivFiveStars.setTag(null);
        this.ivImage.setTag(null);
        this.ivLikeHeartState.setTag(null);
        this.ivPremiumCrown.setTag(null);
        this.ivShareStory.setTag(null);
        this.llLike.setTag(null);
        this.llNextRecommendationStory.setTag(null);
        this.llShare.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.rlSeekBarCancel.setTag(null);
        // Stores this binding on the root view so later lookups on that view can find it.
        setRootTag(root);
        // listeners
        mCallback3 = new com.application.freadom.generated.callback.OnClickListener(this, 3);
        mCallback6 = new com.application.freadom.generated.callback.OnClickListener(this, 6);
        mCallback4 = new com.application.freadom.generated.callback.OnClickListener(this, 4);
        mCallback7 = new com.application.freadom.generated.callback.OnClickListener(this, 7);
        mCallback5 = new com.application.freadom.generated.callback.OnClickListener(this, 5);
        mCallback1 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        // Sets only bit 0x20 and schedules the first pass. That pass sets the text, the visibility
        // and all listeners, and it replaces the all-ones start value of mDirtyFlags.
        invalidateAll();
    }

    /**
     * Bit 0x20 forces a full bind because every mask in executeBindings includes it (0x21, 0x22,
     * 0x24 and 0x20), so every branch runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True from any setter or invalidateAll until the next executeBindings clears the bits.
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
     * Calls the typed setter that matches the variable id; each setter passes the same id to
     * notifyPropertyChanged, and 76 is the view model. Any other id returns false, so callers can
     * tell the layout has no such variable. Passing null for 51 or 24 throws NullPointerException
     * when the Boolean is unboxed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (63 == variableId) {
            setQuizTitle((java.lang.String) variable);
        }
        else if (51 == variableId) {
            setIsShareExperienceVisible((java.lang.Boolean) variable);
        }
        else if (24 == variableId) {
            setHasMCQ((java.lang.Boolean) variable);
        }
        else if (23 == variableId) {
            setHandler((com.application.freadom.fragments.stories.NewStoryCompletedHandler) variable);
        }
        else if (76 == variableId) {
            setViewmodel((com.application.freadom.viewmodels.onboarding.UserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 makes the next pass reset btnRead's text; a null title is stored as it is.
     */
    public void setQuizTitle(@Nullable java.lang.String QuizTitle) {
        this.mQuizTitle = QuizTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    /**
     * Bit 0x2 makes the next pass recompute btnShareExperience's visibility.
     */
    public void setIsShareExperienceVisible(boolean IsShareExperienceVisible) {
        this.mIsShareExperienceVisible = IsShareExperienceVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    /**
     * Bit 0x4 drives btnRead's visibility, so the quiz button is GONE whenever hasMCQ is false.
     */
    public void setHasMCQ(boolean HasMCQ) {
        this.mHasMCQ = HasMCQ;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is set, but no branch in executeBindings tests it. Listeners read mHandler at click
     * time, so a new handler takes effect on the next click without touching any view.
     */
    public void setHandler(@Nullable com.application.freadom.fragments.stories.NewStoryCompletedHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    /**
     * Stores the reference only: no dirty bit, notification or rebind follows, and executeBindings
     * never reads it.
     */
    public void setViewmodel(@Nullable com.application.freadom.viewmodels.onboarding.UserViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    /**
     * Always false, because no observable fields are registered (0 was passed to super).
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the bits and clears them inside one lock. A setter that runs during this pass sets
        // fresh bits and schedules another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields into locals so the whole pass works on one set of values even if a
        // setter runs meanwhile.
        java.lang.String quizTitle = mQuizTitle;
        boolean isShareExperienceVisible = mIsShareExperienceVisible;
        boolean hasMCQ = mHasMCQ;
        com.application.freadom.fragments.stories.NewStoryCompletedHandler handler = mHandler;
        int isShareExperienceVisibleViewVISIBLEViewGONE = 0;
        boolean hasMCQBoolean = false;
        int hasMCQViewVISIBLEViewGONE = 0;

        // 0x22 matches the isShareExperienceVisible bit or the full-bind bit. Example: after
        // setIsShareExperienceVisible(false) alone, dirtyFlags is 0x2, the test passes and the
        // value becomes View.GONE.
        if ((dirtyFlags & 0x22L) != 0) {
            if((dirtyFlags & 0x22L) != 0) {
                if(isShareExperienceVisible) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read isShareExperienceVisible ? View.VISIBLE : View.GONE
                isShareExperienceVisibleViewVISIBLEViewGONE = ((isShareExperienceVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The same step for hasMCQ with mask 0x24; with hasMCQ true it yields View.VISIBLE.
        if ((dirtyFlags & 0x24L) != 0) {

                // read hasMCQ
                hasMCQBoolean = hasMCQ;
            if((dirtyFlags & 0x24L) != 0) {
                if(hasMCQBoolean) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read hasMCQ ? View.VISIBLE : View.GONE
                hasMCQViewVISIBLEViewGONE = ((hasMCQBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished

        if ((dirtyFlags & 0x21L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnRead, quizTitle);
        }
        // Setters never set 0x20, so listeners and content descriptions are applied only after
        // invalidateAll and then stay in place.
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            this.btnRead.setOnClickListener(mCallback4);
            this.btnShareExperience.setOnClickListener(mCallback7);
            this.ivClose.setOnClickListener(mCallback1);
            this.llLike.setOnClickListener(mCallback2);
            this.llNextRecommendationStory.setOnClickListener(mCallback5);
            this.llShare.setOnClickListener(mCallback3);
            this.rlSeekBarCancel.setOnClickListener(mCallback6);
            // Content descriptions are cleared only when the build SDK is at least 4.
            if (getBuildSdkInt()>=4) {
            this.cancelSeekBar.setContentDescription(null);
            this.ivClose.setContentDescription(null);
            this.ivFiveStars.setContentDescription(null);
            this.ivImage.setContentDescription(null);
            this.ivLikeHeartState.setContentDescription(null);
            this.ivPremiumCrown.setContentDescription(null);
            this.ivShareStory.setContentDescription(null);
            }
        }
        // With flags of exactly 0x4, this is the only branch that changes a view; the text,
        // listener and share branches are skipped.
        if ((dirtyFlags & 0x24L) != 0) {
            // api target 1

            this.btnRead.setVisibility(hasMCQViewVISIBLEViewGONE);
        }
        // Runs for flag 0x2 or a full bind, and applies the value computed in the 0x22 block
        // above.
        if ((dirtyFlags & 0x22L) != 0) {
            // api target 1

            this.btnShareExperience.setVisibility(isShareExperienceVisibleViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @SuppressWarnings("Duplicates")
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.application.freadom.fragments.stories.NewStoryCompletedHandler handler = mHandler;



        // sourceId is the number given to each listener: 1 ivClose, 2 llLike, 3 llShare, 4
        // btnRead, 5 llNextRecommendationStory, 6 rlSeekBarCancel, 7 btnShareExperience. With no
        // handler set, a click does nothing, and an id outside 1 to 7 matches no case.
        switch(sourceId) {
            // Example: tapping ivClose fires mCallback1, so sourceId is 1 and onClose runs if a
            // handler is set.
            case 1: {
                // handler.onClose()
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onClose();
                }
                break;
            }
            case 2: {
                // handler.onLike()
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onLike();
                }
                break;
            }
            case 3: {
                // handler.onShare()
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onShare();
                }
                break;
            }
            case 4: {
                // handler.onTakeQuiz()
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onTakeQuiz();
                }
                break;
            }
            case 5: {
                // handler.onSuggestedStory()
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onSuggestedStory();
                }
                break;
            }
            case 6: {
                // handler.onCancelSeekbar()
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onCancelSeekbar();
                }
                break;
            }
            case 7: {
                // handler.onShareExperience()
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onShareExperience();
                }
                break;
            }
        }
    }
}
