/*
 * Shows a list of sizes to pick from, with a listener, and clears it.
 */
package com.obvador.app.platform.view.product.sizeselector

import com.obvador.app.platform.domain.product.models.ProductSize

interface SizeSelectorView {
    fun show(productSizes: List<ProductSize>, sizeSelectorListener: SizeSelectorListener)

    fun clear()
}
