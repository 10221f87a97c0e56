package com.obvador.app.client.payment

import com.obvador.app.client.checkout.CheckoutOrder
import com.obvador.app.client.checkout.DeliveryOption
import com.obvador.app.client.checkout.PostOrderResponse
import com.obvador.app.platform.domain.address.model.Address
import com.obvador.app.platform.domain.models.RepositoryModel

import io.reactivex.Completable
import j.a.u

/**
 * Cart reads and writes. Calls taking cartId act on that cart, while getCart takes no id.
 */
interface CartRepository {

    fun getCart(): u<CheckoutOrder>

    fun getCartById(cartId: Int): u<CheckoutOrder>

    fun submitCart(checkoutOrder: CheckoutOrder): u<PostOrderResponse>

    /**
     * Both URLs go to the call with the cart id, and the String result comes wrapped in
     * RepositoryModel.
     */
    fun fetchRedirectUrl(cartId: Int, successUrl: String, failureUrl: String): u<RepositoryModel<String>>

    fun getVouchers(): u<List<DeliveryOption>>

    fun addVoucher(cartId: Int, deliveryOption: DeliveryOption): Completable

    fun getDiscounts(): u<List<Address>>
    fun deleteDiscount(cartId: Int, discount: Address): Completable
    fun updateDiscount(cartId: Int, discount: Address): Completable
}
