package com.obvador.app.platform.core.entity.recent.model

/**
 * A product the user viewed, and when ("yyyy-MM-dd'T'HH:mm:ss").
 */
data class RecentProduct(val productId: Int, val dateLastViewed: String)
