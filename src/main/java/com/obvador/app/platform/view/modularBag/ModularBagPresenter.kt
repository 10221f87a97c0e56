package com.obvador.app.platform.view.modularBag

import com.obvador.app.platform.domain.bag.model.Bag

/**
 * Presenter of the modular bag screen.
 */
interface ModularBagPresenter : ModularBagViewItemPresenter {

    /**
     * Attaches the screen the results go to; [detach] releases it and ends running requests.
     */
    fun attach(view: ModularBagViewContract)

    fun detach()

    fun loadBag()

    fun refresh()

    fun addProduct(product: Bag)

    fun onBackPressed()
}
