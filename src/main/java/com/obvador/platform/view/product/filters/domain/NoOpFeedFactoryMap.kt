package com.obvador.platform.view.product.filters.domain

/**
 * A [FeedFactoryMap] with no feed factories.
 */
class NoOpFeedFactoryMap : FeedFactoryMap
