package com.obvador.platform.view.product.list.state

/**
 * State of the product list.
 */
interface ListState
