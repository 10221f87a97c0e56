package com.obvador.platform.view.product.adapter.form.item

/**
 * The [ProductFormAdapterItem] the product form adapter definition builds.
 */
class ProductFormAdapterItemImpl : ProductFormAdapterItem
