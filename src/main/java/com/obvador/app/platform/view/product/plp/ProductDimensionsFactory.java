/*
 * Builds a ProductDimensions by taking one Float from each of five providers and passing them, in
 * order, to its constructor. The constructor and the static create method only store the providers
 * and read nothing. Each get call asks every provider again and returns a new instance.
 */
package com.obvador.app.platform.view.product.plp;

import javax.inject.Provider;

public final class ProductDimensionsFactory implements dagger.internal.Factory<ProductDimensions> {
  private final Provider<Float> firstProvider;

  private final Provider<Float> secondProvider;

  private final Provider<Float> thirdProvider;

  private final Provider<Float> fourthProvider;

  private final Provider<Float> fifthProvider;

  public ProductDimensionsFactory(Provider<Float> firstProvider, Provider<Float> secondProvider,
      Provider<Float> thirdProvider, Provider<Float> fourthProvider,
      Provider<Float> fifthProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
    this.fifthProvider = fifthProvider;
  }

  public static ProductDimensionsFactory create(Provider<Float> firstProvider,
      Provider<Float> secondProvider, Provider<Float> thirdProvider,
      Provider<Float> fourthProvider, Provider<Float> fifthProvider) {
    return new ProductDimensionsFactory(firstProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider);
  }

  @Override
  public ProductDimensions get() {
    // The first through fifth providers map to the constructor parameters by position, so swapping
    // two fields swaps two dimensions without any error.
    return new ProductDimensions(firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get(), fifthProvider.get());
  }
}
