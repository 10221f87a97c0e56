/*
 * Declares an AndroidInjector for AddressSelectionFragment, with a nested abstract builder type
 * that a Dagger component can extend to build that injector.
 */
package com.obvador.app.client.checkout.addresses.di;

import com.obvador.app.client.view.checkout.addresses.AddressSelectionFragment;

import dagger.android.AndroidInjector;

// Injector for the address selection screen.
public interface AddressModule extends AndroidInjector<AddressSelectionFragment> {
    abstract class AddressModuleBase extends AndroidInjector.Builder<AddressSelectionFragment> {
    }
}
