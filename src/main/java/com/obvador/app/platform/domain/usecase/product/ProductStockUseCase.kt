package com.obvador.app.platform.domain.usecase.product

/**
 * The product page's stock use case, resolved from Koin by PdpModule.
 */
interface ProductStockUseCase
