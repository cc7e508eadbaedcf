/*
 * Binds the game difficulty screen to a single handler variable and forwards four clicks to it.
 * Only the full-refresh bit 0x2, set by invalidateAll, leads to view work: it attaches the four
 * listeners and clears two content descriptions. Setting the handler marks bit 0x1, which
 * executeBindings never tests, because each click reads mHandler as it fires and skips the call
 * when that is null.
 */
package com.application.freadom.databinding;

import android.view.View;

import com.application.freadom.R;

public class FragmentChooseGameDifficultyBindingImpl extends FragmentChooseGameDifficultyBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The heading and intro text views are found by id into slots 6 and 7, and the remaining views
     * fill slots 0 to 5.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvHeading, 6);
        sViewsWithIds.put(R.id.tvIntroMessage, 7);
    }
    // views
    private final android.widget.ScrollView mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback106;
    /**
     * Source ids are 1 for cross, 2 for easy, 3 for medium and 4 for hard, and they pick the
     * handler method in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback107;
    private final android.view.View.OnClickListener mCallback105;
    private final android.view.View.OnClickListener mCallback108;
    // dirty flags, all set until the first binding
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentChooseGameDifficultyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an 8-slot array that the private constructor hands to the base class
        // in a fixed slot order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentChooseGameDifficultyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomButton) bindings[3]
            , (com.application.freadom.customviews.CustomButton) bindings[5]
            , (com.application.freadom.customviews.CustomButton) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.application.freadom.customviews.CustomTextView) bindings[6]
            , (com.application.freadom.customviews.CustomTextView) bindings[7]
            );
        this.btnEasy.setTag(null);
        this.btnHard.setTag(null);
        this.btnMedium.setTag(null);
        this.ivCross.setTag(null);
        this.ivSpeechChild.setTag(null);
        // The root ScrollView in slot 0 has no base class field, so it is kept here and untagged
        // like the other bound views.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback106 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        mCallback107 = new com.application.freadom.generated.callback.OnClickListener(this, 3);
        mCallback105 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        mCallback108 = new com.application.freadom.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit from the flag mapping below, and it is the only bit
                // executeBindings tests.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 23 is the handler's variable id. A handler of another type throws ClassCastException,
        // and any other id returns false.
        if (23 == variableId) {
            setHandler((com.application.freadom.fragments.speechgame.ChooseGameDifficultyHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(com.application.freadom.fragments.speechgame.ChooseGameDifficultyHandlers Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // The change is recorded and announced through notifyPropertyChanged, but no view is
            // rebound for it, since the listeners look up mHandler at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and zeroed under the lock, so a setHandler call made during this pass
            // sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.application.freadom.fragments.speechgame.ChooseGameDifficultyHandlers handler = mHandler;
        if ((dirtyFlags & 0x2L) != 0) {

            // Wiring the listeners once is enough because they are final and resolve their target
            // on every click.
            this.btnEasy.setOnClickListener(mCallback106);
            this.btnHard.setOnClickListener(mCallback108);
            this.btnMedium.setOnClickListener(mCallback107);
            this.ivCross.setOnClickListener(mCallback105);
            if (getBuildSdkInt() >= 4) {

                this.ivCross.setContentDescription(null);
                this.ivSpeechChild.setContentDescription(null);
            }
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The handler is read fresh on each click, so the latest setHandler value wins, and a null
        // handler turns the click into a no-op.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.speechgame.ChooseGameDifficultyHandlers handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onEasyButtonCallBack();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull1 = false;
                // handler
                com.application.freadom.fragments.speechgame.ChooseGameDifficultyHandlers handler = mHandler;



                handlerJavaLangObjectNull1 = (handler) != (null);
                if (handlerJavaLangObjectNull1) {





                    handler.onMediumButtonCallBack();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull2 = false;
                // handler
                com.application.freadom.fragments.speechgame.ChooseGameDifficultyHandlers handler = mHandler;



                handlerJavaLangObjectNull2 = (handler) != (null);
                if (handlerJavaLangObjectNull2) {





                    handler.onCloseButtonCallBack();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull3 = false;
                // handler
                com.application.freadom.fragments.speechgame.ChooseGameDifficultyHandlers handler = mHandler;



                handlerJavaLangObjectNull3 = (handler) != (null);
                if (handlerJavaLangObjectNull3) {





                    handler.onHardButtonCallBack();
                }
                break;
            }
        }
    }

    /**
     * No observable fields are bound, so field changes are always ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
