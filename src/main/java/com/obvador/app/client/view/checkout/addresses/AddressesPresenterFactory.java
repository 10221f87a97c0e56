/*
 * Dagger factory that builds AddressSelectionViewModelImpl instances from four providers: an
 * address selection loader, an error dialog message factory, an address navigator and the current
 * country config. The constructor and create only keep the providers. Each get call resolves all
 * four providers and constructs a new view model, so two calls to get return two distinct view
 * models even if the providers return shared dependencies.
 */
package com.obvador.app.client.view.checkout.addresses;

import javax.inject.Provider;

import com.obvador.app.client.checkout.flow.address.AddressSelectionLoader;
import com.obvador.app.platform.common.session.country.GetCurrentCountryConfig;
import com.obvador.app.platform.feedback.ErrorDialogMessageFactory;

import dagger.internal.Factory;

public final class AddressesPresenterFactory implements Factory<AddressSelectionViewModelImpl> {
    private final Provider<AddressSelectionLoader> addressSelectionLoaderProvider;
    private final Provider<ErrorDialogMessageFactory> errorDialogMessageFactoryProvider;
    private final Provider<AddressNavigator> addressNavigatorProvider;
    private final Provider<GetCurrentCountryConfig> countryConfigProvider;

    public AddressesPresenterFactory(
        Provider<AddressSelectionLoader> addressSelectionLoaderProvider,
        Provider<ErrorDialogMessageFactory> errorDialogMessageFactoryProvider,
        Provider<AddressNavigator> addressNavigatorProvider,
        Provider<GetCurrentCountryConfig> countryConfigProvider
    ) {
        this.addressSelectionLoaderProvider = addressSelectionLoaderProvider;
        this.errorDialogMessageFactoryProvider = errorDialogMessageFactoryProvider;
        this.addressNavigatorProvider = addressNavigatorProvider;
        this.countryConfigProvider = countryConfigProvider;
    }

    @Override
    public AddressSelectionViewModelImpl get() {

        // The providers are resolved in the view model constructor's order: loader, error message
        // factory, navigator, country config. Each provider's get is called exactly once per
        // factory get.
        final AddressSelectionViewModelImpl viewModel = new AddressSelectionViewModelImpl(
            this.addressSelectionLoaderProvider.get(),
            this.errorDialogMessageFactoryProvider
                .get(),
            this.addressNavigatorProvider
                .get(),
            this.countryConfigProvider.get()
        );

        return viewModel;
    }

    /**
     * Equivalent to the constructor. It takes the same four providers and resolves none of them
     * until get is called.
     */
    public static AddressesPresenterFactory create(
        Provider<AddressSelectionLoader> addressSelectionLoaderProvider,
        Provider<ErrorDialogMessageFactory> errorDialogMessageFactoryProvider,
        Provider<AddressNavigator> addressNavigatorProvider,
        Provider<GetCurrentCountryConfig> countryConfigProvider
    ) {
        return new AddressesPresenterFactory(
            addressSelectionLoaderProvider,
            errorDialogMessageFactoryProvider,
            addressNavigatorProvider,
            countryConfigProvider
        );
    }
}
