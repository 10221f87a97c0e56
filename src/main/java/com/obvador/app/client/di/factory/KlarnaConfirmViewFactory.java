/*
 * Exposes the date-of-birth view model implementation under its interface type. get() obtains the
 * implementation from the provider, and the static method calls the payment module with it. The
 * return value of that module call is discarded, and the same object comes back after a null
 * check. The factory keeps no state beyond its two constructor arguments.
 */
package com.obvador.app.client.di.factory;

import com.obvador.app.client.view.checkout.paymentmethod.klarna.dateofbirth.KlarnaDateOfBirthViewModel;
import com.obvador.app.client.view.checkout.paymentmethod.klarna.dateofbirth.KlarnaDateOfBirthViewModelImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KlarnaConfirmViewFactory implements Factory<KlarnaDateOfBirthViewModel> {
    private final KlarnaPaymentModule appModule;

    private final Provider<KlarnaDateOfBirthViewModelImpl> klarnaConfirmPresenterProvider;

    public KlarnaConfirmViewFactory(KlarnaPaymentModule appModule,
            Provider<KlarnaDateOfBirthViewModelImpl> klarnaConfirmPresenterProvider) {
        this.appModule = appModule;
        this.klarnaConfirmPresenterProvider = klarnaConfirmPresenterProvider;
    }

    /**
     * Neither create() nor the constructor calls the provider; resolution waits until get().
     */
    public static KlarnaConfirmViewFactory create(KlarnaPaymentModule appModule,
            Provider<KlarnaDateOfBirthViewModelImpl> klarnaConfirmPresenterProvider) {
        return new KlarnaConfirmViewFactory(appModule, klarnaConfirmPresenterProvider);
    }

    public static KlarnaDateOfBirthViewModel provideKlarnaConfirmView(
            KlarnaPaymentModule instance, KlarnaDateOfBirthViewModelImpl klarnaConfirmPresenter) {
        // The module call only binds the implementation; the given instance is returned.
        instance.provideKlarnaPaymentViewModel(klarnaConfirmPresenter);
        // Because the check follows the module call, a null implementation reaches the module
        // before NullPointerException is thrown with this message.
        Preconditions.checkNotNull(klarnaConfirmPresenter,
                "Cannot return null from a non-@Nullable @Provides method");
        // The cast only retypes the argument; no new view model is created.
        return (KlarnaDateOfBirthViewModel) klarnaConfirmPresenter;
    }

    @Override
    public KlarnaDateOfBirthViewModel get() {
        // The provider is asked on every get(), so any reuse of one instance is up to that
        // provider.
        return provideKlarnaConfirmView(appModule, klarnaConfirmPresenterProvider.get());
    }
}
