/*
 * Turns an EditAddressView into the ViewBinder<AddressBookViewModel> binding by routing it through
 * AddressBookModule.adaptPresenter. Each get() call asks the Provider again, and nothing is cached
 * in this class.
 */
package com.obvador.app.client.di;

import com.obvador.app.client.presentation.addressBook.EditAddressView;
import com.obvador.app.platform.binding.ViewBinder;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressBookViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressBookDisplayFactory implements Factory<ViewBinder<AddressBookViewModel>> {
    private final AddressBookModule module;
    private final Provider<EditAddressView> provider;

    public AddressBookDisplayFactory(final AddressBookModule module, final Provider<EditAddressView> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static AddressBookDisplayFactory create(final AddressBookModule module, final Provider<EditAddressView> provider) {
        return new AddressBookDisplayFactory(module, provider);

    }

    /**
     * With AddressBookModule as shown, adaptPresenter returns its argument. The check therefore
     * fires only if the Provider yielded a null view, throwing NullPointerException with the
     * message below.
     */
    public static ViewBinder<AddressBookViewModel> provideAddressBookDisplay(final AddressBookModule module, final EditAddressView editAddressView) {
        return Preconditions.checkNotNull(module.adaptPresenter(editAddressView),
                "Cannot return null from a non-@Nullable @Provides method");

    }

    @Override
    public ViewBinder<AddressBookViewModel> get() {
        return provideAddressBookDisplay(this.module, this.provider.get());
    }
}
