/*
 * Dagger factory that obtains the Mapper of StripePaymentIntent and NetworkPaymentIntentResponse
 * from PaymentModule, which builds a new StripePaymentIntentMapper on each call, and throws if the
 * module returns null.
 */
package com.obvador.app.client.m.di;

import com.obvador.app.client.remote.StripePaymentIntent;
import com.obvador.app.client.stripe.data.NetworkPaymentIntentResponse;
import com.obvador.app.platform.mapping.Mapper;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class ResultMapperFactory implements Factory<Mapper<StripePaymentIntent, NetworkPaymentIntentResponse>> {
  private final PaymentModule paymentModule;

  public ResultMapperFactory(PaymentModule paymentModule) {
    this.paymentModule = paymentModule;
  }

  @Override
  public Mapper<StripePaymentIntent, NetworkPaymentIntentResponse> get() {
    return provideResultMapper(paymentModule);
  }

  public static ResultMapperFactory create(PaymentModule paymentModule) {
    return new ResultMapperFactory(paymentModule);
  }

  /**
   * Lives in the module's package because provideResultMapper is package-private; the null check
   * turns a missing mapper into a NullPointerException at creation time.
   */
  public static Mapper<StripePaymentIntent, NetworkPaymentIntentResponse> provideResultMapper(
      PaymentModule paymentModule) {
    return Preconditions.checkNotNull(
        paymentModule.provideResultMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
