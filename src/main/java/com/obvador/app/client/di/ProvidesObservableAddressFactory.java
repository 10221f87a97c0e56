/*
 * Supplies the stream of checkout states. It hands the NativeCheckoutViewModel from the provider
 * to CheckoutModule.checkoutStates and returns the io.reactivex.Observable that call gives back.
 * Here the module's result is the value, not the input. Both the provider pull and the module call
 * happen again on every get(), so sharing one stream depends on those two.
 */
package com.obvador.app.client.di;

import com.obvador.app.client.checkout.flow.CheckoutState;
import com.obvador.app.client.checkout.flow.NativeCheckoutViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidesObservableAddressFactory implements Factory<io.reactivex.Observable<CheckoutState>> {
    private final CheckoutModule module;
    private final Provider<NativeCheckoutViewModel> provider;

    public ProvidesObservableAddressFactory(CheckoutModule checkoutModule, Provider<NativeCheckoutViewModel> provider) {
        this.module = checkoutModule;
        this.provider = provider;
    }

    public static ProvidesObservableAddressFactory create(CheckoutModule checkoutModule, Provider<NativeCheckoutViewModel> provider) {
        return new ProvidesObservableAddressFactory(checkoutModule, provider);
    }

    public static io.reactivex.Observable<CheckoutState> provideObservableAddress(CheckoutModule checkoutModule, NativeCheckoutViewModel nativeCheckoutViewModel) {
        // The raw Observable cast leaves the CheckoutState element type unchecked at run time. A
        // null Observable fails with NullPointerException and this message.
        return (io.reactivex.Observable) Preconditions.checkNotNull(checkoutModule.checkoutStates(nativeCheckoutViewModel), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public io.reactivex.Observable<CheckoutState> get() {
        return provideObservableAddress(this.module, this.provider.get());
    }
}
