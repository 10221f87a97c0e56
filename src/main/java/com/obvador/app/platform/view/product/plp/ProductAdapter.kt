package com.obvador.app.platform.view.product.plp

import com.obvador.app.platform.domain.product.model.Product
import com.obvador.app.platform.ui.list.adapter.BaseViewHolderFactory
import com.obvador.app.platform.ui.list.adapter.CategoryListAdapter
import javax.inject.Inject

/**
 * Adapter of a product grid, with rows built by the injected view holder factory.
 */
class ProductAdapter @Inject constructor(
    viewHolderFactory: BaseViewHolderFactory<Product>
) : CategoryListAdapter<Product>(viewHolderFactory)
