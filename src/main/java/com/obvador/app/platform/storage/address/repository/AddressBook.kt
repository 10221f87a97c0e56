package com.obvador.app.platform.storage.address.repository

import com.obvador.app.platform.domain.address.model.Address
import com.obvador.app.platform.feature.address.service.AddressBookService
import io.reactivex.Completable

/**
 * The user's address book on the platform server.
 */
interface AddressBook : AddressBookService {

    fun deleteAddress(address: Address): Completable
}
