package com.obvador.platform.view.content.onboarding.ui.viewmodel

/**
 * The three buttons of an onboarding page.
 */
interface OnboardingPageListener {

    fun onFirstButtonClick()

    fun onSecondButtonClick()

    fun onThirdButtonClick()
}
