/*
 * Supplies KlarnaSliceIn4MinimumValueProvider objects built around a ProductStore, mirroring
 * DetailItemFactory, which builds KlarnaSliceIn3MinimumValueProvider from the same dependency.
 */
package com.obvador.app.client.checkout.klarna.source.usecase;

import com.obvador.app.client.service.ProductStore;

import javax.inject.Provider;

public final class DetailLabelFactory implements dagger.internal.Factory<KlarnaSliceIn4MinimumValueProvider> {
    private final Provider<ProductStore> productStore;

    public DetailLabelFactory(Provider<ProductStore> provider) {
        this.productStore = provider;
    }

    public static DetailLabelFactory create(Provider<ProductStore> provider) {
        return new DetailLabelFactory(provider);
    }

    @Override
    public KlarnaSliceIn4MinimumValueProvider get() {
        // Resolves ProductStore lazily here and constructs a new value provider on every call.
        return new KlarnaSliceIn4MinimumValueProvider(this.productStore.get());
    }
}
