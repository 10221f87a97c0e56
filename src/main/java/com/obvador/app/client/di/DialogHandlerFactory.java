/*
 * Supplies a Navigator built by CheckoutModule.navigator from an AppCompatActivity obtained
 * through a provider. The activity is looked up again each time get() runs.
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
public final class DialogHandlerFactory implements Factory<Navigator> {

    private final CheckoutModule module;

    private final Provider<AppCompatActivity> activityProvider;

    public DialogHandlerFactory(CheckoutModule module, Provider<AppCompatActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    public static DialogHandlerFactory create(CheckoutModule module, Provider<AppCompatActivity> activityProvider) {
        return new DialogHandlerFactory(module, activityProvider);
    }

    public static Navigator provideNavigator(CheckoutModule module, AppCompatActivity activity) {
        // The activity is passed straight to the module. A null result triggers
        // NullPointerException with the message, while the activity argument itself is not checked
        // here.
        return (Navigator) Preconditions.checkNotNull(module.navigator(activity), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Navigator get() {
        return provideNavigator(this.module, this.activityProvider.get());
    }
}
