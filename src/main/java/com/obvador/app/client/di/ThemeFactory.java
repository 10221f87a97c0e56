/*
 * Supplies a Navigator from ModularBagActivityModule.provideModularBagNavigator, given an
 * AppCompatActivity fetched from a provider on each get() call. It provides the same Navigator
 * type as DialogHandlerFactory, but through a different module method.
 */
package com.obvador.app.client.di;

import com.obvador.app.client.navigation.Navigator;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory to build {@link Navigator}.
 *
 */
public final class ThemeFactory implements Factory<Navigator> {

    private final ModularBagActivityModule module;

    private final Provider<AppCompatActivity> activityProvider;

    public ThemeFactory(ModularBagActivityModule module, Provider<AppCompatActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    public static ThemeFactory create(ModularBagActivityModule module, Provider<AppCompatActivity> activityProvider) {
        return new ThemeFactory(module, activityProvider);
    }

    public static Navigator provideModularBagNavigator(ModularBagActivityModule module, AppCompatActivity activity) {
        // The module's result is null-checked, not the activity; a null activity is forwarded
        // unchanged.
        return (Navigator) Preconditions.checkNotNull(module.provideModularBagNavigator(activity), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Navigator get() {
        return provideModularBagNavigator(this.module, this.activityProvider.get());
    }
}
