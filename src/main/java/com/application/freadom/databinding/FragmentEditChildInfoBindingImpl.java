/*
 * Binds the edit-child-info screen: it fills the child's name and age fields from a User and sends
 * close, profile-picture and save clicks to a handler. The setters only record dirty bits (handler
 * 0x1, user 0x2) and request a rebind. The constructor's invalidateAll sets the "all" bit 0x4.
 * executeBindings clears the bits and uses two local bits (0x8 and 0x10) to pick which age text to
 * show. The click callbacks read the handler when the click happens.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

public class FragmentEditChildInfoBindingImpl extends FragmentEditChildInfoBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts.
        sIncludes = null;
        // Views with ids but no binding expressions get slots 6 to 11 of the 12 slots passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_edit_info, 6);
        sViewsWithIds.put(R.id.tv_profile_photo, 7);
        sViewsWithIds.put(R.id.iv_profile_pic, 8);
        sViewsWithIds.put(R.id.tv_edit_profile_pic, 9);
        sViewsWithIds.put(R.id.tv_name, 10);
        sViewsWithIds.put(R.id.tv_age, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public FragmentEditChildInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentEditChildInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 watched fields: nothing here is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomButton) bindings[5]
            , (com.application.freadom.customviews.CustomEditText) bindings[4]
            , (com.application.freadom.customviews.CustomEditText) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (com.application.freadom.customviews.CustomTextView) bindings[11]
            , (com.application.freadom.customviews.CustomTextView) bindings[6]
            , (com.application.freadom.customviews.CustomTextView) bindings[9]
            , (com.application.freadom.customviews.CustomTextView) bindings[10]
            , (com.application.freadom.customviews.CustomTextView) bindings[7]
            );
        this.btnSave.setTag(null);
        this.etChildAge.setTag(null);
        this.etChildName.setTag(null);
        this.ivClose.setTag(null);
        this.llProfilePic.setTag(null);
                this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mCallback16 uses source id 1 (close), mCallback17 uses 2 (profile picture) and
        // mCallback18 uses 3 (save).
        mCallback17 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        mCallback16 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        mCallback18 = new com.application.freadom.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the "all" bit; every mask used in executeBindings for user text or
                // listeners includes it.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (23 == variableId) {
            setHandler((com.application.freadom.fragments.childprofile.EditChildInfoHandler) variable);
        }
        else if (75 == variableId) {
            setUser((com.application.freadom.controller.database.entity.profile.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.application.freadom.fragments.childprofile.EditChildInfoHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No block in executeBindings tests bit 0x1, so setting a handler updates no view; a
            // new handler still takes effect because the click callbacks read mHandler when
            // clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable com.application.freadom.controller.database.entity.profile.User User) {
        this.mUser = User;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0x6, so the next pass re-reads the name and age.
            mDirtyFlags |= 0x2L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.application.freadom.fragments.childprofile.EditChildInfoHandler handler = mHandler;
        java.lang.String userAgeJavaLangString = null;
        boolean userAgeNotNull = false;
        java.lang.String userAgeString = null;
        java.lang.String userName = null;
        com.application.freadom.controller.database.entity.profile.User user = mUser;
        java.lang.String userAgeText = null;

        // 0x6 is user (0x2) or all (0x4).
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null user both strings stay null, so the age field shows "0" and the name
                // is set to null.
                if (user != null) {
                    // read user.age
                    userAgeJavaLangString = user.getAge();
                    // read user.name
                    userName = user.getName();
                }

                // read user.age != null
                userAgeNotNull = (userAgeJavaLangString) != (null);
            // The branch bits live only in this local copy: 0x10 when age is present and 0x8 when
            // it is missing. The inner test repeats the outer condition.
            if ((dirtyFlags & 0x6L) != 0) {
                if(userAgeNotNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        // Reached only when 0x10 was set, meaning the age was non-null.
        if ((dirtyFlags & 0x10L) != 0) {

                    // read String.valueOf(user.age)
                    userAgeString = java.lang.String.valueOf(userAgeJavaLangString);
        }

        // For age "7" the text is String.valueOf("7") = "7"; for a null age it is
        // String.valueOf(0) = "0".
        if ((dirtyFlags & 0x6L) != 0) {

                // read user.age != null ? String.valueOf(user.age) : String.valueOf(0)
                userAgeText = ((userAgeNotNull) ? (userAgeString) : (java.lang.String.valueOf(0)));
        }
        // The listeners never change, so they are attached only on a full invalidate.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnSave.setOnClickListener(mCallback18);
            this.ivClose.setOnClickListener(mCallback16);
            this.llProfilePic.setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the content is unchanged, so a
            // rebind with the same user leaves the fields as they are.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etChildAge, userAgeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etChildName, userName);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.application.freadom.fragments.childprofile.EditChildInfoHandler handler = mHandler;
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onDismiss();
                }
                break;
            }
            case 2: {
                com.application.freadom.fragments.childprofile.EditChildInfoHandler handler = mHandler;
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onProfilePic();
                }
                break;
            }
            case 3: {
                com.application.freadom.fragments.childprofile.EditChildInfoHandler handler = mHandler;
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onSave();
                }
                break;
            }
        }
    }
    /**
     * The all-ones starting value is replaced by invalidateAll in the constructor; bits 3 and 4
     * are used only inside executeBindings and are never stored back into this field.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): user
        flag 2 (0x4L): all
        flag 3 (0x8L): user.age != null ? String.valueOf(user.age) : String.valueOf(0) (false branch)
        flag 4 (0x10L): user.age != null ? String.valueOf(user.age) : String.valueOf(0) (true branch)
    flag mapping end*/
}
