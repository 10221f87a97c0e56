package commerce.kit.platform.ui.product.di

import org.koin.dsl.module

/**
 * Loaded by BasePlatformApplication.createModules. No definition is resolved from it yet.
 */
val productViewModule = module {
}
