package com.obvador.platform.view.product.adapter.form.item

/**
 * Adapter item showing one product form.
 */
interface ProductFormAdapterItem
