package com.obvador.platform.view.product.filters.domain

/**
 * The [ItemsClient] of the filters.
 */
class ItemsClientImpl : ItemsClient
