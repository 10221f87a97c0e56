package com.obvador.app.platform.feature.shop.listing.domain

import org.koin.dsl.module

/**
 * Loaded by BasePlatformApplication.createModules. No definition is resolved from it yet.
 */
val shopListingModule = module {
}
