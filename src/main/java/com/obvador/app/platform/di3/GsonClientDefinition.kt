/*
 * Builds the ApiClient from the Android context Koin was started with and the registered Gson
 * instance. The module keeps one shared client.
 */
package com.obvador.app.platform.di3

import com.google.gson.Gson
import com.obvador.app.platform.data.memory.ApiClientImpl
import com.obvador.app.platform.data.source.ApiClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GsonClientDefinition : Function2<Scope, DefinitionParameters, ApiClient> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): ApiClient {
    return ApiClientImpl(scope.androidContext(), scope.get(
        Gson::class, null, null))
  }
}
