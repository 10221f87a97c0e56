/*
 * Supplies a WishlistFragmentFactory straight from WishlistActivityModule.createWishlistAdapter,
 * with no other inputs.
 */
package com.obvador.app.client.di;

import shared.platform.features.ui.wishlist.factory.WishlistFragmentFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideGoodsFactory implements Factory<WishlistFragmentFactory> {
  private final WishlistActivityModule module;

  public ProvideGoodsFactory(WishlistActivityModule module) {
    this.module = module;
  }

  public static ProvideGoodsFactory create(WishlistActivityModule module) {
    return new ProvideGoodsFactory(module);
  }

  /**
   * Throws NullPointerException with this message if the module returns null; the module is asked
   * again on every call.
   */
  public static WishlistFragmentFactory provide(WishlistActivityModule module) {
    return Preconditions.checkNotNull(
        module.createWishlistAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public WishlistFragmentFactory get() {
    return provide(module);
  }
}
