/*
 * Address book screen built on the shared address book activity. After the base onCreate runs, it
 * looks up the add-address button and sends its clicks to the injected CartItemView presenter. The
 * injected fields are filled by the members injector in this package, and createIntent builds the
 * explicit intent that opens this screen.
 */
package com.obvador.app.client.view.addressbook.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.obvador.app.platform.feature.address.service.AddressBookService;
import com.obvador.app.platform.feature.address.view.CartItemView;
import com.obvador.app.platform.missguided.R;
import com.obvador.app.platform.presentation.addressBook.view.PoqAddressBookActivity;

import javax.inject.Inject;

public class MissguidedAddressBookActivity extends PoqAddressBookActivity {

    private View addAddressButton;

    @Inject
    AddressBookService addressBookService;

    @Inject
    CartItemView addressBookPresenter;

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, MissguidedAddressBookActivity.class);

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs after super.onCreate. If the layout has no abe_add_address_button, findViewById
        // returns null and the setOnClickListener call below throws.
        bindViews();

        // The lambda reads addressBookPresenter at click time, not at registration, so the field
        // only has to be set before the first click.
        this.addAddressButton.setOnClickListener(view -> { this.addressBookPresenter.onAddAddressClicked(); });
    }

    private void bindViews() {
        this.addAddressButton = findViewById(R.id.abe_add_address_button);
    }
}
