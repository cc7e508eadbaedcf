/*
 * Binds fragment_read_india_collection: a progress bar, a RecyclerView and three text views become
 * public final fields. Four bindable properties feed the layout's expressions: a count string, a
 * CollectionHandler and two state flags. Instances come only from the static inflate and bind
 * methods, which pass the layout id to ViewDataBinding. Setters are abstract and left to a
 * concrete subclass, and the getters read the protected fields that subclass writes.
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

import com.application.freadom.fragments.stories.CollectionHandler;

/**
 * Base binding for fragment_read_india_collection: its views as final fields and its bindable variables.
 */
public abstract class FragmentReadIndiaCollectionBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ProgressBar pgLoader;
    /**
     * Exposed as is: nothing here assigns an adapter or layout manager, so the caller must attach
     * both before the list can show items.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCollections;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvBackBtn;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvCollectionTitle;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvTotalCollection;
    /**
     * A String rather than a number, so the caller formats the count (for example "12") before
     * setting it; it is null until set.
     */
    @Bindable
    protected String mCollectionCount;
    @Bindable
    protected CollectionHandler mHandler;
    /**
     * Two separate flags that both start as false; nothing here keeps them consistent, so
     * fetched-and-still-loading is a state a caller can set.
     */
    @Bindable
    protected boolean mIsDataFetched;
    @Bindable
    protected boolean mIsProgressVisible;

    /**
     * Three CustomTextViews arrive in sequence (tvBackBtn, tvCollectionTitle, tvTotalCollection),
     * so a positional swap among them compiles and binds the wrong text.
     */
    protected FragmentReadIndiaCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ProgressBar pgLoader
        , androidx.recyclerview.widget.RecyclerView rvCollections
        , com.application.freadom.customviews.CustomTextView tvBackBtn
        , com.application.freadom.customviews.CustomTextView tvCollectionTitle
        , com.application.freadom.customviews.CustomTextView tvTotalCollection
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pgLoader = pgLoader;
        this.rvCollections = rvCollections;
        this.tvBackBtn = tvBackBtn;
        this.tvCollectionTitle = tvCollectionTitle;
        this.tvTotalCollection = tvTotalCollection;
    }
    /**
     * Null is accepted; getCollectionCount then returns whatever the subclass stored.
     */
    public abstract void setCollectionCount(@Nullable String CollectionCount);
    @Nullable
    public String getCollectionCount() {
        return mCollectionCount;
    }
    public abstract void setHandler(@Nullable CollectionHandler Handler);
    @Nullable
    public CollectionHandler getHandler() {
        return mHandler;
    }
    public abstract void setIsDataFetched(boolean IsDataFetched);
    public boolean getIsDataFetched() {
        return mIsDataFetched;
    }
    public abstract void setIsProgressVisible(boolean IsProgressVisible);
    public boolean getIsProgressVisible() {
        return mIsProgressVisible;
    }

    /**
     * root is used for layout params, and attachToRoot decides whether the view is also added to
     * it; the component is the app-wide default, null if none was registered.
     */
    @NonNull
    public static FragmentReadIndiaCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentReadIndiaCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Same inflation path as the overload above, but with the caller's component in place of
        // the default.
        return ViewDataBinding.<FragmentReadIndiaCollectionBinding>inflateInternal(inflater, com.application.freadom.R.layout.fragment_read_india_collection, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attachment, so the result must be added to a container by the
     * caller.
     */
    @NonNull
    public static FragmentReadIndiaCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentReadIndiaCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentReadIndiaCollectionBinding>inflateInternal(inflater, com.application.freadom.R.layout.fragment_read_india_collection, null, false, component);
    }
    /**
     * For a root view already inflated from fragment_read_india_collection.
     */
    @NonNull
    public static FragmentReadIndiaCollectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentReadIndiaCollectionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id naming this binding's layout.
        return (FragmentReadIndiaCollectionBinding)bind(component, view, com.application.freadom.R.layout.fragment_read_india_collection);
    }
}
