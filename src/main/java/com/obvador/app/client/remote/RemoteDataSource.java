package com.obvador.app.client.remote;

import com.obvador.app.platform.domain.models.RepositoryModel;

import j.a.u;

/**
 * Remote calls for categories, products and payment options; every result arrives wrapped in a
 * RepositoryModel.
 */
public interface RemoteDataSource {
    u<RepositoryModel<h.j.a.c0.d>> fetchCategories(h.j.a.c0.u body);

    u<RepositoryModel<h.j.a.c0.u>> fetchProducts(h.j.a.c0.c card);

    u<RepositoryModel<StripePaymentIntent>> fetchPaymentOptions(Float paymentMethod, StripeCard paymentTypeId);
}
