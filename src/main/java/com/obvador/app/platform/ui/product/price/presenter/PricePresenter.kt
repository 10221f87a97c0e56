package com.obvador.app.platform.ui.product.price.presenter

import javax.inject.Inject

/**
 * Presents product prices to the size selector rows.
 */
class PricePresenter @Inject constructor()
