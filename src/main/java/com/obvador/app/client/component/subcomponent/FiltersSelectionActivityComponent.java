package com.obvador.app.client.component.subcomponent;

import com.obvador.app.platform.view.product.filters.FiltersSelectionActivity;

import i.b.b;

/**
 * Typed for FiltersSelectionActivity; the nested Builder must use the same type.
 */
public interface FiltersSelectionActivityComponent extends b<FiltersSelectionActivity> {

    abstract class Builder extends b.a<FiltersSelectionActivity> {
    }
}
