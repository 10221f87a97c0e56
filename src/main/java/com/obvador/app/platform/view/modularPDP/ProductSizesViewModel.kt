/*
 * Builds the size line for a product view: bind derives visibility from stock state and a one-size
 * check, and joins the size names into one comma-separated string.
 */
package com.obvador.app.platform.view.modularPDP

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.obvador.app.platform.recentproducts.HasProductOneSizeUseCase
import com.obvador.app.platform.domain.product.model.Product
import com.obvador.app.platform.domain.product.models.ProductSize
import javax.inject.Inject

class ProductSizesViewModel @Inject constructor(
    private val hasProductOneSizeUseCase: HasProductOneSizeUseCase
) : ProductSizesPresenter {

    override val visible: ObservableBoolean = ObservableBoolean()
    override val sizesText: ObservableField<String?> = ObservableField()

    private fun joinSizeNames(list: List<ProductSize>): String {
        var result = ""
        list.forEach { size ->
            val needSeparator = list.indexOf(size) != list.size - 1
            result += "${size.name}${if (needSeparator) ", " else ""}"
        }
        return result
    }

    private fun shouldShowSizes(model: Product): Boolean {
        // Hidden for out-of-stock products and for products the use case reports as having one
        // size.
        return !model.isOutOfStock && !hasProductOneSizeUseCase.execute(model)
    }

    override fun bind(model: Product) {
        visible.set(shouldShowSizes(model))
        sizesText.set(joinSizeNames(model.sizes))
    }
}
