/*
 * AndroidInjector declaration for MissguidedRecentProductsActivity. The nested abstract Builder
 * carries no members beyond the type argument it fixes.
 */
package com.obvador.app.client.component.subcomponent;

import com.obvador.app.client.view.product.recent.MissguidedRecentProductsActivity;

import dagger.android.AndroidInjector;

public interface RecentProductsActivityComponent extends AndroidInjector<MissguidedRecentProductsActivity> {

    abstract class Builder extends AndroidInjector.Builder<MissguidedRecentProductsActivity> {
    }
}
