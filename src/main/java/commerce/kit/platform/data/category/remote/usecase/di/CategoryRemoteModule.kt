package commerce.kit.platform.data.category.remote.usecase.di

import org.koin.dsl.module

/**
 * Loaded by BasePlatformApplication.createModules. No definition is resolved from it yet.
 */
val categoryRemoteModule = module {
}
