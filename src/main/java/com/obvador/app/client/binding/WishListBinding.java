/*
 * Abstract base binding for a wish list item. It exposes the included content binding and the
 * container LinearLayout, and holds the WishListItemViewModel that subclasses bind from. The
 * constructor registers the include as contained so its rebind requests go through this binding.
 */
package com.obvador.app.client.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obvador.app.platform.presentation.wishlist.viewmodel.WishListItemViewModel;
import com.obvador.wishlist.databinding.WishListContentBinding;

public abstract class WishListBinding extends ViewDataBinding {

    @NonNull
    public final WishListContentBinding wishListContent;
    @NonNull
    public final LinearLayout container;

    protected WishListItemViewModel viewModel;

    protected WishListBinding(Object bindingComponent, View root, int localFieldCount, WishListContentBinding wishListContent, LinearLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.wishListContent = wishListContent;
        setContainedBinding(this.wishListContent);
        this.container = container;
    }
}
