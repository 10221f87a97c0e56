/*
 * Dagger factory that creates a new AddAddressView on each get() call from the Activity its
 * provider supplies. The factory keeps only that provider and no other state.
 */
package com.obvador.app.client.presentation.addressBook.screen;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressBookScreenFactory implements Factory<AddAddressView> {
    private final Provider<Activity> activityProvider;

    public AddressBookScreenFactory(Provider<Activity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    public static AddressBookScreenFactory create(Provider<Activity> activityProvider) {
        return new AddressBookScreenFactory(activityProvider);
    }

    @Override
    public AddAddressView get() {
        return new AddAddressView(activityProvider.get());
    }
}
