package com.obvador.app.platform.di3

import com.obvador.app.platform.data.network.api.assets.apis.AssetsApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * Matches Koin's definition type, Scope.(DefinitionParameters) -> AssetsApi, so it can be registered
 * directly.
 */
internal object AssetsApiFactory : Function2<Scope, DefinitionParameters, AssetsApi> {
    /**
     * Retrofit generates the AssetsApi implementation at runtime from the Retrofit instance this
     * scope resolves.
     */
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): AssetsApi = scope.get<Retrofit>()
        .create(AssetsApi::class.java)
}
