package com.obvador.app.platform.view.modularBag

import com.obvador.app.platform.domain.bag.model.Bag

/**
 * What the modular bag presenter shows on its screen.
 */
interface ModularBagViewContract {

    fun showLoading()

    fun hideLoading()

    fun showBag(bag: Bag)

    fun showEmptyBag(bag: Bag)

    fun showError(error: String)
}
