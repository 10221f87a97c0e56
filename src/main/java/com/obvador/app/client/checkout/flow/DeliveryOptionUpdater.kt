/*
 * Saves a delivery option for an order and returns refreshed order details. The update call runs
 * first. Only if it succeeds is a second repository call made for the same order number, and the
 * payment method from the original details is copied onto that call's result. A failed update
 * becomes an error model without the second call.
 */
package com.obvador.app.client.checkout.flow

import com.obvador.app.client.checkout.CheckoutOrder
import com.obvador.app.client.checkout.DeliveryOption
import com.obvador.app.client.service.AddressRepository
import com.obvador.app.platform.domain.models.RepositoryModel
import io.reactivex.Observable
import io.reactivex.functions.Function
import javax.inject.Inject

class DeliveryOptionUpdater
@Inject constructor(
        private val nativeCheckoutRepository: AddressRepository
) {

    // Example: the update succeeds, the second call returns order X with no payment method, and
    // details had method M. The emitted model is X rebuilt with M.
    fun saveDeliveryOption(details: CheckoutOrder, deliveryOption: DeliveryOption): Observable<RepositoryModel<CheckoutOrder>> {
        return nativeCheckoutRepository
                .updateAddress(details.orderNumber, deliveryOption)
                .flatMap(DeliveryOptionMapper(details))
    }

    // Carries the previously chosen payment method over to the refreshed order details.
    private fun updateDetails(p: RepositoryModel<CheckoutOrder>, paymentMethod: app.model.PaymentMethod?): RepositoryModel<CheckoutOrder> {
        // An unsuccessful model is returned unchanged, keeping its message.
        var result = p
        if (p.isSuccessful) {
            // Relies on a successful model carrying non-null data, otherwise this throws.
            val details = p.data!!
            val builder = CheckoutOrder.Builder(details)
            builder.setPaymentMethod(paymentMethod)
            result = RepositoryModel.createSuccessfulModel(builder.build())
        }
        return result
    }

    // Keeps the original details so both mapping steps can read its order number and payment
    // method after the asynchronous calls finish.
    private inner class DeliveryOptionMapper(private val details: CheckoutOrder) : Function<RepositoryModel<Void>, Observable<RepositoryModel<CheckoutOrder>>> {
        override fun apply(voidRepositoryModel: RepositoryModel<Void>): Observable<RepositoryModel<CheckoutOrder>> {
            return if (voidRepositoryModel.isSuccessful) {
                nativeCheckoutRepository.deleteAddress(details.orderNumber)
                        .map(UpdatedDetailsMapper())
            } else {
                Observable.just(RepositoryModel.createError(voidRepositoryModel.message))
            }
        }

        inner class UpdatedDetailsMapper : Function<RepositoryModel<CheckoutOrder>, RepositoryModel<CheckoutOrder>> {
            override fun apply(model: RepositoryModel<CheckoutOrder>): RepositoryModel<CheckoutOrder> {
                return updateDetails(model, details.paymentMethod)
            }
        }
    }
}
