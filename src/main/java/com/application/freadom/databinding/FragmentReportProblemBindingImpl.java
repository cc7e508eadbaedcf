/*
 * Binds a report-a-problem screen to two variables: a handler for clicks and a nullable Boolean
 * that chooses between the list page and the detail page. Each setter stores its value, ORs a bit
 * into mDirtyFlags under the object lock and asks for a rebind. executeBindings later takes and
 * clears those bits in one locked step and applies only the view updates whose bits were set. Five
 * click listeners are built once in the constructor, each with its own source id. Every one of
 * them funnels into _internalCallbackOnClick, which reads the current handler at click time and
 * calls the matching handler method.
 */
package com.application.freadom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;
import com.application.freadom.generated.callback.OnClickListener;

public class FragmentReportProblemBindingImpl extends FragmentReportProblemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id and placed in the slot
        // given here (8 to 11). sIncludes is null because the layout has no included layouts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivReportProblem, 8);
        sViewsWithIds.put(R.id.tvSubheadReportProblem, 9);
        sViewsWithIds.put(R.id.chipGroupTag, 10);
        sViewsWithIds.put(R.id.etIssueDetail, 11);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback77;
    /**
     * Each listener field is final and created once in the constructor. The number passed to
     * OnClickListener is the source id that _internalCallbackOnClick later switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback78;
    @Nullable
    private final android.view.View.OnClickListener mCallback79;
    @Nullable
    private final android.view.View.OnClickListener mCallback80;
    @Nullable
    private final android.view.View.OnClickListener mCallback76;

    public FragmentReportProblemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 12 slots because the highest slot used, 11, comes from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentReportProblemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base constructor's parameter order, not slot order; for
        // example, slot 7 (the submit button) comes first. The 0 means no observable fields are
        // tracked, so only the setters below trigger a rebind.
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomButton) bindings[7]
            , (com.google.android.material.chip.ChipGroup) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (com.application.freadom.customviews.CustomEditText) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (com.application.freadom.customviews.CustomTextView) bindings[9]
            );
        // Clearing these tags lets the bound views carry app-set tags afterwards; setRootTag then
        // ties this binding to the root view.
        this.btnSubmit.setTag(null);
        this.cvMcq.setTag(null);
        this.cvReadingExperience.setTag(null);
        this.cvTextInstructions.setTag(null);
        this.llReportProblem.setTag(null);
        this.llReportProblemDetail.setTag(null);
        this.llRoot.setTag(null);
        this.tvBack.setTag(null);
        setRootTag(root);
        // listeners
        mCallback79 = new OnClickListener(this, 4);
        mCallback77 = new OnClickListener(this, 2);
        mCallback80 = new OnClickListener(this, 5);
        mCallback78 = new OnClickListener(this, 3);
        mCallback76 = new OnClickListener(this, 1);
        // The constructor ends here so that the first pass attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing leaves only the static bit set. The next pass
                // therefore attaches the listeners, and it touches visibility only if bit 0x2 or
                // 0x1 is also set by then.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a setter or invalidateAll ran after the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the numeric variable id. An unknown id returns false and changes nothing,
     * while a value of the wrong type for a known id throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (23 == variableId) {
            setHandler((com.application.freadom.fragments.report.ReportProblemHandler) variable);
        }
        else if (29 == variableId) {
            setIsDetailPageVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.application.freadom.fragments.report.ReportProblemHandler Handler) {
        // The field is written outside the lock; only the dirty bit is guarded, and the rebind
        // reads the field after taking the bits.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells any property callbacks registered on this binding;
        // requestRebind schedules executeBindings instead of running it here.
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setIsDetailPageVisible(@Nullable Boolean IsDetailPageVisible) {
        this.mIsDetailPageVisible = IsDetailPageVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits together means a setter call made during this pass sets
            // fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.application.freadom.fragments.report.ReportProblemHandler handler = mHandler;
        Boolean isDetailPageVisible = mIsDetailPageVisible;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsDetailPageVisible = false;
        int isDetailPageVisibleViewVISIBLEViewGONE = 0;
        int isDetailPageVisibleViewGONEViewVISIBLE = 0;

        // Mask 0x6 covers both the handler bit and the visibility bit, so setting either one
        // recomputes visibility. safeUnbox turns null into false. For example, null or false gives
        // llReportProblem VISIBLE and llReportProblemDetail GONE, while true gives the reverse.
        if ((dirtyFlags & 0x6L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(isDetailPageVisible)
            androidxDatabindingViewDataBindingSafeUnboxIsDetailPageVisible = androidx.databinding.ViewDataBinding.safeUnbox(isDetailPageVisible);
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsDetailPageVisible) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(isDetailPageVisible) ? View.VISIBLE : View.GONE
                isDetailPageVisibleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsDetailPageVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(isDetailPageVisible) ? View.GONE : View.VISIBLE
                isDetailPageVisibleViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsDetailPageVisible) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Only invalidateAll sets this bit, so listeners are attached once after construction or
        // invalidation, not on every variable change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnSubmit.setOnClickListener(mCallback80);
            this.cvMcq.setOnClickListener(mCallback79);
            this.cvReadingExperience.setOnClickListener(mCallback78);
            this.cvTextInstructions.setOnClickListener(mCallback77);
            this.tvBack.setOnClickListener(mCallback76);
        }
        // The two layouts always receive opposite values, so exactly one of the two pages is
        // shown.
        if ((dirtyFlags & 0x6L) != 0) {

            this.llReportProblem.setVisibility(isDetailPageVisibleViewGONEViewVISIBLE);
            this.llReportProblemDetail.setVisibility(isDetailPageVisibleViewVISIBLEViewGONE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mHandler into a local first, so the null check and the call see the
        // same object. A click arriving while no handler is set does nothing.
        switch(sourceId) {
        case 1: {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.application.freadom.fragments.report.ReportProblemHandler handler = mHandler;


        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            // Back control, source id 1.
            handler.onBackClicked();
        }
        break;
        }
        case 2: {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.application.freadom.fragments.report.ReportProblemHandler handler = mHandler;


        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            handler.onTextClicked();
        }
        break;
        }
        case 3: {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.application.freadom.fragments.report.ReportProblemHandler handler = mHandler;


        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            handler.onReadClicked();
        }
        break;
        }
        case 4: {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.application.freadom.fragments.report.ReportProblemHandler handler = mHandler;


        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            handler.onMcqClicked();
        }
        break;
        }
        case 5: {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.application.freadom.fragments.report.ReportProblemHandler handler = mHandler;


        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            // Submit button, source id 5. It forwards the click only; the issue detail text is not
            // read here.
            handler.onSubmitClicked();
        }
        break;
        }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: handler
        0x2L: isDetailPageVisible
        0x4L: static bindings (click listeners)
        0x8L, 0x20L: isDetailPageVisible is false
        0x10L, 0x40L: isDetailPageVisible is true
    */
}
