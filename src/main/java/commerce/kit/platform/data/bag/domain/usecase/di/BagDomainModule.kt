package commerce.kit.platform.data.bag.domain.usecase.di

import org.koin.dsl.module

/**
 * Loaded by BasePlatformApplication.createModules. No definition is resolved from it yet.
 */
val bagDomainModule = module {
}
