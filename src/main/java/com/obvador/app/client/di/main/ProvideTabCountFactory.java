/*
 * Supplies an Integer binding from the module's providePageId, with get boxing the int that the
 * static provideTabCount returns.
 */
package com.obvador.app.client.di.main;

import dagger.internal.Factory;

public final class ProvideTabCountFactory implements Factory<Integer> {
    private final BottomNavigationModule module;

    public ProvideTabCountFactory(BottomNavigationModule module) {
        this.module = module;
    }

    @Override
    public Integer get() {
        return Integer.valueOf(provideTabCount(this.module));
    }

    public static ProvideTabCountFactory create(BottomNavigationModule module) {
        return new ProvideTabCountFactory(module);
    }

    public static int provideTabCount(BottomNavigationModule module) {
        // A primitive int cannot be null, so no null check is needed here, unlike the object
        // bindings.
        return module.providePageId();
    }
}
