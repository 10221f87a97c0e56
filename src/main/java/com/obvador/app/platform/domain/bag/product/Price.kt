package com.obvador.app.platform.domain.bag.product

import java.io.Serializable

/**
 * Price of a bag item.
 */
data class Price(val amount: Float) : Serializable
