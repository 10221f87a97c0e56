/*
 * Immutable snapshot of the swipe-to-hype screen state: the products, the current card and its
 * position, the last product ids, and the loading and message flags.
 */
package com.obvador.swipetohype.model

import com.obvador.app.platform.domain.product.model.Product

/**
 * Every field has a default, so a no-argument instance is the starting state.
 */
data class SwipeToHypeModel(
    val products: List<Product> = emptyList(),
    val nonS2HProductIds: List<Int> = emptyList(),
    val current : Product = Product.empty(),
    val currentPosition: Int = 0,
    val lastS2HProductId: Int = 0,
    val lastNonS2HProductId: Int = 0,
    val isLoading: Boolean = false,
    val isShowingInformation: Boolean = false,
    val message: String = "",
    val isReceivedAllProducts: Boolean = false
)
