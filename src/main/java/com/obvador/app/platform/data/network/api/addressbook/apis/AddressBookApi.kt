package com.obvador.app.platform.data.network.api.addressbook.apis

import com.obvador.app.platform.data.network.api.addressbook.models.NetworkAddress
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Address book endpoints of the platform server.
 */
interface AddressBookApi {

    /** The user's address book (the same list the checkout reads its addresses from). */
    @GET("Checkout/Addresses/{appId}/{poqUserId}/")
    fun getAddresses(
        @Path("appId") appId: Int,
        @Path("poqUserId") poqUserId: String
    ): Single<List<NetworkAddress>>

    @DELETE("AddressBook/{appId}/{poqUserId}/{addressId}")
    fun deleteAddress(
        @Path("appId") appId: Int,
        @Path("poqUserId") poqUserId: String,
        @Path("addressId") addressId: String
    ): Completable

    /** Saves a new address in the user's address book; the answer is the id the server gave it. */
    @POST("AddressBook/{appId}/{poqUserId}")
    fun postAddress(
        @Path("appId") appId: Int,
        @Path("poqUserId") poqUserId: String,
        @Body address: NetworkAddress
    ): Single<Int>
}
