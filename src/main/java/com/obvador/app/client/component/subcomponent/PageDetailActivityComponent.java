package com.obvador.app.client.component.subcomponent;

import com.obvador.app.client.view.page.MissguidedPageDetailActivity;

import i.b.b;

/**
 * Bound to MissguidedPageDetailActivity; the Builder's type argument must match exactly.
 */
public interface PageDetailActivityComponent extends b<MissguidedPageDetailActivity> {

    abstract class Builder extends b.a<MissguidedPageDetailActivity> {
    }
}
