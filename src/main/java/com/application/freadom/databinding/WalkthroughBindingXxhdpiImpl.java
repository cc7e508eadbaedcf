/*
 * Adds no behaviour of its own: the constructor hands both arguments to WalkthroughBindingImpl,
 * which maps the same three views and schedules the first binding.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds layout-xxhdpi/walkthrough, which holds the same views as layout/walkthrough.
 */
public class WalkthroughBindingXxhdpiImpl extends WalkthroughBindingImpl {

    public WalkthroughBindingXxhdpiImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
