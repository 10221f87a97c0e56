/*
 * Exposes the payment navigator implementation under the KlarnaPaymentNavigator type. get() takes
 * the implementation from the provider, and the static method hands it to the module, ignores that
 * call's return value, null-checks it and returns it cast to the interface. The factory holds only
 * the module and the provider.
 */
package com.obvador.app.client.di.factory;

import com.obvador.app.client.view.checkout.paymentmethod.klarna.KlarnaPaymentNavigator;
import com.obvador.app.client.view.checkout.paymentmethod.klarna.KlarnaPaymentNavigatorImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KlarnaPaymentScreenFactory implements Factory<KlarnaPaymentNavigator> {
    private final KlarnaPaymentModule appModule;

    private final Provider<KlarnaPaymentNavigatorImpl> klarnaPaymentPresenterProvider;

    public KlarnaPaymentScreenFactory(KlarnaPaymentModule appModule,
            Provider<KlarnaPaymentNavigatorImpl> klarnaPaymentPresenterProvider) {
        this.appModule = appModule;
        this.klarnaPaymentPresenterProvider = klarnaPaymentPresenterProvider;
    }

    /**
     * create() and the constructor only store references; the provider is first used in get().
     */
    public static KlarnaPaymentScreenFactory create(KlarnaPaymentModule appModule,
            Provider<KlarnaPaymentNavigatorImpl> klarnaPaymentPresenterProvider) {
        return new KlarnaPaymentScreenFactory(appModule, klarnaPaymentPresenterProvider);
    }

    public static KlarnaPaymentNavigator provideKlarnaPaymentScreen(KlarnaPaymentModule instance,
            KlarnaPaymentNavigatorImpl klarnaPaymentPresenter) {
        // The module call only binds the implementation; the given instance is returned.
        instance.provideKlarnaPaymentNavigator(klarnaPaymentPresenter);
        // A null implementation has already been passed to the module by this point; the check
        // then throws NullPointerException with this message.
        Preconditions.checkNotNull(klarnaPaymentPresenter,
                "Cannot return null from a non-@Nullable @Provides method");
        // The cast only changes the static type; the caller receives the provider's own object.
        return (KlarnaPaymentNavigator) klarnaPaymentPresenter;
    }

    @Override
    public KlarnaPaymentNavigator get() {
        // A fresh provider call on each get(); sharing one navigator depends on the provider's
        // scoping.
        return provideKlarnaPaymentScreen(appModule, klarnaPaymentPresenterProvider.get());
    }
}
