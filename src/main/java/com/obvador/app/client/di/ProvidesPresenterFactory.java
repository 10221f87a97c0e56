/*
 * Supplies AddressBookFormState for address editing. It takes an AddressBookFormStateBuilder from
 * its provider and passes it through AddressEditModule.providePresenter. It returns that same
 * builder, now typed as AddressBookFormState. No value is cached, so every get() repeats the whole
 * path.
 */
package com.obvador.app.client.di;

import com.obvador.app.platform.feature.address.form.AddressBookFormState;
import com.obvador.app.platform.feature.address.form.AddressBookFormStateBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidesPresenterFactory implements Factory<AddressBookFormState> {
    private final AddressEditModule module;
    private final Provider<AddressBookFormStateBuilder> provider;

    public ProvidesPresenterFactory(AddressEditModule addressEditModule, Provider<AddressBookFormStateBuilder> provider) {
        this.module = addressEditModule;
        this.provider = provider;
    }

    public static ProvidesPresenterFactory create(AddressEditModule addressEditModule, Provider<AddressBookFormStateBuilder> provider) {
        return new ProvidesPresenterFactory(addressEditModule, provider);
    }

    public static AddressBookFormState providePresenter(AddressEditModule addressEditModule, AddressBookFormStateBuilder addressBookFormStateBuilder) {
        // Called only for its effect on the argument; its return value never reaches the consumer.
        addressEditModule.providePresenter(addressBookFormStateBuilder);
        // A null builder stops here with NullPointerException and this message.
        return (AddressBookFormState) Preconditions.checkNotNull(addressBookFormStateBuilder, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AddressBookFormState get() {
        return providePresenter(this.module, this.provider.get());
    }
}
