/*
 * Supplies ProductLinkPresenter through Dagger. Each get() hands a ProductLinkViewModel from
 * pdpProvider to PdpModule.provideModularPdpSection via the static providePdpContract, which
 * null-checks the result.
 */
package com.obvador.app.client.di;

import com.obvador.app.platform.view.modularPDP.ProductLinkPresenter;
import com.obvador.app.platform.view.modularPDP.ProductLinkViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PdpContractFactory implements Factory<ProductLinkPresenter> {
  private final PdpModule module;

  /**
   * Source of the ProductLinkViewModel argument; it is asked once per get().
   */
  private final Provider<ProductLinkViewModel> pdpProvider;

  public PdpContractFactory(PdpModule module, Provider<ProductLinkViewModel> pdpProvider) {
    this.module = module;
    this.pdpProvider = pdpProvider;
  }

  @Override
  public ProductLinkPresenter get() {
    // The module method runs on every call, so any reuse of one presenter is up to PdpModule or
    // the provider.
    return providePdpContract(module, pdpProvider.get());
  }

  public static PdpContractFactory create(PdpModule module,
                                          Provider<ProductLinkViewModel> pdpProvider) {
    return new PdpContractFactory(module, pdpProvider);
  }

  public static ProductLinkPresenter providePdpContract(PdpModule instance,
                                                        ProductLinkViewModel pdp) {
    // Throws NullPointerException with the message if provideModularPdpSection returns null; the
    // view model is not checked.
    return Preconditions.checkNotNull(instance.provideModularPdpSection(pdp), "Cannot return null from a non-@Nullable @Provides method");
  }
}
