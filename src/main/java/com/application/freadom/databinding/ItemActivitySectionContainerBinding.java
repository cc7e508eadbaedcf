/*
 * Groups the views of item_activity_section_container: a text section with heading, description
 * and expand indicator, and a media section with heading, expand indicator and a RecyclerView. It
 * also groups a single-media card with image and play icon, and the llSectionsRoot layout. It
 * carries one bindable handler of type
 * NewActivitySectionsAdapter.NewActivitySectionViewholderHandler, read through getHandler and
 * written only through the abstract setHandler. Static inflate and bind overloads create or attach
 * the binding for R.layout.item_activity_section_container, taking the component from
 * DataBindingUtil by default.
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
 * Base binding for item_activity_section_container: its views as final fields.
 */
public abstract class ItemActivitySectionContainerBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cvSingleMediaSection;
    @NonNull
    public final android.widget.ImageView ivMediaExpandIndicator;
    @NonNull
    public final android.widget.ImageView ivSectionExpandIndicator;
    @NonNull
    public final android.widget.ImageView ivSingleMediaPlayIcon;
    @NonNull
    public final android.widget.ImageView ivSingleMediaSection;
    @NonNull
    public final android.widget.LinearLayout llMediaSectionContainer;
    @NonNull
    public final android.widget.LinearLayout llSectionsRoot;
    @NonNull
    public final android.widget.LinearLayout llTextSectionContainer;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMediaSectionsContainer;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvMediaSectionHeading;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvSectionTextDescription;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvSectionTextHeading;

    /**
     * Null until setHandler runs; this class only exposes it through getHandler.
     */
    @Bindable
    protected com.application.freadom.adapters.individualactivitiesandthemes.NewActivitySectionsAdapter.NewActivitySectionViewholderHandler mHandler;

    /**
     * The twelve views arrive in the parameter order below, and each is stored in its same-named
     * final field. The order matters because several parameters share a type: swapping two
     * ImageViews or two LinearLayouts would still compile but would silently mislabel views.
     */
    protected ItemActivitySectionContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cvSingleMediaSection
        , android.widget.ImageView ivMediaExpandIndicator
        , android.widget.ImageView ivSectionExpandIndicator
        , android.widget.ImageView ivSingleMediaPlayIcon
        , android.widget.ImageView ivSingleMediaSection
        , android.widget.LinearLayout llMediaSectionContainer
        , android.widget.LinearLayout llSectionsRoot
        , android.widget.LinearLayout llTextSectionContainer
        , androidx.recyclerview.widget.RecyclerView rvMediaSectionsContainer
        , com.application.freadom.customviews.CustomTextView tvMediaSectionHeading
        , com.application.freadom.customviews.CustomTextView tvSectionTextDescription
        , com.application.freadom.customviews.CustomTextView tvSectionTextHeading
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvSingleMediaSection = cvSingleMediaSection;
        this.ivMediaExpandIndicator = ivMediaExpandIndicator;
        this.ivSectionExpandIndicator = ivSectionExpandIndicator;
        this.ivSingleMediaPlayIcon = ivSingleMediaPlayIcon;
        this.ivSingleMediaSection = ivSingleMediaSection;
        this.llMediaSectionContainer = llMediaSectionContainer;
        this.llSectionsRoot = llSectionsRoot;
        this.llTextSectionContainer = llTextSectionContainer;
        this.rvMediaSectionsContainer = rvMediaSectionsContainer;
        this.tvMediaSectionHeading = tvMediaSectionHeading;
        this.tvSectionTextDescription = tvSectionTextDescription;
        this.tvSectionTextHeading = tvSectionTextHeading;
    }

    /**
     * Abstract: the concrete binding stores the handler and decides how it is applied.
     */
    public abstract void setHandler(@Nullable com.application.freadom.adapters.individualactivitiesandthemes.NewActivitySectionsAdapter.NewActivitySectionViewholderHandler handler);

    @Nullable
    public com.application.freadom.adapters.individualactivitiesandthemes.NewActivitySectionsAdapter.NewActivitySectionViewholderHandler getHandler() {
        // Returns null when no handler has been set.
        return mHandler;
    }

    @NonNull
    public static ItemActivitySectionContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemActivitySectionContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller must add
        // the returned view itself.
        return ViewDataBinding.<ItemActivitySectionContainerBinding>inflateInternal(inflater, com.application.freadom.R.layout.item_activity_section_container, root, attachToRoot, component);
    }
    @NonNull
    public static ItemActivitySectionContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemActivitySectionContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Parentless inflation: no layout parameters from a container are applied.
        return ViewDataBinding.<ItemActivitySectionContainerBinding>inflateInternal(inflater, com.application.freadom.R.layout.item_activity_section_container, null, false, component);
    }
    @NonNull
    public static ItemActivitySectionContainerBinding bind(@NonNull View view) {
        // Shortcut that supplies the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemActivitySectionContainerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects a view inflated from item_activity_section_container.
        return (ItemActivitySectionContainerBinding)bind(component, view, com.application.freadom.R.layout.item_activity_section_container);
    }
}
