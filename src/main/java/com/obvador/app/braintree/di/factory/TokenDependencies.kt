/*
 * Supplies the token objects: a deferred-effect instance for SingleK, the TokenApi taken from
 * Koin, and a new mapper on each call.
 */
package com.obvador.app.braintree.di.factory

import arrow.effects.rx2.ForSingleK
import arrow.effects.rx2.SingleK
import arrow.effects.rx2.extensions.singlek.monadDefer.monadDefer
import arrow.effects.typeclasses.MonadDefer
import com.obvador.app.braintree.data.network.api.TokenApi
import com.obvador.app.braintree.mapper.NetworkTokenMapper
import javax.inject.Singleton
import org.koin.core.KoinComponent

class TokenDependencies : KoinComponent {

    fun provideMonadDefer(): MonadDefer<ForSingleK> = SingleK.monadDefer()

    @Singleton
    fun provideTokenApi(): TokenApi = getKoin().get()

    fun provideNetworkTokenMapper() = NetworkTokenMapper()

}
