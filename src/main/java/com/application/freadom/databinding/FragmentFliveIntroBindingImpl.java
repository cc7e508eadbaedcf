/*
 * Binds the trial-class intro screen: it turns two boolean variables into button and back-arrow
 * visibility and routes eight clicks to a FliveIntroHandler. Setters store a value, set a bit in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock, then updates only the views whose mask matches. Bit 0x8 means rebind everything, so
 * listeners and content descriptions are set only on the first pass or after invalidateAll. Each
 * click listener carries a small id, and _internalCallbackOnClick switches on that id to call the
 * matching handler method, reading mHandler at click time.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

public class FragmentFliveIntroBindingImpl extends FragmentFliveIntroBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots 14 to 40 of the bindings array; these views have ids but no
     * binding expressions, while slots 1 to 13 hold the views this code updates and slot 0 holds
     * the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.separator, 14);
        sViewsWithIds.put(R.id.scrollView, 15);
        sViewsWithIds.put(R.id.clSubRoot, 16);
        sViewsWithIds.put(R.id.clFliveSectionFirst, 17);
        sViewsWithIds.put(R.id.tvClassMessage, 18);
        sViewsWithIds.put(R.id.tvClassDesc, 19);
        sViewsWithIds.put(R.id.clFliveSectionSecond, 20);
        sViewsWithIds.put(R.id.tvFliveQues, 21);
        sViewsWithIds.put(R.id.tvFliveAns, 22);
        sViewsWithIds.put(R.id.tvAcademicGrowth, 23);
        sViewsWithIds.put(R.id.tvSessionTime, 24);
        sViewsWithIds.put(R.id.tvPersonalisedAttention, 25);
        sViewsWithIds.put(R.id.tvMentorship, 26);
        sViewsWithIds.put(R.id.tvSafeAndFunEnv, 27);
        sViewsWithIds.put(2131363831, 28);
        sViewsWithIds.put(R.id.tvTrainedFacilitators, 29);
        sViewsWithIds.put(R.id.tvCostEffective, 30);
        sViewsWithIds.put(R.id.clFliveSectionThird, 31);
        sViewsWithIds.put(R.id.tvParentsKnowsBest, 32);
        sViewsWithIds.put(R.id.cvFirstTutorialVideo, 33);
        sViewsWithIds.put(R.id.clFirstTutorial, 34);
        sViewsWithIds.put(R.id.tvVideoTitleFirst, 35);
        sViewsWithIds.put(R.id.tvVideoDescFirst, 36);
        sViewsWithIds.put(R.id.cvSecondTutorialVideo, 37);
        sViewsWithIds.put(R.id.clSecondTutorial, 38);
        sViewsWithIds.put(R.id.tvVideoTitleSecond, 39);
        sViewsWithIds.put(R.id.tvVideoDescSecond, 40);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback144;
    @Nullable
    private final android.view.View.OnClickListener mCallback140;
    @Nullable
    private final android.view.View.OnClickListener mCallback145;
    @Nullable
    private final android.view.View.OnClickListener mCallback141;
    @Nullable
    private final android.view.View.OnClickListener mCallback138;
    @Nullable
    private final android.view.View.OnClickListener mCallback142;
    @Nullable
    private final android.view.View.OnClickListener mCallback139;
    @Nullable
    private final android.view.View.OnClickListener mCallback143;

    /**
     * Collects the views under root into a 41-slot array, slots 0 to 40, which the private
     * constructor then hands out by index.
     */
    public FragmentFliveIntroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    /**
     * Passes each slot, cast to its view type, to the superclass in the fixed order its
     * constructor expects; the 0 means no observable fields are tracked, matching onFieldChange
     * returning false.
     */
    private FragmentFliveIntroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomButton) bindings[5]
            , (com.application.freadom.customviews.CustomButton) bindings[13]
            , (com.application.freadom.customviews.CustomButton) bindings[6]
            , (com.application.freadom.customviews.CustomButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[33]
            , (androidx.cardview.widget.CardView) bindings[37]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ScrollView) bindings[15]
            , (android.view.View) bindings[14]
            , (com.application.freadom.customviews.CustomTextView) bindings[23]
            , (com.application.freadom.customviews.CustomTextView) bindings[19]
            , (com.application.freadom.customviews.CustomTextView) bindings[18]
            , (com.application.freadom.customviews.CustomTextView) bindings[30]
            , (com.application.freadom.customviews.CustomTextView) bindings[28]
            , (com.application.freadom.customviews.CustomTextView) bindings[22]
            , (com.application.freadom.customviews.CustomTextView) bindings[21]
            , (com.application.freadom.customviews.CustomTextView) bindings[26]
            , (com.application.freadom.customviews.CustomTextView) bindings[32]
            , (com.application.freadom.customviews.CustomTextView) bindings[25]
            , (com.application.freadom.customviews.CustomTextView) bindings[27]
            , (com.application.freadom.customviews.CustomTextView) bindings[24]
            , (com.application.freadom.customviews.CustomTextView) bindings[29]
            , (com.application.freadom.customviews.CustomTextView) bindings[36]
            , (com.application.freadom.customviews.CustomTextView) bindings[40]
            , (com.application.freadom.customviews.CustomTextView) bindings[35]
            , (com.application.freadom.customviews.CustomTextView) bindings[39]
            );
        // Clears the tags that mark bound views in the inflated layout, now that those views have
        // been mapped into the array.
        this.btnBookFreeClassFirst.setTag(null);
        this.btnBookFreeClassSecond.setTag(null);
        this.btnMoreClasses.setTag(null);
        this.btnScheduleFreeClass.setTag(null);
        this.icPlayFliveVideoSecond.setTag(null);
        this.icPlayFliveVideoThird.setTag(null);
        this.icPlayFliveVideofirst.setTag(null);
        this.ivBack.setTag(null);
        this.ivChildFliveBanner.setTag(null);
        this.ivFliveVideoFirst.setTag(null);
        this.ivFliveVideoSecond.setTag(null);
        this.ivFliveVideoThird.setTag(null);
        this.ivHomeLogo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback144 = new com.application.freadom.generated.callback.OnClickListener(this, 7);
        // Each listener is created with this object and an id from 1 to 8; that id is the sourceId
        // _internalCallbackOnClick switches on, so changing it changes which handler method a view
        // calls.
        mCallback140 = new com.application.freadom.generated.callback.OnClickListener(this, 3);
        mCallback145 = new com.application.freadom.generated.callback.OnClickListener(this, 8);
        mCallback141 = new com.application.freadom.generated.callback.OnClickListener(this, 4);
        mCallback138 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        mCallback142 = new com.application.freadom.generated.callback.OnClickListener(this, 5);
        mCallback139 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        mCallback143 = new com.application.freadom.generated.callback.OnClickListener(this, 6);
        // Marks everything dirty last, after all fields are set, so the first executeBindings
        // attaches listeners and sets visibility.
        invalidateAll();
    }

    /**
     * Replaces the whole flag word with 0x8, which every mask in executeBindings contains, so the
     * next pass redoes every binding; it also overwrites the all-ones starting value of
     * mDirtyFlags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Any set bit, whether from a setter or a full invalidate, counts as pending work.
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
     * Routes a variable by its generated id: 31 and 27 are the booleans, 23 the handler, and any
     * other id returns false. The boolean casts unbox, so those ids need a non-null Boolean.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (31 == variableId) {
            setIsFliveClassAvailable((boolean) variable);
        }
        else if (27 == variableId) {
            setIsBackButtonVisible((boolean) variable);
        }
        else if (23 == variableId) {
            setHandler((com.application.freadom.fragments.trialclass.FliveIntroHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, marks bit 0x1, notifies listeners of property 31 and schedules a rebind;
     * several setter calls before the next pass merge into one executeBindings run because the
     * bits are ORed together.
     */
    @Override
    public void setIsFliveClassAvailable(boolean IsFliveClassAvailable) {
        this.mIsFliveClassAvailable = IsFliveClassAvailable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setIsBackButtonVisible(boolean IsBackButtonVisible) {
        this.mIsBackButtonVisible = IsBackButtonVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is not tested in executeBindings: nothing on screen depends on the handler, and
     * clicks read mHandler when they happen, so a new handler takes effect on the next click.
     */
    @Override
    public void setHandler(@Nullable com.application.freadom.fragments.trialclass.FliveIntroHandler Handler) {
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
     * Copies and zeroes the flags under the lock, so a setter that runs while binding sets its bit
     * again and gets its own later pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fields into locals once so every view updated in this pass sees the same
        // values.
        boolean isFliveClassAvailable = mIsFliveClassAvailable;
        boolean isBackButtonVisible = mIsBackButtonVisible;
        com.application.freadom.fragments.trialclass.FliveIntroHandler handler = mHandler;
        int ivBackVisibleableGone = 0;
        int btnScheduleFreeClassVisibleableGone = 0;
        int btnBookFreeClassVisibleableGone = 0;
        int btnMoreClassesVisibleableGone = 0;

        // Mask 0x9 is the availability bit plus rebind-all. Example:
        // setIsFliveClassAvailable(true) sets 0x1, so 0x1 & 0x9 is nonzero; schedule and both
        // booking buttons become VISIBLE, more classes becomes GONE, and since 0x8 and 0x2 are
        // clear nothing else is touched.
        if ((dirtyFlags & 0x9L) != 0) {
                if (isFliveClassAvailable) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            // Schedule and both booking buttons share one state and the more-classes button takes
            // the opposite, so exactly one of the two groups is shown.
            btnScheduleFreeClassVisibleableGone = isFliveClassAvailable ? android.view.View.VISIBLE : android.view.View.GONE;
            btnBookFreeClassVisibleableGone = isFliveClassAvailable ? android.view.View.VISIBLE : android.view.View.GONE;
            btnMoreClassesVisibleableGone = isFliveClassAvailable ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Mask 0xa is the back-button bit 0x2 plus rebind-all 0x8; false hides the back arrow with
        // GONE, which also frees its layout space.
        if ((dirtyFlags & 0xaL) != 0) {
                if (isBackButtonVisible) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            ivBackVisibleableGone = isBackButtonVisible ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Listeners and content descriptions never depend on a variable, so they are set only when
        // bit 0x8 is present.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnBookFreeClassFirst.setOnClickListener(mCallback140);
            this.btnBookFreeClassSecond.setOnClickListener(mCallback145);
            this.btnMoreClasses.setOnClickListener(mCallback141);
            this.btnScheduleFreeClass.setOnClickListener(mCallback142);
            this.ivBack.setOnClickListener(mCallback138);
            this.ivFliveVideoFirst.setOnClickListener(mCallback139);
            this.ivFliveVideoSecond.setOnClickListener(mCallback143);
            this.ivFliveVideoThird.setOnClickListener(mCallback144);
            // setContentDescription exists from API level 4, so the call is guarded by the build
            // level.
            if(getBuildSdkInt() >= 4) {
                this.icPlayFliveVideoSecond.setContentDescription(null);
                this.icPlayFliveVideoThird.setContentDescription(null);
                this.icPlayFliveVideofirst.setContentDescription(null);
                this.ivBack.setContentDescription(null);
                this.ivChildFliveBanner.setContentDescription(null);
                this.ivFliveVideoFirst.setContentDescription(null);
                this.ivFliveVideoSecond.setContentDescription(null);
                this.ivFliveVideoThird.setContentDescription(null);
                this.ivHomeLogo.setContentDescription(null);
            }
        }
        // Views are written only after all values are computed; the same masks as above decide
        // which views change.
        if ((dirtyFlags & 0x9L) != 0) {

            this.btnBookFreeClassFirst.setVisibility(btnBookFreeClassVisibleableGone);
            this.btnBookFreeClassSecond.setVisibility(btnBookFreeClassVisibleableGone);
            this.btnMoreClasses.setVisibility(btnMoreClassesVisibleableGone);
            this.btnScheduleFreeClass.setVisibility(btnScheduleFreeClassVisibleableGone);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.ivBack.setVisibility(ivBackVisibleableGone);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler
        com.application.freadom.fragments.trialclass.FliveIntroHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // The handler is read once into a local, so one click uses a single handler reference;
        // with a null handler every click does nothing.
        handlerJavaLangObjectNull = (handler) != (null);
        // Ids map to views as set up in executeBindings: 1 the back arrow; 2, 6 and 7 the three
        // video images; 3 and 8 the two booking buttons; 4 more classes; 5 schedule.
        switch(sourceId) {
            case 1: {
                if (handlerJavaLangObjectNull) {


                    handler.onBackButtonCallBack();
                }
                break;
            }
            case 2: {
                if (handlerJavaLangObjectNull) {


                    handler.onFirstFliveVideoCallBack();
                }
                break;
            }
            case 3: {
                if (handlerJavaLangObjectNull) {


                    handler.onBookFreeClassFirstCallBack();
                }
                break;
            }
            case 4: {
                if (handlerJavaLangObjectNull) {


                    handler.onBookMoreClassesCallBack();
                }
                break;
            }
            case 5: {
                if (handlerJavaLangObjectNull) {


                    handler.onScheduleFreeClassCallBack();
                }
                break;
            }
            case 6: {
                if (handlerJavaLangObjectNull) {


                    handler.onSecondFliveVideoCallBack();
                }
                break;
            }
            case 7: {
                if (handlerJavaLangObjectNull) {


                    handler.onThirdFliveVideoCallBack();
                }
                break;
            }
            case 8: {
                if (handlerJavaLangObjectNull) {


                    handler.onBookFreeClassSecondCallBack();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: isFliveClassAvailable
        0x2L: isBackButtonVisible
        0x4L: handler
        0x8L: rebind all
        0x10L, 0x20L, 0x100L, 0x200L: isFliveClassAvailable branches
        0x40L, 0x80L: isBackButtonVisible branches
    flag mapping end*/
}
