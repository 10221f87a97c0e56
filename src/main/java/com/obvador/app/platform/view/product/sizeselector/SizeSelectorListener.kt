package com.obvador.app.platform.view.product.sizeselector

/**
 * Told the index of the size chosen in a [SizeSelectorView].
 */
interface SizeSelectorListener {
    fun onSizeSelected(index: Int)
}
