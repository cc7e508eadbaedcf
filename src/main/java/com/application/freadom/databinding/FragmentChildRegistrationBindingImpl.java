/*
 * Binds the child registration screen's views to six variables: three error strings, two section
 * booleans and a click handler. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings later reads and clears those bits under the lock and updates
 * only the views whose masks match. Error views show only when their string is non-empty. The
 * section picker, label and error appear only when the school code flow and section visibility
 * flags are both true. Four click listeners route through _internalCallbackOnClick to whatever
 * handler is current when the click fires.
 */
package com.application.freadom.databinding;

import android.view.View;

import com.application.freadom.R;

public class FragmentChildRegistrationBindingImpl extends FragmentChildRegistrationBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to the bindings array slots 12 to 16. These views have no binding expressions
     * but are still looked up by id so that the base class receives them.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvWelcome, 12);
        sViewsWithIds.put(2131363896, 13);
        sViewsWithIds.put(2131362299, 14);
        sViewsWithIds.put(2131363865, 15);
        sViewsWithIds.put(R.id.guideLine, 16);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback154;
    /**
     * Each listener carries a source id (1 to 4) given in the constructor, and that id, not the
     * field name, picks the handler method in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback152;
    private final android.view.View.OnClickListener mCallback155;
    private final android.view.View.OnClickListener mCallback153;
    // dirty flags, all set until the first binding
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentChildRegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 17-slot array, indexes 0 to 16. The private constructor casts it
        // slot by slot into the base class's view fields, so a view whose type doesn't match its
        // cast throws ClassCastException here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentChildRegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomButton) bindings[8]
            , (com.application.freadom.customviews.CustomEditText) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ScrollView) bindings[0]
            , (com.application.freadom.customviews.CustomTextView) bindings[15]
            , (com.application.freadom.customviews.CustomTextView) bindings[4]
            , (com.application.freadom.customviews.CustomTextView) bindings[3]
            , (com.application.freadom.customviews.CustomTextView) bindings[13]
            , (com.application.freadom.customviews.CustomTextView) bindings[2]
            , (com.application.freadom.customviews.CustomTextView) bindings[6]
            , (com.application.freadom.customviews.CustomTextView) bindings[5]
            , (com.application.freadom.customviews.CustomTextView) bindings[7]
            , (com.application.freadom.customviews.CustomTextView) bindings[12]
            );
        // Tags on bound views are cleared once they are mapped. setRootTag then tags the root so
        // the binding can be found from it.
        this.btnStartLearning.setTag(null);
        this.ivBack.setTag(null);
        this.ivIndiaEmblem.setTag(null);
        this.ivOfferBanner.setTag(null);
        this.ivPadheBharat.setTag(null);
        this.scrollView.setTag(null);
        this.tvGradeError.setTag(null);
        this.tvGradeSelect.setTag(null);
        this.tvNameError.setTag(null);
        this.tvPickSection.setTag(null);
        this.tvSection.setTag(null);
        this.tvSectionError.setTag(null);
        setRootTag(root);
        // listeners
        mCallback154 = new com.application.freadom.generated.callback.OnClickListener(this, 3);
        // Source ids must match the case labels in _internalCallbackOnClick: 1 is back, 2 is grade
        // select, 3 is pick section and 4 is start learning, as wired in executeBindings.
        mCallback152 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        mCallback155 = new com.application.freadom.generated.callback.OnClickListener(this, 4);
        mCallback153 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        // Sets the full-refresh bit so the first executeBindings wires the listeners and pushes
        // every variable's current value, including ones never set (null strings, false booleans).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x40, so this single bit forces
                // every view to refresh and replacing the other bits loses no work.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // These variable ids are the same ones passed to notifyPropertyChanged. A value of the
        // wrong type throws ClassCastException, and a null for either boolean id throws
        // NullPointerException on unboxing.
        if (22 == variableId) {
            setGradeError((String) variable);
        }
        else if (65 == variableId) {
            setSectionError((String) variable);
        }
        else if (55 == variableId) {
            setNameError((String) variable);
        }
        else if (50 == variableId) {
            setIsSectionVisible((boolean) variable);
        }
        else if (23 == variableId) {
            setHandler((com.application.freadom.fragments.splashandonboard.ChildRegistrationHandler) variable);
        }
        else if (48 == variableId) {
            setIsSchoolCodeFlow((boolean) variable);
        }
        else {
            // An unknown id returns false so the caller can tell that this layout declares no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGradeError(String GradeError) {
        this.mGradeError = GradeError;
        synchronized(this) {
            // Bit 0x1 marks the grade error stale. It is set under the same lock executeBindings
            // uses to read and clear the flags, so a change made during a binding pass is kept for
            // the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setSectionError(String SectionError) {
        this.mSectionError = SectionError;
        synchronized(this) {
            // Bit 0x2 feeds both the section error text (mask 0x42) and its visibility (mask
            // 0x6a).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setNameError(String NameError) {
        this.mNameError = NameError;
        synchronized(this) {
            // Bit 0x4 drives both the text and the visibility of the name error view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setIsSectionVisible(boolean IsSectionVisible) {
        this.mIsSectionVisible = IsSectionVisible;
        synchronized(this) {
            // Bit 0x8 is only half of the section condition, because the same views also depend on
            // isSchoolCodeFlow (bit 0x20).
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setHandler(com.application.freadom.fragments.splashandonboard.ChildRegistrationHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x10, because the click listeners read mHandler
            // when clicked instead of capturing it at bind time.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setIsSchoolCodeFlow(boolean IsSchoolCodeFlow) {
        this.mIsSchoolCodeFlow = IsSchoolCodeFlow;
        synchronized(this) {
            // Bit 0x20 is in masks 0x6a and 0x68, so toggling the flow re-evaluates the visibility
            // of the section picker, the section label and the section error.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Setters running at the same time OR their bits into the fresh zero value, so their
            // changes cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once so that every view in this pass sees the same values.
        java.lang.String GradeError = mGradeError;
        java.lang.String SectionError = mSectionError;
        java.lang.String NameError = mNameError;
        boolean isSectionVisible = mIsSectionVisible;
        com.application.freadom.fragments.splashandonboard.ChildRegistrationHandler handler = mHandler;
        boolean IsSchoolCodeFlow = mIsSchoolCodeFlow;
        int tvGradeErrorAndroidViewViewGONEAndroidViewViewVISIBLEGradeErrorLengthI4 = 0; // String Count: > 0 ? VISIBLE : GONE
        int tvNameErrorAndroidViewViewGONEAndroidViewViewVISIBLENameErrorLengthI4 = 0; // String Count: > 0 ? VISIBLE : GONE
        int tvPickSectionAndroidViewViewGONEAndroidViewViewVISIBLEIsSectionVisibleI80 = 0; // Boolean: ? VISIBLE : GONE
        int tvSectionAndroidViewViewGONEAndroidViewViewVISIBLEIsSectionVisibleI80 = 0; // Boolean: ? VISIBLE : GONE
        int tvSectionErrorAndroidViewViewGONEAndroidViewViewVISIBLEIsSectionVisibleI800x2000x8000x400 = 0; // Boolean: ? VISIBLE : GONE
        boolean IsSchoolCodeFlowIsSectionVisibleBooleanFalse = false;
        boolean SectionErrorLengthInt0 = false;

        // Example: a gradeError of "Select a grade" has length 14, which is greater than 0, so the
        // view becomes VISIBLE, while null or "" gives 0 and GONE. Bits 0x10000 and 0x8000 only
        // record which branch ran, and nothing later in this method tests them.
        if ((dirtyFlags & 0x41L) != 0) {

            // read (GradeError.length()) > (0)
            boolean GradeErrorLengthInt0 = ((GradeError != null) ? GradeError.length() : 0) > 0;
            if (GradeErrorLengthInt0) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }

            tvGradeErrorAndroidViewViewGONEAndroidViewViewVISIBLEGradeErrorLengthI4 = ((GradeErrorLengthInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // read (NameError.length()) > (0)
            boolean NameErrorLengthInt0 = ((NameError != null) ? NameError.length() : 0) > 0;
            if (NameErrorLengthInt0) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }

            tvNameErrorAndroidViewViewGONEAndroidViewViewVISIBLENameErrorLengthI4 = ((NameErrorLengthInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x6a covers section error (0x2), section visible (0x8), school code flow (0x20) and
        // the full refresh (0x40).
        if ((dirtyFlags & 0x6aL) != 0) {
            if (IsSchoolCodeFlow) {
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x20000L;
            }

            // the section is only shown in the school code flow
            IsSchoolCodeFlowIsSectionVisibleBooleanFalse = ((IsSchoolCodeFlow) ? (isSectionVisible) : (false));
            if ((dirtyFlags & 0x68L) != 0) {
                if (IsSchoolCodeFlowIsSectionVisibleBooleanFalse) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
            // Bit 0x400 marks the combined section condition as true, and the block after this one
            // tests it to decide whether the section error length needs reading at all.
            if (IsSchoolCodeFlowIsSectionVisibleBooleanFalse) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
            // Picker and label visibility are recomputed only for section, flow or full-refresh
            // bits (0x68), so a change to the section error alone (0x2) skips them.
            if ((dirtyFlags & 0x68L) != 0) {

                tvPickSectionAndroidViewViewGONEAndroidViewViewVISIBLEIsSectionVisibleI80 = ((IsSchoolCodeFlowIsSectionVisibleBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                tvSectionAndroidViewViewGONEAndroidViewViewVISIBLEIsSectionVisibleI80 = ((IsSchoolCodeFlowIsSectionVisibleBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // the section error length is only read while the section is visible
        if ((dirtyFlags & 0x400L) != 0) {

            // read (SectionError.length()) > (0)
            SectionErrorLengthInt0 = ((SectionError != null) ? SectionError.length() : 0) > 0;
        }
        // If 0x400 was not set, SectionErrorLengthInt0 stays false, and that is fine because it is
        // only read when the combined condition is true. Example: flow true, visible true and
        // sectionError "Pick a section" give VISIBLE, but flow false gives GONE even with a
        // non-empty error.
        if ((dirtyFlags & 0x6aL) != 0) {

            // read IsSectionVisible ? (SectionError.length()) > (0) : false
            boolean sectionErrorShown = ((IsSchoolCodeFlowIsSectionVisibleBooleanFalse) ? (SectionErrorLengthInt0) : (false));
            if (sectionErrorShown) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }

            tvSectionErrorAndroidViewViewGONEAndroidViewViewVISIBLEIsSectionVisibleI800x2000x8000x400 = ((sectionErrorShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners and null content descriptions are applied only on a full refresh (0x40), since
        // the listener objects never change after construction.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnStartLearning.setOnClickListener(mCallback155);
            this.ivBack.setOnClickListener(mCallback152);
            this.tvGradeSelect.setOnClickListener(mCallback153);
            this.tvPickSection.setOnClickListener(mCallback154);
            if (getBuildSdkInt() >= 4) {

                this.ivBack.setContentDescription(null);
                this.ivIndiaEmblem.setContentDescription(null);
                this.ivOfferBanner.setContentDescription(null);
                this.ivPadheBharat.setContentDescription(null);
            }
        }
        // Values computed above are written here, and each view is touched only when a bit in its
        // own mask is set.
        if ((dirtyFlags & 0x41L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGradeError, GradeError);
            this.tvGradeError.setVisibility(tvGradeErrorAndroidViewViewGONEAndroidViewViewVISIBLEGradeErrorLengthI4);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameError, NameError);
            this.tvNameError.setVisibility(tvNameErrorAndroidViewViewGONEAndroidViewViewVISIBLENameErrorLengthI4);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.tvPickSection.setVisibility(tvPickSectionAndroidViewViewGONEAndroidViewViewVISIBLEIsSectionVisibleI80);
            this.tvSection.setVisibility(tvSectionAndroidViewViewGONEAndroidViewViewVISIBLEIsSectionVisibleI80);
        }
        // Section error text updates on its own bit even while the view is GONE, so the text is
        // already current when the section becomes visible.
        if ((dirtyFlags & 0x42L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSectionError, SectionError);
        }
        if ((dirtyFlags & 0x6aL) != 0) {

            this.tvSectionError.setVisibility(tvSectionErrorAndroidViewViewGONEAndroidViewViewVISIBLEIsSectionVisibleI800x2000x8000x400);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mHandler into a local and checks it for null, so a click before
        // setHandler, or after the handler is set to null, does nothing.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.splashandonboard.ChildRegistrationHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {





                    handler.onPickSectionCallBack();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull1 = false;
                // handler
                com.application.freadom.fragments.splashandonboard.ChildRegistrationHandler handler = mHandler;



                handlerJavaLangObjectNull1 = (handler) != (null);
                if (handlerJavaLangObjectNull1) {





                    handler.onBackButtonCallBack();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull2 = false;
                // handler
                com.application.freadom.fragments.splashandonboard.ChildRegistrationHandler handler = mHandler;



                handlerJavaLangObjectNull2 = (handler) != (null);
                if (handlerJavaLangObjectNull2) {





                    handler.onStartLearningButtonCallBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull3 = false;
                // handler
                com.application.freadom.fragments.splashandonboard.ChildRegistrationHandler handler = mHandler;



                handlerJavaLangObjectNull3 = (handler) != (null);
                if (handlerJavaLangObjectNull3) {





                    handler.onPickGradeCallBack();
                }
                break;
            }
        }
    }

    /**
     * No observable fields are bound here, so there is never a field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
