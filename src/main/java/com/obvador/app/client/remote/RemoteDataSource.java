/*
 * Declares three asynchronous Stripe-related calls. Each returns an RxJava Single that emits one
 * RepositoryModel wrapping a Stripe Customer, a Token or a payment intent result.
 */
package com.obvador.app.client.remote;

import com.obvador.app.platform.domain.models.RepositoryModel;

import io.reactivex.Single;

public interface RemoteDataSource {
    Single<RepositoryModel<com.stripe.android.model.Customer>> fetchCategories(com.stripe.android.model.Token body);

    Single<RepositoryModel<com.stripe.android.model.Token>> fetchProducts(com.stripe.android.model.Card card);

    Single<RepositoryModel<StripePaymentIntent>> fetchPaymentOptions(Float paymentMethod, StripeCard paymentTypeId);
}
