/*
 * Supplies a NetworkTokenMapper by calling provideNetworkTokenMapper on the TokenDependencies it
 * was built with, afresh on each get(), since the factory itself stores no result. create and the
 * constructor are equivalent.
 */
package com.obvador.app.braintree.di.factory;

import com.obvador.app.braintree.mapper.NetworkTokenMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BraintreeServiceFactory implements Factory<NetworkTokenMapper> {
  private final TokenDependencies module;

  public BraintreeServiceFactory(TokenDependencies module) {
    this.module = module;
  }

  @Override
  public NetworkTokenMapper get() {
    return provideBraintreeService(module);
  }

  public static BraintreeServiceFactory create(TokenDependencies module) {
    return new BraintreeServiceFactory(module);
  }

  public static NetworkTokenMapper provideBraintreeService(TokenDependencies instance) {
      NetworkTokenMapper result = instance.provideNetworkTokenMapper();
      // checkNotNull throws NullPointerException with this message if the module returns null, so
      // get() never yields null.
      Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
