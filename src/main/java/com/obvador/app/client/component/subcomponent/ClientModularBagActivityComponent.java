/*
 * Binds MsgModularBagActivity to a Dagger AndroidInjector. The nested abstract Builder only fixes
 * the type argument.
 */
package com.obvador.app.client.component.subcomponent;

import com.obvador.app.client.view.modularbag.MsgModularBagActivity;

import dagger.android.AndroidInjector;

public interface ClientModularBagActivityComponent extends AndroidInjector<MsgModularBagActivity> {

    abstract class Builder extends AndroidInjector.Builder<MsgModularBagActivity> {
    }
}
