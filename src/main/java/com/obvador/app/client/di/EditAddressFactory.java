/*
 * Supplies an Address by passing an EditAddressActivity from its provider to
 * AddressEditModule.editAddressHost and rejecting a null result. The activity is fetched anew on
 * every get() call.
 */
package com.obvador.app.client.di;

import com.obvador.app.platform.presentation.addressBook.view.EditAddressActivity;
import com.obvador.app.platform.domain.address.model.Address;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory to build {@link Address}.
 *
 */
public final class EditAddressFactory implements Factory<Address> {

    private final AddressEditModule module;

    private final Provider<EditAddressActivity> activityProvider;

    public EditAddressFactory(AddressEditModule module, Provider<EditAddressActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    public static EditAddressFactory create(AddressEditModule module, Provider<EditAddressActivity> activityProvider) {
        return new EditAddressFactory(module, activityProvider);
    }

    public static Address editAddressHost(AddressEditModule module, EditAddressActivity activity) {
        // Only the module's return value is null-checked; the activity argument goes to the module
        // unchecked.
        return (Address) Preconditions.checkNotNull(module.editAddressHost(activity), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Address get() {
        // The provider lookup happens here rather than in the constructor, so the activity is
        // resolved only when a value is requested.
        return editAddressHost(this.module, this.activityProvider.get());
    }
}
