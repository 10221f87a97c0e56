/*
 * Builds the list form of the country config mapper by wrapping the per-item mapper in a
 * ListMapper.
 */
package com.obvador.app.platform.di3

import com.obvador.app.platform.data.memory.model.MemoryCountryConfig
import com.obvador.app.platform.domain.country.CountryConfig
import com.obvador.app.platform.mapping.CollectionMapper
import com.obvador.app.platform.mapping.ListMapper
import com.obvador.app.platform.mapping.Mapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object CountryConfigListDefinition : Function2<Scope, DefinitionParameters,
    CollectionMapper<List<CountryConfig>, List<MemoryCountryConfig>>> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): CollectionMapper<List<CountryConfig>,
      List<MemoryCountryConfig>> {
    // The lookup is by the raw Mapper type, which several entries in the module register. This
    // name is what picks the country config mapper, and without it the lookup would not reach that
    // named entry.
    val qualifier = named(countryConfigMemoryMapperName)
    return ListMapper(scope.get(Mapper::class,
        qualifier, null))
  }
}
