package com.obvador.platform.view.content.onboarding.di

import org.koin.dsl.module

/**
 * Loaded by BasePlatformApplication.createModules. No definition is resolved from it yet.
 */
val onboardingViewModule = module {
}
