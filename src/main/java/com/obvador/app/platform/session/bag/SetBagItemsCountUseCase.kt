/*
 * Implements SetBagItemsCount by writing the given count straight into the app settings store,
 * with no range check on the value.
 */
package com.obvador.app.platform.session.bag

import com.obvador.app.platform.domain.repositories.AppSettings
import javax.inject.Inject

class SetBagItemsCountUseCase @Inject constructor(
    private val bagRepository: AppSettings
) : SetBagItemsCount {

    override fun setBagItemsCount(count: Int) {
        bagRepository.setBagItemsCount(count)
    }
}
