/*
 * Declares the AndroidInjector for MissguidedOrderHistoryActivity. The nested Builder is written
 * with an empty one-line body and adds no members.
 */
package com.obvador.app.client.component.subcomponent;

import com.obvador.app.client.view.orderHistory.MissguidedOrderHistoryActivity;

import dagger.android.AndroidInjector;

public interface OrderHistoryActivityComponent extends AndroidInjector<MissguidedOrderHistoryActivity> {

    abstract class Builder extends AndroidInjector.Builder<MissguidedOrderHistoryActivity> {}
}
