package com.obvador.app.platform.ui.productlist.promotion.viewmodel

/**
 * View model of the promotion bar of a product list item.
 */
interface PromotionViewModel
