package com.obvador.app.client.component.subcomponent;

import com.obvador.app.platform.view.store.FindStoreActivity;

import i.b.b;

/**
 * Bound to FindStoreActivity; the nested Builder must name the same activity.
 */
public interface FindStoreActivityComponent extends b<FindStoreActivity> {

    abstract class Builder extends b.a<FindStoreActivity> {
    }
}
