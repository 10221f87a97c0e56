/*
 * Returns the checkout totals by passing straight through to the injected AddressRepository's
 * fetchCheckoutAddress, unmapped, so callers must read the RepositoryModel's success state
 * themselves.
 */
package com.obvador.app.client.checkout.klarna.source

import com.obvador.app.client.service.AddressRepository
import com.obvador.app.client.view.checkout.totals.CheckoutTotals
import com.obvador.app.platform.domain.models.RepositoryModel
import io.reactivex.Single
import javax.inject.Inject

class KlarnaSourceLoader @Inject constructor(
    private val nativeCheckoutRepository: AddressRepository
) {

    fun getSources(): Single<RepositoryModel<CheckoutTotals>> {
        return nativeCheckoutRepository.fetchCheckoutAddress()
    }
}
