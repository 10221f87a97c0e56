package com.obvador.app.client.component.subcomponent;

import com.obvador.app.client.view.product.recent.MissguidedRecentProductsActivity;

import i.b.b;

/**
 * Bound to MissguidedRecentProductsActivity; the Builder's type argument must match exactly.
 */
public interface RecentProductsActivityComponent extends b<MissguidedRecentProductsActivity> {

    abstract class Builder extends b.a<MissguidedRecentProductsActivity> {
    }
}
