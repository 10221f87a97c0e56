/*
 * Maps onboarding screen actions onto navigator calls: back becomes navigateUp, while help and
 * sign-in pass straight through.
 */
package com.obvador.app.platform.navigation

import com.obvador.platform.view.content.onboarding.navigation.OnboardingNavigatorSource

/**
 * Delegate for [OnboardingNavigatorSource]
 */
class OnboardingNavigationDelegate(private val navigator: Navigator) : OnboardingNavigatorSource {

    override fun backAction() {
        navigator.navigateUp()
    }

    override fun openHelp() {
        navigator.openHelp()
    }

    override fun openSignIn() {
        navigator.openSignIn()
    }

    override fun openLink(link: String?) {
        // No extra URL parameters are added, and a null link is passed on unchanged.
        navigator.openLink(link = link, additionalUrlParams = null)
    }
}
