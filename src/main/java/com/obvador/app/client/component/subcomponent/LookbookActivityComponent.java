/*
 * Binds LookbookActivity to a Dagger AndroidInjector. The nested Builder is empty and only fixes
 * the injected type.
 */
package com.obvador.app.client.component.subcomponent;

import com.obvador.app.platform.view.lookbook.LookbookActivity;

import dagger.android.AndroidInjector;

public interface LookbookActivityComponent extends AndroidInjector<LookbookActivity> {

    abstract class Builder extends AndroidInjector.Builder<LookbookActivity> {
    }
}
