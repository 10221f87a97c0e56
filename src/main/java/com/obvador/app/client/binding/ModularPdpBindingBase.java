/*
 * Base binding with no view references of its own; it holds only a bindable ModularPdpViewModel
 * for subclasses to set and read.
 */
package com.obvador.app.client.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obvador.app.platform.view.modularPDP.ModularPdpViewModel;

public abstract class ModularPdpBindingBase extends ViewDataBinding {
    @Bindable
    protected ModularPdpViewModel viewModel;

    protected ModularPdpBindingBase(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
