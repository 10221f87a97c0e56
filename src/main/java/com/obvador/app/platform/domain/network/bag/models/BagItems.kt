package com.obvador.app.platform.domain.network.bag.models

/**
 * The items in the bag, as far as their number.
 */
data class BagItems(val count: Int)
