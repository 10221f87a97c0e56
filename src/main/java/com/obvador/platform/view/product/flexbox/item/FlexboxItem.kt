package com.obvador.platform.view.product.flexbox.item

/**
 * The [FlexboxItemImpl] the product form definition builds.
 */
class FlexboxItem : FlexboxItemImpl()
