package com.obvador.app.platform.feature.shop.detail.di

import org.koin.dsl.module

/**
 * Loaded by BasePlatformApplication.createModules. No definition is resolved from it yet.
 */
val shopDetailModule = module {
}
