/*
 * Declares the bindings for the address edit screen, mostly by returning a concrete object under a
 * broader type it implements, so consumers can ask for the interface. Two repositories come from
 * the global Koin container on each call rather than from Dagger. The named action string marks
 * the form as editing. The Address being edited is read from the EditAddressActivity passed in.
 */
package com.obvador.app.client.di;

import com.obvador.app.platform.domain.address.model.Address;
import com.obvador.app.platform.domain.navigation.AddressBookNavigator;
import com.obvador.app.platform.core.navigation.NavigatorHost;
import com.obvador.app.platform.core.navigation.PhoneFormatter;
import com.obvador.app.platform.core.navigation.RouterDelegate;
import com.obvador.app.platform.domain.repository.AccountRepository2;
import com.obvador.app.platform.domain.repository.CountryRegistry;
import com.obvador.app.platform.feature.address.book.AddressBookAdapter;
import com.obvador.app.platform.feature.address.mapper.AddressBookMapper;
import com.obvador.app.platform.feature.address.book.AddressSource;
import com.obvador.app.platform.feature.address.form.AddressBookFormModel;
import com.obvador.app.platform.feature.address.form.AddressBookFormState;
import com.obvador.app.platform.feature.address.form.AddressBookStateState;
import com.obvador.app.platform.feature.address.form.AddressBookStore;
import com.obvador.app.platform.feature.address.form.CountryPickerState;
import com.obvador.app.platform.feature.address.form.CountryPickerViewModel;
import com.obvador.app.platform.mapping.Mapper;
import com.obvador.app.platform.presentation.addressBook.view.EditAddressActivity;
import com.obvador.platform.core.dagger.ActivityProvider;

import javax.inject.Named;
import org.koin.java.KoinJavaComponent;

public class AddressEditModule extends ActivityProvider<EditAddressActivity> {
    public AccountRepository2 addressController() {
        // Koin resolves the definition at call time, so a missing definition fails only when this
        // binding is first requested, not when the Dagger graph is checked.
        return KoinJavaComponent.get(AccountRepository2.class);
    }

    public CountryRegistry addressQuery() {
        return KoinJavaComponent.get(CountryRegistry.class);
    }

    public AddressBookNavigator navigator(NavigatorHost navigatorHost) {
        return navigatorHost;
    }

    @Named("addressBookAction")
    public String editAction() {
        // The name qualifier keeps this literal apart from any other String binding in the graph.
        return "edit";
    }

    public AddressSource addressSource(AddressBookAdapter addressBookAdapter) {
        return addressBookAdapter;
    }

    public PhoneFormatter phoneFormatter(RouterDelegate routerDelegate) {
        return routerDelegate;
    }

    public AddressBookStateState addressBookState(AddressBookStore addressBookStore) {
        return addressBookStore;
    }

    public CountryPickerViewModel countryPickerViewModel(CountryPickerState countryPickerState) {
        return countryPickerState;
    }

    public AddressBookFormState addressBookFormState(AddressBookFormModel addressBookFormModel) {
        return addressBookFormModel;
    }

    public Mapper<Address.Builder, AddressBookFormState> addressMapper(AddressBookMapper addressBookMapper) {
        return addressBookMapper;
    }

    public Address editAddressHost(EditAddressActivity activity) {
        // Returns whatever address the activity holds when the binding is resolved, so the address
        // must be set on the activity before injection requests it.
        return activity.getAddress();
    }

}
