/*
 * Abstract base for empty-screen bindings that exposes the root ConstraintLayout as a public
 * field; subclasses pass in the title, message and button views, but only the root layout is
 * stored.
 */
package com.obvador.app.client.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class EmptyScreenBaseBinding extends ViewDataBinding {
    // Views
    public final ConstraintLayout root;

    protected EmptyScreenBaseBinding(Object component, View root, int localFieldCount, ConstraintLayout rootLayout,
                                     TextView emptyScreenMessageTextView, TextView emptyScreenTitleTextView,
                                     Button startShoppingButton) {
        super(component, root, localFieldCount);
        this.root = rootLayout;
    }
}
