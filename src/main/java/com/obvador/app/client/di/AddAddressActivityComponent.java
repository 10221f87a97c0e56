package com.obvador.app.client.di;

import com.obvador.app.client.presentation.addressBook.factories.AddAddressViewModelImpl;
import com.obvador.app.client.view.checkout.CheckoutFormViewModel;
import com.obvador.app.client.view.checkout.CheckoutFormViewModelImpl;
import com.obvador.app.platform.domain.address.model.Address;
import com.obvador.app.platform.domain.analytics.Analytics;
import com.obvador.app.platform.data.config.AnalyticsDelegate;
import com.obvador.app.platform.data.config.Settings;
import com.obvador.app.platform.data.config.SettingsHost;
import com.obvador.app.platform.data.repository.AccountService;
import com.obvador.app.platform.data.repository.CheckoutService;
import com.obvador.app.platform.feature.addressbook.form.AddAddressForm;
import com.obvador.app.platform.feature.addressbook.form.AddAddressFormMapper;
import com.obvador.app.platform.feature.address.mapper.AddAddressMapper;
import com.obvador.app.platform.feature.address.form.AddAddressViewModel;
import com.obvador.app.platform.feature.address.form.AddressBookFormState;
import com.obvador.app.platform.feature.addressbook.interactor.AddressBookInteractor;
import com.obvador.app.platform.feature.addressbook.interactor.AddressBookStateHolder;
import com.obvador.app.platform.feature.address.form.AddressBookStateState;
import com.obvador.app.platform.feature.address.form.CountryPickerViewModel;
import com.obvador.app.platform.mapping.Mapper;
import com.obvador.app.platform.presentation.addressBook.view.AddAddressActivity;
import com.obvador.platform.core.dagger.ActivityProvider;

import javax.inject.Named;
import org.koin.java.KoinJavaComponent;

/**
 * Module for the add address activity.
 */
public class AddAddressActivityComponent extends ActivityProvider<AddAddressActivity> {

    /**
     * Provides an instance of the address form mapper.
     *
     * @param view the address form view to bind
     * @return the address form mapper to use
     */
    public AddAddressMapper bindAddressBookView(final AddAddressForm view) {
        // Binding only: the form is returned as its AddAddressMapper supertype, with no wrapping.
        return view;
    }


    /**
     * Provides an instance of the address book presenter.
     *
     * @param presenter the presenter to bind
     * @return the address book view model to use
     */
    public AddAddressViewModel bindAddressBookPresenter(final AddAddressViewModelImpl presenter) {
        return presenter;
    }

    /**
     * Provides an instance of the address book form state mapper.
     *
     * @param mapper the address book form mapper to bind
     * @return the address to form state mapper to use
     */
    public Mapper<Address, AddressBookFormState> bindAddressBookUseCase(final AddAddressFormMapper mapper) {
        // Exposes the form mapper under its generic Mapper<Address, AddressBookFormState> type, so
        // injection sites must request exactly that parameterised type.
        return mapper;
    }

    /**
     * Provides an instance of the country picker view model.
     *
     * @param interactor the interactor to bind
     * @return the country picker view model to use
     */
    public CountryPickerViewModel bindAddressBookInteractor(final AddressBookInteractor interactor) {
        // The interactor is bound as CountryPickerViewModel, so it must implement that interface;
        // the same object is returned.
        return interactor;
    }


    /**
     * Provides an instance of the checkout form view model.
     *
     * @param inputs the checkout form view model to bind
     * @return the checkout form view model to use
     */
    CheckoutFormViewModel bindCheckoutPresenter(final CheckoutFormViewModelImpl inputs) {
        // This method is package-private, unlike its neighbours, so only code in
        // com.obvador.app.client.di can call it.
        return inputs;
    }

    /**
     * Provides an instance of the address book state.
     *
     * @param holder the address book state holder to bind
     * @return the address book state to use
     */
    public AddressBookStateState bindDeliveryUseCase(final AddressBookStateHolder holder) {
        return holder;
    }

    /**
     * Provides an instance of the settings to configure.
     *
     * @param host the settings host to bind
     * @return the settings to configure
     */
    public Settings bindSettings(final SettingsHost host) {
        return host;
    }

    /**
     * Provides an instance of the analytics to use.
     *
     * @param delegate the delegate to bind
     * @return the analytics to use
     */
    public Analytics bindAnalytics(final AnalyticsDelegate delegate) {
        return delegate;
    }

    /**
     * Provides an instance of the account service.
     *
     * @return the account service to provide
     */
    public AccountService accountService() {
        // There is no parameter here. The instance comes from a static call keyed by the class
        // literal rather than being passed in.
        return KoinJavaComponent.get(AccountService.class);
    }

    /**
     * Provides an instance of the checkout service.
     *
     * @return the checkout service to provide
     */
    public CheckoutService checkoutService() {
        // Same class-keyed static call as accountService(), here for CheckoutService.
        return KoinJavaComponent.get(CheckoutService.class);
    }

    /**
     * Provides the address book action.
     *
     * @return the action name
     */
    @Named("addressBookAction")
    public String provideAddressBookAction() {
        // Injection sites must use the same @Named("addressBookAction") qualifier to get this
        // value. This component always yields "add".
        return "add";
    }

}
