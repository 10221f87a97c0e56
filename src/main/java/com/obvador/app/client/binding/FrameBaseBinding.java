/*
 * Abstract base binding that exposes a layout's FrameLayout as the public frameLayout field.
 */
package com.obvador.app.client.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

abstract public class FrameBaseBinding extends ViewDataBinding {

    // views
    public final FrameLayout frameLayout;

    protected FrameBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout frameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
    }
}
