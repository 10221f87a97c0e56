/*
 * Declares the cart operations as RxJava streams: loading the cart, submitting it, getting a
 * redirect URL, and working with vouchers and discounts by cart id.
 */
package com.obvador.app.client.payment

import com.obvador.app.client.checkout.CheckoutOrder
import com.obvador.app.client.checkout.DeliveryOption
import com.obvador.app.client.checkout.PostOrderResponse
import com.obvador.app.platform.domain.address.model.Address
import com.obvador.app.platform.domain.models.RepositoryModel

import io.reactivex.Completable
import io.reactivex.Single

interface CartRepository {

    /**
     * Emits the current cart as a CheckoutOrder.
     */
    fun getCart(): Single<CheckoutOrder>

    fun getCartById(cartId: Int): Single<CheckoutOrder>

    /**
     * Emits the response to sending the given order.
     */
    fun submitCart(checkoutOrder: CheckoutOrder): Single<PostOrderResponse>

    /**
     * The URL arrives wrapped in a RepositoryModel.
     */
    fun fetchRedirectUrl(cartId: Int, successUrl: String, failureUrl: String): Single<RepositoryModel<String>>

    /**
     * Vouchers are given as DeliveryOption values.
     */
    fun getVouchers(): Single<List<DeliveryOption>>

    fun addVoucher(cartId: Int, deliveryOption: DeliveryOption): Completable

    /**
     * Discounts are given as Address values.
     */
    fun getDiscounts(): Single<List<Address>>
    fun deleteDiscount(cartId: Int, discount: Address): Completable
    fun updateDiscount(cartId: Int, discount: Address): Completable
}
