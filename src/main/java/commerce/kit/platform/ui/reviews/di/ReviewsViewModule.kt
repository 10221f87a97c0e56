package commerce.kit.platform.ui.reviews.di

import org.koin.dsl.module

/**
 * Loaded by BasePlatformApplication.createModules. No definition is resolved from it yet.
 */
val reviewsViewModule = module {
}
