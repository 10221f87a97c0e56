/*
 * Supplies the objects the add-address checkout screen needs, each under the type its consumers
 * ask for. The account and country repositories are looked up from the Koin global container. The
 * address navigator is built around the activity. The other eight methods return their argument
 * unchanged, so the concrete class in each signature is exactly what a consumer of the interface
 * receives. The class declares no fields and its methods never call one another, so any chaining
 * between them happens in whatever invokes them.
 */
package com.obvador.app.client.di;

import com.obvador.app.client.presentation.addressBook.factories.AddressCountryPickerViewModel;
import com.obvador.app.client.view.checkout.CheckoutAddAddressViewModel;
import com.obvador.app.client.view.checkout.RepositoryModel;
import com.obvador.app.client.view.checkout.CheckoutFormViewModel;
import com.obvador.app.client.view.checkout.MissguidedAddCheckoutAddressActivity;
import com.obvador.app.client.view.checkout.addresses.AddressActivityNavigator;
import com.obvador.app.client.view.checkout.addresses.AddressNavigator;
import com.obvador.app.platform.domain.address.model.Address;
import com.obvador.app.platform.navigation.Navigator;
import com.obvador.app.platform.core.navigation.NavigatorHost;
import com.obvador.app.platform.core.navigation.PhoneFormatter;
import com.obvador.app.platform.core.navigation.RouterDelegate;
import com.obvador.app.platform.domain.repository.AccountRepository2;
import com.obvador.app.platform.domain.repository.CountryRegistry;
import com.obvador.app.platform.feature.address.form.AddAddressViewModel;
import com.obvador.app.platform.feature.address.form.AddressBookFormState;
import com.obvador.app.platform.feature.address.form.AddressBookStateBuilder;
import com.obvador.app.platform.feature.address.form.AddressBookStateState;
import com.obvador.app.platform.feature.address.form.CountryPickerViewModel;
import com.obvador.app.platform.feature.address.mapper.AddAddressAdapter;
import com.obvador.app.platform.feature.address.mapper.AddAddressMapper;
import com.obvador.app.platform.feature.address.mapper.AddressBookMapper;
import com.obvador.app.platform.mapping.Mapper;
import com.obvador.platform.core.dagger.ActivityProvider;
import org.koin.java.KoinJavaComponent;

public class AddCheckoutAddressActivityModule extends ActivityProvider<MissguidedAddCheckoutAddressActivity> {
    public AccountRepository2 provideCartService() {
        // Obtained through KoinJavaComponent.get rather than through a parameter, so it cannot be replaced by
        // binding something else into this module's inputs.
        return KoinJavaComponent.get(AccountRepository2.class);
    }

    /**
     * Makes a fresh AddressActivityNavigator on every call, so two consumers share one navigator
     * only if the caller caches the result.
     */
    AddressNavigator provideAddressesPresenter(MissguidedAddCheckoutAddressActivity activity) {
        return new AddressActivityNavigator(activity, "");
    }

    /**
     * Looked up through KoinJavaComponent.get on every call, like the account repository above;
     * whether the same instance returns each time depends on how Koin defines CountryRegistry.
     */
    public CountryRegistry provideOrderService() {
        return KoinJavaComponent.get(CountryRegistry.class);
    }

    /**
     * Pass-through binding: the returned mapper is the adapter object itself, so changing which
     * class backs AddAddressMapper means changing this parameter type.
     */
    AddAddressMapper provideCheckoutAdapter(AddAddressAdapter adapter) {
        return adapter;
    }

    AddAddressViewModel provideCheckoutView(CheckoutAddAddressViewModel presenter) {
        return presenter;
    }

    /**
     * The result is the same AddressBookMapper object seen as Mapper<Address.Builder,
     * AddressBookFormState>. This compiles only while AddressBookMapper implements that exact
     * parameterisation.
     */
    Mapper<Address.Builder, AddressBookFormState> provideBasketGateway(AddressBookMapper repository) {
        return repository;
    }

    CountryPickerViewModel provideAddressBookView(AddressCountryPickerViewModel router) {
        return router;
    }

    CheckoutFormViewModel provideCheckoutPresenter(RepositoryModel builder) {
        return builder;
    }

    AddressBookStateState provideBasketModel(AddressBookStateBuilder model) {
        return model;
    }

    /**
     * NavigatorHost must stay assignable to Navigator. ProvidesStoreFactory makes the same mapping
     * through AddAddressModule.
     */
    Navigator provideStoreAdapter(NavigatorHost view) {
        return view;
    }

    /**
     * RouterDelegate is handed out as PhoneFormatter, the same mapping ProvidesSettingsFactory
     * makes through AddAddressModule.
     */
    PhoneFormatter provideSettingsAdapter(RouterDelegate useCase) {
        return useCase;
    }
}
