/*
 * Binds the booked trial class screen: name, booking date, booking time and class link strings
 * fill text views, and a handler receives clicks on the back image and the back-to-home button.
 * Each setter stores its value, sets its own dirty bit under a lock, notifies observers and
 * requests a rebind. executeBindings then takes the accumulated bits and refreshes only the text
 * views whose bit, or the full-rebind bit 0x20, is set. Clicks enter _internalCallbackOnClick with
 * the source id fixed when each callback was made and go to whatever handler is set at that
 * moment.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

@SuppressWarnings("unchecked")
public class FragmentTrialClassBookedInfoBindingImpl extends FragmentTrialClassBookedInfoBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Places layout ids in slots 8 to 22 of the 23-slot binding array; slots 0 to 7 hold the root
     * and the views cast in the constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.separator, 8);
        sViewsWithIds.put(R.id.scrollView, 9);
        sViewsWithIds.put(R.id.clFliveSectionFirst, 10);
        sViewsWithIds.put(R.id.tvClassMessage, 11);
        sViewsWithIds.put(R.id.ivBookingDone, 12);
        sViewsWithIds.put(R.id.tvTrialClassBooked, 13);
        sViewsWithIds.put(R.id.viewSeparatorFirst, 14);
        sViewsWithIds.put(R.id.llDate, 15);
        sViewsWithIds.put(R.id.tvDate, 16);
        sViewsWithIds.put(R.id.viewSeparatorSecond, 17);
        sViewsWithIds.put(R.id.llTime, 18);
        sViewsWithIds.put(R.id.tvTime, 19);
        sViewsWithIds.put(R.id.viewSeparatorThird, 20);
        sViewsWithIds.put(R.id.tvClassLink, 21);
        sViewsWithIds.put(R.id.viewSeparatorFourth, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mCallback178 carries source id 2 (back-to-home button) and mCallback177 source id 1 (back
     * image); both are created once in the constructor.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback178;
    @Nullable
    private final android.view.View.OnClickListener mCallback177;
    /**
     * Bits: 0x1 name, 0x2 booking date, 0x4 class link, 0x8 handler, 0x10 booking time, 0x20 full
     * rebind. The constructor's invalidateAll replaces the initial all-ones value with 0x20.
     */
    private long mDirtyFlags = -1L;

    public FragmentTrialClassBookedInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must line up with the superclass constructor's parameters, or inflation fails with
     * a ClassCastException; the leading 0 is the observed field count.
     */
    private FragmentTrialClassBookedInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ScrollView) bindings[9]
            , (android.view.View) bindings[8]
            , (com.application.freadom.customviews.CustomTextView) bindings[4]
            , (com.application.freadom.customviews.CustomTextView) bindings[5]
            , (com.application.freadom.customviews.CustomTextView) bindings[3]
            , (com.application.freadom.customviews.CustomTextView) bindings[21]
            , (com.application.freadom.customviews.CustomTextView) bindings[11]
            , (com.application.freadom.customviews.CustomTextView) bindings[16]
            , (com.application.freadom.customviews.CustomTextView) bindings[6]
            , (com.application.freadom.customviews.CustomTextView) bindings[19]
            , (com.application.freadom.customviews.CustomTextView) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[20]
            );
        this.btnBackToHome.setTag(null);
        this.ivBack.setTag(null);
        this.ivHomeLogo.setTag(null);
        // The root ConstraintLayout in slot 0 is not among the views passed to the superclass, so
        // it is held here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBookingDate.setTag(null);
        this.tvBookingTime.setTag(null);
        this.tvChildName.setTag(null);
        this.tvLink.setTag(null);
        setRootTag(root);
        // listeners
        mCallback178 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        mCallback177 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        // Runs after both callbacks exist, because the first full bind attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 alone is enough, because every block in executeBindings tests it,
                // so a full pass refreshes all four texts and the listeners.
                mDirtyFlags = 0x20L;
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
        // Ids: 54 name, 5 booking date, 10 class link, 23 handler, 6 booking time. An unmatched id
        // changes nothing and returns false, and a value of the wrong type fails the cast.
        if (54 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (5 == variableId) {
            setBookingDate((java.lang.String) variable);
        }
        else if (10 == variableId) {
            setClassLink((java.lang.String) variable);
        }
        else if (23 == variableId) {
            setHandler((com.application.freadom.fragments.trialclass.TrialClassBookedInfoHandler) variable);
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
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Each setter notifies with the same id its setVariable branch uses, then schedules
        // executeBindings.
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setBookingDate(@Nullable java.lang.String BookingDate) {
        this.mBookingDate = BookingDate;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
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
    public void setHandler(@Nullable com.application.freadom.fragments.trialclass.TrialClassBookedInfoHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // The handler bit is never tested in executeBindings, so a new handler rebinds no view
            // and simply takes effect on the next click.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setBookingTime(@Nullable java.lang.String BookingTime) {
        this.mBookingTime = BookingTime;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared in one locked step; a setter that runs during this pass
            // sets bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String name = mName;
        java.lang.String bookingDate = mBookingDate;
        java.lang.String classLink = mClassLink;
        com.application.freadom.fragments.trialclass.TrialClassBookedInfoHandler handler = mHandler;
        java.lang.String bookingTime = mBookingTime;

        // Listeners and content descriptions are set only on a full rebind, never on a single
        // property change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnBackToHome.setOnClickListener(mCallback178);
            this.ivBack.setOnClickListener(mCallback177);

            if (getBuildSdkInt() >= 4) {
                this.ivBack.setContentDescription(null);
                this.ivHomeLogo.setContentDescription(null);
            }
        }
        // Each mask pairs one property bit with 0x20. After only setName, flags are 0x1: the 0x22,
        // 0x30 and 0x24 tests give zero and only 0x21 passes, so tvChildName alone is updated.
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookingDate, bookingDate);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookingTime, bookingTime);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChildName, name);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLink, classLink);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.application.freadom.fragments.trialclass.TrialClassBookedInfoHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler != null
        boolean handlerJavaLangObjectNull1 = false;



        // Source 2 goes to onBackToHomeCallBack and source 1 to onBackButtonCallBack; with a null
        // handler the click is a no-op.
        switch(sourceId) {
            case 2: {
                handlerJavaLangObjectNull1 = (handler) != (null);
                if (handlerJavaLangObjectNull1) {


                    handler.onBackToHomeCallBack();
                }
                break;
            }
            case 1: {

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onBackButtonCallBack();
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
