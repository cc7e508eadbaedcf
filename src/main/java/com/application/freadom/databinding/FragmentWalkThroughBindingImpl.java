/*
 * Binds the walk-through fragment layout to a click handler and a button text color. Each setter
 * stores its value, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears those bits under the lock and updates only the views whose bits are set. Clicks on
 * the two skip views come back through _internalCallbackOnClick, which reads the current handler
 * at click time.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;
import com.application.freadom.fragments.splashandonboard.WalkThroughHandler;

public class FragmentWalkThroughBindingImpl extends FragmentWalkThroughBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have no binding expression are found by id and placed at slots 3 to 5, after
        // the tagged views at slots 0 to 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.walkThroughViewPager, 3);
        sViewsWithIds.put(R.id.llFooter, 4);
        sViewsWithIds.put(R.id.tab_layout, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback111;
    /**
     * Both listeners are built once in the constructor and attached only on a full invalidation,
     * so they stay in place across later rebinds.
     */
    private final android.view.View.OnClickListener mCallback112;

    public FragmentWalkThroughBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, one per tagged view (root, skip button, skip text) and one per id in
        // sViewsWithIds; mapBindings fills them while walking the inflated tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentWalkThroughBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the layout tags: slot 1 becomes btnSkip, 2 tvSkip, 3 the
        // ViewPager, 4 the footer and 5 the tab layout.
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomButton) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (com.application.freadom.customviews.CustomTextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.btnSkip.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSkip.setTag(null);
        setRootTag(root);
        // listeners
        mCallback111 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        // The source ids 1 and 2 are what _internalCallbackOnClick switches on to tell the skip
        // button from the skip text.
        mCallback112 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        // The first rebind must attach the listeners, and that happens only when bit 0x8 is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because every test in executeBindings includes 0x8,
                // so this one bit redoes all bindings.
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
        // Unknown ids fall through to false, so the caller learns that this layout has no such
        // variable.
        if (23 == variableId) {
            setHandler((WalkThroughHandler) variable);
        }
        else if (8 == variableId) {
            setBtnTextColor((Integer) variable);
        }
        else if (7 == variableId) {
            setBtnText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable WalkThroughHandler Handler) {
        // Bit 0x1 is in no mask in executeBindings, and the click callbacks read mHandler when a
        // click arrives, so a new handler applies from the next click.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setBtnTextColor(@Nullable Integer BtnTextColor) {
        // Bit 0x2 feeds the 0xa test in executeBindings, so the next rebind rewrites only the
        // button's text color.
        this.mBtnTextColor = BtnTextColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setBtnText(@Nullable String BtnText) {
        this.mBtnText = BtnText;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a setter that runs during this
            // pass leaves its bit for the next rebind instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // handler
        com.application.freadom.fragments.splashandonboard.WalkThroughHandler handler = mHandler;
        // btnTextColor
        java.lang.Integer btnTextColor = mBtnTextColor;
        // btnSkip.textColor
        int btnSkipTextColor = 0;

        // 0xa is 0x8 | 0x2, true on a full invalidation or after setBtnTextColor. Example:
        // setBtnTextColor(null) gives flags 0x2, and 0x2 & 0xa = 0x2, so safeUnbox runs and yields
        // 0 for the null Integer rather than throwing.
        if ((dirtyFlags & 0xaL) != 0) {

                // read safeUnbox(btnTextColor)
                btnSkipTextColor = androidx.databinding.ViewDataBinding.safeUnbox(btnTextColor);
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.btnSkip.setOnClickListener(mCallback111);
            this.tvSkip.setOnClickListener(mCallback112);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            this.btnSkip.setTextColor(btnSkipTextColor);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both ids call the same handler method: id 1 comes from btnSkip and id 2 from tvSkip.
        switch(sourceId) {
            case 1: {
                // handler
                WalkThroughHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNotNull = false;



                // A null handler turns the click into a no-op.
                handlerJavaLangObjectNotNull = (handler) != (null);
                if (handlerJavaLangObjectNotNull) {




                    handler.onSkipButtonClicked();
                }
                break;
            }
            case 2: {
                // handler
                WalkThroughHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNotNull = false;



                handlerJavaLangObjectNotNull = (handler) != (null);
                if (handlerJavaLangObjectNotNull) {




                    handler.onSkipButtonClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): btnTextColor
        flag 2 (0x4L): btnText
        flag 3 (0x8L): null
    flag mapping end*/
}
