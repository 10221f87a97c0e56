package com.obvador.app.client.component.subcomponent;

import com.obvador.app.client.view.product.plp.MsgProductListActivity;

import i.b.b;

/**
 * Bound to MsgProductListActivity; the Builder's type argument must stay the same.
 */
public interface ProductListActivityComponent extends b<MsgProductListActivity> {

    abstract class Builder extends b.a<MsgProductListActivity> {
    }
}
