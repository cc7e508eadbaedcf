/*
 * Binds the trial-class booking form. It fills the name, grade, phone and email fields from the
 * user, phoneNumber and email variables, and routes taps on the back image and confirm button to a
 * BookTrialClassHandler. Setters store their value, set a dirty bit and request a rebind.
 * executeBindings clears the bits under the lock and writes only the fields whose bit, or the 0x10
 * full-refresh bit, is set. The handler is not used while binding; the two click listeners read it
 * when tapped and call onBackButtonCallBack or onBookConfirmCallBack.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

public class FragmentBookTrialClassBindingImpl extends FragmentBookTrialClassBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    /**
     * There are no includes. sViewsWithIds gives the other layout views slots 8 to 20, and
     * mapBindings fills slots 0 to 7.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.separator, 8);
        sViewsWithIds.put(R.id.scrollView, 9);
        sViewsWithIds.put(R.id.clFliveSectionFirst, 10);
        sViewsWithIds.put(R.id.tvClassMessage, 11);
        sViewsWithIds.put(2131363896, 12);
        sViewsWithIds.put(2131363865, 13);
        sViewsWithIds.put(R.id.tvPhoneNumber, 14);
        sViewsWithIds.put(R.id.tvEmailId, 15);
        sViewsWithIds.put(R.id.tvSelectDate, 16);
        sViewsWithIds.put(R.id.rvClassSlotsDates, 17);
        sViewsWithIds.put(R.id.tvChooseTime, 18);
        sViewsWithIds.put(R.id.flSlotsSelection, 19);
        sViewsWithIds.put(R.id.spSlot, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback100;
    @Nullable
    private final android.view.View.OnClickListener mCallback101;

    public FragmentBookTrialClassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots, indices 0 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentBookTrialClassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout, kept as mboundView0. Each cast must match the view
        // at its slot, or a ClassCastException is thrown.
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.application.freadom.customviews.CustomEditText) bindings[6]
            , (com.application.freadom.customviews.CustomEditText) bindings[4]
            , (com.application.freadom.customviews.CustomEditText) bindings[3]
            , (com.application.freadom.customviews.CustomEditText) bindings[5]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.ScrollView) bindings[9]
            , (android.view.View) bindings[8]
            , (android.widget.Spinner) bindings[20]
            , (com.application.freadom.customviews.CustomTextView) bindings[18]
            , (com.application.freadom.customviews.CustomTextView) bindings[11]
            , (com.application.freadom.customviews.CustomTextView) bindings[15]
            , (com.application.freadom.customviews.CustomTextView) bindings[13]
            , (com.application.freadom.customviews.CustomTextView) bindings[12]
            , (com.application.freadom.customviews.CustomTextView) bindings[14]
            , (com.application.freadom.customviews.CustomTextView) bindings[16]
            );
        // Tags are cleared only on the views this binding writes to or listens on, plus the root.
        this.btnConfirm.setTag(null);
        this.etEmailId.setTag(null);
        this.etGrade.setTag(null);
        this.etName.setTag(null);
        this.etPhoneNumber.setTag(null);
        this.ivBack.setTag(null);
        this.ivHomeLogo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback100 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        mCallback101 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        // Overwrites the all-ones start value with the single 0x10 bit. Every mask in
        // executeBindings includes that bit, so the first pass fills all fields and sets both
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // An unknown id returns false; for a known id, a value of the wrong type throws
        // ClassCastException.
        if (19 == variableId) {
            setEmail((String) variable);
        }
        else if (59 == variableId) {
            setPhoneNumber((String) variable);
        }
        else if (23 == variableId) {
            setHandler((com.application.freadom.fragments.trialclass.BookTrialClassHandler) variable);
        }
        else if (75 == variableId) {
            setUser((com.application.freadom.controller.database.entity.profile.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1; only etEmailId depends on it, through mask 0x11.
     */
    public void setEmail(@Nullable String Email) {
        this.mEmail = Email;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setPhoneNumber(@Nullable String PhoneNumber) {
        this.mPhoneNumber = PhoneNumber;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    /**
     * Bit 0x4 appears in no mask in executeBindings, so a new handler rebinds nothing; taps read
     * mHandler when they happen.
     */
    public void setHandler(@Nullable com.application.freadom.fragments.trialclass.BookTrialClassHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    /**
     * Bit 0x8 refreshes both etName and etGrade through mask 0x18, since both values come from the
     * user.
     */
    public void setUser(@Nullable com.application.freadom.controller.database.entity.profile.User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Take and clear the bits under the lock, so a setter running during this pass schedules
        // another one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String email = mEmail;
        java.lang.String phoneNumber = mPhoneNumber;
        com.application.freadom.fragments.trialclass.BookTrialClassHandler handler = mHandler;
        com.application.freadom.controller.database.entity.profile.User user = mUser;
        // These stay null unless a user is bound, and a null is handed to the fields as it is.
        java.lang.String userGradeGradeName = null;
        java.lang.String userName = null;
        com.application.freadom.controller.database.entity.home.GradeDetail userGrade = null;

        boolean userJavaLangObjectNull = false;

        // Walks the user without dereferencing null. With no user, both name and grade name stay
        // null. With a user whose grade is null, etName gets the name and etGrade gets null.
        if ((dirtyFlags & 0x18L) != 0) {
                if (user != null) {
                    // read user.name
                    userName = user.getName();
                    // read user.grade
                    userGrade = user.getGrade();
                }
            // userGrade is only assigned when user is non-null, so the grade name is read only in
            // that case.
            userJavaLangObjectNull = (user) != (null);
            if (userJavaLangObjectNull) {
                if (userGrade != null) {
                    // read user.grade.gradeName
                    userGradeGradeName = userGrade.getGradeName();
                }
            }
        }
        // Listeners and cleared content descriptions depend on no variable, so they are set only
        // on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnConfirm.setOnClickListener(mCallback101);
            this.ivBack.setOnClickListener(mCallback100);
            // Descriptions are cleared only when getBuildSdkInt reports 4 or higher.
            if (getBuildSdkInt() >= 4) {
                this.ivBack.setContentDescription(null);
                this.ivHomeLogo.setContentDescription(null);
            }
        }
        // Runs when the email bit 0x1 or the full-refresh bit 0x10 is set.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmailId, email);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etGrade, userGradeGradeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, userName);
        }
        // Runs when the phone bit 0x2 or the full-refresh bit is set.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhoneNumber, phoneNumber);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each listener got in the constructor; a null handler drops the
        // tap.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.trialclass.BookTrialClassHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onBackButtonCallBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.trialclass.BookTrialClassHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onBookConfirmCallBack();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): email
        flag 1 (0x2L): phoneNumber
        flag 2 (0x4L): handler
        flag 3 (0x8L): user
        flag 4 (0x10L): null
    flag mapping end*/
}
