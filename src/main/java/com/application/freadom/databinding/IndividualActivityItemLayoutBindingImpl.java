/*
 * Binds one activity item view to an ActivityDetail and shows its name in tvActivityName.
 * setActivityDetail stores the object, sets bit 0x1 and requests a rebind. executeBindings takes
 * the flags under the lock, reads the name only when bit 0x1 or the full-invalidation bit 0x2 is
 * set, and writes it to the text view. A full invalidation also clears the content descriptions of
 * both image views.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;
import com.application.freadom.controller.database.entity.home.ActivityDetail;

public class IndividualActivityItemLayoutBindingImpl extends IndividualActivityItemLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 6 hold the card and the two text views found by id; slots 0 to 3 hold the
        // tagged views.
        sViewsWithIds.put(R.id.cvActivity, 4);
        sViewsWithIds.put(R.id.tvActivityDescription, 5);
        sViewsWithIds.put(R.id.tvActivityFreados, 6);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView3;

    public IndividualActivityItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 llActivity, 1 ivActivityImage, 2 tvActivityName, 3 a second image view,
        // and 4 to 6 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private IndividualActivityItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.application.freadom.customviews.CustomTextView) bindings[5]
            , (com.application.freadom.customviews.CustomTextView) bindings[6]
            , (com.application.freadom.customviews.CustomTextView) bindings[2]
            );
        this.ivActivityImage.setTag(null);
        this.llActivity.setTag(null);
        // Held here because the view has a binding (its content description) but no field in the
        // base class.
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvActivityName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit and falls inside both tests in executeBindings.
                mDirtyFlags = 0x2L;
        }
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
        // Only the activity-detail id is accepted; any other id returns false.
        if (2 == variableId) {
            setActivityDetail((ActivityDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivityDetail(@Nullable ActivityDetail ActivityDetail) {
        this.mActivityDetail = ActivityDetail;
        synchronized(this) {
            // Bit 0x1 is in the 0x3 mask only, so the next rebind rewrites the name without
            // touching the image views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // activityDetail
        com.application.freadom.controller.database.entity.home.ActivityDetail activityDetail = mActivityDetail;
        // activityDetail.name
        java.lang.String activityDetailName = null;

        // 0x3 is 0x2 | 0x1. Example: setActivityDetail(d) gives flags 0x1, and 0x1 & 0x3 = 0x1, so
        // d.getName() is read; a null detail leaves activityDetailName null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (activityDetail != null) {
                    // read activityDetail.name
                    activityDetailName = activityDetail.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 4

            if (getBuildSdkInt() >= 4) {
                // Runs only on a full invalidation; both image views get a null content
                // description, each behind the build SDK check.
                this.ivActivityImage.setContentDescription(null);
            }
            if (getBuildSdkInt() >= 4) {
                this.mboundView3.setContentDescription(null);
            }
        }
        // Uses the same 0x3 mask as the read above, so the text is set exactly when a name was
        // just computed, and that includes null when the detail is null.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActivityName, activityDetailName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activityDetail
        flag 1 (0x2L): null
    flag mapping end*/
}
