package com.obvador.platform.favouriteview.di

import org.koin.dsl.module

/**
 * Loaded by BasePlatformApplication.createModules. No definition is resolved from it yet.
 */
val favouriteViewModule = module {
}
