/*
 * Exposes ProductListActivityModule's getRatingSortingOptionPosition as an injectable Float, read
 * from the module on each get().
 */
package com.obvador.app.client.di;

import dagger.internal.Factory;

public final class ThresholdFloatFactory implements Factory<Float> {
    private final ProductListActivityModule module;

    public ThresholdFloatFactory(ProductListActivityModule module) {
        this.module = module;
    }

    public static ThresholdFloatFactory create(ProductListActivityModule module) {
        return new ThresholdFloatFactory(module);
    }

    public static float provideThreshold(ProductListActivityModule module) {
        // Returned as a primitive float, so no null check applies; get() boxes it.
        return module.getRatingSortingOptionPosition();
    }

    @Override
    public Float get() {
        return provideThreshold(this.module);
    }
}
