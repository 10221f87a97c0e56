/*
 * Supplies a Navigator by passing an AppCompatActivity to CardModule.provideErrorHandler. Each
 * get() asks the provider for the activity again and calls the module again, because nothing is
 * cached here. The static create and proxy methods let a component build the factory, or call the
 * module method directly with an activity it already holds.
 */
package com.obvador.app.client.checkout.card.di;

import com.obvador.app.client.navigation.Navigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppActivityServiceFactory implements Factory<Navigator> {
  private final Provider<androidx.appcompat.app.AppCompatActivity> provider;

  private final CardModule module;

  public AppActivityServiceFactory(CardModule module, Provider<androidx.appcompat.app.AppCompatActivity> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Navigator get() {
    return proxyProvideAppActivityService(module, provider.get());
  }

  public static AppActivityServiceFactory create(CardModule module,
      Provider<androidx.appcompat.app.AppCompatActivity> provider) {
    return new AppActivityServiceFactory(module, provider);
  }

  public static Navigator proxyProvideAppActivityService(CardModule instance,
      androidx.appcompat.app.AppCompatActivity activity) {
    // Dagger's checkNotNull throws a NullPointerException with this message when
    // provideErrorHandler returns null, so a caller never receives a null Navigator.
    return Preconditions.checkNotNull(instance.provideErrorHandler(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
