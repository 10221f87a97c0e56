package commerce.kit.platform.data.product.domain.repository.injection

import org.koin.dsl.module

/**
 * Loaded by BasePlatformApplication.createModules. No definition is resolved from it yet.
 */
val productRepositoryModule = module {
}
