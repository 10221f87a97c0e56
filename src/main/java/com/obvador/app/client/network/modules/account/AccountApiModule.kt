package com.obvador.app.client.network.modules.account

import com.obvador.app.platform.data.network.api.account.apis.AccountApi
import com.obvador.app.platform.data.network.api.addressbook.apis.AddressBookApi
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * Account API interfaces. The account component's own module (account.di.AccountModule) creates
 * its AccountApi, ProfileApi and AccountContentApi; this one creates the legacy AccountApi.
 */
val accountApiModule = module {
    single { get<Retrofit>().create(AccountApi::class.java) }
    single { get<Retrofit>().create(AddressBookApi::class.java) }
}
