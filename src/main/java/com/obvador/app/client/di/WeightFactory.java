/*
 * Supplies a Float read from ProductListActivityModule.getNewestSortingOptionPosition, boxing the
 * primitive result.
 */
package com.obvador.app.client.di;

import dagger.internal.Factory;

/**
 * Factory to build {@link Float}.
 *
 */
public final class WeightFactory implements Factory<Float> {

    private final ProductListActivityModule module;

    public WeightFactory(ProductListActivityModule module) {
        this.module = module;
    }

    public static WeightFactory create(ProductListActivityModule module) {
        return new WeightFactory(module);
    }

    public static float getNewestSortingOptionPosition(ProductListActivityModule module) {
        // A primitive return cannot be null, so no checkNotNull is applied.
        return module.getNewestSortingOptionPosition();
    }

    @Override
    public Float get() {
        float f = getNewestSortingOptionPosition(this.module);
        return f;
    }
}
