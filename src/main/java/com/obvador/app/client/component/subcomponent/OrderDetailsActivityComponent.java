package com.obvador.app.client.component.subcomponent;

import com.obvador.app.platform.presentation.order.detail.view.OrderDetailsActivity;

import i.b.b;

/**
 * Typed for OrderDetailsActivity; the nested Builder must use the same type.
 */
public interface OrderDetailsActivityComponent extends b<OrderDetailsActivity> {

    abstract class Builder extends b.a<OrderDetailsActivity> {
    }
}
