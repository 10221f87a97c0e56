/*
 * Exposes ProductListActivityModule's getPriceSortingOptionPosition as an injectable Float,
 * reading it from the module anew on each get().
 */
package com.obvador.app.client.di;

import dagger.internal.Factory;

public final class ConfigFloatFactory implements Factory<Float> {
    private final ProductListActivityModule module;

    public ConfigFloatFactory(ProductListActivityModule module) {
        this.module = module;
    }

    public static ConfigFloatFactory create(ProductListActivityModule module) {
        return new ConfigFloatFactory(module);
    }

    public static float provideFloat(ProductListActivityModule module) {
        // No null check is needed here because the value is returned as a primitive float, which
        // get() then boxes.
        return module.getPriceSortingOptionPosition();
    }

    @Override
    public Float get() {
        return provideFloat(this.module);
    }
}
