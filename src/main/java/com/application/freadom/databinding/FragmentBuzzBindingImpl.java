/*
 * Binds the buzz screen, which has a scrolling root. A news banner image and an activity banner
 * image are wired to a BuzzHandler, and the banner row and list are exposed for other code to
 * fill. Only the handler setter marks a dirty bit and requests a rebind; the two visibility
 * setters just store their value. executeBindings acts only on the 0x8 full-refresh bit and sets
 * both click listeners, which look up the handler when tapped.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

public class FragmentBuzzBindingImpl extends FragmentBuzzBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes. The banner row and list take slots 3 and 4, and mapBindings fills
        // slots 0 to 2.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llNewsActivityBanner, 3);
        sViewsWithIds.put(R.id.rvBuzz, 4);
    }
    /**
     * Tap listener for ivNewsBanner, source id 1; mCallback39 serves ivActivityBanner, source id
     * 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback39;

    public FragmentBuzzBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentBuzzBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root ScrollView sits at slot 0 and is exposed as scrollView, so no separate root
        // field is kept.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ScrollView) bindings[0]
            );
        this.ivActivityBanner.setTag(null);
        this.ivNewsBanner.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback38 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        mCallback39 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones start value of mDirtyFlags with 0x8, the only bit executeBindings
        // tests.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Ids 26 and 42 are accepted but only stored; passing null for either throws
        // NullPointerException on unboxing.
        if (23 == variableId) {
            setHandler((com.application.freadom.fragments.buzz.BuzzHandler) variable);
        }
        else if (26 == variableId) {
            setIsActivityVisible((boolean) variable);
        }
        else if (42 == variableId) {
            setIsNewsVisible((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is set, but executeBindings tests only 0x8, so the handler reaches the views only
     * through the click callbacks reading mHandler.
     */
    public void setHandler(@Nullable com.application.freadom.fragments.buzz.BuzzHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    /**
     * No dirty bit or rebind here, because executeBindings reads neither visibility field.
     */
    public void setIsActivityVisible(boolean IsActivityVisible) {
        this.mIsActivityVisible = IsActivityVisible;
    }
    public void setIsNewsVisible(boolean IsNewsVisible) {
        this.mIsNewsVisible = IsNewsVisible;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copy and clear the bits under the lock; a bit set by a setter during this pass starts
        // another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.application.freadom.fragments.buzz.BuzzHandler handler = mHandler;
        // Listeners and cleared content descriptions depend on no variable, so they are set only
        // on a full refresh, and only on SDK 4 or higher for the descriptions.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivActivityBanner.setOnClickListener(mCallback39);
            this.ivNewsBanner.setOnClickListener(mCallback38);
            if (getBuildSdkInt() >= 4) {
                this.ivActivityBanner.setContentDescription(null);
                this.ivNewsBanner.setContentDescription(null);
            }
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the news banner and calls onNewsCallBack; 2 is the activity banner and
        // calls onActivityCallBack. With no handler, the tap is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.buzz.BuzzHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onNewsCallBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.buzz.BuzzHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onActivityCallBack();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): isActivityVisible
        flag 2 (0x4L): isNewsVisible
        flag 3 (0x8L): null
    flag mapping end*/
}
