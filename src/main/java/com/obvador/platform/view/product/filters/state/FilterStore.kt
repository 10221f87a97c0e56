package com.obvador.platform.view.product.filters.state

/**
 * Holds the state of the filters being edited.
 */
interface FilterStore
