package commerce.kit.platform.ui.bag.summary.di

import org.koin.dsl.module

/**
 * Loaded by BasePlatformApplication.createModules. No definition is resolved from it yet.
 */
val bagSummaryViewModule = module {
}
