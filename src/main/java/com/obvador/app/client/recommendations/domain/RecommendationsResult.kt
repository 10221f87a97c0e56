/*
 * Holds one recommendations response: a display title and its products.
 */
package com.obvador.app.client.recommendations.domain

import com.obvador.app.platform.domain.product.model.Product

data class RecommendationsResult(val title: String, val products: List<Product>)
