package com.obvador.app.platform.feature.user.profile

import org.koin.dsl.module

/**
 * Loaded by BasePlatformApplication.createModules. No definition is resolved from it yet.
 */
val userProfileModule = module {
}
