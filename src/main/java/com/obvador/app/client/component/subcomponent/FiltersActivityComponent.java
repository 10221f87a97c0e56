/*
 * AndroidInjector for FiltersActivity. The nested Builder adds nothing to AndroidInjector.Builder
 * except the type argument.
 */
package com.obvador.app.client.component.subcomponent;

import com.obvador.app.platform.view.product.filters.FiltersActivity;

import dagger.android.AndroidInjector;

public interface FiltersActivityComponent extends AndroidInjector<FiltersActivity> {

    abstract class Builder extends AndroidInjector.Builder<FiltersActivity> {
    }
}
