/*
 * Binds five variables of a booking-confirmation dialog to its views: name, booking date, booking
 * time, grade and a click handler. It also sends clicks on the back-to-home button to that
 * handler. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears the bits under the object's lock, then rewrites only the
 * views whose bit, or the full-refresh bit 0x20, is set. The handler is read when a click happens,
 * not during binding, so its bit updates no view.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.application.freadom.R;

public class DialogTrialClassBookedInfoBindingImpl extends DialogTrialClassBookedInfoBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view that has an ID but no binding expression its slot in the bindings array,
        // here slots 6 to 16. Slots 0 to 5 hold the root and the views this class writes to, which
        // are located through their tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cvTrialClassBooked, 6);
        sViewsWithIds.put(R.id.ivBookingDone, 7);
        sViewsWithIds.put(R.id.tvTrialClassBooked, 8);
        sViewsWithIds.put(R.id.tvBookedConfirmationMessage, 9);
        sViewsWithIds.put(R.id.viewSeparatorFirst, 10);
        sViewsWithIds.put(R.id.llDate, 11);
        sViewsWithIds.put(R.id.tvDate, 12);
        sViewsWithIds.put(R.id.viewSeparatorSecond, 13);
        sViewsWithIds.put(R.id.llTime, 14);
        sViewsWithIds.put(R.id.tvTime, 15);
        sViewsWithIds.put(R.id.viewSeparatorThird, 16);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback81;

    public DialogTrialClassBookedInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array: one slot per indexed view, 0 through 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DialogTrialClassBookedInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomButton) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[14]
            , (com.application.freadom.customviews.CustomTextView) bindings[9]
            , (com.application.freadom.customviews.CustomTextView) bindings[3]
            , (com.application.freadom.customviews.CustomTextView) bindings[4]
            , (com.application.freadom.customviews.CustomTextView) bindings[12]
            , (com.application.freadom.customviews.CustomTextView) bindings[2]
            , (com.application.freadom.customviews.CustomTextView) bindings[1]
            , (com.application.freadom.customviews.CustomTextView) bindings[15]
            , (com.application.freadom.customviews.CustomTextView) bindings[8]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[16]
            );
        // Clears the tags on the root and the bound views once mapping has used them to find those
        // views.
        this.btnBackToHome.setTag(null);
        this.llRoot.setTag(null);
        this.tvBookingDate.setTag(null);
        this.tvBookingTime.setTag(null);
        this.tvGrade.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback81 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting flags with 0x20 alone, so the first executeBindings sets
        // every text view and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because every update in executeBindings also tests
                // 0x20, so that bit by itself forces a full refresh.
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
        // An id not listed here falls through to false, telling the caller this layout has no such
        // variable. A value of the wrong type for a listed id fails the cast with
        // ClassCastException.
        if (54 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (5 == variableId) {
            setBookingDate((java.lang.String) variable);
        }
        else if (23 == variableId) {
            setHandler((com.application.freadom.dialog.TrialClassBackToHomeListener) variable);
        }
        else if (6 == variableId) {
            setBookingTime((java.lang.String) variable);
        }
        else if (20 == variableId) {
            setGrade((java.lang.String) variable);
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
            // The lock pairs with executeBindings, which reads and clears the bits in one step. A
            // bit set while a rebind is running therefore survives for the next pass.
            mDirtyFlags |= 0x1L;
        }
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
    public void setHandler(@Nullable com.application.freadom.dialog.TrialClassBackToHomeListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setBookingTime(@Nullable java.lang.String BookingTime) {
        this.mBookingTime = BookingTime;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setGrade(@Nullable java.lang.String Grade) {
        this.mGrade = Grade;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen together under the lock, so setter calls made
            // after this point mark new work instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String name = mName;
        java.lang.String bookingDate = mBookingDate;
        com.application.freadom.dialog.TrialClassBackToHomeListener handler = mHandler;
        java.lang.String bookingTime = mBookingTime;
        java.lang.String grade = mGrade;

        // Worked example: after setGrade alone, dirtyFlags is 0x10, so only the 0x30 test passes
        // and just tvGrade changes. After invalidateAll it is 0x20, and every test passes.
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(tvName, name);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(tvBookingDate, bookingDate);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Attached only on a full refresh, because the listener object never changes. A new
            // handler takes effect without any rebind.
            this.btnBackToHome.setOnClickListener(mCallback81);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(tvGrade, grade);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(tvBookingTime, bookingTime);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean handlerJavaLangObjectNull = false;
        com.application.freadom.dialog.TrialClassBackToHomeListener handler = mHandler;

        // The handler is copied to a local first, so the null check and the call see the same
        // object. A null handler makes the click do nothing.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            handler.onBackPressed();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): name
        flag 1 (0x2L): bookingDate
        flag 2 (0x4L): handler
        flag 3 (0x8L): bookingTime
        flag 4 (0x10L): grade
        flag 5 (0x20L): null
    flag mapping end*/
}
