/*
 * Declares the AndroidInjector for SearchByZipCodeActivity. The nested Builder declares no members
 * beyond the inherited ones.
 */
package com.obvador.app.client.component.subcomponent;

import com.obvador.app.platform.view.store.SearchByZipCodeActivity;

import dagger.android.AndroidInjector;

public interface SearchByZipCodeActivityComponent extends AndroidInjector<SearchByZipCodeActivity> {

    abstract class Builder extends AndroidInjector.Builder<SearchByZipCodeActivity> {
    }
}
