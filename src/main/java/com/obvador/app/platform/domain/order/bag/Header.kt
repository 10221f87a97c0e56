package com.obvador.app.platform.domain.order.bag

/**
 * A request header sent with the web checkout page.
 */
data class Header(val name: String, val value: String)
