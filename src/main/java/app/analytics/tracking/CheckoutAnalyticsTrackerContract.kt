package app.analytics.tracking

/**
 * Marks the app's checkout trackers (bag and checkout taps), so they can be handed on as one type.
 */
interface CheckoutAnalyticsTrackerContract
