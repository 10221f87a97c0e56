package com.obvador.app.client.m.di;

import android.content.Context;

import com.obvador.app.client.payment.mapper.StripePaymentIntentMapper;
import com.obvador.app.client.remote.RemoteDataSource;
import com.obvador.app.client.remote.StripePaymentIntent;
import com.obvador.app.client.stripe.data.NetworkPaymentIntentResponse;
import com.obvador.app.client.stripe.data.StripeRepository;
import com.obvador.app.platform.mapping.Mapper;
import com.obvador.app.platform.resources.ResourceProvider;
import com.obvador.app.platform.model.AppConfig;

import h.j.a.u;

import javax.inject.Named;
import org.koin.java.KoinJavaComponent;

/**
 * The factories in this package reject a null result from these methods, so none of them may
 * return null.
 */
public class PaymentModule {
    /**
     * Provide Stripe object.
     *
     * @param context             the {@link Context}
     * @param stripePublicKey     your Stripe public key
     * @return {@link u}
     */
    public u provideStripe(
            final Context context,
            @Named("StripePublicKey") final String stripePublicKey) {
        // A new u is created on every call with the key injected under the StripePublicKey name.
        return new u(context, stripePublicKey);
    }

    /**
     * Provide repository.
     *
     * @return {@link RemoteDataSource}
     */
    RemoteDataSource providePaymentService(final u stripe,
                                                 final Mapper<StripePaymentIntent, NetworkPaymentIntentResponse>
                                                 resultMapper) {
        // Only the u instance and the mapper come in as arguments; the other three dependencies
        // come from passing their classes to KoinJavaComponent.get.
        return new StripeRepository(
                stripe,
                KoinJavaComponent.get(ResourceProvider.class),
                KoinJavaComponent.get(retrofit2.Retrofit.class),
                KoinJavaComponent.get(AppConfig.class),
                resultMapper);
    }

    Mapper<StripePaymentIntent, NetworkPaymentIntentResponse> provideResultMapper() {
        return new StripePaymentIntentMapper();
    }
}
