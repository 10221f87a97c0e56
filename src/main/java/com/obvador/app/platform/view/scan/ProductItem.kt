package com.obvador.app.platform.view.scan

/**
 * What a scanned code found: whether a product matched and which one.
 */
class ProductItem {
    var isFound: Boolean = false
    var productId: Int = 0
    var externalId: String = ""
    var title: String = ""
    var brand: String = ""
}
