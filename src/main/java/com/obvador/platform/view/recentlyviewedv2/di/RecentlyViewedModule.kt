package com.obvador.platform.view.recentlyviewedv2.di

import org.koin.dsl.module

/**
 * Loaded by BasePlatformApplication.createModules. No definition is resolved from it yet.
 */
val recentlyViewedModule = module {
}
