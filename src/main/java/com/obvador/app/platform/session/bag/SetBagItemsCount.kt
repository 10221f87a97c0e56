package com.obvador.app.platform.session.bag

/**
 * Stores the number of items in the bag.
 */
interface SetBagItemsCount {

    fun setBagItemsCount(count: Int)
}
