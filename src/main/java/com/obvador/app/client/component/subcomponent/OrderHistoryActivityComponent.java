package com.obvador.app.client.component.subcomponent;

import com.obvador.app.client.view.orderHistory.MissguidedOrderHistoryActivity;

import i.b.b;

/**
 * Keyed to MissguidedOrderHistoryActivity; the nested Builder must name the same activity.
 */
public interface OrderHistoryActivityComponent extends b<MissguidedOrderHistoryActivity> {

    abstract class Builder extends b.a<MissguidedOrderHistoryActivity> {}
}
