package com.obvador.app.client.component.subcomponent;

import i.b.b;

/**
 * The platform ModularBagActivity, not MsgModularBagActivity; the Builder must match it.
 */
public interface ModularBagActivityComponent extends b<com.obvador.app.platform.view.modularBag.ModularBagActivity> {

    abstract class Builder extends b.a<com.obvador.app.platform.view.modularBag.ModularBagActivity> {
    }
}
