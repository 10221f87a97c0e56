package com.obvador.platform.view.productdetailcarousel.di

import org.koin.dsl.module

/**
 * Loaded by BasePlatformApplication.createModules. No definition is resolved from it yet.
 */
val productDetailCarouselModule = module {
}
