/*
 * Exposes the one named view of layout_activity_freados_tag, the points text view, as a public
 * final field. It also supplies static factories to inflate the layout or wrap an existing view.
 * The overloads without a component take DataBindingUtil's default component and forward to the
 * deprecated overloads. Those give ViewDataBinding the layout_activity_freados_tag id and cast the
 * result to this base type.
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
 * Base binding for layout_activity_freados_tag: its views as final fields.
 */
public abstract class LayoutActivityFreadosTagBinding extends ViewDataBinding {
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvActivityFreadomPoints;

    /**
     * Subclasses pass the points view here. It is final, so the reference stays fixed for the
     * binding's life.
     */
    protected LayoutActivityFreadosTagBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.application.freadom.customviews.CustomTextView tvActivityFreadomPoints
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvActivityFreadomPoints = tvActivityFreadomPoints;
    }

    @NonNull
    public static LayoutActivityFreadosTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. A true attachToRoot adds the inflated view to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutActivityFreadosTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutActivityFreadosTagBinding>inflateInternal(inflater, com.application.freadom.R.layout.layout_activity_freados_tag, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutActivityFreadosTagBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching; the caller places the returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutActivityFreadosTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutActivityFreadosTagBinding>inflateInternal(inflater, com.application.freadom.R.layout.layout_activity_freados_tag, null, false, component);
    }
    @NonNull
    public static LayoutActivityFreadosTagBinding bind(@NonNull View view) {
        // Wraps a view already inflated from layout_activity_freados_tag, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutActivityFreadosTagBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the ViewDataBinding from bind to this layout's type.
        return (LayoutActivityFreadosTagBinding)bind(component, view, com.application.freadom.R.layout.layout_activity_freados_tag);
    }
}
