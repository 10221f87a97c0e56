/*
 * Supplies ProductDetailModel through Dagger. get() takes a ProductSizesDelegate from
 * productDetailViewProvider and passes it to PdpModule.provideProductDetailViewModel through the
 * static provideProductDetailModel. The static method can also be called directly with a ready
 * delegate.
 */
package com.obvador.app.client.di;

import com.obvador.app.client.view.product.pdp.ProductSizesDelegate;
import com.obvador.app.platform.presentation.productdetail.viewmodel.ProductDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductDetailModelFactory implements Factory<ProductDetailModel> {
  private final PdpModule module;

  /**
   * Yields the ProductSizesDelegate handed to provideProductDetailViewModel; it is read on every
   * get().
   */
  private final Provider<ProductSizesDelegate> productDetailViewProvider;

  public ProductDetailModelFactory(PdpModule module,
                                   Provider<ProductSizesDelegate> productDetailViewProvider) {
    this.module = module;
    this.productDetailViewProvider = productDetailViewProvider;
  }

  @Override
  public ProductDetailModel get() {
    // One provider call and one module call per get(); no result is cached in this factory.
    return provideProductDetailModel(module, productDetailViewProvider.get());
  }

  public static ProductDetailModelFactory create(PdpModule module,
                                                 Provider<ProductSizesDelegate> productDetailViewProvider) {
    return new ProductDetailModelFactory(module, productDetailViewProvider);
  }

  public static ProductDetailModel provideProductDetailModel(PdpModule instance,
                                                             ProductSizesDelegate productDetailView) {
    // Only the returned ProductDetailModel is checked; null makes checkNotNull throw
    // NullPointerException with the message.
    return Preconditions.checkNotNull(instance.provideProductDetailViewModel(productDetailView), "Cannot return null from a non-@Nullable @Provides method");
  }
}
