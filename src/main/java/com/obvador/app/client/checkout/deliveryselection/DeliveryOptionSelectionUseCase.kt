/*
 * Builds the state for the delivery-option selection screen. observeState emits a loading model
 * first. It then reads one checkout state and emits either the repository's options mapped into a
 * model or an empty model when that state has no cart. selectDeliveryOption only forwards the
 * choice to the checkout view model.
 */
package com.obvador.app.client.checkout.deliveryselection

import com.obvador.app.client.checkout.DeliveryOption
import com.obvador.app.client.checkout.flow.CheckoutState
import com.obvador.app.client.checkout.flow.NativeCheckoutViewModel
import com.obvador.app.client.service.AddressRepository
import com.obvador.app.platform.domain.models.RepositoryModel
import io.reactivex.Observable
import javax.inject.Inject

class DeliveryOptionSelectionUseCase @Inject constructor(
    private val checkoutUseCase: NativeCheckoutViewModel,
    private val checkoutRepository: AddressRepository
) {

    fun observeState(): Observable<DeliveryOptionSelectionModel> {
        val loadingState = Observable.just(DeliveryOptionSelectionModel(isLoading = true))

        // take(1) reads only the current checkout state, so a later checkout change, including one
        // made by selectDeliveryOption, neither fetches nor emits options again.
        return loadingState.concatWith(
            checkoutUseCase.observeModel()
                .take(1)
                .flatMap { retrieveOptions(it) }
        )
    }

    fun selectDeliveryOption(deliveryOption: DeliveryOption) {
        checkoutUseCase.changeDeliveryOption(deliveryOption)
    }

    private class DeliveryOptionsMapper(private val state: CheckoutState) {

        /**
         * A failed result keeps only the repository message, so options stay empty and current
         * stays null; a success takes current from the state's customer.
         */
        fun toModel(options: RepositoryModel<List<DeliveryOption>>) = if (options.isSuccessful) {
            DeliveryOptionSelectionModel(current = state.customer, options = options.data)
        } else {
            DeliveryOptionSelectionModel(message = options.message)
        }
    }

    private fun retrieveOptions(state: CheckoutState): Observable<DeliveryOptionSelectionModel> {
        return if (state.cart != null) {
            checkoutRepository.fetchAddressList().map(DeliveryOptionsMapper(state)::toModel)
        } else {
            // Without a cart nothing is fetched, and this default model follows the loading one:
            // not loading, no options and no message.
            Observable.just(DeliveryOptionSelectionModel())
        }
    }
}
