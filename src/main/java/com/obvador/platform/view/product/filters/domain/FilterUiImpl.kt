package com.obvador.platform.view.product.filters.domain

/**
 * The [FilterUi] of the filters.
 */
class FilterUiImpl : FilterUi
