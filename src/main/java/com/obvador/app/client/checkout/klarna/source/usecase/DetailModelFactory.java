/*
 * Supplies KlarnaSourceCreator objects, each combining a ProductStore and a BagItemFactory reached
 * through providers; HomeModuleFactory takes KlarnaSourceCreator as its ninth dependency.
 */
package com.obvador.app.client.checkout.klarna.source.usecase;

import com.obvador.app.client.bag.BagItemFactory;
import com.obvador.app.client.service.ProductStore;

import javax.inject.Provider;

public final class DetailModelFactory implements dagger.internal.Factory<KlarnaSourceCreator> {
    private final Provider<ProductStore> productStore;
    private final Provider<BagItemFactory> bagItemFactory;

    /**
     * Only keeps the providers, so neither dependency is created until get() is invoked.
     */
    public DetailModelFactory(Provider<ProductStore> provider, Provider<BagItemFactory> provider2) {
        this.productStore = provider;
        this.bagItemFactory = provider2;
    }

    public static DetailModelFactory create(Provider<ProductStore> provider, Provider<BagItemFactory> provider2) {
        return new DetailModelFactory(provider, provider2);
    }

    @Override
    public KlarnaSourceCreator get() {
        // ProductStore is resolved before BagItemFactory, and each call yields a new creator.
        return new KlarnaSourceCreator(this.productStore.get(), this.bagItemFactory.get());
    }
}
