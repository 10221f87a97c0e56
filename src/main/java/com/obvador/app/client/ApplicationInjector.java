/*
 * Static setters that write trackers straight into fields of a MissguidedApplication in the same
 * package. setComponent fills exponeaTrackingProvider and setRichRelevance fills
 * richRelevanceTrackingProvider. Neither method checks for null.
 */
package com.obvador.app.client;

import com.obvador.app.client.analytics.exponea.ExponeaEventTracker;
import com.obvador.app.client.richrelevance.RichRelevanceTracker;

public final class ApplicationInjector {
    public static void setComponent(MissguidedApplication missguidedApplication, ExponeaEventTracker exponeaEventTracker) {
        missguidedApplication.exponeaTrackingProvider = exponeaEventTracker;
    }

    public static void setRichRelevance(MissguidedApplication missguidedApplication, RichRelevanceTracker richRelevanceTracker) {
        missguidedApplication.richRelevanceTrackingProvider = richRelevanceTracker;
    }
}
