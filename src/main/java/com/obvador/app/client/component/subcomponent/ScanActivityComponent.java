/*
 * Binds ScanActivity to a Dagger AndroidInjector. The nested abstract Builder only fixes the type
 * argument.
 */
package com.obvador.app.client.component.subcomponent;

import com.obvador.app.platform.view.scan.ScanActivity;

import dagger.android.AndroidInjector;

public interface ScanActivityComponent extends AndroidInjector<ScanActivity> {

    abstract class Builder extends AndroidInjector.Builder<ScanActivity> {
    }
}
