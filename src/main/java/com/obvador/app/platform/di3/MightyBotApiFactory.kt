/*
 * Creates the MightyBotApi client from the scope's Retrofit instance, so its base URL and
 * converters come from that Retrofit.
 */
package com.obvador.app.platform.di3

import com.obvador.app.platform.data.network.api.mightybot.apis.MightyBotApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object MightyBotApiFactory : Function2<Scope, DefinitionParameters, MightyBotApi> {
    /**
     * Retrofit.create returns a proxy implementing the interface and throws
     * IllegalArgumentException if MightyBotApi is not an interface.
     */
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): MightyBotApi = scope.get<Retrofit>().create(MightyBotApi::class.java)
}
