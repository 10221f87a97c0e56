/*
 * Binds MissguidedStaticFilterActivity to a Dagger AndroidInjector. The nested abstract Builder
 * only fixes the type argument and declares no members.
 */
package com.obvador.app.client.component.subcomponent;

import com.obvador.app.client.view.product.filtersstatic.MissguidedStaticFilterActivity;

import dagger.android.AndroidInjector;

public interface StaticFilterActivityComponent extends AndroidInjector<MissguidedStaticFilterActivity> {

    abstract class Builder extends AndroidInjector.Builder<MissguidedStaticFilterActivity> {
    }
}
