package com.obvador.app.platform.feature.address.form;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

/**
 * The state (US) picker of an address form: the chosen state and its error (a string resource
 * id, 0 for none).
 */
public interface AddressBookStateState {

    ObservableField<String> getState();

    ObservableInt getErrorState();
}
