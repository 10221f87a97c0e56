/*
 * Specialises ActivityProvider for MissguidedOrderHistoryActivity; the subclass adds no members of
 * its own.
 */
package com.obvador.app.client.di;

import com.obvador.app.client.view.orderHistory.MissguidedOrderHistoryActivity;
import com.obvador.platform.core.dagger.ActivityProvider;

public class OrderHistoryActivityInjector
    extends ActivityProvider<MissguidedOrderHistoryActivity> {}
