/*
 * Supplies the Navigator. get() takes an AppCompatActivity from its provider and passes it to the
 * module's provideDialogs, then returns that method's result after a null check. Because the
 * activity arrives through a Provider, it is resolved on each get() and not when the factory is
 * built.
 */
package com.obvador.app.client.di.factory;

import com.obvador.app.client.navigation.Navigator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DialogNavigatorFactory implements Factory<Navigator> {
    private final KlarnaPaymentModule appModule;

    /**
     * Holds a provider and not an activity, so the factory can be created before any activity
     * exists.
     */
    private final Provider<androidx.appcompat.app.AppCompatActivity> dialogProvider;

    public DialogNavigatorFactory(KlarnaPaymentModule appModule,
            Provider<androidx.appcompat.app.AppCompatActivity> dialogProvider) {
        this.appModule = appModule;
        this.dialogProvider = dialogProvider;
    }

    public static DialogNavigatorFactory create(KlarnaPaymentModule appModule,
            Provider<androidx.appcompat.app.AppCompatActivity> dialogProvider) {
        return new DialogNavigatorFactory(appModule, dialogProvider);
    }

    public static Navigator provideDialogNavigator(KlarnaPaymentModule instance,
            androidx.appcompat.app.AppCompatActivity dialog) {
        // The module's result is returned directly; if it is null, a NullPointerException with
        // this message is thrown.
        return Preconditions.checkNotNull(instance.provideDialogs(dialog), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Navigator get() {
        return provideDialogNavigator(appModule, dialogProvider.get());
    }
}
