/*
 * AndroidInjector for ProductImageFullScreenActivity, whose inject call performs member injection.
 * The nested abstract Builder declares nothing of its own.
 */
package com.obvador.app.client.component.subcomponent;

import com.obvador.app.platform.view.product.ProductImageFullScreenActivity;

import dagger.android.AndroidInjector;

public interface ProductImageFullScreenActivityComponent extends AndroidInjector<ProductImageFullScreenActivity> {

    abstract class Builder extends AndroidInjector.Builder<ProductImageFullScreenActivity> {
    }
}
