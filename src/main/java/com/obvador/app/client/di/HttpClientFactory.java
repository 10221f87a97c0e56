/*
 * Supplies HttpClient through Dagger from ProductListActivityModule.getSortingRepository, taking
 * no providers and calling the module anew on each get().
 */
package com.obvador.app.client.di;

import com.obvador.app.platform.core.service.HttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HttpClientFactory implements Factory<HttpClient> {
  private final ProductListActivityModule module;

  public HttpClientFactory(ProductListActivityModule module) {
    this.module = module;
  }

  @Override
  public HttpClient get() {
    return provideHttpClient(module);
  }

  public static HttpClientFactory create(ProductListActivityModule module) {
    return new HttpClientFactory(module);
  }

  public static HttpClient provideHttpClient(ProductListActivityModule instance) {
    // Whatever getSortingRepository returns is passed out as the HttpClient, provided it is not
    // null.
    return Preconditions.checkNotNull(instance.getSortingRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
