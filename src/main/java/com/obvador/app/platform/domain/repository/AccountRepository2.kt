package com.obvador.app.platform.domain.repository

import com.obvador.app.platform.domain.address.model.Address
import com.obvador.app.platform.data.repository.AddressBookDataProvider
import com.obvador.app.platform.domain.models.RepositoryModel
import io.reactivex.Single

/**
 * The user's address book on the server.
 */
interface AccountRepository2 : AddressBookDataProvider {

    /** Saves a new address; the result holds the id the server gave it. */
    fun postAddress(address: Address): Single<RepositoryModel<Int>>
}
