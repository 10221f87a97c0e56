/*
 * Supplies a ReviewSection for Dagger from ProductListActivityModule.getFilterSelectionStore,
 * called again on each get through the static provideStorage.
 */
package com.obvador.app.client.di;

import com.obvador.app.platform.feature.product.filter.selection.ReviewSection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StorageFactory implements Factory<ReviewSection> {
    private final ProductListActivityModule module;

    public StorageFactory(final ProductListActivityModule module) {
        this.module = module;
    }

    public static StorageFactory create(final ProductListActivityModule module) {
        return new StorageFactory(module);
    }

    public static ReviewSection provideStorage(final ProductListActivityModule module) {
        // The module alone decides whether the same store is shared between calls. A null return
        // throws NullPointerException.
        return Preconditions.checkNotNull(module.getFilterSelectionStore(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ReviewSection get() {
        return provideStorage(module);
    }
}
