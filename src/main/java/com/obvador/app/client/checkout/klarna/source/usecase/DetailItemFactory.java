/*
 * Supplies KlarnaSliceIn3MinimumValueProvider objects, each built around a ProductStore from a
 * provider; DetailLabelFactory does the same for KlarnaSliceIn4MinimumValueProvider.
 */
package com.obvador.app.client.checkout.klarna.source.usecase;

import com.obvador.app.client.service.ProductStore;

import javax.inject.Provider;

public final class DetailItemFactory implements dagger.internal.Factory<KlarnaSliceIn3MinimumValueProvider> {
    private final Provider<ProductStore> productStore;

    public DetailItemFactory(Provider<ProductStore> provider) {
        this.productStore = provider;
    }

    public static DetailItemFactory create(Provider<ProductStore> provider) {
        return new DetailItemFactory(provider);
    }

    @Override
    public KlarnaSliceIn3MinimumValueProvider get() {
        // The ProductStore is resolved at call time, and a fresh instance is returned on each
        // call.
        return new KlarnaSliceIn3MinimumValueProvider(this.productStore.get());
    }
}
