/*
 * Adds no behaviour: the constructor passes the component and root straight to
 * WalkthroughBindingImpl, which maps the same three views and schedules the first binding.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds layout-hdpi/walkthrough, which holds the same views as layout/walkthrough.
 */
public class WalkthroughBindingHdpiImpl extends WalkthroughBindingImpl {

    public WalkthroughBindingHdpiImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
