/*
 * Adapts checkout operations to the address repository interface by forwarding each call to the
 * cart repository and wrapping the result. Most list and update calls are handed to LocalStore's
 * observe or observeVoid. The order submission goes through wrapResult to get threading and error
 * conversion, and the redirect URL call is returned unchanged. Card details are kept in
 * CardPaymentStore: saveCheckoutAddress writes them only for Stripe payments, and
 * fetchCheckoutAddress reads them back.
 */
package com.obvador.app.client.weblink

import com.obvador.app.client.checkout.CheckoutOrder
import com.obvador.app.client.checkout.DeliveryOption
import com.obvador.app.client.checkout.PostOrderResponse
import com.obvador.app.client.service.AddressRepository
import com.obvador.app.client.payment.CartRepository
import com.obvador.app.client.storage.CardPaymentStore
import com.obvador.app.client.view.checkout.totals.CheckoutTotals
import com.obvador.app.client.view.checkout.paymentmethod.card.stripe.StripePayment
import com.obvador.app.platform.repository2.LocalStore
import com.obvador.app.platform.error.NetworkErrorHandler
import com.obvador.app.platform.domain.address.model.Address
import com.obvador.app.platform.domain.models.RepositoryModel
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Implements methods to interact with the checkout layer.
 *
 */
class CheckoutRepository @Inject constructor(
    private val nativeCheckoutApiService: CartRepository,
    private val repositoryNetwork: LocalStore,
    private val networkErrorHandler: NetworkErrorHandler,
    private val accountStorage: CardPaymentStore

) : AddressRepository {

    private fun saveCardPayment(payment: StripePayment): Completable {
        // Completable.create defers the write until subscription, so nothing is stored if the
        // returned Completable is never subscribed.
        return Completable.create { e ->
            accountStorage.cardDetails = payment
            e.onComplete()
        }
    }

    /**
     * Wraps each successful value with RepositoryModel.of so the wrapper can be passed directly to
     * Single.map.
     */
    private class CheckoutResultWrapper<M> : Function<M, RepositoryModel<M>> {
        override fun apply(model: M & Any): RepositoryModel<M> {
            return RepositoryModel.of(model)
        }
    }

    /**
     * Runs the upstream on the io scheduler and delivers on the Android main thread. Any error is
     * replaced with the model built by networkErrorHandler, so subscribers receive a success value
     * that carries the error instead of an onError signal.
     */
    private fun <M, T : Single<M>> wrapResult(single: T): Single<RepositoryModel<M>> {
        return single
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(CheckoutResultWrapper())
            .onErrorResumeNext { t -> Single.just(networkErrorHandler.handleError(t)) }
    }

    override fun fetchRegions(cartId: Int, magentoOrderId: String, paymentIntentId: String): Single<RepositoryModel<String>> {
        // Returned as is, without wrapResult, so threading and error handling are whatever the
        // cart repository applies.
        return nativeCheckoutApiService.fetchRedirectUrl(cartId, magentoOrderId, paymentIntentId)
    }

    override fun fetchAddress(details: CheckoutOrder): Single<RepositoryModel<PostOrderResponse>> {
        // Submits the order with submitCart; this is the only call in the class routed through
        // wrapResult.
        return wrapResult<PostOrderResponse, Single<PostOrderResponse>>(nativeCheckoutApiService.submitCart(details))
    }

    override fun fetchAddressList(): Observable<RepositoryModel<List<DeliveryOption>>> {
        return repositoryNetwork.observe(nativeCheckoutApiService.getVouchers())
    }

    override fun updateAddress(cartId: Int, deliveryOption: DeliveryOption): Observable<RepositoryModel<Void>> {
        return repositoryNetwork.observeVoid(nativeCheckoutApiService.addVoucher(cartId, deliveryOption))
    }

    override fun saveCheckoutAddress(payment: CheckoutTotals): Completable {
        // Only StripePayment totals are stored; any other type completes at once and leaves the
        // stored card details unchanged.
        return if (payment is StripePayment) {
            saveCardPayment(payment)
        } else {
            Completable.complete()
        }
    }

    override fun deleteAddress(cartId: Int): Observable<RepositoryModel<CheckoutOrder>> {
        return repositoryNetwork.observe(nativeCheckoutApiService.getCartById(cartId))
    }

    override fun addAddressItem(cartId: Int, billing: Address): Observable<RepositoryModel<Void>> {
        return repositoryNetwork.observeVoid(nativeCheckoutApiService.deleteDiscount(cartId, billing))
    }

    override fun fetchCheckoutAddress(): Single<RepositoryModel<CheckoutTotals>> {
        // Single.just captures the stored card details when this method is called, not when the
        // Single is subscribed.
        return Single.just(RepositoryModel.of(accountStorage.cardDetails))
    }

    override fun removeAddressItem(cartId: Int, deliveryAddress: Address): Observable<RepositoryModel<Void>> {
        return repositoryNetwork.observeVoid(nativeCheckoutApiService.updateDiscount(cartId, deliveryAddress))
    }

    override fun fetchDefaultAddress(): Observable<RepositoryModel<CheckoutOrder>> {
        // Delegates to deleteAddress with cart id 0, so it loads the cart through getCartById(0).
        return deleteAddress(0)
    }

    override fun fetchAddressItems(): Observable<RepositoryModel<List<Address>>> {
        return repositoryNetwork.observe(nativeCheckoutApiService.getDiscounts())
    }
}
