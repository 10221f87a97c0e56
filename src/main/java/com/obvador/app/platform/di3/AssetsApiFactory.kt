package com.obvador.app.platform.di3

import com.obvador.app.platform.data.network.api.assets.apis.AssetsApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * Matches Koin's definition type, Scope.(ParametersHolder) -> AssetsApi, so it can be registered
 * directly.
 */
internal object AssetsApiFactory : Function2<Scope, ParametersHolder, AssetsApi> {
    /**
     * Retrofit generates the AssetsApi implementation at runtime from the Retrofit instance this
     * scope resolves.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): AssetsApi = scope.get<Retrofit>()
        .create(AssetsApi::class.java)
}
