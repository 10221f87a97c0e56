/*
 * Registers one shared TokenApi, built from the Retrofit instance already in the Koin graph.
 */
package com.obvador.app.braintree.koin

import com.obvador.app.braintree.data.network.api.TokenApi
import retrofit2.Retrofit

private val module = org.koin.dsl.module {
    single<TokenApi> { get<Retrofit>().create(TokenApi::class.java) }
}

fun getModule() = module
