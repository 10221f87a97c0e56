package com.obvador.app.platform.core.repository.network

import com.obvador.app.platform.data.network.api.addressbook.apis.AddressBookApi
import com.obvador.app.platform.model.AppConfig
import com.obvador.app.platform.repository.network.mapper.AddressConverter
import com.obvador.app.platform.storage.address.repository.AddressBook
import com.obvador.app.platform.util.PreferencesHelper

/**
 * Base of the address book repositories, holding what they talk to the server with.
 */
abstract class BaseAddressRepository(
    protected val addressBookApi: AddressBookApi,
    protected val appConfig: AppConfig,
    protected val preferencesHelper: PreferencesHelper,
    protected val addressConverter: AddressConverter
) : AddressBook
