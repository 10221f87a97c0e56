package com.obvador.platform.view.product.filters.domain

/**
 * Map of the feed factories of the filters.
 */
interface FeedFactoryMap
