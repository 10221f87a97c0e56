package com.obvador.app.client.component.subcomponent;

import com.obvador.app.platform.view.page.ModularPageListActivity;

import i.b.b;

/**
 * Typed for ModularPageListActivity; the nested Builder must carry the same type.
 */
public interface ModularPageListActivityComponent extends b<ModularPageListActivity> {

    abstract class Builder extends b.a<ModularPageListActivity> {
    }
}
