package com.obvador.app.platform.ui.product.size.viewmodel

import com.obvador.app.platform.domain.product.models.ProductSize
import com.obvador.app.platform.presentation.product.size.model.SizeItemModel
import com.obvador.app.platform.ui.list.adapter.ItemViewModel

/**
 * View model of one row of the size selector.
 */
interface SizeItemViewModel : ItemViewModel<ProductSize>, SizeItemModel
