/*
 * Maps a bag item to a g_2 of product id, quantity and price, using a non-zero special price
 * rounded to two places, otherwise the regular price.
 */
package com.obvador.app.client.richrelevance

import com.obvador.app.platform.domain.order.models.BagItemModel
import com.obvador.app.platform.mapping.Mapper
import h.i.o.g_2
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject

internal class RichRelevanceProductMapper @Inject constructor() : Mapper<g_2, BagItemModel> {

    override fun map(origin: BagItemModel): g_2 {
        val productPrice: Double = origin.specialPrice?.let {
            if ((it as Pair<String, Float>).second != 0f) {
                // For example, a special price of 19.999f rounds half-even to 20.0.
                BigDecimal(it.second.toDouble()).setScale(2, RoundingMode.HALF_EVEN).toDouble()
            } else {
                origin.price
            }
        } ?: origin.price
        return g_2(
            origin.productId,
            origin.quantity,
            productPrice
        )
    }
}
