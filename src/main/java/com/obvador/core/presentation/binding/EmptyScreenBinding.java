/*
 * Abstract data-binding base for an empty-screen layout that hands the component, root view and
 * local field count to ViewDataBinding and exposes a FrameLayout as the public, final root field.
 */
package com.obvador.core.presentation.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyScreenBinding extends ViewDataBinding {

    public final FrameLayout root;

    protected EmptyScreenBinding(Object component, View rootView, int localFieldCount, FrameLayout root, ImageView emptyScreenImageView, TextView emptyScreenMessageTextView, TextView emptyScreenTitleTextView, Button startShoppingButton) {
        super(component, rootView, localFieldCount);
        this.root = root;
    }
}
