package com.obvador.app.platform.domain.bag.model

import com.obvador.app.platform.model.shop.bag.domain.BagItem
import java.io.Serializable

/**
 * The shopping bag. Id 0 stands for an empty bag.
 */
data class Bag(
    val items: List<BagItem>,
    val id: Int = 0,
    val total: Float = 0f,
    val quantity: Int = 0,
    val isValid: Boolean = true
) : Serializable
