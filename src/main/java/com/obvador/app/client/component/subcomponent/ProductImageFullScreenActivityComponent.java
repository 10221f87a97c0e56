package com.obvador.app.client.component.subcomponent;

import com.obvador.app.platform.view.product.ProductImageFullScreenActivity;

import i.b.b;

/**
 * Keyed to ProductImageFullScreenActivity; the nested Builder must carry the same type.
 */
public interface ProductImageFullScreenActivityComponent extends b<ProductImageFullScreenActivity> {

    abstract class Builder extends b.a<ProductImageFullScreenActivity> {
    }
}
