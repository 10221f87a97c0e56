package com.obvador.app.platform.domain.network.bag.models

/**
 * One item of a [PostBagRequest]: the product and the chosen size.
 */
data class PostBagItem(val productID: Int, val productSizeID: Int)
