package com.obvador.app.platform.data.network.api.addressbook.apis

import io.reactivex.Completable
import retrofit2.http.DELETE
import retrofit2.http.Path

/**
 * Address book endpoints of the platform server.
 */
interface AddressBookApi {

    @DELETE("AddressBook/{appId}/{poqUserId}/{addressId}")
    fun deleteAddress(
        @Path("appId") appId: Int,
        @Path("poqUserId") poqUserId: String,
        @Path("addressId") addressId: String
    ): Completable
}
