/*
 * Binds the current-question screen: question text, question image, play button, submit button and
 * an options area that holds three included layouts for text, image and audio options. The public
 * constructor has mapBindings fill a 17-slot array of views, with slot numbers fixed by sIncludes
 * and sViewsWithIds, and the private constructor passes those slots to the superclass. setHandler
 * and setQuestion only store the value, set a bit in mDirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits, pushes the text and handler into the views
 * and the included bindings, then runs the included bindings. Clicks route through
 * _internalCallbackOnClick, by source id, to whatever handler is current at click time.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

public class FragmentCurrentQuestionBindingImpl extends FragmentCurrentQuestionBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 is the total slot count and matches the number passed to mapBindings; setIncludes
        // says the view in slot 4 (rlOptions) contains three included layouts, whose bindings are
        // stored in slots 6, 7 and 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(4, 
            new String[] {"layout_quiz_text_options", "layout_quiz_image_options", "layout_quiz_audio_options"},
            new int[] {6, 7, 8},
            new int[] {com.application.freadom.R.layout.layout_quiz_text_options,
                com.application.freadom.R.layout.layout_quiz_image_options,
                com.application.freadom.R.layout.layout_quiz_audio_options});
        // Views that have ids but no binding expressions get slots 9 to 16, so the constructor can
        // still pick them out of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llQuestion, 9);
        sViewsWithIds.put(R.id.llQuestionButtons, 10);
        sViewsWithIds.put(R.id.sbPlayer, 11);
        sViewsWithIds.put(R.id.tvPlayerTimer, 12);
        sViewsWithIds.put(R.id.tvQuestionNumber, 13);
        sViewsWithIds.put(R.id.etSubjectiveOption, 14);
        sViewsWithIds.put(R.id.rvAudioFiles, 15);
        sViewsWithIds.put(R.id.controllerBusTopic, 16);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Each listener is created once in the constructor with a source id (mCallback13 is 1,
     * mCallback14 is 2, mCallback15 is 3), and _internalCallbackOnClick switches on that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    public FragmentCurrentQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentCurrentQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of watched local fields, which are the three included bindings;
        // onFieldChange numbers them 0 for audio, 1 for image and 2 for text.
        super(bindingComponent, root, 3
            , (com.application.freadom.customviews.CustomButton) bindings[5]
            , (com.application.freadom.customviews.CustomEditText) bindings[14]
            , (com.application.freadom.databinding.LayoutQuizAudioOptionsBinding) bindings[8]
            , (com.application.freadom.databinding.LayoutQuizImageOptionsBinding) bindings[7]
            , (com.application.freadom.databinding.LayoutQuizTextOptionsBinding) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.SeekBar) bindings[11]
            , (com.application.freadom.customviews.CustomTextView) bindings[12]
            , (com.application.freadom.customviews.CustomTextView) bindings[13]
            , (com.application.freadom.customviews.CustomTextView) bindings[1]
            );
        this.btnSubmit.setTag(null);
        // Links each included binding to this one as its container, so the child layouts rebind
        // together with this layout.
        setContainedBinding(this.incAudioOptions);
        setContainedBinding(this.incImageOptions);
        setContainedBinding(this.incTextOptions);
        this.ivPlayMedia.setTag(null);
        this.ivQuestionImage.setTag(null);
                this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.rlOptions.setTag(null);
        this.tvQuestionText.setTag(null);
        // Stores this binding on the root view so that a later lookup by view can find it.
        setRootTag(root);
        mCallback14 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        mCallback15 = new com.application.freadom.generated.callback.OnClickListener(this, 3);
        mCallback13 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings sets the listeners, the handler and
        // the question text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment to the "all" bit: every mask in executeBindings (0x30, 0x20,
                // 0x28) includes 0x20, so dropping any pending bits loses nothing.
                mDirtyFlags = 0x20L;
        }
        // The included bindings keep their own dirty state, so they must be invalidated
        // separately.
        incTextOptions.invalidateAll();
        incImageOptions.invalidateAll();
        incAudioOptions.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has dirty bits or if any of the three included bindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incTextOptions.hasPendingBindings()) {
            return true;
        }
        if (incImageOptions.hasPendingBindings()) {
            return true;
        }
        if (incAudioOptions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, which tells the caller the variable does not belong
        // to this layout.
        if (23 == variableId) {
            setHandler((com.application.freadom.fragments.individualactivitiesandthemes.CurrentQuestionHandler) variable);
        }
        else if (62 == variableId) {
            setQuestion((com.application.freadom.controller.database.entity.home.QuestionDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.application.freadom.fragments.individualactivitiesandthemes.CurrentQuestionHandler Handler) {
        // The views are not touched here; bit 0x8 makes the next executeBindings pass the handler
        // into the included bindings through mask 0x28.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setQuestion(@Nullable com.application.freadom.controller.database.entity.home.QuestionDetail Question) {
        // Bit 0x10 makes the next executeBindings re-read the question text through mask 0x30.
        this.mQuestion = Question;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is passed to the included bindings so that they observe with the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        incTextOptions.setLifecycleOwner(lifecycleOwner);
        incImageOptions.setLifecycleOwner(lifecycleOwner);
        incAudioOptions.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field id 0 of an included binding counts: it sets that binding's bit (audio 0x1,
        // image 0x2, text 0x4) and returns true to ask for a rebind. Other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncAudioOptions((com.application.freadom.databinding.LayoutQuizAudioOptionsBinding) object, fieldId);
            case 1 :
                return onChangeIncImageOptions((com.application.freadom.databinding.LayoutQuizImageOptionsBinding) object, fieldId);
            case 2 :
                return onChangeIncTextOptions((com.application.freadom.databinding.LayoutQuizTextOptionsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncAudioOptions(com.application.freadom.databinding.LayoutQuizAudioOptionsBinding IncAudioOptions, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncImageOptions(com.application.freadom.databinding.LayoutQuizImageOptionsBinding IncImageOptions, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncTextOptions(com.application.freadom.databinding.LayoutQuizTextOptionsBinding IncTextOptions, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter called during the pass sets
        // fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.application.freadom.fragments.individualactivitiesandthemes.CurrentQuestionHandler handler = mHandler;
        java.lang.String questionQuestionText = null;
        com.application.freadom.controller.database.entity.home.QuestionDetail question = mQuestion;

        // 0x30 is question (0x10) or all (0x20). setQuestion alone gives 0x10 & 0x30 = 0x10, so
        // the text is read. A null question yields null text.
        if ((dirtyFlags & 0x30L) != 0) {



                // read question.questionText
                questionQuestionText = (question != null) ? question.getQuestionText() : null;
        }
        // The click listeners never change, so they are attached only on a full invalidate.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnSubmit.setOnClickListener(mCallback15);
            this.ivPlayMedia.setOnClickListener(mCallback14);
            this.ivQuestionImage.setOnClickListener(mCallback13);
        }
        // 0x28 is handler (0x8) or all (0x20); a null handler is passed on as it is.
        if ((dirtyFlags & 0x28L) != 0) {

            this.incAudioOptions.setHandler(handler);
            this.incImageOptions.setHandler(handler);
            this.incTextOptions.setHandler(handler);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuestionText, questionQuestionText);
        }
        // The included bindings run after their handler has been set, and they run on every pass
        // regardless of which bits were dirty.
        executeBindingsOn(incTextOptions);
        executeBindingsOn(incImageOptions);
        executeBindingsOn(incAudioOptions);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.application.freadom.fragments.individualactivitiesandthemes.CurrentQuestionHandler handler = mHandler;
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onQuestionImageClicked();
                }
                break;
            }
            case 2: {
                com.application.freadom.fragments.individualactivitiesandthemes.CurrentQuestionHandler handler = mHandler;
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onPlayMedia(true, 5);
                }
                break;
            }
            case 3: {
                com.application.freadom.fragments.individualactivitiesandthemes.CurrentQuestionHandler handler = mHandler;
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onSubmit();
                }
                break;
            }
        }
    }
    /**
     * The all-ones starting value is replaced by invalidateAll in the constructor; the comment
     * below gives what each bit means.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incAudioOptions
        flag 1 (0x2L): incImageOptions
        flag 2 (0x4L): incTextOptions
        flag 3 (0x8L): handler
        flag 4 (0x10L): question
        flag 5 (0x20L): all
    flag mapping end*/
}
