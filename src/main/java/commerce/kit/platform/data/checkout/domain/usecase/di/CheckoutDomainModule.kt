package commerce.kit.platform.data.checkout.domain.usecase.di

import org.koin.dsl.module

/**
 * Loaded by BasePlatformApplication.createModules. No definition is resolved from it yet.
 */
val checkoutDomainModule = module {
}
