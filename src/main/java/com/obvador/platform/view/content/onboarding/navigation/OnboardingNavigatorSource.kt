package com.obvador.platform.view.content.onboarding.navigation

/**
 * The screens the new onboarding leaves to.
 */
interface OnboardingNavigatorSource {

    fun backAction()

    fun openHelp()

    fun openSignIn()

    fun openLink(link: String?)
}
