/*
 * Supplies a ViewBinder<AddAddressViewModel> by handing the AddAddressView resolved from its
 * provider to AddressBookModule2.createAddressBook. The view is fetched on every get, so the
 * provider's scope decides whether views are shared. The null check turns a null module result
 * into a NullPointerException carrying the fixed message.
 */
package com.obvador.app.client.di;

import com.obvador.app.client.presentation.addressBook.screen.AddAddressView;
import com.obvador.app.platform.binding.ViewBinder;
import com.obvador.app.platform.feature.address.form.AddAddressViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressBookResultFactory implements Factory<ViewBinder<AddAddressViewModel>> {
    private final AddressBookModule2 module;

    private final Provider<AddAddressView> presenterProvider;

    public AddressBookResultFactory(AddressBookModule2 module,
                                    Provider<AddAddressView> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public ViewBinder<AddAddressViewModel> get() {
        return provideResult(module, presenterProvider.get());
    }

    public static AddressBookResultFactory create(AddressBookModule2 module,
                                                  Provider<AddAddressView> presenterProvider) {
        return new AddressBookResultFactory(module, presenterProvider);
    }

    public static ViewBinder<AddAddressViewModel> provideResult(AddressBookModule2 instance,
                                                                AddAddressView presenter) {
        // checkNotNull returns its argument unchanged when it is non-null, so the binder passes
        // straight through. Because the method is static, it can be called without a factory
        // instance.
        return Preconditions.checkNotNull(instance.createAddressBook(presenter),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
