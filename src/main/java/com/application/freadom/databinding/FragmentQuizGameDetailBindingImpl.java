/*
 * Binds the quiz detail screen to a QuizGameDetailHandler and to two mute flags. Each setter sets
 * its own dirty bit (0x1 game-music mute, 0x2 handler, 0x4 background-music mute) and requests a
 * rebind, while invalidateAll sets the full-refresh bit 0x8. executeBindings picks the ivGameMusic
 * drawable under mask 0x9 and the ivGameBackgroundMusic drawable under 0xc, and it attaches four
 * click wrappers only on 0x8. Taps return through _internalCallbackOnClick to whichever handler is
 * set at that moment.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

public class FragmentQuizGameDetailBindingImpl extends FragmentQuizGameDetailBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    /**
     * Always null, so mapBindings resolves no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The id-only views go to slots 6–15, from R.id.tvQuizTag at 6 to R.id.viewSeparatorFirst at
     * 15. Slots 0–5 are the views the constructor untags, with the root llRoot at 0.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvQuizTag, 6);
        sViewsWithIds.put(R.id.tvQuizTitle, 7);
        sViewsWithIds.put(R.id.tvQuizDesc, 8);
        sViewsWithIds.put(R.id.viewSeparator, 9);
        sViewsWithIds.put(R.id.tvRewards, 10);
        sViewsWithIds.put(R.id.tvCorrectAns, 11);
        sViewsWithIds.put(R.id.tvCorrectAnsFreado, 12);
        sViewsWithIds.put(R.id.tvEarlyAns, 13);
        sViewsWithIds.put(R.id.tvEarlyAnsFreado, 14);
        sViewsWithIds.put(R.id.viewSeparatorFirst, 15);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback194;
    /**
     * Source ids used by _internalCallbackOnClick: mCallback192 is 1 (ivBack), mCallback193 is 2
     * (ivGameMusic), mCallback194 is 3 (ivGameBackgroundMusic) and mCallback195 is 4
     * (btnActivityReview).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback192;
    @Nullable
    private final android.view.View.OnClickListener mCallback195;
    @Nullable
    private final android.view.View.OnClickListener mCallback193;

    public FragmentQuizGameDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count, one above index 15, the highest used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentQuizGameDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomButton) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.application.freadom.customviews.CustomTextView) bindings[11]
            , (com.application.freadom.customviews.CustomTextView) bindings[12]
            , (com.application.freadom.customviews.CustomTextView) bindings[13]
            , (com.application.freadom.customviews.CustomTextView) bindings[14]
            , (com.application.freadom.customviews.CustomTextView) bindings[8]
            , (com.application.freadom.customviews.CustomTextView) bindings[6]
            , (com.application.freadom.customviews.CustomTextView) bindings[7]
            , (com.application.freadom.customviews.CustomTextView) bindings[10]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[15]
            );
        // Only slots 0–5 are untagged. llRoot is both slot 0 and the root, so it needs no separate
        // field here.
        this.btnActivityReview.setTag(null);
        this.ivBack.setTag(null);
        this.ivGameBackgroundMusic.setTag(null);
        this.ivGameMusic.setTag(null);
        this.ivQuizBanner.setTag(null);
        this.llRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback194 = new com.application.freadom.generated.callback.OnClickListener(this, 3);
        mCallback192 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        mCallback195 = new com.application.freadom.generated.callback.OnClickListener(this, 4);
        mCallback193 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x8 after the wrappers are assigned, so the first pass both attaches them and
        // draws both icons from the current flags.
        invalidateAll();
    }

    /**
     * Overwrites the bits with 0x8. Because the masks 0x9 and 0xc each contain 0x8, a full refresh
     * recomputes both icons and covers any pending 0x1, 0x2 or 0x4.
     */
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

    /**
     * Dispatches by id: 35 to setIsGameMusicMute, 23 to setHandler and 34 to
     * setIsGameBackgroundMusicMute. Other ids return false. A null for 35 or 34 throws
     * NullPointerException when unboxed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (35 == variableId) {
            setIsGameMusicMute((boolean) variable);
        }
        else if (23 == variableId) {
            setHandler((com.application.freadom.fragments.gameQuiz.QuizGameDetailHandler) variable);
        }
        else if (34 == variableId) {
            setIsGameBackgroundMusicMute((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsGameMusicMute(boolean IsGameMusicMute) {
        this.mIsGameMusicMute = IsGameMusicMute;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.application.freadom.fragments.gameQuiz.QuizGameDetailHandler Handler) {
        // Bit 0x2 is in neither drawable mask nor equal to 0x8, so a new handler redraws nothing.
        // Clicks use it because they read mHandler when they fire.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setIsGameBackgroundMusicMute(boolean IsGameBackgroundMusicMute) {
        this.mIsGameBackgroundMusicMute = IsGameBackgroundMusicMute;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // For example, setIsGameMusicMute(true) leaves dirtyFlags at 0x1. Since 0x1 & 0x9 is
        // nonzero, ivGameMusic gets ic_speaker_mute_purple. Since 0x1 & 0xc is 0, the background
        // icon stays, and since 0x1 & 0x8 is 0, the listeners are not reattached.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once after the flags are taken, so each pass draws from a single
        // snapshot even if a setter runs meanwhile.
        boolean isGameMusicMute = mIsGameMusicMute;
        com.application.freadom.fragments.gameQuiz.QuizGameDetailHandler handler = mHandler;
        boolean isGameBackgroundMusicMute = mIsGameBackgroundMusicMute;
        android.graphics.drawable.Drawable isGameMusicMuteIvGameMusicAndroidGraphicsDrawableDrawableOrIvGameMusicAndroidGraphicsDrawableDrawable = null;
        android.graphics.drawable.Drawable isGameBackgroundMusicMuteIvGameBackgroundMusicAndroidGraphicsDrawableDrawableOrIvGameBackgroundMusicAndroidGraphicsDrawableDrawable = null;

        if ((dirtyFlags & 0x9L) != 0) {
            // muted or unmuted speaker icon
            isGameMusicMuteIvGameMusicAndroidGraphicsDrawableDrawableOrIvGameMusicAndroidGraphicsDrawableDrawable = ((isGameMusicMute) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivGameMusic.getContext(), R.drawable.ic_speaker_mute_purple)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivGameMusic.getContext(), R.drawable.ic_speaker_purple)));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // muted or unmuted music icon
            isGameBackgroundMusicMuteIvGameBackgroundMusicAndroidGraphicsDrawableDrawableOrIvGameBackgroundMusicAndroidGraphicsDrawableDrawable = ((isGameBackgroundMusicMute) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivGameBackgroundMusic.getContext(), R.drawable.ic_music_mute_purple)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivGameBackgroundMusic.getContext(), R.drawable.ic_music_purple)));
        }
        // Listeners and the null content descriptions are applied only on a full refresh. The
        // descriptions are skipped below API level 4.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnActivityReview.setOnClickListener(mCallback195);
            this.ivBack.setOnClickListener(mCallback192);
            this.ivGameBackgroundMusic.setOnClickListener(mCallback194);
            this.ivGameMusic.setOnClickListener(mCallback193);
            if (getBuildSdkInt() >= 4) {
                this.ivBack.setContentDescription(null);
                this.ivGameBackgroundMusic.setContentDescription(null);
                this.ivGameMusic.setContentDescription(null);
                this.ivQuizBanner.setContentDescription(null);
            }
        }
        // Each drawable is applied under the same mask that computed it, so a still-null local
        // never reaches a view whose icon was not recomputed.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivGameBackgroundMusic, isGameBackgroundMusicMuteIvGameBackgroundMusicAndroidGraphicsDrawableDrawableOrIvGameBackgroundMusicAndroidGraphicsDrawableDrawable);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivGameMusic, isGameMusicMuteIvGameMusicAndroidGraphicsDrawableDrawableOrIvGameMusicAndroidGraphicsDrawableDrawable);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 calls back, 2 the game-music toggle, 3 the background-music toggle and 4
        // play from btnActivityReview. The binding never flips the mute flags itself, so an icon
        // changes only when a caller sets the matching flag. With no handler set, or an id outside
        // 1–4, the tap does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.application.freadom.fragments.gameQuiz.QuizGameDetailHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onBackPressed();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.application.freadom.fragments.gameQuiz.QuizGameDetailHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onGameMusicCallBack();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.application.freadom.fragments.gameQuiz.QuizGameDetailHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onGameBackgroundMusicCallBack();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.application.freadom.fragments.gameQuiz.QuizGameDetailHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onPlayButtonCallBack();
                }
                break;
            }
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
}
