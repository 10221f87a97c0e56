package com.obvador.platform.view.product.info.poqdefault.ui

/**
 * Product info part of the product detail screen.
 */
interface ProductInfoView2
