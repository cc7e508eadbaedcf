/*
 * Holds the views of the empty-inbox screen: a header with a back image, two text views and a
 * go-back button. It keeps one bindable value, a BackButtonHandler. Callers create an instance
 * with a static inflate or bind method for fragment_empty_inbox and then call setHandler.
 * setHandler is abstract, so the subclass controls how the handler reaches the views.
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
 * Base binding for fragment_empty_inbox: its views as final fields and its bindable variables.
 */
public abstract class FragmentEmptyInboxBinding extends ViewDataBinding {
    @NonNull
    public final com.application.freadom.customviews.CustomButton btnGoBack;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.LinearLayout llHeader;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvEmptyInbox;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvEmptyInboxMessage;
    /**
     * The only bindable value here; it stays null until setHandler is called.
     */
    @Bindable
    protected com.application.freadom.fragments.utility.BackButtonHandler mHandler;

    /**
     * Views must be passed in the same order as the fields. The superclass call runs first, as the
     * language requires.
     */
    protected FragmentEmptyInboxBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.application.freadom.customviews.CustomButton btnGoBack
        , android.widget.ImageView ivBack
        , android.widget.LinearLayout llHeader
        , com.application.freadom.customviews.CustomTextView tvEmptyInbox
        , com.application.freadom.customviews.CustomTextView tvEmptyInboxMessage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGoBack = btnGoBack;
        this.ivBack = ivBack;
        this.llHeader = llHeader;
        this.tvEmptyInbox = tvEmptyInbox;
        this.tvEmptyInboxMessage = tvEmptyInboxMessage;
    }
    /**
     * Abstract: storing the handler and refreshing the views is left to the subclass. getHandler
     * only reads the field back.
     */
    public abstract void setHandler(@Nullable com.application.freadom.fragments.utility.BackButtonHandler Handler);
    @Nullable
    public com.application.freadom.fragments.utility.BackButtonHandler getHandler() {
        return mHandler;
    }

    /**
     * Inflates with DataBindingUtil's default component. root supplies layout parameters and, if
     * attachToRoot is true, also becomes the parent.
     */
    @NonNull
    public static FragmentEmptyInboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEmptyInboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentEmptyInboxBinding>inflateInternal(inflater, com.application.freadom.R.layout.fragment_empty_inbox, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and does not attach.
     */
    @NonNull
    public static FragmentEmptyInboxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEmptyInboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentEmptyInboxBinding>inflateInternal(inflater, com.application.freadom.R.layout.fragment_empty_inbox, null, false, component);
    }
    /**
     * Wraps a view already inflated from fragment_empty_inbox, choosing the binding by that layout
     * id.
     */
    @NonNull
    public static FragmentEmptyInboxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEmptyInboxBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentEmptyInboxBinding)bind(component, view, com.application.freadom.R.layout.fragment_empty_inbox);
    }
}
