package com.obvador.app.platform.view.modularPDP

/**
 * A section row of the product page that opens a page; the subtitle comes from the product.
 */
interface ModularPdpViewModel {

    fun setSubtitle(subtitle: String?)

    fun navigate()
}
