/*
 * Implements the address book's read and post calls on AddressBookApi. Both requests are scoped by
 * AppConfig's app id and PreferencesHelper's user id, and AddressConverter translates between
 * network and domain addresses in each direction. Subclasses inherit these two calls together with
 * the protected collaborators they use.
 */
package com.obvador.app.platform.core.repository.network

import com.obvador.app.platform.data.network.api.addressbook.apis.AddressBookApi
import com.obvador.app.platform.domain.address.model.Address
import com.obvador.app.platform.domain.models.RepositoryModel
import com.obvador.app.platform.domain.repository.AccountRepository2
import com.obvador.app.platform.model.AppConfig
import com.obvador.app.platform.repository.network.mapper.AddressConverter
import com.obvador.app.platform.storage.address.repository.AddressBook
import com.obvador.app.platform.util.PreferencesHelper
import io.reactivex.Single

/**
 * Base of the address book repositories, holding what they talk to the server with.
 */
abstract class BaseAddressRepository(
    protected val addressBookApi: AddressBookApi,
    protected val appConfig: AppConfig,
    protected val preferencesHelper: PreferencesHelper,
    protected val addressConverter: AddressConverter
) : AddressBook, AccountRepository2 {

    /**
     * Errors are not caught here, unlike in postAddress, so a failed request reaches the
     * subscriber as a stream error. The whole network list is converted in one toAddressList call.
     */
    override fun getAddresses(): Single<List<Address>> =
        addressBookApi.getAddresses(appConfig.appId, preferencesHelper.userId).map { addressConverter.toAddressList(it) }

    /** A failed post comes back as an unsuccessful model carrying the error's message. */
    override fun postAddress(address: Address): Single<RepositoryModel<Int>> =
        addressBookApi.postAddress(appConfig.appId, preferencesHelper.userId, addressConverter.toNetworkAddress(address))
            .map { RepositoryModel.createSuccessfulModel(it) }
            .onErrorReturn { RepositoryModel.createUnsuccessfulModel(it.message) }
}
