package com.obvador.app.client.component.subcomponent;

import com.obvador.app.platform.presentation.countrySwitcher.view.CountrySwitcherSelectCountryActivity;

import i.b.b;

/**
 * Keyed to the select-country activity; the change-country one is separate.
 */
public interface CountrySwitcherSelectCountryActivityComponent extends b<CountrySwitcherSelectCountryActivity> {

    abstract class Builder extends b.a<CountrySwitcherSelectCountryActivity> {
    }
}
