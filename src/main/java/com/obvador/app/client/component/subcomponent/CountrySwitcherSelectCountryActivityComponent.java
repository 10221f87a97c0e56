/*
 * AndroidInjector for CountrySwitcherSelectCountryActivity, whose inject call performs member
 * injection. The nested abstract Builder is empty apart from its type argument.
 */
package com.obvador.app.client.component.subcomponent;

import com.obvador.app.platform.presentation.countrySwitcher.view.CountrySwitcherSelectCountryActivity;

import dagger.android.AndroidInjector;

public interface CountrySwitcherSelectCountryActivityComponent extends AndroidInjector<CountrySwitcherSelectCountryActivity> {

    abstract class Builder extends AndroidInjector.Builder<CountrySwitcherSelectCountryActivity> {
    }
}
