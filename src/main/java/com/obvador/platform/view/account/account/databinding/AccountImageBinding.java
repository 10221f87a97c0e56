/*
 * Abstract data-binding base for a banner item. It keeps the ImageView and a protected
 * AccountBannerViewModel, which ItemAccountBannerBinding assigns and reads on each rebind.
 */
package com.obvador.platform.view.account.account.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class AccountImageBinding extends ViewDataBinding {

    
    public final ImageView imageView;

    
    protected com.obvador.platform.view.account.account.viewmodel.AccountBannerViewModel viewModel;

    
    protected AccountImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

}
