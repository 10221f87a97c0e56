package commerce.kit.platform.data.account.domain.gateway.di

import org.koin.dsl.module

/**
 * Loaded by BasePlatformApplication.createModules. No definition is resolved from it yet.
 */
val accountDomainModule = module {
}
