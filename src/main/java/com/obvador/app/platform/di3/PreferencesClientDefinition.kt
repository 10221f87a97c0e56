/*
 * Backs the ProductDataSource with CountryConfigPreferences over the SharedPreferences instance
 * from the container, fetched by type with no qualifier. The module keeps one shared instance.
 */
package com.obvador.app.platform.di3

import android.content.SharedPreferences
import com.obvador.app.platform.core.source.ProductDataSource
import com.obvador.app.platform.storage.CountryConfigPreferences
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PreferencesClientDefinition : Function2<Scope, DefinitionParameters, ProductDataSource> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): ProductDataSource {
    return CountryConfigPreferences(scope.get(
        SharedPreferences::class, null, null))
  }
}
