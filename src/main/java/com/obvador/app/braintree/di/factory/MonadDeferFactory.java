package com.obvador.app.braintree.di.factory;

import arrow.effects.rx2.ForSingleK;
import arrow.effects.typeclasses.MonadDefer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * This class keeps no instance. Every get() calls the module again, so any reuse of one MonadDefer
 * depends on TokenDependencies.
 */
public final class MonadDeferFactory implements Factory<MonadDefer<ForSingleK>> {
  private final TokenDependencies module;

  public MonadDeferFactory(TokenDependencies module) {
    this.module = module;
  }

  @Override
  public MonadDefer<ForSingleK> get() {
    return provideMonadDefer(module);
  }

  public static MonadDeferFactory create(TokenDependencies module) {
    return new MonadDeferFactory(module);
  }

  public static MonadDefer<ForSingleK> provideMonadDefer(TokenDependencies instance) {
      MonadDefer<ForSingleK> result = instance.provideMonadDefer();
      // A null from the module throws NullPointerException here, so get() never yields null.
      Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
