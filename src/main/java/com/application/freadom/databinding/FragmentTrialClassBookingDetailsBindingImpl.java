/*
 * Binds the trial class booking details view: booking date, booking time, class link and customer
 * name fill text views, a Boolean toggles a progress bar, and a listener receives clicks from
 * three buttons and the back image. Setters store a value, set a dirty bit under a lock, notify
 * observers and request a rebind. executeBindings later takes the bits and applies only the
 * updates whose bit, or the full-rebind bit 0x40, is set. Clicks reach _internalCallbackOnClick
 * with a fixed source id and go to the listener current at that moment.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

@SuppressWarnings("unchecked")
public class FragmentTrialClassBookingDetailsBindingImpl extends FragmentTrialClassBookingDetailsBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Places layout ids in slots 11 to 25 of the 26-slot array; slots 0 to 10 are the root and the
     * views cast in the constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.separator, 11);
        sViewsWithIds.put(R.id.scrollView, 12);
        sViewsWithIds.put(R.id.clFliveSectionFirst, 13);
        sViewsWithIds.put(R.id.tvTrialClassDetails, 14);
        sViewsWithIds.put(R.id.tvAnnouncedTopicSoon, 15);
        sViewsWithIds.put(R.id.tvTrialClassId, 16);
        sViewsWithIds.put(R.id.viewSeparatorFirst, 17);
        sViewsWithIds.put(R.id.llDate, 18);
        sViewsWithIds.put(R.id.tvDate, 19);
        sViewsWithIds.put(R.id.viewSeparatorSecond, 20);
        sViewsWithIds.put(R.id.llTime, 21);
        sViewsWithIds.put(R.id.tvTime, 22);
        sViewsWithIds.put(R.id.viewSeparatorThird, 23);
        sViewsWithIds.put(R.id.tvClassLink, 24);
        sViewsWithIds.put(R.id.viewSeparatorFourth, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Source ids are mCallback50 = 1 (ivBack), mCallback51 = 2 (btnDone), mCallback52 = 3
     * (btnReschedule) and mCallback53 = 4 (btnCancel), matching the listener assignments in
     * executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;
    /**
     * Bits: 0x1 booking date, 0x2 customer name, 0x4 class link, 0x8 handler, 0x10 show progress,
     * 0x20 booking time, 0x40 full rebind. The constructor's invalidateAll replaces the initial
     * all-ones value.
     */
    private long mDirtyFlags = -1L;

    public FragmentTrialClassBookingDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must follow the superclass parameter order, or inflation fails with a
     * ClassCastException; slot 10 is the progress bar, and slot 0 is held separately in
     * mboundView0.
     */
    private FragmentTrialClassBookingDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomButton) bindings[9]
            , (com.application.freadom.customviews.CustomButton) bindings[7]
            , (com.application.freadom.customviews.CustomButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.ScrollView) bindings[12]
            , (android.view.View) bindings[11]
            , (com.application.freadom.customviews.CustomTextView) bindings[15]
            , (com.application.freadom.customviews.CustomTextView) bindings[4]
            , (com.application.freadom.customviews.CustomTextView) bindings[5]
            , (com.application.freadom.customviews.CustomTextView) bindings[24]
            , (com.application.freadom.customviews.CustomTextView) bindings[19]
            , (com.application.freadom.customviews.CustomTextView) bindings[6]
            , (com.application.freadom.customviews.CustomTextView) bindings[3]
            , (com.application.freadom.customviews.CustomTextView) bindings[22]
            , (com.application.freadom.customviews.CustomTextView) bindings[14]
            , (com.application.freadom.customviews.CustomTextView) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[23]
            );
        this.btnCancel.setTag(null);
        this.btnDone.setTag(null);
        this.btnReschedule.setTag(null);
        this.ivBack.setTag(null);
        this.ivHomeLogo.setTag(null);
        // The root ConstraintLayout from slot 0 is not passed to the superclass, so it is kept
        // here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pgLoader.setTag(null);
        this.tvBookingDate.setTag(null);
        this.tvBookingTime.setTag(null);
        this.tvLink.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback52 = new com.application.freadom.generated.callback.OnClickListener(this, 3);
        mCallback50 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        mCallback53 = new com.application.freadom.generated.callback.OnClickListener(this, 4);
        mCallback51 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        // Runs after all four callbacks exist, because the first full bind attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x40 alone covers every update, since each block in executeBindings
                // includes 0x40 in its mask.
                mDirtyFlags = 0x40L;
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
        // Ids: 5 booking date, 15 customer name, 10 class link, 23 handler, 67 show progress (a
        // Boolean), 6 booking time. An unmatched id returns false, and a value of the wrong type
        // fails the cast.
        boolean variableSet = true;
        if (5 == variableId) {
            setBookingDate((java.lang.String) variable);
        }
        else if (15 == variableId) {
            setCustomerName((java.lang.String) variable);
        }
        else if (10 == variableId) {
            setClassLink((java.lang.String) variable);
        }
        else if (23 == variableId) {
            setHandler((com.application.freadom.dialog.TrialClassBookingDetailsListener) variable);
        }
        else if (67 == variableId) {
            setShowProgress((java.lang.Boolean) variable);
        }
        else if (6 == variableId) {
            setBookingTime((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBookingDate(@Nullable java.lang.String BookingDate) {
        this.mBookingDate = BookingDate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setCustomerName(@Nullable java.lang.String CustomerName) {
        this.mCustomerName = CustomerName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setClassLink(@Nullable java.lang.String ClassLink) {
        this.mClassLink = ClassLink;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.application.freadom.dialog.TrialClassBookingDetailsListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // This bit is never tested in executeBindings, so a new handler updates no view and is
            // used from the next click on.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setShowProgress(@Nullable java.lang.Boolean ShowProgress) {
        // Null is accepted and executeBindings treats it as false, hiding the loader.
        this.mShowProgress = ShowProgress;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setBookingTime(@Nullable java.lang.String BookingTime) {
        this.mBookingTime = BookingTime;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Read and cleared together under the lock, so bits set by a setter during this pass
            // wait for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String bookingDate = mBookingDate;
        java.lang.String customerName = mCustomerName;
        java.lang.String classLink = mClassLink;
        com.application.freadom.dialog.TrialClassBookingDetailsListener handler = mHandler;
        java.lang.Boolean showProgress = mShowProgress;
        // Starts at 0, but it is only read under the same 0x50 test that computes it, so this
        // default never reaches the view.
        int showProgressViewGONEViewVISIBLE = 0;
        java.lang.String bookingTime = mBookingTime;

        if ((dirtyFlags & 0x50L) != 0) {

                // safeUnbox turns null into false, so only true shows the loader and false or null
                // hides it with GONE. After only setShowProgress(true), flags are 0x10: 0x50 &
                // 0x10 is nonzero, so VISIBLE is computed here and applied to pgLoader, while the
                // 0x40 block is skipped.
                showProgressViewGONEViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(showProgress) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Listeners and content descriptions are set only on a full rebind.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnCancel.setOnClickListener(mCallback53);
            this.btnDone.setOnClickListener(mCallback51);
            this.btnReschedule.setOnClickListener(mCallback52);
            this.ivBack.setOnClickListener(mCallback50);

            if (getBuildSdkInt() >= 4) {
                this.ivBack.setContentDescription(null);
                this.ivHomeLogo.setContentDescription(null);
            }
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.pgLoader.setVisibility(showProgressViewGONEViewVISIBLE);
        }
        // Each text mask pairs its property bit with 0x40. After only setCustomerName, flags are
        // 0x2: the 0x41, 0x60 and 0x44 tests give zero and only 0x42 passes, so tvName alone is
        // updated.
        if ((dirtyFlags & 0x41L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookingDate, bookingDate);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookingTime, bookingTime);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLink, classLink);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, customerName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.application.freadom.dialog.TrialClassBookingDetailsListener handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler != null
        boolean handlerJavaLangObjectNull_1 = false;
        // handler != null
        boolean handlerJavaLangObjectNull_2 = false;
        // handler != null
        boolean handlerJavaLangObjectNull_3 = false;



        // Source 3 calls onReschedule, source 4 calls onCancel, and both source 1 (the back image)
        // and source 2 (the done button) call onDone. With a null listener the click does nothing.
        switch(sourceId) {
            case 3: {
                handlerJavaLangObjectNull_1 = (handler) != (null);
                if (handlerJavaLangObjectNull_1) {


                    handler.onReschedule();
                }
                break;
            }
            case 1: {

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onDone();
                }
                break;
            }
            case 4: {

                handlerJavaLangObjectNull_2 = (handler) != (null);
                if (handlerJavaLangObjectNull_2) {


                    handler.onCancel();
                }
                break;
            }
            case 2: {

                handlerJavaLangObjectNull_3 = (handler) != (null);
                if (handlerJavaLangObjectNull_3) {


                    handler.onDone();
                }
                break;
            }
        }
    }

    /**
     * No observable fields are registered (field count 0 in the constructor), so this never
     * reports a change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
