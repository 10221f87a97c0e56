package commerce.kit.platform.data.onboarding.remote.usecase.di

import org.koin.dsl.module

/**
 * Loaded by BasePlatformApplication.createModules. No definition is resolved from it yet.
 */
val onboardingRemoteModule = module {
}
