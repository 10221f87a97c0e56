/*
 * Abstract data-binding base for a link item. It keeps the root FrameLayout and a protected
 * AccountLinkViewModel, which ItemAccountLinkBinding assigns and reads.
 */
package com.obvador.platform.view.account.account.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AccountFrameBinding extends ViewDataBinding {

    
    public final FrameLayout layout;

    
    protected com.obvador.platform.view.account.account.viewmodel.AccountLinkViewModel viewModel;

    
    protected AccountFrameBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout layout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
    }

}
