package com.obvador.wishlist.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvador.app.platform.presentation.wishlist.viewmodel.WishListItemViewModel;

/**
 * Binding of the content of a wish list row (item_wish_list_content); the row passes its view
 * model down through setViewModel.
 */
public abstract class WishListContentBinding extends ViewDataBinding {

    protected WishListContentBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable WishListItemViewModel viewModel);
}
