/*
 * Supplies the add-address screen's dependencies through plain methods. Two are fetched from the
 * global Koin container on each call, and one is a fixed String under a qualifier. Every other
 * method returns its argument unchanged as a wider type, so the compiler's subtype check is the
 * only work they do. AddAddressRouterFactory calls provideRouter on an instance of this module and
 * rejects a null result.
 */
package com.obvador.app.client.di;

import com.obvador.app.platform.feature.address.form.AddAddressViewModel;
import com.obvador.app.client.view.addressbook.view.MissguidedAddAddressActivity;
import com.obvador.app.client.view.checkout.CheckoutFormViewModel;
import com.obvador.app.client.view.checkout.CheckoutView;
import com.obvador.app.platform.domain.address.model.Address;
import com.obvador.app.platform.navigation.Navigator;
import com.obvador.app.platform.core.navigation.NavigatorHost;
import com.obvador.app.platform.core.navigation.PhoneFormatter;
import com.obvador.app.platform.core.navigation.RouterDelegate;
import com.obvador.app.platform.data.repository.AddressBookDataProvider;
import com.obvador.app.platform.domain.repository.CountryRegistry;
import com.obvador.app.platform.feature.address.mapper.AddAddressMapper;
import com.obvador.app.platform.domain.addressbook.add.AddAddressRouter;
import com.obvador.app.platform.domain.addressbook.add.AddressBookUseCase;
import com.obvador.app.platform.domain.addressbook.form.AddAddressComponentBinder;
import com.obvador.app.platform.feature.address.form.AddressBookFormState;
import com.obvador.app.platform.feature.address.form.AddressBookStateState;
import com.obvador.app.platform.domain.addressbook.form.BagView;
import com.obvador.app.platform.domain.addressbook.form.CountryPickerView;
import com.obvador.app.platform.feature.address.form.CountryPickerViewModel;
import com.obvador.app.platform.mapping.Mapper;
import com.obvador.platform.core.dagger.ActivityProvider;

import javax.inject.Named;
import org.koin.java.KoinJavaComponent;

public class AddAddressModule extends ActivityProvider<MissguidedAddAddressActivity> {
    // Looked up by type rather than constructed here.
    public AddressBookDataProvider provideAddressRepository() {
        // KoinJavaComponent.get resolves against Koin's global context at call time, so Koin must
        // already be started with a definition for AddressBookDataProvider; otherwise the call
        // throws instead of returning null.
        return KoinJavaComponent.get(AddressBookDataProvider.class);
    }

    public CountryRegistry provideAddressBookRepository() {
        // Same global Koin lookup, keyed by CountryRegistry. Each call asks Koin again, so whether
        // callers share one instance depends on how Koin defines it.
        return KoinJavaComponent.get(CountryRegistry.class);
    }

    public AddAddressMapper provideRouter(final AddAddressRouter addAddressRouter) {
        // This compiles only because AddAddressRouter is a subtype of AddAddressMapper. Changing
        // either type's hierarchy breaks this binding at compile time.
        return addAddressRouter;
    }

    public AddAddressComponentBinder provideAddressPresenter(final AddAddressViewModel addAddressViewModel) {
        return addAddressViewModel;
    }

    /**
     * This method is package-private, unlike the rest, so only code in com.obvador.app.client.di
     * can call it.
     */
    CheckoutFormViewModel provideCheckoutView(final CheckoutView checkoutView) {
        // The same CheckoutView object is handed back typed as CheckoutFormViewModel, so both
        // types refer to one object.
        return checkoutView;
    }

    /**
     * The qualifier keeps this String apart from any other String binding. A consumer must ask for
     * it under the same "addressBookAction" name to receive "add".
     */
    @Named("addressBookAction")
    public String provideAddressBookActionName() {
        return "add";
    }

    public Mapper<Address.Builder, AddressBookFormState> provideDisplay(final AddressBookUseCase addressBookUseCase) {
        return addressBookUseCase;
    }

    public CountryPickerViewModel provideViewModel(final CountryPickerView countryPickerView) {
        return countryPickerView;
    }

    public AddressBookStateState provideBagView(final BagView bagView) {
        return bagView;
    }

    public Navigator provideShippingView(final NavigatorHost navigatorHost) {
        return navigatorHost;
    }

    public PhoneFormatter provideSocialView(final RouterDelegate routerDelegate) {
        // Same pass-through pattern: the RouterDelegate given in is returned as the
        // PhoneFormatter, so both refer to one object.
        return routerDelegate;
    }

}
