/*
 * Module methods for the voucher screens. Two methods look dependencies up in Koin at call time.
 * Three return their argument unchanged as an interface type, so an implementation can be
 * requested by its interface.
 */
package com.obvador.app.client.di;

import com.obvador.app.client.service.RemoteActions;
import com.obvador.app.client.view.modularbag.voucher.RemoveVoucherPresenter;
import com.obvador.app.client.view.modularbag.voucher.RemoveVoucherViewModel;
import com.obvador.app.client.view.modularbag.voucher.VoucherRequestFactory;
import com.obvador.app.client.view.modularbag.voucher.VoucherRequestFactoryImpl;
import com.obvador.app.client.view.modularbag.voucher.VoucherSelectionPresenter;
import com.obvador.app.client.view.modularbag.voucher.VoucherSelectionViewModel;
import com.obvador.app.client.view.modularbag.voucher.VoucherViewModel;
import com.obvador.app.client.view.modularbag.voucher.VoucherViewModelImpl;
import com.obvador.app.platform.core.repository.CountryConfigRepository;

import org.koin.java.KoinJavaComponent;

public class VoucherModule {

    /**
     * Package-private; it resolves CountryConfigRepository from Koin on every call, so Koin must
     * be started first.
     */
    CountryConfigRepository provideRemoteService() {
        return KoinJavaComponent.get(CountryConfigRepository.class);
    }

    /**
     * Builds a new RemoveVoucherPresenter on each call from the given VoucherViewModel plus a
     * RemoteActions and an app.user.usecase.IsUserLoggedIn resolved from Koin.
     */
    public RemoveVoucherViewModel provideVoucherRouter(VoucherViewModel view) {
        // Arguments are evaluated left to right, so RemoteActions is looked up before
        // IsUserLoggedIn; a missing definition for either stops construction.
        return new RemoveVoucherPresenter(view, KoinJavaComponent.get(RemoteActions.class),
                KoinJavaComponent.get(app.user.usecase.IsUserLoggedIn.class));
    }

    /**
     * These bindings return the argument itself, so a null impl comes back as null.
     */
    public VoucherViewModel bindVoucherPresenter(VoucherViewModelImpl impl) {
        return impl;
    }

    public VoucherRequestFactory bindVoucherDataProvider(VoucherRequestFactoryImpl impl) {
        return impl;
    }

    public VoucherSelectionViewModel bindVoucherStore(VoucherSelectionPresenter presenter) {
        return presenter;
    }
}
