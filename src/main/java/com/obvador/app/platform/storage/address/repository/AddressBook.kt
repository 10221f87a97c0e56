package com.obvador.app.platform.storage.address.repository

import com.obvador.app.platform.domain.address.model.Address
import io.reactivex.Completable

/**
 * The user's address book on the platform server.
 */
interface AddressBook {

    fun deleteAddress(address: Address): Completable
}
