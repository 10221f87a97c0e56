/*
 * Abstract data-binding base for an error-screen layout. The constructor forwards the component,
 * root view and local field count to ViewDataBinding and stores only the ConstraintLayout, as the
 * public, final root field.
 */
package com.obvador.core.presentation.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ErrorScreenBinding extends ViewDataBinding {

    public final ConstraintLayout root;

    protected ErrorScreenBinding(Object component, View rootView, int localFieldCount, ConstraintLayout root, TextView errorScreenMessageTextView, LinearLayout errorScreenTextContainer, TextView errorScreenTitleTextView, ImageView imageView, Button retryButton) {
        super(component, rootView, localFieldCount);
        this.root = root;
    }
}
