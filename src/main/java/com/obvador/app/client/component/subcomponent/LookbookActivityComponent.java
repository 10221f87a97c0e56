package com.obvador.app.client.component.subcomponent;

import com.obvador.app.platform.view.lookbook.LookbookActivity;

import i.b.b;

/**
 * Keyed to LookbookActivity; the Builder's type argument must stay the same.
 */
public interface LookbookActivityComponent extends b<LookbookActivity> {

    abstract class Builder extends b.a<LookbookActivity> {
    }
}
