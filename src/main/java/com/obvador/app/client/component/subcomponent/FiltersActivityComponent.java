package com.obvador.app.client.component.subcomponent;

import com.obvador.app.platform.view.product.filters.FiltersActivity;

import i.b.b;

/**
 * Keyed to FiltersActivity, not FiltersSelectionActivity; the Builder must match it.
 */
public interface FiltersActivityComponent extends b<FiltersActivity> {

    abstract class Builder extends b.a<FiltersActivity> {
    }
}
