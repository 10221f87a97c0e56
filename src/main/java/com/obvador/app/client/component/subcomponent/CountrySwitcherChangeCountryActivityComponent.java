/*
 * Declares the AndroidInjector for CountrySwitcherChangeCountryActivity. The nested Builder adds
 * no members and only pins AndroidInjector.Builder to this activity.
 */
package com.obvador.app.client.component.subcomponent;

import com.obvador.app.platform.presentation.countrySwitcher.view.CountrySwitcherChangeCountryActivity;

import dagger.android.AndroidInjector;

public interface CountrySwitcherChangeCountryActivityComponent extends AndroidInjector<CountrySwitcherChangeCountryActivity> {

    abstract class Builder extends AndroidInjector.Builder<CountrySwitcherChangeCountryActivity> {
    }
}
