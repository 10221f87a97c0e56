package com.obvador.app.platform.di

import org.koin.dsl.module

/**
 * Loaded by BasePlatformApplication.createModules. No definition is resolved from it yet.
 */
val additionalModule = module {
}
