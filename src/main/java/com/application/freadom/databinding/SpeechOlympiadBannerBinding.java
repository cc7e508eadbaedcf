/*
 * Gives typed access to speech_olympiad_banner's LinearLayout container and its two
 * CustomTextViews, tvSchoolName and tvSpeechOlympiad. The fields are final and set once from views
 * the subclass mapped. Every static factory routes through ViewDataBinding to return the concrete
 * subclass as this type.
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
 * Base binding for speech_olympiad_banner: its views as final fields.
 */
public abstract class SpeechOlympiadBannerBinding extends ViewDataBinding {
    /**
     * The inner container; the root FrameLayout is held separately by the subclass.
     */
    @NonNull
    public final android.widget.LinearLayout llSpeechOlympiadBanner;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvSchoolName;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvSpeechOlympiad;

    /**
     * Receives views that are already located; _localFieldCount is handed to ViewDataBinding
     * unchanged.
     */
    protected SpeechOlympiadBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llSpeechOlympiadBanner
        , com.application.freadom.customviews.CustomTextView tvSchoolName
        , com.application.freadom.customviews.CustomTextView tvSpeechOlympiad
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llSpeechOlympiadBanner = llSpeechOlympiadBanner;
        this.tvSchoolName = tvSchoolName;
        this.tvSpeechOlympiad = tvSpeechOlympiad;
    }

    @NonNull
    public static SpeechOlympiadBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so most callers need only this overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SpeechOlympiadBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters; the view becomes its child only when attachToRoot is
        // true.
        return ViewDataBinding.<SpeechOlympiadBannerBinding>inflateInternal(inflater, com.application.freadom.R.layout.speech_olympiad_banner, root, attachToRoot, component);
    }
    @NonNull
    public static SpeechOlympiadBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SpeechOlympiadBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must add the returned root somewhere for it to be
        // shown.
        return ViewDataBinding.<SpeechOlympiadBannerBinding>inflateInternal(inflater, com.application.freadom.R.layout.speech_olympiad_banner, null, false, component);
    }
    @NonNull
    public static SpeechOlympiadBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SpeechOlympiadBannerBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root view of a speech_olympiad_banner layout; any other view fails the cast.
        return (SpeechOlympiadBannerBinding)bind(component, view, com.application.freadom.R.layout.speech_olympiad_banner);
    }
}
