package com.obvador.app.platform.feature.product.promotion.factory

/**
 * The promotion view model factory as injected into screens; bound as [FilterView].
 */
interface FilterState : FilterView
