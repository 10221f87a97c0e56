/*
 * Dagger factory that builds an AddressFormValidator from ten validator providers. The constructor
 * or create stores the providers, and each get() call pulls one instance from every provider and
 * passes them to a new AddressFormValidator. The factory keeps no other state, so every get() call
 * returns a separate validator object.
 */
package com.obvador.app.client.address.validation;

import com.obvador.app.platform.features.addressbook.validation.AddressNameValidator;
import com.obvador.app.platform.features.addressbook.validation.Address1Validator;
import com.obvador.app.platform.features.addressbook.validation.Address2Validator;
import com.obvador.app.platform.features.addressbook.validation.CityValidator;
import com.obvador.app.platform.features.addressbook.validation.CountryValidator;
import com.obvador.app.platform.features.addressbook.validation.StateValidator;
import com.obvador.app.platform.features.addressbook.validation.ZipCodeValidator;
import com.obvador.app.platform.fields.FirstNameValidator;
import com.obvador.app.platform.fields.LastNameValidator;
import com.obvador.app.platform.phone.PhoneValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DependenciesFactory implements Factory<AddressFormValidator> {
    /**
     * Field names do not follow the validator type they supply, so go by the type parameter. This
     * one supplies the AddressNameValidator that becomes the first constructor argument.
     */
    private final Provider<AddressNameValidator> serviceProvider;
    private final Provider<FirstNameValidator> storeProvider;
    private final Provider<LastNameValidator> cacheProvider;
    private final Provider<PhoneValidator> repositoryProvider;
    private final Provider<Address1Validator> mapperProvider;
    private final Provider<Address2Validator> converterProvider;
    private final Provider<CityValidator> gatewayProvider;
    private final Provider<ZipCodeValidator> managerProvider;
    private final Provider<StateValidator> trackerProvider;
    private final Provider<CountryValidator> helperProvider;

    /**
     * Arguments are stored in the order they are later passed to AddressFormValidator. Every
     * provider has a distinct type, so swapping two of them fails to compile, but the order must
     * still follow that constructor's parameter list.
     */
    public DependenciesFactory(Provider<AddressNameValidator> serviceProvider, Provider<FirstNameValidator> storeProvider, Provider<LastNameValidator> cacheProvider, Provider<PhoneValidator> repositoryProvider, Provider<Address1Validator> mapperProvider, Provider<Address2Validator> converterProvider, Provider<CityValidator> gatewayProvider, Provider<ZipCodeValidator> managerProvider, Provider<StateValidator> trackerProvider, Provider<CountryValidator> helperProvider) {
        this.serviceProvider = serviceProvider;
        this.storeProvider = storeProvider;
        this.cacheProvider = cacheProvider;
        this.repositoryProvider = repositoryProvider;
        this.mapperProvider = mapperProvider;
        this.converterProvider = converterProvider;
        this.gatewayProvider = gatewayProvider;
        this.managerProvider = managerProvider;
        this.trackerProvider = trackerProvider;
        this.helperProvider = helperProvider;
    }

    /**
     * Static equivalent of the constructor with no caching, so each call returns a new factory.
     */
    public static DependenciesFactory create(Provider<AddressNameValidator> serviceProvider, Provider<FirstNameValidator> storeProvider, Provider<LastNameValidator> cacheProvider, Provider<PhoneValidator> repositoryProvider, Provider<Address1Validator> mapperProvider, Provider<Address2Validator> converterProvider, Provider<CityValidator> gatewayProvider, Provider<ZipCodeValidator> managerProvider, Provider<StateValidator> trackerProvider, Provider<CountryValidator> helperProvider) {
        return new DependenciesFactory(serviceProvider, storeProvider, cacheProvider, repositoryProvider, mapperProvider, converterProvider, gatewayProvider, managerProvider, trackerProvider, helperProvider);
    }

    @Override
    public AddressFormValidator get() {
        // Calls get() on every provider once, in field order, then constructs the validator.
        // Whether those instances are shared or fresh depends on the providers' bindings, not on
        // this method.
        return new AddressFormValidator(serviceProvider.get(), storeProvider.get(), cacheProvider.get(), repositoryProvider.get(), mapperProvider.get(), converterProvider.get(), gatewayProvider.get(), managerProvider.get(), trackerProvider.get(), helperProvider.get());
    }
}
