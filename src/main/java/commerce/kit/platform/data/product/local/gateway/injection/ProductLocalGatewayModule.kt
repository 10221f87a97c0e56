package commerce.kit.platform.data.product.local.gateway.injection

import org.koin.dsl.module

/**
 * Loaded by BasePlatformApplication.createModules. No definition is resolved from it yet.
 */
val productLocalGatewayModule = module {
}
