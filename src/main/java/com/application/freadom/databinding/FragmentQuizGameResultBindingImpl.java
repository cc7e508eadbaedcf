/*
 * Wires the quiz result screen: it locates 20 views and routes clicks on btnPlayGame to the
 * handler's onCloseButtonCallBack. The button gets a single OnClickListener wrapper during a full
 * rebind. The handler is read from mHandler only when a click arrives, so replacing it needs no
 * view update. setHandler marks a dirty bit and notifies observers, but setIsProgressVisible only
 * stores its value and changes no view.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;
import com.application.freadom.fragments.gameQuiz.QuizGameResultHandler;

public class FragmentQuizGameResultBindingImpl extends FragmentQuizGameResultBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 19 are found by view id; slots 0 and 1 are absent here, and the constructor
        // clears the tags on those two views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivAllDone, 2);
        sViewsWithIds.put(R.id.tvAllDone, 3);
        sViewsWithIds.put(R.id.tvPerformance, 4);
        sViewsWithIds.put(R.id.pbProgressBar, 5);
        sViewsWithIds.put(R.id.tvLeftProgress, 6);
        sViewsWithIds.put(R.id.tvRightProgress, 7);
        sViewsWithIds.put(R.id.clUhOH, 8);
        sViewsWithIds.put(R.id.tvError, 9);
        sViewsWithIds.put(R.id.tvMessage, 10);
        sViewsWithIds.put(R.id.viewPerformance, 11);
        sViewsWithIds.put(R.id.tvRewards, 12);
        sViewsWithIds.put(R.id.tvCorrectAns, 13);
        sViewsWithIds.put(R.id.tvCorrectAnsVal, 14);
        sViewsWithIds.put(R.id.tvTimeBonus, 15);
        sViewsWithIds.put(R.id.tvTimeBonusVal, 16);
        sViewsWithIds.put(R.id.viewReward, 17);
        sViewsWithIds.put(R.id.tvTotal, 18);
        sViewsWithIds.put(R.id.tvTotalVal, 19);
    }
    // views
    @NonNull
    private final android.widget.ScrollView rootScrollView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentQuizGameResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots, so the highest index used, 19, fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match its slot: for example, bindings[1] is the CustomButton and bindings[8]
     * is the ConstraintLayout.
     */
    private FragmentQuizGameResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[5]
            , (com.application.freadom.customviews.CustomTextView) bindings[3]
            , (com.application.freadom.customviews.CustomTextView) bindings[13]
            , (com.application.freadom.customviews.CustomTextView) bindings[14]
            , (com.application.freadom.customviews.CustomTextView) bindings[9]
            , (com.application.freadom.customviews.CustomTextView) bindings[6]
            , (com.application.freadom.customviews.CustomTextView) bindings[10]
            , (com.application.freadom.customviews.CustomTextView) bindings[4]
            , (com.application.freadom.customviews.CustomTextView) bindings[12]
            , (com.application.freadom.customviews.CustomTextView) bindings[7]
            , (com.application.freadom.customviews.CustomTextView) bindings[15]
            , (com.application.freadom.customviews.CustomTextView) bindings[16]
            , (com.application.freadom.customviews.CustomTextView) bindings[18]
            , (com.application.freadom.customviews.CustomTextView) bindings[19]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[17]
            );
        this.btnPlayGame.setTag(null);
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        // Comes last, after mCallback1 exists, because the pass it asks for attaches that
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 is the only bit executeBindings tests.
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
        // Id 23 is the handler and id 46 the progress flag. The boolean cast throws
        // NullPointerException on null.
        if (23 == variableId) {
            setHandler((QuizGameResultHandler) variable);
        }
        else if (46 == variableId) {
            setIsProgressVisible((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0, but executeBindings tests only bit 2, so a new handler changes no view; clicks
     * pick it up directly from mHandler.
     */
    @Override
    public void setHandler(@Nullable QuizGameResultHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    /**
     * Stores the value only: it sets no dirty bit, sends no notification and asks for no rebind.
     */
    @Override
    public void setIsProgressVisible(boolean IsProgressVisible) {
        this.mIsProgressVisible = IsProgressVisible;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QuizGameResultHandler handler = mHandler;
        // The listener is attached only on a full rebind, and it is the same mCallback1 instance
        // each time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnPlayGame.setOnClickListener(mCallback1);
        }
    }
    /**
     * sourceId is not checked because 1 is the only callback this class creates.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler
        QuizGameResultHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        // With no handler set, a click does nothing.
        if (handlerJavaLangObjectNull) {



            handler.onCloseButtonCallBack();
        }
    }
    // dirty flag: bit 0 marks a changed handler, bit 2 a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
