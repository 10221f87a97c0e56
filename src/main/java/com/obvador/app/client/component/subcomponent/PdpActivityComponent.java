/*
 * AndroidInjector declaration for PdpActivity. The nested Builder adds no members of its own.
 */
package com.obvador.app.client.component.subcomponent;

import com.obvador.app.platform.view.modularPDP.PdpActivity;

import dagger.android.AndroidInjector;

public interface PdpActivityComponent extends AndroidInjector<PdpActivity> {

    abstract class Builder extends AndroidInjector.Builder<PdpActivity> {
    }
}
