package com.obvador.app.client.view.orderHistory;

import com.obvador.app.platform.navigation.Navigator;

/**
 * {@link OrderHistoryActivityInjector} is the class that inject dependencies inside {@link MissguidedOrderHistoryActivity}.
 *
 */
public final class OrderHistoryActivityInjector {

    // --------------------------------------------------------------------------------------------
    // Inject
    // --------------------------------------------------------------------------------------------

    /**
     * @param instance instance to inject.
     * @param value    navigator to inject.
     */
    public static void injectAnalytics(final MissguidedOrderHistoryActivity instance, final Navigator value) {
        // Sets the analytics field, which holds a Navigator that the activity passes to
        // OrderHistoryAdapter.
        instance.analytics = value;
    }
}
