/*
 * Abstract data-binding base for a layout driven by an AccountButtonsViewModel. It hands the
 * binding component, root view and local field count to ViewDataBinding and keeps the FrameLayout
 * as layout.
 */
package com.obvador.platform.view.account.account.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AccountButtonBinding extends ViewDataBinding {

    
    public final FrameLayout layout;

    
    protected com.obvador.platform.view.account.account.viewmodel.AccountButtonsViewModel viewModel;

    
    protected AccountButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, Button firstButton, FrameLayout layout, Button secondButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
    }

}
