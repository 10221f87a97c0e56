package commerce.kit.platform.data.wishlist.remote.repository.di

import org.koin.dsl.module

/**
 * Loaded by BasePlatformApplication.createModules. No definition is resolved from it yet.
 */
val wishlistRemoteModule = module {
}
