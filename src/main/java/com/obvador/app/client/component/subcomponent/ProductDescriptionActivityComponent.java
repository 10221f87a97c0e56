/*
 * Declares the AndroidInjector for ProductDescriptionActivity. The empty nested Builder narrows
 * AndroidInjector.Builder to that activity type.
 */
package com.obvador.app.client.component.subcomponent;

import com.obvador.app.platform.view.modularPDP.ProductDescriptionActivity;

import dagger.android.AndroidInjector;

public interface ProductDescriptionActivityComponent extends AndroidInjector<ProductDescriptionActivity> {

    abstract class Builder extends AndroidInjector.Builder<ProductDescriptionActivity> {
    }
}
