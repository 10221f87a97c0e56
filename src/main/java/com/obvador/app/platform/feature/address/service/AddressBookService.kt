package com.obvador.app.platform.feature.address.service

import com.obvador.app.platform.domain.address.model.Address
import io.reactivex.Single

/**
 * Service of the address book screen, injected into it: the addresses the screen lists.
 */
interface AddressBookService {

    /** The user's saved addresses. */
    fun getAddresses(): Single<List<Address>>
}
