package com.obvador.platform.domain.product.list.model

import com.obvador.app.platform.domain.product.model.PriceData

/**
 * A short product detail: id, title and price.
 */
data class Detail(
    val id: String = "",
    val title: String = "",
    val price: PriceData = PriceData()
)
