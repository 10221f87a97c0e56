/*
 * Supplies a BaseViewHolderFactory<CountryConfig> through Dagger. Each get() takes a
 * PagedRequest<CountryConfig> from pagerProvider and passes it to
 * CountrySwitcherSelectCountryModule.createItemViewFactory through the static providePagedResult.
 */
package com.obvador.app.client.di;

import com.obvador.app.platform.ui.list.adapter.BaseViewHolderFactory;
import com.obvador.app.platform.ui.list.adapter.PagedRequest;
import com.obvador.app.platform.domain.country.CountryConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PagedResultFactory implements Factory<BaseViewHolderFactory<CountryConfig>> {
  private final CountrySwitcherSelectCountryModule module;

  /**
   * This provider and the result share the CountryConfig type argument, so the request and the
   * view holder factory work on the same element type.
   */
  private final Provider<PagedRequest<CountryConfig>> pagerProvider;

  public PagedResultFactory(CountrySwitcherSelectCountryModule module,
                            Provider<PagedRequest<CountryConfig>> pagerProvider) {
    this.module = module;
    this.pagerProvider = pagerProvider;
  }

  @Override
  public BaseViewHolderFactory<CountryConfig> get() {
    // Asks pagerProvider again on each call; nothing is held between calls.
    return providePagedResult(module, pagerProvider.get());
  }

  public static PagedResultFactory create(CountrySwitcherSelectCountryModule module,
                                          Provider<PagedRequest<CountryConfig>> pagerProvider) {
    return new PagedResultFactory(module, pagerProvider);
  }

  public static BaseViewHolderFactory<CountryConfig> providePagedResult(
      CountrySwitcherSelectCountryModule instance, PagedRequest<CountryConfig> pReq) {
    // Rejects only a null return from createItemViewFactory; the pReq argument is forwarded as is.
    return Preconditions.checkNotNull(instance.createItemViewFactory(pReq), "Cannot return null from a non-@Nullable @Provides method");
  }
}
