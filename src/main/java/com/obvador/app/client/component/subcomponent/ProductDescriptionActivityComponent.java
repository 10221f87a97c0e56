package com.obvador.app.client.component.subcomponent;

import com.obvador.app.platform.view.modularPDP.ProductDescriptionActivity;

import i.b.b;

/**
 * Typed for ProductDescriptionActivity; the Builder's type argument must match exactly.
 */
public interface ProductDescriptionActivityComponent extends b<ProductDescriptionActivity> {

    abstract class Builder extends b.a<ProductDescriptionActivity> {
    }
}
