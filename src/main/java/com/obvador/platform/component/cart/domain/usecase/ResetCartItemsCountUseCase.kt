package com.obvador.platform.component.cart.domain.usecase

import com.obvador.app.platform.domain.repositories.AppSettings

/**
 * Sets the stored bag items count (what the bag badge shows) back to zero.
 */
class ResetCartItemsCountUseCase(private val appSettings: AppSettings) : ResetCartItemsCount {

    override fun invoke() = appSettings.setBagItemsCount(0)
}
