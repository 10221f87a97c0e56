package com.obvador.app.platform.feature.product.listing.store

/**
 * Store of a product list screen (the promotion product store is bound as it).
 */
interface ProductStore
