package commerce.kit.platform.data.content.domain.gateway.di

import org.koin.dsl.module

/**
 * Loaded by BasePlatformApplication.createModules. No definition is resolved from it yet.
 */
val contentDomainModule = module {
}
