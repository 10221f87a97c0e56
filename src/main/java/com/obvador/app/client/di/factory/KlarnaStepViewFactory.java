/*
 * Exposes the payment view model implementation under its interface type. get() obtains the
 * implementation from the provider, and the static method passes it to the module and drops that
 * call's return value. It then null-checks the implementation and returns the same object, cast to
 * the interface. The factory caches nothing.
 */
package com.obvador.app.client.di.factory;

import com.obvador.app.client.view.checkout.paymentmethod.klarna.payment.KlarnaPaymentViewModel;
import com.obvador.app.client.view.checkout.paymentmethod.klarna.payment.KlarnaPaymentViewModelImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KlarnaStepViewFactory implements Factory<KlarnaPaymentViewModel> {
    private final KlarnaPaymentModule appModule;

    private final Provider<KlarnaPaymentViewModelImpl> klarnaStepPresenterProvider;

    public KlarnaStepViewFactory(KlarnaPaymentModule appModule,
            Provider<KlarnaPaymentViewModelImpl> klarnaStepPresenterProvider) {
        this.appModule = appModule;
        this.klarnaStepPresenterProvider = klarnaStepPresenterProvider;
    }

    /**
     * create() stores references only; no view model is requested until get().
     */
    public static KlarnaStepViewFactory create(KlarnaPaymentModule appModule,
            Provider<KlarnaPaymentViewModelImpl> klarnaStepPresenterProvider) {
        return new KlarnaStepViewFactory(appModule, klarnaStepPresenterProvider);
    }

    public static KlarnaPaymentViewModel provideKlarnaStepView(KlarnaPaymentModule instance,
            KlarnaPaymentViewModelImpl klarnaStepPresenter) {
        // The module call only binds the implementation; the given instance is returned.
        instance.provideKlarnaViewModel(klarnaStepPresenter);
        // The module has already received the implementation when this check runs, so a null fails
        // here with NullPointerException and this message.
        Preconditions.checkNotNull(klarnaStepPresenter, "Cannot return null from a non-@Nullable @Provides method");
        // The cast only retypes the argument; no new object is built.
        return (KlarnaPaymentViewModel) klarnaStepPresenter;
    }

    @Override
    public KlarnaPaymentViewModel get() {
        // The provider is consulted on every get(), so any reuse of one view model is decided by
        // that provider.
        return provideKlarnaStepView(appModule, klarnaStepPresenterProvider.get());
    }
}
