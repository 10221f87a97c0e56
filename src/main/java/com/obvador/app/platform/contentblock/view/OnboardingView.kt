package com.obvador.app.platform.contentblock.view

/**
 * The onboarding screen as its pages see it.
 */
interface OnboardingView {

    /**
     * Told when the user skips the onboarding from a page.
     */
    interface Listener {

        fun onOnboardingSkipped()
    }
}
