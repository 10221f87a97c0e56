package com.obvador.app.platform.feature.address.form;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.obvador.app.platform.domain.model.Country;

/**
 * The country picker of an address form.
 */
public interface CountryPickerViewModel {

    void onStart();

    void selectCountry(Country selectedCountry);

    ObservableField<Country> getSelectedCountry();

    /** Opens the picker dialog. */
    void showCountryPicker();

    ObservableField<String> getCountryName();

    ObservableInt getSearchState();

    /** Error of the country field: a string resource id, 0 for none. */
    ObservableInt getErrorCountry();
}
