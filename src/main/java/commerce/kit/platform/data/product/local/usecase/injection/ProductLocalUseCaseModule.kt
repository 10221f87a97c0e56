package commerce.kit.platform.data.product.local.usecase.injection

import org.koin.dsl.module

/**
 * Loaded by BasePlatformApplication.createModules. No definition is resolved from it yet.
 */
val productLocalUseCaseModule = module {
}
