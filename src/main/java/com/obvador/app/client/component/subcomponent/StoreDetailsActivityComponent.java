package com.obvador.app.client.component.subcomponent;

import com.obvador.app.platform.view.store.StoreDetailsActivity;

import i.b.b;

/**
 * Typed for StoreDetailsActivity; the nested Builder must use the same type.
 */
public interface StoreDetailsActivityComponent extends b<StoreDetailsActivity> {

    abstract class Builder extends b.a<StoreDetailsActivity> {
    }
}
