package com.obvador.app.platform.core.entity.recent.model

/**
 * The recently viewed products to send to the server.
 */
data class RecentProductsPostBody(val recentProducts: List<RecentProduct> = emptyList())
