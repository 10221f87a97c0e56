package com.obvador.platform.component.product.selection.domain.model

/**
 * One form (variant) of a product that the shopper can select on the product detail screen.
 */
class Form
