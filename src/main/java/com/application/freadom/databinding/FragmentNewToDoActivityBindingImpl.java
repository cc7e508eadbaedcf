package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementing the Listener interface lets every OnClickListener built in the constructor call
 * back into _internalCallbackOnClick with its own fixed source id, so one method holds all click
 * routing.
 */
public class FragmentNewToDoActivityBindingImpl extends FragmentNewToDoActivityBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    /**
     * Describes one include: the LinearLayout in slot 3 holds
     * home_feed_individual_activities_layout, and its child binding is stored in slot 15. The 35
     * passed here must equal the array size given to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots 16 to 34 for views that take no binding expressions. Slots 0 to
     * 14 are the tagged views whose tags the constructor clears, and slot 15 is the include.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(3, 
            new String[] {"home_feed_individual_activities_layout"},
            new int[] {15},
            new int[] {com.application.freadom.R.layout.home_feed_individual_activities_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put pairs a view id with the slot the super constructor reads it from. Changing a
        // slot number here without changing the matching bindings[n] cast below would hand the
        // wrong view, or a ClassCastException, to the superclass.
        sViewsWithIds.put(com.application.freadom.R.id.llToolbar, 16);
        sViewsWithIds.put(com.application.freadom.R.id.scrollView, 17);
        sViewsWithIds.put(com.application.freadom.R.id.llReadingChallenge, 18);
        sViewsWithIds.put(com.application.freadom.R.id.cvReadingChallenge, 19);
        sViewsWithIds.put(com.application.freadom.R.id.tvFreadomChallenge, 20);
        sViewsWithIds.put(com.application.freadom.R.id.tvPacksActivitiesTitle, 21);
        sViewsWithIds.put(com.application.freadom.R.id.btJoinPacks, 22);
        sViewsWithIds.put(com.application.freadom.R.id.llVideoAsk, 23);
        sViewsWithIds.put(com.application.freadom.R.id.llVideoAskTitle, 24);
        sViewsWithIds.put(com.application.freadom.R.id.videoAskTitle, 25);
        sViewsWithIds.put(com.application.freadom.R.id.rvVideoAsk, 26);
        sViewsWithIds.put(2131362999, 27);
        sViewsWithIds.put(2131363485, 28);
        sViewsWithIds.put(com.application.freadom.R.id.llPacks, 29);
        sViewsWithIds.put(com.application.freadom.R.id.rvPacksActivities, 30);
        sViewsWithIds.put(com.application.freadom.R.id.llCompleted, 31);
        sViewsWithIds.put(com.application.freadom.R.id.rvCompletedActivities, 32);
        sViewsWithIds.put(com.application.freadom.R.id.llLiked, 33);
        sViewsWithIds.put(com.application.freadom.R.id.rvLikedActivities, 34);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The LinearLayout in slot 3 is the parent named in setIncludes. It is held only so its
     * binding tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * The number in each callback's name is not its source id. For example, mCallback113 is built
     * with id 1 and attached to ivBack, and mCallback119 is built with id 7 and attached to
     * tvLikedActivitiesSeeAll.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback116;
    @Nullable
    private final android.view.View.OnClickListener mCallback117;
    @Nullable
    private final android.view.View.OnClickListener mCallback113;
    @Nullable
    private final android.view.View.OnClickListener mCallback118;
    @Nullable
    private final android.view.View.OnClickListener mCallback114;
    @Nullable
    private final android.view.View.OnClickListener mCallback115;
    @Nullable
    private final android.view.View.OnClickListener mCallback119;

    /**
     * mapBindings walks the root view and fills a 35-element array, slot 0 being the root
     * ConstraintLayout. The private constructor then casts each slot to the field type the
     * superclass expects.
     */
    public FragmentNewToDoActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentNewToDoActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local fields, ids 0 to 5, matching the cases in
        // onFieldChange. The casts after it must keep the superclass constructor's parameter
        // order, since each one is positional.
        super(bindingComponent, root, 6
            , (com.application.freadom.customviews.CustomButton) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (com.application.freadom.databinding.HomeFeedIndividualActivitiesLayoutBinding) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.ScrollView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (com.application.freadom.customviews.CustomTextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (com.application.freadom.customviews.CustomTextView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (com.application.freadom.customviews.CustomTextView) bindings[25]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, so the views
        // keep no binding tag once they are mapped.
        this.clReadingChallenge.setTag(null);
        // Registers the included layout's binding as a child of this one, so that rebinds and
        // lifecycle calls can reach it.
        setContainedBinding(this.incIndividualActivities);
        this.ivBack.setTag(null);
        this.ivFreadomChallenge.setTag(null);
        this.ivHomeLogo.setTag(null);
        this.llActivitiesPacks.setTag(null);
        this.llCompletedActivities.setTag(null);
        this.llLikedActivities.setTag(null);
        this.llOngoingActivitiesPack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tvActivitiesPacksSeeAll.setTag(null);
        this.tvCompletedActivitiesSeeAll.setTag(null);
        this.tvLikedActivitiesSeeAll.setTag(null);
        this.tvOngoingActivitiesSeeAll.setTag(null);
        this.videoAskSeeAll.setTag(null);
        // Attaches this binding to the root view, so that a lookup starting from the root view
        // finds it.
        setRootTag(root);
        // listeners
        mCallback116 = new com.application.freadom.generated.callback.OnClickListener(this, 4);
        // The source ids run 1 to 7 and are the ids switched on in _internalCallbackOnClick. Each
        // listener is created once and reused, so attaching it again on a later full rebind is
        // harmless.
        mCallback117 = new com.application.freadom.generated.callback.OnClickListener(this, 5);
        mCallback113 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        mCallback118 = new com.application.freadom.generated.callback.OnClickListener(this, 6);
        mCallback114 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        mCallback115 = new com.application.freadom.generated.callback.OnClickListener(this, 3);
        mCallback119 = new com.application.freadom.generated.callback.OnClickListener(this, 7);
        // Overwrites the all-ones field initializer with 0x100. The first executeBindings
        // therefore attaches all listeners and computes every visibility, because each mask there
        // includes 0x100.
        invalidateAll();
    }

    /**
     * Plain assignment rather than OR drops any other pending bits. Nothing is lost, because every
     * mask tested in executeBindings contains 0x100, so a full pass recomputes all of them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // The included binding is invalidated too. Otherwise its own views would not refresh on a
        // full rebind of this screen.
        incIndividualActivities.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit, or if the included binding still has
     * unapplied changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incIndividualActivities.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by variable id: 1 sets the data list and 23 sets the handler, the same ids each
     * setter passes to notifyPropertyChanged. An unknown id returns false. A wrong object type for
     * a known id throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivityDataList((com.application.freadom.modals.ActivityDataList) variable);
        }
        else if (23 == variableId) {
            setHandler((com.application.freadom.fragments.mainhomeflow.TodoActivityListeners) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x40, which is part of all five visibility masks (0x141, 0x144, 0x148, 0x150,
     * 0x160). A new list therefore re-reads all five LiveData values and moves every observer
     * registration, but it leaves the listeners alone (0x100).
     */
    public void setActivityDataList(@Nullable com.application.freadom.modals.ActivityDataList ActivityDataList) {
        this.mActivityDataList = ActivityDataList;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x80 is part of no mask in executeBindings, so a new handler changes no view. The click
     * callbacks read mHandler at click time, so the new handler takes effect from the next click.
     */
    public void setHandler(@Nullable com.application.freadom.fragments.mainhomeflow.TodoActivityListeners Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    /**
     * LiveData values are only observed once a lifecycle owner is set. Passing the owner on lets
     * the included layout observe its own LiveData as well.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        incIndividualActivities.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the id given to updateLiveDataRegistration, or 1 for the included binding.
     * Each handler ORs one bit into mDirtyFlags, and returning true asks the base class to
     * schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActivityDataListIndividualActivityVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeIncIndividualActivities((com.application.freadom.databinding.HomeFeedIndividualActivitiesLayoutBinding) object, fieldId);
            case 2 :
                return onChangeActivityDataListCompletedActivityVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeActivityDataListOnGoingPacksActivityVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeActivityDataListLikedActivityVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeActivityDataListPacksActivityVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 falls under mask 0x141, so a change to this LiveData re-reads only the
     * individual-activity value and resets only the include root's visibility.
     */
    private boolean onChangeActivityDataListIndividualActivityVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ActivityDataListIndividualActivityVisible, int fieldId) {
        if (fieldId == com.application.freadom.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 records that the included binding reported a change on BR._all. Any other field id
     * returns false and sets no bit.
     */
    private boolean onChangeIncIndividualActivities(com.application.freadom.databinding.HomeFeedIndividualActivitiesLayoutBinding IncIndividualActivities, int fieldId) {
        if (fieldId == com.application.freadom.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 falls under mask 0x144, which updates llCompletedActivities alone.
     */
    private boolean onChangeActivityDataListCompletedActivityVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ActivityDataListCompletedActivityVisible, int fieldId) {
        if (fieldId == com.application.freadom.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 falls under mask 0x148, which updates llOngoingActivitiesPack alone.
     */
    private boolean onChangeActivityDataListOnGoingPacksActivityVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ActivityDataListOnGoingPacksActivityVisible, int fieldId) {
        if (fieldId == com.application.freadom.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 falls under mask 0x150. For example, when the liked LiveData emits, only the 0x150
     * block runs and only llLikedActivities changes visibility.
     */
    private boolean onChangeActivityDataListLikedActivityVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ActivityDataListLikedActivityVisible, int fieldId) {
        if (fieldId == com.application.freadom.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 falls under mask 0x160, which updates llActivitiesPacks alone.
     */
    private boolean onChangeActivityDataListPacksActivityVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ActivityDataListPacksActivityVisible, int fieldId) {
        if (fieldId == com.application.freadom.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes the dirty bits and zeroes the field under the lock. A change arriving during this pass
     * sets fresh bits and triggers another pass instead of being erased.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model and handler are read once into locals, so the whole pass works from one
        // snapshot even if a setter runs meanwhile.
        com.application.freadom.modals.ActivityDataList activityDataList = mActivityDataList;
        com.application.freadom.fragments.mainhomeflow.TodoActivityListeners handler = mHandler;
        int activityDataListPacksActivityVisibleViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> activityDataListOnGoingPacksActivityVisible = null;
        int activityDataListOnGoingPacksActivityVisibleViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> activityDataListPacksActivityVisible = null;
        int activityDataListLikedActivityVisibleViewVISIBLEViewGONE = 0;
        int activityDataListCompletedActivityVisibleViewVISIBLEViewGONE = 0;
        int activityDataListIndividualActivityVisibleViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> activityDataListIndividualActivityVisible = null;
        java.lang.Boolean activityDataListPacksActivityVisibleGetValue = null;
        boolean safeUnboxActivityDataListPacksActivityVisibleGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> activityDataListLikedActivityVisible = null;
        java.lang.Boolean activityDataListCompletedActivityVisibleGetValue = null;
        boolean safeUnboxActivityDataListCompletedActivityVisibleGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> activityDataListCompletedActivityVisible = null;
        java.lang.Boolean activityDataListLikedActivityVisibleGetValue = null;
        boolean safeUnboxActivityDataListLikedActivityVisibleGetValue = false;
        java.lang.Boolean activityDataListOnGoingPacksActivityVisibleGetValue = null;
        boolean safeUnboxActivityDataListOnGoingPacksActivityVisibleGetValue = false;
        java.lang.Boolean activityDataListIndividualActivityVisibleGetValue = null;
        boolean safeUnboxActivityDataListIndividualActivityVisibleGetValue = false;

        // 0x17d is the union of the five visibility masks: 0x100, 0x40, 0x20, 0x10, 0x8, 0x4 and
        // 0x1. No section is evaluated when only 0x2 or 0x80 is set.
        if ((dirtyFlags & 0x17dL) != 0) {


            // 0x141 combines a full rebind (0x100), a new data list (0x40) and a change to the
            // individual-activity LiveData (0x1).
            if ((dirtyFlags & 0x141L) != 0) {

                    if (activityDataList != null) {
                        // read activityDataList.isIndividualActivityVisible()
                        activityDataListIndividualActivityVisible = activityDataList.isIndividualActivityVisible();
                    }
                    // Moves the observer for local field 0 to the current LiveData. If the list is
                    // null, the LiveData is null too and the observation is dropped, so later
                    // changes report through onFieldChange case 0 only for the LiveData now held.
                    updateLiveDataRegistration(0, activityDataListIndividualActivityVisible);


                    if (activityDataListIndividualActivityVisible != null) {
                        // read activityDataList.isIndividualActivityVisible().getValue()
                        activityDataListIndividualActivityVisibleGetValue = activityDataListIndividualActivityVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(activityDataList.isIndividualActivityVisible().getValue())
                    safeUnboxActivityDataListIndividualActivityVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(activityDataListIndividualActivityVisibleGetValue);
                if((dirtyFlags & 0x141L) != 0) {
                    if(safeUnboxActivityDataListIndividualActivityVisibleGetValue) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(activityDataList.isIndividualActivityVisible().getValue()) ? View.VISIBLE : View.GONE
                    activityDataListIndividualActivityVisibleViewVISIBLEViewGONE = ((safeUnboxActivityDataListIndividualActivityVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Mask 0x144 pairs the completed-activity LiveData bit 0x4 with 0x100 and 0x40, and
            // registers it as local field 2.
            if ((dirtyFlags & 0x144L) != 0) {

                    if (activityDataList != null) {
                        // read activityDataList.isCompletedActivityVisible()
                        activityDataListCompletedActivityVisible = activityDataList.isCompletedActivityVisible();
                    }
                    updateLiveDataRegistration(2, activityDataListCompletedActivityVisible);


                    if (activityDataListCompletedActivityVisible != null) {
                        // read activityDataList.isCompletedActivityVisible().getValue()
                        activityDataListCompletedActivityVisibleGetValue = activityDataListCompletedActivityVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(activityDataList.isCompletedActivityVisible().getValue())
                    safeUnboxActivityDataListCompletedActivityVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(activityDataListCompletedActivityVisibleGetValue);
                if((dirtyFlags & 0x144L) != 0) {
                    if(safeUnboxActivityDataListCompletedActivityVisibleGetValue) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(activityDataList.isCompletedActivityVisible().getValue()) ? View.VISIBLE : View.GONE
                    activityDataListCompletedActivityVisibleViewVISIBLEViewGONE = ((safeUnboxActivityDataListCompletedActivityVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Mask 0x148 pairs the ongoing-packs LiveData bit 0x8 with 0x100 and 0x40, and
            // registers it as local field 3.
            if ((dirtyFlags & 0x148L) != 0) {

                    if (activityDataList != null) {
                        // read activityDataList.isOnGoingPacksActivityVisible()
                        activityDataListOnGoingPacksActivityVisible = activityDataList.isOnGoingPacksActivityVisible();
                    }
                    updateLiveDataRegistration(3, activityDataListOnGoingPacksActivityVisible);


                    if (activityDataListOnGoingPacksActivityVisible != null) {
                        // read activityDataList.isOnGoingPacksActivityVisible().getValue()
                        activityDataListOnGoingPacksActivityVisibleGetValue = activityDataListOnGoingPacksActivityVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(activityDataList.isOnGoingPacksActivityVisible().getValue())
                    safeUnboxActivityDataListOnGoingPacksActivityVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(activityDataListOnGoingPacksActivityVisibleGetValue);
                if((dirtyFlags & 0x148L) != 0) {
                    if(safeUnboxActivityDataListOnGoingPacksActivityVisibleGetValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(activityDataList.isOnGoingPacksActivityVisible().getValue()) ? View.VISIBLE : View.GONE
                    activityDataListOnGoingPacksActivityVisibleViewVISIBLEViewGONE = ((safeUnboxActivityDataListOnGoingPacksActivityVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Mask 0x150 pairs the liked-activity LiveData bit 0x10 with 0x100 and 0x40, and
            // registers it as local field 4.
            if ((dirtyFlags & 0x150L) != 0) {

                    if (activityDataList != null) {
                        // read activityDataList.isLikedActivityVisible()
                        activityDataListLikedActivityVisible = activityDataList.isLikedActivityVisible();
                    }
                    updateLiveDataRegistration(4, activityDataListLikedActivityVisible);


                    if (activityDataListLikedActivityVisible != null) {
                        // read activityDataList.isLikedActivityVisible().getValue()
                        activityDataListLikedActivityVisibleGetValue = activityDataListLikedActivityVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(activityDataList.isLikedActivityVisible().getValue())
                    safeUnboxActivityDataListLikedActivityVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(activityDataListLikedActivityVisibleGetValue);
                if((dirtyFlags & 0x150L) != 0) {
                    if(safeUnboxActivityDataListLikedActivityVisibleGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(activityDataList.isLikedActivityVisible().getValue()) ? View.VISIBLE : View.GONE
                    activityDataListLikedActivityVisibleViewVISIBLEViewGONE = ((safeUnboxActivityDataListLikedActivityVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Mask 0x160 pairs the packs LiveData bit 0x20 with 0x100 and 0x40, and registers it
            // as local field 5.
            if ((dirtyFlags & 0x160L) != 0) {

                    if (activityDataList != null) {
                        // read activityDataList.isPacksActivityVisible()
                        activityDataListPacksActivityVisible = activityDataList.isPacksActivityVisible();
                    }
                    updateLiveDataRegistration(5, activityDataListPacksActivityVisible);


                    if (activityDataListPacksActivityVisible != null) {
                        // read activityDataList.isPacksActivityVisible().getValue()
                        activityDataListPacksActivityVisibleGetValue = activityDataListPacksActivityVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(activityDataList.isPacksActivityVisible().getValue())
                    safeUnboxActivityDataListPacksActivityVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(activityDataListPacksActivityVisibleGetValue);
                if((dirtyFlags & 0x160L) != 0) {
                    if(safeUnboxActivityDataListPacksActivityVisibleGetValue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(activityDataList.isPacksActivityVisible().getValue()) ? View.VISIBLE : View.GONE
                    activityDataListPacksActivityVisibleViewVISIBLEViewGONE = ((safeUnboxActivityDataListPacksActivityVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x100L) != 0) {

            // Listeners are attached only on a full rebind (0x100). They are fixed objects that
            // look up the handler when clicked, so later handler or data changes need no
            // reattachment.
            this.clReadingChallenge.setOnClickListener(mCallback114);
            this.ivBack.setOnClickListener(mCallback113);
            this.tvActivitiesPacksSeeAll.setOnClickListener(mCallback117);
            this.tvCompletedActivitiesSeeAll.setOnClickListener(mCallback118);
            this.tvLikedActivitiesSeeAll.setOnClickListener(mCallback119);
            this.tvOngoingActivitiesSeeAll.setOnClickListener(mCallback116);
            this.videoAskSeeAll.setOnClickListener(mCallback115);

            // getBuildSdkInt() is the device's API level. Content descriptions on the three images
            // are cleared only from level 4 upward.
            if (getBuildSdkInt() >= 4) {
                this.ivBack.setContentDescription(null);
                this.ivFreadomChallenge.setContentDescription(null);
                this.ivHomeLogo.setContentDescription(null);
            }
        }
        if ((dirtyFlags & 0x141L) != 0) {

            // Visibility is set on the included layout's root view, so the whole include shows or
            // hides as one block.
            this.incIndividualActivities.getRoot().setVisibility(activityDataListIndividualActivityVisibleViewVISIBLEViewGONE);
        }
        // Each remaining block applies a visibility computed above under the same mask. A section
        // whose bits are clean keeps its current state.
        if ((dirtyFlags & 0x160L) != 0) {

            this.llActivitiesPacks.setVisibility(activityDataListPacksActivityVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            this.llCompletedActivities.setVisibility(activityDataListCompletedActivityVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            this.llLikedActivities.setVisibility(activityDataListLikedActivityVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            this.llOngoingActivitiesPack.setVisibility(activityDataListOnGoingPacksActivityVisibleViewVISIBLEViewGONE);
        }
        // Runs the included binding's own pending updates last, after its root visibility has been
        // set in this pass.
        executeBindingsOn(incIndividualActivities);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg) {

        // Source ids map to handler calls as follows: 1 ivBack, 2 clReadingChallenge, 3
        // videoAskSeeAll, 4 tvOngoingActivitiesSeeAll, 5 tvActivitiesPacksSeeAll, 6
        // tvCompletedActivitiesSeeAll, 7 tvLikedActivitiesSeeAll. An unknown id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler
                com.application.freadom.fragments.mainhomeflow.TodoActivityListeners handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                // With no handler set, the click is silently ignored, so clicks made before
                // setHandler are lost, not queued.
                if (handlerJavaLangObjectNull) {



                    handler.onBackButtonCallBack();
                }
                break;
            }
            // Source 4 comes from tvOngoingActivitiesSeeAll.
            case 4: {
                // localize variables for thread safety
                // handler
                com.application.freadom.fragments.mainhomeflow.TodoActivityListeners handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onOnGoingSeeAllClicked();
                }
                break;
            }
            // Source 5 comes from tvActivitiesPacksSeeAll.
            case 5: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.mainhomeflow.TodoActivityListeners handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onPacksSeeAllClicked();
                }
                break;
            }
            // Source 2 comes from the reading challenge card, clReadingChallenge.
            case 2: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.mainhomeflow.TodoActivityListeners handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onReadingChallengeClicked();
                }
                break;
            }
            // Source 6 comes from tvCompletedActivitiesSeeAll.
            case 6: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.mainhomeflow.TodoActivityListeners handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onCompletedActivitiesSeeAllClicked();
                }
                break;
            }
            // Source 3 comes from videoAskSeeAll and calls the same handler method as source 5.
            case 3: {
                // localize variables for thread safety
                // handler
                com.application.freadom.fragments.mainhomeflow.TodoActivityListeners handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onPacksSeeAllClicked();
                }
                break;
            }
            // Source 7 comes from tvLikedActivitiesSeeAll. The handler method name is used exactly
            // as the interface spells it.
            case 7: {
                // localize variables for thread safety
                // handler
                com.application.freadom.fragments.mainhomeflow.TodoActivityListeners handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onLikedctivitiesSeeAllClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activityDataList.isIndividualActivityVisible()
        flag 1 (0x2L): incIndividualActivities
        flag 2 (0x4L): activityDataList.isCompletedActivityVisible()
        flag 3 (0x8L): activityDataList.isOnGoingPacksActivityVisible()
        flag 4 (0x10L): activityDataList.isLikedActivityVisible()
        flag 5 (0x20L): activityDataList.isPacksActivityVisible()
        flag 6 (0x40L): activityDataList
        flag 7 (0x80L): handler
        flag 8 (0x100L): null
        flag 9 (0x200L): activityDataList.isLikedActivityVisible() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): activityDataList.isLikedActivityVisible() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): activityDataList.isOnGoingPacksActivityVisible() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): activityDataList.isOnGoingPacksActivityVisible() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): activityDataList.isPacksActivityVisible() ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): activityDataList.isPacksActivityVisible() ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): activityDataList.isIndividualActivityVisible() ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): activityDataList.isIndividualActivityVisible() ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): activityDataList.isCompletedActivityVisible() ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): activityDataList.isCompletedActivityVisible() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
