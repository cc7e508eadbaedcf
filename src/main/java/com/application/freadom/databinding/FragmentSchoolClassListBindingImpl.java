/*
 * Binds a class-list screen to a SectionHandler and a GradeDetail. The grade's name goes to
 * tvGrade and its age group, formatted through a string resource, goes to tvGradeAge. The continue
 * button forwards clicks to the handler. Setters mark dirty bits and request a rebind;
 * executeBindings then redraws the text when either variable's bit is set and attaches the single
 * listener on the static pass.
 */
package com.application.freadom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;
import com.application.freadom.generated.callback.OnClickListener;

public class FragmentSchoolClassListBindingImpl extends FragmentSchoolClassListBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 4 to 7 for views without binding expressions. Slots 0 to 3 are tagged
        // views, which gives 8 slots in total for mapBindings.
        sViewsWithIds.put(R.id.tvHeading1, 4);
        sViewsWithIds.put(R.id.tvHeading, 5);
        sViewsWithIds.put(R.id.llSelectedGrade, 6);
        sViewsWithIds.put(R.id.rvSectionList, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback210;

    public FragmentSchoolClassListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSchoolClassListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order; slot 3 (continue button) comes first and
        // slot 0 is handled separately below.
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomButton) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.application.freadom.customviews.CustomTextView) bindings[1]
            , (com.application.freadom.customviews.CustomTextView) bindings[2]
            , (com.application.freadom.customviews.CustomTextView) bindings[5]
            , (com.application.freadom.customviews.CustomTextView) bindings[4]
            );
        this.btnContinue.setTag(null);
        // Slot 0 is the root ConstraintLayout, which is not passed to the base class. It is kept
        // here so its tag can be cleared like the other bound views.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGrade.setTag(null);
        this.tvGradeAge.setTag(null);
        setRootTag(root);
        // listeners
        mCallback210 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the static bit survives, so the next pass attaches the continue listener.
                // Text is redrawn only once bit 0x1 or 0x2 is set.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 23 sets the handler and id 21 sets the grade detail. Any other id returns
        // false, and a mismatched type throws at the cast.
        if (23 == variableId) {
            setHandler((com.application.freadom.fragments.school.SectionHandler) variable);
        }
        else if (21 == variableId) {
            setGradeDetail((com.application.freadom.controller.database.entity.home.GradeDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.application.freadom.fragments.school.SectionHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setGradeDetail(@Nullable com.application.freadom.controller.database.entity.home.GradeDetail GradeDetail) {
        // Stored outside the lock; the 0x2 bit is what makes the next pass reformat both text
        // views.
        this.mGradeDetail = GradeDetail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.application.freadom.fragments.school.SectionHandler handler = mHandler;
        com.application.freadom.controller.database.entity.home.GradeDetail gradeDetail = mGradeDetail;
        java.lang.String gradeDetailGetAgeGroup = null;
        java.lang.String tvGradeAndroidStringGradeAgeTvGradeAgeGetResourcesGetStringRStringGradeAgeGradeDetailGetAgeGroup = null;
        java.lang.String gradeDetailGetGradeName = null;

        // Mask 0x6 means a new handler also triggers text recomputation. When gradeDetail is null,
        // both strings stay null, and the null age group is still passed to the gradeAge format.
        if ((dirtyFlags & 0x6L) != 0) {



                if (gradeDetail != null) {
                    // read gradeDetail.ageGroup
                    gradeDetailGetAgeGroup = gradeDetail.getAgeGroup();
                    // read gradeDetail.gradeName
                    gradeDetailGetGradeName = gradeDetail.getGradeName();
                }


                // read tvGradeAge.getResources().getString(R.string.gradeAge, gradeDetail.ageGroup)
                tvGradeAndroidStringGradeAgeTvGradeAgeGetResourcesGetStringRStringGradeAgeGradeDetailGetAgeGroup = tvGradeAge.getResources().getString(R.string.gradeAge, gradeDetailGetAgeGroup);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on the static pass, so the same listener object stays attached across
            // later variable changes.
            this.btnContinue.setOnClickListener(mCallback210);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // TextViewBindingAdapter.setText returns early when the new text matches what the view
            // already shows, so repeated passes with the same grade do not reset the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGrade, gradeDetailGetGradeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGradeAge, tvGradeAndroidStringGradeAgeTvGradeAgeGetResourcesGetStringRStringGradeAgeGradeDetailGetAgeGroup);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.application.freadom.fragments.school.SectionHandler handler = mHandler;


        // mHandler is read once at click time, so a handler set after binding is used without a
        // rebind. A null handler makes the click a no-op.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            handler.onContinueButtonClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: handler
        0x2L: gradeDetail
        0x4L: static bindings (click listener)
    */
}
