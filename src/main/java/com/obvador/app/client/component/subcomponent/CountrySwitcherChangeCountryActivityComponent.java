package com.obvador.app.client.component.subcomponent;

import com.obvador.app.platform.presentation.countrySwitcher.view.CountrySwitcherChangeCountryActivity;

import i.b.b;

/**
 * Keyed to the change-country activity; the select-country one has its own.
 */
public interface CountrySwitcherChangeCountryActivityComponent extends b<CountrySwitcherChangeCountryActivity> {

    abstract class Builder extends b.a<CountrySwitcherChangeCountryActivity> {
    }
}
