package com.obvador.platform.view.product.filters.domain

/**
 * Actions the filters screen offers.
 */
interface FilterUi
