/*
 * Holds the views of the file display screen as public final fields, along with two bindable
 * values, a StoryEventHandler and a StoryDataList. The views are a PDF viewer with an included
 * overlay, a video player view, an image pager, a frame for a YouTube view, a loading text and a
 * chronometer. FragmentFileDisplayBindingImpl implements the setters: it turns flags read from the
 * StoryDataList into the visibility of each view and passes both values on to the overlay. Callers
 * inflate or bind the fragment_file_display layout through the static methods, then set the
 * variables.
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
 * Base binding for fragment_file_display: its views as final fields and its bindable variables.
 */
public abstract class FragmentFileDisplayBinding extends ViewDataBinding {
    /**
     * All view fields are assigned once in the constructor and never change.
     */
    @NonNull
    public final android.widget.Chronometer chronometer;
    @NonNull
    public final android.widget.FrameLayout flYoutubeFragment;
    /**
     * A binding for the included overlay layout, not a view. FragmentFileDisplayBindingImpl sets
     * its handler and data list and shows or hides its root.
     */
    @NonNull
    public final com.application.freadom.databinding.LayoutPdfOverlayBinding incOverlayDisplay;
    @NonNull
    public final com.github.barteksc.pdfviewer.PDFView pdfView;
    @NonNull
    public final com.google.android.exoplayer2.ui.PlayerView simpleExoPlayerView;
    @NonNull
    public final android.widget.TextView tvLoading;
    @NonNull
    public final androidx.viewpager.widget.ViewPager vpImageViewPager;
    /**
     * Null until setHandler is called; the Impl then forwards it to the overlay.
     */
    @Bindable
    protected com.application.freadom.fragments.stories.StoryEventHandler mHandler;
    /**
     * Null until set. While it is null, the Impl hides every view that the list's flags control.
     */
    @Bindable
    protected com.application.freadom.modals.StoryDataList mStoryDataList;

    /**
     * The views must be given in field order. FragmentFileDisplayBindingImpl passes them from the
     * slots of its mapped bindings array, with the overlay binding in slot 7.
     */
    protected FragmentFileDisplayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Chronometer chronometer
        , android.widget.FrameLayout flYoutubeFragment
        , com.application.freadom.databinding.LayoutPdfOverlayBinding incOverlayDisplay
        , com.github.barteksc.pdfviewer.PDFView pdfView
        , com.google.android.exoplayer2.ui.PlayerView simpleExoPlayerView
        , android.widget.TextView tvLoading
        , androidx.viewpager.widget.ViewPager vpImageViewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chronometer = chronometer;
        this.flYoutubeFragment = flYoutubeFragment;
        this.incOverlayDisplay = incOverlayDisplay;
        this.pdfView = pdfView;
        this.simpleExoPlayerView = simpleExoPlayerView;
        this.tvLoading = tvLoading;
        this.vpImageViewPager = vpImageViewPager;
    }
    /**
     * Abstract; in FragmentFileDisplayBindingImpl it marks only the handler as changed, so a
     * rebind refreshes the overlay's handler but no visibility.
     */
    public abstract void setHandler(@Nullable com.application.freadom.fragments.stories.StoryEventHandler Handler);
    @Nullable
    public com.application.freadom.fragments.stories.StoryEventHandler getHandler() {
        return mHandler;
    }
    /**
     * Abstract; in FragmentFileDisplayBindingImpl, setting it recomputes every visibility and the
     * overlay's data list.
     */
    public abstract void setStoryDataList(@Nullable com.application.freadom.modals.StoryDataList StoryDataList);
    @Nullable
    public com.application.freadom.modals.StoryDataList getStoryDataList() {
        return mStoryDataList;
    }

    /**
     * Inflates with the default component; root is the parent only when attachToRoot is true.
     */
    @NonNull
    public static FragmentFileDisplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFileDisplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentFileDisplayBinding>inflateInternal(inflater, com.application.freadom.R.layout.fragment_file_display, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent and does not attach.
     */
    @NonNull
    public static FragmentFileDisplayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFileDisplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentFileDisplayBinding>inflateInternal(inflater, com.application.freadom.R.layout.fragment_file_display, null, false, component);
    }
    /**
     * Binds a view already inflated from fragment_file_display.
     */
    @NonNull
    public static FragmentFileDisplayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFileDisplayBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentFileDisplayBinding)bind(component, view, com.application.freadom.R.layout.fragment_file_display);
    }
}
