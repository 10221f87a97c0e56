/*
 * Dagger factory that builds a new StripeCardViewModelImpl on each get(). It reads the data
 * source, the error dialog message factory and the callback from their providers at that moment.
 * create is the static entry point, and the constructor only stores the three providers.
 */
package com.obvador.app.client.stripe.view;

import com.obvador.app.client.remote.RemoteDataSource;
import com.obvador.app.client.remote.StripeCallback;
import com.obvador.app.platform.feedback.ErrorDialogMessageFactory;

import javax.inject.Provider;

public final class StripePresenterFactory implements dagger.internal.Factory<StripeCardViewModelImpl> {
  private final Provider<RemoteDataSource> remoteDataSourceProvider;

  private final Provider<ErrorDialogMessageFactory> errorDialogMessageFactoryProvider;

  private final Provider<StripeCallback> stripeCallbackProvider;

  public StripePresenterFactory(Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<ErrorDialogMessageFactory> errorDialogMessageFactoryProvider,
      Provider<StripeCallback> stripeCallbackProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.errorDialogMessageFactoryProvider = errorDialogMessageFactoryProvider;
    this.stripeCallbackProvider = stripeCallbackProvider;
  }

  public static StripePresenterFactory create(
      Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<ErrorDialogMessageFactory> errorDialogMessageFactoryProvider,
      Provider<StripeCallback> stripeCallbackProvider) {
    return new StripePresenterFactory(remoteDataSourceProvider, errorDialogMessageFactoryProvider, stripeCallbackProvider);
  }

  @Override
  public StripeCardViewModelImpl get() {
    // The providers are queried on every call, so whether instances are shared between view models
    // depends on how each provider is scoped.
    return new StripeCardViewModelImpl(remoteDataSourceProvider.get(), errorDialogMessageFactoryProvider.get(), stripeCallbackProvider.get());
  }
}
