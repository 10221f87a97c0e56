/*
 * Contract for checkout address and order calls, with every result wrapped in RepositoryModel.
 * fetchAddress, fetchRegions and fetchCheckoutAddress return Single; the other fetch, update, add,
 * remove and delete calls return Observable; saveCheckoutAddress returns a Completable with no
 * value.
 */
package com.obvador.app.client.service

import com.obvador.app.client.checkout.CheckoutOrder
import com.obvador.app.client.checkout.DeliveryOption
import com.obvador.app.client.checkout.PostOrderResponse
import com.obvador.app.client.view.checkout.totals.CheckoutTotals
import com.obvador.app.platform.domain.address.model.Address
import com.obvador.app.platform.domain.models.RepositoryModel
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface AddressRepository {

    fun fetchAddress(checkoutOrder: CheckoutOrder): Single<RepositoryModel<PostOrderResponse>>

    fun fetchRegions(country: Int, locale: String, query: String): Single<RepositoryModel<String>>

    fun fetchAddressList(): Observable<RepositoryModel<List<DeliveryOption>>>

    /**
     * updateAddress, addAddressItem and removeAddressItem carry Void in their model, so callers
     * get only success or failure, not data.
     */
    fun updateAddress(id: Int, deliveryOption: DeliveryOption): Observable<RepositoryModel<Void>>

    fun saveCheckoutAddress(checkoutTotals: CheckoutTotals): Completable

    fun fetchAddressItems(): Observable<RepositoryModel<List<Address>>>

    fun fetchCheckoutAddress(): Single<RepositoryModel<CheckoutTotals>>

    fun addAddressItem(id: Int, address: Address): Observable<RepositoryModel<Void>>

    fun removeAddressItem(id: Int, address: Address): Observable<RepositoryModel<Void>>

    fun deleteAddress(id: Int): Observable<RepositoryModel<CheckoutOrder>>

    fun fetchDefaultAddress(): Observable<RepositoryModel<CheckoutOrder>>

}
