package commerce.kit.platform.data.product.remote.gateway.injection

import org.koin.dsl.module

/**
 * Loaded by BasePlatformApplication.createModules. No definition is resolved from it yet.
 */
val productRemoteMapperModule = module {
}
