/*
 * Supplies KlarnaSourceWithDobCreator objects from a CheckoutOrder, a ProductStore and a
 * BagItemFactory, each reached through a provider. It takes the same two dependencies as
 * DetailModelFactory plus the CheckoutOrder, which comes first in both the constructor and get().
 */
package com.obvador.app.client.checkout.klarna.source.usecase;

import com.obvador.app.client.bag.BagItemFactory;
import com.obvador.app.client.checkout.CheckoutOrder;
import com.obvador.app.client.service.ProductStore;

import javax.inject.Provider;

public final class DetailSummaryFactory implements dagger.internal.Factory<KlarnaSourceWithDobCreator> {
    private final Provider<CheckoutOrder> checkoutOrder;
    private final Provider<ProductStore> productStore;
    private final Provider<BagItemFactory> bagItemFactory;

    public DetailSummaryFactory(Provider<CheckoutOrder> provider, Provider<ProductStore> provider2, Provider<BagItemFactory> provider3) {
        this.checkoutOrder = provider;
        this.productStore = provider2;
        this.bagItemFactory = provider3;
    }

    public static DetailSummaryFactory create(Provider<CheckoutOrder> provider, Provider<ProductStore> provider2, Provider<BagItemFactory> provider3) {
        return new DetailSummaryFactory(provider, provider2, provider3);
    }

    @Override
    public KlarnaSourceWithDobCreator get() {
        // Resolves the three providers left to right at call time and constructs a separate
        // creator on every call. A null provider fails here with a NullPointerException, not at
        // construction.
        return new KlarnaSourceWithDobCreator(this.checkoutOrder.get(), this.productStore.get(), this.bagItemFactory.get());
    }
}
