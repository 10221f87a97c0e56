package com.obvador.app.platform.feature.common

import org.koin.dsl.module

/**
 * Loaded by BasePlatformApplication.createModules. No definition is resolved from it yet.
 */
val commonPresenterModule = module {
}
