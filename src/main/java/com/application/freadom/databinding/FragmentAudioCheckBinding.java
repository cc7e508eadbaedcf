/*
 * Gives typed access to the fragment_audio_check layout: a play button, close, mic, record and
 * redo images, a redo background, and record and redo labels. It has one bindable value, an
 * AudioCheckHandler. The views are stored once at construction. The handler is written through an
 * abstract setter and read back through getHandler. Instances come only from inflate or bind,
 * which pass this layout's id to ViewDataBinding.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for fragment_audio_check: its views as final fields and its bindable variables.
 */
public abstract class FragmentAudioCheckBinding extends ViewDataBinding {
    @NonNull
    public final com.application.freadom.customviews.CustomButton btnPlayGame;
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.ImageView ivMic;
    @NonNull
    public final android.widget.ImageView ivRecord;
    @NonNull
    public final android.widget.ImageView ivRedo;
    @NonNull
    public final android.widget.ImageView ivRedoBackground;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvRecord;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvRedo;
    /**
     * Protected so the implementing subclass can store it. It stays null until setHandler assigns
     * it.
     */
    @Bindable
    protected com.application.freadom.fragments.speechgame.AudioCheckHandler mHandler;

    /**
     * Takes views that a subclass has already located, in field order, and assigns each once.
     * _localFieldCount sizes the base class's table of observed local fields.
     */
    protected FragmentAudioCheckBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.application.freadom.customviews.CustomButton btnPlayGame
        , android.widget.ImageView ivClose
        , android.widget.ImageView ivMic
        , android.widget.ImageView ivRecord
        , android.widget.ImageView ivRedo
        , android.widget.ImageView ivRedoBackground
        , com.application.freadom.customviews.CustomTextView tvRecord
        , com.application.freadom.customviews.CustomTextView tvRedo
    ) {
        // The base constructor must run before any field assignment.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPlayGame = btnPlayGame;
        this.ivClose = ivClose;
        this.ivMic = ivMic;
        this.ivRecord = ivRecord;
        this.ivRedo = ivRedo;
        this.ivRedoBackground = ivRedoBackground;
        this.tvRecord = tvRecord;
        this.tvRedo = tvRedo;
    }
    /**
     * Abstract. getHandler returns whatever the subclass stored in mHandler, which may be null.
     */
    public abstract void setHandler(@Nullable com.application.freadom.fragments.speechgame.AudioCheckHandler Handler);
    @Nullable
    public com.application.freadom.fragments.speechgame.AudioCheckHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static FragmentAudioCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot true, the layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAudioCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAudioCheckBinding>inflateInternal(inflater, com.application.freadom.R.layout.fragment_audio_check, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentAudioCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAudioCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the returned root has no parent.
        return ViewDataBinding.<FragmentAudioCheckBinding>inflateInternal(inflater, com.application.freadom.R.layout.fragment_audio_check, null, false, component);
    }
    @NonNull
    public static FragmentAudioCheckBinding bind(@NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAudioCheckBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from fragment_audio_check, because the base
        // bind looks up the binding class by that layout id.
        return (FragmentAudioCheckBinding)bind(component, view, com.application.freadom.R.layout.fragment_audio_check);
    }
}
