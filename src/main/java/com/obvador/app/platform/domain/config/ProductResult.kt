package com.obvador.app.platform.domain.config

/**
 * The app's feature configuration, as [com.obvador.app.platform.core.source.WishlistDataSource]
 * gives it.
 */
class ProductResult
