/*
 * AndroidInjector declaration for SearchActivity. The empty nested Builder narrows
 * AndroidInjector.Builder to that type.
 */
package com.obvador.app.client.component.subcomponent;

import com.obvador.app.platform.view.search.SearchActivity;

import dagger.android.AndroidInjector;

public interface SearchActivityComponent extends AndroidInjector<SearchActivity> {

    abstract class Builder extends AndroidInjector.Builder<SearchActivity> {
    }
}
