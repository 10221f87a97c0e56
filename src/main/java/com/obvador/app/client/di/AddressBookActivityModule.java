/*
 * Module methods for the address book activity: one looks up an AccountRepository2 in Koin, and
 * two return their argument unchanged as a wider interface type.
 */
package com.obvador.app.client.di;

import com.obvador.app.client.view.addressbook.view.MissguidedAddressBookActivity;
import com.obvador.app.platform.feature.cart.item.CartItemModel;
import com.obvador.app.platform.feature.address.view.CartItemView;
import com.obvador.app.platform.domain.repository.AccountRepository2;
import com.obvador.app.platform.event.EventSink;
import com.obvador.app.platform.event.EventSource;
import com.obvador.platform.core.dagger.ActivityProvider;

import org.koin.java.KoinJavaComponent;

public class AddressBookActivityModule extends ActivityProvider<MissguidedAddressBookActivity> {

    public AccountRepository2 provideRemoteClient() {
        // Resolved from the Koin container at call time, so Koin must already hold a definition
        // for AccountRepository2.
        return KoinJavaComponent.get(AccountRepository2.class);
    }

    public CartItemView bindCartItemView(CartItemModel viewHolderModel) {
        // Returns the same object typed as CartItemView; CartItemViewFactory null-checks the
        // result.
        return viewHolderModel;
    }

    /**
     * Same pattern: the EventSource passed in is handed back as the EventSink.
     */
    public EventSink bindEventSink(EventSource eventSource) {
        return eventSource;
    }
}
