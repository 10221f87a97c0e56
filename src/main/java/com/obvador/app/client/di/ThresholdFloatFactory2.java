/*
 * Exposes ProductListActivityModule's getSellerSortingOptionPosition as an injectable Float, read
 * from the module again on every get().
 */
package com.obvador.app.client.di;

import dagger.internal.Factory;

public final class ThresholdFloatFactory2 implements Factory<Float> {
    private final ProductListActivityModule module;

    public ThresholdFloatFactory2(ProductListActivityModule module) {
        this.module = module;
    }

    public static ThresholdFloatFactory2 create(ProductListActivityModule module) {
        return new ThresholdFloatFactory2(module);
    }

    public static float provideLimit(ProductListActivityModule module) {
        // The primitive float return rules out null, so there is no checkNotNull here, and get()
        // boxes the value.
        return module.getSellerSortingOptionPosition();
    }

    @Override
    public Float get() {
        return provideLimit(this.module);
    }
}
