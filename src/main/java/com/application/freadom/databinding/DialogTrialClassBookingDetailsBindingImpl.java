/*
 * Binds a trial-class details dialog from five variables: booking date and time strings, a
 * booked-class data object, a Boolean that shows or hides a progress bar, and a listener for three
 * buttons. The data object's customer name and event location fill two text views. Setters record
 * one dirty bit each and request a rebind. executeBindings takes and clears the bits under the
 * lock, derives values only for the groups that changed, and writes them to the views. Clicks on
 * Done, Reschedule and Cancel all enter _internalCallbackOnClick, which picks the listener method
 * by the source id fixed in the constructor.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.application.freadom.R;

public class DialogTrialClassBookingDetailsBindingImpl extends DialogTrialClassBookingDetailsBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 9 to 21 belong to views that have IDs but no expressions. Slots 0 to 8 hold the
        // root and the nine views whose tags are cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cvTrialClassDetails, 9);
        sViewsWithIds.put(R.id.tvTrialClassDetails, 10);
        sViewsWithIds.put(R.id.tvAnnouncedTopicSoon, 11);
        sViewsWithIds.put(R.id.tvTrialClassId, 12);
        sViewsWithIds.put(R.id.viewSeparatorFirst, 13);
        sViewsWithIds.put(R.id.llDate, 14);
        sViewsWithIds.put(R.id.tvDate, 15);
        sViewsWithIds.put(R.id.viewSeparatorSecond, 16);
        sViewsWithIds.put(R.id.llTime, 17);
        sViewsWithIds.put(R.id.tvTime, 18);
        sViewsWithIds.put(R.id.viewSeparatorThird, 19);
        sViewsWithIds.put(R.id.tvClassLink, 20);
        sViewsWithIds.put(R.id.viewSeparatorFourth, 21);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    @Nullable
    private final android.view.View.OnClickListener mCallback58;
    @Nullable
    private final android.view.View.OnClickListener mCallback56;

    public DialogTrialClassBookingDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the bindings array size: one slot per indexed view, 0 through 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private DialogTrialClassBookingDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomButton) bindings[7]
            , (com.application.freadom.customviews.CustomButton) bindings[5]
            , (com.application.freadom.customviews.CustomButton) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ProgressBar) bindings[8]
            , (com.application.freadom.customviews.CustomTextView) bindings[11]
            , (com.application.freadom.customviews.CustomTextView) bindings[2]
            , (com.application.freadom.customviews.CustomTextView) bindings[3]
            , (com.application.freadom.customviews.CustomTextView) bindings[20]
            , (com.application.freadom.customviews.CustomTextView) bindings[15]
            , (com.application.freadom.customviews.CustomTextView) bindings[4]
            , (com.application.freadom.customviews.CustomTextView) bindings[1]
            , (com.application.freadom.customviews.CustomTextView) bindings[18]
            , (com.application.freadom.customviews.CustomTextView) bindings[10]
            , (com.application.freadom.customviews.CustomTextView) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[19]
            );
        this.btnCancel.setTag(null);
        this.btnDone.setTag(null);
        this.btnReschedule.setTag(null);
        this.llRoot.setTag(null);
        this.pgLoader.setTag(null);
        this.tvBookingDate.setTag(null);
        this.tvBookingTime.setTag(null);
        this.tvLink.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback57 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        mCallback58 = new com.application.freadom.generated.callback.OnClickListener(this, 3);
        mCallback56 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        // Leaves only bit 0x20 set, so the first pass fills every view, sets the loader's
        // visibility and attaches all three listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // An id not listed here returns false. A value of the wrong type for a listed id fails the
        // cast with ClassCastException.
        if (5 == variableId) {
            setBookingDate((java.lang.String) variable);
        }
        else if (23 == variableId) {
            setHandler((com.application.freadom.dialog.TrialClassBookingDetailsListener) variable);
        }
        else if (4 == variableId) {
            setBookedTrialClassData((com.application.freadom.modals.response.trialclass.BookedTrialClassData) variable);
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
    public void setHandler(@Nullable com.application.freadom.dialog.TrialClassBookingDetailsListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setBookedTrialClassData(@Nullable com.application.freadom.modals.response.trialclass.BookedTrialClassData BookedTrialClassData) {
        this.mBookedTrialClassData = BookedTrialClassData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setShowProgress(@Nullable java.lang.Boolean ShowProgress) {
        // showProgress is kept boxed and may be null; executeBindings turns null into false.
        this.mShowProgress = ShowProgress;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(67);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under one lock means a setter called during this pass leaves its bit
        // for the next pass instead of having it dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bookingDate = mBookingDate;
        com.application.freadom.dialog.TrialClassBookingDetailsListener handler = mHandler;
        com.application.freadom.modals.response.trialclass.BookedTrialClassData bookedTrialClassData = mBookedTrialClassData;
        java.lang.Boolean showProgress = mShowProgress;
        int showProgressBooleanViewVISIBLEViewGONE = 0;
        java.lang.String bookingTime = mBookingTime;
        java.lang.String bookedTrialClassDataOwnerEventWhere = null;
        java.lang.String bookedTrialClassDataCustomerName = null;

        // The data object's two fields are read only when it changed or on a full refresh. A null
        // object leaves both strings null, and that null is what tvLink and tvName receive.
        if ((dirtyFlags & 0x24L) != 0) {
                if (bookedTrialClassData != null) {
                    // read bookedTrialClassData.ownerEventWhere
                    bookedTrialClassDataOwnerEventWhere = bookedTrialClassData.getOwnerEventWhere();
                    // read bookedTrialClassData.customerName
                    bookedTrialClassDataCustomerName = bookedTrialClassData.getCustomerName();
                }
        }
        if ((dirtyFlags & 0x28L) != 0) {
                // safeUnbox turns a null Boolean into false, so an unset showProgress hides the
                // loader. Example: setShowProgress(null) sets 0x8, the 0x28 test passes,
                // showProgressUnboxed is false and pgLoader becomes GONE.
                boolean showProgressUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(showProgress);
                dirtyFlags |= showProgressUnboxed ? 0x80L : 0x40L;
                // read ShowProgress ? View.VISIBLE : View.GONE
                showProgressBooleanViewVISIBLEViewGONE = showProgressUnboxed ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(tvBookingDate, bookingDate);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The listener objects never change, so they are attached only on a full refresh. The
            // handler they call is looked up at click time, which is why the handler's bit 0x2
            // triggers no view update here.
            this.btnCancel.setOnClickListener(mCallback58);
            this.btnDone.setOnClickListener(mCallback56);
            this.btnReschedule.setOnClickListener(mCallback57);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(tvLink, bookedTrialClassDataOwnerEventWhere);
            TextViewBindingAdapter.setText(tvName, bookedTrialClassDataCustomerName);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            pgLoader.setVisibility(showProgressBooleanViewVISIBLEViewGONE);
        }
        // Worked example: a lone setBookingTime leaves dirtyFlags at 0x10, so only this 0x30 test
        // passes and tvBookingTime alone is rewritten.
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(tvBookingTime, bookingTime);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.application.freadom.dialog.TrialClassBookingDetailsListener handler = mHandler;
        // A null handler turns every button into a no-op instead of throwing.
        boolean handlerNotNull = (handler) != (null);

        // A source id other than 1, 2 or 3 matches no case and is ignored.
        switch(sourceId) {
            case 2: {
                if (handlerNotNull) {
                    handler.onReschedule();
                }
                break;
            }
            case 3: {
                if (handlerNotNull) {
                    handler.onCancel();
                }
                break;
            }
            case 1: {
                if (handlerNotNull) {
                    handler.onDone();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bookingDate
        flag 1 (0x2L): handler
        flag 2 (0x4L): bookedTrialClassData
        flag 3 (0x8L): showProgress
        flag 4 (0x10L): bookingTime
        flag 5 (0x20L): null
        flag 6 (0x40L): ShowProgress is false
        flag 7 (0x80L): ShowProgress is true
    flag mapping end*/
}
