/*
 * Binds FiltersSelectionActivity to a Dagger AndroidInjector. The nested abstract Builder only
 * narrows the inherited builder's type argument.
 */
package com.obvador.app.client.component.subcomponent;

import com.obvador.app.platform.view.product.filters.FiltersSelectionActivity;

import dagger.android.AndroidInjector;

public interface FiltersSelectionActivityComponent extends AndroidInjector<FiltersSelectionActivity> {

    abstract class Builder extends AndroidInjector.Builder<FiltersSelectionActivity> {
    }
}
