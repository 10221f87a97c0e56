/*
 * Dagger factory that builds the RemoteDataSource through PaymentModule: each get takes a u
 * instance and a StripePaymentIntent mapper from its providers, calls the module's
 * providePaymentService and rejects a null result. Because that module method builds a new
 * StripeRepository and looks up its other dependencies through Koin on every call, each get yields
 * a new repository.
 */
package com.obvador.app.client.m.di;

import com.obvador.app.client.remote.RemoteDataSource;
import com.obvador.app.client.remote.StripePaymentIntent;
import com.obvador.app.client.stripe.data.NetworkPaymentIntentResponse;
import com.obvador.app.platform.mapping.Mapper;

import h.j.a.u;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentServiceFactory implements Factory<RemoteDataSource> {
  private final PaymentModule paymentModule;

  private final Provider<u> stripeProvider;

  private final Provider<Mapper<StripePaymentIntent, NetworkPaymentIntentResponse>>
      resultMapperProvider;

  public PaymentServiceFactory(
      PaymentModule paymentModule,
      Provider<u> stripeProvider,
      Provider<Mapper<StripePaymentIntent, NetworkPaymentIntentResponse>> resultMapperProvider) {
    this.paymentModule = paymentModule;
    this.stripeProvider = stripeProvider;
    this.resultMapperProvider = resultMapperProvider;
  }

  @Override
  public RemoteDataSource get() {
    return providePaymentService(paymentModule, stripeProvider.get(), resultMapperProvider.get());
  }

  public static PaymentServiceFactory create(
      PaymentModule paymentModule,
      Provider<u> stripeProvider,
      Provider<Mapper<StripePaymentIntent, NetworkPaymentIntentResponse>> resultMapperProvider) {
    return new PaymentServiceFactory(paymentModule, stripeProvider, resultMapperProvider);
  }

  /**
   * Static, needing no factory instance; it must sit in the same package as PaymentModule because
   * the module's providePaymentService is package-private.
   */
  public static RemoteDataSource providePaymentService(
      PaymentModule paymentModule,
      u stripe,
      Mapper<StripePaymentIntent, NetworkPaymentIntentResponse> resultMapper) {
    // A null result throws NullPointerException here.
    return Preconditions.checkNotNull(
        paymentModule.providePaymentService(stripe, resultMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
