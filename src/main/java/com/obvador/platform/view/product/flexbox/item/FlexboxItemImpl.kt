package com.obvador.platform.view.product.flexbox.item

/**
 * Product form item laid out in a flexbox row.
 */
open class FlexboxItemImpl
