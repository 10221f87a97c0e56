/*
 * Supplies a Float read from ProductListActivityModule.getFeaturedSortingOptionPosition.
 */
package com.obvador.app.client.di;

import dagger.internal.Factory;

/**
 * Factory to build {@link Float}.
 *
 */
public final class DensityFactory implements Factory<Float> {

    private final ProductListActivityModule module;

    public DensityFactory(ProductListActivityModule module) {
        this.module = module;
    }

    public static DensityFactory create(ProductListActivityModule module) {
        return new DensityFactory(module);
    }

    public static float getFeaturedSortingOptionPosition(ProductListActivityModule module) {
        // The module returns a primitive, so no null check is needed, unlike the object-returning
        // factories.
        return module.getFeaturedSortingOptionPosition();
    }

    @Override
    public Float get() {
        // The primitive float is auto-boxed to Float when returned from get().
        float f = getFeaturedSortingOptionPosition(this.module);
        return f;
    }
}
