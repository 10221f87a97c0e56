package com.obvador.app.client.component.subcomponent;

import com.obvador.app.client.view.modularbag.MsgModularBagActivity;

import i.b.b;

/**
 * Keyed to MsgModularBagActivity, separate from the platform bag activity's subcomponent.
 */
public interface ClientModularBagActivityComponent extends b<MsgModularBagActivity> {

    abstract class Builder extends b.a<MsgModularBagActivity> {
    }
}
