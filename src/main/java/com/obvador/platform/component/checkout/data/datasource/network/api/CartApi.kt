/*
 * Declares the Retrofit cart calls: reading the cart, adding an item, and updating the cart.
 */
package com.obvador.platform.component.checkout.data.datasource.network.api

import com.obvador.platform.component.checkout.data.datasource.network.model.AddToCartRequest
import com.obvador.platform.component.checkout.data.datasource.network.model.CartResponse
import com.obvador.platform.component.checkout.data.datasource.network.model.UpdateCartRequest
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface CartApi {

    @GET("cart")
    fun getCartDetails(
        @HeaderMap headers: Map<String, String>
    ): Single<CartResponse>

    /**
     * Returns a Completable, so the caller gets no cart contents back and must call getCartDetails
     * to see the new state.
     */
    @POST("cart/items")
    fun addToCart(
        @HeaderMap headers: Map<String, String>,
        @Body addToCartRequest: AddToCartRequest
    ): Completable

    /**
     * Unlike addToCart, this call returns the cart the server decodes after the update.
     */
    @POST("cart")
    fun updateCart(
        @HeaderMap headers: Map<String, String>,
        @Body updateCartRequest: UpdateCartRequest
    ): Single<CartResponse>
}
