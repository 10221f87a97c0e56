package com.obvador.app.platform.feature.product.model

/**
 * A product as a screen hands it to [com.obvador.app.platform.navigation.Navigator.openProduct].
 */
class ProductPresentationDTO(val productId: String)
