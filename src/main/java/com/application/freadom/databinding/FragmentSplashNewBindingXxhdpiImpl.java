/*
 * Binds the splash layout's views to one handler variable and routes clicks on its two buttons to
 * that handler. The constructor locates views through mapBindings into an 11-slot array, passes
 * them to the superclass, creates two click callbacks keyed by source ids 1 and 2, and schedules a
 * first full bind. Setters and invalidateAll record pending work as bits in mDirtyFlags under a
 * lock. executeBindings later takes and clears those bits and applies only the matching view
 * updates, while clicks read the current handler at the moment they happen.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

@SuppressWarnings("unchecked")
public class FragmentSplashNewBindingXxhdpiImpl extends FragmentSplashNewBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to binding array slots 6 to 10; slots 0 to 5 hold the root and the other
     * views cast in the constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cLViewPager, 6);
        sViewsWithIds.put(R.id.viewPager, 7);
        sViewsWithIds.put(R.id.tabDots, 8);
        sViewsWithIds.put(R.id.video_view, 9);
        sViewsWithIds.put(R.id.cLFooter, 10);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback137;
    /**
     * Each callback is built once in the constructor and reused; mCallback137 carries source id 2
     * and mCallback136 source id 1, which _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback136;
    /**
     * Bit 0x1 marks a handler change and bit 0x2 a full rebind; the constructor's invalidateAll
     * replaces the initial all-ones value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentSplashNewBindingXxhdpiImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must follow the superclass constructor's parameter order, or inflation fails with
     * a ClassCastException; slot 0 is the root MotionLayout. The 0 is the count of observed
     * fields, consistent with onFieldChange tracking none.
     */
    private FragmentSplashNewBindingXxhdpiImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomButton) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (android.widget.VideoView) bindings[9]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        this.btnContinue.setTag(null);
        this.btnSchoolCode.setTag(null);
        this.constraintLayout.setTag(null);
        this.ivIndiaEmblem.setTag(null);
        this.ivPadheBharat.setTag(null);
        this.ivSplash.setTag(null);
        setRootTag(root);
        // listeners
        mCallback137 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        mCallback136 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        // Runs after both callbacks exist, because the first full bind attaches them to the
        // buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 23 is the only variable this layout accepts; any other id changes nothing and returns
        // false.
        if (23 == variableId) {
            setHandler((com.application.freadom.fragments.splashandonboard.SplashHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.application.freadom.fragments.splashandonboard.SplashHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers with the same id 23 that setVariable uses, then schedules
        // executeBindings.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared in one locked step, so a setter that runs during this
            // pass sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.application.freadom.fragments.splashandonboard.SplashHandler handler = mHandler;
        // Only a full rebind wires the listeners and clears the content descriptions; a handler
        // change alone (0x1) updates no view, since clicks read mHandler when they occur.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnContinue.setOnClickListener(mCallback137);
            this.btnSchoolCode.setOnClickListener(mCallback136);

            if (getBuildSdkInt() >= 4) {
                this.ivIndiaEmblem.setContentDescription(null);
                this.ivPadheBharat.setContentDescription(null);
                this.ivSplash.setContentDescription(null);
            }
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.application.freadom.fragments.splashandonboard.SplashHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler != null
        boolean handlerJavaLangObjectNull1 = false;



        // Source 2 is btnContinue and source 1 is btnSchoolCode; with no handler set, the click
        // does nothing.
        switch(sourceId) {
            case 2: {
                handlerJavaLangObjectNull1 = (handler) != (null);
                if (handlerJavaLangObjectNull1) {

                    handler.onContinueButtonClick();
                }
                break;
            }
            case 1: {

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onSchoolCodeButtonClick();
                }
                break;
            }
        }
    }

    /**
     * No observable fields are registered, so no field change is ever reported.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
