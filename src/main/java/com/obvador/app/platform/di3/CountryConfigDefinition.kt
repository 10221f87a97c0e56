/*
 * Supplies the per-item mapper between CountryConfig and MemoryCountryConfig under
 * countryConfigMemoryMapperName. CountryConfigListDefinition finds it through that name to build
 * the list mapper.
 */
package com.obvador.app.platform.di3

import com.obvador.app.platform.data.memory.CountryConfigMemoryMapper
import com.obvador.app.platform.data.memory.model.MemoryCountryConfig
import com.obvador.app.platform.domain.country.CountryConfig
import com.obvador.app.platform.mapping.Mapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CountryConfigDefinition : Function2<Scope, DefinitionParameters, Mapper<CountryConfig,
    MemoryCountryConfig>> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): Mapper<CountryConfig, MemoryCountryConfig> {
    return CountryConfigMemoryMapper()
  }
}
