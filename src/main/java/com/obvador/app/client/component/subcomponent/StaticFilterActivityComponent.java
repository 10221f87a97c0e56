package com.obvador.app.client.component.subcomponent;

import com.obvador.app.client.view.product.filtersstatic.MissguidedStaticFilterActivity;

import i.b.b;

/**
 * Bound to MissguidedStaticFilterActivity; the nested Builder must use the same type.
 */
public interface StaticFilterActivityComponent extends b<MissguidedStaticFilterActivity> {

    abstract class Builder extends b.a<MissguidedStaticFilterActivity> {
    }
}
