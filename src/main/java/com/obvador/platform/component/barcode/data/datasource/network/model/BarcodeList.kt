package com.obvador.platform.component.barcode.data.datasource.network.model

import com.obvador.app.platform.domain.product.model.Product

/**
 * The products the server's search found for a barcode.
 */
data class BarcodeList(val products: List<Product> = emptyList())
