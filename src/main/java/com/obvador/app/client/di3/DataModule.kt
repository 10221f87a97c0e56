package com.obvador.app.client.di3

import com.obvador.app.client.address.mapping.NetworkAddressMapper
import com.obvador.app.client.payment.DeleteAddressUseCase
import com.obvador.app.platform.repository.network.mapper.AddressConverter
import com.obvador.app.platform.storage.address.repository.AddressBook
import org.koin.core.qualifier.named
import org.koin.dsl.module

object DataModule {

    /**
     * Not created at start, so each binding is built on first lookup.
     */
    val module = module(createdAtStart = false, override = false) {

        // override = true lets this replace an AddressConverter declared in another module.
        factory<AddressConverter>(override = true) {
            // Needs a binding qualified as AddressCustomMapper; resolution fails without it.
            NetworkAddressMapper(
                    customNetworkMapper = get(named("AddressCustomMapper"))
            )
        }

        factory<AddressBook>(override = true) {
            DeleteAddressUseCase(
                    addressBookApi = get(),
                    appConfig = get(),
                    preference = get(),
                    addressConverter = get()
            )
        }

    }
}
