package com.obvador.app.client.checkout.tracking

import app.analytics.tracking.CheckoutAnalyticsTrackerContract

/**
 * Contract for tracking checkout events.
 */
interface CheckoutTracker : CheckoutAnalyticsTrackerContract {
  /**
   * Track an started checkout.
   */
  fun trackCheckoutStarted()

  /**
   * Track an completed checkout.
   */
  fun trackCheckoutCompleted()

  /**
   * Track an failed checkout.
   */
  fun trackCheckoutFailed()
  
}
