/*
 * Concrete binding for quiz_answer_sheet_dialog that maps 23 views, holds the handler and wires
 * three click listeners. Each listener carries a source id of 1, 2 or 3 and calls back into
 * _internalCallbackOnClick, which reads the current handler and calls the matching method.
 * Listeners are attached in executeBindings only when flag 0x2 is set, which invalidateAll raises.
 * setHandler raises only 0x1, so swapping the handler needs no rewiring, because the handler is
 * looked up at click time.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

/**
 * Binds quiz_answer_sheet_dialog: maps its views, keeps its handler and sends the three buttons'
 * clicks to it.
 */
public class QuizAnswerSheetDialogBindingImpl extends QuizAnswerSheetDialogBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 22 hold views found by id; slots 1 to 3 (the two buttons and the close image)
        // are found through their layout tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.cvSupport, 4);
        sViewsWithIds.put(R.id.ivGuess1, 5);
        sViewsWithIds.put(R.id.ivGuess2, 6);
        sViewsWithIds.put(R.id.ivGuess3, 7);
        sViewsWithIds.put(R.id.ivGuess4, 8);
        sViewsWithIds.put(R.id.ivGuess5, 9);
        sViewsWithIds.put(R.id.ivGuess6, 10);
        sViewsWithIds.put(R.id.tvAns1, 11);
        sViewsWithIds.put(R.id.tvAns2, 12);
        sViewsWithIds.put(R.id.tvAns3, 13);
        sViewsWithIds.put(R.id.tvAns4, 14);
        sViewsWithIds.put(R.id.tvAns5, 15);
        sViewsWithIds.put(R.id.tvAns6, 16);
        sViewsWithIds.put(R.id.tvWord1, 17);
        sViewsWithIds.put(R.id.tvWord2, 18);
        sViewsWithIds.put(R.id.tvWord3, 19);
        sViewsWithIds.put(R.id.tvWord4, 20);
        sViewsWithIds.put(R.id.tvWord5, 21);
        sViewsWithIds.put(R.id.tvWord6, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public QuizAnswerSheetDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots: the root plus 22 child views, indices 0 to 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private QuizAnswerSheetDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: ivClose sits in slot 3 but is passed after
        // cvSupport from slot 4, to match the base class's field order.
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomButton) bindings[1]
            , (com.application.freadom.customviews.CustomButton) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (com.application.freadom.customviews.CustomTextView) bindings[11]
            , (com.application.freadom.customviews.CustomTextView) bindings[12]
            , (com.application.freadom.customviews.CustomTextView) bindings[13]
            , (com.application.freadom.customviews.CustomTextView) bindings[14]
            , (com.application.freadom.customviews.CustomTextView) bindings[15]
            , (com.application.freadom.customviews.CustomTextView) bindings[16]
            , (com.application.freadom.customviews.CustomTextView) bindings[17]
            , (com.application.freadom.customviews.CustomTextView) bindings[18]
            , (com.application.freadom.customviews.CustomTextView) bindings[19]
            , (com.application.freadom.customviews.CustomTextView) bindings[20]
            , (com.application.freadom.customviews.CustomTextView) bindings[21]
            , (com.application.freadom.customviews.CustomTextView) bindings[22]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These three views carried tags only so they could be mapped; clearing the tags leaves
        // them free for other use.
        this.btnBookTrial.setTag(null);
        this.btnNext.setTag(null);
        this.ivClose.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.application.freadom.generated.callback.OnClickListener(this, 3);
        // Sets 0x2, which makes the first pass attach all three listeners.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 23 is routed to setHandler; any other id is refused with false.
        if (23 == variableId) {
            setHandler((com.application.freadom.dialog.QuizAnswerSheetDialogHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.application.freadom.dialog.QuizAnswerSheetDialogHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of property 23 about the change before scheduling a rebind; a pass with
        // only 0x1 set changes no views.
        notifyPropertyChanged(23);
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
        // Only 0x2 triggers this: after setHandler alone the flags are 0x1, 0x1 & 0x2 is 0, and
        // the listeners stay as they are.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnBookTrial.setOnClickListener(mCallback1);
            this.btnNext.setOnClickListener(mCallback2);
            this.ivClose.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback1;
    /**
     * mCallback2 serves btnNext and mCallback3 serves ivClose; like mCallback1, each is final and
     * created once in the constructor.
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read once into a local, so a single click sees one handler even if setHandler runs
        // meanwhile.
        com.application.freadom.dialog.QuizAnswerSheetDialogHandler handler = mHandler;
        switch(sourceId) {
            case 1:
                // Source id 1 comes from mCallback1, the btnBookTrial listener.
                if (handler != null) handler.onNextBookTrialButtonCallBack();
                break;
            // Example: a tap on btnNext fires mCallback2 with id 2, so this case calls
            // onNextCloseButtonCallBack; with a null handler the tap is ignored.
            case 2:
                if (handler != null) handler.onNextCloseButtonCallBack();
                break;
            case 3:
                // Id 3 comes from the ivClose listener.
                if (handler != null) handler.onNextDismissButtonCallBack();
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
