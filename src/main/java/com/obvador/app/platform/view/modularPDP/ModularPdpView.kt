package com.obvador.app.platform.view.modularPDP

import com.obvador.app.client.view.product.pdp.ProductPdpViewModel

/**
 * The modular product page as its activity shows it: the page contract with the recommendations
 * and Klarna rows.
 */
interface ModularPdpView : ProductPdpViewModel
