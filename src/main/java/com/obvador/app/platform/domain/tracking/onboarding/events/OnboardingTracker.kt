package com.obvador.app.platform.domain.tracking.onboarding.events

/**
 * Tracks the steps of the onboarding ("begin", "complete").
 */
interface OnboardingTracker {

    fun trackEvent(action: String)
}
