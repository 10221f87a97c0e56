/*
 * Dagger factory that creates a new EditAddressView on each get() call. It hands the view the
 * Activity that the provider supplies at that time.
 */
package com.obvador.app.client.presentation.addressBook;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressBookViewFactory implements Factory<EditAddressView> {
    private final Provider<Activity> activityProvider;

    public AddressBookViewFactory(Provider<Activity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    public static AddressBookViewFactory create(Provider<Activity> activityProvider) {
        return new AddressBookViewFactory(activityProvider);
    }

    @Override
    public EditAddressView get() {
        return new EditAddressView(activityProvider.get());
    }
}
