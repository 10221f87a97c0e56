/*
 * Provides a Mapper from ProductResult to ProductRecord, implemented by ProductRecordMapper.
 */
package com.obvador.app.platform.di3

import com.obvador.app.platform.mapping.Mapper
import com.obvador.app.platform.core.local.mapper.ProductRecordMapper
import com.obvador.app.platform.core.source.model.ProductRecord
import com.obvador.app.platform.domain.model.ProductResult
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EmptyResultFactory : Function2<Scope, DefinitionParameters, Mapper<ProductResult, ProductRecord>> {
    /**
     * No scope lookups are made here, so this definition can be resolved without any other binding
     * being present.
     */
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): Mapper<ProductResult, ProductRecord> = ProductRecordMapper()
}
