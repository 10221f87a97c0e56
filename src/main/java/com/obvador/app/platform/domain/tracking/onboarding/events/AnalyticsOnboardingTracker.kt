package com.obvador.app.platform.domain.tracking.onboarding.events

import com.obvador.app.platform.domain.analytics.Analytics
import com.obvador.app.platform.domain.models.AnalyticsEvent

/**
 * Tracks each onboarding step as an "Onboarding" event whose action is the step.
 */
class AnalyticsOnboardingTracker(private val analytics: Analytics) : OnboardingTracker {

    override fun trackEvent(action: String) {
        analytics.track(AnalyticsEvent.builder(1).category("Onboarding").action(action).build())
    }
}
