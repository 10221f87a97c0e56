/*
 * Supplies CartItemView through Dagger from AddressBookActivityModule.bindCartItemView. Each get()
 * takes a CartItemModel from cartItemModelProvider and passes it on. Because bindCartItemView
 * returns its argument, the view handed out is that very model object.
 */
package com.obvador.app.client.di;

import com.obvador.app.platform.feature.cart.item.CartItemModel;
import com.obvador.app.platform.feature.address.view.CartItemView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CartItemViewFactory implements Factory<CartItemView> {
  private final AddressBookActivityModule module;

  private final Provider<CartItemModel> cartItemModelProvider;

  public CartItemViewFactory(AddressBookActivityModule module,
                             Provider<CartItemModel> cartItemModelProvider) {
    this.module = module;
    this.cartItemModelProvider = cartItemModelProvider;
  }

  @Override
  public CartItemView get() {
    return provideCartItemView(module, cartItemModelProvider.get());
  }

  public static CartItemViewFactory create(AddressBookActivityModule module,
                                           Provider<CartItemModel> cartItemModelProvider) {
    return new CartItemViewFactory(module, cartItemModelProvider);
  }

  public static CartItemView provideCartItemView(AddressBookActivityModule instance,
                                                 CartItemModel vm) {
    // A null CartItemModel comes straight back from bindCartItemView, so checkNotNull turns it
    // into a NullPointerException here.
    return Preconditions.checkNotNull(instance.bindCartItemView(vm), "Cannot return null from a non-@Nullable @Provides method");
  }
}
