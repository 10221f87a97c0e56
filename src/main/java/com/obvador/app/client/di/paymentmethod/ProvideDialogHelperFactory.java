/*
 * Provides a Navigator by giving the AppCompatActivity from its provider to the module's
 * provideSelectionRouter. get resolves the activity on each call and delegates to the static
 * provideDialogHelper, which null-checks the module's result before returning it.
 */
package com.obvador.app.client.di.paymentmethod;

import androidx.appcompat.app.AppCompatActivity;

import com.obvador.app.client.navigation.Navigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideDialogHelperFactory implements Factory<Navigator> {
    private final PaymentMethodModule module;
    private final Provider<AppCompatActivity> activityProvider;

    public ProvideDialogHelperFactory(PaymentMethodModule module, Provider<AppCompatActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    /**
     * Nothing is cached here, so each get asks the module anew with the provider's current
     * activity.
     */
    @Override
    public Navigator get() {
        return provideDialogHelper(this.module, this.activityProvider.get());
    }

    public static ProvideDialogHelperFactory create(PaymentMethodModule module, Provider<AppCompatActivity> activityProvider) {
        return new ProvideDialogHelperFactory(module, activityProvider);
    }

    public static Navigator provideDialogHelper(PaymentMethodModule module, AppCompatActivity activity) {
        return Preconditions.checkNotNull(module.provideSelectionRouter(activity), "Cannot return null from a non-@Nullable @Provides method");
    }
}
