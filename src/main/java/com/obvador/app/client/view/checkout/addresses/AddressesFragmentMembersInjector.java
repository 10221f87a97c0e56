/*
 * Static setters that assign the address selection fragment's adapter, message display and view
 * model, each with one assignment. injectMessageHandler stores its argument in the field
 * systemMessageHandler.
 */
package com.obvador.app.client.view.checkout.addresses;

import com.obvador.app.platform.feedback.MessageDisplay;

public final class AddressesFragmentMembersInjector {
    public static void injectAdapter(AddressSelectionFragment instance, AddressAdapter addressAdapter) {
        instance.adapter = addressAdapter;
    }

    public static void injectMessageHandler(
        AddressSelectionFragment instance,
        MessageDisplay messageDisplay
    ) {
        instance.systemMessageHandler = messageDisplay;
    }

    public static void injectViewModel(
        AddressSelectionFragment instance,
        AddressSelectionViewModel viewModel2
    ) {
        instance.viewModel = viewModel2;
    }

}
