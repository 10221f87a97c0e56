package com.obvador.app.client.component.subcomponent;

import com.obvador.app.platform.view.store.SearchByZipCodeActivity;

import i.b.b;

/**
 * Keyed to SearchByZipCodeActivity; the Builder's type argument must match exactly.
 */
public interface SearchByZipCodeActivityComponent extends b<SearchByZipCodeActivity> {

    abstract class Builder extends b.a<SearchByZipCodeActivity> {
    }
}
