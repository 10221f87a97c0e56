package com.obvador.app.platform.view.modularPDP

/**
 * The product page presenter as its activity drives it.
 */
interface PdpPresenterContract : PdpContract {

    val productSizesPresenter: ProductSizesPresenter

    /** Loads the page's product from the server. */
    fun loadProduct()

    fun dispose()
}
